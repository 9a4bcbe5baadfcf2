/*
 * Rebuilds AnswerTranslation objects from a Parcel for Android's parceling. createFromParcel reads
 * a long, the service name and five strings, then passes them to the constructor. newArray sizes
 * arrays for typed-array reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of AnswerTranslation: reads the properties in the order writeToParcel writes
 * them (the service by its constant name). kind names the creator.
 */
public final class AnswerTranslationCreator implements Parcelable.Creator<AnswerTranslation> {
    public final int kind;

    public AnswerTranslationCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AnswerTranslation createFromParcel(Parcel parcel) {
        long created = parcel.readLong();
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for a null string, so the parcel must carry a valid constant name
        // at this position.
        TranslationEngine service = TranslationEngine.valueOf(parcel.readString());
        String translatedText = parcel.readString();
        String originalLanguageCode = parcel.readString();
        String originalLanguageName = parcel.readString();
        String translatedLanguageCode = parcel.readString();
        String translatedLanguageName = parcel.readString();
        return new AnswerTranslation(created, service, translatedText, originalLanguageCode,
                originalLanguageName, translatedLanguageCode, translatedLanguageName);
    }

    @Override
    public AnswerTranslation[] newArray(int size) {
        // The array's elements start null; the caller fills them.
        return new AnswerTranslation[size];
    }
}
