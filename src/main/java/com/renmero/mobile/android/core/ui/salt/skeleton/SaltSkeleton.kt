/*
 * Draws loading placeholders as rounded boxes filled with the theme's skeleton color, with one
 * composable for each kind of content. Each one adds the shared applySkeletonBackground modifier
 * to the caller's modifier, then adds its own size from dimension resources chosen by a size or
 * variant enum. The caller's modifier comes first, so a fixed width or height set there wins over
 * the sizes added here.
 */
package com.renmero.mobile.android.core.ui.salt.skeleton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize

/**
 * Width and height come only from resources, so this placeholder never depends on any content or
 * enum.
 */
@Composable
fun FixedSizeSkeleton(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .applySkeletonBackground()
            .width(dimensionResource(R.dimen.salt_fixed_size_skeleton_width))
            .height(dimensionResource(R.dimen.salt_fixed_size_skeleton_height)),
    )
}

@Composable
fun ButtonSkeleton(
    modifier: Modifier = Modifier,
    size: SaltButtonSize = SaltButtonSize.M,
    hasLabel: Boolean,
) {
    // This when is an expression, so it must cover every SaltButtonSize value, and a new size will
    // not compile until a height resource is mapped here.
    val height = when (size) {
        SaltButtonSize.S -> dimensionResource(R.dimen.salt_button_height_s)
        SaltButtonSize.M -> dimensionResource(R.dimen.salt_button_height_m)
    }

    val width = if (hasLabel) {
        height
    } else {
        dimensionResource(R.dimen.salt_button_width_no_label_default)
    }

    Box(
        modifier = modifier
            .applySkeletonBackground()
            .width(width)
            .height(height),
    )
}

@Composable
fun IconSkeleton(
    modifier: Modifier = Modifier,
    size: SaltIconSkeletonSize,
) {
    // Width and height get the same value, so the skeleton is square unless the caller's modifier
    // sets another size. For example, size M gives a square with sides of
    // salt_icon_skeleton_size_m.
    val iconSize = when (size) {
        SaltIconSkeletonSize.S -> dimensionResource(R.dimen.salt_icon_skeleton_size_s)
        SaltIconSkeletonSize.M -> dimensionResource(R.dimen.salt_icon_skeleton_size_m)
    }

    Box(
        modifier = modifier
            .applySkeletonBackground()
            .size(iconSize),
    )
}

@Composable
fun ImageSkeleton(
    modifier: Modifier = Modifier,
) {
    // This box sets no size of its own, so without a size in the modifier it shrinks to the
    // centered placeholder icon. The icon's null contentDescription lets accessibility services
    // skip it as decorative.
    Box(
        modifier = modifier.applySkeletonBackground(),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_salt_placeholder),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.salt_placeholder_icon_size)),
        )
    }
}

@Composable
fun TypographySkeleton(
    modifier: Modifier = Modifier,
    variant: SaltTypographySkeletonVariant = SaltTypographySkeletonVariant.TextM,
) {
    // Every variant shares this one width, and only the height changes with the variant.
    val shortWidth = dimensionResource(R.dimen.salt_skeleton_text_short_width)

    val height = when (variant) {
        SaltTypographySkeletonVariant.DisplayS -> dimensionResource(R.dimen.salt_skeleton_display_s_height)
        SaltTypographySkeletonVariant.DisplayM -> dimensionResource(R.dimen.salt_skeleton_display_m_height)
        SaltTypographySkeletonVariant.DisplayL -> dimensionResource(R.dimen.salt_skeleton_display_l_height)
        SaltTypographySkeletonVariant.TextS -> dimensionResource(R.dimen.salt_skeleton_text_s_height)
        SaltTypographySkeletonVariant.TextM -> dimensionResource(R.dimen.salt_skeleton_text_m_height)
    }

    Box(
        modifier = modifier
            .applySkeletonBackground()
            .width(shortWidth)
            .height(height),
    )
}

/** Clip to rounded corners and apply a base skeleton color as a background */
@Composable
private fun Modifier.applySkeletonBackground() = this
    .clip(RoundedCornerShape(dimensionResource(R.dimen.salt_skeleton_corner_radius)))
    .background(SaltTheme.colors.skeletonBase)
