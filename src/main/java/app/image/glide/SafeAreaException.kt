/*
 * Declares an unchecked exception, visible only within its module, that carries a message.
 */
package app.image.glide

internal class SafeAreaException(message: String) : RuntimeException(message)
