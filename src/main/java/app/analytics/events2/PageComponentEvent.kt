package app.analytics.events2

import java.util.UUID
import org.joda.time.DateTime

/**
 * A Page Component represents a component which has reached the viewport (not the same as the Android UI Element).
 * It is used to track impressions of things like promotions and is associated with a page view.
 */
data class PageComponentEvent(
    val pageViewId: UUID,
    val pageComponents: List<PageComponent>,
) {
    /**
     * The timestamp is taken when this object is built, so build it when the component reaches the
     * viewport. copy() runs the constructor again and so takes a fresh timestamp.
     */
    data class PageComponent(
        val type: PageComponentType,
        val fields: List<ComponentField>,
    ) {
        // Set on creation; not part of equals, hashCode or toString.
        val timestamp: DateTime = DateTime.now()

        enum class PageComponentType {
            /**
             * Use when a promo link is being displayed on a page.
             */
            PROMO_LINK_IMPRESSION,

            /**
             * Use when a wallet is being displayed on a page.
             */
            WALLET_ITEM_IMPRESSION,

            /**
             * Use when a category tile is being displayed on a page.
             */
            CATEGORY_TILE_IMPRESSION,
            CARD_IMPRESSION,
            LIST_IMPRESSION,
        }

        /**
         * Every value is text, so positions such as CARD_POSITION and flags such as IS_DEFAULT are
         * carried as strings.
         */
        data class ComponentField(
            val name: FieldName,
            val value: String,
        ) {
            /**
             * Read [id], not the constant name. The promotion and product ids are camelCase
             * (PROMOTION_ID gives "promotionId"), while the wallet, category, card and list ids
             * repeat the constant name.
             */
            enum class FieldName(val id: String) {
                PROMOTION_ID("promotionId"),

                PROMOTION_TEXT("promotionText"),

                PROMOTION_TYPE("promotionType"),

                PROMOTION_SEQUENCE("promotionSequence"),

                PRODUCT_ID("productId"),

                PRODUCT_SEQUENCE("productSequence"),

                // Payment Methods (Wallet Items) Wallet Items:

                /**
                 * A value indicating whether the payment method (wallet item) is the user's default payment method.
                 */
                IS_DEFAULT("IS_DEFAULT"),
                /**
                 * The payment method (wallet item) identifier.
                 */
                WALLET_ITEM_ID("WALLET_ITEM_ID"),
                // Browse By Category Card Impressions:

                /**
                 * The category identifier of the tile being displayed.
                 */
                CATEGORY_ID("CATEGORY_ID"),
                /**
                 * The position of the category tile in the list of category tiles on the page.
                 */
                SEQUENCE("SEQUENCE"),
                // Promotion Card Impressions:

                /**
                 * The type of promo which is being displayed
                 */
                CARD_TYPE("CARD_TYPE"),
                /**
                 * The position of the promo in the horizontally scrolling list of promo's on the page.
                 */
                CARD_POSITION("CARD_POSITION"),
                // Shopping Lists Lists Impressions:

                /**
                 * Unique list identifier
                 */
                LIST_ID("LIST_ID"),
                /**
                 * The total amount of products in a list
                 */
                LIST_TOTAL_UNITS("LIST_TOTAL_UNITS"),
                /**
                 * The position of the list in the horizontally scrolling list of lists on the page
                 */
                LIST_SEQUENCE("LIST_SEQUENCE"),
            }
        }
    }
}
