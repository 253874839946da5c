package com.renmero.mobile.android.core.ui.salt.button.enums

/**
 * M is the default button height and width; S is the compact one.
 */
enum class SaltButtonSize {
    S,
    M,
}
