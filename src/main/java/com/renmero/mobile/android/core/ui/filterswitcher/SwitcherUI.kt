/*
 * Holds an immutable id and display label for one switcher item. Equality, hashing and toString
 * all use both fields, so two items compare equal only when id and label both match.
 */
package com.renmero.mobile.android.core.ui.filterswitcher

class SwitcherUI {
    val id: String
    val label: String

    constructor(id: String, label: String) {
        this.id = id
        this.label = label
    }

    override fun toString(): String {
        return "SwitcherUI(id=$id, label=$label)"
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            if (other !is SwitcherUI) {
                false
            } else {
                if (id != other.id) {
                    false
                } else {
                    label == other.label
                }
            }
        }


    override fun hashCode(): Int {
        var result = this.id.hashCode()
        // Follows the same fields as equals, so equal items hash alike. The result is
        // id.hashCode() times 31 plus label.hashCode(), and Int overflow simply wraps.
        return result * 31 + this.label.hashCode()
    }
}
