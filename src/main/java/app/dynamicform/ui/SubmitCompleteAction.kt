/*
 * Marks a successful submission by publishing FormState.Loading, which the activity handles by
 * calling dismissForm.
 */
package app.dynamicform.ui

import app.common.viewmodel.State
import app.form.model.FormState
import io.reactivex.functions.Action

internal class SubmitCompleteAction(
        private val viewModel: DynamicFormViewModel
) : Action {
    override fun run() {
        viewModel.viewState.value = State.Success(FormState.Loading)
    }
}
