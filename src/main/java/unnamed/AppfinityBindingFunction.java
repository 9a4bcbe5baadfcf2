package unnamed;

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

/**
 * Builds FragmentAppfinityBinding from a root view. The singleton serves as the (View) -> binding
 * function.
 */
public final class AppfinityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final AppfinityBindingFunction bindingFunction = new AppfinityBindingFunction(1, FragmentAppfinityBinding.class, "bind", "bind(Landroid/view/View;)Lai/coaching/advise/gurus/databinding/FragmentAppfinityBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // `i` always holds the last ID looked up, so the exception names whichever required view
        // came back null.
        int i;
        View view = (View) obj;
        Checks.checkParameter(view, "p0");
        i = 2131361892;
        RecyclerView recyclerView = (RecyclerView) BundleFactory.findChildViewById(view, 2131361892);
        if (recyclerView != null) {
            i = 2131361894;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) BundleFactory.findChildViewById(view, 2131361894);
            if (lottieAnimationView != null) {
                // The root is cast without a check, so a root that is not a NestedScrollView
                // throws ClassCastException.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                i = 2131362108;
                MaterialButton materialButton = (MaterialButton) BundleFactory.findChildViewById(view, 2131362108);
                if (materialButton != null) {
                    i = 2131362137;
                    // Both guidelines and this text view must be present, but they are not passed
                    // to the binding.
                    if (((Guideline) BundleFactory.findChildViewById(view, 2131362137)) != null) {
                        i = 2131362324;
                        if (((TextView) BundleFactory.findChildViewById(view, 2131362324)) != null) {
                            i = 2131362431;
                            TextView textView = (TextView) BundleFactory.findChildViewById(view, 2131362431);
                            if (textView != null) {
                                i = 2131362540;
                                PlayerView playerView = (PlayerView) BundleFactory.findChildViewById(view, 2131362540);
                                if (playerView != null) {
                                    i = 2131362686;
                                    if (((Guideline) BundleFactory.findChildViewById(view, 2131362686)) != null) {
                                        return new FragmentAppfinityBinding(recyclerView, lottieAnimationView, materialButton, textView, playerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of `i`.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AppfinityBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
