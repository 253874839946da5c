package com.renmero.mobile.android.core.ui

/**
 * Look of the counter: DEFAULT is the full-width counter with labels, border and dividers; SMALL is
 * the compact one made of fixed-width icon buttons.
 */
enum class CounterStyle {
    DEFAULT,
    SMALL,
}
