/*
 * Adapts a list of strings for a spinner, binding each position's string to a TextView inflated
 * from one of two layouts: one for the closed spinner and one for its dropdown rows.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class StringSpinnerAdapter(
    private val inflater: LayoutInflater,
    val values: List<String>
) : BaseAdapter() {
    override fun getCount() = values.size

    /**
     * Item ids are just the positions, and they are reported as stable.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = true

    override fun getItem(position: Int) = values[position]

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getTextView(parent, convertView, position, R.layout.spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getTextView(parent, convertView, position, R.layout.spinner_item)
    }

    /**
     * Reuses convertView when it is already a TextView, otherwise inflates the given layout
     * without attaching it to parent; the layout's root must be a TextView or the cast throws.
     */
    private fun getTextView(parent: ViewGroup, convertView: View?, position: Int, resource: Int): TextView {
        val textView = if (convertView is TextView) {
            convertView
        } else {
            inflater.inflate(resource, parent, false) as TextView
        }
        textView.text = values[position]
        return textView
    }
}
