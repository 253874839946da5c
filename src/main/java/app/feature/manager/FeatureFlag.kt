/*
 * Lists the known feature flags, each with the id used to look up its value, optional display
 * text, and two switches that FeaturesRepository.loadFeatures reads through the companion. When
 * flags load, server values for ids marked in development are dropped, and user values for ids
 * that refuse user override are dropped too, so the two switches decide which source can turn a
 * flag on. The companion builds both id sets once from all entries and checks membership by id
 * string, so ids that match no entry pass both checks. FeatureChecker takes entries and passes
 * their id to the repository.
 */
package app.feature.manager

/**
 * An id is compared as an exact string against the server and user rows. displayName and
 * description default to null, featureInDevelopment to false and userOverrideEnabled to true, so
 * an entry that gives only an id is read from the server and can be overridden by a user value
 * when toggling is on.
 */
enum class FeatureFlag constructor(
    val id: String,
    val displayName: String? = null,
    val description: String? = null,
    val featureInDevelopment: Boolean = false,
    val userOverrideEnabled: Boolean = true
) {
    /**
     * This is the only entry with userOverrideEnabled false, so loadFeatures always filters out a
     * stored user value for it, and within loadFeatures the map from the previous load can hold it
     * only from server rows. When isFeatureTogglingEnabled finds it off in both places,
     * loadFeatures reads no user rows at all, and every flag comes from the server alone.
     */
    USER_FEATURE_FLAG_TOGGLING(id = "ffsett",
        displayName = "Toggle feature flags",
        description = "Show the Feature Flags menu option in developer settings to allow users to toggle feature flags",
            userOverrideEnabled = false),
    LOYALTY(id = "loyalty", displayName = "Loyalty", description = "Show the loyalty home card"),
    /**
     * Marked in development, so loadFeatures drops its server row. For example, a server row with
     * enabled true never reaches the map, and isFeatureEnabled returns false unless toggling is on
     * and a user row sets it true, because user rows are not filtered by this switch.
     */
    ORDER_DETAILS_EDIT_SLOT(id = "ORDER_DETAILS_EDIT_SLOT",
                            displayName = "Order details edit slot",
                            description = "Ability to edit the slot for a checked out order",
                            featureInDevelopment = true),
    DELIVERY_PASS(id = "dp", displayName = "Delivery Pass", description = "Get free deliveries with Delivery Pass"),
    LOYALTY_REDEEMING(id = "loyred", displayName = "Loyalty redeeming", description = "Enable loyalty redeeming"),
    LOYALTY_EARNINGS(id = "loyear", displayName = "Loyalty earnings", description = "Show loyalty earnings on checkout summary and order details screens"),
    INTERNATIONAL_ADDRESSES(id = "intadd", displayName = "International addresses", description = "Enable adding of international addresses"),
    ADDRESS_BOOK(id = "homedel", displayName = "Address Book", description = "Enable Address Book"),
    TERMS_AND_CONDITIONS(id = "tc", displayName = "Terms & Conditions", description = "Enable link to Terms & Conditions from Checkout Summary screen"),
    TERMS_AND_CONDITIONS_SWITCH(id = "tcs", displayName = "Terms & Conditions Switch", description = "Enable switch to accept Terms & Conditions from Checkout Summary screen"),
    /**
     * Has no description, so that stays null; it is also in development, so only a user value can
     * turn it on.
     */
    ADDRESS_LOOKUP_ANALYTICS(id = "ala", displayName = "Enable reporting of address lookup events", featureInDevelopment = true),
    FAILED_PAYMENTS_PREVENT_CHECKOUT(id = "fppco", displayName = "Failed Payments Prevent CheckOut", description = "Enable checkout prevention in response to declined payments"),
    USE_LOGIN_FOR_REGISTRATION(id = "mlfr", displayName = "Use login for registration", description = "Use the SSO login screen for customer registration instead of the SSO registration screen"),
    READ_ONLY_CONTACT_DETAILS(id = "ecam",
                              displayName = "External customer account management",
                              description = "External customer account management"),
    NON_SAVED_PAYMENT_CARDS(id = "mpay.nsc",
                            displayName = "Non-saved payment cards",
                            description = "Non-saved payment cards"),
    ORDERS_AB_TESTING(id = "moabt",
                      displayName = "AB testing for active fops in orders",
                      description = "AB testing for active fops in orders",
                      featureInDevelopment = true),
    ORDER_RECEIPT_PDF(id = "ord.pdf",
                      displayName = "Order Receipt PDF",
                      description = "Order Receipt PDF"),
    EXTERNAL_WALLET(id = "ew",
                    displayName = "External wallet",
                    description = "Payment methods are externally managed"),
    NEW_AUTH(id = "msso", displayName = "Use new authentication flow", description = "Use new authentication flow",
             featureInDevelopment = true),
    FEATURED_PRODUCTS_IN_HOME(id = "mfphp", displayName = "Featured products on home screen", description = "Featured products on home screen"),
    HOME_PAGE_CARDS_NEXT_SLOT(id = "mnscrd",
                           displayName = "Home page cards, next available slot",
                           description = "When enabled, the next available slot card can be shown on home page"),
    /**
     * FeaturesRepository.isFeatureEnabled treats this id as on for one build flavour when the
     * loaded map has no value for it; a loaded false still wins, because the map is checked before
     * that fallback.
     */
    STORE_SELECTOR(id = "stse", displayName = "Store selector",
                                description = "Force user to select an store and to be logged in before accessing home screen"),
    NEW_SUMMARY_COMPONENT(id = "ffnsmc", displayName = "New summary component",
                                         description = "Order summary is showed in a sticky widget at the bottom of the screen that can be expanded"),
    CHECKOUT_WALK(id = "mcow",
                           displayName = "Checkout Walk",
                           description = "Enable Checkout Walk flow"),
    NEW_DELIVERY_CARD(id = "mdcod",
                      displayName = "New delivery card",
                      description = "New delivery card in Order detail",
                      featureInDevelopment = true),
    LOKALISE_SDK(
        id = "loksdk",
        displayName = "Lokalise SDK",
        description = "Enables retailer string changes to be downloaded on app start"),
    LOKALISE_SDK_PRE_RELEASE(
        id = "lokpre",
        displayName = "Lokalise SDK pre-release",
        description = "Enables retailer string changes to be previewed on designated pre-release accounts"),
    HOME_PAGE_CARDS_CENTRE_BOTTOM(id = "mcbcrd",
            displayName = "Home page cards, centre and bottom card",
            description = "When enabled, the redesigned home page cards will appear in the centre and bottom positions",
            featureInDevelopment = true),
    FAVORITES_PROMOTION_FILTER(id = "fpf",
            displayName = "Favorites promotion filter",
            description = "Shows a toggle button on favorites page, which can be turned on to filter items on promotion",
            featureInDevelopment = true),
    /**
     * From here on each entry gives only an id equal to its own name, so it takes every default:
     * no display text, server values kept, and open to user override.
     */
    ACCESS_DENIED(id = "ACCESS_DENIED"),
    AEPTU(id = "AEPTU"),
    AGE_RESTRICTION_VISIBILITY(id = "AGE_RESTRICTION_VISIBILITY"),
    AVIF_SUPPORT(id = "AVIF_SUPPORT"),
    BILLING_ADDRESS_REQUIRED(id = "BILLING_ADDRESS_REQUIRED"),
    BILLING_MANAGEMENT(id = "BILLING_MANAGEMENT"),
    BOP_LARGER_PRODUCT_IMAGES(id = "BOP_LARGER_PRODUCT_IMAGES"),
    BOP_RELATED_PRODUCT(id = "BOP_RELATED_PRODUCT"),
    BOP_SIMILAR_PRODUCT(id = "BOP_SIMILAR_PRODUCT"),
    CATEGORY_EVENTS_PAGE(id = "CATEGORY_EVENTS_PAGE"),
    CCT_AUTH(id = "CCT_AUTH"),
    COMBINED_SLOT_ADDRESS_UI(id = "COMBINED_SLOT_ADDRESS_UI"),
    COMPONENTIZED_SHOP_IN_SHOP(id = "COMPONENTIZED_SHOP_IN_SHOP"),
    COMPONENTIZED_STATIC_PAGES(id = "COMPONENTIZED_STATIC_PAGES"),
    COMPOSABLE_ORDERS(id = "COMPOSABLE_ORDERS"),
    COMPOSE_ADVERTS_FOP(id = "COMPOSE_ADVERTS_FOP"),
    COMPOSE_BOP(id = "COMPOSE_BOP"),
    COMPOSE_CNC_MAP(id = "COMPOSE_CNC_MAP"),
    COMPOSE_FAVORITES(id = "COMPOSE_FAVORITES"),
    COMPOSE_FOP(id = "COMPOSE_FOP"),
    COMPOSE_SHOPPING_LISTS(id = "COMPOSE_SHOPPING_LISTS"),
    COMPOSE_SUMMARY_WIDGET(id = "COMPOSE_SUMMARY_WIDGET"),
    CONFIGURABLE_FOP(id = "CONFIGURABLE_FOP"),
    CONTENT_EXPERIENCE_ID(id = "CONTENT_EXPERIENCE_ID"),
    COURIER_SELECTION(id = "COURIER_SELECTION"),
    DIETARY_AND_LIFESTYLE_FILTER_FAVORITES(id = "DIETARY_AND_LIFESTYLE_FILTER_FAVORITES"),
    DYNAMIC_IMAGES(id = "DYNAMIC_IMAGES"),
    ECO_SLOTS(id = "ECO_SLOTS"),
    ENABLE_BASKET_SPLIT(id = "ENABLE_BASKET_SPLIT"),
    ENABLE_BASKET_SPLIT_API(id = "ENABLE_BASKET_SPLIT_API"),
    EXTENDED_TERMS_AND_CONDITIONS(id = "EXTENDED_TERMS_AND_CONDITIONS"),
    FEATURED_OMNIBUS(id = "FEATURED_OMNIBUS"),
    FEATURED_PRODUCTS_BOP(id = "FEATURED_PRODUCTS_BOP"),
    FILTERS_UX_UPDATES(id = "FILTERS_UX_UPDATES"),
    FISCAL_INVOICE_CARD(id = "FISCAL_INVOICE_CARD"),
    FORCE_AGE_RESTRICTION_ICON(id = "FORCE_AGE_RESTRICTION_ICON"),
    FORCE_AGE_RESTRICTION_TICKBOX(id = "FORCE_AGE_RESTRICTION_TICKBOX"),
    FORCE_AGE_RESTRICTION_UNDERAGE(id = "FORCE_AGE_RESTRICTION_UNDERAGE"),
    FORCE_AGE_RESTRICTION_URL(id = "FORCE_AGE_RESTRICTION_URL"),
    GA4_ADD_TO_BASKET(id = "GA4_ADD_TO_BASKET"),
    GA4_BEGIN_CHECKOUT(id = "GA4_BEGIN_CHECKOUT"),
    GA4_PURCHASE(id = "GA4_PURCHASE"),
    GA4_REMOVE_PROMOTION_CODE(id = "GA4_REMOVE_PROMOTION_CODE"),
    GA4_SEARCH_EVENT(id = "GA4_SEARCH_EVENT"),
    GA4_SELECT_FULFILLMENT_LOCATION(id = "GA4_SELECT_FULFILLMENT_LOCATION"),
    GA4_SLOT_BOOKED(id = "GA4_SLOT_BOOKED"),
    GA4_USE_PROMOTION_CODE(id = "GA4_USE_PROMOTION_CODE"),
    GA4_USE_REMOVE_LOYALTY(id = "GA4_USE_REMOVE_LOYALTY"),
    GA4_VIEW_BASKET(id = "GA4_VIEW_BASKET"),
    HIDE_PRODUCT_COUNT(id = "HIDE_PRODUCT_COUNT"),
    HIDE_QR_CODE_BUTTON(id = "HIDE_QR_CODE_BUTTON"),
    HIDE_REGULAR_PRICE(id = "HIDE_REGULAR_PRICE"),
    IN_APP_REVIEWS(id = "IN_APP_REVIEWS"),
    ITEMS_LEFT(id = "ITEMS_LEFT"),
    KOREAN_COUNTRY_OF_ORIGIN(id = "KOREAN_COUNTRY_OF_ORIGIN"),
    LOGGED_IN_COMPONENTISED_HP(id = "LOGGED_IN_COMPONENTISED_HP"),
    LOGGED_OUT_COMPONENTISED_HP(id = "LOGGED_OUT_COMPONENTISED_HP"),
    LOYALTY_PAYMENT(id = "LOYALTY_PAYMENT"),
    MARKETING_CONSENT_DIALOG(id = "MARKETING_CONSENT_DIALOG"),
    MARKETING_PREFERENCES(id = "MARKETING_PREFERENCES"),
    MEAL_PLANING(id = "MEAL_PLANING"),
    MEAL_PLANING_FALSE_DOOR(id = "MEAL_PLANING_FALSE_DOOR"),
    MENU_CAMPAIGNS(id = "MENU_CAMPAIGNS"),
    MERGE_CART_WITH_EDITED_ORDER(id = "MERGE_CART_WITH_EDITED_ORDER"),
    MULTI_DAY_SLOTS(id = "MULTI_DAY_SLOTS"),
    NATIVE_PAYMENTS(id = "NATIVE_PAYMENTS"),
    ORDER_EDIT_DELTAS(id = "ORDER_EDIT_DELTAS"),
    ORDER_ITEMS(id = "ORDER_ITEMS"),
    ORDER_TRACKING(id = "ORDER_TRACKING"),
    PAYMENT_SELECTOR(id = "PAYMENT_SELECTOR"),
    PERSIST_SEARCH_TERM(id = "PERSIST_SEARCH_TERM"),
    PRODUCT_UNCAPPING(id = "PRODUCT_UNCAPPING"),
    PUSH_INCENTIVE_ON_LAUNCH(id = "PUSH_INCENTIVE_ON_LAUNCH"),
    QUICK_ADD(id = "QUICK_ADD"),
    RECIPES(id = "RECIPES"),
    RECIPE_ASSISTANT(id = "RECIPE_ASSISTANT"),
    REGISTER_THROUGH_LOGIN_PROMPT_CREATE(id = "REGISTER_THROUGH_LOGIN_PROMPT_CREATE"),
    REGULARS(id = "REGULARS"),
    REVIEW_HELPFULNESS(id = "REVIEW_HELPFULNESS"),
    REVIEW_TRANSLATIONS(id = "REVIEW_TRANSLATIONS"),
    SAVER_SLOTS(id = "SAVER_SLOTS"),
    SAVER_SLOTS_VARIANT_B(id = "SAVER_SLOTS_VARIANT_B"),
    SAVING_INFO_BANNER(id = "SAVING_INFO_BANNER"),
    SECONDARY_ADDRESS_LOOKUP_FLOW(id = "SECONDARY_ADDRESS_LOOKUP_FLOW"),
    SELF_SERVICE_REFUNDS(id = "SELF_SERVICE_REFUNDS"),
    SHOP_IN_SHOP_CATEGORY_PAGE(id = "SHOP_IN_SHOP_CATEGORY_PAGE"),
    SHOW_COUPONS(id = "SHOW_COUPONS"),
    SHOW_PROMO_PAGE(id = "SHOW_PROMO_PAGE"),
    SLOT_CHANGE_WHILE_EDIT_ORDER(id = "SLOT_CHANGE_WHILE_EDIT_ORDER"),
    SLOT_REDESIGN(id = "SLOT_REDESIGN"),
    SLOT_REDESIGN_GRID(id = "SLOT_REDESIGN_GRID"),
    SMART_SEARCH_SUGGESTIONS(id = "SMART_SEARCH_SUGGESTIONS"),
    SMART_SEARCH_SUGGESTIONS_RESULTS(id = "SMART_SEARCH_SUGGESTIONS_RESULTS"),
    SMP_BOTTOMNAV_AUTO_HIDE(id = "SMP_BOTTOMNAV_AUTO_HIDE"),
    SMP_HEADER_REDUCTION_TITLE(id = "SMP_HEADER_REDUCTION_TITLE"),
    SMP_HIDE_ON_SCROLL_TABS(id = "SMP_HIDE_ON_SCROLL_TABS"),
    SMP_REDUCE_SORT_FILTER(id = "SMP_REDUCE_SORT_FILTER"),
    SUB_TOTALS(id = "SUB_TOTALS"),
    TAX_NOTES(id = "TAX_NOTES"),
    UNPINNED_BUTTON_CHECKOUT_WALK(id = "UNPINNED_BUTTON_CHECKOUT_WALK"),
    USE_ENCRYPTED_SHARED_PREFERENCES(id = "USE_ENCRYPTED_SHARED_PREFERENCES"),
    VERIFIED_REVIEWS(id = "VERIFIED_REVIEWS"),
    YOUR_WALLET(id = "YOUR_WALLET");

    /**
     * Returns id unchanged; both names give the same string.
     */
    val featureId: String get() = id

    companion object {
        /**
         * Built once from values() after all entries exist; seven entries set
         * featureInDevelopment, so only their ids are in this set.
         */
        private val inDevelopmentFeatureIds = values().filter { it.featureInDevelopment }.map { it.id }.toSet()
        /**
         * Holds the ids of entries whose userOverrideEnabled is false; with the entries above,
         * that is only the flag-toggling entry.
         */
        private val userOverrideDisabledFeatureIds = values().filter { !it.userOverrideEnabled }.map { it.id }.toSet()

        @JvmStatic
        fun isFeatureInDevelopment(featureId: String) = inDevelopmentFeatureIds.contains(featureId)
        /**
         * Returns the stored set itself, typed as read-only; it is the same set that
         * isUserOverrideDisabled checks.
         */
        val nonOverridableFeatureIds: Set<String> get() = userOverrideDisabledFeatureIds
        /**
         * Returns true only for ids in that set; loadFeatures uses it to drop user rows, so user
         * rows with ids that match no entry are kept.
         */
        @JvmStatic
        fun isUserOverrideDisabled(featureId: String) = userOverrideDisabledFeatureIds.contains(featureId)
    }
}
