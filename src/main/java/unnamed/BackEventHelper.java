/*
 * Singleton wrapper around android.window.BackEvent: one method builds an event from touch
 * coordinates, progress and swipe edge, and four getters read those values back. Each getter
 * throws a Kotlin null-check exception for a null event before reading it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.window.BackEvent;

public final class BackEventHelper {

    public static final BackEventHelper INSTANCE = new BackEventHelper();

    /**
     * The arguments go straight to the BackEvent constructor, which needs API level 34 or higher.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
