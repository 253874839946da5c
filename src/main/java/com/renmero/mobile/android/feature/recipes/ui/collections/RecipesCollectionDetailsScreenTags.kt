/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

internal class RecipesCollectionDetailsScreenTags
