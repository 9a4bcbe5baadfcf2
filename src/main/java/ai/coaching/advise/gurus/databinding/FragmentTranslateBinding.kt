/*
 * Binds the translate screen's views. bind finds five children by id and passes them to the
 * private constructor, and the constructor itself finds the engine icon from the root. These
 * lookups are plain findViewById calls.
 */
package ai.coaching.advise.gurus.databinding

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/** View binding of fragment_translate. */
class FragmentTranslateBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val clearButton: MaterialButton,
    @JvmField val languageList: RecyclerView,
    @JvmField val translateButton: MaterialButton,
    @JvmField val translatedContent: TextView,
    @JvmField val translatedPhrase: TextInputEditText,
) : ViewBinding {
    /** The translation engine's icon (ActionDispatcher kind 9). */
    @JvmField val icon: ImageView = rootView.findViewById(R.id.translate_engine_icon)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTranslateBinding {
            // The layout is inflated unattached. The root is added to parent only when
            // attachToParent is true, and bind then looks up the views.
            val root = inflater.inflate(R.layout.fragment_translate, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The arguments follow the constructor's parameter order, so a new view must go in the
         * same place in both lists. The icon is not among them.
         */
        @JvmStatic
        fun bind(view: View): FragmentTranslateBinding = FragmentTranslateBinding(
            view as LinearLayout,
            view.findViewById(R.id.clear_button),
            view.findViewById(R.id.language_list),
            view.findViewById(R.id.translate_button),
            view.findViewById(R.id.translated_content),
            view.findViewById(R.id.translated_phrase),
        )
    }
}
