/*
 * Converts an SsoRegistrationDto into SsoRegistrationDetails as an RxJava Function, suitable for
 * map. Both url and redirectUri pass through the factory's UrlHelper.requireHttps before
 * Uri.parse.
 */
package app.di.sso.factory

import android.net.Uri

import io.reactivex.functions.Function

internal class SsoRegistrationMapper<T, R>(
    private val dependencies: SsoRegistrationDependencies
): Function<SsoRegistrationDto, SsoRegistrationDetails> {

    override fun apply(t: SsoRegistrationDto): SsoRegistrationDetails =
        dependencies.ssoRegistrationDetailsFactory.let { factory ->
            with(factory.uriUtils) {
                SsoRegistrationDetails(
                    Uri.parse(requireHttps(t.url)),
                    Uri.parse(requireHttps(t.redirectUri))
                )
            }
        }
}
