package app.server.environment

import java.net.URI

/**
 * Describes one server the app can talk to. setUrl only takes effect where supportsUrlOverride is
 * true, and getUri returns null instead of throwing on a malformed url.
 */
interface ServerEnvironment {
    /**
     * Human-readable name of this environment.
     */
    val name: String

    /**
     * Url used to connect to api.
     */
    val url: String

    /**
     * Api key for the environment, if any.
     */
    val apiKey: String?

    /**
     * Banner Id of this environment.
     */
    val bannerId: String

    /**
     * Whether it is the default environment.
     */
    val isDefault: Boolean

    /**
     * Retailer Banner Id of this environment.
     */
    val retailerBannerId: String

    /**
     * Retailer Banner Name of this environment.
     */
    val retailerBannerName: String

    /**
     * Whether it is possible to set override URL for this environment.
     */
    val supportsUrlOverride: Boolean

    /**
     * Sets the server URL.
     */
    fun setUrl(newUrl: String)

    /**
     * @return [URI] object of [url]; or null if invalid URI
     */
    fun getUri(): URI?
}
