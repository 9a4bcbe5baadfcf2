/*
 * Gives the fully qualified names of Kotlin's Metadata annotation and its serialized-IR annotation
 * as two shared constants.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** Names of the header annotations (kotlin-reflect's JvmAnnotationNames). */
public final class KnownNames {
    public static final FqName METADATA = JvmAnnotationNames.METADATA_FQ_NAME;
    public static final FqName IR_METADATA = JvmAnnotationNames.SERIALIZED_IR_FQ_NAME;

    private KnownNames() {
    }
}
