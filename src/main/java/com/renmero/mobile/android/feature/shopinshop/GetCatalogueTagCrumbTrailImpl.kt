/*
 * Joins the tag history's names with "|" in order, dropping tags named "default". For example,
 * default, shoes, red gives "shoes|red", and an empty history gives "".
 */
package com.renmero.mobile.android.feature.shopinshop

import com.renmero.mobile.android.feature.shopinshop.ui.action.GetCatalogueTagCrumbTrail
import com.renmero.mobile.android.lib.browse.ui.items.TagHistory

class GetCatalogueTagCrumbTrailImpl(private val tagHistory: TagHistory) : GetCatalogueTagCrumbTrail {

    override operator fun invoke(): String {
        return tagHistory
            .getTags()
            .map { it.name }
            .filterNot { it == "default" }
            .joinToString("|")
    }
}
