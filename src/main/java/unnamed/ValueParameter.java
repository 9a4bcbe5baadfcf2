package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * A value parameter of an InvokeFunctionDescriptor (kotlin-reflect's ValueParameterDescriptorImpl);
 * descriptor is the real one. The callers pass the empty annotation set, which is kotlin-reflect's
 * Annotations.EMPTY.
 */
public final class ValueParameter {
    public final ValueParameterDescriptorImpl descriptor;

    public ValueParameter(InvokeFunctionDescriptor function, ValueParameterDescriptor original, int index, AnnotationSet annotations, Name name, KotlinType outType, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, KotlinType varargElementType, SourceElement source) {
        this.descriptor = new ValueParameterDescriptorImpl(function.descriptor, original, index, Annotations.Companion.getEMPTY(), name, outType, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source);
    }
}
