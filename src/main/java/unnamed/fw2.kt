package unnamed

/** kotlin-reflect descriptor of a method declared in Java (JavaMethodDescriptor). */
interface fw2 : s82
