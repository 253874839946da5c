/*
 * Declares an empty internal interface for meal planner callbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner

internal interface MealPlannerCallBacks
