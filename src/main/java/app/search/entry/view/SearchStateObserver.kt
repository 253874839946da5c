/*
 * Applies view model state to the search screen. On success, the state goes to the Epoxy
 * controller and the suggestion count is announced for accessibility. On error, a short toast
 * shows the message. Any other state is ignored.
 */
package app.search.entry.view

import android.widget.Toast

import androidx.lifecycle.Observer

import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity

import app.common.viewmodel.State
import app.search.entry.factory.SearchEntryState

class SearchStateObserver(private val activity: SearchEntryActivity) : Observer<State<String, SearchEntryState>> {

    override fun onChanged(it: State<String, SearchEntryState>) {
        when (it) {
            is State.Success -> {
                activity.controller.setData(it.data)
                // The count both selects the plural form and fills the format argument, so three
                // suggestions use the plural entry for 3, filled with 3.
                val accessibilityMessage = activity.resources.getQuantityString(
                        R.plurals.accessibility_search_suggestions_amount,
                        it.data.suggestions.size,
                        it.data.suggestions.size)

                activity.findViewById<EpoxyRecyclerView>(
                        R.id.recyclerview_suggestions)
                        .run {
                            announceForAccessibility(accessibilityMessage)
                        }
            }
            is State.Error -> Toast.makeText(activity, it.error, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}
