/*
 * Supplies three sample lists of tab titles for previews: three short titles, the same set with a
 * very long middle title, and eleven single-letter tabs.
 */
package com.renmero.mobile.android.core.ui.salt.tabs

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class TabsPreviewParameterProvider : PreviewParameterProvider<List<String>> {
    override val values: Sequence<List<String>>
        get() =
            sequenceOf(
                listOf("Favorites", "Regulars", "Shopping Lists"),
                listOf("Favorites", "Regulars but with an Extremely Long Title", "Shopping Lists"),
                listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K"),
            )
}
