/*
 * Puts a new Event into view state on each click; if state is null, nothing is published.
 */
package app.settings.developer

import androidx.preference.Preference
import app.common.viewmodel.Event

class TriggerEventClickListener(private val owner: TriggerEventHolder) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(owner.fragment.viewModel) {
            state.value = state.value?.copy(triggerEvent = Event(Unit))
        }
        return true
    }
}
