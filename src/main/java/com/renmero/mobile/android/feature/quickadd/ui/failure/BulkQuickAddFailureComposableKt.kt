/*
 * Renders the body of a bottom sheet that lists the products a bulk quick add could not add. It
 * shows a header with an icon and a close action, then a caption, then one ProductView for each
 * entry in the view state. The whole column fades or slides in once through a remembered
 * animatable that both the graphics layer and a launched effect share. The inner area scrolls
 * vertically so that long product lists still fit, and a preview composes the sheet with two
 * sample products.
 */
package com.renmero.mobile.android.feature.quickadd.ui.failure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.animateToFull
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.productview.ProductView
import com.renmero.mobile.android.core.ui.productview.ProductViewContent
import com.renmero.mobile.android.core.ui.rememberAnimatable
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun BulkQuickAddFailure(
    modifier: Modifier = Modifier,
    viewState: BulkQuickAddFailureViewState,
    onClose: () -> Unit,
) {
    // The animatable starts at 0f and is remembered, so recompositions keep the same instance.
    // Both animatedGraphicsLayer and animateToFull read it, which keeps the column's drawing in
    // step with the animation's progress.
    val transition = rememberAnimatable(0f)
    // Keyed on the constant true, this effect runs once when the composable enters composition;
    // later recompositions do not restart the animation.
    LaunchedEffect(true) { animateToFull(transition) }
    Column(
        modifier = modifier
            .animatedGraphicsLayer(transition)
            .testTag("bqa_failure_test_tag"),
        verticalArrangement = Arrangement.Top,
    ) {
        val color = SaltTheme.colors.saltColor03
        // Keyed on the theme color, so the icon is rebuilt only when that color changes.
        val icon = remember(color) { BottomSheetTitleIcon(2131231209, color) }
        // Two separate strings are used: the first is the visible title text, and the second is
        // given to accessibility services as its content description.
        val bottomSheetTitle1 = stringResource(2131953222)
        val bottomSheetTitle2 = stringResource(2131953223)
        bottomSheetTitle(
            text = bottomSheetTitle1,
            contentDescription = bottomSheetTitle2,
            icon = icon,
            onClose = onClose,
        )
        // Modifier order matters here. The background comes before padding, so the color fills the
        // padded area, and verticalScroll sits inside that padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SaltTheme.colors.saltColor08)
                .padding(Spacing.spacing6)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(

                text = stringResource(id = 2131953221),
                style = SaltTypography.caption,
            )
            Spacer(modifier = Modifier.height(Spacing.spacing3))
            Column(
                modifier = Modifier
                    .semantics {
                        // Grouping the product rows lets accessibility traversal visit all of them
                        // together before it moves on to other content.
                        isTraversalGroup = true
                    },
                verticalArrangement = Arrangement.Top,
            ) {
                // A null list, like an empty one, leaves only the caption visible; no placeholder
                // row is drawn.
                viewState.products?.forEach { product ->
                    ProductView(productViewContent = product)
                }
            }
        }
    }
}

/**
 * Sample data that only the preview below uses.
 */
private val sampleProducts =
    listOf(
        ProductViewContent(
            "2x  Coke",
            "https://images.shop.example/v2/images/f2397cce-cf7e-4368-892e-c62d1bea7a33?format=jpg&width=79&height=79",
        ),
        ProductViewContent(
            "1x Diet Coke",
            "https://images.shop.example/v2/images/f2397cce-cf7e-4368-892e-c62d1bea7a33?format=jpg&width=79&height=79",
        ),
    )

/**
 * Uses the default Modifier and a no-op close action, so only the layout and the sample rows are
 * exercised.
 */
@Preview
@Composable
private fun BulkQuickAddFailurePreview() {
    BulkQuickAddFailure(
        viewState = BulkQuickAddFailureViewState(sampleProducts),
        onClose = {},
    )
}
