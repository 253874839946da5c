/*
 * Lists the states the address details screen can show: an action loading, succeeded, failed with
 * a string resource id, or rejected by field validation. Each case hand-writes equals, hashCode
 * and toString over its properties, so instances holding the same values compare equal.
 */
package com.renmero.mobile.android.feature.address.book.ui.details

import com.renmero.mobile.android.feature.address.book.ui.ActionType

sealed class AddressDetailsViewState {
    class Success(val actionType: ActionType) : AddressDetailsViewState() {

        /**
         * Checks identity first, then type, then actionType, so a Loading and a Success with the
         * same actionType are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (actionType != other.actionType) return false

            return true
        }

        override fun hashCode(): Int {
            return actionType.hashCode()
        }

        override fun toString(): String {
            return "Success(actionType=$actionType)"
        }
    }

    class Loading(val actionType: ActionType) : AddressDetailsViewState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false

            if (actionType != other.actionType) return false

            return true
        }

        override fun hashCode(): Int {
            return actionType.hashCode()
        }

        override fun toString(): String {
            return "Loading(actionType=$actionType)"
        }
    }

    class Error(val actionType: ActionType, val messageResId: Int) : AddressDetailsViewState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (actionType != other.actionType) return false
            if (messageResId != other.messageResId) return false

            return true
        }

        /**
         * Combines both fields as 31 * actionType hash + messageResId; for a hash of 5 and an id
         * of 7 this gives 162.
         */
        override fun hashCode(): Int {
            var result = actionType.hashCode()
            result = 31 * result + messageResId
            return result
        }

        override fun toString(): String {
            return "Error(actionType=$actionType, messageResId=$messageResId)"
        }
    }

    /**
     * failedFields may be null or hold any element type; equality uses the list's own element-wise
     * equals, and two nulls match.
     */
    class ValidationFailed(val failedFields: List<*>?) : AddressDetailsViewState() {

        override fun toString(): String {
            return "ValidationFailed(failedFields=$failedFields)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ValidationFailed) return false

            if (failedFields != other.failedFields) return false

            return true
        }

        /**
         * A null list hashes to 0, consistent with two null lists being equal.
         */
        override fun hashCode(): Int {
            return failedFields?.hashCode() ?: 0
        }
    }
}
