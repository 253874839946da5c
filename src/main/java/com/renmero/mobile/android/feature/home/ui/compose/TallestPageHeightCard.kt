/*
 * Wraps one component as a composable function object that draws its media navigation card at full
 * width, with the shared cardTheme and no click action. Each invocation rebuilds the card content
 * from the mapper's image and the component's label and description.
 */
package com.renmero.mobile.android.feature.home.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardContent
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaCardImage
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose.MediaNavigationCard
import com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper

public class TallestPageHeightCard(
    private val mapper: ComponentPresentationMapper,
    private val component: Component,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Takes the full width the caller's constraints allow.
        val dynamicModifier: Modifier = Modifier.fillMaxWidth()

        // A missing image gives an empty URL and empty alt text. findImage is called separately
        // for each of the two fields.
        val content = MediaCardContent(
            MediaCardImage(
                mapper.findImage(component)?.url.orEmpty(),
                mapper.findImage(component)?.altText.orEmpty(),
            ),
            component.label,
            component.description
        )

        MediaNavigationCard(
            content = content,
            style = cardTheme,
            modifier = dynamicModifier,
        )
    }
}
