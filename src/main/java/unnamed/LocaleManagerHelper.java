package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/** Sets the app locales through the platform LocaleManager (API 33 and up). */
public final class LocaleManagerHelper {
    private LocaleManagerHelper() {
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
