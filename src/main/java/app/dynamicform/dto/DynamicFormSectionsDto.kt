/*
 * Gson model of a titled form split into sections, each holding its own fields.
 */
package app.dynamicform.dto

import com.google.gson.annotations.SerializedName

class DynamicFormSectionsDto(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("sections")
    val sections: List<DynamicSectionDto> = emptyList()
)
