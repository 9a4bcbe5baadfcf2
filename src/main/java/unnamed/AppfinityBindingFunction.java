/*
 * Builds a FragmentAppfinityBinding from an inflated root view by looking up each required child
 * ID in a fixed order and failing with a NullPointerException that names the first one not found.
 * The static instance is a function reference to FragmentAppfinityBinding.bind, so it can be
 * passed anywhere a one-argument function from View to the binding is expected. Only five of the
 * eight looked-up views are kept. The two guidelines and the title text are checked for presence
 * only.
 */
package unnamed;

import ai.coaching.advise.gurus.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppfinityBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance. Arity 1 matches the single View parameter of the referenced bind
     * method.
     */
    public static final AppfinityBindingFunction bindingFunction = new AppfinityBindingFunction(1, FragmentAppfinityBinding.class, "bind", "bind(Landroid/view/View;)Lai/coaching/advise/gurus/databinding/FragmentAppfinityBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // `missingId` always holds the last ID looked up, so the exception names whichever required view
        // came back null.
        int missingId;
        View view = (View) obj;
        // A null view fails here, before any lookup runs.
        Checks.checkParameter(view, "p0");
        missingId = R.id.app_list;
        RecyclerView recyclerView = (RecyclerView) BundleFactory.findChildViewById(view, R.id.app_list);
        if (recyclerView != null) {
            missingId = R.id.arrow;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) BundleFactory.findChildViewById(view, R.id.arrow);
            if (lottieAnimationView != null) {
                // The root itself must be a NestedScrollView, or this cast throws
                // ClassCastException before the remaining lookups.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                missingId = R.id.tv_i_accept;
                MaterialButton materialButton = (MaterialButton) BundleFactory.findChildViewById(view, R.id.tv_i_accept);
                if (materialButton != null) {
                    missingId = R.id.guideline_top;
                    // This view must exist, but it is not passed to the binding.
                    if (((Guideline) BundleFactory.findChildViewById(view, R.id.guideline_top)) != null) {
                        missingId = R.id.title_text;
                        if (((TextView) BundleFactory.findChildViewById(view, R.id.title_text)) != null) {
                            missingId = R.id.more_apps_text;
                            TextView textView = (TextView) BundleFactory.findChildViewById(view, R.id.more_apps_text);
                            if (textView != null) {
                                missingId = R.id.player_view;
                                PlayerView playerView = (PlayerView) BundleFactory.findChildViewById(view, R.id.player_view);
                                if (playerView != null) {
                                    missingId = R.id.guideline_bottom;
                                    if (((Guideline) BundleFactory.findChildViewById(view, R.id.guideline_bottom)) != null) {
                                        // Reached only when all eight lookups return non-null. The
                                        // argument order must match the FragmentAppfinityBinding
                                        // constructor.
                                        return new FragmentAppfinityBinding(recyclerView, lottieAnimationView, materialButton, textView, playerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of `missingId`.
        String resourceName = view.getResources().getResourceName(missingId);
        // Example: if app_list and arrow are found but tv_i_accept is not, missingId is
        // R.id.tv_i_accept, and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AppfinityBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
