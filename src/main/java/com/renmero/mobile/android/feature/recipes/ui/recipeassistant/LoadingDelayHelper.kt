package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

/**
 * Holds no state; both constructors produce an equivalent instance.
 */
internal class LoadingDelayHelper() {
    constructor(i: Int) : this()

    companion object
}
