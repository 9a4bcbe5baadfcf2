package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * What the class annotations say about a Kotlin binary class, collected while they are read
 * (kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor). KINDS maps the old per-kind
 * annotations to their kind; ignoreOldMetadata is the kotlin.ignore.old.metadata property.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HeaderReader {
    public static final boolean ignoreOldMetadata = "true".equals(System.getProperty("kotlin.ignore.old.metadata"));
    public static final Map KINDS = new HashMap();

    static {
        KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinClass")), HeaderKind.CLASS);
        KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinFileFacade")), HeaderKind.FILE_FACADE);
        KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinMultifileClass")), HeaderKind.MULTIFILE_CLASS);
        KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinMultifileClassPart")), HeaderKind.MULTIFILE_CLASS_PART);
        KINDS.put(ClassId.topLevel(new FqName("kotlin.jvm.internal.KotlinSyntheticClass")), HeaderKind.SYNTHETIC_CLASS);
    }

    public int[] version;
    public String extraString;
    public int flags;
    public String[] data;
    public String[] strings;
    public String[] incompatibleData;
    public HeaderKind kind;
    public String[] extraData;
}
