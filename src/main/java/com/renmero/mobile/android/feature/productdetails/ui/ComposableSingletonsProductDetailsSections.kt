/*
 * Holds a composable lambda that renders TableRows with a nutrition table of six rows and three
 * columns.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailsSection

/**
 * Only the header row sets its cells' flag to true; every other cell passes false. Each row has
 * exactly three cells, so all rows have the same cell count. The third row leaves its first cell
 * empty and carries the kcal figures for the energy row above it. The last row puts a footnote in
 * the first cell, matching the asterisk in the header, and leaves the other two empty. The same
 * rows are written out again in the success-content lambda, so edits here do not carry over there.
 */
internal val sectionsLambda: @Composable () -> Unit = {
    TableRows(
        listOf(
            ProductDetailsSection.Table.Row(
                listOf(
                    ProductDetailsSection.Table.Row.Cell("Typical Values", true),
                    ProductDetailsSection.Table.Row.Cell("Per 100ml", true),
                    ProductDetailsSection.Table.Row.Cell("Per 250ml (%*)", true),
                ),
            ),
            ProductDetailsSection.Table.Row(
                listOf(
                    ProductDetailsSection.Table.Row.Cell("Energy", false),
                    ProductDetailsSection.Table.Row.Cell("1.6kJ", false),
                    ProductDetailsSection.Table.Row.Cell("4kJ", false),
                ),
            ),
            ProductDetailsSection.Table.Row(
                listOf(
                    ProductDetailsSection.Table.Row.Cell("", false),
                    ProductDetailsSection.Table.Row.Cell("0.4kcal", false),
                    ProductDetailsSection.Table.Row.Cell("1kcal (0%)", false)
                ),
            ),
            ProductDetailsSection.Table.Row(
                listOf(
                    ProductDetailsSection.Table.Row.Cell("Fat:", false),
                    ProductDetailsSection.Table.Row.Cell("0g", false),
                    ProductDetailsSection.Table.Row.Cell("0g (0%)", false)
                ),
            ),
            ProductDetailsSection.Table.Row(
                listOf(
                    ProductDetailsSection.Table.Row.Cell("of which saturates:", false),
                    ProductDetailsSection.Table.Row.Cell("0g", false),
                    ProductDetailsSection.Table.Row.Cell("0g (0%)", false)
                ),
            ),
            ProductDetailsSection.Table.Row(
                listOf(
                    ProductDetailsSection.Table.Row.Cell(
                        "*Reference intake of an average adult (8400kJ/2000kcal)",
                        false
                    ),
                    ProductDetailsSection.Table.Row.Cell("", false),
                    ProductDetailsSection.Table.Row.Cell("", false)
                ),
            ),
        ),
    )
}
