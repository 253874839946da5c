/*
 * Renders search suggestions in a RecyclerView with two extra cases. When the
 * international-addresses flag is on, an attribution footer takes one extra row at the end. When
 * items contains the sentinel emptyItem, every non-footer row shows a no-results message instead.
 * Tapping a suggestion forwards its result to itemClickListener. Assigning items does not notify
 * the view, so the caller must request a refresh.
 */
package app.address.search.ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import p.a.a.a.a.e.c.addresslookup.model.AutoCompleteResult
import app.extensions.inflate
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import com.morrisons.atm.mobile.android.R

internal class SuggestionAdapter(
    private val features: FeatureChecker,
    private val resources: Resources
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taps are ignored while this is null.
     */
    var itemClickListener: ((AutoCompleteResult) -> Unit)? = null
    /**
     * Sentinel compared by equals against items to switch to the no-results layout.
     */
    private val emptyItem = AutoCompleteResult("empty", "")
    var items: List<AutoCompleteResult> = emptyList()

    override fun getItemCount(): Int {
        // Three results with the flag on give four rows, the last being the footer.
        if (features.areFeaturesEnabled(FeatureFlag.INTERNATIONAL_ADDRESSES)) return items.size + 1
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check comes first so the last row stays the footer in no-results mode: with
        // items = [emptyItem] and the flag on, row 0 is NO_RESULTS and row 1 the footer.
        if (features.areFeaturesEnabled(FeatureFlag.INTERNATIONAL_ADDRESSES) && (position == itemCount - 1)) return Type.POWERED_BY_GOOGLE.value
        if (items.contains(emptyItem)) return Type.NO_RESULTS.value
        return Type.SUGGESTION.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewHolder = holder as SuggestionViewHolder) {
            is SuggestionViewHolder.SuggestionItemHolder -> {
                // position indexes items directly, which holds because the footer, the only extra
                // row, never binds a SuggestionItemHolder.
                viewHolder.suggestionText.text = items[position].name
                viewHolder.itemView.setOnClickListener {
                    itemClickListener?.invoke(items[position])
                }
            }

            is SuggestionViewHolder.PoweredByGoogleHolder -> {
                // Static footer, nothing to bind
            }

            is SuggestionViewHolder.NoResultsHolder -> {
                viewHolder.noResultsText.text =
                    resources.getString(R.string.search_address_area_no_results_error)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the footer or no-results id falls back to a suggestion row.
        return when (viewType) {
            Type.POWERED_BY_GOOGLE.value -> SuggestionViewHolder.PoweredByGoogleHolder(
                parent.inflate(
                    R.layout.item_powered_by_google
                )
            )

            Type.NO_RESULTS.value -> SuggestionViewHolder.NoResultsHolder(parent.inflate(R.layout.item_search_no_results))
            else -> SuggestionViewHolder.SuggestionItemHolder(
                parent.inflate(
                    R.layout.item_search_suggestion
                )
            )
        }
    }


    private sealed class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class SuggestionItemHolder(itemView: View) : SuggestionViewHolder(itemView) {
            val suggestionText: TextView = itemView.findViewById(R.id.tv_search_suggestion)
        }

        class PoweredByGoogleHolder(itemView: View) : SuggestionViewHolder(itemView)
        class NoResultsHolder(itemView: View) : SuggestionViewHolder(itemView) {
            val noResultsText: TextView = itemView.findViewById(R.id.no_results_text)
        }
    }

    /**
     * These values are the view types RecyclerView sees, so they must stay distinct.
     */
    private enum class Type(val value: Int) {
        SUGGESTION(0x00),
        POWERED_BY_GOOGLE(0x01),
        NO_RESULTS(0x02)
    }
}
