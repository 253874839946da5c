/*
 * Defines the colour sets a badge can take, each set being three Android colour resource ids for
 * the fill, the border and the text. Badge, BadgeContainer and RoundBadge resolve these ids with
 * colorResource at composition time. Each subclass has a public constructor for custom ids and a
 * shared preset built once in its companion. Outlined presets share one container and text
 * resource and differ only by border. Filled presets reuse their border resource as the container,
 * so the border merges into the fill.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.badge

import androidx.annotation.ColorRes
import com.renmero.mobile.android.core.ui.R

/**
 * Badge style variants.
 */
@Deprecated(ComponentApi.message)
public sealed class BadgeVariant(
    val containerColor: Int,
    val borderColor: Int,
    val contentColor: Int,
) {
    /** Primary badge. */
    public class Primary(
        @ColorRes containerColor: Int,
        @ColorRes borderColor: Int,
        @ColorRes contentColor: Int,
    ) : BadgeVariant(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ) {
        /**
         * Neither BadgeVariant nor its subclasses override equals, so == compares identity: a new
         * Primary built with the same three ids is not equal to instance.
         */
        public companion object {
            /**
             * Outlined preset: the container uses the background resource and the content uses the
             * text resource, while the border has its own resource.
             */
            public val instance: Primary = Primary(
                containerColor = R.color.palette_orange_625A1A_FF_background,
                borderColor = R.color.palette_white_FFFFFF_FF_bright_border_ghost,
                contentColor = R.color.palette_off_black_070707_FF_text,
            )
        }
    }

    /** Primary filled badge. */
    public class PrimaryFilled(
        @ColorRes containerColor: Int,
        @ColorRes borderColor: Int,
        @ColorRes contentColor: Int,
    ) : BadgeVariant(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ) {
        public companion object {
            /**
             * Container and border share one resource, so no separate outline shows. The content
             * takes the resource that Primary.instance uses as its container, swapping fill and
             * text.
             */
            public val instance: PrimaryFilled = PrimaryFilled(
                containerColor = R.color.palette_white_FFFFFF_FF_bright_border_ghost,
                borderColor = R.color.palette_white_FFFFFF_FF_bright_border_ghost,
                contentColor = R.color.palette_orange_625A1A_FF_background,
            )
        }
    }

    /** Secondary badge. */
    public class Secondary(
        @ColorRes containerColor: Int,
        @ColorRes borderColor: Int,
        @ColorRes contentColor: Int,
    ) : BadgeVariant(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ) {
        public companion object {
            /**
             * Matches Primary.instance except for the border resource, so the two badges differ
             * only in outline colour.
             */
            public val instance: Secondary = Secondary(
                containerColor = R.color.palette_orange_625A1A_FF_background,
                borderColor = R.color.palette_white_FFFFFF_FF_bright_border_light,
                contentColor = R.color.palette_off_black_070707_FF_text,
            )
        }
    }

    /** Secondary filled badge. */
    public class SecondaryFilled(
        @ColorRes containerColor: Int,
        @ColorRes borderColor: Int,
        @ColorRes contentColor: Int,
    ) : BadgeVariant(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ) {
        public companion object {
            /**
             * Container equals border as in PrimaryFilled, but the content keeps the text resource
             * instead of the background one.
             */
            public val instance: SecondaryFilled = SecondaryFilled(
                containerColor = R.color.palette_white_FFFFFF_FF_bright_border_light,
                borderColor = R.color.palette_white_FFFFFF_FF_bright_border_light,
                contentColor = R.color.palette_off_black_070707_FF_text,
            )
        }
    }

    /** Action badge. */
    public class Action(
        @ColorRes containerColor: Int,
        @ColorRes borderColor: Int,
        @ColorRes contentColor: Int,
    ) : BadgeVariant(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ) {
        public companion object {
            /**
             * Only the border changes to the interactive resource. The container and content match
             * the other outlined presets.
             */
            public val instance: Action = Action(
                containerColor = R.color.palette_orange_625A1A_FF_background,
                borderColor = R.color.palette_red_BD0029_FF_interactive,
                contentColor = R.color.palette_off_black_070707_FF_text,
            )
        }
    }

    /** Action filled badge. */
    public class ActionFilled(
        @ColorRes containerColor: Int,
        @ColorRes borderColor: Int,
        @ColorRes contentColor: Int,
    ) : BadgeVariant(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ) {
        public companion object {
            /**
             * The interactive resource fills both container and border. The content keeps the text
             * resource, as in SecondaryFilled.
             */
            public val instance: ActionFilled = ActionFilled(
                containerColor = R.color.palette_red_BD0029_FF_interactive,
                borderColor = R.color.palette_red_BD0029_FF_interactive,
                contentColor = R.color.palette_off_black_070707_FF_text,
            )
        }
    }

    /** Promotion badge. */
    public class Promotion(
        @ColorRes containerColor: Int,
        @ColorRes borderColor: Int,
        @ColorRes contentColor: Int,
    ) : BadgeVariant(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ) {
        public companion object {
            /**
             * The border uses the promotion resource. The fill and text are the same as in
             * Primary.instance and Secondary.instance.
             */
            public val instance: Promotion = Promotion(
                containerColor = R.color.palette_orange_625A1A_FF_background,
                borderColor = R.color.palette_white_FFFFFF_FF_bright_border_promotion,
                contentColor = R.color.palette_off_black_070707_FF_text,
            )
        }
    }

    /** Promotion filled badge. */
    public class PromotionFilled(
        @ColorRes containerColor: Int,
        @ColorRes borderColor: Int,
        @ColorRes contentColor: Int,
    ) : BadgeVariant(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ) {
        public companion object {
            /**
             * Follows the PrimaryFilled pattern with the promotion resource: container and border
             * match, and the content takes the background resource.
             */
            public val instance: PromotionFilled = PromotionFilled(
                containerColor = R.color.palette_white_FFFFFF_FF_bright_border_promotion,
                borderColor = R.color.palette_white_FFFFFF_FF_bright_border_promotion,
                contentColor = R.color.palette_orange_625A1A_FF_background,
            )
        }
    }
}
