package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

/**
 * Called when the user taps a restart control of the recipe assistant.
 */
typealias RestartClickListener = () -> Unit
