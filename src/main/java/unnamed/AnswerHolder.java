package unnamed;

import android.view.View;

/** A question row that expands to show its answer; arrow turns with the answer's state. */
public class AnswerHolder {
    public final View answer;
    public final View arrow;

    public AnswerHolder(View answer, View arrow) {
        this.answer = answer;
        this.arrow = arrow;
    }
}
