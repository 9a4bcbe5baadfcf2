package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless identity function, so INSTANCE can be shared.
 */
public final class SelectMostSpecificFunction2 extends Lambda implements Function1 {
    public static final SelectMostSpecificFunction2 INSTANCE = new SelectMostSpecificFunction2(1);

    public SelectMostSpecificFunction2(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object input) {
        CallableMember member = (CallableMember) input;
        // A null argument fails here; a non-CallableMember already failed the cast above.
        Intrinsics.checkNotNullParameter(member, "$this$selectMostSpecificInEachOverridableGroup");
        return member;
    }
}
