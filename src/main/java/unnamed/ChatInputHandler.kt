/*
 * Applies one chat-screen update, where kind decides what the value is and which views change.
 * Kinds 0 to 2 take a string and go through handleText to insert, send or copy the input, then
 * hide the overlay. Kind 3 recolours and scales the credits view from a listening flag. Kind 4
 * rebuilds the send controls and the fragment's coroutine scope from the input text and an
 * AI-typing flag. Other kinds submit the answer list to the adapter and schedule a scroll when a
 * row or an answer arrives.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.chatting.ChattingFragment

import android.view.View

class ChatInputHandler(
    private val binding: ChatUiBinding,
    private val fragment: ChattingFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts value to what its kind expects, so a mismatched value throws
        // ClassCastException.
        when (kind) {
            0 -> handleText(value as String?)
            1 -> handleText(value as String?)
            2 -> handleText(value as String?)
            3 -> {
                // A null flag counts as not listening.
                val isListening = (value as Boolean?) == true
                binding.creditsValue.setTextColor(
                    Logger2.resolveAttrColor(
                        if (isListening) R.attr.colorSecondary else R.attr.colorOnSurface,
                        fragment
                    )
                )
                if (isListening) {
                    // When listening, the view grows to 1.2 over 800 ms; the else branch resets
                    // the scale at once, without animation.
                    binding.creditsValue.animate().scaleX(1.2f).setDuration(800L)
                    binding.creditsValue.animate().scaleY(1.2f).setDuration(800L)
                } else {
                    binding.creditsValue.scaleX = 1f
                    binding.creditsValue.scaleY = 1f
                }
            }
            4 -> {
                // A null value fails this non-null cast.
                val (text, isAiTyping) = value as KeyValuePair<String, Boolean>
                 AppLogger.tag("====")
                 AppLogger.debug("sendButtonState: $value")
                val hasText = !StringUtils.isBlank(text)

                binding.clearIcon.visibility = if (hasText) View.VISIBLE else View.GONE

                // Icon & Background Logic
                val iconRes = if (hasText) R.drawable.ic_send else R.drawable.ic_mic
                val colorRes = if (hasText) R.color.primary_bg else R.color.colorDivider

                binding.sendIcon.setImageResource(iconRes)
                val colorStateList = BundleFactory.resolveColor(colorRes, fragment)
                binding.sendCard.setCardBackgroundColor(colorStateList)
                // While the AI types, the send card keeps its space but is hidden, and the
                // countdown card shows instead.
                binding. sendCard.visibility = if (isAiTyping) View.INVISIBLE else View.VISIBLE
                binding. voiceCountDownCard.visibility = if (isAiTyping) View.VISIBLE else View.GONE
                // Click Listener
                // With text the card sends it; blank, it is the microphone and starts voice input.
                val onMicrophone = ChattingFragmentLambda(fragment, 0)
                // The listener is replaced on every update, so a click acts on the latest text.
                binding.sendCard.setOnClickListener(if (hasText) ActionClickListener(fragment, binding, text, 1) else View.OnClickListener { onMicrophone.invoke(it) })

                // Character count
                val countText = "${text.length}/8000"
                binding.charCounter.text = countText
                binding.charCounter.visibility = if (hasText) View.VISIBLE else View.GONE


                // The previous scope is cancelled before it is replaced below.
                fragment.coroutineScope?.let { CoroutineHelper.cancel(it, "") }
                // UI Interactability
                val isInteractable = !isAiTyping
                binding.optionsButton.isEnabled = isInteractable
                binding.clearIcon.isEnabled = isInteractable

                // A new scope is stored on every update, even when nothing is launched in it.
                fragment.coroutineScope = Logger2.newScope()
                if (isAiTyping && !StringUtils.isBlank(text)) {
                    fragment.coroutineScope?.launchTask(
                        block = ChatInputCoroutine(fragment, binding, text, null)
                    )
                        ?.onCompletion(ChattingFragmentLambda(fragment, 4))
                }
            }
            else -> {
                // Null counts as empty for the intro and for the comparison, but submitList still
                // receives null.
                val list = value as List<AnswerObject>?


                (fragment.adapterLazy.value).apply {
                    // This is read before submitList, so it holds the rows shown before this
                    // update.
                    val currentList = (differ as ListDiffer).currentList as List<AnswerObject>
                    binding.guruIntro.visibility = if (list == null || list.isEmpty()) View.VISIBLE else View.GONE
                    val newList = list ?: emptyList()
                    // For example, 3 rows shown and 4 arriving is a new item; equal sizes can only
                    // count through hasNewAnswer.
                    val hasNewItem = newList.size > currentList.size
                    // The last answer was empty and has now been filled in
                    val hasNewAnswer = (currentList.lastOrNull()?.chat?.answer?.let { StringUtils.isBlank(it) } ?: true) &&
                            (newList.lastOrNull()?.chat?.answer?.let { !StringUtils.isBlank(it) } ?: false) &&
                            currentList.size == newList.size
                     AppLogger.tag("&&&")
                     AppLogger.debug("currentList=${currentList.size} newList=${newList.size} hasNewItem: $hasNewItem hasNewAnswer=$hasNewAnswer")
                    if (hasNewItem || hasNewAnswer) {
                        // Both cases point at the last row of the new list, for example index 3
                        // when going from 3 to 4 items.
                        val targetIndex = (if (hasNewItem) newList.size else currentList.size) - 1
                        fragment.viewLifecycleOwner.delayed(120L, ScrollToBottomContinuation(targetIndex, fragment, null))
                    }
                    submitList(list)
                }
            }

        }
    }

    constructor(
        fragment: ChattingFragment,
        binding: ChatUiBinding,
        kind: Int
    ) : this(binding, fragment, kind)

    /**
     * Only kind 0 uses value; kind 1 sends the current input text and other kinds copy it.
     */
    fun handleText(value: String?) {
        when (kind) {
            0 -> {
                // Inserts at the cursor; a null value inserts nothing.
                binding.messageInput.text.insert(binding.messageInput.selectionStart, value ?: "")
                fragment.setOverlayVisible(false)
            }

            1 -> {
                fragment.sendMessage(
                    binding.messageInput.text.toString(),
                    System.currentTimeMillis()
                )
               fragment.setOverlayVisible(false)
            }

            else -> {
                Logger2.copyText(fragment.requireContext(), binding.messageInput.text.toString())
                fragment.setOverlayVisible(false)
            }
        }
    }
}
