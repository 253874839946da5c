/*
 * PageEvent records one user interaction or modal display on a page. It is tied to a page view
 * through pageViewId, so it can be matched with other events from the same page. Each event holds
 * exactly one PageEventType and, optionally, a list of typed string attributes, which defaults to
 * empty when omitted. The nested enums fix the allowed event kinds, the attribute keys and a set
 * of button-action labels, so callers choose from closed sets rather than building raw strings.
 */
package app.analytics.events2

import java.util.UUID

/**
 * As a data class, equality and hashCode compare pageViewId, type and attributes, and list
 * equality is ordered. So two events with the same attributes in a different order are not equal.
 */
data class PageEvent(
    /**
     * The page view identifier that can be used to correlate other events on the page with.
     */
    val pageViewId: UUID,
    val type: PageEventType,
    val attributes: List<Attribute> = emptyList(),
) {
    /**
     * Pairs a key with a free-form string value that is not checked against the key. Numeric or
     * boolean data must be turned into text by the caller, so a sequence of 3 becomes "3".
     */
    data class Attribute(
        val type: AttributeType,
        val value: String,
    ) {
        /**
         * Each id is the string key for the attribute. PROMO_PRODUCT_ID and PRODUCT_ID share the
         * id "productId", so an id string alone does not pick out a single constant.
         */
        enum class AttributeType(val id: String) {
            PDF_DOWNLOAD_COMPLETED("PDFDownloadCompleted"),
            REMOVE_PAYMENT_METHOD_ITEM_ID("walletId"),
            REMOVE_PAYMENT_METHOD_COMPLETED("userCompletedRemoval"),
            PROMO_ID("promotionId"),
            PROMO_PRODUCT_ID("productId"),
            PROMO_SEQUENCE("sequence"),
            UNAVAILABLE_ITEMS_ALERT_DISPLAYED("unavailableItemsAlertDisplayed"),
            USER_COMPLETED_ADD("userCompletedAdd"),
            TOGGLE_STATE("toggleState"),

            // Catalogue glance by category
            CATEGORY_ID("categoryId"),

            // Change delivery option
            USER_ACTION("userAction"),

            // Download Receipt
            ORDER_ID("orderId"),

            // QrCode failure
            PRODUCT_ID("productId"),
            /**
             * Carried alongside PRODUCT_ID under the same comment group, with its own separate id.
             */
            RETAILER_PRODUCT_ID("retailerProductId"),

            // List Actions Modal
            LIST_ID("listId"),
        }

        /**
         * Each actionName is a display-style label with spaces and capitals, such as "Products
         * removed", rather than a camel-case key like the AttributeType ids.
         */
        enum class ButtonAction(val actionName: String) {
            CLOSE("Close"),
            PRODUCTS_REMOVED("Products removed"),
            ADD_TO_CART("Add to cart"),
            NO_NETWORK("No Network"),
            ERROR("Error"),

            // List Actions Modal
            EDIT_LIST("Edit list"),
            /**
             * DELETE_LIST and EDIT_LIST are grouped with CANCEL as the List Actions Modal choices.
             * SAVE is listed below for the Edit List Name Modal.
             */
            DELETE_LIST("Delete list"),
            CANCEL("Cancel"),

            // Edit List Name Modal
            SAVE("Save"),
        }
    }

    /**
     * The description is a human-readable sentence, not an identifier. Code that needs a stable
     * key would have to use the constant's name, since descriptions are free prose.
     */
    enum class PageEventType(val description: String) {
        EXTERNAL_CUSTOMER_DETAILS_BUTTON_CLICKED("User clicked update button and was redirected to an external account management system"),
        ADD_ALL_TO_TROLLEY_BUTTON_CLICKED("User clicked add all to trolley button"),
        DOWNLOAD_RECEIPT_BUTTON_CLICKED("User clicked download receipt button"),
        ADD_NEW_PAYMENT_METHOD_BUTTON_CLICKED("User clicked add a new payment method button"),
        REMOVE_PAYMENT_METHOD_CLICKED("User clicked remove payment method"),
        PLACE_ORDER_CHECKBOX_CLICKED("User accepted terms and conditions"),
        PROMO_LINK_CLICKED("User clicked on a promotional link"),
        CATEGORY_TILE_CLICKED("User clicked a category tile"),
        CATEGORY_TILE_SEE_ALL_CLICKED("User clicked the See all button to see all category tiles"),
        EDIT_ORDER_BUTTON_CLICKED("User clicked edit order button"),
        CHECKOUT_ORDER_BUTTON_CLICKED("User clicked checkout order button"),
        SUMMARY_COMPONENT_EXPANDED("User expanded the summary component"),
        SUMMARY_COMPONENT_COLLAPSED("User collapsed the summary component"),
        INSTANT_SHOP_BUTTON_CLICKED("User clicked on instant shop button"),
        HOMEPAGE_INSTANT_SHOP_CARD_CLICKED("User clicked on the homepage instant shop card"),
        INSTANT_SHOP_TROLLEY_CARD_CLICKED("User clicked on the trolley instant shop card"),
        /**
         * Unlike the click entries around it, this one and the other modal entries describe a
         * display, not a user click.
         */
        INSTANT_SHOP_REMOVE_FROM_BASKET_MODAL("The remove instant shop from basket modal is displayed"),
        INSTANT_SHOP_MODAL_DISPLAYED("The instant shop modal is displayed to the user"),
        ADD_PAYMENT_METHOD_MODAL_DISPLAYED("An add payment method modal was displayed"),
        CHANGE_SLOT_BUTTON_CLICKED("User clicked change slot button"),
        CONFIRM_SLOT_BUTTON_CLICKED("User clicked confirm slot button"),
        CONTINUE_SHOPPING_BUTTON_CLICKED("User clicked continue shopping button"),
        HOMEPAGE_SLOT_BOOKING_CARD_CLICKED("User clicked on the homepage slot booking card"),
        CHANGE_DELIVERY_BUTTON_CLICKED("User clicked change delivery button"),
        ELLIPSIS_CLICKED("User clicked the ellipsis on a product front of pack"),
        MANUAL_ADD_TO_FAVORITES("User manually added product to favorites"),
        MANUAL_REMOVE_FROM_FAVORITES("User manually removed product from favorites"),
        CNC_COMPONENT_EXPANDED("User expanded the CnC component"),
        NO_MAP_APPS_AVAILABLE("The user does not have any compatible map applications on their device"),
        CNC_COMPONENT_COLLAPSED("User collapsed the CnC component"),
        MAP_IMAGE_CLICKED("User clicked map image to open directions"),
        DELIVERY_COMPONENT_EXPANDED("User expanded the delivery component"),
        DIRECTIONS_BUTTON_CLICKED("User clicked directions button to open directions"),
        QR_CODE_BUTTON_CLICKED("User clicked QR code button"),
        DELIVERY_COMPONENT_COLLAPSED("User collapsed the delivery component"),
        QR_CODE_FAILURE("QR code failed to display"),
        LIST_CREATED("A new list was created"),
        EMPTY_LIST_PRODUCT_SEARCH_CLICKED("User clicked the search button to browse products for an empty list"),
        LIST_DELETED("A list was deleted"),
        LIST_NAME_CHANGED("The name of a list was changed"),
        LIST_ACTIONS_MODAL_DISPLAYED("A modal to delete or edit the name of a list was displayed"),
        FAVORITES_TAB_CLICKED("User clicked on the favorites tab"),
        LISTS_TAB_CLICKED("User clicked on the shopping lists tab"),
        DELETE_LIST_MODAL_DISPLAYED("A modal to delete a list was displayed"),
        EDIT_NAME_MODAL_DISPLAYED("A modal to edit the name of a list was displayed"),
        PRODUCT_ADDED_TO_LIST("A product was added to a list"),
        PRODUCT_REMOVED_FROM_LIST("A product was removed from a list"),
    }
}
