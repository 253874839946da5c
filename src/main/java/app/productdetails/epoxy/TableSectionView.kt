/*
 * Renders a product table section by rebuilding a striped table from rows of cells each time
 * setRows is called. Rows alternate between even and odd layouts. Cells use a header or plain
 * layout, and accessibility text is built from the header row and from the first column's row
 * label.
 */
package app.productdetails.epoxy

import android.content.Context
import android.view.View
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import app.product.details.ProductSection.Table.Row
import com.morrisons.atm.mobile.android.R

class TableSectionView : FrameLayout {
    constructor(context: Context) : super(context, null, 0)
    init {
        inflate(context, R.layout.product_details_table_section, this)
    }

    /** The view with this id in this layout, for the models that bind it. */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun setRows(rows: List<Row>) {
        // Clears the old rows so repeated calls replace the table instead of appending to it.
        findViewById<LinearLayout>(R.id.catalogue_section_table).removeAllViewsInLayout()

        // Last non-blank row label, reused by rows whose first cell is blank
        var rowLabel = ""

        // The index picks the stripe: rows 0 and 2 use the even layout, rows 1 and 3 the odd one.
        // An empty list leaves the table empty.
        rows.forEachIndexed { rowIndex, item ->
            val tableRow = if (rowIndex % 2 == 0) {
                LayoutInflater
                    .from(findViewById<LinearLayout>(R.id.catalogue_section_table).context)
                    .inflate(
                        R.layout.product_details_table_row_even,
                        findViewById<LinearLayout>(R.id.catalogue_section_table),
                        false
                    ) as TableRow
            } else {
                LayoutInflater
                    .from(findViewById<LinearLayout>(R.id.catalogue_section_table).context)
                    .inflate(
                        R.layout.product_details_table_row_odd,
                        findViewById<LinearLayout>(R.id.catalogue_section_table),
                        false
                    ) as TableRow
            }

            item.cells.forEachIndexed { cellIndex, cell ->

                val cellTextView = if (cell.isHeader) {
                    LayoutInflater.from(tableRow.context)
                        .inflate(R.layout.product_details_table_cell_header, tableRow, false) as TextView
                } else {
                    LayoutInflater.from(tableRow.context)
                        .inflate(R.layout.product_details_table_cell, tableRow, false) as TextView
                }

                // The header row, the first column and empty or "-" cells get no unit description.
                // Only row 0 is also hidden from accessibility, so screen readers skip the header
                // row itself.
                if (rowIndex == 0 || cellIndex == 0 || TextUtils.isEmpty(cell.data) || cell.data == "-") {
                    if (rowIndex == 0) {
                        tableRow.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                        cellTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    }
                } else {
                    // The unit is the header cell in the same column with asterisks removed. For
                    // example, header "Per 100g*" and cell "5g" give "5g Per 100g. ". If the
                    // header row has fewer cells than this column, the unit is blank.
                    val unitOfMeasure = if (rows[0].cells.size > cellIndex) {
                        Regex("\\*")
                            .replace(rows[0].cells[cellIndex].data, "")
                    } else {
                        ""
                    }
                    cellTextView.contentDescription = "${cell.data} $unitOfMeasure. "
                }

                // In data rows, a first cell is described by the latest non-blank label. Rows
                // "Fat" then "" both read as "Fat", so blank label cells repeat the label above
                // them.
                if (rowIndex != 0 && cellIndex == 0) {
                    if (cell.data.isNotBlank()) {
                        rowLabel = cell.data
                    }
                    cellTextView.contentDescription = rowLabel
                }

                cellTextView.apply {
                    text = cell.data
                    // The label column aligns to the start and value columns to the end, all
                    // vertically centred.
                    gravity = if (cellIndex == 0) {
                        Gravity.START or Gravity.CENTER_VERTICAL
                    } else {
                        Gravity.END or Gravity.CENTER_VERTICAL
                    }
                }
                tableRow.addView(cellTextView)
            }
            findViewById<LinearLayout>(R.id.catalogue_section_table).addView(tableRow)
        }
    }
}
