/*
 * Holds two composable lambdas that call TitleWithLoaderContent with fixed sample states and an
 * empty callback.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.compose

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyState

/**
 * Composable lambdas rendering [TitleWithLoaderContent] with sample states.
 */
internal object ComposableSingletonsTitleWithLoaderKt {

    internal val waitingForIntegrateLambda: @Composable (() -> Unit) = {
        TitleWithLoaderContent(
            PharmacyState.WaitingForIntegrate(RetailerProductReference("1"), "Pharmacy form for: [item1 name]", "", ""), {}
        )
    }

    /**
     * This repeats the web view failure sample used for the bottom view, so both parts can be
     * shown with the same state.
     */
    internal val webViewUnavailableLambda: @Composable (() -> Unit) = {
        TitleWithLoaderContent(
            PharmacyState.WebViewUnavailable(RetailerProductReference("1"), "Something went wrong", "A form for [item1 name] failed to load."), {}
        )
    }
}
