/*
 * Lazily computes one reflection detail for the parameter held by owner: kind 0 yields its
 * annotations, and any other kind yields its Java Type. For an inherited receiver, the type comes
 * from the containing class; otherwise it comes from the caller's parameter types, which may be
 * grouped per parameter.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda

class ParameterTypeResolver(
    val owner: TypeBuilder,
    val kind: Int
) : Lambda<Any?>(0), ValueSupplier {
    override fun computeJavaType(): Any? {
        when (kind) {
            0 -> return ReflectionUtil.annotationsOf(owner.descriptor())
            else -> {
                val parameter = owner.descriptor()
                val callable: ReflectCallable = owner.callable
                // A receiver inherited through a fake override takes its type from the containing class
                val type: Type? =
                    if (parameter is ReceiverParam && ReflectionUtil.instanceReceiverOf(callable.descriptor()) == parameter && callable.descriptor().kind() == MemberKind.FAKE_OVERRIDE) {
                        // If the containing class has no Java class, the method throws
                        // ReflectionFailure instead of returning null.
                        val containingClass = callable.descriptor().containingDeclaration() as ClassDeclaration
                        ReflectionUtil.javaClassOf(containingClass)
                            ?: throw ReflectionFailure(
                                "Cannot determine receiver Java type of inherited declaration: $parameter", 2
                            )
                    } else {
                        val caller = callable.caller()
                        val index = owner.index
                        when (caller) {
                            is RangeMappedCaller -> {
                        val ranges = caller.argumentRanges
                        // For example, with ranges [0..0, 1..2], index 1 maps to 1..2, so two
                        // types are combined. Index 3 is one step beyond the range list, so it
                        // maps to 4..4, one slot after 3, the first slot past the last range. With
                        // no ranges, an index maps to itself.
                        val range = when {
                            index in ranges.indices -> ranges[index]
                            ranges.isEmpty() -> IntRange(index, index)
                            // Indices past the mapped ranges continue right after the last range
                            else -> (index - ranges.size).let { IntRange((ranges.last().last + 1) + it, (ranges.last().last + 1) + it) }
                        }

                        val parameterTypes = caller.parameterTypes()
                        val slice = when {
                            // An empty range such as 2..1 selects no types, so compoundType
                            // receives an empty list.
                            range.isEmpty() -> emptyList()
                            else -> parameterTypes.subList(range.first, range.last + 1).toList()
                        }

                        TypeBuilder.compoundType(owner, *slice.toTypedArray())

                            }
                            is ExpandedCaller -> {
                                // Each index has its own list of types, already expanded.
                                TypeBuilder.compoundType(owner, *caller.expandedTypes[index].toTypedArray())

                            }
                            else -> {
                                // Plain callers map the parameter index straight to a type; an
                                // index past the end of the list throws.
                                caller.parameterTypes()[index]
                            }
                        }
                    }

                return type
            }
        }
    }
}
