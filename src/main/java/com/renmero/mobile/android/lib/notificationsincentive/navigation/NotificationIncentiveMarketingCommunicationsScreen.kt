/*
 * Draws a consent screen that asks the user to accept personalised marketing notifications. A
 * Scaffold with an app bar holds one padded column: a question, a section header and three benefit
 * rows, each built by showBenefitRow. The same spacing value separates these items. A weighted
 * spacer then pushes the two full-width buttons toward the bottom. The screen keeps no state of
 * its own; every text is fixed in the code.
 */
package com.renmero.mobile.android.lib.notificationsincentive.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.notificationsincentive.R
import com.renmero.mobile.android.lib.notificationsincentive.sectionHeader

/**
 * Draws one benefit line: a checkmark icon followed by its label, centred on the same vertical
 * axis.
 */
@Composable
private fun showBenefitRow(
    text: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified stops Icon from applying the content colour, so the drawable keeps its
        // own colours.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark),
            tint = Color.Unspecified,
            contentDescription = "Checkmark image",
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
        )
        // The start padding keeps a gap between the label and the checkmark.
        Text(
            text = text,
            modifier = Modifier.padding(start = Spacing.spacing5),
            style = SaltTypography.label
        )
    }
}

/**
 * Only this module can call it, because it is internal.
 */
@Composable
internal fun NotificationIncentiveMarketingCommunicationsScreen() {
    Scaffold(
        topBar = { AppBar(title = "Marketing communications") }
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Spacing.spacing6),
            verticalArrangement = Arrangement.Top
        ) {
            // Spacing.spacing6 appears before each text block, so changing it alters every
            // vertical gap at once.
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            Text(
                text = "Do you agree to receive personalised shopping benefits and notifications?",
                style = SaltTypography.subtitle
            )
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            sectionHeader("If you confirm, you will receive:")
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            showBenefitRow("Personalized recommendations")
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            showBenefitRow("Discounts on products")
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            showBenefitRow("Secret coupon issuance news")
            // The weight makes this spacer take whatever height the fixed items leave. That pushes
            // the Confirm and Deny buttons to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            SaltButton(
                text = "Confirm",
                type = SaltButtonType.Primary,
                modifier = Modifier.fillMaxWidth(),
                onClick = {}
            )
            // This lighter secondary button adds a top gap after Confirm and a bottom gap that
            // keeps it off the screen edge.
            SaltButton(
                text = "Deny",
                type = SaltButtonType.PrimaryLight,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing5, bottom = Spacing.spacing6),
                onClick = {}
            )
        }
    }
}
