/*
 * Draws a tappable card, at most 664dp wide, with a caller-drawn image slot above a row that holds
 * an optional title and description. The card builds the image's modifier itself (fixed 144dp
 * height, theme padding and a clip shape) and passes it, with the URL and description, to
 * imageContent as a RemoteImageParams. The caller renders the image from those values.
 * MediaNavigationCardTheme sets the line limits for both texts and the image padding.
 * rememberMediaNavigationCardTheme gives the default theme, which the card also compares against
 * to choose the clip.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Suppress("FunctionNameHasNeitherPreviewNorComposableSuffix") // it's Composable
@Composable
public fun MediaNavigationCard(
    modifier: Modifier = Modifier,
    cardContent: MediaCardContent,
    theme: MediaNavigationCardTheme = rememberMediaNavigationCardTheme(),
    imageContent: @Composable (RemoteImageParams) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Rounded corners only when the image keeps the default paddings
    val imageModifier = Modifier
        .height(144.dp)
        .fillMaxWidth()
        .padding(theme.imagePaddings)
        .clip(if (theme.imagePaddings == rememberMediaNavigationCardTheme().imagePaddings) MaterialTheme.shapes.medium else RectangleShape)

    CardView(
        modifier = modifier.widthIn(max = 664.dp),
        onClick = onClick,
    ) {
        // The card's vertical padding is its content's.
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(id = R.dimen.length_12)),
            verticalArrangement = Arrangement.Top,
        ) {
            // Nothing draws the image unless the caller passes imageContent, because the default
            // lambda ignores its argument. The caller must apply params.modifier to its image, or
            // the 144dp height, padding and clip are lost.
            imageContent(
                RemoteImageParams(
                    modifier = imageModifier,
                    url = cardContent.cardImage.imageUrl,
                    contentDescription = cardContent.cardImage.contentDescription,
                    contentScale = ContentScale.Crop,
                ),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing5),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight with fill = false limits the text column to the row's remaining width
                // without stretching it, so short text keeps its own width.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f, fill = false),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null title is skipped, but unlike the description, an empty title still
                    // produces a Text.
                    cardContent.cardTitle?.let { title ->
                        Text(
                            text = title,
                            style = SaltTypography.bodyLarge,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = theme.titleMaxLines,
                        )
                    }
                    // The description shows only when it is non-null and non-empty. Its top
                    // padding applies even when no title sits above it. With the default theme,
                    // neither text is truncated, since both limits are Int.MAX_VALUE.
                    cardContent.description?.takeIf { it.isNotEmpty() }?.let { contentText ->
                        Text(
                            modifier = Modifier.padding(top = Spacing.spacing3),
                            text = contentText,
                            style = SaltTypography.subtitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = theme.contentMaxLines,
                        )
                    }
                }
            }
        }
    }
}

@Composable
public fun rememberMediaNavigationCardTheme(): MediaNavigationCardTheme {
    // The default padding is spacing6 on start, end and top, with none at the bottom, so the image
    // sits directly on the text row's own padding.
    val spacing = Spacing.spacing6
    // Keying remember on spacing returns the same theme instance across recompositions.
    return remember(spacing) {
        MediaNavigationCardTheme(imagePaddings = PaddingValues(start = spacing, end = spacing, top = spacing))
    }
}
