package unnamed;

import android.os.LocaleList;

/** Parses a comma-separated language tag list into a platform LocaleList. */
public final class LocaleListParser {
    private LocaleListParser() {
    }

    public static LocaleList forLanguageTags(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
