/*
 * Holds an integer min and max; nothing enforces min not exceeding max.
 */
package app.home.model

data class WidthRange(val min: Int, val max: Int)
