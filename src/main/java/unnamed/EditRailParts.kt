package unnamed

import ai.coaching.advise.gurus.R
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/** The ten cards of the message action rail (layout_edit_rail), in the order EditRailView binds them. */
class EditRailBindings(
    @JvmField val chip: ItemRailBinding,
    @JvmField val copy: ItemRailBinding,
    @JvmField val edit: ItemRailBinding,
    @JvmField val delete: ItemRailBinding,
    @JvmField val favorite: ItemRailBinding,
    @JvmField val paste: ItemRailBinding,
    @JvmField val paste2: ItemRailBinding,
    @JvmField val speaker: ItemRailBinding,
    @JvmField val share: ItemRailBinding,
    @JvmField val voice: ItemRailBinding,
)

/** View binding of item_rail: the round card and its icon [btn]. */
class ItemRailBinding private constructor(
    @JvmField val root: MaterialCardView,
    @JvmField val btn: View,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): ItemRailBinding {
            val btn = view.findViewById<View>(R.id.btn)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn))
            return ItemRailBinding(view as MaterialCardView, btn)
        }
    }
}

/** The speaker is unusable while the engine is in its failure state. */
typealias TtsUnavailableState = TextToSpeechEngine.State.FailureResult

/** Colours of the current theme. */
object ThemeColors {
    /**
     * The colour [attr] has in [context]'s theme; a theme that leaves the attribute out gives its
     * colorPrimary (and black when that is missing too).
     */
    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int {
        val value = TypedValue()
        val theme = context.theme
        if (theme.resolveAttribute(attr, value, true) || theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        }
        return 0xFF000000.toInt()
    }
}

/** Analytics events of the rail and the More screen. */
object EventLogger {
    @JvmStatic
    fun logEvent(name: String) = AppInfo.logEvent(name)
}

/** Long click on a rail card: runs [callback] (with null) and consumes the click. */
class ActionLongClickListener(
    private val callback: ((Any?) -> Unit)?,
    @Suppress("unused") private val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        callback?.invoke(null)
        return true
    }
}

/** Builder of a rail tip (the settings of Balloon.Builder that the rail uses, under its names). */
class BalloonBuilder(@JvmField val context: Context) {
    /** Width and height in px (Int.MIN_VALUE: wrap the content). */
    @JvmField var width: Int = Int.MIN_VALUE
    @JvmField var height: Int = Int.MIN_VALUE
    /** Padding in px. */
    @JvmField var padding: Int = 0
    /** Arrow size in px. */
    @JvmField var arrowSize: Int = 0
    @JvmField var arrowPositionRules: ArrowPositionRules = ArrowPositionRules.ALIGN_BALLOON
    @JvmField var backgroundColor: Int = 0
    /** Corner radius in px. */
    @JvmField var cornerRadius: Float = 0f
    @JvmField var text: CharSequence = ""
    @JvmField var textColor: Int = 0xFFFFFFFF.toInt()
    /** Whether the text is HTML. */
    @JvmField var textIsHtml: Boolean = false
    /** Text size in sp. */
    @JvmField var textSize: Float = 12f
    /** Dismiss when touched outside, and when clicked. */
    @JvmField var dismissWhenTouchOutside: Boolean = false
    @JvmField var dismissWhenClicked: Boolean = false
    /** Dismiss when the lifecycle pauses. */
    @JvmField var dismissWhenLifecycleOnPause: Boolean = false
    /** Shown for this long (ms), then dismissed; 0 keeps it. */
    @JvmField var autoDismissDuration: Long = 0L
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var balloonAnimation: BalloonAnimation = BalloonAnimation.FADE
    /** Whether a circular reveal is attached to the window's decor view. */
    @JvmField var isAttachedInDecor: Boolean = true

    /** The balloon these settings describe. */
    fun build(): Balloon {
        val builder = Balloon.Builder(context)
            .setWidth(if (width == Int.MIN_VALUE) Int.MIN_VALUE else width)
            .setHeight(if (height == Int.MIN_VALUE) Int.MIN_VALUE else height)
            .setPadding(padding)
            .setArrowSize(arrowSize)
            .setArrowPositionRules(arrowPositionRules)
            .setBackgroundColor(backgroundColor)
            .setCornerRadius(cornerRadius)
            .setText(text)
            .setTextColor(textColor)
            .setTextIsHtml(textIsHtml)
            .setTextSize(textSize)
            .setDismissWhenTouchOutside(dismissWhenTouchOutside)
            .setDismissWhenClicked(dismissWhenClicked)
            .setDismissWhenLifecycleOnPause(dismissWhenLifecycleOnPause)
            .setAutoDismissDuration(if (autoDismissDuration > 0L) autoDismissDuration else -1L)
            .setBalloonAnimation(balloonAnimation)
        lifecycleOwner?.let { builder.setLifecycleOwner(it) }
        return builder.build()
    }
}

/** The tip built from [builder]. */
fun Balloon(context: Context, builder: BalloonBuilder): Balloon = builder.build()

/** Whether the tip can be shown at [anchor] now (attached to a window and not showing yet). */
fun Balloon.canShowBalloonWindow(anchor: View): Boolean = anchor.isAttachedToWindow && !isShowing

/** Shows [balloon] above [anchor] (offset [x], [y]) once the anchor's queue runs it. */
class ShowBalloonTask(
    private val balloon: Balloon,
    private val anchor: View,
    @Suppress("unused") private val anchors: Array<View>,
    @Suppress("unused") private val main: Balloon,
    @Suppress("unused") private val mainAnchor: View,
    private val x: Int,
    private val y: Int,
) : Runnable {
    override fun run() {
        if (balloon.canShowBalloonWindow(anchor)) balloon.showAlignTop(anchor, x, y)
    }
}
