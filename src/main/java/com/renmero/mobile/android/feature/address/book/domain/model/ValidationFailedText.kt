/*
 * Pairs a field id with an optional validation message, with value equality written out by hand.
 */
package com.renmero.mobile.android.feature.address.book.domain.model

class ValidationFailedText(
    val fieldId: FieldIdType,
    val message: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationFailedText) return false
        if (fieldId != other.fieldId) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Combines both hashes with the factor 31 and counts a null message as 0, so instances that
     * equals treats as equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = fieldId.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValidationFailedText(fieldId=$fieldId, message=$message)"
    }
}
