/*
 * Base for bottom-sheet dialog fragments whose subclasses supply a layout and a screen name.
 * onViewCreated logs a screen-open event and can turn off window animations. onStart can stretch
 * the sheet's parent to fill the window, then expands the sheet. onResume logs a resume event.
 */
package unnamed;

import ai.coaching.advise.gurus.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BottomSheetFragment extends DialogFragmentBase {
    public final LazyValue sheet;

    public final boolean draggable;

    public final boolean matchParent;

    public final boolean animateWindow;

    public BottomSheetFragment(
            int contentLayoutId,
            boolean matchParent,
            boolean draggable,
            boolean animateWindow) {
        super(0);
        // base dialog fragment state, set up with the given layout
        this.contentLayoutId = contentLayoutId;
        dismissTask = new DismissTask(this, 10);
        cancelListener = new DialogCancelListener(this);
        dismissListener = new DialogDismissListener(this);
        style = 0;
        theme = 0;
        cancelable = true;
        showsDialog = true;
        backStackId = -1;
        viewObserver = new ViewLifecycleObserver(this);
        dialogCreated = false;

        this.matchParent = matchParent;
        this.draggable = draggable;
        this.animateWindow = animateWindow;

        // The dialog is fetched on the first getValue, which happens in onViewCreated or onStart.
        // The cast to SheetDialog may yield null.
        sheet = new LazyValue(new DialogLookup(this, 2));
    }



    @Override
    public void onResume() {
        super.onResume();
        FirebaseEventLogger.logAnalyticsEvent(new ScreenResumeEvent(screenName()));
    }


    @Override
    public final void onStart() {
        super.onStart();

        // If the parent is not a ViewGroup, the method returns early and the sheet's state and
        // draggability are left unset.
        if (matchParent) {
            ViewParent parent = requireView().getParent();

            ViewGroup parentView = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            if (parentView == null) {
                return;
            }

            // -1 is MATCH_PARENT, so the container fills both directions.
            parentView.getLayoutParams().height = -1;
            parentView.getLayoutParams().width = -1;
        }

        SheetDialog dialog = (SheetDialog)sheet.getValue();
        if (dialog != null) {
            BottomSheetBehavior behavior = dialog.getBehavior();
            if (behavior != null) {
                // 3 is STATE_EXPANDED, so the sheet opens fully instead of peeking.
                behavior.setState(3);
                behavior.setDraggable(draggable);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FirebaseEventLogger.logAnalyticsEvent(new ScreenOpenEvent(screenName()));
        // A missing dialog or window leaves the default animations in place.
        if (!animateWindow) {
            Dialog dialog = (SheetDialog)sheet.getValue();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.BottomSheetNoWindowAnimation);
                }
            }
        }

    }

    /**
     * Reported in both the open and the resume analytics events.
     */
    public abstract String screenName();
}
