/*
 * Chat screen that shows default suggestion prompts, the stored conversations and the current
 * user's state. onViewCreated fills the suggestion list, holds its layout back briefly, and
 * observes the view model's loading and conversation flows and the repository's current user,
 * handing every emission to a freshly built dispatcher or updater. The adapter and the delegated
 * properties are also exposed for ChatViewUpdater.
 */
package ai.coaching.advise.gurus.chat

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentChatBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import kotlin.jvm.internal.PropertyReference
import unnamed.AccountClickListener
import unnamed.BaseBindingFragment
import unnamed.ChatViewUpdater
import unnamed.DispatchLambda
import unnamed.ConversationAdapter
import unnamed.CreditRepository
import unnamed.SuggestionAdapter
import unnamed.SuggestionPrompts
import unnamed.launchDelayed
import unnamed.observe
import unnamed.viewBinding

class ChatFragment : BaseBindingFragment(R.layout.fragment_chat, 1) {
  private val binding by viewBinding(FragmentChatBinding::bind)
  private val tag = "ChatFragment"

  private val chatViewModel by viewModels<ChatViewModel>()

  private val conversationAdapter: ConversationAdapter by lazy {
    ConversationAdapter(this)
  }

  private val suggestionAdapter: SuggestionAdapter by lazy {
    SuggestionAdapter()
  }

  /** The conversations' adapter as ChatViewUpdater reads it. */
  @JvmField
  val messageAdapter: Lazy<ConversationAdapter> = lazy { conversationAdapter }

  override fun fragmentTag(): String {
    return tag
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    suggestionAdapter.apply {
      submitItems(SuggestionPrompts.DEFAULT)
    }
    binding.apply {
      suggestions.apply {
        adapter = suggestionAdapter
        // Re-enables layout of the suggestions list after a short delay
        launchDelayed(viewLifecycleOwner, 500L) {
          binding.suggestions.suppressLayout(false)
        }
        // Runs right away, while the block scheduled just above runs only after the 500 ms delay,
        // so the list is frozen until then.
        suppressLayout(true)
      }
      conversations.adapter = conversationAdapter
      (toolbar.tvLabel as TextView).text = getString(R.string.message_prompt)
      observe(chatViewModel.loading) {
        DispatchLambda(home, 3).invoke(it)
      }
      observe(chatViewModel.conversations) {
        ChatViewUpdater(home, this@ChatFragment, 0).invoke(it)
      }
      observe(CreditRepository.currentUserFlow) {
        ChatViewUpdater(home, this@ChatFragment, 1).invoke(it)
      }
      btnBack.setOnClickListener {
        requireActivity().onBackPressedDispatcher.onBackPressed()
      }
      tapToDismiss.setOnClickListener {
        // Both the prompts and the overlay itself are hidden; nothing here shows them again until
        // the view is recreated.
        suggestions.visibility = View.GONE
        tapToDismiss.visibility = View.GONE
      }
      btnNewChat.setOnClickListener {
        // The user value is read at click time, so the listener sees the latest user rather than
        // the one present when the view was created.
        AccountClickListener(CreditRepository.currentUserFlow.value, this@ChatFragment, 2).onClick(it)
      }
    }
  }


  /**
   * Order is fixed: binding at index 0, chatViewModel at index 1.
   */
  companion object {
    /** The screen's delegated properties (read by ChatViewUpdater). */
    @JvmField
    val properties: Array<PropertyReference> = arrayOf(
      ChatFragment::binding as PropertyReference,
      ChatFragment::chatViewModel as PropertyReference,
    )
  }
}
