package unnamed

/**
 * Base of the compiled lambda classes (kotlin.jvm.internal.Lambda): it only records how many
 * arguments the lambda takes.
 */
abstract class FunctionBase(val arity: Int)
