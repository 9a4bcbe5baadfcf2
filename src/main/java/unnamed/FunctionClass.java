package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * A synthetic FunctionN / SuspendFunctionN class (kotlin-reflect's FunctionClassDescriptor):
 * descriptor is the real class; declaredTypeParameters are its TypeParameters, the parameter types
 * first and the return type last.
 */
@SuppressWarnings("rawtypes")
public final class FunctionClass {
    public final ClassDescriptor descriptor;
    public final List declaredTypeParameters;

    public FunctionClass(ClassDescriptor descriptor, List declaredTypeParameters) {
        this.descriptor = descriptor;
        this.declaredTypeParameters = declaredTypeParameters;
    }

    public ReceiverParameter getThisReceiver() {
        return new ReceiverParameter(this.descriptor.getThisAsReceiverParameter());
    }
}
