/*
 * Immutable record of one translated answer: a creation value, the engine used, the translated
 * text, and the code and name of both the source and the target language. Equality and hashing
 * cover all seven fields. writeToParcel writes them in a fixed order: the long, then the engine's
 * constant name, then the five strings, so CREATOR must read them back in that same order. The
 * second constructor and $childSerializers serve kotlinx serialization, which rebuilds the object
 * only when every field was present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class AnswerTranslation implements Parcelable {

    /**
     * Compared first in equals and used to seed hashCode.
     */
    public final long created;

    @NotNull
    public final TranslationEngine service;

    @NotNull
    public final String translatedText;

    @NotNull
    public final String originalLanguageCode;

    @NotNull
    public final String originalLanguageName;

    @NotNull
    public final String translatedLanguageCode;

    @NotNull
    public final String translatedLanguageName;

    /**
     * checkNotNullParameter throws immediately, naming the parameter, if any reference argument is
     * null, so every reference field is non-null after construction.
     */
    public AnswerTranslation(long created,
                             @NotNull TranslationEngine service,
                             @NotNull String translatedText,
                             @NotNull String originalLanguageCode,
                             @NotNull String originalLanguageName,
                             @NotNull String translatedLanguageCode,
                             @NotNull String translatedLanguageName) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Intrinsics.checkNotNullParameter(originalLanguageCode, "originalLanguageCode");
        Intrinsics.checkNotNullParameter(originalLanguageName, "originalLanguageName");
        Intrinsics.checkNotNullParameter(translatedLanguageCode, "translatedLanguageCode");
        Intrinsics.checkNotNullParameter(translatedLanguageName, "translatedLanguageName");
        this.created = created;
        this.service = service;
        this.translatedText = translatedText;
        this.originalLanguageCode = originalLanguageCode;
        this.originalLanguageName = originalLanguageName;
        this.translatedLanguageCode = translatedLanguageCode;
        this.translatedLanguageName = translatedLanguageName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnswerTranslation)) return false;
        
        AnswerTranslation that = (AnswerTranslation) other;
        if (this.created != that.created) return false;
        // Identity comparison is enough here because service holds an enum constant.
        if (this.service != that.service) return false;
        if (!Intrinsics.areEqual(translatedText, that.translatedText)) return false;
        if (!Intrinsics.areEqual(originalLanguageCode, that.originalLanguageCode)) return false;
        if (!Intrinsics.areEqual(originalLanguageName, that.originalLanguageName)) return false;
        if (!Intrinsics.areEqual(translatedLanguageCode, that.translatedLanguageCode)) return false;
        if (!Intrinsics.areEqual(translatedLanguageName, that.translatedLanguageName)) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chaining in field order; for example, created = 5 gives a seed of
        // 5, which becomes 5 * 31 + service.hashCode() after the next step, and so on for each
        // string.
        int hashFactor = Long.hashCode(created);
        hashFactor = hashFactor * 31 + service.hashCode();
        hashFactor = hashFactor * 31 + translatedText.hashCode();
        hashFactor = hashFactor * 31 + originalLanguageCode.hashCode();
        hashFactor = hashFactor * 31 + originalLanguageName.hashCode();
        hashFactor = hashFactor * 31 + translatedLanguageCode.hashCode();
        hashFactor = hashFactor * 31 + translatedLanguageName.hashCode();
        return hashFactor;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "AnswerTranslation(" +
                "created=" + created +
                ", service=" + service +
                ", translatedText=" + translatedText +
                ", originalLanguageCode=" + originalLanguageCode +
                ", originalLanguageName=" + originalLanguageName +
                ", translatedLanguageCode=" + translatedLanguageCode +
                ", translatedLanguageName=" + translatedLanguageName +
                ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(created);
        // The enum is written as its constant name, so the reading side must map the name back,
        // and renaming a constant changes what is written.
        out.writeString(service.name());
        out.writeString(translatedText);
        out.writeString(originalLanguageCode);
        out.writeString(originalLanguageName);
        out.writeString(translatedLanguageCode);
        out.writeString(translatedLanguageName);
    }

    public static final SerializerHolder Companion = new SerializerHolder();

    public static final Parcelable.Creator<AnswerTranslation> CREATOR = new AnswerTranslationCreator(0);

    /**
     * Deserialization constructor: seen carries one bit per property, and 127 has all seven low
     * bits set, so any missing property fails. For example, if only six properties arrived, seen
     * is 63 or another value with a clear bit, and the missing-fields helper is called with the
     * descriptor.
     */
    public AnswerTranslation(int seen, long created, TranslationEngine service, 
                            String translatedText, String originalLanguageCode, 
                            String originalLanguageName, String translatedLanguageCode, 
                            String translatedLanguageName) {
        if ((seen & 127) == 127) {
            this.created = created;
            this.service = service;
            this.translatedText = translatedText;
            this.originalLanguageCode = originalLanguageCode;
            this.originalLanguageName = originalLanguageName;
            this.translatedLanguageCode = translatedLanguageCode;
            this.translatedLanguageName = translatedLanguageName;
        } else {
            SerializationHelper.throwMissingFields(seen, 127, AnswerTranslationSerializer.descriptor);
            // throw null never completes normally, so the final fields need no assignment on this
            // path.
            throw null;
        }
    }

    public static final KSerializer[] $childSerializers;

    static {
        // One slot per property in declaration order; only index 1, the service enum, gets an
        // explicit serializer, and the other slots stay null.
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = null;
        // The serial name given here, not the Java class name, identifies the enum in its serial
        // descriptor.
        serializers[1] = new EnumSerializer("ai.coaching.advise.gurus.models.TranslationService",
            TranslationEngine.values());
        serializers[2] = null;
        serializers[3] = null;
        serializers[4] = null;
        serializers[5] = null;
        serializers[6] = null;
        $childSerializers = serializers;
    }
}
