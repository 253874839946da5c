/*
 * Declares the app's general key-value settings. These cover launch and session markers, tutorial
 * and onboarding flags, basket, store and region ids, notification and permission prompts, loyalty
 * data and assorted feature toggles. Most entries are getter and setter pairs or Kotlin
 * properties. Two RxJava BehaviorSubject getters let observers follow changes instead of polling.
 */
package com.renmero.mobile.android.core.common.datamodel.preference

import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount

import io.reactivex.subjects.BehaviorSubject

interface PreferenceStore {

    fun setFirstLaunch(value: Boolean)

    fun isFirstLaunch(): Boolean

    fun clearSession()

    fun setSessionStart(value: Long)

    fun getSessionStart(): Long

    fun isSessionActive(): Boolean

    fun getTutorialTimestamp(): Long

    fun isRemembered(): Boolean

    fun setAppVersionCode(value: Int)

    fun getAppVersionCode(): Int

    fun isDebugMode(): Boolean

    fun getPromoCode(): String

    fun setDebugMode(value: Boolean)

    fun clearUserData()

    fun setTutorialTimestamp(value: Long)

    fun isPromoActive(): Boolean

    fun getAuthType(): String

    fun setEnvironment(value: String)

    fun getSessionToken(): String

    fun setPromoCode(value: String)

    fun setSessionToken(value: String)

    fun setRemembered(value: Boolean)

    fun isTutorialSeen(): Boolean

    fun resetSession()

    fun setSessionId(value: String)

    fun clearTutorial()

    fun setTutorialSeen(value: Boolean)

    fun setAuthType(value: String)

    fun getEnvironment(): String

    fun clearCache()

    fun clear()

    fun clearBasket()

    /**
     * The session, customer, basket and store getters return a non-null String, so absence cannot
     * be signalled with null here, unlike the nullable ids in EncryptedPreferenceStore.
     */
    fun getSessionId(): String

    fun getCustomerId(): String

    fun setCustomerId(value: String)

    fun getPostcode(): String

    fun setPostcode(value: String)

    /**
     * Declared as a property with null allowed, unlike the String getters around it.
     */
    var deviceId: String?

    fun getPushToken(): String

    fun setPushToken(value: String)

    fun getBasketId(): String

    fun setBasketId(value: String)

    fun getSelectedStoreId(): String

    fun setSelectedStoreId(value: String)

    fun getLanguageCode(): String

    fun setLanguageCode(value: String)

    fun setLastSearchQuery(value: String)

    fun setLastViewedCategory(value: String)

    fun isNotificationsEnabled(): Boolean

    fun setNotificationsEnabled(value: Boolean)

    fun isOrderCountEnabled(): Boolean

    fun isOnboardingCompleted(): Boolean

    fun setOnboardingCompleted(value: Boolean)

    fun isBiometricLoginEnabled(): Boolean

    fun setBiometricLoginEnabled(value: Boolean)

    fun isAnalyticsEnabled(): Boolean

    fun setAnalyticsEnabled(value: Boolean)

    fun isRatingPromptShown(): Boolean

    fun setRatingPromptShown(value: Boolean)

    fun isLocationPermissionRequested(): Boolean

    fun setLocationPermissionRequested(value: Boolean)

    fun isMarketingConsentGiven(): Boolean

    fun setMarketingConsentGiven(value: Boolean)

    fun isQuickAddEnabled(): Boolean

    fun isGuestUser(): Boolean

    fun isUpdateRequired(): Boolean

    fun hasPendingOrder(): Boolean

    fun isCheckoutInProgress(): Boolean

    fun isSlotReserved(): Boolean

    fun getLastSyncTime(): Long

    fun setLastSyncTime(value: Long)

    fun getLastOrderTimestamp(): Long

    fun setLastOrderTimestamp(value: Long)

    fun getLaunchCount(): Int

    fun setLaunchCount(value: Int)

    fun setBasketItemCount(value: Int)

    /**
     * Holds a ConsentNotificationsStatus, whose instances compare by reference, so test the value
     * code or the subclass rather than using equals.
     */
    var consentNotificationsStatus: ConsentNotificationsStatus

    /**
     * Nullable on read, while setLoyaltyAmount takes only a non-null amount, so this interface
     * offers no way to store null here.
     */
    fun getLoyaltyAmount(): LoyaltyAmount?

    fun setLoyaltyAmount(amount: LoyaltyAmount)

    /**
     * A BehaviorSubject replays its latest item to each new subscriber. The star projection lets
     * callers observe it but not push items of a known type.
     */
    fun getChangesSubject(): BehaviorSubject<*>

    fun getStringSet(): Set<String>

    /**
     * Takes a LinkedHashSet, which keeps the caller's insertion order, while getStringSet returns
     * a plain Set with no order promised.
     */
    fun setStringSet(value: LinkedHashSet<String>)

    /**
     * New subscribers get the latest forename at once, because a BehaviorSubject replays its
     * current value.
     */
    fun getForenameSubject(): BehaviorSubject<String>
    fun setForename(forename: String)
    var useLeakCanary: Boolean
    var isOptionalUpdateRequired: Boolean
    var isMandatoryUpdateRequired: Boolean
    var branchTest: String?
    var showOrderDetailDialog: Boolean
    var showReservationDialog: Boolean
    var abandonedBasketOrderLimit: String?
    var abandonedBasketFireTime: String?
    var abandonedBasketNotificationId: String?
    var abandonedBasketBasketLife: String?
    var regionId: String?
    var storeId: String?
    var isRegionChangeFromUser: Boolean
    var analyticsSessionId: String?
    var recentOrderCount: Int
    var ordersSincePermissionRequest: Int
    fun setDeliveredOrderCount(count: Int)
    /**
     * These paired flags have no-argument setters, so through them a flag can only be switched on,
     * never back off.
     */
    fun isOneTimePushTokenReported(): Boolean
    fun setOneTimePushTokenReported()
    fun isPushNotificationsGranted(): Boolean
    fun setPushNotificationsGranted()
    fun isPushNotificationsIncentiveShown(): Boolean
    fun setPushNotificationsIncentiveShown()
    fun hasUserDeclinedNotificationsPermission(): Boolean
    fun setUserDeclinedNotificationsPermission()
    fun shouldNotShowLocationPermissionDialogAgain(): Boolean
    fun setDoNotShowLocationPermissionDialogAgain()
    fun isCouponsOnboardingDismissed(): Boolean
    fun setCouponsOnboardingDismissed()
    var ticketBreakIssuedTime: Long
    var ticketEnterIssuedTime: Long
    var isTicketBreakIssueOnExit: Boolean
    var preferredCustomTabsPackage: String?
    var showBasketItemsInGrid: Boolean
    var isBasketSplitDialogAlreadyShown: Boolean
    var addressLine2Title: String?
    var inAppReviewShownTime: Long
    var userName: String?
    var lastWebAnalyticsReportingAttempt: Long
    var isUserBrowserLoggedIn: Boolean
    var isRegisteredForLoyalty: Boolean
    fun setLoyaltySchemeUrl(url: String?)
    /**
     * Has the same signature as EncryptedPreferenceStore.isLoggedIn, so a class implementing both
     * interfaces satisfies both with one method.
     */
    fun isLoggedIn(): Boolean
    /**
     * Uses the same LinkedHashSet-in, Set-out shape as setStringSet and getStringSet.
     */
    fun setSubscribedPushNotificationTopics(value: LinkedHashSet<String>)
    fun getSubscribedPushNotificationTopics(): Set<String>
}
