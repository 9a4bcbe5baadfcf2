/*
 * Declares, without bodies, the type queries that TypeCheckerState reaches through its
 * typeSystemContext field; an implementation answers each by inspecting kotlin-reflect's type
 * markers. Several names are overloaded by marker kind: typeConstructor exists for general, simple
 * and captured types, and getVariance for parameters and arguments, so the static type of the
 * argument picks the overload. Flexible types are reached through their lower and upper bounds,
 * captured types through their constructor and lower type, and definitely-not-null types through
 * original.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * kotlin-reflect type system context (TypeSystemContext): the queries the type checker in SharedUi
 * asks about types, constructors, parameters and arguments, as plain functions that take the
 * receiver as their first parameter, under kotlin-reflect's member names.
 */
interface TypeSystemContext {
    /** isClassType */
    fun isClassType(type: SimpleTypeMarker): Boolean

    /** asSimpleType */
    fun asSimpleType(type: KotlinTypeMarker): SimpleTypeMarker?

    /** getParameter */
    fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker

    /** projection */
    fun projection(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker

    /** isClassTypeConstructor */
    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean

    /** areEqualTypeConstructors */
    fun areEqualTypeConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean

    /** hasFlexibleNullability */
    fun hasFlexibleNullability(type: KotlinTypeMarker): Boolean

    /**
     * Overload for a declared type parameter, giving its declaration-site variance; the overload
     * taking a TypeArgumentMarker reads an argument's use-site variance instead.
     */
    fun getVariance(parameter: TypeParameterMarker): TypeVariance

    /** isNotNullTypeParameter */
    fun isNotNullTypeParameter(type: KotlinTypeMarker): Boolean

    /** isMarkedNullable */
    fun isMarkedNullable(type: KotlinTypeMarker): Boolean

    /** getArgumentOrNull */
    fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeArgumentMarker?

    /** asFlexibleType */
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleTypeMarker?

    /** lowerBoundIfFlexible */
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleTypeMarker

    /** lowerType */
    fun lowerType(captured: CapturedTypeMarker): KotlinTypeMarker?

    /** typeConstructor */
    fun typeConstructor(type: KotlinTypeMarker): TypeConstructorMarker

    /**
     * Returns general markers, not simple types; lowerBoundIfFlexible or asSimpleType narrows each
     * one to the SimpleTypeMarker kind that TypeCheckerState's supertypesDeque holds.
     */
    fun supertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker>

    /** isDenotable */
    fun isDenotable(constructor: TypeConstructorMarker): Boolean

    /**
     * The candidate types an integer literal type can still settle on; pairs with
     * isIntegerLiteralType, which tells whether a simple type has such candidates.
     */
    fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<KotlinTypeMarker>

    /** isError */
    fun isError(type: SimpleTypeMarker): Boolean

    /**
     * Tells how a captured type arose, as the same kind of CaptureStatus value that
     * captureFromArguments takes when capturing.
     */
    fun captureStatus(type: CapturedTypeMarker): CaptureStatus

    /** isDefinitelyNotNullType */
    fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean

    /** isIntegerLiteralTypeConstructor */
    fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean

    /** isStubType */
    fun isStubType(type: SimpleTypeMarker): Boolean

    /** substitutionSupertypePolicy */
    fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypesPolicy

    /** makeDefinitelyNotNullOrNotNull */
    fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker

    /**
     * Inverse of asDefinitelyNotNullType: the simple type that a definitely-not-null type wraps,
     * for example T for T & Any.
     */
    fun original(type: DefinitelyNotNullTypeMarker): SimpleTypeMarker

    /** hasRecursiveBounds */
    fun hasRecursiveBounds(parameter: TypeParameterMarker, constructor: TypeConstructorMarker): Boolean

    /** isAnyConstructor */
    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean

    /** parametersCount */
    fun parametersCount(constructor: TypeConstructorMarker): Int

    /**
     * Asks about the projection behind a captured type, the one that projection returns for its
     * constructor, and answers whether it is not null.
     */
    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean

    /**
     * Captures the arguments of the type with the given status; the return is nullable, so a
     * caller must keep the original type when nothing comes back.
     */
    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker?

    /** isNothingConstructor */
    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean

    /** getType */
    fun getType(argument: TypeArgumentMarker): KotlinTypeMarker

    /**
     * With true it makes the type nullable; with false it yields the not-null form, the direction
     * that makeNullable does not cover.
     */
    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleTypeMarker

    /** argumentsCount */
    fun argumentsCount(type: KotlinTypeMarker): Int

    /** get */
    fun get(arguments: TypeArgumentListMarker, index: Int): TypeArgumentMarker

    /** isOldCapturedType */
    fun isOldCapturedType(type: CapturedTypeMarker): Boolean

    /** isCommonFinalClassConstructor */
    fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean

    /** upperBoundIfFlexible */
    fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleTypeMarker

    /** originalIfDefinitelyNotNullable */
    fun originalIfDefinitelyNotNullable(type: SimpleTypeMarker): SimpleTypeMarker

    /** typeConstructor */
    fun typeConstructor(type: SimpleTypeMarker): TypeConstructorMarker

    /** getArgument */
    fun getArgument(type: KotlinTypeMarker, index: Int): TypeArgumentMarker

    /** isCapturedType */
    fun isCapturedType(type: KotlinTypeMarker): Boolean

    /** isStarProjection */
    fun isStarProjection(argument: TypeArgumentMarker): Boolean

    /** asCapturedType */
    fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker?

    /** fastCorrespondingSupertypes */
    fun fastCorrespondingSupertypes(type: SimpleTypeMarker, constructor: TypeConstructorMarker): List<SimpleTypeMarker>?

    /** size */
    fun size(arguments: TypeArgumentListMarker): Int

    /** makeNullable; withNullability(type, true). */
    fun makeNullable(type: KotlinTypeMarker): KotlinTypeMarker

    /** asArgumentList */
    fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker

    /** getVariance */
    fun getVariance(argument: TypeArgumentMarker): TypeVariance

    /** isDynamic */
    fun isDynamic(type: KotlinTypeMarker): Boolean

    /** isIntersection */
    fun isIntersection(constructor: TypeConstructorMarker): Boolean

    /**
     * Null unless the type is definitely not null, so it doubles as a test; original maps a
     * non-null result back to the wrapped type.
     */
    fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullTypeMarker?

    /** isStubTypeForBuilderInference */
    fun isStubTypeForBuilderInference(type: SimpleTypeMarker): Boolean

    /** isIntegerLiteralType */
    fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean

    /** typeConstructor */
    fun typeConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker

    /**
     * Joins the given types into one intersection type, whose constructor is what isIntersection
     * recognises.
     */
    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

    /**
     * Wraps a type as a type argument, the reverse direction of getType.
     */
    fun asTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker
}
