/*
 * Product detail sections are either a titled text block or a titled table made of rows of cells.
 */
package com.renmero.mobile.android.core.common.domain.model.product

sealed class ProductDetailsSection {

    data class Detail(val title: String, val body: String) : ProductDetailsSection()

    data class Table(val title: String, val rows: List<Row>) : ProductDetailsSection() {

        data class Row(
            val cells: List<Cell>,
        ) {

            /**
             * Each cell marks whether it is a header.
             */
            data class Cell(val data: String, val isHeader: Boolean)
        }
    }
}
