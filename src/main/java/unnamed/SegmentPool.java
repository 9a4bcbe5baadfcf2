/*
 * Pool of okio Segments spread across buckets picked by thread id. Each bucket holds a linked list
 * of free segments, and the head's limit field records the list's total bytes. Writing
 * EMPTY_SEGMENT into a bucket with getAndSet claims it; another thread that reads that marker
 * backs off, so recycle drops its segment and take allocates a new one. Each claim is released by
 * setting the bucket back to a real list or to null.
 */
package unnamed;

import okio.Segment;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
  public static final int HASH_BUCKET_COUNT;
  public static final Segment EMPTY_SEGMENT;
  public static final AtomicReference[]  hashBuckets;

  public static final void recycle(Segment segment) {
    // Only detached segments may be pooled.
    if (segment.next != null || segment.prev != null) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    // Shared segments are not pooled, since their bytes may still be referenced by other segments.
    if (segment.shared) {
      return;
    } else {
      // Masking works because the bucket count is a power of two; for example, with 8 buckets,
      // thread id 13 gives 13 & 7 = 5.
      int index = (int) ((long) Thread.currentThread().getId() & (long) SegmentPool.HASH_BUCKET_COUNT - 1L);
      AtomicReference bucket = SegmentPool.hashBuckets[index];
      Segment replaced = (Segment) bucket.getAndSet(SegmentPool.EMPTY_SEGMENT);
      if (replaced == EMPTY_SEGMENT) {
        return;
      } else {
        // The pool caps each bucket at 65536 bytes, eight segments of 8192; for example, a head
        // limit of 57344 becomes 65536 with this segment, and the next recycle drops its segment.
        int bucketLimit = replaced != null ? replaced.limit : 0;
        if (bucketLimit >= 65536) {
          // Full: the list goes back unchanged and the segment is not kept.
          bucket.set(replaced);
        } else {
          segment.next = replaced;
          segment.pos = 0;
          // The new head carries the updated byte total in limit.
          segment.limit = bucketLimit + 8192;
          bucket.set(segment);
        }
      }
    }
  }

  public static final Segment take() {
    int index = (int) ((long) Thread.currentThread().getId() & (long) SegmentPool.HASH_BUCKET_COUNT - 1L);
    AtomicReference bucket = SegmentPool.hashBuckets[index];
    Segment first = (Segment) bucket.getAndSet(SegmentPool.EMPTY_SEGMENT);
    if (first == EMPTY_SEGMENT) {
      return new Segment();
    } else if (first == null) {
      // Empty bucket: the marker is replaced with null to release the claim.
      bucket.set(null);
      return new Segment();
    } else {
      bucket.set(first.next);
      first.next = null;
      // limit held the pool's byte count and is reset so the segment starts empty.
      first.limit = 0;
      return first;
    }
  }
  static {
    EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    // Smallest power of two at or above the processor count: 4 processors give highestOneBit(7) =
    // 4, and 6 give highestOneBit(11) = 8.
    HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
    AtomicReference[] buckets = new AtomicReference[HASH_BUCKET_COUNT];
    for (int i = 0; i < buckets.length; i++) {
      buckets[i] = new AtomicReference<Segment>();
    }
    hashBuckets = buckets;
  }
}
