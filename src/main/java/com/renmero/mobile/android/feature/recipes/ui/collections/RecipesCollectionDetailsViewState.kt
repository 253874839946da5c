/*
 * Sealed base for the collection details states, so when expressions over it can be exhaustive.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

internal sealed class RecipesCollectionDetailsViewState
