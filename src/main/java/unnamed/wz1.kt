package unnamed

/** A library interface SharedUi is registered as; no member of it is called by the app. */
interface wz1
