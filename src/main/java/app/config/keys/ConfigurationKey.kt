package app.config.keys

import org.joda.time.LocalTime

/**
 * T is inferred from the default, so nullable keys need an explicit type such as <String?>.
 */
@SuppressWarnings("MagicNumber")
class ConfigurationKey<T>(val name: String, val defaultValue: T) {

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationKey<*>) return false

        // Keys with the same name but different defaults are not equal.
        return name == other.name && defaultValue == other.defaultValue
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // This combines the same two fields as equals, so equal keys hash equally. A null default
        // contributes 0.
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfigurationKey(name=$name, defaultValue=$defaultValue)"
    }

    /**
     * Every key is built when the companion is first used, so the LocalTime defaults are parsed
     * once, at that point.
     */
    companion object {

        val maxDeliveryAddresses = ConfigurationKey("MaximumNumberOfDeliveryAddresses", 5)

        val groceryListMaxItems = ConfigurationKey("GroceryListMaxItems", 1500)

        val customerServicesEmail = ConfigurationKey<String?>("CustomerServicesEmail", null)

        val customerServicesPhone = ConfigurationKey<String?>("CustomerServicesPhoneNo", null)

        val maxQuantityPerProduct = ConfigurationKey("MaxQuantityPerProduct", 99)

        val mapDefaultLatitude = ConfigurationKey<Double?>("MapDefaultLat", null)

        val mapDefaultLongitude = ConfigurationKey<Double?>("MapDefaultLong", null)

        val mapDefaultZoom = ConfigurationKey<Double?>("MapDefaultZoom", null)

        /** Evening delivery time */
        val eveningDeliveryTime = ConfigurationKey(
            "EveningDeliveryTime",
            LocalTime.parse("18,0")
        )

        /** Noon delivery time */
        val noonDeliveryTime = ConfigurationKey(
            "NoonDeliveryTime",
            LocalTime.parse("12,0")
        )

        val numberOfDeliverySlotDays = ConfigurationKey("NumberOfDeliverySlotDays", 3)

        val termsAndConditionsUrl = ConfigurationKey<String?>("TermsAndConditionsUrl", null)

        /**
         * The \$ keeps the dollar literal, so it acts as the regex end anchor and not as template
         * syntax.
         */
        val postalCodeRegexValidation =
            ConfigurationKey("PostalCodeRegexValidation", "^[a-zA-Z]{1,2}[0-9][0-9A-Za-z]{0,1}[0-9][A-Za-z]{2}\$")

        /** Minimum number of characters required to fetch search suggestions */
        val searchSuggestionsMinLength = ConfigurationKey("SearchSuggestionsMinLength", 1)

        /** Min version of application that will support by backend */
        val minSupportVersionAndroid = ConfigurationKey<String?>("MinSupportVersionAndroid", null)

        /** Message shown to user when min supported version is more than installed version **/
        val minSupportVersionMessageAndroid = ConfigurationKey<String?>("MinSupportVersionMessageAndroid", null)

        /** Warning version of application **/
        val warningVersionAndroid = ConfigurationKey<String?>("WarningVersionAndroid", null)

        /** Message shown to user when warning support version is more than installed version **/
        val warningVersionMessageAndroid = ConfigurationKey<String?>("WarningVersionMessageAndroid", null)

        /** Link to `Play store` version of application **/
        val updateVersionUrlAndroid = ConfigurationKey<String?>("UpdateVersionUrlAndroid", null)

        /** The max number of search terms a user may have */
        val searchTermLimit = ConfigurationKey<Int?>("SearchTermLimit", null)

        /** Is the Queue It page enabled */
        val queueEnabled = ConfigurationKey("QueueEnabled", false)

        /** Id of the Queue It customer space */
        val queueItCustomerId = ConfigurationKey("QueueItCustomerId", "")

        /** Id of the Queue It event */
        val queueItEventId = ConfigurationKey("QueueItEventId", "")

        /** Name of the Queue It layout */
        val queueItLayoutName = ConfigurationKey("QueueItLayoutName", "")

        /** Number of millis the Queue It enter ticket is valid for */
        val queueTicketEnterValidMillis = ConfigurationKey("QueueTicketEnterValidMillis", 0L)

        /** Number of millis the Queue It break ticket is valid for */
        val queueTicketBreakValidMillis = ConfigurationKey("QueueTicketBreakValidMillis", 0L)

        /** Minimum number of characters given before address lookup request will be issued */
        val minCharsForAddressLookup = ConfigurationKey("MinCharsForAddressLookup", 3)

        @Suppress("MagicNumber")
        val maxItemsInBasket = ConfigurationKey("MaxItemsInBasket", 995)

        /** Lokalise sdk token */
        val lokaliseSdkToken = ConfigurationKey("LokaliseSdkToken", "")

        /** Lokalise project id */
        val lokaliseProjectId = ConfigurationKey("LokaliseProjectId", "")
    }
}
