/*
 * Supplies lazily read values from a ContentFragment's arguments, choosing the value by kind. Kind
 * 0 gives the content text with a fallback, kind 1 a timestamp, kind 2 the unranked label, and any
 * other kind a boolean flag. Every kind has a default for when the fragment has no arguments.
 */
package unnamed;

import ai.coaching.advise.gurus.global.R;

import android.os.BaseBundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Reads a value from a ContentFragment's arguments; kind selects which one. */
public final class LazyBundleText extends Lambda
        implements ValueSupplier {
    public final int kind;
    public final ContentFragment fragment;

    public LazyBundleText(ContentFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 share resolveText, where 0 reads the content and 2 falls to its
                // default branch, the unranked label.
                return resolveText();
            case 1:
                BaseBundle arguments = this.fragment.arguments;
                // With no arguments the current time is used; a Bundle missing this key gives 0
                // from getLong.
                return arguments != null ? arguments.getLong(ContentFragment.ARG_TIMESTAMP) : System.currentTimeMillis();
            case 2:
                return resolveText();
            default:
                BaseBundle flagArguments = this.fragment.arguments;
                // Missing arguments give false.
                return flagArguments != null ? flagArguments.getBoolean(ContentFragment.ARG_FLAG) : false;
        }
    }

    public final String resolveText() {
        switch (this.kind) {
            case 0:
                BaseBundle arguments = this.fragment.arguments;
                String content = arguments != null ? arguments.getString(ContentFragment.ARG_CONTENT) : null;
                String fallback = (String) this.fragment.fallbackContent.getValue();
                Intrinsics.checkNotNullExpressionValue(fallback, "access$getFallBackContent(...)");
                // Null or blank content, for example "   ", returns the fragment's fallback
                // content instead.
                return content == null || StringUtils.isBlank(content) ? fallback : content;
            default:
                return this.fragment.getString(R.string.lbl_unranked);
        }
    }
}
