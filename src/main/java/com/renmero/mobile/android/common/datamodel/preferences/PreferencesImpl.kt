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
 * Keeps two plain stores. clear() wipes only the user store, so everything in the device store
 * survives logout. Login state comes from the encrypted store.
 */
@Singleton
class PreferencesImpl(
    private val userUnencryptedPreferences: Preferences,
    private val deviceUnencryptedPreferences: Preferences,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val timeProvider: TimeProvider
) : PreferenceStore {

    /**
     * This subject is replaced in clear(). Anyone holding the earlier instance stops getting
     * forename updates.
     */
    private var subject = BehaviorSubject.create<String>()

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
    }

    /**
     * Returns whichever subject is current, so callers should fetch it again after clear().
     */
    override fun getForenameSubject(): BehaviorSubject<String> = subject

    override fun setForename(forename: String) {
        // BehaviorSubject replays the latest forename to new subscribers.
        subject.onNext(forename)
    }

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

    override var showOrderDetailDialog: Boolean
        get() = userUnencryptedPreferences.getBoolean(ORDER_DETAIL_DIALOG_KEY, true)
        set(value) = userUnencryptedPreferences.setBoolean(ORDER_DETAIL_DIALOG_KEY, value)

    override var showReservationDialog: Boolean
        get() = userUnencryptedPreferences.getBoolean(RESERVATION_DIALOG_KEY, true)
        set(value) = userUnencryptedPreferences.setBoolean(RESERVATION_DIALOG_KEY, value)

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

    override var regionId: String?
        get() = deviceUnencryptedPreferences.getString(REGION_ID_KEY)
        set(value) {
            // A null value is ignored, so a stored region stays until another non-null id replaces
            // it. clear() does not reset it either, since it lives in the device store.
            if (value != null) {
                deviceUnencryptedPreferences.setString(REGION_ID_KEY, value)
            }
        }

    override var storeId: String?
        get() = deviceUnencryptedPreferences.getString(STORE_ID_KEY)
        set(value) = deviceUnencryptedPreferences.setString(STORE_ID_KEY, value)

    override var isRegionChangeFromUser: Boolean
        get() = userUnencryptedPreferences.getBoolean(REGION_CHANGE_FROM_USER_KEY, false)
        set(value) = userUnencryptedPreferences.setBoolean(REGION_CHANGE_FROM_USER_KEY, value)

    override var analyticsSessionId: String?
        get() = userUnencryptedPreferences.getString(ANALYTICS_SESSION_ID_KEY)
        set(value) = userUnencryptedPreferences.setString(ANALYTICS_SESSION_ID_KEY, value)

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
     * The one-time flags below can only be set to true here. They live in the device store, so
     * clear() does not reset them.
     */
    override fun isOneTimePushTokenReported(): Boolean =
        deviceUnencryptedPreferences.getBoolean(ONE_TIME_PUSH_TOKEN_REPORTED_KEY, false)

    override fun setOneTimePushTokenReported() {
        deviceUnencryptedPreferences.setBoolean(ONE_TIME_PUSH_TOKEN_REPORTED_KEY, true)
    }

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
     * Reads 0 when never set.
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

    override var inAppReviewShownTime: Long
        get() = userUnencryptedPreferences.getLong(IN_APP_REVIEW_SHOWN_TIME_KEY)
        set(value) = userUnencryptedPreferences.setLong(value, IN_APP_REVIEW_SHOWN_TIME_KEY)

    override var deviceId: String?
        get() {
            return deviceUnencryptedPreferences.getString(DEVICE_ID_KEY)
        }
        set(value) {
            deviceUnencryptedPreferences.setString(DEVICE_ID_KEY, value)
        }

    /**
     * Kept in the device store, so it survives clear().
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
            timeProvider.currentTimeMillis().also {
                lastWebAnalyticsReportingAttempt = it
            }
        } else {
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
        // Resets only the user store and the forename subject. Device values and the encrypted
        // login state stay.
        userUnencryptedPreferences.preferences.edit { clear() }
        subject = BehaviorSubject.create()
    }

    /**
     * Comes only from the encrypted store, not from either plain store.
     */
    override fun isLoggedIn(): Boolean = encryptedPreferenceStore.isLoggedIn()

    override var consentNotificationsStatus: ConsentNotificationsStatus
        get() = when (userUnencryptedPreferences.preferences.getInt(PUSH_NOTIFICATIONS_PERMISSION_STATUS, 0)) {
            -1 -> ConsentNotificationsStatus.Revoked
            1 -> ConsentNotificationsStatus.Granted
            else -> ConsentNotificationsStatus.NotRequested
        }
        set(status) = userUnencryptedPreferences.setInt(PUSH_NOTIFICATIONS_PERMISSION_STATUS, status.value)

    override fun setSubscribedPushNotificationTopics(value: LinkedHashSet<String>) {
        with(deviceUnencryptedPreferences.preferences.edit()) {
            putStringSet(SUBSCRIBED_PUSH_NOTIFICATION_TOPICS_KEY, value)
            apply()
        }
    }

    override fun getSubscribedPushNotificationTopics(): Set<String> =
        deviceUnencryptedPreferences.preferences.getStringSet(SUBSCRIBED_PUSH_NOTIFICATION_TOPICS_KEY, emptySet()) ?: emptySet()

    override fun setLoyaltyAmount(amount: LoyaltyAmount) {
        userUnencryptedPreferences.run {
            // The four values are written as four separate edits, so a reader running between them
            // can see a mix of old and new values.
            setInt(LOYALTY_AMOUNT_KEY, amount.units)
            // The money amount goes through a double, so digits beyond double precision are lost.
            // For example, 12.50 is stored as the bits of 12.5.
            val moneyAmount = amount.money.amount.toDouble()
            with(preferences.edit()) {
                // putLong returns the same editor, so the apply() after with() commits this write.
                putLong(LOYALTY_MONEY_AMOUNT_KEY, java.lang.Double.doubleToLongBits(moneyAmount))
            }.apply()
            setString(LOYALTY_MONEY_CURRENCY_KEY, amount.money.currencyUnit.code)
            setString(LOYALTY_DISPLAY_TYPE_KEY, amount.displayType.name)
        }
    }

    override fun getLoyaltyAmount(): LoyaltyAmount? = userUnencryptedPreferences.run {
        val currencyCode = getString(LOYALTY_MONEY_CURRENCY_KEY)
        val loyaltyDisplayType = getString(LOYALTY_DISPLAY_TYPE_KEY)
        // Returns null unless both the currency and the display type are stored. A missing amount
        // reads as bits 0, which is 0.0.
        if (currencyCode != null && loyaltyDisplayType != null) {
            // For a currency with no decimal places, the double is cut to a whole number first.
            // BigDecimal.valueOf(300.0) has scale 1, while 300L has scale 0, which Money.of
            // accepts for such a currency.
            val amount = if (CurrencyUnit.getInstance(currencyCode).decimalPlaces > 0) {
                BigDecimal.valueOf(java.lang.Double.longBitsToDouble(preferences.getLong(LOYALTY_MONEY_AMOUNT_KEY, 0)))
            } else {
                BigDecimal.valueOf(java.lang.Double.longBitsToDouble(preferences.getLong(LOYALTY_MONEY_AMOUNT_KEY, 0)).toLong())
            }
            // LoyaltyDisplayType.valueOf throws IllegalArgumentException if the stored name
            // matches no constant.
            LoyaltyAmount(
                money = Money.of(CurrencyUnit.getInstance(currencyCode), amount),
                units = preferences.getInt(LOYALTY_AMOUNT_KEY, 0),
                displayType = LoyaltyDisplayType.valueOf(loyaltyDisplayType)
            )
        } else null
    }
}
