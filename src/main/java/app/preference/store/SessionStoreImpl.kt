/*
 * Persists session and settings data across two PreferenceStore instances. The user store holds
 * login state, tokens, IDs, loyalty data and per-user flags. The device store holds the device
 * token, region, ticket keys and times, and debug, test and analytics values. clear() wipes only
 * the user store, so device entries survive a logout. The login paths, saveLoginResult and
 * saveRefreshLoginResult, set a logged-in flag whose key is chosen by the NEW_AUTH feature.
 * saveUserResult records the account ID and pushes the first name through a BehaviorSubject, which
 * getLoginStateObservable exposes.
 */
package app.preference.store

import app.analytics.events.AnalyticsSessionId
import app.di.repository.LoginResult
import app.di.repository.OAuthLoginResult
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.loyalty.domain.model.LoyaltyAmountType
import user.model.UserResult
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import java.math.BigDecimal

class SessionStoreImpl(
    private val features: FeatureChecker,
    private val userPreferences: PreferenceStore,
    private val devicePreferences: PreferenceStore,
) : SessionStore {
    /**
     * A BehaviorSubject replays the latest first name to each new subscriber. It starts empty, so
     * subscribers see nothing until saveUserResult emits. clear() swaps in a new instance, so
     * streams obtained before that receive no later names.
     */
    private var loginState: BehaviorSubject<String> = BehaviorSubject.create<String>()

    // GROUP 1: DEVICE SESSION MANAGEMENT
    override fun setDeviceToken(token: String?) {
         // Writes the device key that getCachedSessionKey reads and that getSessionKey falls back
         // to. A null token removes the entry, because putString with null acts as remove on an
         // editor.
         devicePreferences.putString("aaab", token)
    }

    override fun getCachedSessionKey(): String? {
        return devicePreferences.getString("aaab")
    }

    override fun clearCachedSessionKey() {
        devicePreferences.putString("aaab", null)
    }

    /**
     * Key priority: (1) user session ID when logged in, (2) device session ID as
     * fallback.
     */
    override fun getSessionKey(): String? {
        // Needs both a true logged-in flag and a stored session ID. For example, a user marked
        // logged in only through saveRefreshLoginResult, which never writes "aaaa", still gets the
        // device key.
        return if (isUserLoggedIn() && getSessionId() != null) {
            getSessionId() 
        } else {
            devicePreferences.getString("aaab")
        }
    }

    // GROUP 2: USER SESSION MANAGEMENT
    fun markUserLoggedIn() {
        // The key is picked from NEW_AUTH at write time, and isUserLoggedIn picks again at read
        // time. If the flag changes after login, the user reads as logged out unless the other key
        // was also set. Nothing here writes false; only clear() removes these flags.
        val editor = userPreferences.preferences.edit()
        editor.putBoolean(
            if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) "UserLoggedInNewAuth"
            else "UserLoggedIn",
            true,
        )
        editor.apply()
    }

    override fun isUserLoggedIn(): Boolean {
        return if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH))
            userPreferences.getBoolean("UserLoggedInNewAuth", false)
        else
            userPreferences.getBoolean("UserLoggedIn", false)
    }

    override fun setAccessToken(accessToken: String?) {
        userPreferences.putString("accessToken", accessToken)
    }

    override fun getAccessToken(): String? {
        return userPreferences.getString("accessToken")
    }

    override fun setRefreshToken(refreshToken: String?) {
        userPreferences.putString("refreshToken", refreshToken)
    }

    override fun getRefreshToken(): String? {
        return userPreferences.getString("refreshToken")
    }

    override fun getSessionId(): String? {
        return userPreferences.getString("aaaa")
    }

    override fun clearSessionId() {
        userPreferences.putString("aaaa", null)
    }

    override fun getLoginStateObservable(): Observable<String> = loginState

    override fun getAccountId(): String? {
        return userPreferences.getString("aaac")
    }

    override fun setShowBasketItemsInGrid(value: Boolean) {
        userPreferences.putBoolean("SHOW_BASKET_ITEMS_IN_GRID", value)
    }

    override fun isShowBasketItemsInGrid(): Boolean {
        // Defaults to true when never set.
        return userPreferences.getBoolean("SHOW_BASKET_ITEMS_IN_GRID", true)
    }

    override fun getRequestId(): String? {
        return userPreferences.getString("requestId")
    }

    override fun setRequestId(requestId: String?) {
        userPreferences.putString("requestId", requestId)
    }

    override fun getStoreId(): String? {
        return userPreferences.getString("storeId")
    }

    override fun setStoreId(storeId: String?) {
        userPreferences.putString("storeId", storeId)
    }

    override fun setRegionId(regionId: String?) {
        // Null is skipped rather than written, so an existing region stays. Being in the device
        // store, it also survives clear().
        if (regionId != null) {
         devicePreferences.putString("regionId", regionId)
        }
    }

    override fun getRegionId(): String? {
        return  devicePreferences.getString("regionId")
    }

    override fun setLoyaltySchemeUrl(loyaltySchemeUrl: String?) {
        userPreferences.putString("loyaltySchemeUrl", loyaltySchemeUrl)
    }

    override fun saveLoginResult(loginResult: LoginResult) {
        markUserLoggedIn()
        // The user token becomes the session ID that getSessionId and getSessionKey read.
        val userToken = loginResult.userToken
        userPreferences.putString("aaaa", userToken)
    }

    override fun saveRefreshLoginResult(loginResult: OAuthLoginResult) {
        markUserLoggedIn()
        setAccessToken(loginResult.accessToken)
        setRefreshToken(loginResult.refreshToken)
    }

    override fun saveUserResult(userResult: UserResult) {
        val username = userResult.username
        // getAccountId returns this username later. Login-state subscribers receive the first
        // name, not the username.
        userPreferences.putString("aaac", username)
        loginState.onNext(userResult.firstName)
    }

    override fun getSecondaryToken(): String? {
        return devicePreferences.getString("zzz8")
    }

    override fun clear() {
        // Only the user file is emptied. The device token, region, ticket values, secondary token
        // and analytics session stay.
        val editor = userPreferences.preferences.edit()
        editor.clear()
        editor.apply()
        loginState = BehaviorSubject.create<String>()
    }

    override fun setTicketEnterKey(ticketEnterKey: String?) {
        devicePreferences.putString("zzz3", ticketEnterKey)
    }

    override fun getTicketEnterKey(): String? {
        return devicePreferences.getString("zzz3")
    }

    override fun setTicketEnterIssuedTime(enterTime: Long) {
        // The ticket times are read through preferences.getLong directly, because PreferenceStore
        // has no long getter. They return 0 when unset.
        devicePreferences.putLong("ticket_enter_issued_time",enterTime)
    }

    override fun getTicketEnterIssuedTime(): Long {
        return devicePreferences.preferences.getLong("ticket_enter_issued_time", 0)
    }

    override fun isTicketBreakIssueOnExit(): Boolean {
        return devicePreferences.getBoolean("ticket_break_issue_on_exit", false)
    }

    override fun setTicketBreakIssueOnExit(isIssueOnExit: Boolean) {
            devicePreferences.putBoolean("ticket_break_issue_on_exit", isIssueOnExit)
    }

    override fun setTicketBreakIssuedTime(breakTime: Long) {
        devicePreferences.putLong("ticket_break_issued_time",breakTime)
    }

    override fun getTicketBreakIssuedTime(): Long {
        return devicePreferences.preferences.getLong("ticket_break_issued_time", 0)
    }

    override fun setUseLeakCanary(useLeakCanary: Boolean) {
        devicePreferences.putBoolean("useLeakCanary", useLeakCanary)
    }

    override fun isUseLeakCanary(): Boolean {
        return devicePreferences.getBoolean("useLeakCanary", false)
    }

    override fun setSecondaryToken(secondaryToken: String?) {
        devicePreferences.putString("zzz8", secondaryToken)
    }

    override fun getBranchTestValue(): String? {
        return devicePreferences.getString("branchtest")
    }

    override fun setBranchTest(branchTest: String?) {
        devicePreferences.putString("branchtest", branchTest)
    }

    override fun saveLoyaltyAmount(amount: LoyaltyAmount?) {
        // A null amount writes nothing, so a previously saved balance stays readable.
        if (amount != null) {
            // The four fields go through separate apply() calls rather than one batch. Currency
            // and display type, which getLoyaltyAmount requires, are written last.
            val pointsEditor = userPreferences.preferences.edit()
            pointsEditor.putInt("loyaltyPoints", amount.units)
            pointsEditor.apply()

            val moneyEditor = userPreferences.preferences.edit()
            // SharedPreferences has no double type, so the amount is stored as its raw IEEE 754
            // bits in a long and decoded with longBitsToDouble. For example, 12.5 goes in and 12.5
            // comes back exactly.
            moneyEditor.putLong("loyaltyMoneyAmount", java.lang.Double.doubleToLongBits(amount.money.amount.toDouble()))
            moneyEditor.apply()

            userPreferences.putString("loyaltyMoneyCurrency", amount.money.currencyUnit.code)

            userPreferences.putString("loyaltyDisplayType", amount.displayType.name)
        }
    }

    override fun getLoyaltyAmount(): LoyaltyAmount? {
        val localCurrencyUnit = userPreferences.getString("loyaltyMoneyCurrency")
        val localLoyaltyDisplayType = userPreferences.getString("loyaltyDisplayType")

        // A missing currency or display type returns null, even if points were stored.
        if (localCurrencyUnit == null || localLoyaltyDisplayType == null) {
            return null
        }

        // Currencies without minor units need a whole-number amount
        val localAmountDecimal: BigDecimal = if (CurrencyUnit.of(localCurrencyUnit) != CurrencyUnit.JPY) {
            BigDecimal.valueOf(java.lang.Double.longBitsToDouble(userPreferences.preferences.getLong("loyaltyMoneyAmount", 0)))
        } else {
            // BigDecimal.valueOf(double) goes through Double.toString, so a stored 1500.0 becomes
            // 1500.0 with one decimal place. The toLong step turns it into 1500 with none, which
            // Money.of accepts for a currency with zero decimals.
            BigDecimal.valueOf(java.lang.Double.longBitsToDouble(userPreferences.preferences.getLong("loyaltyMoneyAmount", 0)).toLong())
        }
        
        // CurrencyUnit.of throws for a code Joda-Money does not know. LoyaltyAmountType.valueOf
        // below throws for a name matching no constant.
        val localAmount = Money.of(CurrencyUnit.of(localCurrencyUnit), localAmountDecimal)

        return LoyaltyAmount(
            localAmount,
            userPreferences.preferences.getInt("loyaltyPoints", 0),
            LoyaltyAmountType.valueOf(localLoyaltyDisplayType)
        )
    }

    override fun isRegisteredForLoyalty(): Boolean {
        return userPreferences.getBoolean("registeredForLoyalty", false)
    }

    override fun setRegisteredForLoyalty(registered: Boolean) {
        userPreferences.putBoolean("registeredForLoyalty", registered)
    }

    override fun setAnalyticsSession(sessionId: AnalyticsSessionId) {
        // Kept in the device store, so the analytics session survives clear().
        devicePreferences.putString("analyticsSessionId", sessionId.value)
    }

    override fun getAnalyticsSession(): AnalyticsSessionId? {
        val sessionId = devicePreferences.getString("analyticsSessionId")
        // A stored empty string counts as no session, the same as a missing key.
        return if ((sessionId == null) || sessionId.isEmpty()) {
            null
        } else {
            AnalyticsSessionId(sessionId)
        }
    }

    override fun isOrderDetailDialogShown(): Boolean {
        // Defaults to true when never set, as isShowBasketItemsInGrid does; the other user flags
        // here default to false.
        return userPreferences.getBoolean("order_detail_dialog", true)
    }

    override fun setOrderDetailDialogShown(dialogShown: Boolean) {
        userPreferences.putBoolean("order_detail_dialog", dialogShown)
    }

    override fun setBuyDeliveryPassInExternalBrowser(buyDeliveryPassInExternalBrowser: Boolean) {
        userPreferences.putBoolean("buyDeliveryPassInExternalBrowser", buyDeliveryPassInExternalBrowser)
    }

    override fun isBuyDeliveryPassInExternalBrowser(): Boolean {
        return userPreferences.getBoolean("buyDeliveryPassInExternalBrowser", false)
    }

    override fun setLocationPermissionDialogDismissed(dismiss: Boolean) {
        // The getter below reads this exact key spelling, so both must change together.
        userPreferences.putBoolean("doNotSHowLocationPermissionDialogAgain", dismiss)
    }

    override fun isLocationPermissionDialogDismissed(): Boolean {
        return userPreferences.getBoolean("doNotSHowLocationPermissionDialogAgain", false)
    }

}
