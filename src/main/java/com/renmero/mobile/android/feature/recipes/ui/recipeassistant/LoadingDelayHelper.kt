package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import kotlinx.coroutines.delay

/**
 * Holds no state; both constructors produce an equivalent instance.
 */
internal class LoadingDelayHelper() {
    constructor(i: Int) : this()

    /**
     * Holds the assistant's next message back for a moment, so that its loading state shows first.
     */
    suspend fun showLoadingDelay() = delay(LOADING_DELAY_MS)

    companion object {
        private const val LOADING_DELAY_MS = 1000L
    }
}
