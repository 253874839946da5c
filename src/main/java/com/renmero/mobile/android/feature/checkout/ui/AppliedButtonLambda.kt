/*
 * A composable lambda that shows an AppliedButton whose text is applied_voucher formatted with 50.
 * A click flips the remembered loading flag to true. That hides the clear icon, so no further
 * click can flip it back.
 */
package com.renmero.mobile.android.feature.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.feature.checkout.R

val appliedButtonLambda: @Composable () -> Unit =
    {
        val detachButtonLoading = remember { mutableStateOf(false) }
        AppliedButton(
            text = stringResource(R.string.applied_voucher, 50),

            onClick = {
                detachButtonLoading.value = !detachButtonLoading.value
            },
            loading = detachButtonLoading.value,
        )
}
