package ai.coaching.advise.gurus.settings

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentSettingsBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.PropertyReference
import unnamed.DataStoreManager
import unnamed.SettingsAdapter
import unnamed.SettingsClickListener
import unnamed.SettingsFragmentAction
import unnamed.SettingsFragmentCommand
import unnamed.SettingsFragmentBase
import unnamed.SingletonComponentImpl
import unnamed.TextToSpeechEngine
import unnamed.TranslationRepository
import unnamed.observe

/**
 * The settings screen (More › settings): the rows of [SettingsViewModel.items] (routed by
 * SettingsFragmentAction kind 1), the theme buttons (SettingsClickListener 0/1/2) and back (3).
 */
@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase(R.layout.fragment_settings, 2) {
    @Inject
    lateinit var textToSpeechRepository: TextToSpeechEngine

    private var translation: TranslationRepository? = null

    /** Fetched when first needed (the languages dialog), since ML Kit starts with it. */
    @set:Inject
    var translationRepository: TranslationRepository
        get() = translation ?: SingletonComponentImpl.get(requireContext()).translationRepositoryProvider.get()
            .also { translation = it }
        set(value) {
            translation = value
        }

    @Inject
    lateinit var dataManager: DataStoreManager

    /** A request waiting for the user's answer (cleared by SettingsFragmentCommand kind 2). */
    @JvmField
    var pendingRequest: Any? = null

    val binding: FragmentSettingsBinding
        get() = FragmentSettingsBinding.bind(requireView())

    /** The rows' adapter, built by SettingsFragmentCommand's default kind. */
    @JvmField
    val adapterLazy: Lazy<SettingsAdapter> = lazy { SettingsFragmentCommand(this, 3).invoke() as SettingsAdapter }

    private val viewModelLazy = lazy { ViewModelProvider(this)[SettingsViewModel::class.java] }

    fun getViewModel(): SettingsViewModel = viewModelLazy.value

    /** The view's lifecycle, which the fragment's snackbars are bound to. */
    fun getScope(): LifecycleOwner {
        val owner = viewLifecycleOwner
        return object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = owner.lifecycle
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = SingletonComponentImpl.get(context)
        if (!::textToSpeechRepository.isInitialized) textToSpeechRepository = component.conversationRepositoryProvider.get()
        if (!::dataManager.isInitialized) dataManager = component.appRepositoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.settingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.settingsList.adapter = adapterLazy.value
        binding.themeLight.setOnClickListener(SettingsClickListener(this, 0))
        binding.themeDark.setOnClickListener(SettingsClickListener(this, 1))
        binding.themeSystem.setOnClickListener(SettingsClickListener(this, 2))
        binding.btnBack.setOnClickListener(SettingsClickListener(this, 3))
        binding.btnAppSettings.setOnClickListener(SettingsClickListener(this, 4))
        val viewModel = getViewModel()
        val submitRows = SettingsFragmentAction(this, 2)
        observe(viewModel.items) { submitRows.invoke(it) }
        val checkTheme = SettingsFragmentAction(this, 5)
        observe(viewModel.themeMode) { checkTheme.invoke(it) }
    }

    /** Applies and stores the theme: 1 light, 2 dark, -1 follow the system. */
    fun applyOption(mode: Int) {
        getViewModel().saveTheme(mode)
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    companion object {
        /** The screen's delegated properties, as the click code reads them (none). */
        @JvmField
        val bindingProperties: Array<PropertyReference> = arrayOf()

        /** A short confirmation of a finished settings action. */
        @JvmStatic
        fun showDialog(fragment: Fragment, message: Int) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
