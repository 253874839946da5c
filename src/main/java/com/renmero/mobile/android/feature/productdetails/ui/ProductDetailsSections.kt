/*
 * Renders product detail sections as full-width or caller-sized cards: one card with a title and
 * HTML body for a detail section or a detailed description, and one card with a title and a
 * striped table. Table data flows from ProductDetailsSectionTable into TableRows, which builds
 * both the visible grid and what screen readers announce. TableRows treats the first row as column
 * headers and hides it from accessibility. It appends each header's text to the spoken value of
 * matching cells in later rows, so each data row is read as one unit.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetailsSection
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.compatibility.fromHtmlToAnnotatedString
import com.renmero.mobile.android.feature.productdetails.R

@Composable
fun ProductDetailsSectionDetail(
    modifier: Modifier,
    section: ProductDetailsSection.Detail,
) {
    CardView(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(modifier = Modifier.padding(Spacing.spacing6)) {
            Text(
                text = section.title,
                style = SaltTypography.bodyLarge,
            )
            // The body is HTML turned into an annotated string at the subtitle font size, so its
            // inline markup matches the size of the style applied here.
            Text(
                text = section.body.fromHtmlToAnnotatedString(fontSize = SaltTypography.subtitle.fontSize),
                style = SaltTypography.subtitle,
            )
        }
    }
}

@Composable
fun ProductDetailsSectionDetailedDescription(modifier: Modifier, detailedDescription: ProductDetails.DetailedDescription) {
    CardView(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            modifier =
                Modifier
                    .padding(Spacing.spacing6)
                    .testTag("product_details_detailed_description"),
        ) {
            Text(
                text = detailedDescription.title,
                modifier = Modifier.testTag("product_details_detailed_description_title"),
                style = SaltTypography.bodyLarge,
            )
            Text(
                text = detailedDescription.body.fromHtmlToAnnotatedString(fontSize = SaltTypography.subtitle.fontSize),
                modifier =
                    Modifier.testTag(
                        "product_details_detailed_description_body",
                    ),
                style = SaltTypography.subtitle,
            )
        }
    }
}

@Composable
fun ProductDetailsSectionTable(
    modifier: Modifier = Modifier,
    section: ProductDetailsSection.Table,
) {
    CardView(
        modifier = modifier,
    ) {
        Column(modifier = Modifier.padding(Spacing.spacing6)) {
            // Being focusable gives the title its own focus stop, separate from the table rows
            // below it.
            Text(
                text = section.title,
                style = SaltTypography.bodyLarge,
                modifier = Modifier.focusable(),
            )

            TableRows(rows = section.rows)
        }
    }
}

@Composable
fun TableRows(rows: List<ProductDetailsSection.Table.Row>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is filled only while row 0 is handled, and later rows read it by cell index. Every
        // later row must therefore have no more non-first cells than the first row has cells.
        val headers = mutableListOf<String>()
        rows.forEachIndexed { rowIndex, row ->
            val backgroundColor = if (rowIndex % 2 == 0) colorResource(id = R.color.background_primary) else Color.Transparent
            if (rowIndex == 0) {
                // Asterisks are stripped so they are not spoken, e.g. "Weight*" is stored as
                // "Weight".
                row.cells.forEach { headers.add(it.data.replace("*", "")) }
            }
            val rowModifier =
                Modifier
                    .background(backgroundColor)
                    .run {
                        if (rowIndex == 0) {
                            // Clearing semantics with an empty block removes the header row and
                            // its cells from the accessibility tree. Header text is instead spoken
                            // after each value in later rows.
                            this.clearAndSetSemantics {} // hide table header
                        } else {
                            // Focusable plus merged semantics make each data row a single focus
                            // stop that reads its cells' descriptions together.
                            this.focusable().semantics(mergeDescendants = true) {}
                        }
                    }
            Row(modifier = rowModifier, horizontalArrangement = Arrangement.Start) {
                row.cells.forEachIndexed { cellIndex, cell ->
                    val textStyle =
                        if (cell.isHeader) {
                            SaltTypography.bodySmallMedium
                        } else {
                            SaltTypography.subtitle
                        }
                    val dataDescription = cell.data
                    var contentDescription: String
                    // The first cell of a data row is read as-is. Other non-blank cells other than
                    // "-" get their column header appended, e.g. "5 kg" under "Weight" becomes "5
                    // kg Weight. ". All other cells get an empty description, including blank and
                    // "-" cells.
                    when {
                        (rowIndex > 0 && cellIndex == 0 && dataDescription.isNotBlank()) -> {
                            contentDescription = dataDescription
                        }

                        (cellIndex > 0 && dataDescription.isNotBlank() && dataDescription != "-") -> {
                            contentDescription = "$dataDescription ${headers[cellIndex]}. "
                        }

                        else -> {
                            contentDescription = ""
                        }
                    }
                    Text(
                        text = cell.data,
                        style = textStyle,
                        textAlign = if (cellIndex == 0) TextAlign.Start else TextAlign.End,
                        modifier =
                            Modifier
                                .weight(weight = 1f)
                                .align(alignment = Alignment.CenterVertically)
                                .padding(dimensionResource(id = R.dimen.spacing_2))
                                .semantics(mergeDescendants = false) {
                                    // This replaces the cell's spoken text with the description
                                    // built above, so "-" and blank cells add nothing to the
                                    // merged row.
                                    this.contentDescription = contentDescription
                                },
                    )
                }
            }
        }
    }
}
