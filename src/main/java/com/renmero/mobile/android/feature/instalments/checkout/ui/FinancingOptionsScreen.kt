/*
 * Renders a bottom sheet that lists financing options as a radio group under a title bar, with a
 * confirm button below. FinancingOptionsScreen collects the view model's state and passes the
 * list, the current choice and three view-model callbacks to FinancingOptionsContent, which holds
 * no state of its own. Tapping a row sends that option back to the view model. The view model
 * updates its state, and recomposition then moves the radio mark. The close icon and the button
 * forward to dismiss and submit.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.feature.instalments.R

@Composable
fun FinancingOptionsScreen(viewModel: FinancingOptionsViewModel) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and the
    // by delegate makes each new state value recompose this screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The arguments are positional, so they must keep the parameter order of
    // FinancingOptionsContent: list, selection, select, submit, dismiss.
    FinancingOptionsContent(
        uiState.financingOptions,
        uiState.selectedFinancingOption,
        viewModel::selectFinancingOption,
        viewModel::submit,
        viewModel::dismiss,
    )
}

@Composable
fun FinancingOptionsContent(
    financingOptions: List<FinancingOption>,
    selectedFinancingOption: FinancingOption,
    selectFinancingOption: (FinancingOption) -> Unit,
    submit: () -> Unit,
    dismiss: () -> Unit,
) {
    Column(
        Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        bottomSheetTitle(stringResource(R.string.instalments_financing_options_title), onClose = dismiss)
        // The options sit in a padded box with clipped small-shape corners and a tinted fill,
        // which sets them apart as a card above the button.
        Box(
            Modifier
                .padding(Spacing.spacing6)
                .clip(MaterialTheme.shapes.small)
                .background(SaltTheme.colors.saltColor10),
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                // A row counts as selected by equality with selectedFinancingOption. If two
                // entries compare equal, both show as selected, and if none matches, no radio is
                // marked.
                financingOptions.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = option == selectedFinancingOption,
                                onClick = { selectFinancingOption(option) },
                                role = Role.RadioButton,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so that taps reach only the row's selectable modifier,
                        // which also carries the RadioButton role; the radio only draws the state.
                        RadioButton(
                            selected = (option == selectedFinancingOption),
                            onClick = null,
                            modifier = Modifier
                                .minimumInteractiveComponentSize()
                                .padding(Spacing.spacing6),
                        )
                        Text(
                            text = option.displayName,
                        )
                    }
                }
            }
        }
        // The button does no checks and hands off to submit, which confirms whatever option is
        // selected at that moment.
        SaltButton(
            type = SaltButtonType.Primary,
            onClick = submit,
            modifier = Modifier.padding(
                start = Spacing.spacing7,
                end = Spacing.spacing7,
                bottom = Spacing.spacing7,
                top = 0.dp,
            ).fillMaxWidth(),
            text = stringResource(R.string.instalments_financing_options_show_offer),
        )
    }
}

@Preview
@Composable
private fun FinancingOptionsScreenPreview() {
}
