/*
 * Flips the stored LeakCanary setting, copies the new value into view state, then asks whether to
 * restart the app now.
 */
package app.settings.developer

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.settings.developer.DeveloperOptionsFragment

class LeakCanaryToggleClickListener(
    private val owner: LeakCanaryToggleHolder
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(owner.fragment.viewModel) {
            // The next value comes from the stored flag, not from view state: a stored false gives
            // true, and a stored true gives false.
            val nextState = !tokens.leakCanaryEnabled()
            tokens.setLeakCanaryEnabled(nextState)
            state.value = state.value?.copy(leakCanaryEnabled = nextState)
        }
        val fragment = owner.fragment
        showRestartDialog(fragment)

        return true
    }

    /**
     * The toggle is saved before this dialog appears, so Cancel only dismisses the dialog and
     * leaves the new value stored.
     */
    private fun showRestartDialog(fragment: DeveloperOptionsFragment) {
        AlertDialog
            .Builder(fragment.requireContext())
            .setMessage(R.string.dev_settings_use_leak_canary_restart)
            .setPositiveButton(R.string.dev_settings_restart_now, RestartAppDialogClickListener(fragment))
            .setNegativeButton(R.string.dev_settings_cancel, null)
            .show()
    }
}
