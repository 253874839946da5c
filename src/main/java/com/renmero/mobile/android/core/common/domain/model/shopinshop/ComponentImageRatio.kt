package com.renmero.mobile.android.core.common.domain.model.shopinshop

/**
 * Width-to-height ratio of a component image. Parses either the wire value ("2:1") or the
 * constant's name; anything else gives null.
 */
enum class ComponentImageRatio(val value: String) {
    RATIO_1_1("1:1"),
    RATIO_2_1("2:1"),
    RATIO_4_1("4:1"),
    RATIO_6_1("6:1"),
    ;

    companion object {
        fun fromString(value: String?): ComponentImageRatio? =
            entries.firstOrNull { it.value == value || it.name.equals(value, ignoreCase = true) }

        fun fromValue(value: String?): ComponentImageRatio? = fromString(value)
    }
}
