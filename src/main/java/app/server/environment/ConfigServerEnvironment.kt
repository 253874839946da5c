/*
 * Holds one server entry built from configuration data; every value is fixed at construction and
 * the URL cannot be overridden.
 */
package app.server.environment

import java.net.URI
import java.net.URISyntaxException

data class ConfigServerEnvironment(
    override val name: String,
    override val url: String,
    override val bannerId: String,
    override val isDefault: Boolean,
    override val retailerBannerId: String,
    override val retailerBannerName: String,
    override val apiKey: String?
) : ServerEnvironment {
    override val supportsUrlOverride = false

    /**
     * Only logs and leaves url unchanged, matching supportsUrlOverride being false.
     */
    override fun setUrl(newUrl: String) {
        timber.log.Timber.e("Override URL unsupported on config server!")
    }

    override fun getUri(): URI? {
        return try {
            URI(url)
        } catch (e: URISyntaxException) {
            timber.log.Timber.w(e, "URI syntax exception. Did you format your uri $url correctly?")
            null
        }
    }
}
