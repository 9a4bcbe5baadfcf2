package unnamed

/** kotlin-reflect module (ModuleDescriptor): [m] gives its built-ins. */
interface my3 : j51 {
    fun m(): e83
}
