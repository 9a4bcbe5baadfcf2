package unnamed

/** A class of the reflection model (kotlin-reflect's KClassImpl); its text names the class. */
interface ReflectedClass
