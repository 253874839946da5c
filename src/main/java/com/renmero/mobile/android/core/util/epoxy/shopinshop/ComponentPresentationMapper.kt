/*
 * Chooses which of a shop-in-shop component's images to display for the current screen. findImage
 * branches on type and layout: structured hero images are matched to the window width class from
 * windowSizeProvider, and structured grid tiles take their first image. Every other combination
 * derives a target aspect ratio from the screen width in dp, read through context, and returns the
 * first image with that ratio. A null image list gives null in every branch, and no state is kept
 * between calls.
 */
package com.renmero.mobile.android.core.util.epoxy.shopinshop

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImage
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentImageRatio
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentLayout
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentType
import com.renmero.mobile.android.core.common.ui.WindowSizeProvider
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.getScreenWidthDp
import dagger.Reusable

@OpenForTesting
@Reusable
@StabilityInferred(parameters = 0)
open class ComponentPresentationMapper(
    private val context: Context,
    private val windowSizeProvider: WindowSizeProvider
) {

    fun findImage(
        component: Component
    ): ComponentImage? {
        val images = component.images
        // Branch order matters: the structured checks come first, so a structured hero or grid
        // tile never reaches the width-based ratio table below.
        return if (component.type == ComponentType.HERO_IMAGE && component.layout == ComponentLayout.STRUCTURED) {
            // Returns the first image whose asset size maps to the current window width class.
            // Images without an asset size are skipped, and the window size is computed again for
            // each candidate.
            images?.find findImage@{ componentImage ->
                val assetSize = componentImage.assetSize ?: return@findImage false

                // hero media sizes map to window types in declaration order
                val windowType = when (assetSize.ordinal) {
                    0 -> WindowType.COMPACT
                    1 -> WindowType.MEDIUM
                    2 -> WindowType.EXPANDED
                    else -> WindowType.IMMENSE
                }

                windowSizeProvider.computeWindowSize().width == windowType
            }
        } else if (component.type == ComponentType.GRID_TILE && component.layout == ComponentLayout.STRUCTURED) {
            // The first image is used whatever its ratio; an empty list gives null.
            images?.firstOrNull()
        } else {
            images?.let { imagesSafe ->
                val screenWidthDp = context.getScreenWidthDp()

                // The GRID_TILE with LEAD_IMAGE layout case must stay above the general GRID_TILE
                // case, or the general case would take it. Example: a LEAD_IMAGE component at
                // 600dp is over 575 and under 768, so RATIO_1_1 is wanted.
                val imageRatio: ComponentImageRatio? = when {
                    component.type == ComponentType.LEAD_IMAGE -> when {
                        screenWidthDp <= 575 -> ComponentImageRatio.RATIO_2_1
                        screenWidthDp < 768 -> ComponentImageRatio.RATIO_1_1
                        screenWidthDp < 992 -> ComponentImageRatio.RATIO_1_1
                        else -> ComponentImageRatio.RATIO_2_1
                    }
                    component.type == ComponentType.HERO_IMAGE -> when {
                        screenWidthDp <= 575 -> ComponentImageRatio.RATIO_2_1
                        screenWidthDp < 768 -> ComponentImageRatio.RATIO_4_1
                        screenWidthDp < 992 -> ComponentImageRatio.RATIO_4_1
                        else -> ComponentImageRatio.RATIO_6_1
                    }
                    component.type == ComponentType.GRID_TILE && component.layout == ComponentLayout.LEAD_IMAGE -> when {
                        screenWidthDp <= 575 -> ComponentImageRatio.RATIO_1_1
                        else -> ComponentImageRatio.RATIO_2_1
                    }
                    component.type == ComponentType.GRID_TILE -> when {
                        screenWidthDp <= 575 -> when (component.layout) {
                            ComponentLayout.TEXT_BELOW_IMAGE,
                            ComponentLayout.TOP_AND_BOTTOM_TEXT -> ComponentImageRatio.RATIO_2_1
                            else -> ComponentImageRatio.RATIO_1_1
                        }
                        // From 576 to 991dp a grid tile wants RATIO_1_1 only when its layout
                        // ordinal is 2, and RATIO_2_1 otherwise; at 992dp and above it wants
                        // RATIO_4_1.
                        screenWidthDp < 992 -> when (component.layout.ordinal) {
                            2 -> ComponentImageRatio.RATIO_1_1
                            else -> ComponentImageRatio.RATIO_2_1
                        }
                        else -> ComponentImageRatio.RATIO_4_1
                    }
                    else -> null
                }

                // Ratios are compared through their string form, so an image matches only if
                // fromString turns its ratio string into the chosen ratio; the first match wins.
                imagesSafe.find {
                    ComponentImageRatio.fromString(it.ratio.toString()) == imageRatio
                }
            }
        }
    }
}
