package G1

/**
 * The declaration that kotlin.jvm.internal.d_2 ties to a Class.
 */
interface d_2
