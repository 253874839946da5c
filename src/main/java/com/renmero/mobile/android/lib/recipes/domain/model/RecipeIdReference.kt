/*
 * Wraps a recipe id string in a typed Reference. getCreator returns the shared CREATOR, which the
 * Reference base uses to rebuild instances from strings and to allocate typed arrays.
 */
package com.renmero.mobile.android.lib.recipes.domain.model

import com.renmero.mobile.android.core.common.reference.Reference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory

class RecipeIdReference(value: String) : Reference<RecipeIdReference>(value) {

    override fun getCreator(): ReferenceFactory<RecipeIdReference> = CREATOR

    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<RecipeIdReference> = object : ReferenceFactory<RecipeIdReference>() {
            // Returns a fresh RecipeIdReference for any input string and does no validation.
            override fun fromString(string: String): Reference<*> = RecipeIdReference(string)
            override fun newArray(size: Int): Array<RecipeIdReference?> = arrayOfNulls(size)
        }
    }
}
