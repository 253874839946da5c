package app.shopping.factories

import app.basket.presenter.BasketPresenter2
import app.shopping.ListProductCache
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import java.util.UUID

class AddShoppingListToBasketUseCase(
    private val repository: ListProductCache,
    private val basketManager: BasketPresenter2

) {
    /**
     * The REST client and the result mapper both come from repository.remoteDataSource.
     * analyticsSourceId is forwarded unchanged.
     */
    fun addToBasket(analyticsSourceId: UUID, listId: ListReference): io.reactivex.Single<AddShoppingListToBasketResult> {
        val remoteDataSource = repository.remoteDataSource
        return remoteDataSource.restClient.addListToBasket(analyticsSourceId,
            listId)
            // map the response to the domain result
            .i(remoteDataSource.addToBasketResultMapper::map)
            // refresh the basket once the list has been added
            .f { basketManager.refreshBasket() }
    }
}
