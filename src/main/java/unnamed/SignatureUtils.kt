/*
 * Groups helpers that work with Kotlin metadata through the reflection internals. An instance is
 * an EnumLiteMap whose only state is kind, and kind picks one protobuf enum valueOf lookup for
 * each call. The companion functions share no state. Two build and throw fixed @NotNull argument
 * errors. methodSignature, fieldSignature and indexedSignature build the MemberSignature key
 * strings, while signatureOf and resolvedMethodSignature choose between them. findBinaryClass
 * picks which compiled class holds a property or field. mapParameterType maps a parameter's type
 * with nullable special cases, and parametersDifferInPrimitiveness calls it on both sides.
 * readVersion reads a built-ins version from a stream.
 */
package unnamed

import java.io.DataInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.NameAndSignature
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.protobuf.Internal
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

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

    /**
     * kind is read on every call, and since it is a var, a new value applies from the next lookup.
     * The secondary constructor stores only 1, 2, 3, 6 to 14, 28, 29 or 0, so an instance built
     * through it takes the else branch until kind is reassigned; only the primary constructor or a
     * later assignment can select kinds 15 to 26.
     */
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
            // The three slots of args fill the three %s markers in order: parameter name, class
            // path, then method name.
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        /**
         * Always throws IllegalArgumentException, naming a parameter of a SignaturePropagator$1
         * method chosen by index. Indices 1 to 4 name owner, returnType, valueParameters and
         * typeParameters; 5 and 6 name descriptor and signatureErrors; any other index names
         * method.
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
            // Only indices 5 and 6 report reportSignatureErrors. Every other index, including
            // unknown ones such as 0 or 9, reports resolvePropagatedSignature; index 2, for
            // instance, gives 'returnType' of resolvePropagatedSignature.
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
        ): NameAndSignature {
            // Only the name passes through Name.identifier. The other strings are stored as given.
            return NameAndSignature(internalName, Name.identifier(name), parameters, returnType)
        }

        /**
         * Compares only when the sub is a JavaMethodDescriptor and the super is a FunctionDescriptor,
         * and returns false otherwise. zip stops at the shorter list, so extra parameters are never
         * compared. The first pair where exactly one side maps to a JvmType.Primitive gives true.
         */
        @JvmStatic
        fun parametersDifferInPrimitiveness(
            superDescriptor: CallableDescriptor,
            subDescriptor: CallableDescriptor,
        ): Boolean {
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                // The compared parameters come from the original descriptors, but each one is
                // mapped with the descriptor as passed in.
                val subParameters = subDescriptor.original.valueParameters
                val superParameters = superDescriptor.original.valueParameters
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    // Example: if the sub's parameter maps to primitive int and the super's to
                    // java/lang/Integer, the sides differ and true is returned at once. Two
                    // primitives, or two objects, move on to the next pair.
                    val isPrimitive = mapParameterType(subDescriptor, subParameter) is JvmType.Primitive
                    if (isPrimitive != mapParameterType(superDescriptor, superParameter) is JvmType.Primitive) {
                        return true
                    }
                }
            }
            // Reached when the descriptor types do not match, when either parameter list is empty,
            // or when every compared pair agrees.
            return false
        }

        @JvmStatic
        fun fieldSignature(name: String, desc: String): MemberSignature {
            // Example: fieldSignature("count", "I") gives "count#I". The # keeps a field key apart
            // from a method key with the same name, since methodSignature("count", "()I") gives
            // "count()I".
            return MemberSignature(name + "#" + desc)
        }

        @JvmStatic
        fun signatureOf(signature: JvmMemberSignature): MemberSignature {
            val result: MemberSignature
            // A method becomes a method key and a field becomes a field key. Any other
            // JvmMemberSignature throws NoWhenBranchMatchedException.
            if (signature is JvmMemberSignature.Method) {
                result = methodSignature(signature.name, signature.desc)
            } else {
                if (signature !is JvmMemberSignature.Field) {
                    throw NoWhenBranchMatchedException()
                }
                result = fieldSignature(signature.name, signature.desc)
            }
            return result
        }

        @JvmStatic
        fun resolvedMethodSignature(
            nameResolver: NameResolver,
            jvmMethod: JvmProtoBuf.JvmMethodSignature,
        ): MemberSignature {
            // name and desc in the proto are string-table indices resolved through nameResolver,
            // so the key has the same shape as one built by methodSignature from literal strings.
            return methodSignature(nameResolver.getString(jvmMethod.name), nameResolver.getString(jvmMethod.desc))
        }

        @JvmStatic
        fun methodSignature(name: String, desc: String): MemberSignature {
            // Name and descriptor are joined with no separator. A JVM method descriptor starts
            // with "(", so methodSignature("get", "(I)Ljava/lang/Object;") gives
            // "get(I)Ljava/lang/Object;".
            return MemberSignature(name + desc)
        }

        @JvmStatic
        fun indexedSignature(signature: MemberSignature, index: Int): MemberSignature {
            // Appends "@" and the index to any key, method or field: "get(I)Ljava/lang/Object;"
            // with index 0 gives "get(I)Ljava/lang/Object;@0".
            return MemberSignature(signature.signature + "@" + index)
        }

        /**
         * The checks run in a fixed order, and the first that applies returns: property rules
         * first, then a field of a companion object, then a package part, and null otherwise. For
         * a property, isConst must be non-null or IllegalStateException is thrown, and a property
         * of an interface always resolves to its nested DefaultImpls class.
         */
        @JvmStatic
        fun findBinaryClass(
            container: ProtoContainer,
            property: Boolean,
            field: Boolean,
            isConst: Boolean?,
            allowInterfaceCompanion: Boolean,
            kotlinClassFinder: KotlinClassFinder,
            jvmMetadataVersion: JvmMetadataVersion,
        ): KotlinJvmBinaryClass? {
            val source = container.source
            if (property) {
                if (isConst == null) {
                    val message = ("isConst should not be null for property (container=" + container + ")").toString()
                    throw IllegalStateException(message)
                }
                if (container is ProtoContainer.Class) {
                    // The interface branch returns the finder's result directly, null included, so
                    // an interface property never reaches the companion or package checks.
                    if (container.kind == ProtoBuf.Class.Kind.INTERFACE) {
                        val defaultImpls = Name.identifier("DefaultImpls")
                        return KotlinClassFinderKt.findKotlinClass(
                            kotlinClassFinder,
                            container.classId.createNestedClassId(defaultImpls),
                            jvmMetadataVersion,
                        )
                    }
                }
                // isConst is smart-cast from Boolean? after the null check above. A const property
                // in a package with a facade class is looked up in that facade; a non-const one,
                // or one with no facade name, falls through.
                if (isConst && container is ProtoContainer.Package) {
                    val partSource = source as? JvmPackagePartSource
                    val className = partSource?.facadeClassName
                    if (className != null) {
                        val internalName = className.internalName
                        // The facade's internal name uses slashes, so it is turned into a dotted
                        // FqName for ClassId.topLevel: "pkg/MainKt" becomes "pkg.MainKt", class
                        // MainKt in package pkg.
                        val qualifiedName = internalName.replace('/', '.')
                        return KotlinClassFinderKt.findKotlinClass(
                            kotlinClassFinder,
                            ClassId.topLevel(FqName(qualifiedName)),
                            jvmMetadataVersion,
                        )
                    }
                }
            }
            // A field declared in a companion object is looked up in the class that encloses the
            // companion.
            if (field && container is ProtoContainer.Class) {
                if (container.kind == ProtoBuf.Class.Kind.COMPANION_OBJECT) {
                    val outer = container.outerClass
                    if (outer != null) {
                        val outerKind = outer.kind
                        // && binds tighter than ||, so a CLASS or ENUM_CLASS outer always
                        // qualifies, while INTERFACE and ANNOTATION_CLASS outers qualify only when
                        // allowInterfaceCompanion is true. An outer of any other kind, or no
                        // outer, falls through to the package check.
                        if (outerKind == ProtoBuf.Class.Kind.CLASS || outerKind == ProtoBuf.Class.Kind.ENUM_CLASS ||
                            allowInterfaceCompanion &&
                            (outerKind == ProtoBuf.Class.Kind.INTERFACE || outerKind == ProtoBuf.Class.Kind.ANNOTATION_CLASS)
                        ) {
                            val outerSource = outer.source as? KotlinJvmBinarySourceElement
                            // Returns here even when the outer source is not a KotlinJvmBinarySourceElement, giving null
                            // without trying the checks below.
                            return outerSource?.binaryClass
                        }
                    }
                }
            }
            // A package part prefers the binary class its source already knows and asks the finder
            // only when that is null; a non-const package property also ends up here.
            if (container is ProtoContainer.Package && source is JvmPackagePartSource) {
                val binaryClass = source.knownJvmBinaryClass
                return binaryClass
                    ?: KotlinClassFinderKt.findKotlinClass(kotlinClassFinder, source.classId, jvmMetadataVersion)
            }
            // Any container not matched above gives null, for example a property of a plain class
            // when field is false.
            return null
        }

        @JvmStatic
        fun mapParameterType(f: FunctionDescriptor, parameter: ValueParameterDescriptor): JvmType {
            // Every branch maps with mode TypeMappingMode.DEFAULT and the same factory. Only the type passed in
            // differs.
            val isRemove = (f as DeclarationDescriptorImpl).name.asString() == "remove"
            val factory = JvmTypeFactoryImpl.INSTANCE
            var parameterClass: ClassDescriptor? = null
            // The special case needs a single-parameter "remove" that is declared outside a
            // JavaClassDescriptor and is no built-in. It also needs the mapped parameter to be
            // primitive INT and an overridden built-in that takes java/lang/Object in
            // kotlin.collections.MutableCollection.
            if (isRemove && f.valueParameters.size == 1 &&
                DescriptorUtilsKt.getPropertyIfAccessor(f).containingDeclaration !is JavaClassDescriptor &&
                !KotlinBuiltIns.isBuiltIn(f)
            ) {
                // Example: a Kotlin remove(Int) whose overridden built-in is the MutableCollection
                // remove taking java/lang/Object gets its parameter made nullable, so the
                // parameter maps to java/lang/Integer and not to primitive int.
                val parameters = f.original.valueParameters
                val type = parameters.single().type
                val mode = TypeMappingMode.DEFAULT
                val mapped = mapType(type, mode, factory) as JvmType
                val primitive = mapped as? JvmType.Primitive
                if (primitive?.jvmPrimitiveType == JvmPrimitiveType.INT) {
                    val builtin =
                        BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
                    if (builtin != null) {
                        val builtinParameters = builtin.original.valueParameters
                        val builtinType = builtinParameters.single().type
                        val builtinMapped = mapType(builtinType, mode, factory) as JvmType
                        val container = builtin.containingDeclaration
                        if (DescriptorUtils.getFqName(container) == StandardNames.FqNames.mutableCollection.toUnsafe() &&
                            builtinMapped is JvmType.Object &&
                            builtinMapped.internalName == "java/lang/Object"
                        ) {
                            // The nullable form is applied to the parameter passed in, not to f's
                            // own single parameter.
                            val parameterType = parameter.type
                            return mapType(
                                TypeUtils.makeNullableAsSpecified(parameterType, true),
                                TypeMappingMode.DEFAULT,
                                factory,
                            ) as JvmType
                        }
                    }
                }
            }
            // Functions with no parameters, or with two or more, map the type unchanged.
            if (f.valueParameters.size != 1) {
                val type = parameter.type
                return mapType(type, TypeMappingMode.DEFAULT, factory) as JvmType
            }
            val container = f.containingDeclaration
            val ownerClass = container as? ClassDescriptor
            // A function whose container is not a class, such as a top-level one, maps the type
            // unchanged.
            if (ownerClass == null) {
                val type = parameter.type
                return mapType(type, TypeMappingMode.DEFAULT, factory) as JvmType
            }
            val parameters = f.valueParameters
            // A classifier that is not a class, such as a type parameter, leaves parameterClass
            // null, which sends the call to the unchanged mapping below.
            val classifier = parameters.single().type.constructor.declarationDescriptor
            if (classifier is ClassDescriptor) {
                parameterClass = classifier
            }
            // makeNullableAsSpecified(type, true) is used only when the sole parameter's class has
            // the same fully qualified name as the owner and the owner is a primitive type.
            if (parameterClass == null || KotlinBuiltIns.getPrimitiveType(ownerClass) == null ||
                DescriptorUtils.getFqNameSafe(ownerClass) != DescriptorUtils.getFqNameSafe(parameterClass)
            ) {
                val type = parameter.type
                return mapType(type, TypeMappingMode.DEFAULT, factory) as JvmType
            }
            // Example: a compareTo(other: Int) declared in kotlin.Int has a primitive owner and a
            // sole parameter of that same class, so its parameter maps as nullable Int,
            // java/lang/Integer, and not as primitive int.
            val type = parameter.type
            return mapType(TypeUtils.makeNullableAsSpecified(type, true), TypeMappingMode.DEFAULT, factory) as JvmType
        }

        // Reads a count followed by that many version numbers.
        @JvmStatic
        fun readVersion(stream: InputStream): BuiltInsBinaryVersion {
            // The DataInputStream is not closed here, so the caller keeps ownership of the stream.
            val dataStream = DataInputStream(stream)
            // Each value is a 4-byte big-endian int. A count of 0 or less reads nothing more and
            // yields an empty version. A stream that ends early throws EOFException.
            val numbers = (1..dataStream.readInt()).map { dataStream.readInt() }
            // Example: a stream holding the ints 2, 7, 9 reads a count of 2 and gives
            // BuiltInsBinaryVersion(7, 9).
            val values = numbers.toIntArray()
            return BuiltInsBinaryVersion(*values)
        }
    }
}
