package app.checkout.placeorder

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributeType
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.basket.presenter.BasketPresenter2
import app.checkout.loyalty.redeem.LoyaltyHttpError
import app.checkout.payment.CheckoutResponseHandler
import app.checkout.payment.Complete3DSDto
import app.checkout.domain.usecase.CheckoutRepositoryHolder
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.HttpErrorException
import app.net.retrofit.errors.ServiceUnavailableError
import app.perf.PerformanceTracer
import app.ui.UrlHelper
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.CheckoutResult
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Single
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Places the order once, when constructed, and reports the outcome through state as Loading, then
 * Success or Error.
 */
class CheckoutViewModel @AssistedInject constructor(
    private val checkoutRepository: CheckoutResponseHandler,
    private val schedulers: SchedulerProvider, // this is the class that provides RxJava schedulers
    internal val resources: Resources,
    val analyticsManager: EventReporter, // the event reporter is used for analytics events
    private val uriUtils: UrlHelper,
    private val basketManager: BasketPresenter2,
    @Assisted selectedPaymentMethod: PaymentMethod,
    @Assisted private val isExternalWallet: Boolean, // indicates if the payment goes through an external wallet
    private val completePspWeb3DSChallenge: CheckoutRepositoryHolder,
    private val firebasePerformanceMeter: PerformanceTracer // tracks how long placing the order takes
) : DisposableViewModel() {

    // The view model has a live data that emits the state of the view model
    internal val mutableState = MutableLiveData<State<CheckoutPlaceOrderError, CheckoutPlaceOrderAction>>()
    val state: LiveData<State<CheckoutPlaceOrderError, CheckoutPlaceOrderAction>> = mutableState

    init {
        // setValue only works on the main thread, so this view model has to be created there.
        // Later updates use postValue.
        mutableState.value = State.Loading // the view model starts in a loading state until we have an end result
        // Unsaved and External methods both go through the same unsaved checkout call.
        val checkout = when (selectedPaymentMethod) {
            is PaymentMethod.Saved -> checkoutRepository.saved(selectedPaymentMethod)
            is PaymentMethod.Unsaved,
            PaymentMethod.External -> checkoutRepository.unsaved()
        }
        checkout
            // run the checkout on the io scheduler and handle the result on the main thread
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)

            // results go to onCheckedOutOrder, errors to onCheckoutError
            .subscribe(FunctionConsumer(this::onCheckedOutOrder), FunctionConsumer(this::onCheckoutError))
            // then we auto clear the subscription when the view model is cleared
            .autoClear()
    }

    fun onCheckedOutOrder(result: CheckoutResult) {
        when (result) {
            is CheckoutResult.Complete -> {

                // The basket is reloaded before subscribing, so PlaceOrderConsumer sees whether
                // the order was already checked out. Each basket emission reports the order event
                // again.
                basketManager.reloadBasket(true)

                basketManager.basketSubject
                    .subscribeOn(schedulers.io)
                    .subscribe(PlaceOrderConsumer(this, result), LogErrorConsumer)
                    .autoClear()

                // we can post the success result to the state live data and let any screens know what to do with it
                mutableState.postValue(State.Success(CheckoutPlaceOrderAction.Completed(result)))
            }
            is CheckoutResult.Braintree3DSChallenge -> {
                // Every 3DS branch ends the performance trace and reports the page view before
                // posting its state.
                launch3DSFrame()
                mutableState.postValue(
                    State.Success(CheckoutPlaceOrderAction.Braintree3DS(result.token, result.nonce, result.amount))
                )
            }
            is CheckoutResult.Datacash3DSChallenge -> {
                launch3DSFrame()
                // The challenge URL goes through requireHttps before it is parsed and handed to
                // the screen.
                val url = Uri.parse(result.url.also(uriUtils::requireHttps))
                // serialise the post parameters as a url-encoded form body
                val postParams = result.parameters.joinToString("&") { (k, v) ->
                    val key = URLEncoder.encode(k, StandardCharsets.UTF_8.name())
                    // Keys and values are encoded separately, so [("a","1 2"),("b","&")] becomes
                    // "a=1+2&b=%26". The "&" and "=" joiners stay literal.
                    val value = URLEncoder.encode(v, StandardCharsets.UTF_8.name())
                    "$key=$value"
                }
                // then we post the 3DS challenge to the state live data
                mutableState.postValue(State.Success(CheckoutPlaceOrderAction.Datacash3DS(result.redirectUrl, url.toString(), postParams)))
            }
            is CheckoutResult.PspWeb3DSChallenge -> {
                launch3DSFrame()
                mutableState.postValue(State.Success(CheckoutPlaceOrderAction.PspWeb3DS(result)))
            }
            // a failed checkout is handled as a checkout error
            is CheckoutResult.ErrorResult -> onCheckoutError(result.exception)
        }
    }

    /**
     * Ends the same "placeOrderPerformance" trace as onCheckoutError, tagged "3DS" instead of
     * "ErrorPage".
     */
    private fun launch3DSFrame() {
        // for performance tracking we stop the trace of the place order performance
        firebasePerformanceMeter.stopTraceWithAttributes("placeOrderPerformance", hashMapOf("EndScreen" to "3DS"))


        // report the 3DS page view and whether the payment is external
        analyticsManager.trackMenuView(
            PageViewEvent(if (isExternalWallet) PageId.THREE_D_SECURE_FRAME_EXTERNAL else PageId.THREE_D_SECURE_FRAME)
        ).also { event ->
            analyticsManager.trackProductView(
                PageAttributesEvent(event.eventId, listOf(PageAttribute(PageAttributeType.IS_EXTERNAL_PAYMENT, listOf(isExternalWallet.toString()))))
            )
        }
    }

    /**
     * The first matching branch wins. Unlisted throwables, including ErrorResult exceptions of
     * other types, get the generic place-order failure message.
     */
    fun onCheckoutError(exception: Throwable) {
        // pick the error message that matches the failure
        val errorMessageRsc = when (exception) {
            is ServiceUnavailableError -> R.string.error_message_unable_to_connect_to_server
            is ConnectionError -> R.string.error_message_unable_to_connect_to_internet
            is HttpErrorException -> R.string.payment_three_d_secure_failure
            is LoyaltyHttpError -> R.string.checkout_loyalty_error
            else -> R.string.checkout_order_summary_place_order_failed
        }
        // we stop the trace of the place order performance
        firebasePerformanceMeter.stopTraceWithAttributes(
            "placeOrderPerformance",
            hashMapOf("EndScreen" to "ErrorPage")
        )
        // we post the error to the state live data
        mutableState.postValue(State.Error(CheckoutPlaceOrderError(Event(resources.getString(errorMessageRsc)))))
    }


    /**
     * Completes a Datacash 3DS challenge from the redirect URL the challenge page ended on. A
     * request that cannot be built ends as a checkout error.
     */
    fun onDatacash3DSStateChange(redirectUrl: String) {
        val result = try {
            checkoutRepository.complete3DS(checkoutRepository.toComplete3DSDto(redirectUrl))
        } catch (e: Exception) {
            Single.just<CheckoutResult>(CheckoutResult.ErrorResult(e))
        }
        result
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(FunctionConsumer(this::onCheckedOutOrder), FunctionConsumer(this::onCheckoutError))
            .autoClear()
    }

    /**
     * Completes a PSP web 3DS challenge with the result token its success redirect carried.
     */
    fun onPspWeb3DSStateChange(psp: String?, resultToken: String) {
        val request = Complete3DSDto(
            psp.orEmpty(),
            null,
            listOf(Complete3DSDto.Complete3DSDtoDetail("resultToken", resultToken))
        )
        completePspWeb3DSChallenge.checkoutRepository
            .complete3DS(request)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(FunctionConsumer(this::onCheckedOutOrder), FunctionConsumer(this::onCheckoutError))
            .autoClear()
    }

    /**
     * Completes a Braintree 3DS challenge with the nonce of the verification.
     */
    fun actionOnBraintree3Ds(nonce: String) {
        checkoutRepository.complete3DS(checkoutRepository.toBraintreeComplete3DSDto(nonce))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(FunctionConsumer(this::onCheckedOutOrder), FunctionConsumer(this::onCheckoutError))
            .autoClear()
    }

    /**
     * Assisted factory that supplies the selected payment method and the external-wallet flag at
     * creation.
     */
    @AssistedInject.Factory
    interface CheckoutViewModelFactory {
        fun create(selectedPaymentMethod: PaymentMethod, isExternalWallet: Boolean): CheckoutViewModel
    }
}
