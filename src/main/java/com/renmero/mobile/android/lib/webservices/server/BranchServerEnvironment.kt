package com.renmero.mobile.android.lib.webservices.server

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.webservices.server.ServerEnvironment
import java.net.URI
import java.net.URISyntaxException
import timber.log.Timber

@StabilityInferred(parameters = 0)
data class BranchServerEnvironment(private val preferenceStore: PreferenceStore) : ServerEnvironment {
    override val displayName = "439caf8d-c672-4596-b3c3-9d3bde5c980b"

    override val isDefault = false
    override val isCustom = true
    override val isProduction = false
    override val name = "Branch"

    private val retailerBannerIdKey = "branchRetailerBannerId"
    private val retailerBannerNameKey = "branchRetailerBannerName"

    override val alias = retailerBannerIdKey
    override val description = retailerBannerNameKey
    override val host: String = ""

    /**
     * Read once at construction; setUrl later updates both the store and this copy, so url
     * reflects a new value without re-reading the store.
     */
    private var branchUrl: String? = preferenceStore.branchTest

    // Falls back to the default branch server when no URL has been stored
    override var url: String
        get() = branchUrl ?: "https://branch-server.example/"
        set(url) {
            Timber.d("New URL for branch server: $url")
            // Persisted so a later instance starts with this URL; the field assignment below makes
            // this instance use it at once.
            preferenceStore.branchTest = url
            branchUrl = url
        }

    /**
     * An empty URI instead of throwing when the URL is not valid URI syntax; the failure is only
     * logged.
     */
    override val uri: URI
        get() = try {
            URI(url)
        } catch (e: URISyntaxException) {
            Timber.w(e, "URI syntax exception. Did you format your uri \'%s\' correctly?", url)
            URI("")
        }
}
