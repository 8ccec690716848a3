package C1

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * Makes the not-null property delegate, as in `by a_2.a<Long>()`.
 */
object a_2 {
    fun <T : Any> a(): ReadWriteProperty<Any?, T> = Delegates.notNull()
}
