package s1

/**
 * The function type that kotlin.jvm.internal.i_2 gives an arity.
 */
interface c_2<out R>
