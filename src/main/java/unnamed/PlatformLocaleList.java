/*
 * Wraps a platform LocaleList so that language tags, equality and hashing all go straight to it,
 * and two wrappers are equal exactly when their platform lists are equal.
 */
package unnamed;

import android.os.LocaleList;

/** A LocaleListCompat implementation backed by the platform LocaleList. */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }

    public String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformLocaleList && this.localeList.equals(((PlatformLocaleList) other).localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }
}
