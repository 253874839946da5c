/*
 * Defines a fixed set of button styles. Each style bundles the color resources a button uses in
 * its normal, pressed and disabled states, plus a flag that marks light variants. Because the
 * class is sealed and every style is a data object, a `when` over `SaltButtonType` can be
 * exhaustive, and each style is one shared instance compared by identity. Adding a style means
 * supplying all nine colors and the flag, and every exhaustive `when` must then handle it.
 */
package com.renmero.mobile.android.core.ui.salt.button.enums

import androidx.annotation.ColorRes

/**
 * Each Int parameter is a color resource ID rather than a packed ARGB value, so it has to be
 * resolved through the app's resources before drawing. The class has no disabled background color
 * and no unpressed icon color.
 */
sealed class SaltButtonType(
    @ColorRes
    val backgroundColor: Int,
    @ColorRes
    val pressedBackgroundColor: Int,
    @ColorRes
    val textColor: Int,
    @ColorRes
    val pressedTextColor: Int,
    @ColorRes
    val disabledTextColor: Int,
    @ColorRes
    val pressedIconColor: Int,
    @ColorRes
    val borderColor: Int,
    @ColorRes
    val pressedBorderColor: Int,
    @ColorRes
    val disabledBorderColor: Int,
    val isLight: Boolean,
) {
    /**
     * `Primary`, `Secondary` and `Action` each have a matching Light variant. In each pair the
     * base style sets `isLight` to false and the Light variant sets it to true.
     */
    data object Primary : SaltButtonType(
        backgroundColor = 2131099805,
        pressedBackgroundColor = 2131099806,
        textColor = 2131099795,
        pressedTextColor = 2131099809,
        disabledTextColor = 2131099810,
        pressedIconColor = 2131099808,
        borderColor = 2131099790,
        pressedBorderColor = 2131099791,
        disabledBorderColor = 2131099789,
        isLight = false,
    )

    data object PrimaryLight : SaltButtonType(
        backgroundColor = 2131099800,
        pressedBackgroundColor = 2131099801,
        textColor = 2131099799,
        pressedTextColor = 2131099803,
        disabledTextColor = 2131099804,
        pressedIconColor = 2131099802,
        borderColor = 2131099797,
        pressedBorderColor = 2131099798,
        disabledBorderColor = 2131099796,
        isLight = true,
    )

    data object Secondary : SaltButtonType(
        backgroundColor = 2131099827,
        pressedBackgroundColor = 2131099828,
        textColor = 2131099817,
        pressedTextColor = 2131099830,
        disabledTextColor = 2131099831,
        pressedIconColor = 2131099829,
        borderColor = 2131099812,
        pressedBorderColor = 2131099813,
        disabledBorderColor = 2131099811,
        isLight = false,
    )

    data object SecondaryLight : SaltButtonType(
        backgroundColor = 2131099822,
        pressedBackgroundColor = 2131099823,
        textColor = 2131099821,
        pressedTextColor = 2131099825,
        disabledTextColor = 2131099826,
        pressedIconColor = 2131099824,
        borderColor = 2131099819,
        pressedBorderColor = 2131099820,
        disabledBorderColor = 2131099818,
        isLight = true,
    )

    data object Action : SaltButtonType(
        backgroundColor = 2131099742,
        pressedBackgroundColor = 2131099743,
        textColor = 2131099731,
        pressedTextColor = 2131099745,
        disabledTextColor = 2131099746,
        pressedIconColor = 2131099744,
        borderColor = 2131099729,
        pressedBorderColor = 2131099730,
        disabledBorderColor = 2131099728,
        isLight = false,
    )

    data object ActionLight : SaltButtonType(
        backgroundColor = 2131099737,
        pressedBackgroundColor = 2131099738,
        textColor = 2131099736,
        pressedTextColor = 2131099740,
        disabledTextColor = 2131099741,
        pressedIconColor = 2131099739,
        borderColor = 2131099734,
        pressedBorderColor = 2131099735,
        disabledBorderColor = 2131099733,
        isLight = true,
    )

    /**
     * Of the seven styles, `Ghost` is the only one with `isLight` true that has no non-light
     * counterpart.
     */
    data object Ghost : SaltButtonType(
        backgroundColor = 2131099781,
        pressedBackgroundColor = 2131099782,
        textColor = 2131099780,
        pressedTextColor = 2131099784,
        disabledTextColor = 2131099785,
        pressedIconColor = 2131099783,
        borderColor = 2131099778,
        pressedBorderColor = 2131099779,
        disabledBorderColor = 2131099777,
        isLight = true,
    )
}
