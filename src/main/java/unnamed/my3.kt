package unnamed

/** kotlin-reflect module (ModuleDescriptor): [m] gives its built-in types. */
interface my3 {
    fun m(): BuiltIns

    /** The module's built-ins: [q] is the array type of a primitive type. */
    interface BuiltIns {
        fun q(type: en4): Any?
    }
}
