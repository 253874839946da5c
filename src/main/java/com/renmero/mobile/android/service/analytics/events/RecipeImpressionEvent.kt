package com.renmero.mobile.android.service.analytics.events

class RecipeImpressionEvent {

    // All compared values are always null, so any two instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RecipeImpressionEvent
    }

    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * The text is constant, so every instance prints the same, just as equals treats all instances
     * as equal.
     */
    override fun toString(): String =
        "RecipeImpressionEvent(recipeId=null, recipeName=null, recipeCollectionId=null, recipeCollectionName=null, servings=null, totalTime=0)"
}
