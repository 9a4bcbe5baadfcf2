package unnamed

/*
 * The screen events BottomSheetFragment passes to FirebaseEventLogger.logAnalyticsEvent.
 */

/** A screen's view was created (opened). */
class ScreenOpenEvent(@JvmField val screenName: String)

/** A screen came back to the foreground (resumed). */
class ScreenResumeEvent(@JvmField val screenName: String)
