package com.renmero.mobile.android.lib.order.domain.model

/**
 * A placed order's status, read from the server's status code. Unknown codes count as FUTURE.
 */
enum class Status(val value: String) {
    PICKING("PICKED"),
    FUTURE("FUTURE"),
    DELIVERED("DELIVERED"),
    CANCELLED("CANCELLED"),
    SCRATCHED("SCRATCHED");

    companion object {

        @JvmStatic
        fun fromValue(value: String?): Status = values().firstOrNull { it.value == value } ?: FUTURE

        @JvmStatic
        fun fromName(name: String?): Status = values().firstOrNull { it.name == name } ?: FUTURE
    }
}
