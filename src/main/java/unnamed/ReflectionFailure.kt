package unnamed

/** kotlin-reflect KotlinReflectionInternalError (R8 merged its constructors; [kind] tells which). */
class ReflectionFailure(message: String, @JvmField val kind: Int) : Error(message)
