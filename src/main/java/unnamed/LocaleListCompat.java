package unnamed;

import java.util.Locale;

/**
 * An ordered list of locales (androidx.core LocaleListCompat); two lists are equal when they hold
 * the same locales in the same order.
 */
public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new PlatformLocaleList(LocaleListHelper.create(new Locale[0])));

    public final PlatformLocaleList impl;

    public LocaleListCompat(PlatformLocaleList impl) {
        this.impl = impl;
    }

    public String toLanguageTags() {
        return this.impl.toLanguageTags();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat) other).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.localeList.toString();
    }
}
