package unnamed

/** The version screen's list of the services the app is built on. */
class BrandAdapter : RvDiffAdapter<String>()
