/*
 * Represents a form outcome: either a completed form when valid, or the list of views judged
 * invalid.
 */
package app.form.model

import android.view.View
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm

sealed class FormResult {

    data class Valid constructor(
        val completedForm: CompletedForm
    ) : FormResult()

    data class Invalid constructor(
        val invalidViews: List<View>
    ) : FormResult()
}
