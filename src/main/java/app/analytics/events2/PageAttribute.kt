/*
 * Pairs an attribute type with its list of string values.
 */
package app.analytics.events2

data class PageAttribute(
    val pageAttributeType: PageAttributeType,
    val pageAttributeValues: List<String>
)
