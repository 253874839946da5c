/*
 * Key function that throws NullPointerException for every index and never returns a key.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

private class DefaultItemKeyLambda : (Int) -> Any {
    override fun invoke(index: Int): Any = throw NullPointerException()
}
