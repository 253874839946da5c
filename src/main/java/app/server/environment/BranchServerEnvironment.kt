/*
 * Describes a server environment whose URL can be overridden at runtime and kept across launches
 * through the session store. The override is loaded from the store once, at construction, into
 * overrideUrl. setUrl writes the new value both to the store and to that field, and url and getUri
 * read the field, falling back to defaultUrl while none is set.
 */
package app.server.environment

import app.preference.store.SessionStore
import java.net.URI
import java.net.URISyntaxException

data class BranchServerEnvironment(
    private val preferenceStore: SessionStore
) : ServerEnvironment {
    private val defaultUrl = "https://branch-server.example/"
    val encodedToken = "eyJleHBpcmVzIjogIjQ2NzM3NjQ1MzQiLCAidXNlciI6ICJtb2JpbGVvc3AifQ=="
    val encodedBlob = "FYFE6YBa3rvb5W9YSSwAi+hNXqiuk4/2gFa2iezvZmuzq/7KSUNMnnnu1yq9Giai9Jib6Zuge1mOtwyC5xk5tacgxmDi1gOzAeDfh2LL+D+BLZTPI6GHFvEfiwQ0pILhsN89bR9Gd5hi+4VninXFaJ+BsUt+RKZblCdwIbLuAdSM+biTH3veF635qun2f90bSOQdLwLCVB9AGsaeVBqGmdf9590QICwK9YSCBlCT7nL3L8EtUwaKrlrpcp+u454YO6PApPOmXchvgIoypEIIfeBOAhIAQ1OIYkOTMickHbYwXclMN5e1HUioxJfXe9D1sNYLTjNQvRUdDotBF8/aTw=="

    private val environmentName = "Branch"
    private val retailerBannerIdKey = "branchRetailerBannerId"
    private val retailerBannerNameKey = "branchRetailerBannerName"
    private val urlOverridable = true

    /**
     * Read only here, so changes to the store made outside setUrl are not seen by this instance.
     */
    private var overrideUrl = preferenceStore.getBranchTestValue()

    override val bannerId = "439caf8d-c672-4596-b3c3-9d3bde5c980b"
    override val name: String
        get() = environmentName

    override val url: String
        get() = overrideUrl ?: defaultUrl

    override val retailerBannerName: String
        get() = retailerBannerNameKey

    override val retailerBannerId: String
        get() = retailerBannerIdKey

    override val apiKey: String? = null

    override val isDefault = false
    override val supportsUrlOverride: Boolean
        get() = urlOverridable

    override fun setUrl(newUrl: String) {
        timber.log.Timber.e("New URL for branch server: " + newUrl)
        preferenceStore.setBranchTest(newUrl)
        overrideUrl = newUrl
    }

    /**
     * Parses the current url on each call; a malformed override is logged and yields null rather
     * than throwing.
     */
    override fun getUri(): URI? {
        return try {
            URI(url)
        } catch (e: URISyntaxException) {
            timber.log.Timber.w(e, "URI syntax exception. Did you format your uri '%s' correctly?", url)
            null
        }
    }
}
