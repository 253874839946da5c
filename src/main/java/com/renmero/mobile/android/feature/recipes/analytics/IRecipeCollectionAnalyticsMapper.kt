/*
 * Declares an empty marker interface, implemented by RecipeCollectionAnalyticsMapper.
 */
package com.renmero.mobile.android.feature.recipes.analytics

interface IRecipeCollectionAnalyticsMapper
