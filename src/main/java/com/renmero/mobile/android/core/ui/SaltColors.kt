/*
 * Exposes the Salt palette as composable properties. Each getter resolves its colour resource on
 * every read rather than storing a value, so colours follow the current resources, such as a
 * night-mode configuration. Because the getters are @Composable, they can be read only during
 * composition. SaltTheme provides this object through LocalSaltColors, so screens normally reach
 * it as SaltTheme.colors.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.renmero.mobile.android.core.R

public object SaltColors {

    public val saltColor01: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_01)

    public val saltColor02: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_02)

    public val saltColor03: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_03)

    public val saltColor04: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_04)

    public val saltColor05: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_05)

    public val saltColor06: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_06)

    public val saltColor07: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_07)

    public val saltColor08: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_08)

    public val saltColor09: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_09)

    public val saltColor10: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_10)

    public val saltColor11: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_11)

    /**
     * The properties from here on are named by role, and their resource ids do not follow the
     * numbered salt_color pattern.
     */
    public val skeletonBase: Color
        @Composable
        get() = colorResource(id = R.color.salt_skeleton_base)

    public val colorWh30: Color
        @Composable
        get() = colorResource(id = R.color.salt_color_wh30)

    /**
     * This property reads the icon005 resource, so search by resource id rather than property name
     * when changing it.
     */
    public val icon05: Color
        @Composable
        get() = colorResource(id = R.color.icon005)

    public val borderSecondary: Color
        @Composable
        get() = colorResource(id = R.color.salt_border_secondary)

    /**
     * This property reads background_primary, which has no salt_ prefix.
     */
    public val background: Color
        @Composable
        get() = colorResource(id = R.color.background_primary)

    public val calmControlOutlineHovered: Color
        @Composable
        get() = colorResource(id = R.color.salt_calm_control_outline_hovered)

    public val contentPrimary: Color
        @Composable
        get() = colorResource(id = R.color.salt_content_primary)

    public val brandBackground: Color
        @Composable
        get() = colorResource(id = R.color.salt_brand_background)
}
