package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;

/** The metadata version binary classes are read with (kotlin-reflect's JvmMetadataVersion). */
public final class MetadataVersion {
    public final int[] numbers;

    public MetadataVersion(int... numbers) {
        this.numbers = numbers;
    }

    /** The version this runtime reads (JvmMetadataVersion.INSTANCE). */
    public static final MetadataVersion CURRENT = new MetadataVersion(JvmMetadataVersion.INSTANCE.toArray());

    /** A strict version is compatible only with the same or an older version. */
    public boolean strict;

    public MetadataVersion(int[] numbers, boolean strict) {
        this(numbers);
        this.strict = strict;
    }

    /** Whether a class with this metadata version can be read by a runtime of the given version. */
    public boolean isCompatible(MetadataVersion current) {
        return new JvmMetadataVersion(this.numbers, this.strict).isCompatible(new JvmMetadataVersion(current.numbers, current.strict));
    }
}
