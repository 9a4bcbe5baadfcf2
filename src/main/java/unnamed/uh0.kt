package unnamed

/** kotlin-reflect class descriptor (ClassDescriptor). */
interface uh0 : j51
