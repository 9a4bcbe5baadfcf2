package unnamed

import java.lang.ref.SoftReference

/**
 * kotlinx-serialization MutableSoftReference: a soft reference that can be replaced.
 */
class ClassValueHolder {
    @JvmField
    var reference: SoftReference<Any?> = SoftReference(null)
}
