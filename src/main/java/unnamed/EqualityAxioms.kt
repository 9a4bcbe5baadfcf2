package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/**
 * The equality axioms of one descriptor-equivalence check (the type-constructor equality lambda of
 * DescriptorEquivalenceForOverrides): whether two callables of one source count
 * ([allowCopiesFromTheSameDeclaration]) and the two callables compared ([first], [second]).
 */
class EqualityAxioms {
    @JvmField
    var allowCopiesFromTheSameDeclaration: Boolean = false

    @JvmField
    var first: CallableDescriptor? = null

    @JvmField
    var second: CallableDescriptor? = null
}
