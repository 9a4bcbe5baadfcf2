package ai.coaching.advise.gurus.util

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar

object GraphicsUtil {

    /**
     * Shows a snackbar on this view: the text is [textRes] formatted with [message] (or [message]
     * alone without a resource), with [iconRes] before it in [textColorRes]. [duration] is a
     * Snackbar duration (-2 keeps it until dismissed); [actionText] with [onAction] adds an
     * action. The snackbar is dismissed when [lifecycleOwner] is destroyed.
     */
    fun View.showSnackbar(
        @StringRes textRes: Int?,
        @DrawableRes iconRes: Int,
        message: String,
        animationMode: Int,
        @ColorRes textColorRes: Int,
        duration: Int,
        actionText: String?,
        lifecycleOwner: LifecycleOwner,
        onAction: (() -> Unit)?,
        onDismissed: (() -> Unit)?,
        anchor: View?,
    ): Snackbar {
        val text = textRes?.let { resources.getString(it, message) } ?: message
        val snackbar = Snackbar.make(this, text, duration)
        snackbar.animationMode = animationMode
        anchor?.let { snackbar.anchorView = it }
        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        val color = ContextCompat.getColor(context, textColorRes)
        textView?.setTextColor(color)
        ContextCompat.getDrawable(context, iconRes)?.mutate()?.let { icon ->
            icon.setTint(color)
            textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            textView?.compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
        }
        if (!actionText.isNullOrEmpty() && onAction != null) {
            snackbar.setAction(actionText) { onAction() }
        }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                onDismissed?.invoke()
            }
        })
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                snackbar.dismiss()
                owner.lifecycle.removeObserver(this)
            }
        })
        snackbar.show()
        return snackbar
    }
}
