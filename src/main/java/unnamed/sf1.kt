package unnamed

/** kotlin-reflect class descriptor as seen by the additional-members providers (ClassDescriptor). */
interface sf1
