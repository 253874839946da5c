/*
 * Shows a fixed list of environment items in a RecyclerView, inflating one row per item and
 * wrapping each in an EnvironmentViewHolder that gets the same click callback, which the holder
 * calls with its bound item.
 */
package com.renmero.mobile.android.feature.settings.ui.switchenvironment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.feature.settings.R

@StabilityInferred(parameters = 0)
class EnvironmentAdapter(
    private val items: List<SwitchEnvironmentViewModel.EnvironmentItem>,
    private val onItemClick: (SwitchEnvironmentViewModel.EnvironmentItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is fixed when the adapter is built, so showing a new selection means building a new
     * adapter.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws on any other holder type; it holds because onCreateViewHolder only ever
        // creates EnvironmentViewHolder.
        holder as EnvironmentViewHolder
        items[position].let { holder.bind(it) }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.environment_item, parent, false)
            .let { EnvironmentViewHolder(it, onItemClick) }
}
