/*
 * Function provider that declares one function for its class descriptor, a public open declaration
 * named clone. The descriptor is created fresh on every computeDeclaredFunctions call and
 * initialized with the class's default type, three empty lists and the built-ins' Any type, with
 * no source element.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class CloneFunction extends FunctionProvider {
    public static final Name CLONE_NAME = Name.identifier("clone");

    @Override
    public final List computeDeclaredFunctions() {
        // Built as a declaration rather than an override, with public visibility.
        FunctionDescriptorImpl cloneFunction = FunctionDescriptorImpl.create(this.classDescriptor, CLONE_NAME, CallableKind.DECLARATION, Visibilities.PUBLIC);
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        EmptyList empty = EmptyList.INSTANCE;
        cloneFunction.initialize(null, defaultType, empty, empty, empty, BuiltInsHelper.getBuiltIns(this.classDescriptor).getAnyType(), Modality.OPEN, SourceElement.NO_SOURCE);
        return CollectionsKt.listOf(cloneFunction);
    }

    public CloneFunction(ModuleParams defaultImpls, ClassDescriptor classDescriptor) {
        super(defaultImpls, classDescriptor);
    }
}
