package unnamed

/**
 * The Appfinity "more apps" list under the name AppfinityFragment uses: [AppInfoAdapter]'s app
 * rows (banner, icon, title and subtitle in the device's language; a tap opens the app).
 */
typealias AppListAdapter = AppInfoAdapter

/** A new Appfinity list with the shared app diff callback. */
fun AppListAdapter(): AppListAdapter = AppInfoAdapter(AppInfoAdapter.DIFF_CALLBACK)
