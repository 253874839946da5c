/*
 * Defines four composable lambdas that render ProductCardTopIcons. Two take their width from the
 * product_card_size_xlarge_top_icons_width dimension resource, and two use a fixed 100 dp. Across
 * the four, ProductTopIconsUIModel gets all flags true twice, only the first flag false once, and
 * all flags false once. Each lambda is created once when the object loads, and its body draws only
 * when the changed bits masked with 0xb are not 2 or the composer is not skipping.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.lib.instalments.ui.EmptyClickHandler
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.model.ProductTopIconsUIModel

internal object ComposableSingletonsProductCardTopIcons {
    @JvmField
    val `lambda-1` = composableLambdaInstance(1182191426, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            // The width is resolved through dimensionResource during composition, so it follows
            // the current resources' value for that dimension. The trailing integer is 384 here
            // and in lambda-3, but 390 in the fixed-width cases.
            ProductCardTopIcons(Modifier.width(dimensionResource(R.dimen.product_card_size_xlarge_top_icons_width, composer, 0)), ProductTopIconsUIModel(true, true, true, true), EmptyClickHandler(12), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @JvmField
    val `lambda-2` = composableLambdaInstance(-358391968, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            // The same all-true model as lambda-1, but the fixed 100 dp width means this case does
            // not depend on any dimension resource.
            ProductCardTopIcons(Modifier.width(100.dp), ProductTopIconsUIModel(true, true, true, true), EmptyClickHandler(13), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @JvmField
    val `lambda-3` = composableLambdaInstance(-1625241648, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            // Only the first flag is false, so this differs from lambda-1 in that single flag.
            ProductCardTopIcons(Modifier.width(dimensionResource(R.dimen.product_card_size_xlarge_top_icons_width, composer, 0)), ProductTopIconsUIModel(false, true, true, true), EmptyClickHandler(14), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @JvmField
    val `lambda-4` = composableLambdaInstance(-1993990947, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
            // All four flags are false here, paired with the fixed width.
            ProductCardTopIcons(Modifier.width(100.dp), ProductTopIconsUIModel(false, false, false, false), EmptyClickHandler(15), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
