/*
 * Describes one server environment read from configuration and exposes its fields under the
 * ServerEnvironment names: the banner id becomes the display name, the retailer fields become
 * alias and description, and the API key becomes host. The URL is fixed at construction and is
 * parsed into a URI on each request.
 */
package com.renmero.mobile.android.lib.webservices.server

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.webservices.server.ServerEnvironment
import java.net.URI
import java.net.URISyntaxException
import timber.log.Timber

@StabilityInferred(parameters = 1)
data class ConfigServerEnvironment(
    override val name: String,
    override val url: String,
    val bannerId: String,
    override val isDefault: Boolean,
    val retailerBannerId: String,
    val retailerBannerName: String,
    val apiKey: String?,
    val allowSwitchEnvironment: Boolean
) : ServerEnvironment {
    override val isCustom = false
    override val isProduction = allowSwitchEnvironment
    override val displayName = bannerId
    override val alias = retailerBannerId
    override val description = retailerBannerName
    override val host = apiKey

    /**
     * Returns null instead of throwing when the URL is not valid URI syntax; the failure is only
     * logged.
     */
    override fun getUri(): URI? {
        return try {
            URI(url)
        } catch (e: URISyntaxException) {
            Timber.w(e, "URI syntax exception. Did you format your uri $url correctly?")
            null
        }
    }

    /**
     * The URL stays as constructed: the argument is ignored and only a debug line is logged.
     */
    override fun setUrl(url: String) {
        Timber.d("Override URL unsupported on config server!")
    }
}
