package unnamed

/** A marker a SharedUi variant may carry; SharedUi.hasMarker() tells whether this one does (no class carries it). */
interface SharedUiMarker
