/*
 * Holds composable lambdas that render BottomViewContent with fixed sample states and no-op
 * callbacks. There is one lambda for each state that produces buttons, so every branch of the
 * bottom view can be shown on its own.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.compose

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyState

/**
 * Composable lambdas rendering [BottomViewContent] with sample states.
 */
internal object ComposableSingletonsBottomViewKt {

    /**
     * The callbacks are passed by position, in the order continue, delete, retry.
     */
    internal val savedLambda: @Composable (() -> Unit) = {
        BottomViewContent(PharmacyState.Saved(RetailerProductReference("1"), "Pharmacy form for: [item1 name]"), {}, {}, {})
    }

    internal val technicalExceptionLambda: @Composable (() -> Unit) = {
        BottomViewContent(
            state = PharmacyState.TechnicalException(RetailerProductReference("1"), "Pharmacy form for: [item1 name]"),
            onContinueClick = {},
            onDeleteClick = {},
            onRetryClick = {}
        )
    }

    /**
     * Only the state's content field is displayed as text by BottomViewContent, and its two
     * buttons here do nothing.
     */
    internal val webViewUnavailableLambda: @Composable (() -> Unit) = {
        BottomViewContent(
            state = PharmacyState.WebViewUnavailable(RetailerProductReference("1"), "Something went wrong", "A form for [item1 name] failed to load."),
            onContinueClick = {},
            onDeleteClick = { },
            onRetryClick = { }
        )
    }
}
