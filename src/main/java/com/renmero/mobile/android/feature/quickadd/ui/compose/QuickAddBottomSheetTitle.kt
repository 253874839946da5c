/*
 * Renders the quick-add sheet's title with the empty-basket text, a bucket icon and a close
 * action, and applies an animated graphics layer only while noProductsExtraSpace is true.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.animateToFull
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.feature.quickadd.R

@Composable
internal fun QuickAddBottomSheetTitle(onClose: () -> Unit, noProductsExtraSpace: Boolean) {
    // Keyed on the flag, so each switch to true creates a fresh Animatable starting at 0f, and
    // false yields null.
    val noProductsExtraSpaceAnimatable =
        remember(noProductsExtraSpace) { if (!noProductsExtraSpace) null else Animatable(0f) }

    // Restarts on each flag change and cancels any running animation; it does nothing when the
    // Animatable is null.
    LaunchedEffect(noProductsExtraSpace) {
        noProductsExtraSpaceAnimatable?.let { animateToFull(it) }
    }

    // Has no key, so every recomposition reuses the same icon instance.
    val iconData = remember { BottomSheetTitleIcon(R.drawable.bucket, null) }

    bottomSheetTitle(
        text = stringResource(R.string.quick_add_basket_preview_empty_title),
        modifier = if (noProductsExtraSpaceAnimatable == null) {
            Modifier
        } else {
            Modifier.animatedGraphicsLayer(noProductsExtraSpaceAnimatable)
        },
        icon = iconData,
        onClose = onClose,
    )
}
