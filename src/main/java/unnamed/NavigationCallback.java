package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The update prompt's positive button (NavigationActivity, kind 3): opens the app's Play Store
 * page so the user can install the new version.
 */
public final class NavigationCallback implements Function0 {
    public final Activity host;
    public final int kind;

    public NavigationCallback(Activity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A device without an app for the link gets the failure logged instead of a crash.
        Throwable failure = RawResult.exceptionOrNull(LauncherService.openUrl(this.host, "https://play.google.com/store/apps/details?id=ai.coaching.advise.gurus"));
        if (failure != null) {
            Logger.error(failure);
        }
        return Unit.INSTANCE;
    }
}
