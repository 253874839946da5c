/*
 * Shows the bottom sheet that says the order total may change: a title with a close action above a
 * padded description. TotalMayChangeDialog holds no state and draws whatever text and close
 * callback it receives. totalMayChangeDialogContent wraps it with fixed English text and an empty
 * close action.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The suppression allows a lowercase top-level property that holds a composable lambda.
 */
@Suppress("TopLevelPropertyNaming")
public val totalMayChangeDialogContent: @Composable () -> Unit = {
    TotalMayChangeDialog(
        title = "Order total changes",
        description = "Your order total can be affected by substitutions or catch weight items. This can sometimes result in an additional charge which will be applied on delivery. In some cases, there may be a reduction in cost and we will automatically refund your payment method with the difference.",
        onClose = {},
    )
}


@Composable
internal fun TotalMayChangeDialog(
    title: String,
    description: String,
    onClose: () -> Unit,
) {
    // The test tag lets UI tests find this sheet.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .testTag("totalMayChangeDialog"),
    ) {
        bottomSheetTitle(text = title, onClose = onClose)
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing6),
            text = description,
            style = SaltTypography.subtitle,
        )

        // Leaves a gap below the description at the bottom of the sheet.
        Spacer(modifier = Modifier.height(Spacing.spacing6))
    }
}
