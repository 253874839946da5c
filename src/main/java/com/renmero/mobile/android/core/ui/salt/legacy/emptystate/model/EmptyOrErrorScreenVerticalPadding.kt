package com.renmero.mobile.android.core.ui.salt.legacy.emptystate.model

/**
 * Vertical padding around an empty or error state. EmptyOrErrorStateView picks its dimension by
 * the declaration order of the first four entries (SPACE_2, SPACE_4, SPACE_16, DEFAULT); the
 * composable EmptyOrErrorScreen reads DEFAULT, SMALL, LARGE and NONE.
 */
enum class EmptyOrErrorScreenVerticalPadding {
    SPACE_2,
    SPACE_4,
    SPACE_16,
    DEFAULT,
    SMALL,
    LARGE,
    NONE,
}
