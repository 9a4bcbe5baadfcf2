/*
 * Holds a serializable triple of language, title and subtitle text. The constructor takes a
 * presence bit mask from deserialization and rejects it unless all three bits are set. Equality,
 * hashing and the string form all use the same three fields.
 */
package unnamed;

@Serializable2
public final class AppText {
    public static final AppTextCompanion Companion = new AppTextCompanion();
    public final String language;
    public final String subTitle;
    public final String title;

    /**
     * seen is a bit mask of the fields present, and 7 (0b111) means all three. For example, 5 (0b101)
     * lacks bit 1 and throws.
     */
    public AppText(int seen, String language, String title, String subTitle) {
        // All three fields are required in serialized form
        if (7 != (seen & 7)) {
            SerializationHelper.throwMissingFields(seen, 7, AppTextSerializer.descriptor);
            throw null;
        }
        this.language = language;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppText)) {
            return false;
        }
        AppText appText = (AppText) obj;
        return Checks.areEqual(this.language, appText.language) && Checks.areEqual(this.title, appText.title) && Checks.areEqual(this.subTitle, appText.subTitle);
    }

    @Override
    public final int hashCode() {
        // The language hash times 31 is folded with title through hashStep, and then subTitle's
        // hash is added; language and subTitle are dereferenced directly, so a null in either
        // throws NullPointerException.
        return this.subTitle.hashCode() + SyntheticOutlines.hashStep(this.title, this.language.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppText(language=");
        sb.append(this.language);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        // The last helper call gets subTitle and the closing parenthesis, completing a form such
        // as AppText(language=en, title=Hi, subTitle=There).
        return SyntheticOutlines.appendLast(sb, this.subTitle, ")");
    }
}
