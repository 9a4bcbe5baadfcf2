/*
 * Binds each chat entry, a question with an optional answer, into a card showing both texts, the
 * loading state, the answering guru, timestamps and two action rails. onCreateViewHolder inflates
 * ChatAnswerItemBinding into a ChatAnswerViewHolder that carries this adapter, the fragment and
 * the view model, and onBindViewHolder fills it from the item at that position. While an answer is
 * playing, a coroutine scope kept in holder.job highlights the spoken words in the body. Rebinding
 * or recycling the holder cancels that scope. Answers flagged shouldSpeak are spoken during bind,
 * and their ids are recorded in the view model.
 */
package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import ai.coaching.advise.gurus.chat.chatting.ChattingViewModel
import ai.coaching.advise.gurus.global.GurusApp

import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.Dispatchers

class ChatAnswerAdapter(
    private val fragment: ChattingFragment,
    private val viewModel: ChattingViewModel,
) : ListAdapterBase<Any?, RecyclerView.ViewHolder>(diffCallback) {
    // Stops the current speech and opens the text-to-speech settings dialog.
    fun openTextToSpeechSettings(textToSpeech: TextToSpeechManager) {
        textToSpeech.stop()
        // The dialog goes on the fragment's childFragmentManager under the tag
        // "TextToSpeechFragment".
        TextToSpeechFragment().show(fragment.childFragmentManager, "TextToSpeechFragment")
    }

    override fun onCreateViewHolder(parent: RecyclerView): ChatAnswerViewHolder =
        ChatAnswerViewHolder(
            this,
            ChatAnswerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ),
            fragment,
            viewModel,
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Both casts assume this adapter only holds ChatAnswerViewHolder and ChatAnswerItem; any
        // other type throws ClassCastException.
        val holder = holder as ChatAnswerViewHolder
        val item = getItem(position) as ChatAnswerItem
        val binding = holder.binding

        val context = binding.root.context

        val app = context.applicationContext as GurusApp

        val textToSpeech = app.textToSpeech

        val question = item.question

        val questionText = question.question

        val answer = item.answer

        // When there is no answer, or its text is null, the empty string is used. The body and the
        // top rail's share, copy and speak actions then all get empty text.
        val answerText = answer?.answer ?: ""

        binding.title.text = questionText
        binding.body.text = answerText
        CoroutineHelper.loadImage(binding.userIcon, item.avatar, null, null, 30)

        // Loading and loaded are exact opposites. While loading, the progress view shows and the
        // body hides; once loaded, the reverse.
        val isLoading = item.isLoading
        binding.loadingChatAnswer.visibility =
            if (isLoading) View.VISIBLE else View.GONE
        val isLoaded = !isLoading
        binding.body.visibility =
            if (isLoaded) View.VISIBLE else View.GONE

        // The answer area appears as soon as an answer object exists, even while its text is still
        // empty.
        binding.genieChatLayout.visibility =
            if (answer != null) View.VISIBLE else View.GONE

        // The guru icon and name are shown or hidden together. When the answer names no guru, both
        // are hidden and neither view is reassigned.
        binding.guruIconCard.visibility =
            if (answer?.guru != null) View.VISIBLE else View.GONE
        binding.guruName.visibility =
            if (answer?.guru != null) View.VISIBLE else View.GONE
        if (answer != null) {
            val guru = answer.guru
            if (guru != null) {
                binding.guruIcon.setImageResource(guru.iconRes)
                binding.guruName.text = guru.profile.firstName
            }
        }

        // The rails, body and footer appear only once loading has finished.
        for (view in listOf(binding.railTop, binding.copyRail, binding.body, binding.footer)) {
            view.visibility = if (isLoaded) View.VISIBLE else View.GONE
        }

        val emptyCompanion = binding.empty

        // The empty-state layout is hidden in every bind.
        emptyCompanion.root.visibility = View.GONE

        // When there is no answer, null is the format argument. The tokens view is set to GONE
        // further down in every bind.
        val creditsText =
            context.getString(
                R.string.credit_used,
                answer?.creditsUsed?.toString(),
            )

        binding.tokens.text = creditsText

        // When there is no answer, formatTimestamp receives null. The header timestamp below uses
        // the question's created time instead.
        val answerTime =
            BundleFactory.formatTimestamp(
                answer?.created,
                binding.root.context,
                false,
            )

        binding.footer.text = answerTime

        val timestamp =
            BundleFactory.formatTimestamp(
                question.created,
                binding.root.context,
                false,
            )

        binding.timestamp.text = timestamp

        binding.genieChatLayout.setOnClickListener(AdapterClickListener(2, textToSpeech, holder))

        binding.tokens.visibility = View.GONE

        val chatRailTop =
            binding.railTop

        // The top rail acts on the answer text and the bottom rail on the question text. Each
        // top-rail click object gets 0 where its bottom-rail counterpart gets 1.
        chatRailTop.bindClick(RailAction.SHARE, null, false, ShareTextClick(holder, answerText, 0))
        chatRailTop.bindClick(RailAction.COPY, null, false, CopyTextClick(0, context, answerText))
        // Two handlers go on TEXT_TO_SPEECH: TextToSpeechSettingsClick with true as the third
        // argument, and SpeakTextClick with false.
        chatRailTop.bindClick(RailAction.TEXT_TO_SPEECH, null, true, TextToSpeechSettingsClick(holder.adapter, textToSpeech, 0))
        chatRailTop.bindClick(RailAction.TEXT_TO_SPEECH, null, false, SpeakTextClick(textToSpeech, answerText, item, 0))

        // After this loop, SHARE, COPY and TEXT_TO_SPEECH are the actions left visible on the top
        // rail.
        for (action in listOf(
            RailAction.EXAMPLES,
            RailAction.DELETE,
            RailAction.TRANSLATE,
            RailAction.EDIT,
            RailAction.FAVORITE,
            RailAction.PASTE,
            RailAction.TEXT_SCAN,
        )) {
            chatRailTop.hideType(action)
        }

        val chatRail =
            binding.railBottom

        chatRail.bindClick(RailAction.SHARE, null, false, ShareTextClick(holder, questionText, 1))
        chatRail.bindClick(RailAction.COPY, null, false, CopyTextClick(1, context, questionText))
        chatRail.bindClick(RailAction.TEXT_TO_SPEECH, null, true, TextToSpeechSettingsClick(holder.adapter, textToSpeech, 1))
        chatRail.bindClick(RailAction.TEXT_TO_SPEECH, null, false, SpeakTextClick(textToSpeech, questionText, item, 1))

        // Unlike the top rail's list, this one includes TEXT_TO_SPEECH. That leaves SHARE and COPY
        // visible on the bottom rail.
        for (action in listOf(
            RailAction.EXAMPLES,
            RailAction.DELETE,
            RailAction.FAVORITE,
            RailAction.TRANSLATE,
            RailAction.EDIT,
            RailAction.PASTE,
            RailAction.TEXT_TO_SPEECH,
            RailAction.TEXT_SCAN,
        )) {
            chatRail.hideType(action)
        }

        // A missing answer counts as not playing.
        val isPlaying = answer != null && answer.isPlaying

        if (isPlaying) {
            // A highlight still running from an earlier bind of this holder stops first.
            holder.job?.let { ScopeExtensions.cancel(it, null, 3) }
            val holderFragment = holder.fragment
            val span = ForegroundColorSpan(UiUtils.colorFromAttr(R.attr.colorPrimary, holderFragment))
            // A new job plus the main dispatcher gives this highlight its own scope. Cancelling
            // that scope stops only this holder's highlighting.
            val scope = UiUtils.coroutineScope(HelperExtensions.newJob().plus(Dispatchers.Main))
            val spannableStringBuilder = SpannableStringBuilder(answerText)
            val gurusApp = holderFragment.context?.applicationContext as? GurusApp
            // Speech rate relative to the system default of 100.
            val rate =
                if (gurusApp != null) {
                    val textToSpeech2 = gurusApp.textToSpeech
                    val result =
                        runCatching {
                            Settings.Secure.getInt(textToSpeech2.context.contentResolver, "tts_default_rate", 100)
                        }
                    // If reading the setting throws, the error is logged and 100 is assumed,
                    // giving a rate of 1.0. A stored 150 gives 150 / 100 = 1.5.
                    result.exceptionOrNull()?.let { AppLogger.instance.logError(it) }
                    (result.getOrNull() ?: 100) / 100f
                } else {
                    // Without the application object, the highlight runs at rate 1.
                    1f
                }
            // The text is split on single spaces only. Two spaces in a row produce an empty word,
            // and a newline stays inside its word.
            val words = answerText.split(" ")
            // SpokenWordHighlighter runs through the words on the body text using the span and
            // rate. When the launched job completes or is cancelled, HighlightCompletionHandler
            // runs with the body and the span.
            CoroutineHelper
                .launch(
                    scope,
                    null,
                    null,
                    SpokenWordHighlighter(words, spannableStringBuilder, span, binding.body, rate, null),
                    3,
                ).invokeOnCompletion(HighlightCompletionHandler(3, binding.body, span))
            // The holder stores the scope, not the launched job, so cancelling holder.job stops
            // everything started in that scope.
            holder.job = scope
        } else {
            // A holder rebound to an item that is not playing stops any highlight left over from
            // its earlier item.
            holder.job?.let { ScopeExtensions.cancel(it, null, 3) }
        }

        val baseCard =
            binding.card

        (baseCard.actionCard as MaterialCardView).setOnClickListener(SpeechCardClick(textToSpeech, 0))

        val cardClick = AdapterClickListener(3, holder.adapter, textToSpeech)

        val cardView =
            baseCard.cardView

        cardView.setOnClickListener(cardClick)

        val color = ContextCompat.getColor(context, R.color.light_white)

        cardView.setCardBackgroundColor(color)
        baseCard.title.text = item.cardText
        baseCard.title.alpha = 0.75f
        // The speech card shows only while playing and not loading, and the top rail only while
        // neither playing nor loading. At most one of them is visible; while loading, neither is.
        baseCard.root.visibility =
            if (isPlaying && !isLoading) View.VISIBLE else View.GONE

        chatRailTop.visibility =
            if (!isPlaying && !isLoading) View.VISIBLE else View.GONE

        // Each bind of an answer with shouldSpeak set starts speech and adds the answer's created
        // value, used as its id, to spokenAnswerIds.
        if (answer != null && answer.shouldSpeak) {
            val answerId = answer.created
            TextToSpeechManager.speak(textToSpeech, answerText, ChatAnswerKind.CHAT_ANSWER, answerId, null, 8)
            holder.viewModel.spokenAnswerIds.add(answerId)
        }
    }

    /**
     * Recycling cancels the holder's highlight scope, so a reused view is not still highlighted
     * for its old answer.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val job = (holder as ChatAnswerViewHolder).job
        if (job != null) {
            ScopeExtensions.cancel(job, null, 3)
        }
    }

    companion object {
        val diffCallback = ChatAnswerDiffCallback(3, 0)
    }
}
