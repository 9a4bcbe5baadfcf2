package unnamed;

import android.os.LocaleList;
import java.util.Locale;

/** Creates a platform LocaleList (LocaleListCompat's API 24 helper). */
public final class LocaleListHelper {
    private LocaleListHelper() {
    }

    public static LocaleList create(Locale... locales) {
        return new LocaleList(locales);
    }
}
