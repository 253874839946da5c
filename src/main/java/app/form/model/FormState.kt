/*
 * Describes form state as idle, loading, or an incomplete form with its invalid fields.
 */
package app.form.model

sealed class FormState {

    object Idle : FormState()

    object Loading : FormState()

    data class Incomplete(
        val form: Form,
        val invalidFields: List<InvalidField>
    ) : FormState()
}
