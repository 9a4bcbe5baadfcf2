package unnamed;

/**
 * A predicate over a SessionToken in mode 0, or a Membership in any other mode, returning a boxed
 * Boolean.
 */
public final class TargetMatcher extends CoroutineBase implements c82 {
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
                    fl2.t(token, "it");
                    // Because && short-circuits, a closed token never matches and its parent is
                    // never read.
                    return !token.isClosed() && fl2.f(token.getParent(), target);
                }
            default:
                {
                    Membership membership = (Membership) o;
                    fl2.t(membership, "it");
                    return membership.contains(target);
                }
        }
    }
}
