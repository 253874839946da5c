/*
 * Defines a composable lambda that lays out a placeholder card from skeleton pieces. The card has
 * a header row with one fixed-size block and three small icons, then a square image, then three
 * full-width text lines, then a footer row pairing a short text line with a button placeholder.
 * Spacing tokens set every gap between these parts.
 */
package com.renmero.mobile.android.core.ui.salt.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing

/**
 * Sample layout built from the Salt skeleton placeholders.
 */
internal val saltSkeletonLambda: @Composable () -> Unit =
    {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(all = Spacing.spacing5)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                FixedSizeSkeleton(null)
                // The first icon takes the wider spacing5 gap, which sets the icon group apart
                // from the leading block; the other icons use the smaller spacing3.
                IconSkeleton(size = SaltIconSkeletonSize.S, modifier = Modifier.padding(start = Spacing.spacing5))
                IconSkeleton(size = SaltIconSkeletonSize.S, modifier = Modifier.padding(start = Spacing.spacing3))
                IconSkeleton(size = SaltIconSkeletonSize.S, modifier = Modifier.padding(start = Spacing.spacing3))
            }
            // Padding comes after aspectRatio, so the top gap is taken out of the square itself
            // and the placeholder is drawn slightly shorter than it is wide.
            ImageSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .padding(top = Spacing.spacing5)
            )
            TypographySkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing7)
            )
            TypographySkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing3)
            )
            TypographySkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing3)
            )
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = Spacing.spacing6)
                    .fillMaxWidth()
            ) {
                // Limiting this line to 30% of the width leaves room for SpaceBetween to push the
                // button placeholder to the far end.
                TypographySkeleton(
                    variant = SaltTypographySkeletonVariant.TextL,
                    modifier = Modifier
                        .fillMaxWidth(0.3f)
                )
                ButtonSkeleton(null, null, true)
            }
        }
    }
