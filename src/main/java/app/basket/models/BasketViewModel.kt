/*
 * Holds the basket screen's state for LiveData observers, built from RxJava streams on the basket
 * presenter, the NorvoLix availability flag and the chosen item layout. The init block wires every
 * subscription: login startup behind a flag, the loading flag, a combineLatest that turns basket
 * plus products into an empty, content or out-of-sync state, the analytics trackers, and list and
 * favorite status patches applied to the current Success state. It then calls refreshBasket, which
 * sets Loading, loads failed payments and asks the presenter to reload. Each subscription is
 * handed to addDisposable, and results are observed on the main thread before setValue is called.
 * updateQuantity depends on basketUpdate, which the combine step fills only for content states.
 */
package app.basket.models

import android.content.res.Resources
import android.text.SpannableString
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events.EventTracker
import app.analytics.events2.FailedPaymentsWarningAlertClickedEvent
import app.analytics.events2.FailedPaymentsWarningDisplayedEvent
import app.analytics.events2.PageEvent
import app.analytics.events2.PageEvent.Attribute
import app.analytics.events2.PageEvent.PageEventType
import app.auth.login.LoginManager
import app.basket.model.Basket
import app.basket.model.BasketEditMode
import app.basket.model.BasketSummaryFormatter
import app.basket.models.BasketViewState.State.Empty as EmptyState
import app.basket.models.BasketViewState.State.LoadingState
import app.basket.models.BasketViewState.State.WithItemsOrEditing as BasketContent
import app.basket.presenter.BasketPresenter2
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.common.viewmodel.State.Loading
import app.common.viewmodel.State.Success
import app.delivery.util.DeliveryUtils.updateFavoriteStatus
import app.delivery.util.DeliveryUtils.updateListStatus
import app.di.rx.SchedulerProvider
import app.favorites.list.FavoritesSource
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.impression.ImpressionViewModel
import app.network.CollectionUtils
import app.order.usecase.FailedPaymentReferencesUseCase
import app.perf.PerformanceTracer
import app.prefs.AuthenticationToken
import app.prefs.MoneyFormatter
import app.preference.store.SessionStore
import app.shopping.factories.ShoppingListsEventSource
import app.ui.RelativeDateFormatter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import user.repository.UserRepositoryHolder
import org.joda.money.Money
import java.util.UUID

