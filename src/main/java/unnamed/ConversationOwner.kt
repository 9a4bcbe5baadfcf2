/*
 * A settings sheet that, once its view exists, binds the layout and, inside the view's lifecycle
 * scope, hands the binding to bindSettings and then attaches listeners that save each control's
 * changes through dataStoreManager under that control's key. The injected lateinit fields must be
 * set before getSettings or onViewCreated run, or reading them throws.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlin.jvm.internal.PropertyReference
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The conversation's settings sheet (InjectableFragment variant 1): how long content is kept
 * (slider, months), spoken answers and auto scroll (switches); the text row offers the system's
 * text-to-speech settings.
 */
class ConversationOwner : InjectableFragment(R.layout.setup_ui, 1, true, true) {
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var textToSpeechRepository: TextToSpeechEngine

    /** The settings flows the sheet shows. */
    class Settings(
        val sliderValue: Flow<Int>,
        val mainSwitchChecked: Flow<Boolean>,
        val extraSwitchChecked: Flow<Boolean>,
    )

    /**
     * Builds a new Settings on every call from the manager's flows, in the order slider, main
     * switch, extra switch.
     */
    fun getSettings(): Settings = Settings(
        dataStoreManager.keepContentMonths,
        dataStoreManager.voiceFeedbackFlow,
        dataStoreManager.autoScroll,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SetupUiBinding.bind(view)
        viewLifecycleOwner.lifecycleScope.launch {
            bindSettings(binding, this@ConversationOwner)
            // Only moves made by the user are saved, so a value set from code is not written back;
            // the Float is truncated, so 3.7 stores 3.
            binding.valueSlider.addOnChangeListener { _, value, fromUser ->
                if (fromUser) dataStoreManager.saveValue(dataStoreManager.keepContentMonthsKey, value.toInt())
            }
            // The switch listeners have no such check: every change, from the user or from code,
            // is saved.
            binding.mainSwitch.setOnCheckedChangeListener { _, checked ->
                dataStoreManager.saveValue(dataStoreManager.voiceFeedbackKey, checked)
            }
            binding.extraSwitch.setOnCheckedChangeListener { _, checked ->
                dataStoreManager.saveValue(dataStoreManager.autoScrollKey, checked)
            }
        }
    }

    fun dismissDialog() = dismiss()

    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf()

        @JvmField
        val propertyDelegates: Array<PropertyReference> = arrayOf()
    }
}
