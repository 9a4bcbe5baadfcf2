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
 * receiver as their first parameter. A member still under a short name has its kotlin-reflect
 * name in its doc comment.
 */
interface TypeSystemContext {
    /** isClassType */
    fun B(type: SimpleTypeMarker): Boolean

    /** asSimpleType */
    fun C(type: KotlinTypeMarker): SimpleTypeMarker?

    /** getParameter */
    fun D(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker

    /** projection */
    fun E(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker

    /** isClassTypeConstructor */
    fun F(constructor: TypeConstructorMarker): Boolean

    /** areEqualTypeConstructors */
    fun G(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean

    /** hasFlexibleNullability */
    fun I(type: KotlinTypeMarker): Boolean

    fun getVariance(parameter: TypeParameterMarker): TypeVariance

    /** isNotNullTypeParameter */
    fun K(type: KotlinTypeMarker): Boolean

    /** isMarkedNullable */
    fun L(type: KotlinTypeMarker): Boolean

    /** getArgumentOrNull */
    fun M(type: SimpleTypeMarker, index: Int): TypeArgumentMarker?

    /** asFlexibleType */
    fun N(type: KotlinTypeMarker): FlexibleTypeMarker?

    /** lowerBoundIfFlexible */
    fun O(type: KotlinTypeMarker): SimpleTypeMarker

    /** lowerType */
    fun P(captured: CapturedTypeMarker): KotlinTypeMarker?

    /** typeConstructor */
    fun Q(type: KotlinTypeMarker): TypeConstructorMarker

    fun supertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker>

    /** isDenotable */
    fun S(constructor: TypeConstructorMarker): Boolean

    fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<KotlinTypeMarker>

    /** isError */
    fun U(type: SimpleTypeMarker): Boolean

    fun captureStatus(type: CapturedTypeMarker): CaptureStatus

    /** isDefinitelyNotNullType */
    fun W(type: KotlinTypeMarker): Boolean

    /** isIntegerLiteralTypeConstructor */
    fun X(constructor: TypeConstructorMarker): Boolean

    /** isStubType */
    fun Y(type: SimpleTypeMarker): Boolean

    /** substitutionSupertypePolicy */
    fun Z(type: SimpleTypeMarker): SupertypesPolicy

    /** makeDefinitelyNotNullOrNotNull */
    fun a(type: KotlinTypeMarker): KotlinTypeMarker

    fun original(type: DefinitelyNotNullTypeMarker): SimpleTypeMarker

    /** hasRecursiveBounds */
    fun c(parameter: TypeParameterMarker, constructor: TypeConstructorMarker): Boolean

    /** isAnyConstructor */
    fun c0(constructor: TypeConstructorMarker): Boolean

    /** parametersCount */
    fun d(constructor: TypeConstructorMarker): Int

    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean

    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker?

    /** isNothingConstructor */
    fun e0(constructor: TypeConstructorMarker): Boolean

    /** getType */
    fun f(argument: TypeArgumentMarker): KotlinTypeMarker

    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleTypeMarker

    /** argumentsCount */
    fun g(type: KotlinTypeMarker): Int

    /** get */
    fun g0(arguments: TypeArgumentListMarker, index: Int): TypeArgumentMarker

    /** isOldCapturedType */
    fun h(type: CapturedTypeMarker): Boolean

    /** isCommonFinalClassConstructor */
    fun h0(constructor: TypeConstructorMarker): Boolean

    /** upperBoundIfFlexible */
    fun i(type: KotlinTypeMarker): SimpleTypeMarker

    /** originalIfDefinitelyNotNullable */
    fun i0(type: SimpleTypeMarker): SimpleTypeMarker

    /** typeConstructor */
    fun j(type: SimpleTypeMarker): TypeConstructorMarker

    /** getArgument */
    fun j0(type: KotlinTypeMarker, index: Int): TypeArgumentMarker

    /** isCapturedType */
    fun k(type: KotlinTypeMarker): Boolean

    /** isStarProjection */
    fun l(argument: TypeArgumentMarker): Boolean

    /** asCapturedType */
    fun m(type: SimpleTypeMarker): CapturedTypeMarker?

    /** fastCorrespondingSupertypes */
    fun m0(type: SimpleTypeMarker, constructor: TypeConstructorMarker): List<SimpleTypeMarker>?

    /** size */
    fun o(arguments: TypeArgumentListMarker): Int

    /** makeNullable; withNullability(type, true). */
    fun o0(type: KotlinTypeMarker): KotlinTypeMarker

    /** asArgumentList */
    fun p(type: SimpleTypeMarker): TypeArgumentListMarker

    /** getVariance */
    fun p0(argument: TypeArgumentMarker): TypeVariance

    /** isDynamic */
    fun r(type: KotlinTypeMarker): Boolean

    /** isIntersection */
    fun s(constructor: TypeConstructorMarker): Boolean

    fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullTypeMarker?

    /** isStubTypeForBuilderInference */
    fun t(type: SimpleTypeMarker): Boolean

    /** isIntegerLiteralType */
    fun t0(type: SimpleTypeMarker): Boolean

    /** typeConstructor */
    fun v(type: CapturedTypeMarker): CapturedTypeConstructorMarker

    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

    fun asTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker
}
