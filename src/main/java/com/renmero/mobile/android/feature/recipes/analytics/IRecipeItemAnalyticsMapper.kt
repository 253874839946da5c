/*
 * Declares an empty marker interface, implemented by RecipeItemAnalyticsMapper.
 */
package com.renmero.mobile.android.feature.recipes.analytics

interface IRecipeItemAnalyticsMapper
