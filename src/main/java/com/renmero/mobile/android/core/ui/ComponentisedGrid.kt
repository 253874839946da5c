/*
 * Lays out a section's components as a column of rows, two cells per row, each cell an equal-width
 * tappable image. The presentation mapper picks each cell's image, and the two callbacks report
 * taps and first display.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentsSection
import com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper

/**
 * A grid section's components, two to a row, each its image (as the mapper picks it); a tap gives
 * the component, and each reports itself once shown.
 */
@Composable
fun componentisedGrid(
    modifier: Modifier,
    section: ComponentsSection,
    presentationMapper: ComponentPresentationMapper,
    onClick: (Component) -> Unit,
    onVisible: (Component) -> Unit,
) {
    Column(modifier) {
        // Entries that are not Component are dropped before chunking. An odd count leaves a last
        // row with one cell: five components give rows of 2, 2 and 1.
        section.components.filterIsInstance<Component>().chunked(2).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                // The effect is keyed on uniqueKey, so onVisible runs when a component first
                // enters composition, and again only if its key changes or it leaves and returns.
                row.forEach { component ->
                    LaunchedEffect(component.uniqueKey()) { onVisible(component) }
                    val image = presentationMapper.findImage(component)
                    // weight(1f) splits the row evenly, so a lone cell fills the whole row.
                    // Because padding comes before clickable in the chain, taps on the padding do
                    // not reach onClick.
                    Box(Modifier.weight(1f).padding(Spacing.spacing1()).clickable { onClick(component) }) {
                        // With no image the model is null, and the description falls back to the
                        // component's label.
                        AsyncImage(model = image?.url, contentDescription = image?.altText ?: component.label, modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}
