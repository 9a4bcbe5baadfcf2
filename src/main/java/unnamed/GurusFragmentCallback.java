/*
 * Adapts the gurus screen's callbacks to Kotlin one-argument functions, with mode choosing the
 * body. invoke routes guru items (modes 1, 2, 4, 5) to handleGuru and throwables (modes 0, 3) to
 * showError; any other mode treats the argument as a list for the screen's two adapters. Modes 1
 * and 4 run a GuruAction through AppInfo.runCatchingBlock and pass a new instance in mode 0 or 3
 * as its failure handler, so a failed action ends in the load-error snackbar. Modes 2 and 5 start
 * a coroutine on the fragment instead.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.chat.gurus.GurusFragment;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GurusFragmentCallback extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int mode;
    /**
     * Screen whose binding, scope context, adapters and coroutine launches every mode uses.
     */
    public final GurusFragment fragment;

    public GurusFragmentCallback(GurusFragment fragment, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        mode = i;
        this.fragment = fragment;
    }

    public final void handleGuru(GuruItem guru) {
        int mode = this.mode;
        GurusFragment fragment = this.fragment;
        switch (mode) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(guru, "guru");
                    // Mode 0 turns a failure of the action below into the error snackbar.
                    GurusFragmentCallback callback = new GurusFragmentCallback(fragment, 0);
                    // GuruAction variant 0 is paired with error mode 0, while case 4 pairs variant
                    // 1 with error mode 3.
                    AppInfo.runCatchingBlock(new GuruAction(guru, fragment, 0), callback);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(guru, "guru");
                // Starts the intro coroutine for this guru on the fragment; no result is handled
                // here.
                BundleFactory.launch(fragment, new GurusIntroCoroutine(fragment, guru, null));
                return;
            case 4:
                {
                    Intrinsics.checkNotNullParameter(guru, "guru");
                    GurusFragmentCallback callback = new GurusFragmentCallback(fragment, 3);
                    AppInfo.runCatchingBlock(new GuruAction(guru, fragment, 1), callback);
                    return;
                }
            // Through invoke only mode 5 lands here, though a direct call with mode 0 or 3 would
            // too.
            default:
                Intrinsics.checkNotNullParameter(guru, "guru");
                BundleFactory.launch(fragment, new GurusWelcomeLoader(fragment, guru, null));
                return;
        }
    }

    public final void showError(Throwable error) {
        // The throwable itself is only null-checked, so the user sees this fixed message whatever
        // failed.
        Integer errorMessageRes = R.string.gurus_load_error;
        int mode = this.mode;
        GurusFragment fragment = this.fragment;
        // Both branches are identical, so modes 0 and 3 produce the same snackbar.
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    ConstraintLayout root = fragment.getBinding().root;
                    CoroutineScopeContext context = fragment.getScopeContext();
                    // Throws if the binding has no root view, before any snackbar is built.
                    Intrinsics.checkNotNull(root);
                    SharedUi.showSnackbar(root, errorMessageRes, R.drawable.ic_settings_warning, null, 1, R.color.settings_snackbar_text, 0, null, context, null, null, null, 32168);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(error, "it");
                    ConstraintLayout root = fragment.getBinding().root;
                    CoroutineScopeContext context = fragment.getScopeContext();
                    Intrinsics.checkNotNull(root);
                    SharedUi.showSnackbar(root, errorMessageRes, R.drawable.ic_settings_warning, null, 1, R.color.settings_snackbar_text, 0, null, context, null, null, null, 32168);
                    return;
                }
        }
    }

    /**
     * The argument must have the type its mode expects, otherwise the cast throws
     * ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                showError((Throwable) o);
                return unit;
            case 1:
                handleGuru((GuruItem) o);
                return unit;
            case 2:
                handleGuru((GuruItem) o);
                return unit;
            case 3:
                showError((Throwable) o);
                return unit;
            case 4:
                handleGuru((GuruItem) o);
                return unit;
            case 5:
                handleGuru((GuruItem) o);
                return unit;
            // Reached for any mode outside 0 to 5, for example 6.
            default:
                {
                    List list = (List) o;
                    // The same list goes to both adapters, and each lazy adapter is created on its
                    // first getValue.
                    GurusFragment fragment = this.fragment;
                    ((GuruAdapter) fragment.gurusAdapterLazy().getValue()).submitItems(list);
                    ((ProfileAdapter) fragment.topicAdapterLazy().getValue()).submitItems(list);
                    return unit;
                }
        }
    }
}
