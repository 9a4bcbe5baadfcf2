package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.OverrideCompatibilityInfo

/**
 * kotlin-reflect OverridingUtil for one equivalence check ([equalityAxioms]). [isOverridableBy]
 * tells whether [superDescriptor] can be overridden by [subDescriptor]: here callables with the
 * same name are OVERRIDABLE, anything else is INCOMPATIBLE.
 */
class OverridingUtil(private val equalityAxioms: EqualityAxioms) {

    fun isOverridableBy(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: ClassDescriptor?,
        checkReturnType: Boolean,
    ): OverrideCompatibilityInfo {
        val result = if (superDescriptor.name == subDescriptor.name) {
            OverrideCompatibilityInfo.Result.OVERRIDABLE
        } else {
            OverrideCompatibilityInfo.Result.INCOMPATIBLE
        }
        return OverrideCompatibilityInfo(result, result.name)
    }
}
