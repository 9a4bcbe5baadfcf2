package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar's scrolling behavior as AnimationListener drives it (Material's
 * AppBarLayout.BaseBehavior, whose offset setter is not reachable from outside its package): it
 * moves the app bar by setting the behavior's top and bottom offset.
 */
public class BaseBehavior {
    public final AppBarLayout.Behavior behavior;

    public BaseBehavior(AppBarLayout.Behavior behavior) {
        this.behavior = behavior;
    }

    /** Moves the header to newOffset; returns how far it moved. */
    public int setHeaderTopBottomOffset(CoordinatorLayout parent, View header, int newOffset) {
        int before = this.behavior.getTopAndBottomOffset();
        this.behavior.setTopAndBottomOffset(newOffset);
        return before - this.behavior.getTopAndBottomOffset();
    }
}
