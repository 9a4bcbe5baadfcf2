/*
 * Singleton function reference to the declaresDefaultValue() method of DeclaresDefault, exposing
 * the owner, name and JVM signature that Kotlin reflection expects and calling the method when
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to declaresDefaultValue()
public final class DeclaresDefaultValueReference extends FunctionReference implements Function1 {

    /**
     * Arity 1 because the receiver is the only argument.
     */
    public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1);

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DeclaresDefault.class);
    }

    @Override
    public final String getName() {
        return "declaresDefaultValue";
    }

    @Override
    public final String getSignature() {
        // "()Z" is the JVM descriptor for a method with no parameters that returns boolean.
        return "declaresDefaultValue()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        DeclaresDefault p0 = (DeclaresDefault) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must actually be a DeclaresDefaultImpl, or the cast throws
        // ClassCastException.
        return ((DeclaresDefaultImpl) p0).declaresDefaultValue();
    }

    public DeclaresDefaultValueReference(int arity) {
        super(arity);
    }
}
