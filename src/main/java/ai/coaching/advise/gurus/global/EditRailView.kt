/*
 * Shows a horizontally scrolling rail of action cards, each built from the same item layout and
 * found by id when the view is inflated. Callers pick a card by RailType, then enable or dim it,
 * hide it, or attach its click handler through bindClick. setFavoriteIcon stores the favourite
 * flag that the favourite card's click reads later. The companion object gives Java callers static
 * forms of showBalloon and showFavoriteMessage. Both the favourite message and the tip balloons
 * need a lifecycle owner, looked up from the view tree, then the hosting activity, then the
 * process.
 */
package ai.coaching.advise.gurus.global

import ai.coaching.advise.gurus.R
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.skydoves.balloon.Balloon
import kotlin.math.roundToInt
import timber.log.Timber
import unnamed.Balloon
import unnamed.canShowBalloonWindow
import unnamed.ActionClickListener
import unnamed.ActionLongClickListener
import com.skydoves.balloon.BalloonAnimation
import unnamed.EditModeClickListener
import unnamed.EditRailBindings
import unnamed.EditRailClickListener
import unnamed.EventLogger
import com.skydoves.balloon.ArrowPositionRules
import unnamed.ItemRailBinding
import android.app.Activity
import unnamed.RailType
import unnamed.SharedUi
import unnamed.ThemeColors
import unnamed.TtsUnavailableState
import unnamed.BalloonBuilder
import unnamed.ShowBalloonTask

/**
 * Built from layout XML through the two-argument constructor. The application context must be
 * GurusApp with its text-to-speech engine already set, or the init block fails.
 */
