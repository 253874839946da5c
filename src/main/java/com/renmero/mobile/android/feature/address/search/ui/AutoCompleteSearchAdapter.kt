/*
 * Shows autocomplete results in a RecyclerView, choosing one of three row layouts for each
 * position. The address flow is queried on every getItemCount and getItemViewType call, and the
 * two calls must see the same flow for the logo row to fall on the last position. Callers assign
 * results and itemClickListener directly. Assigning results does not notify the adapter.
 */
package com.renmero.mobile.android.feature.address.search.ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.core.util.inflateView
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult

@StabilityInferred(parameters = 0)
class AutoCompleteSearchAdapter(
    private val resources: Resources,
    getAddressFlowUseCase: GetAddressFlowUseCaseImpl
) : RecyclerView.Adapter<AutoCompleteSearchAdapter.ViewHolder>() {
    private val getAddressFlowUseCase: GetAddressFlowUseCase = getAddressFlowUseCase

    private val emptyResult: AutoCompleteResult = AutoCompleteResult("empty", EMPTY_STRING)

    var results: List<AutoCompleteResult> = emptyList()
    var itemClickListener: ((AutoCompleteResult) -> Unit)? = null

    override fun getItemViewType(position: Int): Int = when {
        // In the international flow the last position is the logo row. It is checked first, so it
        // wins over the empty case. For example, 3 results give an itemCount of 4, so position 3
        // is the logo.
        getAddressFlowUseCase() == AddressFlow.INTERNATIONAL && position == itemCount - 1 -> VIEW_TYPE_LOGO
        // When the placeholder is present, every non-logo row uses the empty layout, not only the
        // placeholder's own position.
        results.contains(emptyResult) -> VIEW_TYPE_EMPTY
        else -> VIEW_TYPE_SEARCH_RESULT
    }

    // The international flow shows an extra logo row after the results
    override fun getItemCount(): Int = if (getAddressFlowUseCase() == AddressFlow.INTERNATIONAL) {
        results.size + 1
    } else {
        results.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        VIEW_TYPE_LOGO -> ViewHolder.LogoViewHolder(
            parent.inflateView(R.layout.view_autocomplete_logo_item, false)
        )
        VIEW_TYPE_EMPTY -> ViewHolder.EmptySearchViewHolder(
            parent.inflateView(R.layout.view_autocomplete_list_empty_item, false)
        )
        else -> ViewHolder.SearchResultViewHolder(
            parent.inflateView(R.layout.view_autocomplete_list_item, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = when (holder) {
        is ViewHolder.LogoViewHolder -> Unit
        is ViewHolder.SearchResultViewHolder -> {
            holder.resultTextView.text = results[position].name
            // The lambda reads results[position] only when the row is clicked. It uses the
            // position captured at bind time against whatever results holds at that moment.
            holder.itemView.setOnClickListener { itemClickListener?.invoke(results[position]) }
        }
        is ViewHolder.EmptySearchViewHolder -> {
            // The empty row shows a fixed string resource instead of the placeholder's name.
            holder.emptyMessageView.text = resources.getString(R.string.autocomplete_empty_message)
        }
    }

    @StabilityInferred(parameters = 1)
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @StabilityInferred(parameters = 1)
        class LogoViewHolder(itemView: View) : ViewHolder(itemView)

        @StabilityInferred(parameters = 0)
        class SearchResultViewHolder(itemView: View) : ViewHolder(itemView) {
            /**
             * Looked up once when the holder is created, so binding only sets the text.
             */
            val resultTextView: TextView = itemView.findViewById(R.id.autoCompleteResultTextView)
        }

        @StabilityInferred(parameters = 0)
        class EmptySearchViewHolder(itemView: View) : ViewHolder(itemView) {
            val emptyMessageView: TextView = itemView.findViewById(R.id.autoCompleteResultEmptyMessage)
        }
    }
}
