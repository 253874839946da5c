/*
 * Declares the contract for session state and per-user settings: login status and tokens, a
 * session key that falls back to a device-level key, ticket timing, a loyalty balance, an
 * analytics session and a set of UI flags. SessionStoreImpl splits these between a user preference
 * file that clear() wipes and a device file that survives it. The file a setting lands in
 * therefore decides whether it outlives a logout.
 */
package app.preference.store

import app.analytics.events.AnalyticsSessionId
import app.di.repository.LoginResult
import app.di.repository.OAuthLoginResult
import user.model.UserResult
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import io.reactivex.Observable

interface SessionStore {
    /**
     * In SessionStoreImpl this empties only the user file and resets the login-state stream.
     * Device-side values such as the device token, region and ticket data remain.
     */
    fun clear()

    fun clearSessionId()

    /**
     * SessionStoreImpl skips null here, so a stored region cannot be removed through this call.
     */
    fun setRegionId(regionId: String?)

    /**
     * Marks the user logged in and keeps the login result's user token as the session ID.
     */
    fun saveLoginResult(loginResult: LoginResult)

    /**
     * Marks the user logged in and stores the access and refresh tokens, leaving any stored
     * session ID as it was.
     */
    fun saveRefreshLoginResult(loginResult: OAuthLoginResult)

    fun getSecondaryToken(): String?

    fun getSessionId(): String?

    fun getAccountId(): String?

    fun getLoginStateObservable(): Observable<String>

    fun isShowBasketItemsInGrid(): Boolean

    fun setShowBasketItemsInGrid(value: Boolean)

    fun isUserLoggedIn(): Boolean

    fun setTicketEnterKey(key: String?)

    fun getTicketEnterKey(): String?

    fun setTicketEnterIssuedTime(time: Long)

    fun getTicketEnterIssuedTime(): Long

    fun isTicketBreakIssueOnExit(): Boolean

    fun setTicketBreakIssueOnExit(value: Boolean)

    /**
     * Reads the same device entry that setDeviceToken writes and clearCachedSessionKey removes.
     */
    fun getCachedSessionKey(): String?

    fun getSessionKey(): String?

    fun setUseLeakCanary(useLeakCanary: Boolean)

    fun isUseLeakCanary(): Boolean

    fun setTicketBreakIssuedTime(time: Long)

    fun getTicketBreakIssuedTime(): Long

    fun setSecondaryToken(token: String?)

    fun getBranchTestValue(): String?

    fun setBranchTest(test: String?)

    fun setLoyaltySchemeUrl(loyaltySchemeUrl: String?)

    fun saveUserResult(userResult: UserResult)

    fun setStoreId(storeId: String?)

    fun getStoreId(): String?

    fun setAccessToken(accessToken: String?)

    fun getAccessToken(): String?

    fun setRefreshToken(refreshToken: String?)

    fun getRefreshToken(): String?

    fun setRequestId(requestId: String?)

    fun getRequestId(): String?

    fun saveLoyaltyAmount(loyaltyAmount: LoyaltyAmount?)

    /**
     * Null until both a currency and a display type have been saved by saveLoyaltyAmount.
     */
    fun getLoyaltyAmount(): LoyaltyAmount?

    fun isRegisteredForLoyalty(): Boolean

    fun setRegisteredForLoyalty(registered: Boolean)

    fun setAnalyticsSession(sessionId: AnalyticsSessionId)

    fun getAnalyticsSession(): AnalyticsSessionId?

    fun isOrderDetailDialogShown(): Boolean

    fun setOrderDetailDialogShown(dialogShown: Boolean)

    fun setBuyDeliveryPassInExternalBrowser(buyDeliveryPassInExternalBrowser: Boolean)

    fun isBuyDeliveryPassInExternalBrowser(): Boolean

    fun setLocationPermissionDialogDismissed(dismiss: Boolean)

    fun isLocationPermissionDialogDismissed(): Boolean

    fun getRegionId(): String?

    fun setDeviceToken(token: String?)

    fun clearCachedSessionKey()
}
