package unnamed

/**
 * kotlin-reflect AdditionalClassPartsProvider: extra functions ([a], by name), function names
 * ([f]), supertypes ([h]) and constructors ([j]) of a class.
 */
interface d54 {
    fun a(name: d24, classDescriptor: sf1): Collection<Any?>

    fun f(classDescriptor: sf1): Collection<Any?>

    fun h(classDescriptor: sf1): Collection<Any?>

    fun j(classDescriptor: sf1): Collection<Any?>
}
