package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation lookup the compiled click code calls (navigation-fragment's findNavController). */
public final class Errors {
    private Errors() {
    }

    /** The NavController of the navigation host that holds [fragment]; throws when there is none. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * buildSerialDescriptor (kotlinx.serialization SerialDescriptorsKt): a descriptor of the given
     * kind whose elements the builder action adds through a ClassSerialDescriptorBuilder, and whose
     * annotations it sets.
     */
    public static SerialDescriptor buildSerialDescriptor(String serialName, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        return SerialDescriptor.wrap(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, (kotlin.jvm.functions.Function1<kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, kotlin.Unit>) real -> {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(real);
            builderAction.invoke(builder);
            real.setAnnotations(builder.annotations);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Hands a failure nobody handled to the context's handler or the global ones (handleCoroutineException). */
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
