/*
 * Holds an integer width and height as a value type.
 */
package app.home.model

data class SafeArea(
    val width: Int,
    val height: Int
)
