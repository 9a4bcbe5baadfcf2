package unnamed

import java.io.DataInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind as pp4
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.Internal
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType as d23

/**
 * The kind chosen here decides which lookup findValueByNumber goes through. Kinds 15 to 26 each have their own
 * lookup, and every other kind goes to JvmProtoBuf.StringTableTypes.Record.Operation.
 */
class SignatureUtils(@JvmField var kind: Int) : Internal.EnumLiteMap<Internal.EnumLite> {

    // Kinds without a dedicated mapping fall back to 0.
    constructor(kind: Int, variant: Int) : this(
        when (kind) {
            // The variant argument never affects the stored kind. Any kind not listed, such as 15,
            // is stored as 0, so findValueByNumber sends it to JvmProtoBuf.StringTableTypes.Record.Operation.
            1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 28, 29 -> kind
            else -> 0
        }
    )

    override fun findValueByNumber(i: Int): Internal.EnumLite? {
        return when (kind) {
            15 -> ProtoBuf.Annotation.Argument.Value.Type.valueOf(i)
            16 -> ProtoBuf.Class.Kind.valueOf(i)
            17 -> ProtoBuf.Effect.EffectType.valueOf(i)
            18 -> ProtoBuf.Effect.InvocationKind.valueOf(i)
            19 -> ProtoBuf.MemberKind.valueOf(i)
            20 -> ProtoBuf.Modality.valueOf(i)
            21 -> ProtoBuf.QualifiedNameTable.QualifiedName.Kind.valueOf(i)
            22 -> ProtoBuf.Type.Argument.Projection.valueOf(i)
            23 -> ProtoBuf.TypeParameter.Variance.valueOf(i)
            24 -> ProtoBuf.VersionRequirement.Level.valueOf(i)
            25 -> ProtoBuf.VersionRequirement.VersionKind.valueOf(i)
            26 -> ProtoBuf.Visibility.valueOf(i)
            else -> JvmProtoBuf.StringTableTypes.Record.Operation.valueOf(i)
        }
    }

