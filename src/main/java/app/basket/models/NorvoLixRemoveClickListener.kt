/*
 * Removes every NorvoLix item from the basket when the dialog button is pressed. It shows the
 * loading state, sends one negative-quantity update per item with a basket reload, and routes the
 * result to the error or success handler.
 */
package app.basket.models

import android.content.DialogInterface
import app.basket.dto.BasketUpdateAnalyticsDto
import app.basket.dto.BasketUpdateDto
import app.basket.model.BasketEditMode
import app.common.viewmodel.State
import com.renmero.mobile.android.feature.basket.ui.BasketFragment
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem
import io.reactivex.rxkotlin.subscribeBy

class NorvoLixRemoveClickListener(
    private val fragment: BasketFragment,
    private val norvoLixItems: List<NorvoLixItem>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // With no page view id the click does nothing at all, not even set the loading state.
        fragment.pageViewId?.let { pageId ->
            val viewModel = fragment.viewModel
            // The state from before loading is kept and handed to NetworkErrorHandler.
            val oldState = viewModel.viewState.value
            viewModel.viewState.value = State.Loading

            viewModel.basketManager.postBasketUpdateWithReload(
                analyticSourceId = pageId,
                basketUpdateDtos = norvoLixItems
                    .map {
                        BasketUpdateDto(
                            retailerProductId = it.id,
                            delta = -it.quantity,
                            analytics = BasketUpdateAnalyticsDto(BasketEditMode.INSTANT_SHOP_REMOVE)
                        )
                    },
            )
                .subscribeOn(viewModel.schedulers.io)
                .observeOn(viewModel.schedulers.mainThread)
                .subscribeBy(
                    onError = NetworkErrorHandler(viewModel, pageId, oldState),
                    onSuccess = CancelledResultHandler(viewModel, pageId)
                )
                .let { viewModel.autoClear(it) }
        }
    }
}
