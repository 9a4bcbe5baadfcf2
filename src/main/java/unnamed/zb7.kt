package unnamed

/**
 * kotlin-reflect type checker: how supertypes are turned into the simple types that are searched
 * next (SupertypesPolicy).
 */
abstract class zb7 {

    /** The simple type of [type] the search continues with. */
    abstract fun N0(state: cd6, type: x83): gn5
}
