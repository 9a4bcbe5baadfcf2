package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * A member scope whose functions are given by the subclass (kotlin-reflect's
 * GivenFunctionsMemberScope): classDescriptor is the class they are declared in.
 */
public abstract class FunctionProvider {
    public final ModuleParams storageManager;
    public final ClassDescriptor classDescriptor;

    public FunctionProvider(ModuleParams storageManager, ClassDescriptor classDescriptor) {
        this.storageManager = storageManager;
        this.classDescriptor = classDescriptor;
    }

    /** The functions the class declares. */
    public abstract List computeDeclaredFunctions();
}
