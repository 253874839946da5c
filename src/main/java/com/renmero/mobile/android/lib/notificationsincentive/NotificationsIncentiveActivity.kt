/*
 * Shows the notifications incentive screen with Compose and handles the answer to the
 * POST_NOTIFICATIONS runtime permission request. Hilt injects the collaborators into fields, and
 * the navigation source is read from the launching intent. Tapping manage sets a click-tracking
 * reporter and asks the permission handler for the permission, passing navigateBack as the
 * already-granted action. The system's answer comes back in onRequestPermissionsResult, which
 * sends a consent-changed analytics event, clears a preference cache, stores the visitor token on
 * a grant and then leaves the screen.
 */
package com.renmero.mobile.android.lib.notificationsincentive

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.notification.CustomerUpdateListener
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.PermissionHandler
import com.renmero.mobile.android.lib.notificationsincentive.navigation.NotificationsIncentiveNavigationParams
import com.renmero.mobile.android.lib.notificationsincentive.navigation.NotificationsIncentiveNavigationParams.Source
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.PushNotificationEventReporter
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.PushNotificationConsentChangedEvent
import com.renmero.mobile.android.service.analytics.events.PushNotificationConsentChangedEvent.EventType
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsIncentiveActivity : Hilt_NotificationsIncentiveActivity(), PageViewEventProvider {

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    @Inject
    lateinit var permissionHandler: PermissionHandler

    @Inject
    lateinit var pageViewEventReporterHelper: PageViewEventReporterHelper

    @Inject
    lateinit var pushNotificationEventReporter: PushNotificationEventReporter

    @Inject
    lateinit var consentedPreferencesStore: ConsentedPreferencesStore

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var salesforceSDK: CustomerUpdateListener

    /**
     * Lazy, so the intent is read only on first access, which happens in the composed content or
     * in later callbacks, after the activity has its intent.
     */
    val source: Source by lazy { NotificationsIncentiveNavigationParams.fromIntent(intent) }

    /**
     * The view model is scoped to this activity and created on first use, which here is only in
     * the permission-granted branch.
     */
    private val viewModel: NotificationsIncentiveViewModel by viewModels()

    /**
     * Leaves through the back-press dispatcher, so any registered back callbacks run as they would
     * for a system back. Because && short-circuits, the feature flag is queried only when the
     * source is LAUNCH.
     */
    private fun navigateBack() {
        if (source == Source.LAUNCH &&
            isFeatureEnabled(FeatureFlag.MARKETING_CONSENT_DIALOG)
        ) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Every page view this activity reports uses the NOTIFICATIONS_INCENTIVE page id.
     */
    override fun providePageViewEvent(): PageViewEvent {
        return PageViewEvent(PageId.NOTIFICATIONS_INCENTIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The toggle is enabled for every source except CHECKOUT. For example, Source.LAUNCH
            // gives true and Source.CHECKOUT gives false.
            NotificationsIncentiveScreen(onBackClick = {
                onBackPressedDispatcher.onBackPressed()
            }, onManageClick = {
                pageViewEventReporterHelper.setReporter(
                    ClickTrackingCallback(this@NotificationsIncentiveActivity),
                )
                permissionHandler.requestPermission(
                    activity = this@NotificationsIncentiveActivity,
                    permission = Manifest.permission.POST_NOTIFICATIONS,
                    requestCode = POST_NOTIFICATIONS_REQUEST_CODE,
                    alreadyGrantedAction = { navigateBack() },
                )
            }, onMayLaterClick = {
                pageViewEventReporterHelper.setReporter(
                    ClickTrackingCallback(this@NotificationsIncentiveActivity),
                )
                navigateBack()
            }, notificationsEnabled = source != Source.CHECKOUT)
        }
    }

    companion object {
        /**
         * The same code is passed to requestPermission and checked when the result arrives, so
         * results for other request codes skip this handling.
         */
        private const val POST_NOTIFICATIONS_REQUEST_CODE = 1
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Calling super first keeps the base class's own result dispatch intact.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read, since a single permission is requested. An empty
        // result array, as from an interrupted request, falls into the denial branch.
        if (requestCode == POST_NOTIFICATIONS_REQUEST_CODE) {
            // check if permission is granted or denied
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Only requires the Salesforce listener to be injected; nothing is called on it here.
                salesforceSDK
                // The current consent value and the device id go into the event. The grant and
                // denial events differ only in their EventType.
                consentedPreferencesStore.consentValue.let {
                    pushNotificationEventReporter.analyticsManager.sendEvent(
                        PushNotificationConsentChangedEvent(
                            pushNotificationEventReporter.getDeviceId.getDeviceId().value,
                            it,
                            EventType.PUSH_NOTIFICATIONS_PERMISSION_GRANTED,
                        ),
                    )
                }
                // On a grant the preference cache is cleared, as on a denial, and then the visitor
                // Firebase token is stored.
                viewModel.preferenceStore.clearCache()
                // Runs after the cache clear, so the token is stored once cached preferences have
                // been dropped.
                viewModel.storeVisitorFirebaseToken()
            } else {
                // On denial the activity's injected store is cleared directly rather than the view
                // model's store.
                preferenceStore.clearCache()
                consentedPreferencesStore.consentValue.let {
                    pushNotificationEventReporter.analyticsManager.sendEvent(
                        PushNotificationConsentChangedEvent(
                            pushNotificationEventReporter.getDeviceId.getDeviceId().value,
                            it,
                            EventType.PUSH_NOTIFICATIONS_PERMISSION_DENIED,
                        ),
                    )
                }
            }
            // Runs after either outcome, so the screen closes whatever the user answered.
            navigateBack()
        }
    }
}
