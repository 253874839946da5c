/*
 * Asks for confirmation through the fragment's function dialog, then overwrites the stored user
 * token with a fixed invalid string.
 */
package app.settings.developer

import androidx.preference.Preference
import com.renmero.mobile.android.feature.settings.developer.DeveloperOptionsFragment

class CorruptUserTokenClickListener(private val owner: CorruptUserTokenHolder) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val viewModel = owner.fragment.viewModel
        DeveloperOptionsFragment.showFunctionDialog(owner.fragment) {
            viewModel.tokens.corruptUserToken("INVALID_USER_TOKEN")
            // State takes the user token as reread from storage; if state is null, the token is
            // still corrupted but nothing is published.
            viewModel.state.value =
                viewModel.state.value?.copy(userToken = viewModel.tokens.userToken())
        }
        return true
    }
}
