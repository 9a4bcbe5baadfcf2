/*
 * Stores one block of cells for a BufferedChannel, two entries per cell in slots: the element at
 * 2*index and the state at 2*index+1, which is why the array holds SEGMENT_SIZE*2 entries.
 * onCancellation reads a cell's state with getState and swaps a waiting state for an interrupted
 * marker through casState. It then clears the element with setElementLazy and reports the cell
 * through onCancelledRequest. For indices in the upper range it also passes the dropped element to
 * the channel's onUndeliveredElement handler and routes any error to the coroutine context's
 * exception handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ChannelSegment extends Segment {
	public final AtomicReferenceArray slots;
	public final BufferedChannel channel;

	public ChannelSegment(long id, ChannelSegment previous, BufferedChannel channel, int pointers) {
		super(id, previous, pointers);
		this.channel = channel;
		this.slots = new AtomicReferenceArray(BufferedChannelKt.SEGMENT_SIZE * 2);
	}

	@Override
	public final int getNumberOfSlots() {
		return BufferedChannelKt.SEGMENT_SIZE;
	}

	@Override
	public final void onCancellation(int index, CoroutineContext context) {
		int segmentSize = BufferedChannelKt.SEGMENT_SIZE;
		// Indices at or above SEGMENT_SIZE pick the second-half handling and are folded back into
		// 0..SEGMENT_SIZE-1.
		boolean secondHalf = index >= segmentSize;
		if (secondHalf) {
			index -= segmentSize;
		}
		// The element is read once, before the state loop, so the handler still receives it after
		// setElementLazy clears the slot.
		Object element = slots.get(index * 2);
		// A failed casState, or a RESUMING_BY_EB or RESUMING_BY_RCV state, makes the loop re-read
		// the state until it settles.
		while (true) {
			Object state = getState(index);
			boolean isWaiter = state instanceof Waiter;
			BufferedChannel channel = this.channel;
			if (isWaiter || (state instanceof WaiterEB)) {
				if (casState(index, state, secondHalf ? BufferedChannelKt.INTERRUPTED_SEND : BufferedChannelKt.INTERRUPTED_RCV)) {
					setElementLazy(index, null);
					onCancelledRequest(index, !secondHalf);
					if (secondHalf) {
						Intrinsics.checkNotNull(channel);
						Function1 handler = channel.onUndeliveredElement;
						if (handler != null) {
							UndeliveredElementException undeliveredError = OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, element, null);
							if (undeliveredError != null) {
								CoroutineExceptionHandlerKt.handleCoroutineException(context, undeliveredError);
								return;
							}
							return;
						}
						return;
					}
					return;
				}
			} else if (state == BufferedChannelKt.INTERRUPTED_SEND || state == BufferedChannelKt.INTERRUPTED_RCV) {
				setElementLazy(index, null);
				if (secondHalf) {
					Intrinsics.checkNotNull(channel);
					Function1 handler = channel.onUndeliveredElement;
					if (handler != null) {
						UndeliveredElementException undeliveredError = OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, element, null);
						if (undeliveredError != null) {
							CoroutineExceptionHandlerKt.handleCoroutineException(context, undeliveredError);
							return;
						}
						return;
					}
					return;
				}
				return;
			} else if (state == BufferedChannelKt.RESUMING_BY_EB || state == BufferedChannelKt.RESUMING_BY_RCV) {
				continue;
			} else {
				// DONE_RCV, BUFFERED and CHANNEL_CLOSED leave the cell untouched; any state
				// outside the listed ones throws IllegalStateException.
				if (state == BufferedChannelKt.DONE_RCV || state == BufferedChannelKt.BUFFERED) {
					return;
				}
				if (state == BufferedChannelKt.CHANNEL_CLOSED) {
					return;
				}
				throw new IllegalStateException(("unexpected state: " + state).toString());
			}
		}
	}

	/**
	 * Retries compareAndSet while the state entry still holds expected, and returns false as soon
	 * as it holds another value.
	 */
	public final boolean casState(int index, Object expected, Object update) {
		AtomicReferenceArray slots = this.slots;
		int slot = (index * 2) + 1;
		while (true) {
			if (slots.compareAndSet(slot, expected, update)) {
				return true;
			}
			if (slots.get(slot) != expected) {
				return false;
			}
		}
	}

	public final Object getState(int index) {
		return this.slots.get((index * 2) + 1);
	}

	/**
	 * Only receiver cancellations wait on the channel; both kinds then call onSlotCleaned.
	 */
	public final void onCancelledRequest(int index, boolean receiver) {
		if (receiver) {
			BufferedChannel channel = this.channel;
			Intrinsics.checkNotNull(channel);
			// Global cell number is id times SEGMENT_SIZE plus index; for example, id=3 with 32 cells and
			// index 5 gives 101.
			channel.waitExpandBufferCompletion((this.id * (long) BufferedChannelKt.SEGMENT_SIZE) + index);
		}
		onSlotCleaned();
	}

	public final void setElementLazy(int index, Object value) {
		this.slots.lazySet(index * 2, value);
	}

	/**
	 * Writes the waiter straight into the state entry with a plain volatile set rather than a
	 * compare-and-set.
	 */
	public final void setWaiter(int index, Waiter waiter) {
		this.slots.set((index * 2) + 1, waiter);
	}
}
