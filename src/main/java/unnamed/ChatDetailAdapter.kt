/*
 * Binds each ChatItem, which is a question plus an optional answer, to an ItemBinding row held by
 * a TextToSpeechCard. onCreateViewHolder inflates the row and gives the holder the fragment as
 * MenuOwner along with two action callbacks. onBindViewHolder fills in the texts, shows or hides
 * the answer and guru views depending on what exists, and wires clicks to the holder's methods and
 * to the application's shared text-to-speech object. DIFF_CALLBACK goes to ListAdapterBase for
 * list diffing.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.detail.ChatDetailFragment
import ai.coaching.advise.gurus.global.EditRailView
import ai.coaching.advise.gurus.global.GurusApp
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ChatDetailAdapter(
    fragment: ChatDetailFragment,
) :
    ListAdapterBase<ChatItem,
            TextToSpeechCard>(
        DIFF_CALLBACK
    ) {

    /**
     * The fragment is kept only as a MenuOwner and is handed unchanged to every holder created in
     * onCreateViewHolder.
     */
    private val host: MenuOwner = fragment

    /**
     * This callback and the one below are no-op lambdas, and every holder receives the same two
     * instances.
     */
    private val onPrimaryAction: (String) -> Unit = {}

    private val onSecondaryAction: (String) -> Unit = {}

    /**
     * Everything is taken from the item at this position, and every listener and rail button is
     * set again on each bind, so the lambdas capture this item's texts rather than those of an
     * earlier item.
     */
    override fun onBindViewHolder(
        holder: TextToSpeechCard, position: Int
    ) {
        val item = getItem(position)
        val binding = holder.binding

        val context = binding.root.context

        // The casts require the application object to be a GurusApp, or binding fails with a
        // ClassCastException.
        val app =
            context.applicationContext as GurusApp
        val tts =
            app.textToSpeech

        val dataStoreManager =
            (
                    context.applicationContext as GurusApp
                    ).dataStoreManager

        val question = item.question
        val questionContent = question.text
        val answer = item.answer
        // With no answer, answerContent is an empty string, so the answer text and its share,
        // copy, translate and speak actions receive "" and never null.
        val answerContent = answer?.answer ?: ""

        binding.apply {

            questionText.text = questionContent
            answerText.text = answerContent
            userIcon.loadImage(item.icon)

            // The loading indicator is always hidden and the answer text is always shown, so a
            // bound row shows a finished state.
            loadingChatAnswer.visibility = View.GONE
            answerText.visibility = View.VISIBLE
            // The answer layout needs an answer, and the guru icon and name also need a guru; for
            // example, an answer whose guru is null shows the answer layout without the icon or
            // name.
            genieChatLayout.visibility =
                (if (answer != null) View.VISIBLE else View.GONE)
            val guru = answer?.guru
            guruIconCard.visibility =
                (if (guru != null) View.VISIBLE else View.GONE)
            guruName.visibility =
                (if (guru != null) View.VISIBLE else View.GONE)

            if (answer != null) {
                val answerGuru = answer.guru
                if (answerGuru != null) {
                    guruIcon.setImageResource(answerGuru.iconRes)
                    guruName.text = answerGuru.details.firstName
                }
            }

            // These views are made visible on every bind, whether or not an answer exists.
            listOf(
                shareRail,
                copyRail,
                answerText,
                tokensText
            ).forEach {
                it.visibility = View.VISIBLE
            }

            // The credits argument comes from the answer and is null when there is no answer.
            val creditsString = context
                .getString(
                    R.string.history_credits_used,
                    answer?.creditsUsed?.toString()
                )

            creditsText.text = creditsString

            val answerTimestamp = answer?.created
            // tokensText is given the answer's creation time, formatted the same way as the
            // question time with the flag false; with no answer, format receives a null timestamp.
            tokensText.text = format(
                answerTimestamp,
                root.context,
                false
            )
            val questionTimestamp = question.created
            timeText.text = format(
                questionTimestamp,
                root.context,
                false
            )

            // Both tap targets pass the whole item to the holder, so the holder decides which text
            // to open.
            questionLayout.setOnClickListener { holder.openQuestion(item) }
            genieChatLayout.setOnClickListener { holder.openAnswer(item) }

            // Both speech bars are wired the same way: the options button toggles playback, the
            // card stops speech through the holder, and the bar starts hidden.
            speechBar.optionsButton.setOnClickListener { tts.togglePlayback() }
            speechBar.card.setOnClickListener { holder.stopSpeech(tts) }
            speechBar.card.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.credits_offer_stroke)
            )
            speechBar.cardTitle.alpha = 0.66f
            speechBar.root.visibility = View.GONE

            altSpeechBar.optionsButton.setOnClickListener { tts.togglePlayback() }
            altSpeechBar.card.setOnClickListener { holder.stopSpeech(tts) }
            altSpeechBar.card.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.credits_offer_stroke)
            )
            altSpeechBar.cardTitle.alpha = 0.66f
            altSpeechBar.root.visibility = View.GONE

            // actions on the answer text
            EditRailView.addButton(
                shareRail,
                EditAction.SHARE,
                null,
                false,
                { holder.share(answerContent) },
                30
            )
            // Copy uses the context captured at bind time and the answer text current at that
            // bind.
            EditRailView.addButton(
                shareRail,
                EditAction.COPY,
                null,
                false,
                { copyToClipboard(context, answerContent) },
                30
            )
            EditRailView.addButton(
                shareRail,
                EditAction.TRANSLATE,
                null,
                false,
                { holder.translate(answerContent, dataStoreManager) },
                30
            )
            // The two TEXT_TO_SPEECH buttons differ in the boolean flag (true vs false) and in the
            // last argument (22 vs 30); the first calls onSpeechDisabled and the second speaks
            // answerContent for this item.
            EditRailView.addButton(
                shareRail,
                EditAction.TEXT_TO_SPEECH,
                null,
                true,
                { holder.onSpeechDisabled(tts) },
                22
            )
            EditRailView.addButton(
                shareRail,
                EditAction.TEXT_TO_SPEECH,
                null,
                false,
                { tts.speak(answerContent, item) },
                30
            )
            // Each listed type is passed to shareRail.hideType after all the answer buttons are
            // added, and this list includes types added just above.
            listOf(
                EditAction.EXAMPLES,
                EditAction.DELETE,
                EditAction.TRANSLATE,
                EditAction.EDIT,
                EditAction.FAVORITE,
                EditAction.PASTE,
                EditAction.TEXT_TO_SPEECH,
                EditAction.TEXT_SCAN
            ).forEach { type ->
                shareRail.hideType(type)
            }

            // actions on the question text
            EditRailView.addButton(
                editRail,
                EditAction.SHARE,
                null,
                false,
                { holder.share(questionContent) },
                30
            )
            // The question's buttons mirror the answer's buttons but go on editRail and capture
            // questionContent.
            EditRailView.addButton(
                editRail,
                EditAction.COPY,
                null,
                false,
                { copyToClipboard(context, questionContent) },
                30
            )
            EditRailView.addButton(
                editRail,
                EditAction.TRANSLATE,
                null,
                false,
                { holder.translate(questionContent, dataStoreManager) },
                30
            )
            EditRailView.addButton(
                editRail,
                EditAction.TEXT_TO_SPEECH,
                null,
                true,
                { holder.onSpeechDisabled(tts) },
                22
            )
            EditRailView.addButton(
                editRail,
                EditAction.TEXT_TO_SPEECH,
                null,
                false,
                { tts.speak(questionContent, item) },
                30
            )
            // This runs after the question buttons are added, in the same way as for shareRail.
            listOf(
                EditAction.EXAMPLES,
                EditAction.DELETE,
                EditAction.FAVORITE,
                EditAction.TRANSLATE,
                EditAction.EDIT,
                EditAction.PASTE,
                EditAction.TEXT_TO_SPEECH,
                EditAction.TEXT_SCAN
            )
                .forEach { type ->
                    editRail.hideType(type)
                }
        }
    }

    /**
     * The binding is inflated without being attached to the parent (false), so RecyclerView can
     * attach the row itself.
     */
    override fun onCreateViewHolder(
        parent: RecyclerView
    ): TextToSpeechCard {
        val layoutInflater =
            LayoutInflater.from(parent.context)
        val binding =
            ItemBinding.inflate(
                layoutInflater, parent, false
            )
        return TextToSpeechCard(
            binding,
            host,
            onPrimaryAction,
            onSecondaryAction
        )
    }

    companion object {

        /**
         * A single companion instance is created and passed to the ListAdapterBase constructor of
         * every adapter instance.
         */
        val DIFF_CALLBACK = ItemDiffCallback(4, 0)
    }
}
