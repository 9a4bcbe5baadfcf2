package unnamed

/** kotlin-reflect package fragment descriptor (PackageFragmentDescriptor). */
interface re4 : j51
