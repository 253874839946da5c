/*
 * Loads the checkout walk once at construction and publishes progress through state. Loading is
 * set on subscribe, then Empty or CheckoutWalkReceived, while load failures go to
 * ErrorStateConsumer. emitCheckoutWalk produces CheckoutWalkWithBasketInfo, the only state the
 * fragment renders. Basket summary updates are handled by BasketSummaryConsumer. Every
 * subscription is registered through autoClear.
 */
package app.checkout.basket

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.basket.model.BasketSummaryFormatter
import app.basket.presenter.BasketPresenter2
import app.checkout.walk.model.CheckoutWalkModel
import app.checkout.walk.usecase.CheckoutWalkUseCase
import app.di.rx.SchedulerProvider
import app.impression.ImpressionViewModel
import app.summary.SummaryWidgetContent
import com.renmero.mobile.android.common.domain.model.ProductItem
import java.util.UUID

class CheckoutWalkViewModel(
    private val getCheckoutWalk: CheckoutWalkUseCase,
    val basketManager: BasketPresenter2,
    val basketFormatter: BasketSummaryFormatter,
    val schedulers: SchedulerProvider,
    private val resources: Resources,
    val analyticsManager: EventReporter
) : ImpressionViewModel() {

    override fun getEventTracker(): EventReporter = analyticsManager
    override fun getResourceProvider(): Resources = resources

    sealed class CheckoutWalkState {
        object Loading : CheckoutWalkState()

        data class CheckoutWalkReceived(
            val checkoutWalk: CheckoutWalkModel
        ) : CheckoutWalkState()

        data class CheckoutWalkWithBasketInfo(
            val checkoutWalk: CheckoutWalkModel
        ) : CheckoutWalkState()

        object Empty : CheckoutWalkState()

        object Error : CheckoutWalkState()
    }

    val state = MutableLiveData<CheckoutWalkState>(CheckoutWalkState.Loading)
    val pageEvents = MutableLiveData<SummaryWidgetContent>()
    /**
     * Starts as a random id and is replaced by the fragment with the tracked page view's event id.
     * It accompanies every basket addition.
     */
    var pageViewId = UUID.randomUUID()

    /**
     * Lets consumers outside the class register their subscriptions through the inherited
     * autoClear extension.
     */
    @JvmName("autoClearDisposable")
    fun autoClear(disposable: io.reactivex.disposables.Disposable) = disposable.autoClear()

    init {
        autoClear(
            getCheckoutWalk()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .doOnSubscribe(CheckoutWalkLoadingConsumer(this))
                .subscribe(CheckoutWalkLoadedConsumer(this), ErrorStateConsumer(this))
        )
        // A separate subscription, so basket summaries arrive independently of the walk load.
        autoClear(
            basketManager.basketSubject
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(BasketSummaryConsumer(this))
        )
    }

    /**
     * delta is signed; the callbacks pass +1, -1 or a reported quantity.
     */
    fun addProductToBasket(product: ProductItem, sectionTitle: String?, delta: Int) {
        basketManager.addProduct(pageViewId, product, false, delta, null, sectionTitle)
    }

    fun emitCheckoutWalk(checkoutWalk: CheckoutWalkModel) {
        // Rebuilds the walk page by page and section by section, passing each section's product
        // list to prepareProducts before keeping it. Each call sets a new state value.
        state.value =
            CheckoutWalkState.CheckoutWalkWithBasketInfo(checkoutWalk.copy(pages = checkoutWalk.pages.map { checkoutWalkPage ->
                checkoutWalkPage.copy(sections = checkoutWalkPage.sections.map { checkoutWalkSection ->
                    checkoutWalkSection.copy(products = checkoutWalkSection.products.also {
                        basketManager.prepareProducts(it)
                    })
                })
            }))
    }
}
