/*
 * Gives Java code static access to kotlin-reflect's builtIns extension: the built-in types, such
 * as Any, Int and String, of the module that a declaration belongs to.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * The built-in types of a declaration's module (kotlin-reflect's DescriptorUtilsKt.builtIns).
 */
public final class BuiltInsHelper {
    private BuiltInsHelper() {
    }

    public static KotlinBuiltIns getBuiltIns(DeclarationDescriptor descriptor) {
        return DescriptorUtilsKt.getBuiltIns(descriptor);
    }
}
