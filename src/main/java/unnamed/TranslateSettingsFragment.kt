/*
 * Shows translation settings: two engine options and two rows, for reverse translation and
 * auto-scroll. onViewCreated collects the stored settings and the engine choice for the fragment's
 * lifecycle and binds each emission to the views. It routes taps on the engine options, the back
 * button and both rows through TranslateSettingsClick, which receives a selector number.
 * isFirstLaunch and info cast values computed lazily by TranslateSettingsInitializer.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.os.Bundle
import android.view.View

class TranslateSettingsFragment : InjectableFragment(R.layout.fragment_translate_settings, 11, true, false) {
    /**
     * This must be set before onViewCreated runs, since that method reads it. Reading it while
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var dataStoreManager: DataStoreManager
    private val binding by HelperExtensions.viewBinding(this) { view -> FragmentTranslateSettingsBinding.bind(view) }
    private val simpleName = TranslateSettingsFragment::class.java.simpleName
    /**
     * Both values come from TranslateSettingsInitializer, with 1 for the request and 0 for the
     * first-launch flag. Each is computed once, on first read.
     */
    private val settingsValue by lazy(TranslateSettingsInitializer(this, 1))
    private val optionsValue by lazy(TranslateSettingsInitializer(this, 0))

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        val viewBinding = binding
        // While the lifecycle allows collection, every settings emission updates the views through
        // BindingCallback.
        BundleFactory.collectWithLifecycle(
            this,
            dataStoreManager.translationSettings,
            BindingCallback(viewBinding, 11),
        )
        // The engine choice: the stored engine is checked (DispatchLambda 11), a tap stores the other.
        val engineChoice = DispatchLambda(viewBinding.languageOptions, 11)
        BundleFactory.collectWithLifecycle(this, dataStoreManager.translationEngine) { engineChoice.invoke(it) }
        viewBinding.languageOptions.googleTranslateOption.setOnClickListener(TranslateSettingsClick(this, 3))
        viewBinding.languageOptions.openAiOption.setOnClickListener(TranslateSettingsClick(this, 4))
        viewBinding.backButton.setOnClickListener(TranslateSettingsClick(this, 0))
        viewBinding.reverseTranslationLayout.setOnClickListener(TranslateSettingsClick(this, 1))
        viewBinding.autoScrollLayout.setOnClickListener(TranslateSettingsClick(this, 2))
        // The switches ignore direct taps, so only the row listeners set above handle a tap.
        viewBinding.reverseTranslationSwitch.isClickable = false
        viewBinding.autoScrollSwitch.isClickable = false
        val reverseTranslation = viewBinding.reverseTranslationItem
        val textView = reverseTranslation.title
        textView.text = getString(R.string.reverse_translation)
        reverseTranslation.description.text = getString(R.string.reverse_translation_info)
        val imageView = reverseTranslation.icon
        imageView.setImageResource(R.drawable.twotone_east_24)
        // The reverse-translation icon takes its tint from the theme's swipeColor attribute. The
        // auto-scroll icon below uses the fixed light_white color instead.
        imageView.setColorFilter(UiUtils.colorFromAttr(R.attr.swipeColor, this))
        val autoScroll = viewBinding.autoScrollItem
        val textView2 = autoScroll.title
        textView2.text = getString(R.string.auto_scroll)
        autoScroll.description.text = getString(R.string.auto_scroll_info)
        val imageView2 = autoScroll.icon
        imageView2.setImageResource(R.drawable.autoinfo)
        imageView2.setColorFilter(BundleFactory.colorOf(R.color.light_white, this))
    }

    /**
     * This is the class's simple name, read once when the fragment is constructed.
     */
    override val screenName: String get() = simpleName

    /** True when no translation engine was chosen before this sheet opened. */
    val isFirstLaunch: Boolean get() = optionsValue as Boolean

    /** The translation this sheet was opened for, if any. */
    val info: TranslateRequest? get() = settingsValue as TranslateRequest?

    companion object
}
