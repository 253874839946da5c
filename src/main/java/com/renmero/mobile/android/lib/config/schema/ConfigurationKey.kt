/*
 * Defines typed setting keys, each pairing a setting name with a fallback value whose Kotlin type
 * fixes T. The companion object builds every key once, when it is first accessed, and shares those
 * instances. Equality and hashing cover both the name and the default, so keys work as map or set
 * entries only when both parts match.
 */
package com.renmero.mobile.android.lib.config.schema

import org.joda.time.format.ISODateTimeFormat

/**
 * Holds one setting's name and its default value; T is inferred from defaultValue unless given
 * explicitly, so the literal's type (Int, Long, Double, Boolean, String or LocalTime) decides T.
 */
class ConfigurationKey<T>(val name: String, val defaultValue: T) {
    /**
     * Initialization runs in declaration order when the companion first loads, and the two
     * delivery-time keys parse strings at that moment, so a parse failure there would stop the
     * whole companion from loading.
     */
    companion object {

        val maximumNumberOfDeliveryAddresses = ConfigurationKey("MaximumNumberOfDeliveryAddresses", 5)
        val groceryListMaxItems = ConfigurationKey("GroceryListMaxItems", 1500)
        /**
         * The explicit String? argument matters: passing null alone would make Kotlin infer T as
         * Nothing?, giving a key that no non-null value could fit.
         */
        val customerServicesEmail = ConfigurationKey<String?>("CustomerServicesEmail", null)
        val customerServicesPhoneNo = ConfigurationKey<String?>("CustomerServicesPhoneNo", null)
        val feedbackEmail = ConfigurationKey<String?>("FeedbackEmail", null)

        /**
         * 0.00 is a Double literal, so this key is ConfigurationKey<Double>, not an integer or
         * decimal type.
         */
        val minimumOrderValue = ConfigurationKey("MinimumOrderValue", 0.00)
        val maxQuantityPerProduct = ConfigurationKey("MaxQuantityPerProduct", 99)
        val mapDefaultLat = ConfigurationKey<Double?>("MapDefaultLat", null)
        val mapDefaultLong = ConfigurationKey<Double?>("MapDefaultLong", null)
        val mapDefaultZoom = ConfigurationKey<Long?>("MapDefaultZoom", null)
        /**
         * localTimeParser accepts an ISO 8601 decimal hour with a comma separator, so "18,0" reads
         * as 18.0 hours; the parsed LocalDateTime is then reduced to a LocalTime of 18:00, and the
         * next key gives 12:00 the same way.
         */
        val eveningDeliveryTime = ConfigurationKey("EveningDeliveryTime", ISODateTimeFormat.localTimeParser().parseLocalDateTime("18,0").toLocalTime())
        val noonDeliveryTime = ConfigurationKey("NoonDeliveryTime", ISODateTimeFormat.localTimeParser().parseLocalDateTime("12,0").toLocalTime())
        val numberOfDeliverySlotDays = ConfigurationKey("NumberOfDeliverySlotDays", 3)
        val termsAndConditionsUrl = ConfigurationKey<String?>("TermsAndConditionsUrl", null)
        val privacyPolicyUrl = ConfigurationKey<String?>("PrivacyPolicyUrl", null)
        /**
         * The pattern reads: one or two letters, one digit, an optional letter or digit, one
         * digit, then exactly two letters, anchored at both ends with no space allowed; for
         * example AB1C2DE matches while AB1C 2DE does not.
         */
        val postalCodeRegexValidation =
            ConfigurationKey("PostalCodeRegexValidation", "^[a-zA-Z]{1,2}[0-9][0-9A-Za-z]{0,1}[0-9][A-Za-z]{2}$")
        /**
         * The pattern has no ^ or $ anchors and wants three digits, one character from the bracket
         * class (a fullwidth hyphen, an ASCII hyphen, whitespace or the | character), then four
         * digits; for example 123-4567 matches.
         */
        val postalCodeDigitsRegexValidation =
            ConfigurationKey("PostalCodeRegexValidation", "\\d{3}[\\uFF0D|\\u002D|\\s]\\d{4}")
        val searchSuggestionsMinLength = ConfigurationKey("SearchSuggestionsMinLength", 1)
        val minSupportVersionAndroid = ConfigurationKey<String?>("MinSupportVersionAndroid", null)
        val minSupportVersionMessageAndroid = ConfigurationKey<String?>("MinSupportVersionMessageAndroid", null)
        val warningVersionAndroid = ConfigurationKey<String?>("WarningVersionAndroid", null)
        val warningVersionMessageAndroid = ConfigurationKey<String?>("WarningVersionMessageAndroid", null)
        val updateVersionUrlAndroid = ConfigurationKey<String?>("UpdateVersionUrlAndroid", null)
        val searchTermLimit = ConfigurationKey<String?>("SearchTermLimit", null)
        val queueEnabled = ConfigurationKey("QueueEnabled", false)
        val queueItCustomerId = ConfigurationKey("QueueItCustomerId", "")
        val queueItEventId = ConfigurationKey("QueueItEventId", "")
        val queueItLayoutName = ConfigurationKey("QueueItLayoutName", "")
        /**
         * The L suffix makes T Long; without it the default would be an Int and the key's type
         * would change with it.
         */
        val queueTicketEnterValidMillis = ConfigurationKey("QueueTicketEnterValidMillis", 0L)
        val queueTicketBreakValidMillis = ConfigurationKey("QueueTicketBreakValidMillis", 0L)
        val minCharsForAddressLookup = ConfigurationKey("MinCharsForAddressLookup", 3)
        val maxItemsInBasket = ConfigurationKey("MaxItemsInBasket", 995)
        val lokaliseSdkToken = ConfigurationKey("LokaliseSdkToken", "")
        val lokaliseProjectId = ConfigurationKey("LokaliseProjectId", "")
        val productListNameRegexValidation = ConfigurationKey<String?>("ProductListNameRegexValidation", null)
        val productListMaxListCount = ConfigurationKey<Int?>("ProductListMaxListCount", null)
        val productListMaxListItemCount = ConfigurationKey<Int?>("ProductListMaxListItemCount", null)
        val oneTrustAppIdAndroid = ConfigurationKey("OneTrustAppIDAndroid", "")
        val oneTrustCdnLocationAndroid = ConfigurationKey("OneTrustCdnLocationAndroid", "")
        val abandonedBasketOrderLimit = ConfigurationKey("AbandonedBasketOrderLimit", 1)
        /**
         * Kept as the string "19:00", so T is String here, unlike the delivery-time keys, which
         * parse their defaults into LocalTime up front.
         */
        val abandonedBasketFireTime = ConfigurationKey("AbandonedBasketFireTime", "19:00")
        val abandonedBasketLife = ConfigurationKey("AbandonedBasketLife", 3)
        val mhraUrl = ConfigurationKey<String?>("MhraUrl", null)
        val manualAddressErrorPageId = ConfigurationKey<String?>("ManualAddressErrorPageId", null)
        val accessDeniedUrlAndroid = ConfigurationKey<String?>("AccessDeniedUrlAndroid", null)
        val contactUsUrl = ConfigurationKey<String?>("ContactUsURL", null)
        val chatUrl = ConfigurationKey<String?>("ChatURL", null)
        val quickAddOrderTotalEnabled = ConfigurationKey("QuickAddOrderTotalEnabled", false)
        val headlineMaxCharacterLimit = ConfigurationKey("HeadlineMaxCharacterLimit", 60)
        val bodyMaxCharacterLimit = ConfigurationKey("BodyMaxCharacterLimit", 1500)
        val nicknameMaxCharacterLimit = ConfigurationKey("NicknameMaxCharacterLimit", 40)
        val searchSuggestionsTimeout = ConfigurationKey("SearchSuggestionsTimeout", 3600L)
        val searchSuggestionsLimit = ConfigurationKey("SearchSuggestionsLimit", 10)
        val noResultSearchSuggestionsLimit = ConfigurationKey("NoResultSearchSuggestionsLimit", 5)
        val searchSuggestionsAsYouTypeDelayMillis =
            ConfigurationKey(
                "SearchSuggestionsAsYouTypeDelayMillis",
                300L
            )
        val oneTrustConsentSdks = ConfigurationKey("OneTrustConsentSdks", "")
        val accountDeletionUrl = ConfigurationKey("AccountDeletionUrl", "")
        val paymentPolicyUrl = ConfigurationKey("PaymentPolicyUrl", "")
        val financingOptsInstalmentUrl = ConfigurationKey("FinancingOptsInstalmentUrl", "")
        val financingOptionsNameOptionName = ConfigurationKey("FinancingOptionsNameOptionName", "Alcampo Dua Visa")
        val analyticsSessionInactivityThreshold = ConfigurationKey("AnalyticsSessionInactivityThreshold", 1800L)
        val financingOptsCreditCardUrl = ConfigurationKey("FinancingOptsCreditCardUrl", "")
        val addressLookupFlowMain = ConfigurationKey("AddressLookupFlowMain", "UK_POSTCODE")
        val addressLookupFlowSecondary = ConfigurationKey("AddressLookupFlowSecondary", "UK_POSTCODE")
        val saverSlotsMinimumLengthInMinutes = ConfigurationKey<String?>("SaverSlotsMinimumLengthInMinutes", null)
        val supportedLookupCountries = ConfigurationKey("SupportedLookupCountries", "GB")
        val billingAddressNameRegex = ConfigurationKey("BillingAddressNameRegex", "")
        val billingAddressTaxNumberRegex = ConfigurationKey("BillingAddressTaxNumberRegex", "")
        val billingAddressAddressLine1Regex = ConfigurationKey("BillingAddressAddressLine1Regex", "")
        val billingAddressAddressLine2Regex = ConfigurationKey("BillingAddressAddressLine2Regex", "")
        val billingAddressCityRegex = ConfigurationKey("BillingAddressCityRegex", "")
        val billingAddressPostalCodeRegex = ConfigurationKey("BillingAddressPostalCodeRegex", "")
        val mealPlannerFalseDoorAnimationUrl = ConfigurationKey("MealPlannerFalseDoorAnimationUrl", "")
        val firebaseProductImpressionBatchSize = ConfigurationKey("FirebaseProductImpressionBatchSize", 150)
        val firebaseMaxFieldLength = ConfigurationKey("FirebaseMaxFieldLength", 100)
        val embraceAppIdAndroid = ConfigurationKey("EmbraceAppIdAndroid", "")
        val referencePriceSavingsInfoUrl = ConfigurationKey("ReferencePriceSavingsInfoUrl", "")
        val charsAllowedValidation = ConfigurationKey("CharsAllowedValidation", "")
        val universalAddressLearnMorePageId = ConfigurationKey<String?>("UniversalAddressLearnMorePageId", null)
        val pharmacyRegulatorLink = ConfigurationKey<String?>("PharmacyRegulatorLink", null)
    }

    /**
     * Compares name and defaultValue only, because T is erased at runtime; ConfigurationKey("X",
     * 5) and ConfigurationKey("X", 5L) differ since a boxed Int never equals a boxed Long, while
     * two keys named X with null defaults are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationKey<*>) return false

        if (name != other.name) return false
        if (defaultValue != other.defaultValue) return false

        return true
    }

    /**
     * Matches equals by hashing the same two fields: result = 31 * name.hashCode() + the default's
     * hash, with a null default contributing 0, so equal keys always share a hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfigurationKey(name=$name, defaultValue=$defaultValue)"
    }
}
