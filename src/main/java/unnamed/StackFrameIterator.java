/*
 * Serves as both a coroutine continuation and a stack frame over a CoroutineOwner's frames array.
 * getCallerFrame walks that array from topIndex downward, and Integer.MIN_VALUE marks a walk that
 * has not started or was reset. getContext borrows the context of the nearest frame that is not
 * this object. resumeWith forwards a failure to the owner as a new failure result and otherwise
 * asks the owner to advance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class StackFrameIterator implements CoroutineStackFrame, CoroutineResumer {
    public int index;
    public final CoroutineOwner owner;

    public StackFrameIterator(CoroutineOwner coroutineOwner) {
        this.owner = coroutineOwner;
        this.index = Integer.MIN_VALUE;
    }

    @Override // unnamed.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        CoroutineResumer frame = NoCallerFrame.INSTANCE;
        // The first call, or the first call after a reset, starts at the owner's topIndex.
        if (this.index == Integer.MIN_VALUE) {
            this.index = this.owner.topIndex;
        }
        int current = this.index;
        // Walk finished: reset so the next call restarts from the top, and report no caller.
        if (current < 0) {
            this.index = Integer.MIN_VALUE;
            frame = null;
        } else {
            try {
                // A null slot or an exception, such as an index past the array, leaves index
                // unchanged and frame at NoCallerFrame.INSTANCE.
                CoroutineResumer candidate = this.owner.frames[current];
                if (candidate != null) {
                    // Example: with topIndex 2, calls return frames[2], frames[1] and frames[0],
                    // then null.
                    this.index = current - 1;
                    frame = candidate;
                }
            } catch (Throwable unused) {
            }
        }
        // A frame that is not a CoroutineStackFrame is reported as null.
        return frame instanceof CoroutineStackFrame ? (CoroutineStackFrame) frame : null;
    }

    @Override // unnamed.CoroutineResumer
    public final CoroutineContext getContext() {
        CoroutineOwner coroutineOwner = this.owner;
        CoroutineResumer top = coroutineOwner.frames[coroutineOwner.topIndex];
        // The top slot wins if it holds another frame; otherwise the scan goes downward, skipping
        // this object and null slots.
        if (top != this && top != null) {
            return top.getContext();
        }
        int current = coroutineOwner.topIndex - 1;
        while (current >= 0) {
            CoroutineResumer frame = coroutineOwner.frames[current];
            current--;
            if (frame != this && frame != null) {
                return frame.getContext();
            }
        }
        throw new IllegalStateException("Not started");
    }

    @Override // unnamed.CoroutineResumer
    public final void resumeWith(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            Throwable error = ResultBox.exceptionOrNull(obj);
            Intrinsics.checkNotNull(error);
            // The throwable is rewrapped as a fresh failure result for the owner.
            this.owner.resumeWithResult(CoroutineHelper.createFailure(error));
            return;
        }
        // A success value is ignored; the owner only advances, with false.
        this.owner.advance(false);
    }
}
