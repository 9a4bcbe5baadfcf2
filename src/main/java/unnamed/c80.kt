package unnamed

/** kotlin-reflect CallableMemberDescriptor.Kind. */
enum class c80 {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED,
}
