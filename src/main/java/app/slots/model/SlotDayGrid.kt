/*
 * Holds sections, each a header row over its time rows, plus a footer message that may be null.
 */
package app.slots.model

data class SlotDayGrid(
    var sections: List<Section>,
    var footerMessage: String? = null
) {
    data class Section(
        var headerRow: SlotHeaderRow,
        var timeRows: List<SlotTimeRow>
    )
}
