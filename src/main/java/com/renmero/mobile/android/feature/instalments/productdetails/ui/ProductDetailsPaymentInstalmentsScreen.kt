/*
 * Shows a bottom sheet that explains paying for a product in instalments.
 * ProductDetailsPaymentInstalmentsScreen takes the UI state, number formatter, link config and
 * link-click handler from its view model and passes them to Content inside SaltTheme. Content puts
 * a fixed close title above a scrolling body: header, alert banner, financing plans and the
 * apply-now section. Both link sections send clicks back to the view model through the same
 * callback.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter

/**
 * Left-aligned caption followed by the financing logo. The logo's contentDescription is null, so
 * screen readers skip it as decorative.
 */
@Composable
private fun Header() {
    Row(
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.buyWithFinancing_productBottomSheet_interestAndRepaymentUsing),
            style = SaltTypography.caption,
        )
        Spacer(modifier = Modifier.width(Spacing.spacing5()))
        Image(
            painter = painterResource(id = R.drawable.logo_financing),
            contentDescription = null,
        )
    }
}

/**
 * The fully qualified call is required because this private function is also named AlertBanner. An
 * unqualified call would resolve to itself and recurse.
 */
@Composable
private fun AlertBanner() {
    com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner(
        text = stringResource(R.string.productDetailsPageIndicatorTooltips_bottomSheet_paymentInstalments_importantInfo),
        modifier = Modifier.fillMaxWidth(),
        status = AlertBannerStatus.Alert,
        icon = R.drawable.ic_alert,
    )
}

/**
 * Stateless layout: all data and callbacks arrive as parameters.
 */
@Composable
internal fun Content(
    uiState: ProductDetailsPaymentInstalmentsUiState,
    numberFormatter: NumberFormatter,
    financingOptionUrl: String?,
    financingOptionCreditCardUrl: String,
    onClose: () -> Unit,
    onLinkTextClicked: (url: String) -> Unit,
) {
    Column {
        CloseTitle(onClose = onClose)
        Spacer(modifier = Modifier.height(Spacing.spacing6()))

        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing6())
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
        ) {
            Header()
            AlertBanner()
            // financingOptionUrl may be null and is passed through unchanged as linkText.
            financingPlans(
                financingPlans = uiState.financingPlans,
                numberFormatter = numberFormatter,
                linkText = financingOptionUrl,
                onLinkTextClicked = onLinkTextClicked,
            )
            ApplyNowContent(
                financingOptionCreditCardUrl = financingOptionCreditCardUrl,
                onLinkTextClicked = onLinkTextClicked,
            )
        }
    }
}

@Composable
internal fun ProductDetailsPaymentInstalmentsScreen(
    viewModel: ProductDetailsPaymentInstalmentsBottomSheetViewModel,
    onClose: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. Each new uiState value recomposes
    // the sheet.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    SaltTheme {
        Content(
            uiState = uiState,
            numberFormatter = viewModel.numberFormatter,
            financingOptionUrl = viewModel.config.financingOptionUrl,
            financingOptionCreditCardUrl = viewModel.config.financingOptionCreditCardUrl,
            onClose = onClose,
            onLinkTextClicked = viewModel::onLinkTextClicked,
        )
    }
}

/**
 * onClose is passed straight through, so the caller of ProductDetailsPaymentInstalmentsScreen
 * decides what closing does.
 */
@Composable
private fun CloseTitle(onClose: () -> Unit) {
    bottomSheetTitle(
        text = stringResource(id = R.string.buyWithFinancing_productBottomSheet_title),
        onClose = onClose,
    )
}
