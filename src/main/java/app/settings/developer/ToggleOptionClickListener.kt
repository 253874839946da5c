/*
 * Inverts the view model's toggle option in place and publishes the new value into view state.
 */
package app.settings.developer

import androidx.preference.Preference

class ToggleOptionClickListener(private val owner: ToggleOptionHolder) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(owner.fragment.viewModel) {
            toggleOption.enabled = !toggleOption.enabled
            val toggleOptionValue = toggleOption.enabled
            // If state is null, the flag still flips but nothing is published.
            state.value = state.value?.copy(toggleOption = toggleOptionValue)
        }
        return true
    }
}
