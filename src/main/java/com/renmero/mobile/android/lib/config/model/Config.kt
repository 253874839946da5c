package com.renmero.mobile.android.lib.config.model

import com.renmero.mobile.android.core.common.domain.model.address.MapPosition
import org.joda.time.LocalTime

/**
 * Read-only view of configuration values. Only the nullable members may be absent, and callers
 * need their own fallback for them.
 */
interface Config {
    val isAnalyticsEnabled: Boolean
    val baseUrl: String
    val imageBaseUrl: String
    val isChatEnabled: Boolean
    val maxBasketItems: Int
    val maxDeliveryAddresses: Int
    val helpUrl: String
    val maxItemQuantity: Int
    val privacyPolicyUrl: String
    /**
     * Nullable, so callers must handle a missing zoom.
     */
    val defaultMapZoom: Double?
    val searchResultsPageSize: Int
    val termsAndConditionsUrl: String
    val contactEmailAddress: String
    val isMaintenanceMode: Boolean
    val orderCutOffTime: LocalTime
    val contactPhoneNumber: String
    val appStoreUrl: String
    val minimumAppVersion: String
    /**
     * Units follow the suffix: Millis values are milliseconds and Seconds values are seconds.
     */
    val configRefreshIntervalMillis: Long
    val latestAppVersion: String
    val productsPageSize: Int
    val maintenanceMessage: String
    val orderHistoryPageSize: Int
    val currencyCode: String
    val countryCode: String
    val defaultLocale: String
    val timeZoneId: String
    val firebaseConfigValue: Int
    val analyticsPayloadSetting: Int
    val maxFavourites: Int
    val sessionTimeoutMillis: Long
    /**
     * The element type is unchecked, so callers must cast each entry.
     */
    val supportedLanguages: List<*>
    val supportUrl: String
    val faqUrl: String
    val minPasswordLength: Int
    val cacheExpiryMillis: Long
    val feedbackUrl: String
    val cookiePolicyUrl: String
    val accessibilityUrl: String
    /**
     * Money-related values below are nullable ints, so callers must handle absence rather than
     * treat it as zero.
     */
    val minimumOrderValue: Int?
    val deliveryInfoUrl: String
    val returnsPolicyUrl: String
    val allergenInfoUrl: String
    val recipesUrl: String

    /**
     * The address of the meal planner sheet's animation, empty when none is configured.
     */
    fun mealPlannerAnimationUrl(): String
    val defaultMapPosition: MapPosition
    val maxPasswordLength: Int
    val freeDeliveryThreshold: Int?
    val maxPromoCodeLength: Int
    val offersUrl: String
    val loyaltyUrl: String
    val accountDeletionUrl: String
    val financingOptionUrl: String
    val financingOptionCreditCardUrl: String
    val passwordResetUrl: String
    val recentSearchesLimit: Int
    fun searchDebounceMillis(): Long
    fun searchSuggestionTimeoutSeconds(): Long
    val isReviewPromptEnabled: Boolean
    val isRecipesEnabled: Boolean
    val registrationUrl: String
    val chatUrl: String
    val deliveryWindowStart: LocalTime
    val networkTimeoutSeconds: Int
    val maxRetryCount: Int
    val mapStyleUrl: String
    val slotDaysAhead: Int

    /**
     * The shortest length, in minutes, of a saver slot; null or 0 when saver slots are off.
     */
    val saverSlotThresholdMinutes: Int?
    val trackingUrl: String
    val basketSyncIntervalMillis: Long
    val deliveryCharge: Int?
    val substitutionsInfoUrl: String
    val slotBookingInfoUrl: String
    val deliveryPassUrl: String
    val referralUrl: String
    val slotReservationMillis: Long
    val newsUrl: String
    val reviewPromptOrderCount: Int
    val maxSubstitutions: Int?
    val sustainabilityUrl: String
    val isSubstitutionsEnabled: Boolean
    val cmsBaseUrl: String
    fun addressLookupFlow(): String
    fun secondaryAddressLookupFlow(): String
    // Static page shown by the universal address "learn more" screen; null falls back to the app's own id.
    val universalAddressLearnMorePageId: String?

    fun getPharmacyRegulatorLink(): String?
    // Format of a postcode typed into the postcode lookup.
    fun postalCodeRegexValidation(): String
    // Billing address form rules, as regular expressions; null or empty means no format check.
    fun nameValidation(): String?
    fun taxNumberValidation(): String?
    fun streetValidation(): String?
    fun apartmentValidation(): String?
    fun cityValidation(): String?
    fun postalCodeValidation(): String?
    // Shopping lists: the most lists a user may keep (null: no limit), the pattern a list name must match
    // (null: any non-empty name) and the page that explains reference-price savings.
    fun getMaxShoppingLists(): Int?
    fun getListNameRegex(): String?
    fun getSavingsInfoUrl(): String
    // Abandoned basket notification: the fewest items a basket left behind needs, the time of day it
    // fires ("19:00") and the days a basket lives (no notification later than that).
    val abandonedBasketOrderLimit: Int
    val abandonedBasketFireTime: String
    val abandonedBasketLife: Int
}
