/*
 * Three outcomes for a form: none, complete, or incomplete with its form and failing fields.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

sealed class FormState {

    object Absent : FormState()

    object Complete : FormState()

    data class Incomplete(
        val form: Form,
        val invalidFields: List<InvalidField>
    ) : FormState()
}
