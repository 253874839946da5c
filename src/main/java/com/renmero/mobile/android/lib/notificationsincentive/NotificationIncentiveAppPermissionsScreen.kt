/*
 * Shows a fixed screen that lists required and optional access rights, each as a title above a
 * short description, with a primary button at the bottom. The Scaffold puts the shared app bar on
 * top and a padded Column beneath it. Three helpers give each text role its own typography style,
 * and all gaps use design-system spacing tokens.
 */
package com.renmero.mobile.android.lib.notificationsincentive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun NotificationIncentiveAppPermissionsScreen() {
    Scaffold(
        topBar = appPermissionsAppBarLambda, content = { innerPadding ->
            Column(
                modifier = Modifier.padding(horizontal = Spacing.spacing6),
                verticalArrangement = Arrangement.Top
            ) {
                // Each entry follows one pattern: spacing6 above a title and spacing3 between the
                // title and its description, while sections are divided by the larger spacing7.
                Spacer(modifier = Modifier.height(Spacing.spacing6))
                sectionHeader("Required access rights")
                Spacer(modifier = Modifier.height(Spacing.spacing6))
                permissionTitle("Device & app history")
                Spacer(modifier = Modifier.height(Spacing.spacing3))
                permissionDescription("Check app version and improve usability")

                Spacer(modifier = Modifier.height(Spacing.spacing7))

                sectionHeader("Optional access rights")
                Spacer(modifier = Modifier.height(Spacing.spacing6))
                permissionTitle("Camera")
                Spacer(modifier = Modifier.height(Spacing.spacing3))
                permissionDescription("Product photography and posting, inquiry, profile management, review writing, chatbot and chat consultation")

                Spacer(modifier = Modifier.height(Spacing.spacing6))
                permissionTitle("Storage space")
                Spacer(modifier = Modifier.height(Spacing.spacing3))
                permissionDescription("Product image/video search and posting, review writing, inquiry, profile management, chatbot and chat consultation")

                Spacer(modifier = Modifier.height(Spacing.spacing6))
                permissionTitle("Alarm")
                Spacer(modifier = Modifier.height(Spacing.spacing3))
                permissionDescription("Shopping benefits, customized recommendations, discount information on products of interest, coupon issuance information")

                // The weighted spacer takes the vertical height the Column has left after the
                // list, so the button is pushed to the bottom rather than sitting right after the
                // last description.
                Spacer(Modifier.weight(1f))

                // Only the button label comes from string resources; the other texts on this
                // screen are literals in this file.
                SaltButton(text = stringResource(R.string.send_approve_button), onClick = {},
                    type = SaltButtonType.Primary, modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp))
            }
        })
}

/**
 * Renders a section heading in the overline style; unlike the title and description helpers it is
 * public, so other files can call it.
 */
@Composable
fun sectionHeader(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier = modifier, style = SaltTypography.overline)
}

/**
 * Permission names use bodySmallMedium, which sets them apart from their label-styled
 * explanations.
 */
@Composable
private fun permissionTitle(title: String, modifier: Modifier = Modifier) {
    Text(text = title, modifier = modifier, style = SaltTypography.bodySmallMedium)
}

/**
 * Renders the longer explanation under a permission title; the full text is passed in and Text
 * wraps it across lines.
 */
@Composable
private fun permissionDescription(description: String, modifier: Modifier = Modifier) {
    Text(text = description, modifier = modifier, style = SaltTypography.label)
}
