package kotlin.jvm.internal

/**
 * Adds an arity count to s1.c_2.
 */
internal interface i_2<R> : s1.c_2<R> {
    val arity: Int
}
