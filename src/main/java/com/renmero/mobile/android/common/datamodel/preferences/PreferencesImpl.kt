/*
 * Implements PreferenceStore by sending each setting to one of two plain SharedPreferences
 * wrappers, while login state is delegated to the encrypted store. clear() wipes only the user
 * wrapper, so keys kept in the device wrapper (device id, push token, first launch, tutorial state
 * and so on) survive it. Most members are thin typed getters and setters over a fixed key. A few
 * derive values: session and promo activity come from empty-string checks, consent is an int
 * mapped to a status, and a loyalty amount is spread over four keys and rebuilt only when all
 * parts are present. A BehaviorSubject that is never persisted carries the forename in memory, and
 * clear() replaces it.
 */
package com.renmero.mobile.android.common.datamodel.preferences

import androidx.core.content.edit
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyDisplayType
import com.renmero.mobile.android.core.common.datamodel.preference.ConsentNotificationsStatus
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.time.TimeProvider
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import javax.inject.Singleton
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * The two Preferences wrappers must point at different files; if they shared one, clear() would
 * also erase every device-scoped key.
 */
@Singleton
class PreferencesImpl(
    private val userUnencryptedPreferences: Preferences,
    private val deviceUnencryptedPreferences: Preferences,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val timeProvider: TimeProvider
) : PreferenceStore {

    /**
     * This is a var because clear() swaps in a fresh subject. Anyone still subscribed to the old
     * one stops receiving forenames without getting onComplete, so subscribers should fetch the
     * subject again after clearing.
     */
    private var subject = BehaviorSubject.create<String>()

    /**
     * These strings are the names actually written to disk, so changing one makes the value stored
     * under the old name unreachable.
     */
    companion object {
        private const val USE_LEAK_CANARY_KEY = "useLeakCanary"

        private const val TICKET_BREAK_ISSUED_TIME_KEY = "ticket_break_issued_time"
        private const val TICKET_ENTER_ISSUED_TIME_KEY = "ticket_enter_issued_time"
        private const val TICKET_BREAK_ISSUE_ON_EXIT_KEY = "ticket_break_issue_on_exit"

        private const val BRANCH_TEST_KEY = "branchtest"

        private const val ORDER_DETAIL_DIALOG_KEY = "order_detail_dialog"
        private const val RESERVATION_DIALOG_KEY = "reservation_dialog"
        private const val ABANDONED_BASKET_ORDER_LIMIT_KEY = "abandonedBasketOrderLimit"
        private const val ABANDONED_BASKET_FIRE_TIME_KEY = "abandonedBasketFireTime"
        private const val ABANDONED_BASKET_NOTIFICATION_ID_KEY = "abandonedBasketNotificationId"
        private const val ABANDONED_BASKET_BASKET_LIFE_KEY = "abandonedBasketBasketLife"

        private const val REGION_CHANGE_FROM_USER_KEY = "region_change_from_user"
        private const val OPTIONAL_UPDATE_REQUIRED_KEY = "OPTIONAL_UPDATE_REQUIRED"
        private const val MANDATORY_UPDATE_REQUIRED_KEY = "MANDATORY_UPDATE_REQUIRED"

        private const val ANALYTICS_SESSION_ID_KEY = "ANALYTICS_SESSION_ID"
        private const val REGION_ID_KEY = "regionId"
        private const val STORE_ID_KEY = "storeId"

        private const val USER_DECLINED_NOTIFICATIONS_KEY = "user_declined_notifications_permission"
        private const val SHOW_BASKET_ITEMS_FLAG_KEY = "SHOW_BASKET_ITEMS_IN_GRID"
        private const val PREFERRED_CUSTOM_TABS_PACKAGE_KEY = "PREFERRED_CUSTOM_TABS_PACKAGE"
        private const val COUPONS_ONBOARDING_DISMISSED_KEY = "COUPONS_ONBOARDING_DISMISSED"
        private const val BASKET_SPLIT_DIALOG_SHOWN_KEY = "is_basket_split_dialog_already_shown"
        private const val DO_NOT_SHOW_LOCATION_PERMISSION_DIALOG_AGAIN_KEY = "doNotSHowLocationPermissionDialogAgain"

        private const val ORDERS_SINCE_PERMISSION_REQUESTED = "orders_since_permission_request"
        private const val PUSH_NOTIFICATIONS_PERMISSION_STATUS = "push_notification_consent"
        private const val DELIVERED_ORDERS_COUNT = "delivered_order_count"
        private const val RECENT_ORDERS_COUNT = "recent_order_count"

        private const val USER_BROWSER_LOGGED_IN_KEY = "UserBrowserLoggedIn"
        private const val REGISTERED_FOR_LOYALTY_KEY = "registeredForLoyalty"
        private const val LOYALTY_SCHEME_URL_KEY = "loyaltySchemeUrl"
        private const val USER_NAME_KEY = "zzz3"

        private const val DEVICE_ID_KEY = "zzz8"
        private const val ADDRESS_LINE_2_TITLE_KEY = "ADDRESS_LINE_2_TITLE"

        private const val SUBSCRIBED_PUSH_NOTIFICATION_TOPICS_KEY = "SUBSCRIBED_PUSH_NOTIFICATION_TOPICS"
        private const val IN_APP_REVIEW_SHOWN_TIME_KEY = "in_app_review_shown_time"
        private const val LAST_WEB_ANALYTICS_REPORTING_ATTEMPT_KEY = "LAST_WEB_ANALYTICS_REPORTING_ATTEMPT"

        private const val LOYALTY_AMOUNT_KEY = "loyaltyPoints"
        private const val LOYALTY_MONEY_AMOUNT_KEY = "loyaltyMoneyAmount"
        private const val LOYALTY_MONEY_CURRENCY_KEY = "loyaltyMoneyCurrency"
        private const val LOYALTY_DISPLAY_TYPE_KEY = "loyaltyDisplayType"

        private const val ONE_TIME_PUSH_TOKEN_REPORTED_KEY = "ONE_TIME_PUSH_TOKEN_REPORTED_v2"
        private const val PUSH_NOTIFICATIONS_PERMISSION_INCENTIVE_SHOWN_KEY = "PUSH_NOTIFICATIONS_INCENTIVE_SHOWN"

        private const val ONE_TIME_PUSH_NOTIFICATION_PERMISSION_GRANTED = "PUSH_NOTIFICATIONS_GRANTED"

        private const val FIRST_LAUNCH_KEY = "first_launch"
        private const val SESSION_START_KEY = "session_start"
        private const val SESSION_TOKEN_KEY = "session_token"
        private const val SESSION_ID_KEY = "session_id"
        private const val TUTORIAL_TIMESTAMP_KEY = "tutorial_timestamp"
        private const val TUTORIAL_SEEN_KEY = "tutorial_seen"
        private const val REMEMBERED_KEY = "remembered"
        private const val APP_VERSION_CODE_KEY = "app_version_code"
        private const val DEBUG_MODE_KEY = "debug_mode"
        private const val PROMO_CODE_KEY = "promo_code"
        private const val AUTH_TYPE_KEY = "auth_type"
        private const val ENVIRONMENT_KEY = "environment"
        private const val CUSTOMER_ID_KEY = "customer_id"
        private const val POSTCODE_KEY = "postcode"
        private const val PUSH_TOKEN_KEY = "push_token"
        private const val BASKET_ID_KEY = "basket_id"
        private const val BASKET_ITEM_COUNT_KEY = "basket_item_count"
        private const val SELECTED_STORE_ID_KEY = "selected_store_id"
        private const val LANGUAGE_CODE_KEY = "language_code"
        private const val LAST_SEARCH_QUERY_KEY = "last_search_query"
        private const val LAST_VIEWED_CATEGORY_KEY = "last_viewed_category"
        private const val NOTIFICATIONS_ENABLED_KEY = "notifications_enabled"
        private const val ORDER_COUNT_ENABLED_KEY = "order_count_enabled"
        private const val ONBOARDING_COMPLETED_KEY = "onboarding_completed"
        private const val BIOMETRIC_LOGIN_ENABLED_KEY = "biometric_login_enabled"
        private const val ANALYTICS_ENABLED_KEY = "analytics_enabled"
        private const val RATING_PROMPT_SHOWN_KEY = "rating_prompt_shown"
        private const val LOCATION_PERMISSION_REQUESTED_KEY = "location_permission_requested"
        private const val MARKETING_CONSENT_GIVEN_KEY = "marketing_consent_given"
        private const val QUICK_ADD_ENABLED_KEY = "quick_add_enabled"
        private const val CHECKOUT_IN_PROGRESS_KEY = "checkout_in_progress"
        private const val SLOT_RESERVED_KEY = "slot_reserved"
        private const val LAST_SYNC_TIME_KEY = "last_sync_time"
        private const val LAST_ORDER_TIMESTAMP_KEY = "last_order_timestamp"
        private const val LAUNCH_COUNT_KEY = "launch_count"
    }

    /**
     * This returns whichever subject is current; after clear() it is a new, empty subject.
     */
    override fun getForenameSubject(): BehaviorSubject<String> = subject

    /**
     * The forename lives only in memory, so after a process restart the subject starts with no
     * value until this is called again.
     */
    override fun setForename(forename: String) {
        subject.onNext(forename)
    }

    /**
     * This lives in the device file, so clear() leaves it set.
     */
    override var useLeakCanary: Boolean
        get() = deviceUnencryptedPreferences.getBoolean(USE_LEAK_CANARY_KEY, false)
        set(value) = deviceUnencryptedPreferences.setBoolean(USE_LEAK_CANARY_KEY, value)

    override var isOptionalUpdateRequired: Boolean
        get() = userUnencryptedPreferences.getBoolean(OPTIONAL_UPDATE_REQUIRED_KEY, false)
        set(value) = userUnencryptedPreferences.setBoolean(OPTIONAL_UPDATE_REQUIRED_KEY, value)

    override var isMandatoryUpdateRequired: Boolean
        get() = userUnencryptedPreferences.getBoolean(MANDATORY_UPDATE_REQUIRED_KEY, false)
        set(value) = userUnencryptedPreferences.setBoolean(MANDATORY_UPDATE_REQUIRED_KEY, value)

    override var branchTest: String?
        get() = deviceUnencryptedPreferences.getString(BRANCH_TEST_KEY)
        set(value) = deviceUnencryptedPreferences.setString(BRANCH_TEST_KEY, value)

    /**
     * The default is true, so the dialog shows until something explicitly writes false.
     */
    override var showOrderDetailDialog: Boolean
        get() = userUnencryptedPreferences.getBoolean(ORDER_DETAIL_DIALOG_KEY, true)
        set(value) = userUnencryptedPreferences.setBoolean(ORDER_DETAIL_DIALOG_KEY, value)

    override var showReservationDialog: Boolean
        get() = userUnencryptedPreferences.getBoolean(RESERVATION_DIALOG_KEY, true)
        set(value) = userUnencryptedPreferences.setBoolean(RESERVATION_DIALOG_KEY, value)

    /**
     * These abandoned-basket values are kept as strings and parsing is left to callers. Writing
     * null goes through putString(key, null), which SharedPreferences treats as removing the key.
     */
    override var abandonedBasketOrderLimit: String?
        get() = userUnencryptedPreferences.getString(ABANDONED_BASKET_ORDER_LIMIT_KEY)
        set(value) = userUnencryptedPreferences.setString(ABANDONED_BASKET_ORDER_LIMIT_KEY, value)

    override var abandonedBasketFireTime: String?
        get() = userUnencryptedPreferences.getString(ABANDONED_BASKET_FIRE_TIME_KEY)
        set(value) = userUnencryptedPreferences.setString(ABANDONED_BASKET_FIRE_TIME_KEY, value)

    override var abandonedBasketNotificationId: String?
        get() = userUnencryptedPreferences.getString(ABANDONED_BASKET_NOTIFICATION_ID_KEY)
        set(value) = userUnencryptedPreferences.setString(ABANDONED_BASKET_NOTIFICATION_ID_KEY, value)

    override var abandonedBasketBasketLife: String?
        get() = userUnencryptedPreferences.getString(ABANDONED_BASKET_BASKET_LIFE_KEY)
        set(value) = userUnencryptedPreferences.setString(ABANDONED_BASKET_BASKET_LIFE_KEY, value)

    /**
     * A null value is ignored, so once a region id is stored it can only be replaced, never
     * cleared, through this property. clear() does not touch it either, because it lives in the
     * device file.
     */
    override var regionId: String?
        get() = deviceUnencryptedPreferences.getString(REGION_ID_KEY)
        set(value) {
            if (value != null) {
                deviceUnencryptedPreferences.setString(REGION_ID_KEY, value)
            }
        }

    /**
     * Unlike regionId, assigning null here removes the stored store id.
     */
    override var storeId: String?
        get() = deviceUnencryptedPreferences.getString(STORE_ID_KEY)
        set(value) = deviceUnencryptedPreferences.setString(STORE_ID_KEY, value)

    override var isRegionChangeFromUser: Boolean
        get() = userUnencryptedPreferences.getBoolean(REGION_CHANGE_FROM_USER_KEY, false)
        set(value) = userUnencryptedPreferences.setBoolean(REGION_CHANGE_FROM_USER_KEY, value)

    override var analyticsSessionId: String?
        get() = userUnencryptedPreferences.getString(ANALYTICS_SESSION_ID_KEY)
        set(value) = userUnencryptedPreferences.setString(ANALYTICS_SESSION_ID_KEY, value)

    /**
     * Preferences has no getInt, so this reads the raw SharedPreferences; the default is 0.
     */
    override var recentOrderCount: Int
        get() = userUnencryptedPreferences.preferences.getInt(RECENT_ORDERS_COUNT, 0)
        set(value) = userUnencryptedPreferences.setInt(RECENT_ORDERS_COUNT, value)

    override var ordersSincePermissionRequest: Int
        get() = userUnencryptedPreferences.preferences.getInt(ORDERS_SINCE_PERMISSION_REQUESTED, 0)
        set(value) = userUnencryptedPreferences.setInt(ORDERS_SINCE_PERMISSION_REQUESTED, value)

    override fun setDeliveredOrderCount(count: Int) {
        userUnencryptedPreferences.setInt(DELIVERED_ORDERS_COUNT, count)
    }

    /**
     * The setter only ever writes true, and the flag lives in the device file. Once set, neither
     * this class nor clear() turns it back to false.
     */
    override fun isOneTimePushTokenReported(): Boolean =
        deviceUnencryptedPreferences.getBoolean(ONE_TIME_PUSH_TOKEN_REPORTED_KEY, false)

    override fun setOneTimePushTokenReported() {
        deviceUnencryptedPreferences.setBoolean(ONE_TIME_PUSH_TOKEN_REPORTED_KEY, true)
    }

    /**
     * This is also one-way and device-scoped: set to true and never reset here.
     */
    override fun isPushNotificationsGranted(): Boolean =
        deviceUnencryptedPreferences.getBoolean(ONE_TIME_PUSH_NOTIFICATION_PERMISSION_GRANTED, false)

    override fun setPushNotificationsGranted() {
        deviceUnencryptedPreferences.setBoolean(ONE_TIME_PUSH_NOTIFICATION_PERMISSION_GRANTED, true)
    }

    override fun isPushNotificationsIncentiveShown(): Boolean =
        deviceUnencryptedPreferences.getBoolean(PUSH_NOTIFICATIONS_PERMISSION_INCENTIVE_SHOWN_KEY, false)

    override fun setPushNotificationsIncentiveShown() {
        deviceUnencryptedPreferences.setBoolean(PUSH_NOTIFICATIONS_PERMISSION_INCENTIVE_SHOWN_KEY, true)
    }

    /**
     * This flag is one-way too, but it lives in the user file, so clear() resets it to false.
     */
    override fun hasUserDeclinedNotificationsPermission(): Boolean =
        userUnencryptedPreferences.getBoolean(USER_DECLINED_NOTIFICATIONS_KEY, false)

    override fun setUserDeclinedNotificationsPermission() {
        userUnencryptedPreferences.setBoolean(USER_DECLINED_NOTIFICATIONS_KEY, true)
    }

    override fun shouldNotShowLocationPermissionDialogAgain(): Boolean =
        userUnencryptedPreferences.getBoolean(DO_NOT_SHOW_LOCATION_PERMISSION_DIALOG_AGAIN_KEY, false)

    override fun setDoNotShowLocationPermissionDialogAgain() {
        userUnencryptedPreferences.setBoolean(DO_NOT_SHOW_LOCATION_PERMISSION_DIALOG_AGAIN_KEY, true)
    }

    override fun isCouponsOnboardingDismissed(): Boolean =
        userUnencryptedPreferences.getBoolean(COUPONS_ONBOARDING_DISMISSED_KEY, false)

    override fun setCouponsOnboardingDismissed() {
        userUnencryptedPreferences.setBoolean(COUPONS_ONBOARDING_DISMISSED_KEY, true)
    }

    /**
     * Returns 0 when no ticket time has been recorded.
     */
    override var ticketBreakIssuedTime: Long
        get() = deviceUnencryptedPreferences.getLong(TICKET_BREAK_ISSUED_TIME_KEY)
        set(value) = deviceUnencryptedPreferences.setLong(value, TICKET_BREAK_ISSUED_TIME_KEY)

    override var ticketEnterIssuedTime: Long
        get() = deviceUnencryptedPreferences.getLong(TICKET_ENTER_ISSUED_TIME_KEY)
        set(value) = deviceUnencryptedPreferences.setLong(value, TICKET_ENTER_ISSUED_TIME_KEY)

    override var isTicketBreakIssueOnExit: Boolean
        get() = deviceUnencryptedPreferences.getBoolean(TICKET_BREAK_ISSUE_ON_EXIT_KEY, false)
        set(value) = deviceUnencryptedPreferences.setBoolean(TICKET_BREAK_ISSUE_ON_EXIT_KEY, value)

    override var preferredCustomTabsPackage: String?
        get() = deviceUnencryptedPreferences.getString(PREFERRED_CUSTOM_TABS_PACKAGE_KEY)
        set(value) = deviceUnencryptedPreferences.setString(PREFERRED_CUSTOM_TABS_PACKAGE_KEY, value)

    override var showBasketItemsInGrid: Boolean
        get() = userUnencryptedPreferences.getBoolean(SHOW_BASKET_ITEMS_FLAG_KEY, true)
        set(value) = userUnencryptedPreferences.setBoolean(SHOW_BASKET_ITEMS_FLAG_KEY, value)

    override var isBasketSplitDialogAlreadyShown: Boolean
        get() = userUnencryptedPreferences.getBoolean(BASKET_SPLIT_DIALOG_SHOWN_KEY, false)
        set(value) = userUnencryptedPreferences.setBoolean(BASKET_SPLIT_DIALOG_SHOWN_KEY, value)

    override var addressLine2Title: String?
        get() = userUnencryptedPreferences.getString(ADDRESS_LINE_2_TITLE_KEY)
        set(value) = userUnencryptedPreferences.setString(ADDRESS_LINE_2_TITLE_KEY, value)

    /**
     * 0 means no review time has been stored, for example right after clear(), since this key is
     * in the user file.
     */
    override var inAppReviewShownTime: Long
        get() = userUnencryptedPreferences.getLong(IN_APP_REVIEW_SHOWN_TIME_KEY)
        set(value) = userUnencryptedPreferences.setLong(value, IN_APP_REVIEW_SHOWN_TIME_KEY)

    /**
     * This is kept in the device file so it survives clear(). Assigning null removes it.
     */
    override var deviceId: String?
        get() {
            return deviceUnencryptedPreferences.getString(DEVICE_ID_KEY)
        }
        set(value) {
            deviceUnencryptedPreferences.setString(DEVICE_ID_KEY, value)
        }

    /**
     * Although it is user data, this is stored in the device file, so clear() does not erase it.
     */
    override var userName: String?
        get() {
            return deviceUnencryptedPreferences.getString(USER_NAME_KEY)
        }
        set(value) {
            deviceUnencryptedPreferences.setString(USER_NAME_KEY, value)
        }

    // Stores the current time on first access so later reads have a baseline
    override var lastWebAnalyticsReportingAttempt: Long
        get() = if (!deviceUnencryptedPreferences.preferences.contains(LAST_WEB_ANALYTICS_REPORTING_ATTEMPT_KEY)) {
            // contains() rather than a default value decides the first-access case, so a stored 0
            // is returned as 0 instead of being replaced. For example, a first read at 1000 ms
            // writes 1000 and returns it, and a later read at 5000 ms still returns 1000. The
            // write goes through this property's own setter.
            timeProvider.currentTimeMillis().also {
                lastWebAnalyticsReportingAttempt = it
            }
        } else {
            // The key is known to exist here, so getLong's default of 0 never applies.
            deviceUnencryptedPreferences.getLong(LAST_WEB_ANALYTICS_REPORTING_ATTEMPT_KEY)
        }
        set(value) = deviceUnencryptedPreferences.setLong(value, LAST_WEB_ANALYTICS_REPORTING_ATTEMPT_KEY)

    override var isUserBrowserLoggedIn: Boolean
        get() = userUnencryptedPreferences.getBoolean(USER_BROWSER_LOGGED_IN_KEY, false)
        set(value) = userUnencryptedPreferences.setBoolean(USER_BROWSER_LOGGED_IN_KEY, value)

    override var isRegisteredForLoyalty: Boolean
        get() = userUnencryptedPreferences.getBoolean(REGISTERED_FOR_LOYALTY_KEY, false)
        set(value) = userUnencryptedPreferences.setBoolean(REGISTERED_FOR_LOYALTY_KEY, value)

    override fun setLoyaltySchemeUrl(url: String?) {
        userUnencryptedPreferences.setString(LOYALTY_SCHEME_URL_KEY, url)
    }

    override fun clear() {
        // Only the user file is wiped. The device file and the encrypted store are untouched, so
        // isLoggedIn() is unaffected by clear().
        userUnencryptedPreferences.preferences.edit { clear() }
        // The old subject is not completed, only replaced (see the subject field).
        subject = BehaviorSubject.create()
    }

    override fun isLoggedIn(): Boolean = encryptedPreferenceStore.isLoggedIn()

    /**
     * The stored int maps as: -1 gives Revoked, 1 gives Granted, and anything else gives
     * NotRequested, including a missing key (default 0) or a stray 2. The setter writes
     * status.value, so a status round-trips only if its value is -1 or 1.
     */
    override var consentNotificationsStatus: ConsentNotificationsStatus
        get() = when (userUnencryptedPreferences.preferences.getInt(PUSH_NOTIFICATIONS_PERMISSION_STATUS, 0)) {
            -1 -> ConsentNotificationsStatus.Revoked.revoked
            1 -> ConsentNotificationsStatus.Granted.granted
            else -> ConsentNotificationsStatus.NotRequested.notRequested
        }
        set(status) = userUnencryptedPreferences.setInt(PUSH_NOTIFICATIONS_PERMISSION_STATUS, status.value)

    /**
     * This writes the set through a raw editor with apply. SharedPreferences promises no order for
     * the set it returns, so the LinkedHashSet insertion order may not survive a reload.
     */
    override fun setSubscribedPushNotificationTopics(value: LinkedHashSet<String>) {
        with(deviceUnencryptedPreferences.preferences.edit()) {
            putStringSet(SUBSCRIBED_PUSH_NOTIFICATION_TOPICS_KEY, value)
            apply()
        }
    }

    /**
     * The elvis operator covers the platform-typed return, which may be null; callers always get a
     * non-null set.
     */
    override fun getSubscribedPushNotificationTopics(): Set<String> =
        deviceUnencryptedPreferences.preferences.getStringSet(SUBSCRIBED_PUSH_NOTIFICATION_TOPICS_KEY, emptySet()) ?: emptySet()

    /**
     * These are four separate writes, each applied on its own, so a reader that runs between them
     * can see the new units with the old money fields. getLoyaltyAmount only needs currency and
     * display type to be present.
     */
    override fun setLoyaltyAmount(amount: LoyaltyAmount) {
        userUnencryptedPreferences.run {
            setInt(LOYALTY_AMOUNT_KEY, amount.units)
            // SharedPreferences has no putDouble, so the BigDecimal becomes a double and its raw
            // IEEE-754 bits are stored as a long. For example, 12.50 becomes 12.5. Digits beyond
            // double precision are lost.
            val moneyAmount = amount.money.amount.toDouble()
            // with returns the Editor that putLong hands back, so the trailing apply() commits
            // just this write.
            with(preferences.edit()) {
                putLong(LOYALTY_MONEY_AMOUNT_KEY, java.lang.Double.doubleToLongBits(moneyAmount))
            }.apply()
            setString(LOYALTY_MONEY_CURRENCY_KEY, amount.money.currencyUnit.code)
            setString(LOYALTY_DISPLAY_TYPE_KEY, amount.displayType.name)
        }
    }

    /**
     * Returns null unless both the currency code and the display type are stored. Money and units
     * fall back to 0 when their keys are missing.
     */
    override fun getLoyaltyAmount(): LoyaltyAmount? = userUnencryptedPreferences.run {
        val currencyCode = getString(LOYALTY_MONEY_CURRENCY_KEY)
        val loyaltyDisplayType = getString(LOYALTY_DISPLAY_TYPE_KEY)
        if (currencyCode != null && loyaltyDisplayType != null) {
            // Money.of throws ArithmeticException if the amount's scale exceeds the currency's
            // decimal places. For a two-decimal currency, a stored 12.5 becomes BigDecimal 12.5
            // (scale 1) and is accepted.
            val amount = if (CurrencyUnit.getInstance(currencyCode).decimalPlaces > 0) {
                BigDecimal.valueOf(java.lang.Double.longBitsToDouble(preferences.getLong(LOYALTY_MONEY_AMOUNT_KEY, 0)))
            } else {
                // For a zero-decimal currency, BigDecimal.valueOf(150.0) would have scale 1 and be
                // rejected. Truncating through toLong gives 150 with scale 0, dropping any
                // fraction toward zero.
                BigDecimal.valueOf(java.lang.Double.longBitsToDouble(preferences.getLong(LOYALTY_MONEY_AMOUNT_KEY, 0)).toLong())
            }
            // CurrencyUnit.getInstance throws for an unknown code, and LoyaltyDisplayType.valueOf
            // throws IllegalArgumentException if the stored name no longer matches a constant.
            LoyaltyAmount(
                money = Money.of(CurrencyUnit.getInstance(currencyCode), amount),
                units = preferences.getInt(LOYALTY_AMOUNT_KEY, 0),
                displayType = LoyaltyDisplayType.valueOf(loyaltyDisplayType)
            )
        } else null
    }

    override fun setFirstLaunch(value: Boolean) = deviceUnencryptedPreferences.setBoolean(FIRST_LAUNCH_KEY, value)
    /**
     * Defaults to true, so the first launch is reported until setFirstLaunch(false) is written;
     * this key is in the device file.
     */
    override fun isFirstLaunch(): Boolean = deviceUnencryptedPreferences.getBoolean(FIRST_LAUNCH_KEY, true)
    /**
     * The three session keys are removed in one edit, so they disappear together. resetSession
     * does exactly the same thing.
     */
    override fun clearSession() = userUnencryptedPreferences.preferences.edit {
        remove(SESSION_START_KEY); remove(SESSION_TOKEN_KEY); remove(SESSION_ID_KEY)
    }
    override fun resetSession() = clearSession()
    override fun setSessionStart(value: Long) = userUnencryptedPreferences.setLong(value, SESSION_START_KEY)
    override fun getSessionStart(): Long = userUnencryptedPreferences.getLong(SESSION_START_KEY)
    /**
     * A missing token and an empty one both read as "", so both count as no active session.
     */
    override fun isSessionActive(): Boolean = getSessionToken().isNotEmpty()
    override fun setSessionToken(value: String) = userUnencryptedPreferences.setString(SESSION_TOKEN_KEY, value)
    /**
     * orEmpty turns a missing key into "". This and the other String getters below cannot
     * distinguish "never set" from "set to empty".
     */
    override fun getSessionToken(): String = userUnencryptedPreferences.getString(SESSION_TOKEN_KEY).orEmpty()
    override fun setSessionId(value: String) = userUnencryptedPreferences.setString(SESSION_ID_KEY, value)
    override fun getSessionId(): String = userUnencryptedPreferences.getString(SESSION_ID_KEY).orEmpty()
    override fun setTutorialTimestamp(value: Long) = deviceUnencryptedPreferences.setLong(value, TUTORIAL_TIMESTAMP_KEY)
    override fun getTutorialTimestamp(): Long = deviceUnencryptedPreferences.getLong(TUTORIAL_TIMESTAMP_KEY)
    override fun setTutorialSeen(value: Boolean) = deviceUnencryptedPreferences.setBoolean(TUTORIAL_SEEN_KEY, value)
    override fun isTutorialSeen(): Boolean = deviceUnencryptedPreferences.getBoolean(TUTORIAL_SEEN_KEY, false)
    /**
     * Tutorial keys live in the device file, so only this call, not clear(), resets them.
     */
    override fun clearTutorial() = deviceUnencryptedPreferences.preferences.edit {
        remove(TUTORIAL_SEEN_KEY); remove(TUTORIAL_TIMESTAMP_KEY)
    }
    override fun setRemembered(value: Boolean) = userUnencryptedPreferences.setBoolean(REMEMBERED_KEY, value)
    override fun isRemembered(): Boolean = userUnencryptedPreferences.getBoolean(REMEMBERED_KEY, false)
    override fun setAppVersionCode(value: Int) = deviceUnencryptedPreferences.setInt(APP_VERSION_CODE_KEY, value)
    override fun getAppVersionCode(): Int = deviceUnencryptedPreferences.preferences.getInt(APP_VERSION_CODE_KEY, 0)
    override fun setDebugMode(value: Boolean) = deviceUnencryptedPreferences.setBoolean(DEBUG_MODE_KEY, value)
    override fun isDebugMode(): Boolean = deviceUnencryptedPreferences.getBoolean(DEBUG_MODE_KEY, false)
    override fun setPromoCode(value: String) = userUnencryptedPreferences.setString(PROMO_CODE_KEY, value)
    override fun getPromoCode(): String = userUnencryptedPreferences.getString(PROMO_CODE_KEY).orEmpty()
    /**
     * A promo counts as active whenever any non-empty code is stored; its content is not checked.
     */
    override fun isPromoActive(): Boolean = getPromoCode().isNotEmpty()
    override fun setAuthType(value: String) = userUnencryptedPreferences.setString(AUTH_TYPE_KEY, value)
    override fun getAuthType(): String = userUnencryptedPreferences.getString(AUTH_TYPE_KEY).orEmpty()
    override fun setEnvironment(value: String) = deviceUnencryptedPreferences.setString(ENVIRONMENT_KEY, value)
    override fun getEnvironment(): String = deviceUnencryptedPreferences.getString(ENVIRONMENT_KEY).orEmpty()
    /**
     * This is the same as clear(), including replacing the forename subject.
     */
    override fun clearUserData() = clear()
    /**
     * Only the last-sync key is removed, so getLastSyncTime returns 0 afterwards and nothing else
     * changes.
     */
    override fun clearCache() = userUnencryptedPreferences.preferences.edit { remove(LAST_SYNC_TIME_KEY) }
    /**
     * The basket id and item count are removed together in one edit.
     */
    override fun clearBasket() = userUnencryptedPreferences.preferences.edit {
        remove(BASKET_ID_KEY); remove(BASKET_ITEM_COUNT_KEY)
    }
    override fun setCustomerId(value: String) = userUnencryptedPreferences.setString(CUSTOMER_ID_KEY, value)
    override fun getCustomerId(): String = userUnencryptedPreferences.getString(CUSTOMER_ID_KEY).orEmpty()
    override fun setPostcode(value: String) = userUnencryptedPreferences.setString(POSTCODE_KEY, value)
    override fun getPostcode(): String = userUnencryptedPreferences.getString(POSTCODE_KEY).orEmpty()
    override fun setPushToken(value: String) = deviceUnencryptedPreferences.setString(PUSH_TOKEN_KEY, value)
    override fun getPushToken(): String = deviceUnencryptedPreferences.getString(PUSH_TOKEN_KEY).orEmpty()
    override fun setBasketId(value: String) = userUnencryptedPreferences.setString(BASKET_ID_KEY, value)
    override fun getBasketId(): String = userUnencryptedPreferences.getString(BASKET_ID_KEY).orEmpty()
    override fun setBasketItemCount(value: Int) = userUnencryptedPreferences.setInt(BASKET_ITEM_COUNT_KEY, value)
    override fun setSelectedStoreId(value: String) = userUnencryptedPreferences.setString(SELECTED_STORE_ID_KEY, value)
    override fun getSelectedStoreId(): String = userUnencryptedPreferences.getString(SELECTED_STORE_ID_KEY).orEmpty()
    override fun setLanguageCode(value: String) = deviceUnencryptedPreferences.setString(LANGUAGE_CODE_KEY, value)
    override fun getLanguageCode(): String = deviceUnencryptedPreferences.getString(LANGUAGE_CODE_KEY).orEmpty()
    override fun setLastSearchQuery(value: String) = userUnencryptedPreferences.setString(LAST_SEARCH_QUERY_KEY, value)
    override fun setLastViewedCategory(value: String) = userUnencryptedPreferences.setString(LAST_VIEWED_CATEGORY_KEY, value)
    override fun setNotificationsEnabled(value: Boolean) = deviceUnencryptedPreferences.setBoolean(NOTIFICATIONS_ENABLED_KEY, value)
    override fun isNotificationsEnabled(): Boolean = deviceUnencryptedPreferences.getBoolean(NOTIFICATIONS_ENABLED_KEY, false)
    override fun isOrderCountEnabled(): Boolean = deviceUnencryptedPreferences.getBoolean(ORDER_COUNT_ENABLED_KEY, false)
    override fun setOnboardingCompleted(value: Boolean) = deviceUnencryptedPreferences.setBoolean(ONBOARDING_COMPLETED_KEY, value)
    override fun isOnboardingCompleted(): Boolean = deviceUnencryptedPreferences.getBoolean(ONBOARDING_COMPLETED_KEY, false)
    override fun setBiometricLoginEnabled(value: Boolean) = deviceUnencryptedPreferences.setBoolean(BIOMETRIC_LOGIN_ENABLED_KEY, value)
    override fun isBiometricLoginEnabled(): Boolean = deviceUnencryptedPreferences.getBoolean(BIOMETRIC_LOGIN_ENABLED_KEY, false)
    override fun setAnalyticsEnabled(value: Boolean) = deviceUnencryptedPreferences.setBoolean(ANALYTICS_ENABLED_KEY, value)
    override fun isAnalyticsEnabled(): Boolean = deviceUnencryptedPreferences.getBoolean(ANALYTICS_ENABLED_KEY, false)
    override fun setRatingPromptShown(value: Boolean) = userUnencryptedPreferences.setBoolean(RATING_PROMPT_SHOWN_KEY, value)
    override fun isRatingPromptShown(): Boolean = userUnencryptedPreferences.getBoolean(RATING_PROMPT_SHOWN_KEY, false)
    override fun setLocationPermissionRequested(value: Boolean) =
        deviceUnencryptedPreferences.setBoolean(LOCATION_PERMISSION_REQUESTED_KEY, value)
    override fun isLocationPermissionRequested(): Boolean = deviceUnencryptedPreferences.getBoolean(LOCATION_PERMISSION_REQUESTED_KEY, false)
    override fun setMarketingConsentGiven(value: Boolean) = userUnencryptedPreferences.setBoolean(MARKETING_CONSENT_GIVEN_KEY, value)
    override fun isMarketingConsentGiven(): Boolean = userUnencryptedPreferences.getBoolean(MARKETING_CONSENT_GIVEN_KEY, false)
    /**
     * Defaults to true, so quick add counts as enabled until false is stored.
     */
    override fun isQuickAddEnabled(): Boolean = userUnencryptedPreferences.getBoolean(QUICK_ADD_ENABLED_KEY, true)
    /**
     * This is derived purely from the encrypted store's login state, not from any key in these
     * files.
     */
    override fun isGuestUser(): Boolean = !isLoggedIn()
    /**
     * True if either flag is set. Both default to false.
     */
    override fun isUpdateRequired(): Boolean = isMandatoryUpdateRequired || isOptionalUpdateRequired
    /**
     * Only a strictly positive count counts as pending; 0, a missing key, or a negative value all
     * give false.
     */
    override fun hasPendingOrder(): Boolean = recentOrderCount > 0
    override fun isCheckoutInProgress(): Boolean = userUnencryptedPreferences.getBoolean(CHECKOUT_IN_PROGRESS_KEY, false)
    override fun isSlotReserved(): Boolean = userUnencryptedPreferences.getBoolean(SLOT_RESERVED_KEY, false)
    override fun setLastSyncTime(value: Long) = userUnencryptedPreferences.setLong(value, LAST_SYNC_TIME_KEY)
    override fun getLastSyncTime(): Long = userUnencryptedPreferences.getLong(LAST_SYNC_TIME_KEY)
    override fun setLastOrderTimestamp(value: Long) = userUnencryptedPreferences.setLong(value, LAST_ORDER_TIMESTAMP_KEY)
    override fun getLastOrderTimestamp(): Long = userUnencryptedPreferences.getLong(LAST_ORDER_TIMESTAMP_KEY)
    override fun setLaunchCount(value: Int) = deviceUnencryptedPreferences.setInt(LAUNCH_COUNT_KEY, value)
    override fun getLaunchCount(): Int = deviceUnencryptedPreferences.preferences.getInt(LAUNCH_COUNT_KEY, 0)
    /**
     * This is the same forename subject, typed as a wildcard. clear() replaces it, so it must be
     * fetched again afterwards.
     */
    override fun getChangesSubject(): BehaviorSubject<*> = subject
    /**
     * These are aliases for the push-topic set stored under the device-scoped key.
     */
    override fun getStringSet(): Set<String> = getSubscribedPushNotificationTopics()
    override fun setStringSet(value: LinkedHashSet<String>) = setSubscribedPushNotificationTopics(value)
}
