/*
 * A two-argument callback with two modes chosen by the constructor. Mode 1 parses a zip
 * extended-timestamp extra field from a zip input and stores the modification, access and change
 * times, in milliseconds, in the LongHolders. Mode 0 reacts to RecyclerView scroll states by
 * launching a delayed task and keeping its handle in a holder. The generic invoke dispatches on
 * kind and passes any throwable through unchanged, including a checked IOException.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraFieldAction extends Lambda implements Function2 {
   public final int kind;
   public final Object input;
   /**
    * In mode 0 this holds the launched job's handle; in mode 1 it holds the modification time.
    */
   public final LongHolder mtimeHolder;
   /**
    * A card view in mode 0, and a LongHolder for the access time in mode 1.
    */
   public final Object atimeHolder;
   public final Object ctimeHolder;

   public ExtraFieldAction(LongHolder jobHolder, CoroutineScopeContext scope, MaterialCardView firstCard, MaterialCardView secondCard) {
      super(2);
      this.kind = 0;
      this.mtimeHolder = jobHolder;
      this.input = scope;
      this.atimeHolder = firstCard;
      this.ctimeHolder = secondCard;
   }

   public ExtraFieldAction(BufferedZipInput source, LongHolder mtimeHolder, LongHolder atimeHolder, LongHolder ctimeHolder) {
      super(2);
      this.kind = 1;
      this.input = source;
      this.mtimeHolder = mtimeHolder;
      this.atimeHolder = atimeHolder;
      this.ctimeHolder = ctimeHolder;
   }

   // Reads the extended timestamp extra field (0x5455) of a zip entry.
   private void invoke(int headerId, long dataSize) throws IOException {
      LongHolder holder;
      // Any other header id is ignored, and its bytes are left unread.
      if (headerId == 21589) {
         if (dataSize >= 1L) {
            ZipInput source = (ZipInput)this.input;
            byte flags = source.readByte();
            boolean hasMtime;
            if ((flags & 1) == 1) {
               hasMtime = true;
            } else {
               hasMtime = false;
            }

            boolean hasAtime;
            if ((flags & 2) == 2) {
               hasAtime = true;
            } else {
               hasAtime = false;
            }

            boolean hasCtime;
            if ((flags & 4) == 4) {
               hasCtime = true;
            } else {
               hasCtime = false;
            }

            // The required size is the flags byte plus four bytes per time present: flags 0x07
            // need 1+4+4+4 = 13 bytes, and flags 0x01 need 5.
            long required;
            if (hasMtime) {
               required = 5L;
            } else {
               required = 1L;
            }

            if (hasAtime) {
               required += 4L;
            }

            if (hasCtime) {
               required += 4L;
            }

            if (dataSize >= required) {
               if (hasMtime) {
                  // Seconds are scaled to milliseconds, and the long 1000L widens the int before
                  // the multiply, so 2,000,000,000 seconds becomes 2,000,000,000,000 without int
                  // overflow.
                  this.mtimeHolder.value = source.readLittleEndianInt() * 1000L;
               }

               if (hasAtime) {
                  holder = (LongHolder)this.atimeHolder;
                  holder.value = source.readLittleEndianInt() * 1000L;
               }

               if (hasCtime) {
                  holder = (LongHolder)this.ctimeHolder;
                  holder.value = source.readLittleEndianInt() * 1000L;
               }

            } else {
               // Thrown when the flags promise more times than the field holds; by then the flags
               // byte has already been consumed.
               throw new IOException("bad zip: extended timestamp extra too short");
            }
         } else {
            // A zero-length field cannot hold even the flags byte.
            throw new IOException("bad zip: extended timestamp extra too short");
         }
      }
   }

   private void invoke(RecyclerView recyclerView, int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "rv");
      // 0 is RecyclerView's idle scroll state. Each idle event launches a task with the two cards
      // after a 3000 ms delay and stores its handle in the holder, replacing the one held before.
      if (newState == 0) {
         LongHolder holder = this.mtimeHolder;
         holder.value = Coroutines.launchDelayed((LifecycleScopeOwner)this.input, 3000L, new HideViewsTask((View)this.atimeHolder, (View)this.ctimeHolder, null));
      }

   }

   @Override
   public final Object invoke(Object first, Object second) {
      try {
         switch(this.kind) {
         case 0:
            // Kind 0 expects (RecyclerView, Number); any other kind expects (Number header id,
            // Number data size).
            this.invoke((RecyclerView)first, ((Number)second).intValue());
            return Unit.INSTANCE;
         default:
            this.invoke(((Number)first).intValue(), ((Number)second).longValue());
            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged through the unchecked invoke signature.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
