package app.analytics.events2

@Suppress("EnumNaming")
data class BeginCheckoutEvent(
    /**
     * A value indicating where the user clicked the checkout (Begin checkout) button.
     */
    val fromLocation: Location,
) {
    /**
     * Only these two origins exist, so a checkout button anywhere else has no value to report
     * here.
     */
    enum class Location {
        BASKET,
        HOME,
    }
}
