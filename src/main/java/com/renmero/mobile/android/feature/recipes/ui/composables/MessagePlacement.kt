package com.renmero.mobile.android.feature.recipes.ui.composables

/**
 * Which side of the recipe chat a message bubble sits on.
 */
public enum class MessagePlacement {
    Left,
    Right,
}
