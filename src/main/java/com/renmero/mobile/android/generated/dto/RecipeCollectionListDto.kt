/*
 * Gson-mapped list of collection summaries, whose totalCollections is read separately and is not
 * computed from collections.size.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipeCollectionListDto(
	@SerializedName("collections") val collections: List<RecipeCollectionDto>,
	@SerializedName("totalCollections") val totalCollections: Int
)
