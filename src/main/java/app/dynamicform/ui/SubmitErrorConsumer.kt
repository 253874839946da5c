/*
 * Turns a failed submission into the next view state. A validation failure shows the last fetched
 * form again with the server's invalid fields, and any other failure becomes an error state.
 */
package app.dynamicform.ui

import app.common.viewmodel.State
import app.form.model.FormState
import app.form.model.FormValidationException
import io.reactivex.functions.Consumer

internal class SubmitErrorConsumer(
        private val viewModel: DynamicFormViewModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.viewState.value =
                if (t is FormValidationException) {
                    // If no form has been fetched there is nothing to redraw, so even a validation
                    // failure falls back to errorState.
                    viewModel.form?.let {
                        State.Success(
                            FormState.Incomplete(
                            form = it,
                            invalidFields = t.invalidFields
                    )
                        )
                    } ?: viewModel.errorState(t)
                } else {
                    viewModel.errorState(t)
                }
    }
}
