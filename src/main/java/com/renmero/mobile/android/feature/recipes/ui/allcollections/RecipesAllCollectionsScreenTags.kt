/*
 * Holds test tag constants for the collections content and error views.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

class RecipesAllCollectionsScreenTags {
    companion object {
        const val COLLECTIONS_CONTENT_TAG = "CollectionsContentTag"
        const val COLLECTIONS_ERROR_TAG = "CollectionsErrorTag"
    }
}
