package unnamed

/** kotlin-reflect CallableMemberDescriptor.Kind: how a member came to be in its class. */
enum class MemberKind {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED,
}
