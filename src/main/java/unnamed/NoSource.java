/*
 * A single shared object answers for a source element without a file; the private constructor
 * leaves INSTANCE as the only one made here.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

/** No source element (kotlin-reflect's SourceElement.NO_SOURCE). */
public final class NoSource implements SourceElement {
    public static final NoSource INSTANCE = new NoSource();

    private NoSource() {
    }

    @Override
    public SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }
}
