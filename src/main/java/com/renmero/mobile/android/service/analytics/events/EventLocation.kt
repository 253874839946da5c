package com.renmero.mobile.android.service.analytics.events

/**
 * Screen area an analytics event comes from; value is the text reported.
 */
enum class EventLocation(val value: String) {
    Category("category"),
    Search("search"),
    PreviousOrder("previous order"),
    UpcomingOrder("upcoming order"),
    ;

    val type: String get() = value

    enum class Source {
        HomePageCard,
    }
}
