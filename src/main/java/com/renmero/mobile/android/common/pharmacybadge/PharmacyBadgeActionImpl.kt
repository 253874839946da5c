/*
 * Handles a tap on the pharmacy badge. It reports a badge-click page event against the given page
 * view id, then opens the configured regulator link in the given activity. Badge visibility and
 * navigation both use the same config lookup, so a link that is missing or not a valid URL is
 * neither shown nor opened.
 */
package com.renmero.mobile.android.common.pharmacybadge

import android.app.Activity
import android.net.Uri
import android.webkit.URLUtil
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.ExternalUriService
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PharmacyBadgeActionImpl(
    private val config: Config,
    private val analyticsManager: AnalyticsManager,
    private val externalUriService: ExternalUriService
) : PharmacyBadgeAction {
    override fun launchPharmacyBadge(uuid: UUID, activity: Activity) {
        Timber.d("Clicked Pharmacy Badge.")

        // The event carries only the page view id and a fixed type, with no attributes.
        uuid?.let {
            Timber.d("Reporting Pharmacy Badge click on current page view.")
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = it,
                    type = PageEvent.Type("PHARMACY_BADGE_CLICKED", "User clicked the pharmacy badge"),
                    attributes = emptyList()
                )
            )
        }

        activity?.let {
            // The link is read from config again on each tap; if it is absent or invalid, nothing
            // is opened.
            getUri()?.let { uri ->
                Timber.d("Navigating to Pharmacy Regulator Link.")
                externalUriService.handleUriWithParams(activity, uri, null)
            }
        }
    }

    /**
     * True exactly when the configured link parses to a Uri.
     */
    override fun isBadgeVisible() = getUri() != null

    // Regulator link from the config, only when it is a valid URL
    private fun getUri() = config.getPharmacyRegulatorLink().let {
        if (it != null && URLUtil.isValidUrl(it)) {
            Uri.parse(it)
        } else {
            null
        }
    }
}
