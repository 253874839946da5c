package app.dynamicform

import app.form.model.Form
import app.form.model.FormSubmission
import t0.b.b
import t0.b.k

/**
 * Loads the dynamic form and sends back its completed field values.
 */
interface DynamicFormRepository {

    fun fetchForm(): k<Form>

    fun submitForm(formSubmission: FormSubmission): b
}
