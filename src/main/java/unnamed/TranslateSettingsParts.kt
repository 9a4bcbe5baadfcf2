package unnamed

import ai.coaching.advise.gurus.R
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.switchmaterial.SwitchMaterial

private const val TRANSLATE_REQUEST_KEY = "translate_request"
private const val FIRST_LAUNCH_KEY = "first_launch"

/** The request shown by each open settings sheet, by the sheet's request key (a request is not parcelable). */
private val openRequests = HashMap<String, TranslateRequest>()

/**
 * The translate settings sheet for [request]. [isFirstLaunch] is true when the user has not chosen
 * an engine yet, so closing the sheet goes on to the translation.
 */
fun TranslateSettingsFragment.Companion.newSettingsFragment(
    request: TranslateRequest?,
    isFirstLaunch: Boolean
): TranslateSettingsFragment {
    val key = request?.let { "request-" + System.identityHashCode(it) }
    if (key != null && request != null) openRequests[key] = request
    return TranslateSettingsFragment().apply {
        arguments = bundleOf(TRANSLATE_REQUEST_KEY to key, FIRST_LAUNCH_KEY to isFirstLaunch)
    }
}

/** Reads the sheet's arguments lazily: kind 1 the request it was opened for, kind 0 whether it is the first launch. */
class TranslateSettingsInitializer(
    private val fragment: TranslateSettingsFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val args = fragment.arguments
        return when (kind) {
            1 -> args?.getString(TRANSLATE_REQUEST_KEY)?.let { openRequests[it] }
            else -> args?.getBoolean(FIRST_LAUNCH_KEY, false) ?: false
        }
    }
}

/**
 * Clicks of the translate settings sheet: 0 back, 1 reverse translation row, 2 auto scroll row,
 * 3 and 4 the Google Translate and OpenAI engine options.
 */
class TranslateSettingsClick(
    private val fragment: TranslateSettingsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dataStore = fragment.dataStoreManager
        when (kind) {
            // Closing goes on to the translation when the sheet was opened before one (first launch).
            0 -> fragment.lifecycleScope.launch {
                fragment.PreferenceCheckRunner()
                fragment.forgetRequest()
            }
            1 -> dataStore.setBoolean(dataStore.reverseTranslationKey, !switchChecked(R.id.reverse_translation_switch))
            2 -> dataStore.setBoolean(dataStore.autoScrollKey, !switchChecked(R.id.auto_scroll_switch))
            else -> dataStore.putString(
                dataStore.translationEngineKey,
                (if (kind == 3) TranslationEngine.GOOGLE_TRANSLATE else TranslationEngine.OPEN_AI).name
            )
        }
    }

    private fun switchChecked(id: Int): Boolean =
        fragment.view?.findViewById<SwitchMaterial>(id)?.isChecked == true
}

/** Forgets the request this sheet was opened for; called when the sheet is closed. */
fun TranslateSettingsFragment.forgetRequest() {
    arguments?.getString(TRANSLATE_REQUEST_KEY)?.let { openRequests.remove(it) }
}
