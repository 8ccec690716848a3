package kotlin.jvm.internal

/**
 * Adds an arity count to Function.
 */
internal interface FunctionBase<R> : Function<R> {
    /**
     * How many parameters the function takes.
     */
    val arity: Int
}
