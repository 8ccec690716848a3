package kotlin.jvm.internal

import kotlin.reflect.KDeclarationContainer

/**
 * Adds jClass, the Java Class, to KDeclarationContainer.
 */
internal interface ClassBasedDeclarationContainer : KDeclarationContainer {
    /**
     * The Java class behind this container.
     */
    val jClass: Class<*>
}
