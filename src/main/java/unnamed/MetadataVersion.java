package unnamed;

/** The metadata version binary classes are read with (kotlin-reflect's JvmMetadataVersion). */
public final class MetadataVersion {
    public final int[] numbers;

    public MetadataVersion(int... numbers) {
        this.numbers = numbers;
    }
}
