/*
 * Shows a component's selected image in a rounded card. The image loads at original size and is
 * cropped to fill the width. A loading animation shows while the image loads and when it fails.
 * The component is reported as clicked when tapped and as an impression once its image loads.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImage
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.ui.utils.LoadingLottieAnimationView
import androidx.compose.ui.layout.ContentScale

@Composable
fun LeadImage(
    component: Component,
    modifier: Modifier,
    onComponentClicked: (Component) -> Unit,
    onComponentImpression: (Component) -> Unit,
    componentImageSelector: (Component) -> ComponentImage?,
    testTag: String = "lead_image"
) {
    // The test tag adds the component id, so several lead images on one screen can each be found
    // in tests.
    LeadImageCard(modifier = modifier.focusable().testTag("${testTag}_${component.id}").clip(RoundedCornerShape(dimensionResource(id = R.dimen.margin_small)))) {
        // The selector may return null. The request data and description are then null.
        val photo = componentImageSelector.invoke(component)
        val clickable = Modifier
            .fillMaxWidth()
            .clickable(enabled = component.targetUri.isNotBlank()) { onComponentClicked.invoke(component) }

        SubcomposeAsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .size(Size.ORIGINAL)
                .data(photo?.url)
                .build(),
            contentDescription = photo?.altText?.let { it.ifEmpty { stringResource(id = R.string.image_description_default) } },
            modifier = clickable,
            contentScale = ContentScale.Crop,
        ) {
            // Error is grouped with Loading, so a failed image keeps showing the loading
            // animation.
            when (painter.state) {
                is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> LoadingLottieAnimationView()
                else -> {
                    SubcomposeAsyncImageContent()
                    if (painter.state is AsyncImagePainter.State.Success) {
                        // The impression fires only on a successful load. Keying on the component
                        // means it fires once per component, not on every recomposition.
                        LaunchedEffect(component) { onComponentImpression.invoke(component) }
                    }
                }
            }
        }
    }
}

@Composable
private fun LeadImageCard(modifier: Modifier, content: @Composable () -> Unit) {
    // The card uses the same corner radius as the caller's clip, so its shape, clip and elevation
    // outline match.
    val cornerRoundedShape = RoundedCornerShape(dimensionResource(id = R.dimen.margin_small))

    Card(
        modifier = modifier.fillMaxWidth().focusable().clip(cornerRoundedShape),
        shape = cornerRoundedShape,
        backgroundColor = colorResource(id = R.color.window_background),
        elevation = dimensionResource(id = R.dimen.elevation_default),
        content = content
    )
}
