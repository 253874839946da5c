/*
 * Holds a home page tile: an image, a title and the HomePageEntityDto it points to, with only
 * description nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class HomePageComponentDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: RecipesImageDto,
    @SerializedName("title")
    val title: String,
    @SerializedName("homePageEntity")
    val homePageEntity: HomePageEntityDto,
    @SerializedName("description")
    val description: String?,
)
