/*
 * Gson-mapped home-page section made of a title and its ordered list of HomePageComponentDto
 * entries.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RecipeComponentsOnHomePageDto(
	@SerializedName("title") val title: String,
	@SerializedName("homePageComponents") val homePageComponents: List<HomePageComponentDto>
)
