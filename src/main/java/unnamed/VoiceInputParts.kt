package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The fragment result the voice language picker sets when it closes with a language. */
const val VOICE_INPUT_RESULT_KEY = "VoiceInputFragment"

/** The chosen language code in that result. */
const val VOICE_INPUT_RESULT_LANGUAGE = "voiceLanguage"

/** Whether voice input should start once the picker closes (argument and result). */
const val VOICE_OPEN_ON_CLOSE_KEY = "openVoiceOnCloseKey"

/** The language picker; [openVoiceFragmentOnClose] starts voice input once a language is chosen. */
fun VoiceInputFragment.Companion.newVoiceFragment(openVoiceFragmentOnClose: Boolean): VoiceInputFragment =
    VoiceInputFragment().apply {
        arguments = bundleOf(VOICE_OPEN_ON_CLOSE_KEY to openVoiceFragmentOnClose)
    }

/**
 * The voice input language picker: one checkable row per [VoiceLanguage]; a tap switches the
 * language on or off through [fragment].
 */
class VoiceInputAdapter(private val fragment: VoiceInputFragment) :
    ListAdapter<VoiceLanguage, VoiceInputAdapter.LanguageRow>(SameLanguage) {

    class LanguageRow(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageRow {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
        return LanguageRow(view)
    }

    override fun onBindViewHolder(holder: LanguageRow, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.isChecked = item.enabled
        holder.text.setOnClickListener { fragment.onLanguageToggled(item, !item.enabled) }
    }

    private object SameLanguage : DiffUtil.ItemCallback<VoiceLanguage>() {
        override fun areItemsTheSame(oldItem: VoiceLanguage, newItem: VoiceLanguage): Boolean =
            oldItem.languageCode == newItem.languageCode
        override fun areContentsTheSame(oldItem: VoiceLanguage, newItem: VoiceLanguage): Boolean = oldItem == newItem
    }
}

/** The picker's close click while a language is chosen (TargetClickDispatcher 11): confirms the language, which closes the picker. */
class VoiceInputCollector(
    private val fragment: VoiceInputFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.generate()
    }
}
