/*
 * Holds a state and collection instructions as private strings, with a nested State enum listing
 * three state names. Because the state field stays text, a value outside the enum still
 * deserializes and compares as text.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class CollectionPointDetailsDto {
    @SerializedName("state")
    private var state: String? = null

    @SerializedName("collectionInstructions")
    private var collectionInstructions: String? = null

    override fun toString(): String {
        return "CollectionPointDetailsDto(" +
               "state=" + state + ", " +
               "collectionInstructions=" + collectionInstructions + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionPointDetailsDto) return false

        return state == other.state &&
               collectionInstructions == other.collectionInstructions
    }

    override fun hashCode(): Int {
        var result = state?.hashCode() ?: 0
        result = 31 * result + (collectionInstructions?.hashCode() ?: 0)
        return result
    }

    /**
     * Converting state with State.valueOf throws IllegalArgumentException for text that matches no
     * entry, such as a lowercase "failed".
     */
    @Suppress("unused")
    enum class State {
        SUCCEEDED,
        FAILED,
        UNKNOWN;

        companion object
    }
}
