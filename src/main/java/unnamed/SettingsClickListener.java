/*
 * A single click-listener class handles several settings-screen buttons, chosen by the action code
 * given at construction. Codes 0, 1 and 2 call applyOption with 1, 2 and -1. Code 4 opens the
 * system app-details settings page for this app's package, and any other code, including 3,
 * navigates back.
 */
package unnamed;

import ai.coaching.advise.gurus.settings.SettingsFragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;

        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");

                settingsFragment.applyOption(1);
                return;
            }
            case 1: {
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");

                settingsFragment.applyOption(2);
                return;
            }
            case 2: {
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");

                settingsFragment.applyOption(-1);
                return;
            }
            // default is written before case 4 but only catches codes that have no case of their
            // own, so 4 still reaches its own branch.
            default: {
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");

                NavigationHelper.navigateBack(settingsFragment);
                return;
            }
            case 4: {
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");

                // The event is logged before the attempt, so it is recorded even if starting the
                // activity fails.
                AppInfo.logEvent("open_genie_system_settings");

                Object result;
                // Any Throwable from building or starting the intent, such as no activity handling
                // the settings action, is captured as a failure result instead of escaping the
                // click handler.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", settingsFragment.requireContext().getPackageName(), null));

                    settingsFragment.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = CoroutineHelper.createFailure(throwable);
                }

                // A captured failure is only passed to the app logger; the click then ends without
                // further effect.
                Throwable error = RawResult.exceptionOrNull(result);
                if (error != null) {
                    AppLogger.instance.error(error);
                }

                if (!(result instanceof kotlin.Result.Failure)) {
                    Unit unit = (Unit) result;
                }

                return;
            }
        }
    }
}
