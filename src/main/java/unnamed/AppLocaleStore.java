package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app-wide locale state of AppCompatDelegate: the locales the app asked for below API 33
 * (guarded by LOCK) and the platform LocaleManager from API 33.
 */
public final class AppLocaleStore {
    public static final Object LOCK = new Object();
    public static final LocaleStorageExecutor localeStorageExecutor = new LocaleStorageExecutor(command -> new Thread(command).start());
    public static LocaleListCompat currentLocales;

    private AppLocaleStore() {
    }

    /** The platform LocaleManager of the running application, or null when there is none. */
    public static Object getLocaleManager() {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        return context != null ? context.getSystemService(Context.LOCALE_SERVICE) : null;
    }

    /** Applies currentLocales to the app's activities, which AppCompat recreates as needed. */
    public static void applyLocales() {
        LocaleListCompat locales = currentLocales;
        AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.forLanguageTags(locales != null ? locales.toLanguageTags() : ""));
    }
}
