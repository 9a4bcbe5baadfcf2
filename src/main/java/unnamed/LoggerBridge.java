/*
 * Adapts a LogSink obtained for ClientConfig to the LogTarget interface by forwarding each message
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerBridge implements LogTarget {
    public final LogSink delegate;

    public LoggerBridge() {
        LogSink sink = LogFactory.forClass(ClientConfig.class);
        // Construction fails at once if the factory returns no sink, so delegate is never null
        // afterwards.
        Intrinsics.checkNotNull(sink);
        delegate = sink;
    }

    @Override
    public void log(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        delegate.log(str);
    }
}
