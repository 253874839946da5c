package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import app.banner.model.SortSpinnerItemListener
import app.network.visible
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.SortOption

/**
 * A spinner that lists the available sorting options.
 * Leave sort options empty to hide spinner.
 */
class SortSpinner(
    ctx: Context,
    attrs: AttributeSet?
) : AppCompatSpinner(ctx, attrs) {

    /**
     * List of available [SortOption]s.
     */
    internal var sortOptions: List<SortOption> = listOf()
    /**
     * Handle selection of sorting option.
     */
    lateinit var onSortOptionSelected: (SortOption) -> Unit
    // Display texts of the configured sorting options.
    private val adapter: ArrayAdapter<String> = ArrayAdapter(context, android.R.layout.simple_spinner_item)
    // Id of the currently selected sort option.
    var sortedBy: String? = null
        /**
         * Changes only through setSelection.
         */
        private set

    init {
        adapter.setDropDownViewResource(R.layout.sort_by_list_item)
        setAdapter(adapter)
        // Handle propagation of user selection
        onItemSelectedListener = SortSpinnerItemListener(this)
    }

    /**
     * Returns the index of the selected sort option among the configured ones, or -1 if none is selected.
     */
    fun findSelectedIndex(): Int {
        // If several options are flagged selected, the first one wins.
        sortOptions.forEachIndexed { index, sortOption ->
            if (sortOption.selected) {
                return index
            }
        }
        return -1
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        // Any out-of-range position, including the -1 from findSelectedIndex, clears sortedBy.
        sortedBy = if (position in 0 until sortOptions.size) sortOptions[position].sortOptionId else null
    }

    /**
     * Sets the [sortOptions]. Updates the adapter, shows/hides the [SortSpinner] depending on whether
     * there are sorting options provided, and configures the selected element.
     */
    fun setSortOptions(sortOptions: List<SortOption>) {
        // Must be stored before setSelection below, which reads sortOptions to work out sortedBy.
        this.sortOptions = sortOptions
        adapter.clear()
        adapter.addAll(sortOptions.map { it.message })
        setSelection(findSelectedIndex())
        // An empty list hides the spinner.
        visible = sortOptions.isNotEmpty()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
