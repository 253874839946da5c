/*
 * Pairs a completed form with an authentication token for submission; the token may be null.
 */
package app.form.model

import app.prefs.AuthenticationToken
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm

data class FormSubmission constructor(
    val completedForm: CompletedForm,
    val authenticationToken: AuthenticationToken?
)
