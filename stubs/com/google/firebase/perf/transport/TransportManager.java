// Stand-in for firebase-perf's com.google.firebase.perf.transport.TransportManager (firebase-perf is
// not served): only the two executor steps that unnamed.TransportTask runs.
package com.google.firebase.perf.transport;

public class TransportManager {
    /**
     * First executor step (initialisation of the transport).
     */
    public static void b(TransportManager transportManager) {
    }

    /**
     * Second executor step (sending what was queued before initialisation finished).
     */
    public static void d(TransportManager transportManager) {
    }
}
