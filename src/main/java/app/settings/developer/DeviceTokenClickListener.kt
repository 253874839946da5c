/*
 * Shows the device token in a dialog, reading it from a preference's summary.
 */
package app.settings.developer

import androidx.preference.Preference
import app.network.CollectionUtils

class DeviceTokenClickListener(private val preference: Preference, private val holder: DeviceTokenHolder) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Reads the preference passed to the constructor, not the clicked one; a null summary
        // becomes the text "null".
        val deviceToken = this.preference.summary.toString()
        CollectionUtils.showDialog(holder.fragment.requireActivity(), "Device token", deviceToken)
        return true
    }
}
