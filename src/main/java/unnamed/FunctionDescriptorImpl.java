package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * A function declared in a class (kotlin-reflect's SimpleFunctionDescriptorImpl), created and then
 * initialized in the two steps the compiled code takes; descriptor is the real descriptor.
 */
public final class FunctionDescriptorImpl {
    public final ClassDescriptor owner;
    public final DescriptorVisibility visibility;
    public final SimpleFunctionDescriptorImpl descriptor;

    private FunctionDescriptorImpl(ClassDescriptor owner, DescriptorVisibility visibility, SimpleFunctionDescriptorImpl descriptor) {
        this.owner = owner;
        this.visibility = visibility;
        this.descriptor = descriptor;
    }

    public static FunctionDescriptorImpl create(ClassDescriptor owner, Name name, CallableKind kind, DescriptorVisibility visibility) {
        return new FunctionDescriptorImpl(owner, visibility, SimpleFunctionDescriptorImpl.create(owner, Annotations.Companion.getEMPTY(), name, kind.kind, SourceElement.NO_SOURCE));
    }

    /**
     * Sets the signature: a member of the owner class (dispatchType is its type) with the given
     * type and value parameters and return type.
     */
    public FunctionDescriptorImpl initialize(Object extensionReceiver, SimpleType dispatchType, List contextReceivers, List typeParameters, List valueParameters, KotlinType returnType, Modality modality, SourceElement source) {
        this.descriptor.initialize(null, this.owner.getThisAsReceiverParameter(), Collections.emptyList(), typeParameters, valueParameters, returnType, modality, this.visibility);
        return this;
    }
}
