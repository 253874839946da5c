/*
 * Lists the address flows and maps a stored string back to one.
 */
package com.renmero.mobile.android.lib.address.domain

enum class AddressFlow {
    DEFAULT,
    DEFAULT_CARRIERS_WEB,
    DEFAULT_DELIVER_TO,
    INTERNATIONAL,
    JAPAN,
    MANUAL_FORM,
    MANUAL_FORM_MAP,
    MANUAL_FORM_POSTCODE,
    ;

    companion object {
        /**
         * Exact, case-sensitive name match; null, "japan" or unknown text gives DEFAULT.
         */
        fun fromValue(value: String?): AddressFlow = entries.firstOrNull { it.name == value } ?: DEFAULT
    }
}
