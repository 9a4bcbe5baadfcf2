/*
 * Holds a Kotlin binary class header's parts in final fields set once by the constructor.
 */
package unnamed;

/** The header of a Kotlin binary class (kotlin-reflect's KotlinClassHeader). */
public final class ClassHeader {
    public final HeaderKind kind;
    public final MetadataVersion metadataVersion;
    public final String[] data;
    public final String[] incompatibleData;
    public final String[] strings;
    public final String extraString;
    public final int extraInt;

    /**
     * Arrays are stored as given, not copied, so a caller's later changes to them show through;
     * nulls are kept unchecked.
     */
    public ClassHeader(HeaderKind kind, MetadataVersion metadataVersion, String[] data, String[] incompatibleData, String[] strings, String extraString, int extraInt) {
        this.kind = kind;
        this.metadataVersion = metadataVersion;
        this.data = data;
        this.incompatibleData = incompatibleData;
        this.strings = strings;
        this.extraString = extraString;
        this.extraInt = extraInt;
    }
}
