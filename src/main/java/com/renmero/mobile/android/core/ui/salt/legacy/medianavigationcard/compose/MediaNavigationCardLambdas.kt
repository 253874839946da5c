/*
 * Defines composable lambdas for rendering media cards. One passes the fields of a
 * RemoteImageParams to the shared Image composable. The other three each build a
 * MediaNavigationCard with fixed MediaCardContent and differ only in how long the title and
 * description are.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.ColorPainter
import com.google.crypto.tink.shaded.protobuf.a
import com.renmero.mobile.android.core.ui.Image

/**
 * Modifier, URL, content description and content scale are passed through unchanged, and the
 * placeholder and fallback painters are both built from the same call.
 */
public val remoteImageLambda: @Composable (RemoteImageParams) -> Unit = {
    Image(
        modifier = it.modifier,
        imageUrl = it.url,
        contentDescription = it.contentDescription,
        previewPlaceholder = ColorPainter(a.z(currentComposer, currentComposer)),
        previewFallbackImage = ColorPainter(a.z(currentComposer, currentComposer)),
        contentScale = it.contentScale,
    )
}

/**
 * showNavigationIcon is not given, so its default of true applies.
 */
public val bookDeliveryCardLambda: @Composable () -> Unit = {
    MediaNavigationCard(
        content =
            MediaCardContent(
                cardImage =
                    MediaCardImage(
                        imageUrl = "",
                        contentDescription = "Content description",
                    ),
                cardTitle = "Book a delivery",
                description = "Content line ",
            ),
    )
}

/**
 * "Title text" repeated five times gives a 50-character title with no description, which stays
 * null.
 */
public val titleTextCardLambda: @Composable () -> Unit = {
    MediaNavigationCard(
        content =
            MediaCardContent(
                cardImage =
                    MediaCardImage(
                        imageUrl = "",
                        contentDescription = "this is content description",
                    ),
                cardTitle = "Title text".repeat(5),
            ),
    )
}

/**
 * "Content line" repeated ten times gives a 120-character description.
 */
public val contentLineCardLambda: @Composable () -> Unit = {
    MediaNavigationCard(
        content =
            MediaCardContent(
                cardImage =
                    MediaCardImage(
                        imageUrl = "",
                        contentDescription = "Content description",
                    ),
                cardTitle = "Title line",
                description = "Content line".repeat(10),
            ),
    )
}
