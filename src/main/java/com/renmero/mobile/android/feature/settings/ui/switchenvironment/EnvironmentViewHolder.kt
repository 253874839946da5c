/*
 * Shows one environment item as a radio button, with the item's name as its label and its
 * selection flag as its checked state, and on click passes that item to the shared callback.
 */
package com.renmero.mobile.android.feature.settings.ui.switchenvironment

import android.view.View
import android.widget.RadioButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.feature.settings.R

@StabilityInferred(parameters = 0)
class EnvironmentViewHolder(view: View, val onItemClick: (SwitchEnvironmentViewModel.EnvironmentItem) -> Unit) :
    RecyclerView.ViewHolder(view) {
    val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)

    fun bind(environment: SwitchEnvironmentViewModel.EnvironmentItem) = with(environment) {
        radioButton.text = name
        // The checked state comes only from the item, so a click shows up as a selection once a
        // new state is bound.
        radioButton.isChecked = isSelected
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        radioButton.setOnClickListener {
            onItemClick.invoke(environment)
        }
    }
}
