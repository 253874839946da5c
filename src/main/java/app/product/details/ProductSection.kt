/*
 * Describes the forms product content can take: plain text, a titled detail, or a titled table of
 * cell rows.
 */
package app.product.details

sealed class ProductSection {
    data class Description(val description: String) : ProductSection()
    data class Detail(val title: String, val body: String) : ProductSection()
    data class Table(val title: String, val rows: List<Row>) : ProductSection() {
        data class Row(val cells: List<Cell>) {
            /**
             * Header status is set per cell, so one row can mix header and data cells.
             */
            data class Cell(val data: String, val isHeader: Boolean)
        }
    }
}
