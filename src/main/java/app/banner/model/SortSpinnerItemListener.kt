/*
 * Applies a pick from a SortSpinner. When the chosen position differs from the option already
 * selected, it flags only that option as selected, moves the spinner to it and reports it through
 * onSortOptionSelected.
 */
package app.banner.model

import android.view.View
import android.widget.AdapterView
import com.renmero.mobile.android.common.ui.widget.SortSpinner

class SortSpinnerItemListener(private val spinner: SortSpinner) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The flags are updated before setSelection, so a repeated call for the same position
        // finds it already selected and does nothing.
        if (position != spinner.findSelectedIndex()) {
            spinner.sortOptions.forEachIndexed { index, sortOption ->
                sortOption.selected = (index == position)
            }
            spinner.setSelection(position)
            spinner.onSortOptionSelected(spinner.sortOptions[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
