/*
 * Flattens a PageAttribute into a Gson-serializable pair made of a type string and a list of
 * values.
 */
package app.analytics.event.dto

import app.analytics.events2.PageAttribute
import com.google.gson.annotations.SerializedName

data class PageAttributeDto(
    @SerializedName("pageAttributeType")
    val pageAttributeType: String,
    @SerializedName("pageAttributeValues")
    val pageAttributeValues: List<String>

) {

    /**
     * Takes the type's name property as the string and passes pageAttributeValues through
     * unchanged.
     */
    constructor(pageAttribute: PageAttribute) : this(
        pageAttributeType = pageAttribute.pageAttributeType.name,
        pageAttributeValues = pageAttribute.pageAttributeValues
    )

}
