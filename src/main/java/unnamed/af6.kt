package unnamed

/**
 * kotlin-reflect type system context (TypeSystemContext / TypeCheckerProviderContext): the
 * queries the type checker in SharedUi asks about types ([x83], [gn5]), constructors ([fd6]),
 * parameters ([he6]) and arguments (the argument values are opaque to the checker).
 */
interface af6 {
    /** isClassType */
    fun B(type: gn5): Boolean

    /** asSimpleType */
    fun C(type: x83): gn5?

    /** getParameter */
    fun D(constructor: fd6, index: Int): he6

    /** typeConstructorProjection of a captured constructor */
    fun E(constructor: Any?): Any?

    /** isCommonFinalClassConstructor */
    fun F(constructor: fd6): Boolean

    /** areEqualTypeConstructors */
    fun G(first: fd6, second: fd6): Boolean

    /** isNullableType */
    fun I(type: x83): Boolean

    /** getVariance of a parameter */
    fun J(parameter: he6): kf6

    /** isDefinitelyNotNullType */
    fun K(type: x83): Boolean

    /** isMarkedNullable */
    fun L(type: x83): Boolean

    /** getArgumentOrNull */
    fun M(type: gn5, index: Int): Any?

    /** lowerType of a captured argument type */
    fun N(type: x83?): Any?

    /** lowerBoundIfFlexible */
    fun O(type: x83): gn5

    /** lowerType of a captured type */
    fun P(captured: Any): x83?

    /** typeConstructor of a type */
    fun Q(type: x83): fd6

    /** supertypes of a constructor */
    fun R(constructor: fd6): Collection<Any?>

    /** isIntegerLiteralTypeConstructor */
    fun S(constructor: fd6): Boolean

    /** possibleIntegerTypes */
    fun T(type: gn5): Collection<Any?>

    /** isError */
    fun U(type: gn5): Boolean

    /** captureStatus */
    fun V(type: ga0): y90

    /** isDefinitelyNotNull / isMarkedNullable of a flexible bound */
    fun W(type: x83): Boolean

    /** isTypeVariableType */
    fun X(constructor: fd6): Boolean

    /** isStubType */
    fun Y(type: gn5): Any?

    /** substitutionSupertypePolicy */
    fun Z(type: gn5): zb7

    /** makeDefinitelyNotNullOrNotNull */
    fun a(type: x83): x83

    /** original of a definitely-not-null type */
    fun a0(type: Any): gn5

    /** isTypeParameterTypeConstructor match */
    fun c(parameter: he6, constructor: fd6): Boolean

    /** isAnyConstructor */
    fun c0(constructor: fd6): Boolean

    /** parametersCount */
    fun d(constructor: fd6): Int

    /** isProjectionNotNull */
    fun d0(type: gn5): Boolean

    /** captureFromArguments */
    fun e(type: gn5, status: y90): gn5?

    /** isNothingConstructor */
    fun e0(constructor: fd6): Boolean

    /** getType of an argument */
    fun f(argument: Any?): x83

    /** withNullability */
    fun f0(type: gn5, nullable: Boolean): gn5

    /** argumentsCount */
    fun g(type: x83): Int

    /** get of an argument list */
    fun g0(arguments: sc6, index: Int): Any?

    /** isOldCapturedType */
    fun h(type: ga0): Boolean

    /** isClassTypeConstructor */
    fun h0(constructor: fd6): Boolean

    /** upperBoundIfFlexible */
    fun i(type: x83): gn5

    /** typeConstructor of a simple type as seen by the stub check */
    fun i0(type: gn5): Any?

    /** typeConstructor of a simple type */
    fun j(type: x83): fd6

    /** getArgument */
    fun j0(type: x83, index: Int): Any?

    /** isStubTypeForBuilderInference */
    fun k(constructor: Any?): Boolean

    /** isStarProjection */
    fun l(argument: Any?): Boolean

    /** asCapturedType */
    fun m(type: gn5): Any?

    /** prepares constructor lookups of [type] */
    fun m0(type: gn5, constructor: fd6): Any?

    /** size of an argument list */
    fun o(arguments: sc6): Int

    /** makeNullable */
    fun o0(type: x83): x83

    /** asArgumentList */
    fun p(type: gn5): sc6

    /** getVariance of an argument */
    fun p0(argument: Any?): kf6

    /** checks that [type] is a simple type */
    fun r(type: x83): Any?

    /** isIntersection */
    fun s(constructor: fd6): Boolean

    /** asDefinitelyNotNullType */
    fun s0(type: gn5): Any?

    /** checks that [type] is not a stub */
    fun t(type: gn5): Any?

    /** isSingleClassifierType */
    fun t0(type: gn5): Boolean

    /** typeConstructor of a captured type */
    fun v(type: gn5): Any?

    /** intersectTypes */
    fun y(types: List<x83>): x83

    /** asTypeArgument */
    fun z(type: x83): Any?
}
