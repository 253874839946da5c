/*
 * Turns a banner analytics event into an Android Bundle of string and integer parameters. It picks
 * a creative name, maps placement and format to a slot label and maps the target type to a link
 * type. The keys are the private constants at the bottom of the companion object. Callers need no
 * instance, since everything sits in the companion.
 */
package com.renmero.mobile.android.lib.advertisement.analytics.utils

import android.os.Bundle
import com.renmero.mobile.android.lib.advertisement.analytics.event.BannerEvent
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement

public class BannerEventsHelper {

    public companion object {

        /**
         * The with block lets each event property be read by its bare name inside the builder.
         */
        public fun toBundle(event: BannerEvent): Bundle = with(event) {
            // For a responsive banner the alt text stands in as the creative name; otherwise the
            // last path segment of the image URL is used.
            val bannerImgUrl = if (responsive) {
                altText
            } else {
                // For example, "img/b.png" gives "b.png", a string with no '/' is returned whole,
                // and a null URL stores null.
                imgUrl?.substringAfterLast('/')
            }

            Bundle().apply {
                putString(CREATIVE_NAME_KEY, bannerImgUrl)
                putString(
                    CREATIVE_SLOT_KEY,
                    when {
                        // Order matters: both HORIZONTAL cases must come before the generic
                        // ABOVE_GRID and BELOW_GRID branches, or they would never match.
                        placement == BannerPlacement.ABOVE_GRID && format == BannerFormat.HORIZONTAL -> {
                            "above_grid_horizontal"
                        }

                        placement == BannerPlacement.BELOW_GRID && format == BannerFormat.HORIZONTAL -> {
                            "below_grid_horizontal"
                        }

                        // HERO shares the "above_grid" label with non-horizontal ABOVE_GRID.
                        placement == BannerPlacement.ABOVE_GRID || placement == BannerPlacement.HERO -> "above_grid"
                        placement == BannerPlacement.WITHIN_GRID && format == BannerFormat.DOUBLE_TILE -> {
                            "within_grid_double_tile"
                        }

                        placement == BannerPlacement.WITHIN_GRID && format == BannerFormat.PRODUCT_CARD -> {
                            "within_grid_product_card"
                        }

                        // Reached only when WITHIN_GRID has neither the DOUBLE_TILE nor the
                        // PRODUCT_CARD format.
                        placement == BannerPlacement.WITHIN_GRID -> "within_grid"
                        placement == BannerPlacement.BELOW_GRID -> "below_grid"
                        else -> placement.toString()
                    },
                )
                // The sequence is stored as text, not as an int.
                putString(CREATIVE_INDEX_KEY, "$sequence")
                putString(PROMOTION_NAME_KEY, name)
                putString(PROMOTION_ID_KEY, id)
                putString(TARGET_KEY, analyticsLink)
                putString(
                    LINK_TYPE,
                    when (val type = target?.type) {
                        "SHOP_IN_SHOP_TEMPLATED", "SHOP_IN_SHOP" -> {
                            "shop_in_shop"
                        }

                        "KEYWORD" -> "product_search"

                        "BOP" -> "product_details"

                        "FOP" -> "product_card"

                        // Unmapped target types are reported as they are
                        else -> type
                    },
                )
                putString(CONTENT_SOURCE, contentSource.name)
                // When no size is given, 1 is stored.
                putInt(SIZE, size ?: 1)
            }
        }

        private const val CREATIVE_NAME_KEY = "creative_name"
        private const val CREATIVE_SLOT_KEY = "creative_slot"
        private const val CREATIVE_INDEX_KEY = "creative_index"
        private const val PROMOTION_NAME_KEY = "promotion_name"
        private const val PROMOTION_ID_KEY = "promotion_id"
        private const val TARGET_KEY = "target"
        private const val LINK_TYPE = "link_type"
        private const val CONTENT_SOURCE = "content_source"
        private const val SIZE = "size"
    }
}