    companion object {

        @JvmStatic
        fun throwNotNullArgument(index: Int) {
            val args = arrayOfNulls<Any>(3)
            args[0] = when (index) {
                1 -> "member"
                2, 4, 6, 8 -> "descriptor"
                3 -> "element"
                5 -> "field"
                7 -> "javaClass"
                else -> "fqName"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache\$1"
            args[2] = when (index) {
                1, 2 -> "recordMethod"
                3, 4 -> "recordConstructor"
                5, 6 -> "recordField"
                7, 8 -> "recordClass"
                else -> "getClassResolvedFromSource"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        /**
         * Always throws. Only indices 5 and 6 name reportSignatureErrors, and every other index
         * names resolvePropagatedSignature. An index outside 1 to 6 reports the parameter as
         * "method".
         */
        @JvmStatic
        fun throwNotNullArgumentForSignature(index: Int) {
            val args = arrayOfNulls<Any>(3)
            args[0] = when (index) {
                1 -> "owner"
                2 -> "returnType"
                3 -> "valueParameters"
                4 -> "typeParameters"
                5 -> "descriptor"
                6 -> "signatureErrors"
                else -> "method"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$1"
            if (index != 5 && index != 6) {
                args[2] = "resolvePropagatedSignature"
            } else {
                args[2] = "reportSignatureErrors"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun createSignature(
            owner: SignatureUtils,
            internalName: String,
            name: String,
            parameters: String,
            returnType: String,
        ): mr5 {
            // Only the name passes through d24.e. The other strings are stored as given.
            return mr5(internalName, d24.e(name), parameters, returnType)
        }

        /**
         * Compares only when the sub is fw2 and the super is s82, and returns false otherwise. zip
         * stops at the shorter list, so extra parameters are never compared. The first pair where
         * exactly one side maps to x23 gives true.
         */
        @JvmStatic
        fun parametersDifferInPrimitiveness(superDescriptor: a80, subDescriptor: a80): Boolean {
            if (subDescriptor is fw2 && superDescriptor is s82) {
                subDescriptor.B0().size
                superDescriptor.B0().size
                val subParameters = subDescriptor.a_3().B0()
                val superParameters = superDescriptor.a_3().B0()
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    // Assumes the fw2 is also an s82. Otherwise this cast throws
                    // ClassCastException.
                    val subFunction = subDescriptor as s82
                    val isPrimitive = mapParameterType(subFunction, subParameter as nl6) is x23
                    if (isPrimitive != mapParameterType(superDescriptor, superParameter as nl6) is x23) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun fieldSignature(name: String, desc: String): lt3 {
            // "#" separates name and descriptor, so "count" and "I" give "count#I".
            return lt3(name + "#" + desc)
        }

        @JvmStatic
        fun signatureOf(signature: x13): lt3 {
            val result: lt3
            // A w13 becomes a method key and a v13 becomes a field key. Any other x13 throws rt1.
            if (signature is w13) {
                result = methodSignature(signature.c(), signature.b())
            } else {
                if (signature !is v13) {
                    throw rt1(0, 0)
                }
                result = fieldSignature(signature.c(), signature.b())
            }
            return result
        }

        @JvmStatic
        fun resolvedMethodSignature(nameResolver: e24, jvmMethod: k23): lt3 {
            return methodSignature(nameResolver.a(jvmMethod.c), nameResolver.a(jvmMethod.d))
        }

        @JvmStatic
        fun methodSignature(name: String, desc: String): lt3 {
            // No separator is used here, so "get" and "(I)V" give "get(I)V".
            return lt3(name + desc)
        }

        @JvmStatic
        fun indexedSignature(signature: lt3, index: Int): lt3 {
            // Appends "@" and the index, so "get(I)V" with 2 gives "get(I)V@2".
            return lt3(signature.a + "@" + index)
        }

        @JvmStatic
        fun findBinaryClass(
            container: or4,
            property: Boolean,
            field: Boolean,
            isConst: Boolean?,
            allowInterfaceCompanion: Boolean,
            kotlinClassFinder: g83,
            jvmMetadataVersion: y13,
        ): n83? {
            val source = container.c
            if (property) {
                // For properties isConst must be given, or this throws IllegalStateException
                // before any lookup.
                if (isConst == null) {
                    val message = ("isConst should not be null for property (container=" + container + ")").toString()
                    throw IllegalStateException(message)
                }
                if (container is mr4) {
                    if (container.g == pp4.INTERFACE) {
                        val defaultImpls = d24.e("DefaultImpls")
                        // For an interface container the lookup targets its nested DefaultImpls
                        // class, not the interface itself.
                        return i51.i0(kotlinClassFinder, container.f.d(defaultImpls), jvmMetadataVersion)
                    }
                }
                if (isConst && container is nr4) {
                    val partSource = source as? b23
                    val className = partSource?.c
                    if (className != null) {
                        val internalName = className.e()
                        // Turns slash form into dotted form, so "a/b/C" becomes "a.b.C".
                        val qualifiedName = internalName.replace('/', '.')
                        return i51.i0(kotlinClassFinder, ai0.j(w22(qualifiedName)), jvmMetadataVersion)
                    }
                }
            }
            if (field && container is mr4) {
                if (container.g == pp4.COMPANION_OBJECT) {
                    val outer = container.e
                    if (outer != null) {
                        val outerKind = outer.g
                        // Companion fields resolve to the outer class for CLASS and ENUM_CLASS.
                        // INTERFACE and ANNOTATION_CLASS count only when allowInterfaceCompanion
                        // is set.
                        if (outerKind == pp4.CLASS || outerKind == pp4.ENUM_CLASS ||
                            allowInterfaceCompanion && (outerKind == pp4.INTERFACE || outerKind == pp4.ANNOTATION_CLASS)
                        ) {
                            val outerSource = outer.c as? p83
                            // Returns here even when the outer source is not p83, giving null
                            // without trying the checks below.
                            return outerSource?.b
                        }
                    }
                }
            }
            if (container is nr4 && source is b23) {
                val binaryClass = source.d
                // A binary class already held by the source is preferred over a new lookup.
                return binaryClass ?: i51.i0(kotlinClassFinder, source.c(), jvmMetadataVersion)
            }
            return null
        }

        @JvmStatic
        fun mapParameterType(f: s82, parameter: nl6): y23 {
            // Every branch maps with mode ee6.k and the same factory. Only the type passed in
            // differs.
            val isRemove = (f as k51).name.b() == "remove"
            val factory = i92.a
            var parameterClass: uh0? = null
            // The special case needs a single-parameter "remove" that passes the pv2 and e83.z
            // checks. It also needs the mapped parameter to be primitive INT and a builtin from
            // j30.a that takes java/lang/Object in ht5.J.
            if (isRemove && f.B0().size == 1 && df1.k(f).p_2() !is pv2 && !e83.z(f)) {
                val parameters = f.a_3().B0()
                val type = (rl0.V2(parameters) as tl6).b()
                val mode = ee6.k
                val mapped = t20.P0(type, mode, factory) as y23
                val primitive = mapped as? x23
                if (primitive?.i == d23.INT) {
                    val builtin = j30.a(f)
                    if (builtin != null) {
                        val builtinParameters = builtin.a_3().B0()
                        val builtinType = (rl0.V2(builtinParameters) as tl6).b()
                        val builtinMapped = t20.P0(builtinType, mode, factory) as y23
                        val container = builtin.p_2()
                        if (df1.h(container) == ht5.J.i() && builtinMapped is w23 &&
                            builtinMapped.i == "java/lang/Object"
                        ) {
                            val parameterType = (parameter as tl6).b()
                            return t20.P0(ff6.h(parameterType, true), ee6.k, factory) as y23
                        }
                    }
                }
            }
            // Functions without exactly one parameter always use plain mapping.
            if (f.B0().size != 1) {
                val type = (parameter as tl6).b()
                return t20.P0(type, ee6.k, factory) as y23
            }
            val container = f.p_2()
            val ownerClass = container as? uh0
            if (ownerClass == null) {
                val type = (parameter as tl6).b()
                return t20.P0(type, ee6.k, factory) as y23
            }
            val parameters = f.B0()
            val classifier = (rl0.V2(parameters) as tl6).b().I0().c()
            if (classifier is uh0) {
                parameterClass = classifier
            }
            // ff6.h(type, true) is used only when the sole parameter's class has the same df1.g as
            // the owner and e83.t(owner) is non-null.
            if (parameterClass == null || e83.t(ownerClass) == null || df1.g(ownerClass) != df1.g(parameterClass)) {
                val type = (parameter as tl6).b()
                return t20.P0(type, ee6.k, factory) as y23
            }
            val type = (parameter as tl6).b()
            return t20.P0(ff6.h(type, true), ee6.k, factory) as y23
        }

        // Reads a count followed by that many version numbers.
        @JvmStatic
        fun readVersion(stream: InputStream): x20 {
            val dataStream = DataInputStream(stream)
            // Each value is a 4-byte big-endian int. A count of 0 or less reads nothing more and
            // yields an empty x20. A stream that ends early throws EOFException.
            val numbers = (1..dataStream.readInt()).map { dataStream.readInt() }
            val values = numbers.toIntArray()
            return x20(*values)
        }
    }
}
