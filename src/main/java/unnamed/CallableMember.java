package unnamed;

/**
 * A callable member of a declaration, as passed to the identity selector of
 * SelectMostSpecificFunction2 (kotlin-reflect's CallableMemberDescriptor).
 */
public interface CallableMember {
}
