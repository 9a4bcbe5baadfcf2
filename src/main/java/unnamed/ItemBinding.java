/*
 * Looks up every view of a chat detail card once, failing fast with the resource name when one is
 * missing. The two speech bars are grouped as nested bindings, each with its own card, title and
 * options button. inflate creates the card's view and passes it to bind, which runs the private
 * constructor. text holds the same TextView as answerText under a second name.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.global.EditRailView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of a past chat's card (R.layout.item_chat_detail, TextToSpeechCard's views): the
 * question with its time and rail, the answer with the guru, credits, time and rail, and two
 * speech bars. [text] is the answer text, the one the card speaks.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView text;

    @NonNull public final View questionLayout;
    @NonNull public final TextView questionText;
    @NonNull public final TextView timeText;
    @NonNull public final ImageView userIcon;
    @NonNull public final EditRailView editRail;
    @NonNull public final View genieChatLayout;
    @NonNull public final View loadingChatAnswer;
    @NonNull public final TextView answerText;
    @NonNull public final View guruIconCard;
    @NonNull public final ImageView guruIcon;
    @NonNull public final TextView guruName;
    @NonNull public final TextView tokensText;
    @NonNull public final TextView creditsText;
    @NonNull public final EditRailView shareRail;
    @NonNull public final View copyRail;
    @NonNull public final SpeechBarBinding speechBar;
    @NonNull public final SpeechBarBinding altSpeechBar;

    private ItemBinding(@NonNull View root) {
        this.root = root;
        this.questionLayout = find(root, R.id.chat_detail_question_layout);
        this.questionText = find(root, R.id.chat_detail_question);
        this.timeText = find(root, R.id.chat_detail_question_time);
        this.userIcon = find(root, R.id.chat_detail_user_icon);
        this.editRail = find(root, R.id.chat_detail_question_rail);
        this.genieChatLayout = find(root, R.id.chat_detail_answer_layout);
        this.loadingChatAnswer = find(root, R.id.chat_detail_loading);
        this.answerText = find(root, R.id.chat_detail_answer);
        // Assigned after answerText, so both fields refer to one TextView object; setting the text
        // through either field changes the same view.
        this.text = answerText;
        this.guruIconCard = find(root, R.id.chat_detail_guru_icon_card);
        this.guruIcon = find(root, R.id.chat_detail_guru_icon);
        this.guruName = find(root, R.id.chat_detail_guru_name);
        this.tokensText = find(root, R.id.chat_detail_answer_time);
        this.creditsText = find(root, R.id.chat_detail_credits);
        this.shareRail = find(root, R.id.chat_detail_answer_rail);
        this.copyRail = find(root, R.id.chat_detail_copy_rail);
        // The view found must be a LinearLayout, since that is the nested binding's root type; any
        // other view type fails here with ClassCastException.
        this.speechBar = new SpeechBarBinding(find(root, R.id.chat_detail_speech_bar));
        this.altSpeechBar = new SpeechBarBinding(find(root, R.id.chat_detail_alt_speech_bar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** A speech bar: its card with the title and the options button. */
    public static final class SpeechBarBinding {
        @NonNull public final LinearLayout root;
        @NonNull public final MaterialCardView card;
        @NonNull public final TextView cardTitle;
        @NonNull public final ImageView optionsButton;

        SpeechBarBinding(@NonNull LinearLayout root) {
            this.root = root;
            // Looked up inside the bar's own root, so both bars can use the same child ids without
            // finding each other's views.
            this.card = find(root, R.id.speech_bar_card);
            this.cardTitle = find(root, R.id.speech_bar_title);
            this.optionsButton = find(root, R.id.speech_bar_options);
        }
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout params. The view
        // is added by hand below, and only when attachToParent is true and a parent exists.
        View root = inflater.inflate(R.layout.item_chat_detail, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View view) {
        return new ItemBinding(view);
    }

    /** A required child view; a missing one is reported with its resource name. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById searches the whole subtree of root, including root itself, and returns the
        // first match.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full resource name, so the message names the missing
            // view rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked, and the type comes from the assignment target, so a mismatch
        // shows up as ClassCastException where the result is stored.
        return (T) view;
    }
}
