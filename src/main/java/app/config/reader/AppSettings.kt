package app.config.reader

import app.address.delivery.mapper.MapPosition
import org.joda.time.LocalTime

/**
 * Typed view of configuration values. Nullable members match keys whose ConfigurationKey default
 * is null.
 */
interface AppSettings {

    val mapDefaultPosition: MapPosition?

    val mapDefaultZoom: Double?

    /** Noon delivery time */
    val noonDeliveryTime: LocalTime

    /** Evening delivery time */
    val eveningDeliveryTime: LocalTime

    val customerServicesEmail: String?

    val customerServicesPhone: String?

    val termsAndConditionsUrl: String?

    val maxDeliveryAddresses: Int

    /**
     * The defaults in ConfigurationKey are 3 slot days, 99 per product, 995 basket items and 1500
     * grocery list items.
     */
    val numberOfDeliverySlotDays: Int

    val maxQuantityPerProduct: Int

    val maxItemsInBasket: Int

    val groceryListMaxItems: Int

    /**
     * This is a regex string, not a compiled pattern. The default allows no space, so "AB12CD"
     * matches and "AB1 2CD" does not.
     */
    val postalCodeRegexValidation: String?

    /** Min version of application that will support by backend */
    val minSupportVersionAndroid: String?

    /** Message shown to user when min supported version is more than installed version **/
    val minSupportVersionMessageAndroid: String?

    /** Warning version of application **/
    val warningVersionAndroid: String?

    /** Message shown to user when warning support version is more than installed version **/
    val warningVersionMessageAndroid: String?

    /** Link to Play Store version of application **/
    val updateVersionUrlAndroid: String?

    /** Minimum number of characters required to fetch search suggestions */
    val searchSuggestionsMinLength: Int

    /** The max number of search terms a user may have */
    val searchTermLimit: Int?

    /** Is the Queue It page enabled */
    val queueEnabled: Boolean

    /** Id of the Queue It customer space */
    val queueItCustomerId: String

    /** Id of the Queue It event */
    val queueItEventId: String

    /** Name of the Queue It layout */
    val queueItLayoutName: String

    /** Number of millis the Queue It enter ticket is valid for */
    val queueTicketEnterValidMillis: Long

    /** Number of millis the Queue It break ticket is valid for */
    val queueTicketBreakValidMillis: Long

    /** Minimum number of characters given before address lookup request will be issued */
    val minCharsForAddressLookup: Int

    /** Lokalise sdk token */
    val lokaliseSdkToken: String

    /** Lokalise project id */
    val lokaliseProjectId: String

    val primaryFeatureEnabled: Boolean

    val secondaryFeatureEnabled: Boolean
}
