package unnamed

/** The Appfinity "more apps" list as plain rows: one text row per item (RvDiffAdapter). */
class AppListAdapter : RvDiffAdapter<Any>()
