package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends sf5 {
	public final AtomicReferenceArray slots;
	public final o20 channel;

	public ChannelSegment(long id, ChannelSegment previous, o20 channel, int count) {
		super(id, previous, count);
		this.channel = channel;
		// Each cell takes two entries: the element at the even index and its state at the odd one.
		this.slots = new AtomicReferenceArray(q20.b * 2);
	}

	@Override
	public final int f() {
		return q20.b;
	}

	@Override
	public final void g(int index, fv0 context) {
		int segmentSize = q20.b;
		// Indices at or above q20.b pick the second-half handling and are folded back into
		// 0..q20.b-1.
		boolean secondHalf = index >= segmentSize;
		if (secondHalf) {
			index -= segmentSize;
		}
		Object element = slots.get(index * 2);
		// If the CAS loses a race, the loop rereads the state and tries again.
		while (true) {
			Object state = getState(index);
			boolean isWaiter = state instanceof gu6;
			o20 channel = this.channel;
			if (isWaiter || (state instanceof hu6)) {
				if (casState(index, state, secondHalf ? q20.j : q20.k)) {
					// Clears the element entry at index*2.
					setStateLazy(index, null);
					finishClose(index, !secondHalf);
					if (secondHalf) {
						fl2.q(channel);
						c82 handler = channel.b;
						if (handler != null) {
							rt1 undeliveredError = t20.g(handler, element, null);
							if (undeliveredError != null) {
								j04.d0(context, undeliveredError);
								return;
							}
							return;
						}
						return;
					}
					return;
				}
			} else if (state == q20.j || state == q20.k) {
				setStateLazy(index, null);
				if (secondHalf) {
					fl2.q(channel);
					c82 handler = channel.b;
					if (handler != null) {
						rt1 undeliveredError = t20.g(handler, element, null);
						if (undeliveredError != null) {
							j04.d0(context, undeliveredError);
							return;
						}
						return;
					}
					return;
				}
				return;
			} else if (state == q20.g || state == q20.f) {
				// Busy-waits, rereading the state until it is no longer one of these two.
				continue;
			} else {
				if (state == q20.i || state == q20.d) {
					return;
				}
				if (state == q20.l) {
					return;
				}
				throw new IllegalStateException(("unexpected state: " + state).toString());
			}
		}
	}

	public final boolean casState(int index, Object expected, Object update) {
		AtomicReferenceArray slots = this.slots;
		// Loops only while the slot still holds expected, so false means another value is present.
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

	public final void finishClose(int index, boolean notifyChannel) {
		if (notifyChannel) {
			o20 channel = this.channel;
			fl2.q(channel);
			// Global cell number is c times q20.b plus index; for example, c=3 with 32 cells and
			// index 5 gives 101.
			channel.K((this.c * (long) q20.b) + index);
		}
		h();
	}

	public final void setStateLazy(int index, Object value) {
		// lazySet is an ordered store without a full fence.
		this.slots.lazySet(index * 2, value);
	}

	public final void setWaiter(int index, c7 waiter) {
		this.slots.set((index * 2) + 1, waiter);
	}
}
