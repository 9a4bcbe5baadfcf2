/*
 * Opens the voice input dialog when the stored voice language is empty; otherwise starts speech
 * recognition directly with that stored language.
 */
package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import kotlinx.coroutines.flow.first

internal suspend fun chattingVoiceInputCoroutine(
    fragment: ChattingFragment
) {
    val viewModel = fragment.dataStoreManager
    val isPremium = viewModel.voiceLanguage.first()

    if (isPremium == "") {
        val voiceFragment = VoiceInputFragment.newVoiceFragment(true)
        voiceFragment.show(fragment.childFragmentManager, "VoiceInputFragment")
    } else {
        fragment.startSpeechRecognition(isPremium)
    }
}
