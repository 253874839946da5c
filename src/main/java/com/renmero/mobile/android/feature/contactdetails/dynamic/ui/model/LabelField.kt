/*
 * Read-only label field that inflates its own row layout and fills a title text view and a value
 * text view.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldViewHolder
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.LabelFieldViewHolder

data class LabelField(
    val fieldId: String,
    val hint: CharSequence?,
    val value: String?,
    override val validations: List<Validation>
) : Field {

    override val id: String get() = fieldId

    override fun createViewHolder(viewGroup: ViewGroup): DynamicFieldViewHolder {

        // The holder is built first; its view and label are then assigned inside with(), and both
        // must be set before it is returned.
        val viewHolder = LabelFieldViewHolder(field = this)
        with(viewHolder) {
            view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_dynamic_field_label, viewGroup, false)
            val textTitle = view.findViewById<TextView>(R.id.text_field_label_title)
            label = view.findViewById(R.id.text_field_label_hint)
            // this@LabelField names the field explicitly, since with() makes the holder the
            // receiver.
            textTitle.text = this@LabelField.hint
            label.text = this@LabelField.value
        }
        return viewHolder
    }

    override fun valueOrEmpty(): String {
        return value ?: ""
    }
}
