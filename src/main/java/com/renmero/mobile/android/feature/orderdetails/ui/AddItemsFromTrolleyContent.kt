/*
 * Renders a bottom sheet with a closable title, a subtitle built from a time slot, a primary
 * confirm button and a secondary not-now button. AddItemsFromTrolleyScreen collects the view
 * model's UI state and, for the Default state, passes it to AddItemsFromTrolleyContent with the
 * view model's three click handlers. The content holds no state of its own, so each user action
 * goes back through those callbacks.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.orderdetails.ui.model.AddItemsFromTrolleyUiState

/**
 * Stateless: it only reads state.timeSlot and forwards clicks, so it can be previewed or tested
 * with plain lambdas.
 */
@Composable
internal fun AddItemsFromTrolleyContent(
    state: AddItemsFromTrolleyUiState.Default,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onNotNowClick: () -> Unit,
) {
    SaltTheme {
        // SaltTheme.colors is read inside the SaltTheme block, so the background uses the colours
        // that block provides.
        Column(
            modifier = Modifier.background(SaltTheme.colors.background),
            verticalArrangement = Arrangement.Top,
        ) {
            bottomSheetTitle(
                text = stringResource(R.string.add_items_from_trolley_title),
                onClose = onCloseClick,
            )
            // The subtitle string resource takes state.timeSlot as its format argument, so the
            // resource text must have a placeholder for it.
            Text(
                text = stringResource(R.string.add_items_from_trolley_subtitle, state.timeSlot),
                modifier = Modifier.padding(horizontal = Spacing.spacing6),
                style = SaltTypography.subtitle,
            )
            // The same spacing6 gap goes between the subtitle and each button, and after the last
            // button as bottom padding.
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing6),
                text = stringResource(R.string.add_items_from_trolley_confirm),
                type = SaltButtonType.Primary,
                onClick = onConfirmClick,
            )
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing6),
                text = stringResource(R.string.add_items_from_trolley_secondary_action),
                type = SaltButtonType.Secondary,
                onClick = onNotNowClick,
            )
            Spacer(modifier = Modifier.height(Spacing.spacing6))
        }
    }
}

@Composable
internal fun AddItemsFromTrolleyScreen(viewModel: AddItemsFromTrolleyViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes this screen.
    when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
        is AddItemsFromTrolleyUiState.Default -> AddItemsFromTrolleyContent(
            state = state,
            onCloseClick = viewModel::onCloseClick,
            onConfirmClick = viewModel::onConfirmClick,
            onNotNowClick = viewModel::onNotNowClick,
        )
    }
}
