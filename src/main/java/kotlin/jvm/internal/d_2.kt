package kotlin.jvm.internal

/**
 * Adds b(), returning a Class, to G1.d_2.
 */
internal interface d_2 : G1.d_2 {
    fun b(): Class<*>
}
