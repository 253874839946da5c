package com.renmero.mobile.android.feature.recipes.data

/**
 * Has no members or constructor parameters, so instances carry no state.
 */
public class RecipeComponentsOnHomePageDtoMapper
