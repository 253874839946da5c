package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add

import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.DynamicFormScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen

/**
 * Renders the view model's state and forwards user actions to it. Nothing here changes the state
 * directly.
 */
@Composable
fun UniversalAddressFormScreen(onBackClick: () -> Unit, viewModel: UniversalAddressFormViewModel = viewModel()) {
    val state = viewModel.state
    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(R.string.feature_address_book_add_address_title),
                onBackClick = onBackClick
            )
        }
    ) { padding ->
        when {
            // Branch order sets priority: loading hides both error and form, and an error hides
            // the form, whatever else the state holds.
            state.loading -> AnnouncingLoadingScreen()
            // A non-null error replaces the form. Refresh goes to the view model, which decides
            // how to retry.
            state.error != null -> DefaultEmptyOrErrorScreen(
                error = state.error,
                onRefresh = { viewModel.onRetryClicked() }
            )
            else -> DynamicFormScreen(
                items = state.form,
                formTag = stringResource(R.string.feature_address_book_universal_address_form_tag),
                onValueChanged = { id, value -> viewModel.onFieldChanged(id, value) },
                onSubmit = { viewModel.onSubmitClicked(it) },
                onCancelClick = { viewModel.onCloseFormClicked(it) }
            )
        }

        // This sits after the when, so the alert overlays whichever branch is shown, even the
        // loading screen. Null text means no dialog.
        state.showOnDialog?.let { alertText ->
            AlertDialog(
                onDismissRequest = { viewModel.onAlertDismissed() },
                confirmButton = {
                    OutlinedButton(onClick = { viewModel.onAlertConfirmed() }) {
                        outlinedButtonContent()
                    }
                },
                text = {
                    Text(
                        text = alertText,
                        color = colorResource(id = R.color.renmero_colorPrimaryDark)
                    )
                }
            )
        }
    }
}