class BasketViewModel @AssistedInject internal constructor(
    private val analyticsManager: EventReporter,
    private val moneyFormatter: MoneyFormatter,
    val resources: Resources,
    private val preferenceStore: SessionStore,
    internal val schedulers: SchedulerProvider,
    private val features: FeatureChecker,
    private val getFailedPayments: FailedPaymentReferencesUseCase,
    private val dateFormatter: RelativeDateFormatter,
    internal val basketManager: BasketPresenter2,
    private val basketFormatter: BasketSummaryFormatter,
    private val login: LoginManager,
    private val firebasePerformanceMeter: PerformanceTracer,
    norvoLixAvailable: UserRepositoryHolder,
    @Assisted showMinimumNotMet: Boolean,
    @Assisted internal var norvoLixItems: List<NorvoLixItem>?,
    @Assisted private val voiceOverOff: Boolean,
    @Assisted basketViewType: ItemViewType,
    observeProductListStatusUpdates: ShoppingListsEventSource,
    observeFavoriteUpdates: FavoritesSource,
) : ImpressionViewModel() {
    /**
     * Loading during a refresh, then Success wrapping a BasketViewState. List and favorite updates
     * rewrite an existing Success in place and leave other values alone.
     */
    internal val viewState = MutableLiveData<State<Unit, BasketViewState>>()
    /**
     * Set only by loadingFailedPayments' subscription. Before the first value,
     * getFailedPaymentsCount returns 0.
     */
    internal val failedPayments: MutableLiveData<FailedPayments> = MutableLiveData<FailedPayments>()

    /**
     * Last content state together with the Basket it was built from. It is set to null when the
     * basket becomes empty and left unchanged on the out-of-sync branch, so it can briefly
     * describe an older basket.
     */
    private var basketUpdate: BasketState? = null

    /**
     * Passed as summaryDetailsExpanded whenever a content state is built. This class never changes
     * it, so callers flip the field to collapse the summary on later emissions.
     */
    @JvmField
    internal var initialLoad = true
    /**
     * Starts as the assisted argument and gates the minimum-order message in the basket
     * subscription.
     */
    private var minimumNotMetShown = showMinimumNotMet

    @JvmField
    val navigationEvents = MutableLiveData<Event<BasketEvent>>()

    val analytics: EventReporter get() = analyticsManager

    override fun getEventTracker(): EventReporter = analyticsManager

    override fun getResourceProvider(): Resources = resources

    /**
     * Seeded with the initial layout so combineLatest has a value at once. Calling onNext with
     * another type rebuilds the content state from the latest basket and products.
     */
    internal val basketViewTypeSubject = BehaviorSubject.createDefault<ItemViewType>(basketViewType)
    /**
     * A PublishSubject, so a subscriber only receives minimum-order texts emitted after it
     * subscribes.
     */
    internal val minimumOrderMessages = PublishSubject.create<CharSequence>()

    /**
     * Events are combined by PageViewEventMapper and sent to trackUserAction.
     */
    private val pageViewEvents = EventTracker<FailedPaymentsWarningDisplayedEvent>(schedulers)
    /**
     * Events are combined by PageEventMapper and sent to trackSettingsChange.
     */
    private val pageEvents = EventTracker<FailedPaymentsWarningAlertClickedEvent>(schedulers)
    /**
     * A new random id for each ViewModel instance. It is sent with addProduct calls and with the
     * warning-displayed event.
     */
    private var pageViewId: UUID = UUID.randomUUID()

    private val loading = MutableLiveData<Boolean>()

    /**
     * Receives an event whenever login startup or awaitAuthenticated fails under NEW_AUTH.
     */
    private val alertEvents = MutableLiveData<Event<Unit>>()
    /**
     * Its completion runs NoItemsAlertRunnable, but it is subscribed only when norvoLixItems is a
     * non-null empty list.
     */
    private val norvoLixAlert = CompletableSubject.create()

    init {
        // Login startup runs only with NEW_AUTH. A failure is logged and raises a single alert
        // event; success emits nothing here.
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            login.start().subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        alertEvents.value = Event(Unit)
                    },
                )
                .let(::addDisposable)
        }
        // Forwards the presenter's loading flag to the loading LiveData; errors go to
        // loadingStateErrorHandler.
        basketManager.loadingSubject.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(loading::setValue, BasketErrorLogger.loadingStateErrorHandler)
            .let {
                addDisposable(it)
            }
        // Emits only after each of the four sources has produced a value, and then again on any
        // later value from any of them. Products are sorted by ProductListSorter before they reach
        // the combine function.
        Observable.combineLatest(
            basketManager.basketSubject,
            basketManager.productsSubject.map(ProductListSorter),
            norvoLixAvailable.userRepository.norvoLixSubject,
            basketViewTypeSubject,
            Function4 { basket: Basket, itemsInBasket: List<ProductItem>, norvoLixUser: Boolean, viewType: ItemViewType ->
                when {
                    // A size mismatch means the product list has not caught up with the basket.
                    // For example, 3 basket items against 2 products yields LoadingState, which
                    // BasketNotEmptyFilter drops, so the screen keeps its previous state.
                    basket.items.size != itemsInBasket.size -> {
                        Timber.d("Basket and basket items are out of sync")
                        LoadingState
                    }
                    // An empty basket that is checked out falls through to the content branch, so
                    // its checkout summary still shows.
                    basket.items.isEmpty() && !basket.isCheckedOut -> {
                        // Clearing this makes updateQuantity a no-op until items return.
                        basketUpdate = null
                        EmptyState(norvoLixUser)
                    }
                    else -> BasketContent(
                        checkoutDetails = basketFormatter.buildSummary(basket, basket.isCheckedOut),
                        summaryDetails = basket.summary,
                        summaryDetailsExpanded = initialLoad,
                        items = itemsInBasket,
                        itemViewType = viewType,
                        switchLayoutEnabled = voiceOverOff,
                        norvoLixItems = norvoLixItems,
                        taxesNotIncludedMessage = basket.taxesNotIncludedMessage,
                    ).apply { basketUpdate = BasketState(this, basket) }
                }
            },
        ).filter(BasketNotEmptyFilter)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { basketViewState ->
                    viewState.value = Success(BasketViewState(basketViewState))
                    // True only when the emitted state is content, basketUpdate holds a basket,
                    // minimumNotMetShown is set, and the presenter's current basket (not the
                    // combined one) is checked out.
                    val isBasketCheckedOut = (basketViewState as? BasketContent)?.let { basketUpdate }
                        ?.newBasket
                        ?.let { if (minimumNotMetShown && basketManager.getBasket()?.isCheckedOut == true) it else null } != null
                    // Non-checked-out or non-content emissions stop here, after the view state is
                    // already published.
                    if (!isBasketCheckedOut) return@subscribe
                    // The requireNotNull checks throw if fulfillment, delivery or address is
                    // missing. An exception thrown in this onNext is passed by RxJava to
                    // basketDataErrorHandler and ends this subscription.
                    basketUpdate?.newBasket?.let { basket ->
                        basket.checkout.let { checkout ->
                            requireNotNull(checkout.fulfillment) { "missing fulfillment" }.let { fulfillment ->
                                requireNotNull(checkout.delivery) { "missing delivery" }.let {
                                    requireNotNull(it.address) { "missing address" }.let { address ->
                                        minimumOrderMessages.onNext(formatMinimumOrder(checkout.minimumCheckoutThreshold))
                                    }
                                }
                            }
                        }
                    }
                },
                BasketErrorLogger.basketDataErrorHandler,
            )
            .let {
                addDisposable(it)
            }
        pageViewEvents.combineEvents(PageViewEventMapper) {
            analyticsManager.trackUserAction(it)
        }.let(::addDisposable)
        pageEvents.combineEvents(PageEventMapper) {
            analyticsManager.trackSettingsChange(it)
        }.let(::addDisposable)

        // Applies list-status updates only to the items of a content Success state. Loading, an
        // empty state, or a null viewState are left as they are.
        observeProductListStatusUpdates.observeChanges()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { update ->
                    viewState.value = viewState.value?.run {
                        if (this is Success) {
                            val basketState = data.basket
                            val newBasketState = when(basketState) {
                                is BasketContent -> {
                                    val updatedList = updateListStatus(
                                        basketState.items,
                                        update
                                    )
                                    basketState.copy(items = updatedList)
                                }
                                else -> basketState
                            }
                            // Only the basket field is replaced, so the rest of BasketViewState is
                            // kept.
                            copy(data = data.copy(basket = newBasketState))
                        } else this
                    }
                },
                ProductListErrorLogger,
            )
            .let(::addDisposable)

        // Same patching as for list status, using favorite updates and updateFavoriteStatus.
        observeFavoriteUpdates.favoritesRepository.favoriteUpdates
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { update ->
                    viewState.value = viewState.value?.run {
                        if (this is Success) {
                            val basketState = data.basket
                            val newBasketState = when(basketState) {
                                is BasketContent -> {
                                    val updatedList = updateFavoriteStatus(
                                        basketState.items,
                                        update
                                    )
                                    basketState.copy(items = updatedList)
                                }
                                else -> basketState
                            }
                            copy(data = data.copy(basket = newBasketState))
                        } else this
                    }
                },
                FavoriteUpdateErrorLogger,
            )
            .let(::addDisposable)

        // Runs after every subscription above is in place, so the presenter's reload is observed.
        refreshBasket()

        // Only a non-null empty list triggers this. When the alert completes, the no-items alert
        // text goes out with the minimum order messages.
        if (norvoLixItems?.isEmpty() == true) {
            norvoLixAlert
                .subscribeOn(schedulers.io)
                .doOnComplete(NoItemsAlertRunnable(this))
                .subscribe()
                .let(::addDisposable)
        }
    }

    /**
     * Fills the below-minimum string resource with the threshold formatted by moneyFormatter.
     */
    private fun formatMinimumOrder(minimumOrderTotal: Money): String =
        resources.getString(R.string.basket_below_min_spent, moneyFormatter.format(minimumOrderTotal))

    /**
     * Does nothing until a content state has been built. The product is looked up by retailer id
     * in the presenter's current list, and an unknown id is ignored.
     */
    fun updateQuantity(quantity: Int, productId: RetailerProductReference, mode: BasketEditMode?) {
        if (basketUpdate?.newBasket == null) return
        val product = basketManager.getProducts().firstOrNull { it.retailerProductId == productId }
        product?.let {
            basketManager.addProduct(pageViewId, it, quantity = quantity, addedByFunction = mode)
        }
    }

    /**
     * PageEventMapper rebuilds the event from the page view id alone, so other fields of the
     * passed event are dropped.
     */
    fun postPageEvent(event: FailedPaymentsWarningAlertClickedEvent) = pageEvents.emitEvent(event)

    fun isCheckoutBlocked() = features.areFeaturesEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT)

    /**
     * Returns 0 before any failed-payments value has arrived.
     */
    fun getFailedPaymentsCount() = failedPayments.value?.failedPaymentIds?.size ?: 0

    /**
     * Sets Loading synchronously. With NEW_AUTH, loading waits until awaitAuthenticated completes,
     * and an auth error raises an alert instead of loading.
     */
    fun refreshBasket() {
        viewState.value = Loading
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            login.awaitAuthenticated()
                .doOnComplete {
                    loadFailedPayments()
                    basketManager.reloadBasket()
                }
                .subscribeBy(
                    onError = {
                        alertEvents.value = Event(Unit)
                    },
                )
                .let(::addDisposable)
        } else {
            loadFailedPayments()
            basketManager.reloadBasket()
        }
    }

    @VisibleForTesting
    fun loadFailedPayments() {
        // With the flag off, an empty list is emitted, so failedPayments still receives a value
        // with an empty message.
        when {
            isCheckoutBlocked() -> getFailedPayments
                .getFailedPaymentReferences(AuthenticationToken(preferenceStore.getSessionId()))
                .toObservable()
            else -> Observable.just(emptyList())
        }
            .map { failedPayments ->
                if (isCheckoutBlocked() && failedPayments.size > 0) {
                    val buttonWording = resources.getString(R.string.update_payment_details_message)
                    // The plural is chosen by the count and takes the button wording as its
                    // argument. The span below assumes the text ends with that wording.
                    val partialWarning = resources.getQuantityString(R.plurals.warning_failed_payment_message, failedPayments.size, buttonWording)
                    SpannableString(partialWarning).also {
                        // The span covers the trailing button wording. For example, a 50-character
                        // warning with a 10-character wording passes 40 and 49.
                        CollectionUtils.applySpan(it, partialWarning.length - buttonWording.length, partialWarning.length - 1)
                    }
                        .let {
                            FailedPayments(failedPayments, it)
                        }
                } else {
                    // The empty message marks "no warning" and is checked in doOnNext.
                    FailedPayments(failedPayments, "")
                }
            }
            .doOnNext {
                // The displayed-warning analytics event is sent only when warning text exists.
                if (it.message.isNotEmpty()) {
                    FailedPaymentsWarningDisplayedEvent(pageViewId = pageViewId, message = it.message.toString())
                        .let(pageViewEvents::emitEvent)
                }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                failedPayments::setValue,
                FailedPaymentsErrorLogger,
            ).let {
                addDisposable(it)
            }
    }

    /**
     * Uses the caller's pageViewId rather than this instance's field, and sends the event through
     * trackSessionSettings.
     */
    fun trackRemoveFromBasket(pageViewId: UUID, userAction: PageEvent.Attribute.ButtonAction) {
        PageEvent(
            pageViewId,
            PageEventType.INSTANT_SHOP_REMOVE_FROM_BASKET_MODAL,
            listOf(
                Attribute(PageEvent.Attribute.AttributeType.USER_ACTION, userAction.actionName),
            ),
        ).let(analyticsManager::trackSessionSettings)
    }

    /**
     * Records the promotion id and product id as attributes, using the caller's pageViewId.
     */
    fun trackPromoClicked(pageViewId: UUID, productId: String, promotionReference: PromotionReference) {
        PageEvent(
            pageViewId,
            PageEventType.PROMO_LINK_CLICKED,
            listOf(
                Attribute(PageEvent.Attribute.AttributeType.PROMO_ID, promotionReference.value),
                Attribute(PageEvent.Attribute.AttributeType.PROMO_PRODUCT_ID, productId),
            ),
        ).let(analyticsManager::trackSessionSettings)
    }

    /**
     * Applies the block only when the current state is Success holding content; otherwise it does
     * nothing. The block may return any State variant.
     */
    @VisibleForTesting
    fun updateBasketState(block: (BasketContent) -> BasketViewState.State) {
        val state = viewState.value
        if (state is State.Success) {
            val basketViewState = state.data
            val basketState = basketViewState.basket
            if (basketState is BasketContent)
                viewState.value = State.Success(basketViewState.copy(basket = block(basketState)))
        }
    }

    @AssistedInject.Factory
    internal interface BasketViewModelFactory {
        /**
         * Supplies the four assisted arguments; the other dependencies are injected.
         */
        fun create(showMinimumNotMet: Boolean, norvoLixItems: List<NorvoLixItem>?, voiceOverOff: Boolean, basketViewType: ItemViewType): BasketViewModel
    }
    /**
     * newBasket is the Basket the content state was built from; updateQuantity and the
     * minimum-order check read it.
     */
    data class BasketState(val basketState: BasketViewState.State, val newBasket: Basket?)
    /**
     * An empty message means no warning is shown.
     */
    data class FailedPayments(val failedPaymentIds: List<OrderReference>, val message: CharSequence)
}
