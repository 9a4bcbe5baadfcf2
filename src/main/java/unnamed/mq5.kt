package unnamed

/** kotlin-reflect source element of a descriptor (SourceElement). */
interface mq5
