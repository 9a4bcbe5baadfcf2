package ai.coaching.advise.gurus.global

import android.view.View

/** The view snackbars of this activity's screens sit above (Kotlin callers' function form). */
fun NavigationActivity.getSnackbarAnchor(): View = snackbarAnchor
