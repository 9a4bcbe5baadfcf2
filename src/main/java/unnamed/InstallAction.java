/*
 * Kotlin function object whose behaviour depends on the kind fixed at construction, exposed as
 * three shared instances. Kind 0 installs client hooks into a ClientConfig receiver. Kind 1 takes
 * a PluginConfig receiver and only checks it is non-null, and any other kind does the same for any
 * receiver. Every call returns Unit.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallAction extends Lambda implements Function1 {
    public static final InstallAction INSTALL = new InstallAction(0);
    public static final InstallAction CONFIGURE = new InstallAction(1);
    public static final InstallAction NO_OP = new InstallAction(2);
    public final int kind;

    public InstallAction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The ClientConfig cast throws ClassCastException if the receiver has another
                // type.
                ClientConfig config = (ClientConfig) obj;
                Intrinsics.checkNotNullParameter(config, "$this$install");
                LogSink logger = PluginLogging.LOGGER;
                AttributeKey key = PluginKeys.HOOK;
                ResumableTaskLambda hook = new ResumableTaskLambda(7, null);
                // The hook is stored in the config's attributes under PluginKeys.HOOK, while the
                // two response handlers below go into the pipeline under ClientKeys.RESPONSE_HOOK.
                config.attributes.put(key, hook);
                AttributeKey key2 = ClientKeys.RESPONSE_HOOK;
                config.pipeline.put(key2, new ResponseHandler(null));
                config.pipeline.put(key2, new ResumableTaskLambda(8, null));
                break;
            case 1:
                Intrinsics.checkNotNullParameter((PluginConfig) obj, "$this$null");
                break;
            default:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                break;
        }
        return Unit.INSTANCE;
    }
}
