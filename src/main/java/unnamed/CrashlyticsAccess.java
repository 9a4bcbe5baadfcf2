/*
 * Calls CrashlyticsCore's private doBackgroundInitialization by reflection, synchronously on the
 * calling thread, and rethrows whatever it throws as an unchecked exception.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Crashlytics' own background initialization (CrashlyticsCore's private doBackgroundInitialization), run on the caller's thread. */
public final class CrashlyticsAccess {
    private CrashlyticsAccess() {
    }

    public static void doBackgroundInitialization(CrashlyticsCore core, SettingsProvider settingsProvider) {
        try {
            Method method = CrashlyticsCore.class.getDeclaredMethod("doBackgroundInitialization", SettingsProvider.class);
            method.setAccessible(true);
            method.invoke(core, settingsProvider);
        } catch (InvocationTargetException e) {
            // A RuntimeException from the method is rethrown as it is; any other cause, whether a
            // checked exception or an Error, is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
