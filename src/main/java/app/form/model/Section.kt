/*
 * Groups an ordered list of fields under an optional section title.
 */
package app.form.model

data class Section constructor(
    val fields: List<FormField>,
    val title: String? = null
)
