/*
 * Holds a failure kind plus contact-detail availability; its text form is labelled Error.
 */
package app.settings.view

data class ErrorState(val backendErrorType: BackendErrorType, val areContactDetailsAvailable: Boolean) {
    override fun toString(): String =
            "Error(backendErrorType=$backendErrorType, areContactDetailsAvailable=$areContactDetailsAvailable)"
}
