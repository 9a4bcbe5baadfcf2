package unnamed

/** kotlin-reflect descriptor (DeclarationDescriptor); [p_2] is the containing declaration. */
interface j51 {
    fun p_2(): j51?
}
