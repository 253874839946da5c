/*
 * A bound one-argument function object targeting BaseBasketViewModel.summaryState, which maps a
 * basket Resource to summary widget content or null. The receiver is stored, but invoke reads only
 * its argument.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.basket.ui.BasketViewState
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import kotlin.jvm.internal.FunctionReferenceImpl

private class SummaryStateFunction(receiver: BaseBasketViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        BaseBasketViewModel::class.java,
        "summaryState",
        "summaryState(Lcom/renmero/mobile/android/core/util/archcomponents/Resource;)Lcom/renmero/mobile/android/lib/summarywidget/model/SummaryWidgetContent;",
        1,
    ),
    Function1<Resource<*, *>, Any?> {

    // Summary widget content is only shown for a loaded basket with items or being edited.
    override fun invoke(p0: Resource<*, *>): SummaryWidgetContent? {
        // Any resource that is not a Resource.Success yields null.
        if (p0 !is Resource.Success<*>) return null
        // A Success is assumed to carry a BasketViewState; any other data would make this cast
        // throw a ClassCastException.
        val basket = (p0.data as BasketViewState).basket
        // The safe cast turns every other basket shape into null.
        return (basket as? BasketViewState.Basket.WithItemsOrEditing)?.summaryWidgetContent
    }
}
