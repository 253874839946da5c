/*
 * Wraps a recipe collection id string in a typed Reference, so it cannot be mixed up with other id
 * kinds. The companion CREATOR is what getCreator hands to the Reference base. It rebuilds an
 * instance from a plain string and allocates typed arrays.
 */
package com.renmero.mobile.android.lib.recipes.domain.model

import com.renmero.mobile.android.core.common.reference.Reference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory

class RecipeCollectionIdReference(value: String) : Reference<RecipeCollectionIdReference>(value) {

    override fun getCreator(): ReferenceFactory<RecipeCollectionIdReference> = CREATOR

    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<RecipeCollectionIdReference> =
            object : ReferenceFactory<RecipeCollectionIdReference>() {
                // Builds a new wrapper around the given string without validating it, so any
                // string, even an empty one, is accepted.
                override fun fromString(string: String): Reference<*> = RecipeCollectionIdReference(string)
                override fun newArray(size: Int): Array<RecipeCollectionIdReference?> = arrayOfNulls(size)
            }
    }
}
