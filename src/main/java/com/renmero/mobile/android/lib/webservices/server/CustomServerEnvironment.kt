/*
 * Describes a user-configured development server whose URL is kept in the preference store under
 * the deviceId entry. Writes store the string unchecked, and reads validate it, falling back to a
 * localhost address. The uri property parses the resulting url again on each access.
 */
package com.renmero.mobile.android.lib.webservices.server

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.webservices.server.ServerEnvironment
import java.net.URI
import java.net.URISyntaxException
import timber.log.Timber

@StabilityInferred(parameters = 0)
data class CustomServerEnvironment(
    private val preferenceStore: PreferenceStore
) : ServerEnvironment {
    override val isDefault = false
    override val isCustom = true
    override val displayName = "928c1a56-99a4-498a-a0e1-60fa8cbbc47e"
    override val isProduction = false
    override val name = "Custom machine"
    override val alias = "retailerBannerId"
    override val description = "retailerBannerName"
    override val host: String = ""

    override var url: String
        get() {
            return preferenceStore.deviceId?.let {
                if (it.isNotEmpty()) {
                    try {
                        // This return leaves the getter itself, not just the let block, so the
                        // fallback below is skipped.
                        return URI(it).toString()
                    } catch (e: URISyntaxException) {
                        // ignore
                    }
                }
                "https://localhost:8443/v1/"
            } ?: "https://localhost:8443/v1/"
        }
        set(url) {
            Timber.d("New URL for custom server: $url")
            // Stored without validation; an invalid value is replaced by the default only when
            // read.
            preferenceStore.deviceId = url
        }

    override val uri: URI
        get() = try {
            URI(url)
        } catch (e: URISyntaxException) {
            Timber.w(e, "URI syntax exception. Did you format your uri \'%s\' correctly?", url)
            URI("")
        }


    companion object
}
