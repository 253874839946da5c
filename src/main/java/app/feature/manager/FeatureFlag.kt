package app.feature.manager

/**
 * Each flag is matched by id against stored featureId values, compared exactly and
 * case-sensitively. By default a flag is released and users may override it.
 */
enum class FeatureFlag constructor(
    val id: String,
    val displayName: String? = null,
    val description: String? = null,
    val featureInDevelopment: Boolean = false,
    val userOverrideEnabled: Boolean = true
) {
    /**
     * With userOverrideEnabled = false, stored user rows for this id are dropped on load, so only
     * a server row can turn on the toggling menu.
     */
    USER_FEATURE_FLAG_TOGGLING(id = "ffsett",
        displayName = "Toggle feature flags",
        description = "Show the Feature Flags menu option in developer settings to allow users to toggle feature flags",
            userOverrideEnabled = false),
    LOYALTY(id = "loyalty", displayName = "Loyalty", description = "Show the loyalty home card"),
    /**
     * Flags marked featureInDevelopment have their server values ignored on load. They can only be
     * switched on by a user row, and only while toggling is enabled.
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
     * Without a description, the description stays null, so displayName is the only text for this
     * flag.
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
            featureInDevelopment = true);

    companion object {
        /**
         * Both sets are built once from the enum entries on first companion access. An id that
         * matches no entry counts as neither in development nor override-disabled.
         */
        private val inDevelopmentFeatureIds = values().filter { it.featureInDevelopment }.map { it.id }.toSet()
        private val userOverrideDisabledFeatureIds = values().filter { !it.userOverrideEnabled }.map { it.id }.toSet()

        @JvmStatic
        fun isFeatureInDevelopment(featureId: String) = inDevelopmentFeatureIds.contains(featureId)
        @JvmStatic
        fun isUserOverrideDisabled(featureId: String) = userOverrideDisabledFeatureIds.contains(featureId)
    }
}
