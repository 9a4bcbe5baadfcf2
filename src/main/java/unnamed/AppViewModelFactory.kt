package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The view-model factory of the app's screens (what Hilt's view-model factory does): a view
 * model is built through its constructor, each parameter handed in by type from the app's
 * [SingletonComponentImpl], a [SavedStateHandle] from the screen's state.
 */
class AppViewModelFactory(context: Context) : ViewModelProvider.Factory {
    private val component = SingletonComponentImpl.get(context)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val constructor = modelClass.constructors.maxBy { it.parameterCount }
        val arguments = constructor.parameterTypes.map { type ->
            when (type) {
                SavedStateHandle::class.java -> extras.createSavedStateHandle()
                SettingsState::class.java -> SettingsState.of(extras.createSavedStateHandle())
                else -> component.provide(type)
            }
        }
        return modelClass.cast(constructor.newInstance(*arguments.toTypedArray()))!!
    }
}
