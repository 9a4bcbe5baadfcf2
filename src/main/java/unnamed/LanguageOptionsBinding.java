/*
 * Wraps the language_options layout in typed fields. The inflate methods inflate the layout and
 * hand the root to bind. Bind looks up both engine radio buttons by ID and keeps them with the
 * RadioGroup root. It fails at once when either button is missing.
 */
package unnamed;

import ai.coaching.advise.gurus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

/** View binding of language_options: the choice between the two translation engines. */
public final class LanguageOptionsBinding implements ViewBinding {
    public final RadioGroup rootView;
    public final RadioButton googleTranslateOption;
    public final RadioButton openAiOption;

    private LanguageOptionsBinding(RadioGroup rootView, RadioButton googleTranslateOption, RadioButton openAiOption) {
        this.rootView = rootView;
        this.googleTranslateOption = googleTranslateOption;
        this.openAiOption = openAiOption;
    }

    @Override
    public RadioGroup getRoot() {
        return this.rootView;
    }

    public static LanguageOptionsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static LanguageOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the parent supply layout params without attaching;
        // attachToParent then adds the view explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.language_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageOptionsBinding bind(View rootView) {
        RadioButton googleTranslateOption = rootView.findViewById(R.id.googleTranslateOption);
        RadioButton openAiOption = rootView.findViewById(R.id.openAiOption);
        // When both buttons are missing, the message names googleTranslateOption, since it is
        // checked first.
        if (googleTranslateOption == null || openAiOption == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(googleTranslateOption == null ? R.id.googleTranslateOption : R.id.openAiOption));
        }
        // The layout's root must itself be the RadioGroup, or this cast throws ClassCastException.
        return new LanguageOptionsBinding((RadioGroup) rootView, googleTranslateOption, openAiOption);
    }
}
