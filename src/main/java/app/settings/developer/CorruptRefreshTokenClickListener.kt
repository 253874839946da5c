/*
 * Asks for confirmation through the fragment's function dialog, then overwrites the stored refresh
 * token with a fixed invalid string.
 */
package app.settings.developer

import androidx.preference.Preference
import com.renmero.mobile.android.feature.settings.developer.DeveloperOptionsFragment

class CorruptRefreshTokenClickListener(private val owner: CorruptRefreshTokenHolder) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val viewModel = owner.fragment.viewModel
        DeveloperOptionsFragment.showFunctionDialog(owner.fragment) {
            viewModel.tokens.corruptRefreshToken("INVALID_REFRESH_TOKEN")
            // Rereads the token from storage so the shown value matches what was stored; if state
            // is null, nothing is published.
            viewModel.state.value =
                viewModel.state.value?.copy(refreshToken = viewModel.tokens.refreshToken())
        }
        return true
    }
}
