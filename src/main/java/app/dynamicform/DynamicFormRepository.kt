/*
 * Defines loading a form, which may be absent, and submitting a completed one.
 */
package app.dynamicform

import app.form.model.Form
import app.form.model.FormSubmission
import io.reactivex.Completable
import io.reactivex.Maybe

interface DynamicFormRepository {

    fun fetchForm(): Maybe<Form>

    fun submitForm(formSubmission: FormSubmission): Completable
}
