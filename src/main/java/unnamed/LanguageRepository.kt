package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The downloaded translation models, as last loaded by loadModelState. */
class LanguageRepository(
    val modelRegistry: ModelRegistry = ModelRegistry.translation
) {
    val stateFlow = MutableStateFlow<List<DownloadModelState>>(emptyList())
}

/** Replaces the flow's value. */
fun <T> MutableStateFlow<T>.publish(value: T) {
    this.value = value
}
