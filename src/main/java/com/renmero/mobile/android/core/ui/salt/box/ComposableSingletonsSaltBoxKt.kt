/*
 * Holds composable lambdas as static fields, with four that emit a Text label and four that each
 * pass one of those labels as `content` to SaltBox. Between them they cover the shadow and
 * condensed flag combinations. Each box field refers to its label field, so the same lambda
 * instances are reused instead of being recreated.
 */
package com.renmero.mobile.android.core.ui.salt.box

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSaltBoxKt {
    @JvmField
    val noShadowText: @Composable () -> Unit = {
        Text("Box with no shadow")
    }
    /**
     * This passes only `content`, so shadow and condensed take whatever defaults SaltBox declares.
     */
    @JvmField
    val noShadowBox: @Composable () -> Unit = {
        SaltBox(content = noShadowText)
    }
    @JvmField
    val shadowText: @Composable () -> Unit = {
        Text("Box with shadow")
    }
    /**
     * Only `shadow` is given here, so `condensed` takes SaltBox's default.
     */
    @JvmField
    val shadowBox: @Composable () -> Unit = {
        SaltBox(shadow = true, content = shadowText)
    }
    @JvmField
    val condensedNoShadowText: @Composable () -> Unit = {
        Text("Condensed Box with no shadow")
    }
    @JvmField
    val condensedNoShadowBox: @Composable () -> Unit = {
        SaltBox(condensed = true, shadow = false, content = condensedNoShadowText)
    }
    @JvmField
    val condensedShadowText: @Composable () -> Unit = {
        Text("Condensed Box with shadow")
    }
    @JvmField
    val condensedShadowBox: @Composable () -> Unit = {
        SaltBox(condensed = true, shadow = true, content = condensedShadowText)
    }
}
