/*
 * Shows one saved write item received through navigation arguments: its input and output texts,
 * its score, and its `scroll` value passed through `formatTwoPlaces`. Each text has its own rail
 * with speech, copy and share. A delete button removes the row and closes the screen. `onAttach`
 * takes the DAO and speech engine from the app's singleton component before `onViewCreated` uses
 * them. The engine's state drives both rails' activated look, and most taps, as well as `onStop`,
 * halt playback.
 */
package ai.coaching.advise.gurus.history.detail

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentWriteDetailBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.PropertyReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppDao
import unnamed.BaseBindingFragment
import unnamed.HistoryItem
import unnamed.KeyboardDockType
import unnamed.SingletonComponentImpl
import unnamed.TextToSpeechEngine
import unnamed.TextToSpeechFragment
import unnamed.TranslationRepository
import unnamed.WriteDetailFragmentArgs
import unnamed.WriteDetailTranslations
import unnamed.bindClick
import unnamed.collectWithLifecycle
import unnamed.copyToClipboard
import unnamed.formatTwoPlaces
import unnamed.shareData
import unnamed.viewBinding

class WriteDetailFragment : BaseBindingFragment(
    R.layout.fragment_write_detail,
    7
) {

    /**
     * Assigned in `onAttach`. The delete button uses it.
     */
    lateinit var appDao: AppDao

    /**
     * Assigned in `onAttach`. The rails use it to speak, and several taps and `onStop` use it to
     * stop.
     */
    lateinit var textToSpeech: TextToSpeechEngine

    lateinit var translationRepository: TranslationRepository

    val binding: FragmentWriteDetailBinding by viewBinding(FragmentWriteDetailBinding::bind)

    /**
     * Read on first access and then kept. `requireArguments()` throws if the fragment was opened
     * without arguments.
     */
    val argsItem: HistoryItem by lazy {
        WriteDetailFragmentArgs.fromBundle(requireArguments()).item
    }

    override val logTag: String = "WriteDetailFragment"

    /** Nothing injects the screen's objects: they come from the app's component. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = SingletonComponentImpl.get(context)
        // The `isInitialized` checks keep a value assigned earlier, so a repeated attach does not
        // replace it.
        if (!::appDao.isInitialized) appDao = component.appDaoProvider.get()
        if (!::textToSpeech.isInitialized) textToSpeech = component.conversationRepositoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // A single flag drives both rails, so they show the activated look together whichever
            // text is being spoken.
            collectWithLifecycle(textToSpeech.state) { isSpeaking ->
                editRailQuestion.isActivated = isSpeaking
                editRailAnswer.isActivated = isSpeaking
            }

            // Tapping either document-type frame opens the speech sheet.
            equal.equalDoctypeFrame
                .setOnClickListener {
                    showTextToSpeechFragment()
                }

            // Tapping either text or an action button stops any playback that is running.
            input.setOnClickListener {
                textToSpeech.stop()
            }
            train.setOnClickListener {
                textToSpeech.stop()
            }
            equal.actionButton.setOnClickListener {
                textToSpeech.stop()
            }

            equalInput.equalDoctypeFrame
                .setOnClickListener {
                    showTextToSpeechFragment()
                }

            equalInput.actionButton.setOnClickListener {
                textToSpeech.stop()
            }

            train.text = argsItem.outputText.trim()
            input.text = argsItem.inputText.trim()
            // Shown only when `headers` is neither null nor empty. `INVISIBLE` keeps the button's
            // space in the layout.
            translationsButton.visibility =
                if (!argsItem.headers.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            scoreText.text = argsItem.score.toString()
            toastTTs.text = formatTwoPlaces(
                argsItem.scroll,
                requireContext(),
                true
            )
            toastUndo.setOnClickListener {
                // Room refuses database work on the main thread: the delete runs on IO and
                // finishes even though the screen closes at once.
                CoroutineScope(Dispatchers.IO).launch {
                appDao.historyItemDelete(argsItem)
                }
                // Runs at once, without waiting for the IO delete to finish.
                findNavController().popBackStack()
            }

            // Hides seven rail types, leaving speech, copy and share, which are bound below.
            for (type in listOf(
                KeyboardDockType.EXAMPLES,
                KeyboardDockType.PASTE,
                KeyboardDockType.FAVORITE,
                KeyboardDockType.EDIT,
                KeyboardDockType.DELETE,
                KeyboardDockType.TRANSLATE,
                KeyboardDockType.TEXT_SCAN
            )) {
                editRailQuestion.hideType(type)
            }
            // A long press opens the speech sheet, while a plain tap (next binding) reads the
            // input text aloud.
            editRailQuestion.bindClick(KeyboardDockType.TEXT_TO_SPEECH, isLongClick = true) {
                showTextToSpeechFragment()
            }
            editRailQuestion.bindClick(KeyboardDockType.TEXT_TO_SPEECH) {
                textToSpeech.speak(input.text.toString())
            }

            for (type in listOf(
                KeyboardDockType.EXAMPLES,
                KeyboardDockType.PASTE,
                KeyboardDockType.FAVORITE,
                KeyboardDockType.EDIT,
                KeyboardDockType.DELETE,
                KeyboardDockType.TRANSLATE,
                KeyboardDockType.TEXT_SCAN
            )) {
                editRailAnswer.hideType(type)
            }
            // In this screen the button only stops speech.
            translationsButton.setOnClickListener {
                textToSpeech.stop()
            }
            // The answer rail mirrors the question rail but speaks, copies and shares the output
            // text.
            editRailAnswer.bindClick(KeyboardDockType.TEXT_TO_SPEECH, isLongClick = true) {
                showTextToSpeechFragment()
            }
            editRailAnswer.bindClick(KeyboardDockType.TEXT_TO_SPEECH) {
                textToSpeech.speak(train.text.toString())
            }

            editRailAnswer.bindClick(KeyboardDockType.COPY) {
                copyToClipboard(train.text.toString(), requireContext()) {}
            }

            editRailAnswer.bindClick(KeyboardDockType.SHARE) {
                shareData(train.text.toString(), requireContext()) {}
            }

            // The question rail shares and copies the input text instead.
            editRailQuestion.bindClick(KeyboardDockType.SHARE) {
                shareData(input.text.toString(), requireContext()) {}
            }

            editRailQuestion.bindClick(KeyboardDockType.COPY) {
                copyToClipboard(input.text.toString(), requireContext()) {}
            }
        }
    }

    /** The saved output and its stored translations, for the translation pager (CallbackAdapter). */
    fun getViewModel(): WriteDetailTranslations = WriteDetailTranslations.of(argsItem)

    /**
     * Shown through `parentFragmentManager` under a fixed tag, so the sheet is attached to the
     * host's manager rather than this fragment's children.
     */
    fun showTextToSpeechFragment() {
        TextToSpeechFragment().show(
            parentFragmentManager,
            "TextToSpeechFragment"
        )
    }

    /**
     * Stops playback whenever the screen stops being visible, including after the delete pops it.
     */
    override fun onStop() {
        super.onStop()
        textToSpeech.stop()
    }

    /**
     * Lists the two delegated properties, `binding` and `argsItem`, as property references.
     */
    companion object {
        /** The screen's delegated properties: the binding and the saved item. */
        @JvmField
        val propertyDelegates: Array<PropertyReference> = arrayOf(
            WriteDetailFragment::binding as PropertyReference,
            WriteDetailFragment::argsItem as PropertyReference,
        )
    }
}
