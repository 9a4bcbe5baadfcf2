package unnamed

/** kotlin-reflect DeclarationDescriptorImpl: a descriptor with a [name]. */
interface k51 : j51 {
    val name: d24
}
