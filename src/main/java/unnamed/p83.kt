package unnamed

/** kotlin-reflect KotlinJvmBinarySourceElement: the source of a descriptor read from the class file [b]. */
class p83(@JvmField val b: n83?) : mq5
