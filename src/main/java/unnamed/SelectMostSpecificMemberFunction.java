/*
 * Acts as an identity function over callable member descriptors: invoke casts its one argument,
 * rejects null and returns the same descriptor, so INSTANCE maps each descriptor to itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class SelectMostSpecificMemberFunction extends Lambda implements Function1 {
    /**
     * A single shared instance; the arity 1 passed to Lambda matches Function1's one argument.
     */
    public static final SelectMostSpecificMemberFunction INSTANCE = new SelectMostSpecificMemberFunction(1);

    public SelectMostSpecificMemberFunction(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object input) {
        CallableMemberDescriptor member = (CallableMemberDescriptor) input;
        // A null argument fails here; a non-CallableMemberDescriptor already failed the cast above.
        Intrinsics.checkNotNullParameter(member, "$this$selectMostSpecificInEachOverridableGroup");
        return member;
    }
}
