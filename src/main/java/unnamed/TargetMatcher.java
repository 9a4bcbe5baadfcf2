/*
 * Builds predicates about one target SessionToken for Kotlin callers, with mode choosing which.
 * Mode 0 accepts a token that is still open and whose parent equals the target; any other mode
 * accepts a Membership that contains the target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TargetMatcher extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int mode;
    public final SessionToken target;

    public TargetMatcher(SessionToken target, int i) {
        super(1);
        mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        SessionToken target = this.target;
        switch (mode) {
            case 0:
                {
                    SessionToken token = (SessionToken) o;
                    Intrinsics.checkNotNullParameter(token, "it");
                    // areEqual is null-safe, so a token with no parent matches only when the
                    // target is null as well.
                    return !token.isClosed() && Intrinsics.areEqual(token.getParent(), target);
                }
            default:
                {
                    Membership membership = (Membership) o;
                    Intrinsics.checkNotNullParameter(membership, "it");
                    return membership.contains(target);
                }
        }
    }
}
