package unnamed

/** kotlin-reflect value parameter descriptor (ValueParameterDescriptor). */
interface nl6 : a80
