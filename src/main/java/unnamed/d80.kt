package unnamed

/** kotlin-reflect callable member descriptor (CallableMemberDescriptor): its kind and overridden descriptors. */
interface d80 : a80 {
    fun e(): c80

    fun r(): Collection<Any?>
}
