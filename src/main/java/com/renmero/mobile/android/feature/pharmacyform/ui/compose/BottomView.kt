/*
 * Renders the bottom action area of the pharmacy form for a given PharmacyState. BottomView drops
 * a null state and passes the non-null one, with the three click callbacks, to BottomViewContent.
 * BottomViewContent draws a full-width, padded, tinted column and picks its children by the
 * state's subtype. WebViewUnavailable and TechnicalException get a retry button and a quit button,
 * and Saved gets a single continue button.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.compose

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.pharmacyform.R
import com.renmero.mobile.android.feature.pharmacyform.ui.ClickAction
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyState

/**
 * Entry point that tolerates a missing state; the ClickAction callbacks are forwarded unchanged to
 * parameters typed as () -> Unit.
 */
@Composable
fun BottomView(
    state: PharmacyState?,
    onContinueClick: ClickAction,
    onDeleteClick: ClickAction,
    onRetryClick: ClickAction,
) {
    // With a null state nothing is emitted at all, not even the background column.
    state?.let {
        BottomViewContent(
            state = it,
            onDeleteClick = onDeleteClick,
            onContinueClick = onContinueClick,
            onRetryClick = onRetryClick
        )
    }
}

@Composable
fun BottomViewContent(
    state: PharmacyState,
    onContinueClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The column, its background and its padding are drawn for every non-null state, so a state
    // matching none of the checks below leaves an empty tinted strip.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.message_body_background))
            .padding(all = Spacing.spacing6),
        verticalArrangement = Arrangement.Top
    ) {

        // Only this branch shows text, taken from the state's content field as a caption above the
        // buttons.
        if (state is PharmacyState.WebViewUnavailable) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = state.content,
                style = SaltTypography.caption
            )
            Spacer(modifier = Modifier.height(Spacing.spacing4))
            // Retry is the primary action here and in the technical exception branch, and both
            // call the same onRetryClick.
            SaltButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.reloadingData_retryButton),
                type = SaltButtonType.Primary,
                onClick = onRetryClick
            )
            Spacer(modifier = Modifier.height(Spacing.spacing2))
            // The secondary button is labelled with the quit dialog title and calls onDeleteClick,
            // the same as in the technical exception branch.
            SaltButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.quitFormDialog_title),
                type = SaltButtonType.Secondary,
                onClick = onDeleteClick
            )
        }

        // Unlike the web view failure, no explanatory text is shown, so the buttons start at the
        // top of the column.
        if (state is PharmacyState.TechnicalException) {
            SaltButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.techProblem_btnRetry),
                type = SaltButtonType.Primary,
                onClick = onRetryClick
            )
            Spacer(modifier = Modifier.height(Spacing.spacing2))
            SaltButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.quitFormDialog_title),
                type = SaltButtonType.Secondary,
                onClick = onDeleteClick
            )
        }

        // A saved form offers only the exit button, so onDeleteClick and onRetryClick are never
        // called in this state.
        if (state is PharmacyState.Saved) {
            SaltButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.surveyProductForm_post_btnExit),
                type = SaltButtonType.Primary,
                onClick = onContinueClick
            )
        }
    }
}
