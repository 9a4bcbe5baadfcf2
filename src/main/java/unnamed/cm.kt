package unnamed

/** A growable list of type arguments built by the type checker (ArgumentList). */
class cm(initialCapacity: Int) : ArrayList<Any?>(initialCapacity), sc6
