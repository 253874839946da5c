/*
 * Renders the wallet screen, which lists saved payment methods and lets the user add or remove
 * them. WalletPaymentMethodScreen reads the view model's current state and its notification flow,
 * and ScreenContent switches on that state to show a spinner, an empty view, a list or an error
 * view. User actions go back to the view model only through method references for remove, add and
 * reload on retry. The notification graphic is drawn over the content in the same Box.
 */
package com.renmero.mobile.android.feature.wallet.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.ui.mapper.ErrorStatePresentationMapper
import com.renmero.mobile.android.core.ui.BaseBox
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.AnimatedNotificationGraphic
import com.renmero.mobile.android.feature.wallet.R
import com.renmero.mobile.android.feature.wallet.ui.WalletViewModel
import com.renmero.mobile.android.feature.wallet.ui.WalletViewState
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.lib.payment.ui.PaymentMethodCard

/**
 * A full-width primary button that sits as the first list item, so it stays above the saved
 * methods and scrolls with them.
 */
@Composable
private fun addPaymentMethodButton(onClick: () -> Unit) =
    SaltButton(
        text = stringResource(R.string.wallet_add_payment_method_title),
        type = SaltButtonType.PrimaryLight,
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    )

@Composable
private fun loadingView() {
    val view = LocalView.current
    val loadingDescription = stringResource(R.string.global_loading)
    // Announce the loading state to accessibility services.
    view.announceForAccessibility(loadingDescription)
    // Centers the spinner with vertical padding, and the test tag lets UI tests detect the loading
    // state.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.spacing_9_5_small))
            .testTag("wallet-loading"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = colorResource(id = R.color.spinner))
    }
}

@Composable
private fun emptyView(onAddPaymentMethod: () -> Unit) {
    // The empty state's primary action uses the same add callback as the list's add button, so
    // both entry points act the same.
    EmptyOrError(
        modifier = Modifier.testTag("wallet-empty-view"),
        title = stringResource(R.string.wallet_empty_title),
        iconRes = R.drawable.ic_noorders,
        primaryText = stringResource(R.string.wallet_empty_description),
        onPrimaryClick = onAddPaymentMethod,
        primaryEnabled = true,
    )
}

@Composable
private fun errorView(
    throwable: Throwable,
    mapper: ErrorStatePresentationMapper,
    onRetry: () -> Unit,
) {
    // Only OfflineException gets the offline title. Any other throwable falls back to the generic
    // title.
    val titleStringId = if (throwable is OfflineException) {
        R.string.error_global_offline_title
    } else {
        R.string.error_global_generic_title
    }
    // A description is set only when offline. For any other error the value is null, so the let
    // below skips stringResource and EmptyOrError gets no description.
    val descriptionStringId = (throwable is OfflineException).let { if (it) R.string.error_global_offline else null }
    // The icon is chosen from the throwable by ErrorStatePresentationMapper. The retry button
    // calls onRetry, which ScreenContent wires to loadPaymentMethods.
    EmptyOrError(
        modifier = Modifier.testTag("wallet-error-view"),
        title = stringResource(titleStringId),
        description = descriptionStringId?.let { stringResource(it) },
        iconRes = ErrorStatePresentationMapper.getIconRes(throwable),
        primaryText = stringResource(R.string.error_global_try_again_button),
        onPrimaryClick = onRetry,
        primaryEnabled = true,
    )
}

@Composable
private fun WalletPaymentMethodItem(
    modifier: Modifier,
    paymentMethod: PaymentMethod.Saved,
    cardSize: Dp,
    onRemove: (PaymentMethod.Saved) -> Unit,
) {
    BaseBox {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(Spacing.spacing6()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The card and the Spacer after it both have weight 1f, so they split the width left
            // after the delete button equally. For example, with 300dp spare, the card gets 150dp.
            // Expired methods are marked through withSuffix.
            PaymentMethodCard(
                modifier = Modifier.weight(1f),
                height = cardSize,
                paymentType = paymentMethod.type,
                paymentDescription = paymentMethod.title,
                withSuffix = paymentMethod.isExpired,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The tag appends the id directly, so an id of 42 gives "remove-button42" and tests
            // can target one row. The whole saved method, not just its id, is passed to onRemove.
            SaltButton(
                type = SaltButtonType.Ghost,
                iconRes = R.drawable.ic_delete_rounded,
                modifier = Modifier
                    .testTag("remove-button${paymentMethod.id}")
                    .align(Alignment.CenterVertically),
                onClick = { onRemove(paymentMethod) },
            )
        }
    }
}

@Composable
private fun WalletPaymentMethodListView(
    list: List<PaymentMethod.Saved>,
    onRemove: (PaymentMethod.Saved) -> Unit,
    onAddPaymentMethod: () -> Unit = { },
) {
    // spacedBy puts spacing5 between every pair of items, including between the add button and the
    // first card.
    LazyColumn(
        modifier = Modifier.testTag("wallet-list"),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing5()),
    ) {
        item {
            addPaymentMethodButton(onAddPaymentMethod)
        }
        // Keying by id keeps each row's state tied to its method when items are removed. Ids must
        // be unique, because LazyColumn rejects duplicate keys.
        items(list, key = { it.id }) { item ->
            WalletPaymentMethodItem(
                modifier = Modifier,
                paymentMethod = item,
                cardSize = dimensionResource(R.dimen.payment_method_card_size_small),
                onRemove = onRemove,
            )
        }
    }
}

@Composable
fun WalletPaymentMethodScreen(
    viewModel: WalletViewModel,
    errorStatePresentationMapper: ErrorStatePresentationMapper,
) {
    // Collected with lifecycle awareness, so notification updates are gathered only while the
    // lifecycle is at least STARTED.
    val notificationState = viewModel.notificationController.notificationData.collectAsStateWithLifecycle()
    SaltTheme {
        Box(
            modifier = Modifier,
        ) {
            // The callbacks are passed as method references, so ScreenContent never holds the view
            // model itself.
            ScreenContent(
                state = viewModel.viewState.value,
                mapper = errorStatePresentationMapper,
                onRemove = viewModel::removePaymentMethodRequest,
                onAddPaymentMethod = viewModel::addPaymentMethod,
                loadPaymentMethods = viewModel::loadPaymentMethods,
            )
            // Placed after the content inside the Box, so the notification draws on top of it.
            AnimatedNotificationGraphic(notificationState.value)
        }
    }
}

@Composable
private fun ScreenContent(
    state: WalletViewState,
    mapper: ErrorStatePresentationMapper,
    onRemove: (PaymentMethod.Saved) -> Unit,
    onAddPaymentMethod: () -> Unit,
    loadPaymentMethods: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing6()),
    ) {
        // The list branch keeps only PaymentMethod.Saved entries. If paymentMethods holds none of
        // them, the screen shows only the add button rather than the empty view, which appears
        // only for WalletViewState.Empty.
        when (state) {
            is WalletViewState.Loading ->
                loadingView()

            is WalletViewState.Empty ->
                emptyView(onAddPaymentMethod)

            is WalletViewState.ShowPaymentMethods ->
                WalletPaymentMethodListView(state.paymentMethods.filterIsInstance<PaymentMethod.Saved>(), onRemove, onAddPaymentMethod)

            is WalletViewState.ShowError ->
                errorView(
                    throwable = state.error,
                    mapper = mapper,
                    onRetry = loadPaymentMethods,
                )
        }
    }
}
