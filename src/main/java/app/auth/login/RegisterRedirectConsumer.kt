/*
 * Opens the OAuth registration page in a custom tab, with redirect_uri pointed back at the app.
 */
package app.auth.login

import android.net.Uri
import app.di.repository.OAuth
import app.network.replaceQueryParameter
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer

class RegisterRedirectConsumer(private val dependencies: RegisterDependencies) : Consumer<OAuth> {
    override fun accept(oauth: OAuth) {
        // Built like LoginManager.redirectUri, except that the path comes from the register
        // resource instead of the login one.
        val redirectUri = replaceQueryParameter(
            baseUri = oauth.registrationUri,
            paramName = "redirect_uri",
            newValue = "${dependencies.resources.getString(R.string.uri_custom_scheme)}://${dependencies.resources.getString(R.string.uri_register)}"
        )
        dependencies.uriLauncher.launch(Uri.parse(redirectUri))
    }
}
