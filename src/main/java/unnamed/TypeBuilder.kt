package unnamed

import java.lang.reflect.Type

/**
 * kotlin-reflect KParameterImpl as its type lambda reads it: the parameter's [descriptor], the
 * [callable] it belongs to and its [index]; [compoundType] joins the Java types a value-class
 * parameter spans.
 */
interface TypeBuilder {
    fun descriptor(): Any?

    val callable: ReflectCallable

    val index: Int

    companion object {
        /** One type stays itself; several make a compound type that lists them. */
        @JvmStatic
        fun compoundType(owner: TypeBuilder, vararg types: Type): Type =
            if (types.size == 1) types[0] else CompoundType(types.toList())
    }

    /** KParameterImpl.CompoundTypeImpl. */
    class CompoundType(val types: List<Type>) : Type {
        override fun getTypeName(): String = types.joinToString(prefix = "[", postfix = "]") { it.typeName }

        override fun equals(other: Any?): Boolean = other is CompoundType && other.types == types

        override fun hashCode(): Int = types.hashCode()

        override fun toString(): String = typeName
    }
}
