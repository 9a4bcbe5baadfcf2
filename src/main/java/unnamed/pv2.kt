package unnamed

/** kotlin-reflect descriptor of a class declared in Java (JavaClassDescriptor). */
interface pv2 : uh0
