/*
 * Turns events that can build a Firebase event into Firebase Analytics log calls enriched with
 * network, device, login and session data. Construction sets the retailer banner user properties
 * on the bridge once. After that, report builds the event through the services and adds the common
 * fields to its payload. For registrations it also sets the user identity, then truncates every
 * string in the payload and logs it. Basket product impressions are dropped while the GA4
 * view-basket flag is on, and events that are not FirebaseReportable are never logged.
 */
package com.renmero.mobile.android.analytics.reporters.firebase

import android.os.Bundle
import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import app.server.environment.ServerSettings
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.domain.usecase.ShouldProductImpressionBeReportedToFirebaseUseCase
import com.renmero.mobile.android.network.DeviceIdentifier
import com.renmero.mobile.android.network.NetworkTypeProvider
import com.renmero.mobile.android.service.analytics.CommonEventDataProvider
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.RegistrationEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsBridge
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

class FirebaseAnalyticsReporter(
    firebaseAnalyticsBridge: FirebaseAnalyticsBridge,
    serverSettings: ServerSettings,
    private val networkTypeProvider: NetworkTypeProvider,
    private val commonEventDataProvider: CommonEventDataProvider,
    private val deviceIdentifier: DeviceIdentifier,
    private val preferenceStore: PreferenceStore,
    private val services: FirebaseReporterServicesImpl,
    private val config: Config,
    private val shouldProductImpressionBeReportedToFirebase: ShouldProductImpressionBeReportedToFirebaseUseCase,
) : AnalyticsReporter {

    /**
     * This class sets the banner id and name only here, at construction, so every later event
     * carries the environment values seen at that moment.
     */
    private val firebaseAnalyticsBridge: FirebaseAnalyticsBridge =
        firebaseAnalyticsBridge.apply {
            firebaseAnalytics.setUserProperty(RETAILER_BANNER_ID, serverSettings.currentEnvironment.retailerBannerId)
            firebaseAnalytics.setUserProperty(RETAILER_BANNER_NAME, serverSettings.currentEnvironment.retailerBannerName)
        }

    override fun report(event: Event) {
        // The basket check runs before the FirebaseReportable check, so a basket impression is
        // dropped even if it could build an event; other product impressions fall through to the
        // normal path.
        if (event is ProductImpressionEvent && isBasketProductImpressionWithFirebaseReportable(event)) {
            // ignored
        } else if (event is FirebaseReportable) {
            val fbEvent = event.buildEvent(services)
            fbEvent.payload.apply {
                putString(CONNECTION_TYPE, networkTypeProvider.connectionType().label)
                putString(DEVICE_OS, deviceIdentifier.deviceType())
                putBoolean(LOGGED_IN_STATUS, preferenceStore.isLoggedIn())
                // A missing session id still writes the key, with a null value.
                putString(SESSION_ID, commonEventDataProvider.get().analyticsSessionId?.value)
                // Page view events get no page_view_id here; every other event gets it only when a
                // current page view id exists.
                if (!(event is PageViewEvent)) {
                    commonEventDataProvider.get().pageViewId?.let {
                        putString(PAGE_VIEW_ID, it.toString())
                    }
                }
            }
            // For a registration the retailer id becomes both the retailer_user_id property and
            // the Firebase user id, so later events are tied to that customer.
            when (event) {
                is RegistrationEvent -> {
                    val customerRetailerId = event.customerRetailerId

                    firebaseAnalyticsBridge.firebaseAnalytics.setUserProperty(RETAILER_USER_ID, customerRetailerId)
                    firebaseAnalyticsBridge.firebaseAnalytics.setUserId(customerRetailerId)
                }
            }
            // Truncation runs after the common fields are added, so those values are cut to the
            // same length limit as the event's own fields.
            sanitizePayload(fbEvent.payload)
            firebaseAnalyticsBridge.firebaseAnalytics.logEvent(
                fbEvent.eventName,
                fbEvent.payload,
            )
        }
    }

    /**
     * True only when the flag is on and at least one impression belongs to the basket list; an
     * empty impression list gives false, so that event is reported normally.
     */
    private fun isBasketProductImpressionWithFirebaseReportable(event: ProductImpressionEvent): Boolean {
        val isFirebaseReportEnabled = shouldProductImpressionBeReportedToFirebase.isFeatureEnabled(GA4_VIEW_BASKET)
        val isBasketProductList = event.productImpressions.any { it.productListName == BASKET.listName }

        return isFirebaseReportEnabled && isBasketProductList
    }

    /**
     * Cuts every string value, including those in nested bundles at any depth, to
     * config.analyticsPayloadSetting characters, leaving other types as they are; with a limit of
     * 100, a 150-character value keeps its first 100 and a 40-character value is unchanged.
     */
    private fun sanitizePayload(payload: Bundle) {
        for (key in payload.keySet()) {
            when (val value = payload.get(key)) {
                is String -> payload.putString(key, value.take(config.analyticsPayloadSetting))
                is Bundle -> sanitizePayload(value)
            }
        }
    }

    private companion object {
        const val RETAILER_BANNER_ID = "retailer_banner_id"
        const val RETAILER_BANNER_NAME = "retailer_banner_name"
        const val RETAILER_USER_ID = "retailer_user_id"
        const val CONNECTION_TYPE = "connection_type"
        const val DEVICE_OS = "device_os"
        const val LOGGED_IN_STATUS = "loggedInStatus"
        const val SESSION_ID = "session_id"
        const val PAGE_VIEW_ID = "page_view_id"

        val GA4_VIEW_BASKET = FeatureFlag.GA4_VIEW_BASKET
        /**
         * Impressions are matched against this list by listName only.
         */
        val BASKET = AnalyticsProductListImpl.Sectioned(ImpressionScreenName.BASKET, ImpressionScreenSection.OTHER)
    }
}
