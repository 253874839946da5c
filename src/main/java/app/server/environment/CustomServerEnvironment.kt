/*
 * Describes a server environment whose URL is entered by the user and kept in the session store.
 * setUrl only writes to the store, and the url getter rereads the store on every access. A new
 * value therefore takes effect at once, with no field to keep in step.
 */
package app.server.environment

import app.preference.store.SessionStore
import java.net.URI
import java.net.URISyntaxException

data class CustomServerEnvironment(
    private val preferenceStore: SessionStore
) : ServerEnvironment {

    override val name = "Custom machine"
    private val urlOverridable = true

    override val bannerId = "928c1a56-99a4-498a-a0e1-60fa8cbbc47e"
    override val retailerBannerId = "retailerBannerId"
    override val retailerBannerName = "retailerBannerName"
    override val apiKey: String? = null

    override val isDefault = false
    override val supportsUrlOverride: Boolean
        get() = urlOverridable

    override fun setUrl(newUrl: String) {
        timber.log.Timber.e("New URL for custom server: " + newUrl)
        preferenceStore.setSecondaryToken(newUrl)
    }

    override fun getUri(): URI? {
        return try {
            URI(url)
        } catch (e: URISyntaxException) {
            timber.log.Timber.w(e, "URI syntax exception. Did you format your uri '%s' correctly?", url)
            null
        }
    }

    // Falls back to the local default when no valid custom URL is stored.
    override val url: String
        get() {
            val customServerIp = preferenceStore.getSecondaryToken()

            if (customServerIp.isNullOrEmpty()) {
                return "https://localhost:8443/v1/"
            }

            return try {
                URI(customServerIp).toString()
            } catch (e: URISyntaxException) {
                "https://localhost:8443/v1/"
            }
        }
}
