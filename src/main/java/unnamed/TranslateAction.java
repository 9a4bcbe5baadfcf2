package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The translate screen's dialog buttons (ActionClickListener kind 4): kind 5 confirms an OpenAI
 * translation that costs credits, kind 2 confirms a translation whose language model must first
 * be downloaded; both translate the screen's text and close it, like a press on a ready option.
 * Any other kind (3, "cancel") only lets the dialog close.
 */
public final class TranslateAction implements Function0 {
    public final TranslateFragment fragment;
    public final int kind;

    public TranslateAction(TranslateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 2 || this.kind == 5) {
            TranslateFragment translateFragment = this.fragment;
            translateFragment.getViewModel().translate(translateFragment.getResultAdapter().text, translateFragment.getResultAdapter().sourceLanguage, translateFragment.getResultAdapter().targetLanguage);
            translateFragment.close();
        }
        return Unit.INSTANCE;
    }
}
