/*
 * Boxes compare by their values whatever their type argument, so two boxes holding null are equal,
 * and a null value hashes to 0.
 */
package app.ui

// Wraps a value and implements proper equals().
class ValueBox<T>(val value:T) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueBox<*>) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Box(value=$value)"
    }
}
