package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A screen that shows one text handed in its arguments: the text (ARG_CONTENT), the time it was
 * written (ARG_TIMESTAMP) and a flag (ARG_FLAG). The arguments are kept in {@link #arguments} for
 * the readers ({@link LazyBundleText}); a missing or blank text shows {@link #fallbackContent}.
 */
public class ContentFragment extends Fragment {
    public static final String ARG_CONTENT = "content";
    public static final String ARG_TIMESTAMP = "timestamp";
    public static final String ARG_FLAG = "flag";

    /** The arguments the screen was opened with (null before they are set). */
    public Bundle arguments;

    /** The text shown when the arguments carry none: empty. */
    public final Lazy<String> fallbackContent = LazyKt.lazy(() -> "");

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.arguments = getArguments();
    }
}
