/*
 * Gives typed access to the translation settings screen: a back button, two setting rows for
 * auto-scroll and reverse translation, each with its own layout and switch, and an included
 * language options block. inflate builds the layout detached, attaches it only when asked, and
 * hands it to bind. bind casts the root and looks up each view by id. The included rows and the
 * options block are wrapped in their own bindings rather than stored as raw views.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial

/** View binding of fragment_translate_settings. */
class FragmentTranslateSettingsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val autoScrollItem: ItemTranslateSettingBinding,
    @JvmField val autoScrollLayout: LinearLayout,
    @JvmField val autoScrollSwitch: SwitchMaterial,
    @JvmField val backButton: ImageButton,
    @JvmField val languageOptions: LanguageOptionsBinding,
    @JvmField val reverseTranslationItem: ItemTranslateSettingBinding,
    @JvmField val reverseTranslationLayout: LinearLayout,
    @JvmField val reverseTranslationSwitch: SwitchMaterial,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTranslateSettingsBinding {
            // Attach stays false here so that the returned view is the layout root rather than the
            // parent, whatever attachToParent says.
            val root = inflater.inflate(R.layout.fragment_translate_settings, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The two setting rows share one item binding type, so swapping their ids would still
         * compile but wire the wrong row; the argument order must follow the constructor.
         */
        @JvmStatic
        fun bind(view: View): FragmentTranslateSettingsBinding = FragmentTranslateSettingsBinding(
            view as LinearLayout,
            ItemTranslateSettingBinding.bind(view.findViewById(R.id.auto_scroll_item)),
            view.findViewById(R.id.auto_scroll_layout),
            view.findViewById(R.id.auto_scroll_switch),
            view.findViewById(R.id.back_button),
            LanguageOptionsBinding.bind(view.findViewById(R.id.language_options)),
            ItemTranslateSettingBinding.bind(view.findViewById(R.id.reverse_translation_item)),
            view.findViewById(R.id.reverse_translation_layout),
            view.findViewById(R.id.reverse_translation_switch),
        )
    }
}
