/*
 * Builds a kotlin-reflect function descriptor named invoke in two steps. The constructor creates
 * it inside the function class's descriptor, with empty annotations, no source and the given
 * suspend flag. initialize then sets the receivers, type and value parameters, return type,
 * modality and visibility. The wrappers passed in are unwrapped to their inner descriptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * The invoke function of a function class (kotlin-reflect's FunctionInvokeDescriptor), created and
 * then initialized in the two steps the compiled code takes; descriptor is the real descriptor.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InvokeFunctionDescriptor {
    public final SimpleFunctionDescriptorImpl descriptor;
    public boolean isOperator;

    public InvokeFunctionDescriptor(FunctionClass functionClass, InvokeFunctionDescriptor original, MemberKind kind, boolean isSuspend) {
        // The kind is mapped by constant name, so every MemberKind name must also exist in
        // CallableMemberDescriptor.Kind; if it does not, valueOf throws IllegalArgumentException.
        this.descriptor = SimpleFunctionDescriptorImpl.create(functionClass.descriptor, Annotations.Companion.getEMPTY(), Name.identifier("invoke"), CallableMemberDescriptor.Kind.valueOf(kind.name()), SourceElement.NO_SOURCE);
        this.descriptor.setSuspend(isSuspend);
    }

    /** Sets the signature; valueParameters are the ValueParameters made for this descriptor. */
    public InvokeFunctionDescriptor initialize(ReceiverParameter extensionReceiver, ReceiverParameter dispatchReceiver, List contextReceivers, List typeParameters, List valueParameters, KotlinType returnType, Modality modality, DescriptorVisibility visibility) {
        // Each element must be a ValueParameter, or the cast throws. The order is kept, so the
        // i-th parameter stays the i-th.
        List parameters = new ArrayList(valueParameters.size());
        for (Object parameter : valueParameters) {
            parameters.add(((ValueParameter) parameter).descriptor);
        }
        // A null receiver wrapper is passed on as null, meaning there is no extension or dispatch
        // receiver.
        this.descriptor.initialize(extensionReceiver == null ? null : extensionReceiver.descriptor, dispatchReceiver == null ? null : dispatchReceiver.descriptor, contextReceivers, typeParameters, parameters, returnType, modality, visibility);
        // Returns this, so construction and initialize can be chained in one expression.
        return this;
    }
}
