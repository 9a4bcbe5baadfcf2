/*
 * Runnable holding a TransportManager and a kind; run calls the static TransportManager.b on the
 * manager for kind 0 and TransportManager.d for every other kind.
 */
package unnamed;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportTask implements Runnable {
	public final int kind;
	public final TransportManager transportManager;

	public TransportTask(TransportManager transportManager, int kind) {
		this.kind = kind;
		this.transportManager = transportManager;
	}

	@Override // java.lang.Runnable
	public final void run() {
		int kind = this.kind;
		TransportManager transportManager = this.transportManager;
		switch (kind) {
			case 0:
				TransportManager.b(transportManager);
				return;
			default:
				TransportManager.d(transportManager);
				return;
		}
	}
}
