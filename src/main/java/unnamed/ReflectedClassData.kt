package unnamed

/** The lazily computed data of a reflected class (KClassImpl.Data): the Java class it reflects. */
class ReflectedClassData(val jClass: Class<*>)
