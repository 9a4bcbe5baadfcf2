package unnamed

/** A marker a SharedUi variant may carry; SharedUi.z() tells whether this one does (no class carries it). */
interface SharedUiMarker
