package unnamed;

import ai.coaching.advise.gurus.chat.chatting.ChattingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What ChattingFragment.requireCredits runs once the user has credits for a question (kind 0):
 * the question goes out the way a typed one does (TaskDispatcher kind 0: sent through the view
 * model, then the input is cleared).
 */
public final class QuestionCallback implements Function0<Unit> {
    public final int kind;
    public final ChattingFragment fragment;
    public final String question;

    public QuestionCallback(int kind, ChattingFragment fragment, String question) {
        this.kind = kind;
        this.fragment = fragment;
        this.question = question;
    }

    @Override
    public Unit invoke() {
        new TaskDispatcher(LauncherService.lifecycleScope(this.fragment), this.question, this.fragment, 0).runSideEffect();
        return Unit.INSTANCE;
    }
}
