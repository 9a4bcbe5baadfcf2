package unnamed

/** kotlin-reflect ReceiverParameterDescriptor: the receiver (this) parameter of a callable. */
interface ReceiverParam
