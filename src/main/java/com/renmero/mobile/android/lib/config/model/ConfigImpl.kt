/*
 * Maps each stored configuration entry to a typed value for the app through one generic reader
 * that fetches the raw text for a key, parses it to the type the caller asks for, and keeps the
 * key's default when the text is null, empty or does not parse. Every property and function builds
 * a ConfigurationKey, either inline with a literal name and default or from the predefined keys,
 * and passes it to that reader. Each then casts the result and usually adds a fallback: "" for
 * strings, and a Number cast for numeric values. No value is kept between reads, so every access
 * asks the repository again.
 */
package com.renmero.mobile.android.lib.config.model

import com.renmero.mobile.android.core.common.domain.model.address.LatLong
import com.renmero.mobile.android.core.common.domain.model.address.MapPosition
import com.renmero.mobile.android.lib.config.data.ConfigMapper
import com.renmero.mobile.android.lib.config.schema.ConfigurationKey
import org.joda.time.LocalTime
import timber.log.Timber

/**
 * Holds no state of its own beyond the mapper, so repeated reads of one property can return
 * different values whenever the repository's contents change.
 */
internal class ConfigImpl(
    @JvmField val configMapper: ConfigMapper,
) : Config {

    /**
     * Reads the raw value stored for [key] and converts it to [T].
     * Falls back to the key's default value when nothing is stored or the conversion fails.
     */
    private inline fun <reified T> readValue(key: ConfigurationKey<*>): Any? {
        // The repository hands back raw text, and this method does all of the typing.
        val value = configMapper.configRepo.getValue(key)
        // Starting from the default means any path that does not assign a parsed value, whether
        // skipped input or a caught exception, returns the default unchanged.
        var result: Any? = key.defaultValue
        // An empty string is treated like a missing one, so a stored "" for an Int key yields the
        // default rather than a NumberFormatException.
        if (value != null && value.isNotEmpty()) {
            try {
                // T is reified, so its runtime class chooses the parser; the key's own generic
                // type plays no part here.
                result = when (T::class) {
                    String::class -> value
                    // For example, a stored "25" becomes 25, while "25.0" or "abc" throws, is
                    // caught below, and leaves the default.
                    Int::class -> value.toInt()
                    Long::class -> value.toLong()
                    // toBoolean never throws: only "true" in any letter case gives true, so a
                    // stored "yes" or "1" yields false rather than the key's default.
                    Boolean::class -> value.toBoolean()
                    Double::class -> value.toDouble()
                    // If this parser throws on malformed text, the catch below keeps the default.
                    LocalTime::class -> ConfigMapper.parseLocalTime(value)
                    else -> throw IllegalArgumentException("Unsupported type.")
                }
            } catch (e: Exception) {
                // Catching Exception also covers the Unsupported type branch, so asking for an
                // unlisted type logs the raw value and returns the default instead of crashing.
                Timber.e("Error getting config value '$value' as '${T::class}': ${e.message}")
            }
        }
        return result
    }

    /**
     * The non-null cast relies on readValue returning either a parsed Boolean or the false
     * default.
     */
    override val isAnalyticsEnabled: Boolean
        get() = readValue<Boolean>(ConfigurationKey("AnalyticsEnabled", false)) as Boolean

    /**
     * The safe cast followed by the elvis turns a null result into "", so string properties never
     * return null.
     */
    override val baseUrl: String
        get() = readValue<String>(ConfigurationKey("BaseUrl", "")) as String? ?: ""

    override val imageBaseUrl: String
        get() = readValue<String>(ConfigurationKey("ImageBaseUrl", "")) as String? ?: ""

    override val isChatEnabled: Boolean
        get() = readValue<Boolean>(ConfigurationKey("ChatEnabled", false)) as Boolean

    /**
     * Casting through Number lets toInt() accept the value whether it came from the parsed Int or
     * from the predefined key's default.
     */
    override val maxBasketItems: Int
        get() = (readValue<Int>(ConfigurationKey.maxItemsInBasket) as Number).toInt()

    override val maxDeliveryAddresses: Int
        get() = (readValue<Int>(ConfigurationKey.maximumNumberOfDeliveryAddresses) as Number).toInt()

    /**
     * Reads the contactUsUrl key, whose name differs from this property's.
     */
    override val helpUrl: String
        get() = readValue<String>(ConfigurationKey.contactUsUrl) as String? ?: ""

    override val maxItemQuantity: Int
        get() = (readValue<Int>(ConfigurationKey.maxQuantityPerProduct) as Number).toInt()

    override val privacyPolicyUrl: String
        get() = readValue<String>(ConfigurationKey.privacyPolicyUrl) as String? ?: ""

    /**
     * Nullable and without a fallback, so whatever readValue returns, including null, passes
     * straight through; defaultMapPosition reuses this value.
     */
    override val defaultMapZoom: Double?
        get() = readValue<Double>(ConfigurationKey.mapDefaultZoom) as Double?

    override val searchResultsPageSize: Int
        get() = (readValue<Int>(ConfigurationKey("SearchResultsPageSize", 0)) as Number).toInt()

    override val termsAndConditionsUrl: String
        get() = readValue<String>(ConfigurationKey.termsAndConditionsUrl) as String? ?: ""

    override val contactEmailAddress: String
        get() = readValue<String>(ConfigurationKey.customerServicesEmail) as String? ?: ""

    override val isMaintenanceMode: Boolean
        get() = readValue<Boolean>(ConfigurationKey("MaintenanceMode", false)) as Boolean

    /**
     * Reads the eveningDeliveryTime key as a LocalTime parsed by ConfigMapper.parseLocalTime.
     */
    override val orderCutOffTime: LocalTime
        get() = readValue<LocalTime>(ConfigurationKey.eveningDeliveryTime) as LocalTime

    override val contactPhoneNumber: String
        get() = readValue<String>(ConfigurationKey.customerServicesPhoneNo) as String? ?: ""

    /**
     * The app store link comes from the updateVersionUrlAndroid key.
     */
    override val appStoreUrl: String
        get() = readValue<String>(ConfigurationKey.updateVersionUrlAndroid) as String? ?: ""

    /**
     * Reads minSupportVersionAndroid as plain text, so any version comparison happens in the
     * caller.
     */
    override val minimumAppVersion: String
        get() = readValue<String>(ConfigurationKey.minSupportVersionAndroid) as String? ?: ""

    /**
     * A stored "300000" gives 300000L; a missing value gives the 0L default.
     */
    override val configRefreshIntervalMillis: Long
        get() = (readValue<Long>(ConfigurationKey("ConfigRefreshIntervalMillis", 0L)) as Number).toLong()

    /**
     * Reads warningVersionAndroid as plain text.
     */
    override val latestAppVersion: String
        get() = readValue<String>(ConfigurationKey.warningVersionAndroid) as String? ?: ""

    /**
     * May be read before this store's first refresh (the start's follows its configuration load), so the default is
     * a page of products as the other product lists ask for (PaginationState.pageSize), not none.
     */
    override val productsPageSize: Int
        get() = (readValue<Int>(ConfigurationKey("ProductsPageSize", 100)) as Number).toInt()

    override val maintenanceMessage: String
        get() = readValue<String>(ConfigurationKey("MaintenanceMessage", "")) as String? ?: ""

    override val orderHistoryPageSize: Int
        get() = (readValue<Int>(ConfigurationKey("OrderHistoryPageSize", 0)) as Number).toInt()

    override val currencyCode: String
        get() = readValue<String>(ConfigurationKey("CurrencyCode", "")) as String? ?: ""

    override val countryCode: String
        get() = readValue<String>(ConfigurationKey("CountryCode", "")) as String? ?: ""

    override val defaultLocale: String
        get() = readValue<String>(ConfigurationKey("DefaultLocale", "")) as String? ?: ""

    override val timeZoneId: String
        get() = readValue<String>(ConfigurationKey("TimeZoneId", "")) as String? ?: ""

    /**
     * Reads the firebaseProductImpressionBatchSize key, whose name differs from this property's.
     */
    override val firebaseConfigValue: Int
        get() = (readValue<Int>(ConfigurationKey.firebaseProductImpressionBatchSize) as Number).toInt()

    /**
     * Reads the firebaseMaxFieldLength key, whose name differs from this property's.
     */
    override val analyticsPayloadSetting: Int
        get() = (readValue<Int>(ConfigurationKey.firebaseMaxFieldLength) as Number).toInt()

    override val maxFavourites: Int
        get() = (readValue<Int>(ConfigurationKey("MaxFavourites", 0)) as Number).toInt()

    override val sessionTimeoutMillis: Long
        get() = (readValue<Long>(ConfigurationKey("SessionTimeoutMillis", 0L)) as Number).toLong()

    // Comma separated list
    override val supportedLanguages: List<*>
        get() = (readValue<String>(ConfigurationKey("SupportedLanguages", "")) as CharSequence).split(",")

    override val supportUrl: String
        get() = readValue<String>(ConfigurationKey("SupportUrl", "")) as String? ?: ""

    override val faqUrl: String
        get() = readValue<String>(ConfigurationKey("FaqUrl", "")) as String? ?: ""

    override val minPasswordLength: Int
        get() = (readValue<Int>(ConfigurationKey("MinPasswordLength", 0)) as Number).toInt()

    override val cacheExpiryMillis: Long
        get() = (readValue<Long>(ConfigurationKey("CacheExpiryMillis", 0L)) as Number).toLong()

    override val feedbackUrl: String
        get() = readValue<String>(ConfigurationKey("FeedbackUrl", "")) as String? ?: ""

    override val cookiePolicyUrl: String
        get() = readValue<String>(ConfigurationKey("CookiePolicyUrl", "")) as String? ?: ""

    override val accessibilityUrl: String
        get() = readValue<String>(ConfigurationKey("AccessibilityUrl", "")) as String? ?: ""

    /**
     * Parsed as Double and then truncated, so a stored "12.99" yields 12, and a null result stays
     * null through the safe call.
     */
    override val minimumOrderValue: Int?
        get() = (readValue<Double>(ConfigurationKey.minimumOrderValue) as Number?)?.toInt()

    override val deliveryInfoUrl: String
        get() = readValue<String>(ConfigurationKey("DeliveryInfoUrl", "")) as String? ?: ""

    override val returnsPolicyUrl: String
        get() = readValue<String>(ConfigurationKey("ReturnsPolicyUrl", "")) as String? ?: ""

    override val allergenInfoUrl: String
        get() = readValue<String>(ConfigurationKey("AllergenInfoUrl", "")) as String? ?: ""

    override val recipesUrl: String
        get() = readValue<String>(ConfigurationKey("RecipesUrl", "")) as String? ?: ""

    /**
     * A function rather than a property, but it still reads the repository on every call.
     */
    override fun mealPlannerAnimationUrl(): String =
        readValue<String>(ConfigurationKey("MealPlannerAnimationUrl", "")) as String? ?: ""

    override val defaultMapPosition: MapPosition
        get() {
            // Both coordinates must be present before a center is built; with a latitude of 51.5
            // and no longitude, the result is MapPosition(null, zoom).
            val latitude = readValue<Double>(ConfigurationKey.mapDefaultLat) as Double?
            val longitude = readValue<Double>(ConfigurationKey.mapDefaultLong) as Double?
            val center = if (latitude != null && longitude != null) LatLong(latitude, longitude) else null
            // The zoom is taken from defaultMapZoom, so it can be null independently of the
            // center.
            return MapPosition(center, defaultMapZoom)
        }

    override val maxPasswordLength: Int
        get() = (readValue<Int>(ConfigurationKey("MaxPasswordLength", 0)) as Number).toInt()

    /**
     * The explicit Int? type argument allows a null default, so a missing or unparsable value
     * yields null rather than 0.
     */
    override val freeDeliveryThreshold: Int?
        get() = readValue<Int>(ConfigurationKey<Int?>("FreeDeliveryThreshold", null)) as Int?

    override val maxPromoCodeLength: Int
        get() = (readValue<Int>(ConfigurationKey("MaxPromoCodeLength", 0)) as Number).toInt()

    override val offersUrl: String
        get() = readValue<String>(ConfigurationKey("OffersUrl", "")) as String? ?: ""

    override val loyaltyUrl: String
        get() = readValue<String>(ConfigurationKey("LoyaltyUrl", "")) as String? ?: ""

    override val accountDeletionUrl: String
        get() = readValue<String>(ConfigurationKey.accountDeletionUrl) as String? ?: ""
    /**
     * Reads the financingOptsInstalmentUrl key.
     */
    override val financingOptionUrl: String
        get() = readValue<String>(ConfigurationKey.financingOptsInstalmentUrl) as String? ?: ""
    /**
     * Reads the financingOptsCreditCardUrl key.
     */
    override val financingOptionCreditCardUrl: String
        get() = readValue<String>(ConfigurationKey.financingOptsCreditCardUrl) as String? ?: ""

    override val passwordResetUrl: String
        get() = readValue<String>(ConfigurationKey("PasswordResetUrl", "")) as String? ?: ""

    /**
     * The limit comes from the searchSuggestionsLimit key.
     */
    override val recentSearchesLimit: Int
        get() = (readValue<Int>(ConfigurationKey.searchSuggestionsLimit) as Number).toInt()

    /**
     * The debounce delay comes from the searchSuggestionsAsYouTypeDelayMillis key and is in
     * milliseconds.
     */
    override fun searchDebounceMillis(): Long =
        (readValue<Long>(ConfigurationKey.searchSuggestionsAsYouTypeDelayMillis) as Number).toLong()

    /**
     * This timeout comes from searchSuggestionsTimeout and is in seconds, unlike the debounce
     * above, which is in milliseconds.
     */
    override fun searchSuggestionTimeoutSeconds(): Long =
        (readValue<Long>(ConfigurationKey.searchSuggestionsTimeout) as Number).toLong()

    override val isReviewPromptEnabled: Boolean
        get() = readValue<Boolean>(ConfigurationKey("ReviewPromptEnabled", false)) as Boolean

    /**
     * Derived rather than stored, so the feature counts as enabled whenever recipesUrl resolves to
     * a non-empty string.
     */
    override val isRecipesEnabled: Boolean
        get() = !recipesUrl.isNullOrEmpty()

    override val registrationUrl: String
        get() = readValue<String>(ConfigurationKey("RegistrationUrl", "")) as String? ?: ""

    override val chatUrl: String
        get() = readValue<String>(ConfigurationKey.chatUrl) as String? ?: ""

    /**
     * Reads the noonDeliveryTime key, which is parsed the same way as orderCutOffTime.
     */
    override val deliveryWindowStart: LocalTime
        get() = readValue<LocalTime>(ConfigurationKey.noonDeliveryTime) as LocalTime

    override val networkTimeoutSeconds: Int
        get() = (readValue<Int>(ConfigurationKey("NetworkTimeoutSeconds", 0)) as Number).toInt()

    override val maxRetryCount: Int
        get() = (readValue<Int>(ConfigurationKey("MaxRetryCount", 0)) as Number).toInt()

    override val mapStyleUrl: String
        get() = readValue<String>(ConfigurationKey("MapStyleUrl", "")) as String? ?: ""

    /**
     * Reads the numberOfDeliverySlotDays key.
     */
    override val slotDaysAhead: Int
        get() = (readValue<Int>(ConfigurationKey.numberOfDeliverySlotDays) as Number).toInt()

    /**
     * A null default combined with a nullable Number cast means that an absent value gives null
     * rather than 0.
     */
    override val saverSlotThresholdMinutes: Int?
        get() = (readValue<Int>(ConfigurationKey<Int?>("SaverSlotThresholdMinutes", null)) as Number?)?.toInt()

    override val trackingUrl: String
        get() = readValue<String>(ConfigurationKey("TrackingUrl", "")) as String? ?: ""

    override val basketSyncIntervalMillis: Long
        get() = (readValue<Long>(ConfigurationKey("BasketSyncIntervalMillis", 0L)) as Number).toLong()

    /**
     * Nullable with a null default, so an absent value gives null rather than a zero charge.
     */
    override val deliveryCharge: Int?
        get() = readValue<Int>(ConfigurationKey<Int?>("DeliveryCharge", null)) as Int?

    override val substitutionsInfoUrl: String
        get() = readValue<String>(ConfigurationKey("SubstitutionsInfoUrl", "")) as String? ?: ""

    /**
     * Plain string read whose empty result becomes "".
     */
    override val slotBookingInfoUrl: String
        get() = readValue<String>(ConfigurationKey("SlotBookingInfoUrl", "")) as String? ?: ""

    override val deliveryPassUrl: String
        get() = readValue<String>(ConfigurationKey("DeliveryPassUrl", "")) as String? ?: ""

    override val referralUrl: String
        get() = readValue<String>(ConfigurationKey("ReferralUrl", "")) as String? ?: ""

    override val slotReservationMillis: Long
        get() = (readValue<Long>(ConfigurationKey("SlotReservationMillis", 0L)) as Number).toLong()

    override val newsUrl: String
        get() = readValue<String>(ConfigurationKey("NewsUrl", "")) as String? ?: ""

    override val reviewPromptOrderCount: Int
        get() = (readValue<Int>(ConfigurationKey("ReviewPromptOrderCount", 0)) as Number).toInt()

    /**
     * A missing value gives null, while a stored "0" gives 0, so callers can tell "no limit set"
     * apart from zero.
     */
    override val maxSubstitutions: Int?
        get() = readValue<Int>(ConfigurationKey<Int?>("MaxSubstitutions", null)) as Int?

    override val sustainabilityUrl: String
        get() = readValue<String>(ConfigurationKey("SustainabilityUrl", "")) as String? ?: ""

    /**
     * Derived from substitutionsInfoUrl, so clearing that URL also turns this flag off.
     */
    override val isSubstitutionsEnabled: Boolean
        get() = !substitutionsInfoUrl.isNullOrEmpty()

    override val cmsBaseUrl: String
        get() = readValue<String>(ConfigurationKey("CmsBaseUrl", "")) as String? ?: ""

    /**
     * Reads addressLookupFlowMain as raw text, and an empty result becomes "".
     */
    override fun addressLookupFlow(): String = readValue<String>(ConfigurationKey.addressLookupFlowMain) as String? ?: ""

    /**
     * Same handling as addressLookupFlow, but reads the addressLookupFlowSecondary key.
     */
    override fun secondaryAddressLookupFlow(): String = readValue<String>(ConfigurationKey.addressLookupFlowSecondary) as String? ?: ""

    /**
     * Unlike the other string reads, a null result falls back to this key's own default rather
     * than to "".
     */
    override fun postalCodeRegexValidation(): String =
        readValue<String>(ConfigurationKey.postalCodeRegexValidation) as String? ?: ConfigurationKey.postalCodeRegexValidation.defaultValue

    /**
     * Stays nullable with no fallback, so callers receive null when readValue returns null.
     */
    override val universalAddressLearnMorePageId: String?
        get() = readValue<String>(ConfigurationKey.universalAddressLearnMorePageId) as String?

    override fun getPharmacyRegulatorLink(): String? = readValue<String>(ConfigurationKey.pharmacyRegulatorLink) as String?

    override fun nameValidation(): String? = readValue<String>(ConfigurationKey.billingAddressNameRegex) as String?

    override fun taxNumberValidation(): String? = readValue<String>(ConfigurationKey.billingAddressTaxNumberRegex) as String?

    override fun streetValidation(): String? = readValue<String>(ConfigurationKey.billingAddressAddressLine1Regex) as String?

    override fun apartmentValidation(): String? = readValue<String>(ConfigurationKey.billingAddressAddressLine2Regex) as String?

    override fun cityValidation(): String? = readValue<String>(ConfigurationKey.billingAddressCityRegex) as String?

    override fun postalCodeValidation(): String? = readValue<String>(ConfigurationKey.billingAddressPostalCodeRegex) as String?

    override fun getMaxShoppingLists(): Int? = (readValue<Int>(ConfigurationKey.productListMaxListCount) as Number?)?.toInt()

    /**
     * Returns the regex pattern as text and may return null; compiling it is left to the caller.
     */
    override fun getListNameRegex(): String? = readValue<String>(ConfigurationKey.productListNameRegexValidation) as String?

    override fun getSavingsInfoUrl(): String = readValue<String>(ConfigurationKey.referencePriceSavingsInfoUrl) as String? ?: ""

    /**
     * Reads the abandonedBasketOrderLimit key through a Number cast, as the other Int properties
     * do.
     */
    override val abandonedBasketOrderLimit: Int
        get() = (readValue<Int>(ConfigurationKey.abandonedBasketOrderLimit) as Number).toInt()

    /**
     * The fire time is returned as raw text, not parsed to LocalTime as the delivery times are.
     */
    override val abandonedBasketFireTime: String
        get() = readValue<String>(ConfigurationKey.abandonedBasketFireTime) as String? ?: ""

    /**
     * Read through a Number cast like the other Int values; the unit of this basket life is set by
     * whatever reads it.
     */
    override val abandonedBasketLife: Int
        get() = (readValue<Int>(ConfigurationKey.abandonedBasketLife) as Number).toInt()
}
