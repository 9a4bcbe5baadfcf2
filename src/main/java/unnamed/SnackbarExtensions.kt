package unnamed

import com.google.android.material.snackbar.Snackbar

/** Sets the animation mode of the snackbar this view belongs to (BaseTransientBottomBar.setAnimationMode). */
fun Snackbar.SnackbarLayout.setAnimationMode(mode: Int) {
    AppSnackbar.of(this)?.snackbar?.animationMode = mode
}
