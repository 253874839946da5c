package app.shopping.factories

import app.basket.presenter.BasketPresenter2
import app.shopping.ListProductCache
import app.shopping.api.AddToBasketResultMapFunction
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import java.util.UUID

class AddShoppingListToBasketUseCase internal constructor(
    private val repository: ListProductCache,
    private val basketManager: BasketPresenter2

) {
    /**
     * The REST client and the result mapper both come from repository.remote.
     * The page view id is forwarded unchanged as the analytics source id.
     */
    operator fun invoke(pageViewId: UUID, listId: ListReference): io.reactivex.Single<AddShoppingListToBasketResult> {
        val remoteDataSource = repository.remote
        return remoteDataSource.restClient.addProductsToBasket(pageViewId,
            listId)
            // map the response to the domain result
            .map(AddToBasketResultMapFunction(remoteDataSource.addShoppingListToBasketResultMapper))
            // refresh the basket once the list has been added
            .doOnSuccess { basketManager.reloadBasket() }
    }
}
