/*
 * Shows the user token in a dialog, reading it from a preference's summary.
 */
package app.settings.developer

import androidx.preference.Preference
import app.network.CollectionUtils

class UserTokenClickListener(private val preference: Preference, private val holder: UserTokenHolder) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Reads the preference passed to the constructor, not the clicked one; a null summary
        // becomes the text "null".
        val userToken = this.preference.summary.toString()
        CollectionUtils.showDialog(holder.fragment.requireActivity(), "User token", userToken)
        return true
    }
}
