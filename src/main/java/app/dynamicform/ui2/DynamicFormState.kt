/*
 * Tracks a form's field views and rebuilds, on each read, their values and errors keyed by field
 * id.
 */
package app.dynamicform.ui2

import android.view.ViewGroup
import app.dynamicform.ui.field.FieldView
import com.renmero.mobile.android.feature.dynamic.ui.view.field.DynamicFieldState

class DynamicFormState(val container: ViewGroup) {
    val fieldViews = ArrayList<FieldView>()

    val fieldStates: Map<String, DynamicFieldState>
        get() = fieldViews.associate {
            it.fieldId to DynamicFieldState(it.value, it.errorMessage)
        }

}
