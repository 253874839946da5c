/*
 * Holds a form as ordered sections of fields plus an optional title.
 */
package app.form.model

data class Form constructor(
    val sections: List<Section>,
    val title: String? = null
)
