/*
 * Shows one past chat held by the activity-scoped HistoryViewModel: it lists the chat's entries,
 * adds up the credits its answers used, shows the date and guru, and reads the first answer aloud
 * on request. onAttach must run first, because it registers the HistoryViewModel in the activity's
 * store with AppViewModelFactory and fills the speaker if nothing injected it. onViewCreated reads
 * historyViewModel.job once to fill the views, while the speak button reads it again on each
 * click. onDestroyView stops any speech. Java click handlers reach the chat, binding and delegate
 * through getDetailViewModel, detailBinding and bindingDelegate.
 */
package ai.coaching.advise.gurus.chat.detail

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.history.HistoryViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.PropertyReference
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import unnamed.AppViewModelFactory
import unnamed.BaseBindingFragment
import unnamed.ChatDetailAdapter
import unnamed.ChatDetailState
import unnamed.ClickDispatcher
import unnamed.DetailUiBinding
import unnamed.MenuOwner
import unnamed.SingletonComponentImpl
import unnamed.TextToSpeechEngine
import unnamed.setupScrollButtons
import unnamed.formatDate
import unnamed.viewBinding

class ChatDetailFragment : BaseBindingFragment(R.layout.detail_ui, 3), MenuOwner {

    override val screenName = "ChatDetailFragment"
    private val binding by viewBinding(DetailUiBinding::bind)
    /**
     * Scoped to the activity, so this is the same instance other fragments of the activity see,
     * and its job outlives this fragment's view.
     */
    val historyViewModel: HistoryViewModel by activityViewModels()
    /**
     * Set by onAttach from the singleton component when no injector filled it; onDestroyView calls
     * stop on it.
     */
    @Inject lateinit var textToSpeechRepository: TextToSpeechEngine
    /**
     * Built on first use in onViewCreated and kept for the fragment's lifetime, so a recreated
     * view gets the same adapter back.
     */
    private val adapter by lazy { ChatDetailAdapter(this@ChatDetailFragment) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout names no layout manager; the cards form a vertical list.
        if (binding.recyclerView.layoutManager == null) binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // The job may be null; every use below is null-safe, so a missing job gives no list
        // entries, hidden credits and a blank guru name.
        val humanJob = historyViewModel.job

        adapter.submitList(humanJob?.entries)

        // Entries without an answer or without creditsUsed are dropped: credits 2, null and 3 give
        // [2, 3], so the total shown is 5.
        val creditList = humanJob?.entries?.mapNotNull { it.answer?.creditsUsed } ?: emptyList()
        val creditTotal = creditList.sum()
        binding.creditsText.text = creditTotal.toString()
        // When no answer reports credits, the count and its icon are hidden instead of showing 0.
        binding.creditsText.isVisible = creditList.isNotEmpty()
        binding.creditsIcon.isVisible = creditList.isNotEmpty()
        binding.dateText.text = getString(R.string.date, formatDate(humanJob?.timestamp, requireContext(), true))
        binding.guruName.text = humanJob?.guru?.persona?.firstName
        // The images are only set when a guru is known; otherwise the layout's own images remain.
        humanJob?.guru?.also {
            binding.guruImage.setImageResource(it.imageRes)
            binding.guruImageSecondary.setImageResource(it.imageRes)
        }

        setupScrollButtons(viewLifecycleOwner, binding.recyclerView, binding.topCard.root, binding.bottomCard.root)

        binding.continueButton.setOnClickListener(ClickDispatcher(6, binding, this))

        // This button only leaves the screen by popping the back stack.
        binding.actionButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.speakButton.setOnClickListener {
            // Only the first entry's answer is spoken, and an empty string is passed when there is
            // none.
            val answer = historyViewModel.job?.entries?.firstOrNull()?.answer?.text ?: ""
            // The button toggles: while speech is playing a click stops it and puts the Listen
            // label and icon back.
            if (textToSpeechRepository.isSpeaking()) {
                binding.speakButton.text = getString(R.string.listen)
                binding.speakButton.setIconResource(R.drawable.ic_listen)
                textToSpeechRepository.stop()
            } else if (textToSpeechRepository.speak(answer, binding.guruImage) {
                    binding.speakButton.text = getString(R.string.listen)
                    binding.speakButton.setIconResource(R.drawable.ic_listen)
                }
            ) {
                binding.speakButton.text = getString(R.string.stop)
                binding.speakButton.setIconResource(R.drawable.ic_stop)
            }
        }
    }

    /** Sets the injected speaker from the app's component when nothing has injected it yet. */
    override fun onAttach(context: Context) {
        // super.onAttach runs first so the fragment is attached and requireActivity below returns
        // its activity.
        super.onAttach(context)
        // The history view model lives in the activity, whose own factory cannot build it.
        ViewModelProvider(requireActivity(), AppViewModelFactory(context))[HistoryViewModel::class.java]
        // The isInitialized check keeps a speaker that injection already supplied.
        if (!::textToSpeechRepository.isInitialized) {
            textToSpeechRepository = SingletonComponentImpl.get(context).conversationRepositoryProvider.get()
        }
    }

    /** The shown chat, for the Java click handlers (continue the chat: ClickDispatcher 6). */
    fun getDetailViewModel(): ChatDetailState = ChatDetailState(historyViewModel.job)

    /** A delegate of the same binding, for the Java click handlers (getValue(fragment, property)). */
    @JvmField
    val bindingDelegate = viewBinding(DetailUiBinding::bind)

    /**
     * Returns the same binding the fragment uses, for the Java handlers.
     */
    fun detailBinding(): DetailUiBinding = binding

    override fun onDestroyView() {
        // Speech is stopped before the view goes, so it does not go on after the screen is left.
        textToSpeechRepository.stop()
        super.onDestroyView()
    }

    companion object {
        /** The screen's delegated properties: the binding and the history view model. */
        @JvmField
        val bindingProperties: Array<PropertyReference> = arrayOf(
            ChatDetailFragment::binding as PropertyReference,
            ChatDetailFragment::historyViewModel as PropertyReference,
        )
    }
}
