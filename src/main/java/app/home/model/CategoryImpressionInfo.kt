/*
 * Pairs a category id with an integer sequence value.
 */
package app.home.model

data class CategoryImpressionInfo(
    val categoryId: String,
    val sequence: Int
)
