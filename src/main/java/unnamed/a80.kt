package unnamed

/** kotlin-reflect callable descriptor (CallableDescriptor): its name and source element. */
interface a80 : j51 {
    val name: Any?
    val source: mq5?
}
