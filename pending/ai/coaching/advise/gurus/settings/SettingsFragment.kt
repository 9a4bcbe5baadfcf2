package ai.coaching.advise.gurus.settings

// DRAFT (voice, not compiled): the settings screen with the members its callers use.
// Waits on: TranslationRepository (voice; through chat's ChatMessage/ApiChatAnswer and shell's
// OpenAIRequest), SettingsAdapter (left out), FragmentSettingsBinding + layout fragment_settings
// (to write: `group` is the theme button group, ids 2131361956/57/58 = system/dark/light, whose
// type must have setChecked(int, boolean)), the variant number for BaseBindingFragment.
// Callers: SettingsClickListener (bindingProperties, applyOption), SettingsFragmentAction
// ($$delegatedProperties, textToSpeechRepository, getScope(), adapter$delegate, getBinding().group),
// SettingsChoiceDialog (dataManager), LanguageDialogLoader/LanguageSelectionMessenger
// (translationRepository, O()), LanguagesConfirmListener.

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentSettingsBinding
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseBindingFragment
import unnamed.DataStoreManager
import unnamed.PropertyReference
import unnamed.SettingsAdapter
import unnamed.TextToSpeechEngine
import unnamed.TranslationRepository
import unnamed.viewBinding

@AndroidEntryPoint
class SettingsFragment : BaseBindingFragment(R.layout.fragment_settings, 0) {
    @Inject
    lateinit var textToSpeechRepository: TextToSpeechEngine

    @Inject
    lateinit var translationRepository: TranslationRepository

    @Inject
    lateinit var dataManager: DataStoreManager

    val binding by viewBinding(FragmentSettingsBinding::bind)

    /** Read by SettingsFragmentAction (case 2) to submit the settings rows. */
    @JvmField
    val `adapter$delegate`: Lazy<SettingsAdapter> = lazy { SettingsAdapter(/* TODO: its ctor args */) }

    /** The lifecycle the fragment's snackbars are bound to. */
    fun getScope(): LifecycleOwner = viewLifecycleOwner

    fun O() = requireContext()

    /** Applies and stores the theme: 1 light, 2 dark, -1 follow the system. */
    fun applyOption(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
        // TODO: store the choice (DataStoreManager key for the theme mode).
    }

    companion object {
        @JvmField
        val bindingProperties: Array<PropertyReference> = arrayOf()

        // Kotlin reserves `$$delegatedProperties` for its own synthetic field; a Java-visible
        // field of that name needs a Java base or a rename at the callers (SettingsFragmentAction).
    }
}