class EditRailView(
    context: Context,
    attrs: AttributeSet?
) : HorizontalScrollView(context, attrs, 0, 0) {

    /**
     * Favourite state of the shown item. It is set only through setFavoriteIcon and read when the
     * favourite card is clicked, so the message matches the last icon shown.
     */
    var favorite: Boolean = false
    /**
     * Holds one binding per card. It is assigned once in init after all ten cards are found, so a
     * missing id fails construction rather than a later call.
     */
    val bindings: EditRailBindings

    init {
        // Inflating with this view as root makes the layout's cards its children, which bindItem
        // then searches.
        LayoutInflater.from(context).inflate(R.layout.layout_edit_rail, this)
        val b = EditRailBindings(
            bindItem(R.id.chip),
            bindItem(R.id.copy),
            bindItem(R.id.edit),
            bindItem(R.id.delete),
            bindItem(R.id.favorite),
            bindItem(R.id.paste),
            bindItem(R.id.paste2),
            bindItem(R.id.speaker),
            bindItem(R.id.share),
            bindItem(R.id.voice)
        )

        setupIcons(b)
        bindings = b

        // The speaker button is only shown while text to speech is usable
        val speakerView: View = b.speaker.root
        // The cast needs the application class to be GurusApp. Its lateinit engine is set in
        // GurusApp.onCreate, which runs before any activity and its views are created.
        val textToSpeech = (this.context.applicationContext as GurusApp).textToSpeech
        // Visibility is decided only here, at construction; later changes in the engine's state do
        // not update it.
        speakerView.visibility =
            if (!textToSpeech.isAvailable() || textToSpeech.state.value is TtsUnavailableState)
                View.GONE else View.VISIBLE
    }

    // Finds a required child view and binds it, failing like generated view bindings do
    private fun bindItem(id: Int): ItemRailBinding {
        val view = ViewBindings.findChildViewById<View>(this, id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(id))
            )
        return ItemRailBinding.bind(view)
    }

    /**
     * Every card except favorite gets a fixed icon here; the favorite icon is set only by
     * setFavoriteIcon.
     */
    private fun setupIcons(b: EditRailBindings) {
        (b.copy.btn as LottieAnimationView).setImageResource(R.drawable.icon_copy)
        (b.chip.btn as LottieAnimationView).setImageResource(R.drawable.icon_chip)
        (b.edit.btn as LottieAnimationView).setImageResource(R.drawable.icon_edit)
        (b.paste.btn as LottieAnimationView).setImageResource(R.drawable.icon_paste)
        (b.paste2.btn as LottieAnimationView).setImageResource(R.drawable.icon_paste2)
        (b.speaker.btn as LottieAnimationView).setImageResource(R.drawable.icon_speaker)
        (b.voice.btn as LottieAnimationView).setImageResource(R.drawable.icon_mic)
        (b.delete.btn as LottieAnimationView).setImageResource(R.drawable.icon_delete)
        (b.share.btn as LottieAnimationView).setImageResource(R.drawable.icon_share)
    }

    /**
     * Maps each ordinal to its card: 0 chip, 1 copy, 2 paste, 3 favorite, 4 paste2, 5 delete, 6
     * edit, 7 voice, 8 speaker, 9 share. Any other ordinal does nothing. hideType and bindClick
     * use the same mapping, so reordering RailType's constants changes which card each call
     * touches.
     */
    fun setTypeEnabled(type: RailType, enable: Boolean) {
        when (type.ordinal) {
            1 -> setCardEnabled(bindings.copy.root, enable)
            0 -> setCardEnabled(bindings.chip.root, enable)
            9 -> setCardEnabled(bindings.share.root, enable)
            7 -> setCardEnabled(bindings.voice.root, enable)
            8 -> setCardEnabled(bindings.speaker.root, enable)
            6 -> setCardEnabled(bindings.edit.root, enable)
            3 -> setCardEnabled(bindings.favorite.root, enable)
            5 -> setCardEnabled(bindings.delete.root, enable)
            4 -> setCardEnabled(bindings.paste2.root, enable)
            2 -> setCardEnabled(bindings.paste.root, enable)
        }
    }

    /**
     * GONE takes the card out of the layout so the remaining cards close up. Nothing in this class
     * makes a card visible again, and the speaker card may already be GONE from init.
     */
    fun hideType(type: RailType) {
        when (type.ordinal) {
            1 -> bindings.copy.root.visibility = GONE
            0 -> bindings.chip.root.visibility = GONE
            9 -> bindings.share.root.visibility = GONE
            7 -> bindings.voice.root.visibility = GONE
            8 -> bindings.speaker.root.visibility = GONE
            6 -> bindings.edit.root.visibility = GONE
            3 -> bindings.favorite.root.visibility = GONE
            5 -> bindings.delete.root.visibility = GONE
            4 -> bindings.paste2.root.visibility = GONE
            2 -> bindings.paste.root.visibility = GONE
        }
    }

    /**
     * With inEdit true, the edit card gets the edittext background and an accessible-icon tint.
     * With false, it gets the edit-mode-border color and an icon tinted in the edittext
     * background. The stroke uses the chip color outside edit mode and the edittext background
     * inside it.
     */
    fun setAnswerEditModeIcon(inEdit: Boolean) {
        val editColor   = if (inEdit) R.attr.colorEdittextBackground else R.attr.colorEditModeBorder
        val drawableColor = if (inEdit) R.attr.colorIconAccessible else R.attr.colorEdittextBackground
        val chipBg      = if (!inEdit) R.attr.colorChip else R.attr.colorEdittextBackground

        val edit = bindings.edit
        edit.root.setCardBackgroundColor(ThemeColors.getColorFromAttr(context, editColor))
        edit.root.strokeColor = ThemeColors.getColorFromAttr(context, chipBg)

        val editDrawable = edit.btn as LottieAnimationView
        editDrawable.setColorFilter(ThemeColors.getColorFromAttr(context, drawableColor))
    }

    /**
     * Updates both the stored flag and the icon. Call it before a favourite click so
     * showFavoriteMessage reports the new state.
     */
    fun setFavoriteIcon(setAnswerFavorite: Boolean) {
        favorite = setAnswerFavorite
        val icon = if (setAnswerFavorite) R.drawable.icon_favorite_filled
        else R.drawable.icon_favorite

        (bindings.favorite.btn as LottieAnimationView).setImageResource(icon)
    }

    /**
     * Attaches the handler of one card, replacing any handler of the same kind set earlier on that
     * card. showEditModePopUp is passed to the listeners and may be null.
     */
    fun bindClick(
        type: RailType,
        questionId: String? = null,
        mIsInEditMode: Boolean = false,
        showPopup: Boolean = true,
        showEditModePopUp: ((Any?) -> Unit)? = null
    ) {
        val b = bindings

        when (type.ordinal) {
            1 -> b.copy.root.setOnClickListener(EditRailClickListener(this, showEditModePopUp, 0))
            0 -> b.chip.root.setOnClickListener(EditModeClickListener(showPopup, this, showEditModePopUp))
            9 -> b.share.root.setOnClickListener(ActionClickListener(0, showEditModePopUp))
            7 -> b.voice.root.setOnClickListener(ActionClickListener(1, showEditModePopUp))
            // In edit mode the speaker card gets only a long-click listener. A plain click
            // listener set by an earlier call stays in place, and the same holds the other way
            // round.
            8 -> {
                if (mIsInEditMode) {
                    b.speaker.root.setOnLongClickListener(ActionLongClickListener(showEditModePopUp, 2))
                } else {
                    b.speaker.root.setOnClickListener(ActionClickListener(2, showEditModePopUp))
                }
            }
            6 -> b.edit.root.setOnClickListener(EditModeClickListener(this, false, showEditModePopUp, 2))
            // The lambda reads favorite at click time, not when bound, so later setFavoriteIcon
            // calls take effect without rebinding. questionId is the text shown under the message.
            3 -> b.favorite.root.setOnClickListener { showFavoriteMessage(questionId, showEditModePopUp) }
            5 -> b.delete.root.setOnClickListener(EditRailClickListener(this, showEditModePopUp, 1))
            4 -> b.paste2.root.setOnClickListener(ActionClickListener(3, showEditModePopUp))
            2 -> b.paste.root.setOnClickListener(EditModeClickListener(this, showPopup, showEditModePopUp, 0))
        }
    }

    /**
     * The adapters' form: the card's action is the fourth argument (the popup setting keeps its
     * default).
     */
    fun bindClick(
        type: RailType,
        questionId: String?,
        mIsInEditMode: Boolean,
        showEditModePopUp: ((Any?) -> Unit)?
    ) = bindClick(type, questionId, mIsInEditMode, true, showEditModePopUp)

    /**
     * Shows a message at the activity's snackbar anchor, then calls the callback and logs an
     * analytics event. The host activity must be a NavigationActivity, because getActivity's
     * result is cast to it.
     */
    private fun showFavoriteMessage(questionText: String?, function1: ((Any?) -> Unit)?) {
        val isFavorite = favorite
        val text = questionText ?: ""
        val activity = getActivity() as NavigationActivity
        val anchor = activity.getSnackbarAnchor()
        val message = if (isFavorite) R.string.message_favorite else R.string.message_unfavorite
        val length = text.length
        val trimmed = text.trim()
        // The 50-character limit is tested on the untrimmed length. A 60-character text shows its
        // first 50 trimmed characters plus "...". A 52-character text with 5 leading spaces trims
        // to 47 characters and still gets "..." appended. Texts of 50 characters or fewer are
        // shown trimmed with no ellipsis.
        val subText = if (length > 50) trimmed.take(50).plus("...") else trimmed
        val icon = if (isFavorite) R.drawable.icon_favorite else R.drawable.icon_favorite_filled

        SharedUi.showMessage(
            anchor = anchor,
            message = message,
            icon = icon,
            subText = subText,
            lifecycleOwner = getLifecycleOwner()
        )
        // The callback runs after the message has been requested, with null as its only argument.
        function1?.invoke(null)

        EventLogger.logEvent("edit_rail_favorite_option")
    }

    /**
     * Shows a tip balloon at anchor. It is dismissed on click, on a touch outside, when the
     * lifecycle owner pauses, or after length milliseconds (1500 by default). Any exception while
     * building or posting it is logged, and the tip is dropped.
     */
    fun showBalloon(
        type: RailType,
        anchor: View,
        isOwner: Boolean = false,
        isPrivate: Boolean = false,
        length: Long = 1500L
    ) {
        // Only DELETE, COPY, EDIT and PASTE have their own tips. isPrivate switches the edit tip
        // and isOwner switches the paste tip; every other type shows the app name string.
        val text = when (type) {
            RailType.DELETE -> R.string.tip_rail_delete
            RailType.COPY   -> R.string.tip_rail_copy
            RailType.EDIT   -> if (isPrivate)
                R.string.tip_rail_make_priv
            else
                R.string.tip_rail_edit
            RailType.PASTE  -> if (isOwner)
                R.string.message_force_paste
            else
                R.string.tip_rail_paste
            else -> R.string.app_name
        }

        val context = context
        val lifecycleOwner = getLifecycleOwner()

        try {
            val metrics = Resources.getSystem().displayMetrics
            val builder = BalloonBuilder(context)
            // Sizes given in dp are converted to pixels with the system display metrics: an 8 dp
            // arrow on a density-2 screen becomes 16 px.
            builder.arrowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics).roundToInt()
            val wrap = Int.MIN_VALUE.toFloat()
            builder.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, wrap, metrics).roundToInt()
            builder.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, wrap, metrics).roundToInt()
            builder.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, metrics)
            builder.dismissWhenClicked = true
            builder.dismissWhenTouchOutside = true
            builder.text = context.getString(text)
            builder.textColor = ThemeColors.getColorFromAttr(context, R.attr.colorTextOnUi)
            builder.textIsHtml = false
            builder.textSize = 14f
            builder.backgroundColor = ThemeColors.getColorFromAttr(context, R.attr.colorUiSurface)
            builder.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
            val animation = BalloonAnimation.FADE
            builder.balloonAnimation = animation
            if (animation == BalloonAnimation.CIRCULAR) {
                builder.isAttachedInDecor = false
            }
            // Tying the balloon to the view's lifecycle owner is what lets
            // dismissWhenLifecycleOnPause close it.
            builder.lifecycleOwner = lifecycleOwner
            builder.autoDismissDuration = length
            builder.dismissWhenLifecycleOnPause = true
            builder.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics).roundToInt()
            Balloon(context, builder)
            val balloon = Balloon(context, builder)

            val anchors = arrayOf(anchor)
            // The balloon is shown only if its window can be shown on this anchor. Even then it is
            // posted to run later on the anchor's UI thread, not shown immediately.
            if (balloon.canShowBalloonWindow(anchor)) {
                anchor.post(ShowBalloonTask(balloon, anchor, anchors, balloon, anchor, 0, 0))
            }
        } catch (e: Exception) {
            Timber.e(e, "Error showing balloon tip")
        }
    }

    companion object {
        /**
         * A disabled card is drawn at one third opacity and no longer runs its click listener;
         * true restores full opacity.
         */
        fun setCardEnabled(card: MaterialCardView, enabled: Boolean) {
            card.alpha     = if (enabled) 1f else 0.33f
            card.isEnabled = enabled
        }

        /** The default-argument mask value Java callers pass when they set every argument. */
        const val defaultFlag = 0

        /**
         * [showBalloon] for Java callers: a set bit of [mask] leaves that argument at its default
         * (4 isOwner, 8 isPrivate, 16 length).
         */
        @JvmStatic
        fun showBalloon(
            rail: EditRailView,
            type: RailType,
            anchor: View,
            isOwner: Boolean,
            isPrivate: Boolean,
            length: Long,
            mask: Int
        ) = rail.showBalloon(
            type,
            anchor,
            if (mask and 4 != 0) false else isOwner,
            if (mask and 8 != 0) false else isPrivate,
            if (mask and 16 != 0) 1500L else length
        )

        /** The favourite message of [rail] for Java callers (the favourite card's click). */
        @JvmStatic
        fun showFavoriteMessage(rail: EditRailView, questionText: String?, function1: ((Any?) -> Unit)?) =
            rail.showFavoriteMessage(questionText, function1)
    }

    /**
     * Walks the ContextWrapper base contexts to the first Activity. It returns null if that
     * activity is not a NavigationActivity or if no activity is found, as with an application
     * context.
     */
    private fun getActivity(): NavigationActivity? {
        var context: Context? = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context as? NavigationActivity
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * When the view tree has no owner, it logs an error and falls back to the NavigationActivity,
     * then to the process-wide owner. A message or balloon then follows that longer lifecycle.
     */
    private fun getLifecycleOwner(): LifecycleOwner {
        var lifecycleOwner: LifecycleOwner? = findViewTreeLifecycleOwner()
        if (lifecycleOwner == null) {
            Timber.e(Throwable("findViewTreeLifecycleOwner is null"))
            lifecycleOwner = getActivity() ?: ProcessLifecycleOwner.get()
        }
        return lifecycleOwner
    }

}
