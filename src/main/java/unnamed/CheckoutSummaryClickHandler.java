/*
 * Handles three click actions on the checkout order summary screen, chosen by id: open the
 * add-voucher screen, start loyalty redemption for the current basket's order, or remove loyalty
 * from the basket. Removal builds an RxJava Single chain by hand. The REST call's result is mapped
 * to a Basket, and the basket presenter is refreshed on success or given the error. The work runs
 * on the io scheduler and delivers on the ui scheduler. The view model shows loading on subscribe
 * and routes the outcome to its success or error function. The resulting Disposable goes to the
 * view model's autoClear.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmero.mobile.android.common.reference.OrderReference;
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity;
import com.renmero.mobile.android.feature.checkout.ui.vouchers.AddVoucherActivity;

import java.util.Objects;

import app.banner.model.BannerType;
import app.basket.model.Basket;
import app.basket.presenter.BasketPresenter2;
import app.basket.presenter.BasketRefreshConsumerFour;
import app.basket.presenter.LambdaConsumer;
import app.basket.presenter.ReloadErrorHandlerFive;
import app.checkout.basket.removal.FunctionConsumer;
import app.checkout.basket.removal.LoadingConsumer;
import app.checkout.basket.removal.LoyaltyRemoveErrorFunction;
import app.checkout.basket.removal.LoyaltyRemoveSuccessFunction;
import app.checkout.basket.removal.OrderSummaryViewModel;
import app.checkout.basket.removal.PaymentState;
import app.checkout.loyalty.redeem.BasketFromBasketDtoAdapter;
import app.checkout.loyalty.redeem.LambdaFunctionAdapter;
import app.checkout.loyalty.redeem.LoyaltyRepository;
import app.common.viewmodel.Event;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutSummaryClickHandler extends Lambda implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    public final Object target;

    public CheckoutSummaryClickHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            CheckoutOrderSummaryActivity checkoutOrderSummaryActivity = (CheckoutOrderSummaryActivity) this.target;
            // The activity is both the launching context and the receiver of the result, which
            // comes back under request code 33.
            Intrinsics.checkNotNullParameter(checkoutOrderSummaryActivity, "from");
            checkoutOrderSummaryActivity.startActivityForResult(new Intent(checkoutOrderSummaryActivity, AddVoucherActivity.class), 33);
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view, "it");
            OrderSummaryViewModel viewModelOf = CheckoutOrderSummaryActivity.viewModelOf((CheckoutOrderSummaryActivity) this.target);
            Basket basket = viewModelOf.basketManager.getBasket();
            // A missing basket and a basket without an order reference are handled the same way.
            OrderReference orderReference = basket != null ? basket.orderReference : null;
            if (orderReference != null) {
                viewModelOf.navigationEvent.setValue(new Event<>(new PaymentState.RedeemLoyalty(orderReference)));
            } else {
                // With no order reference there is nothing to redeem against. A new Exception is
                // passed to getErrorMessage, and the resulting text is posted to paymentError with
                // a WARNING banner type.
                Exception exc = new Exception();
                BannerType bannerType = BannerType.WARNING;
                String errorMessage = viewModelOf.getErrorMessage(exc);
                viewModelOf.paymentError.setValue(new Pair<>(errorMessage, bannerType));
            }
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter(view, "it");
            OrderSummaryViewModel viewModelOf2 = CheckoutOrderSummaryActivity.viewModelOf((CheckoutOrderSummaryActivity) this.target);
            BasketPresenter2 basketPresenter2 = viewModelOf2.basketManager;
            // Loading is signalled on the presenter before the request is built. This is separate
            // from the view model's own loading consumer attached further down.
            basketPresenter2.loadingSubject.onNext(Boolean.TRUE);
            LoyaltyRepository loyaltyRepository = basketPresenter2.loyaltyRepository;
            Single removeRequest = loyaltyRepository.restClient.removeLoyalty();
            BasketFromBasketDtoAdapter basketFromBasketDtoAdapter = new BasketFromBasketDtoAdapter(loyaltyRepository.basketConverter);
            LambdaFunctionAdapter lambdaFunctionAdapter = new LambdaFunctionAdapter(basketFromBasketDtoAdapter);
            Objects.requireNonNull(removeRequest);
            // Turns the REST response into a Basket through the repository's basket converter.
            io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(removeRequest, lambdaFunctionAdapter);
            Intrinsics.checkNotNullExpressionValue(mapped, "restClient.removeLoyalty\u2026::getBasketFromBasketDto)");
            BasketRefreshConsumerFour refreshConsumer = new BasketRefreshConsumerFour<>(basketPresenter2);
            // This side effect on the presenter runs upstream, so it happens before the view
            // model's success function sees the basket.
            io.reactivex.internal.operators.single.SingleDoOnSuccess refreshed = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(mapped, refreshConsumer);
            ReloadErrorHandlerFive reloadErrorHandler = new ReloadErrorHandlerFive(basketPresenter2);
            LambdaConsumer lambdaConsumer = new LambdaConsumer(reloadErrorHandler);
            // doOnError does not swallow the error: the presenter's reload handler runs, and the
            // error still reaches the subscriber's error function.
            Single removeLoyalty = new io.reactivex.internal.operators.single.SingleDoOnError<>(refreshed, lambdaConsumer);
            Intrinsics.checkNotNullExpressionValue(removeLoyalty, "loyaltyRepository.remove\u2026or(::onReloadBasketError)");
            // The request and the side effects above run on the io scheduler; everything
            // downstream, including the view model callbacks, runs on the ui scheduler.
            Single scheduled = removeLoyalty.subscribeOn(viewModelOf2.schedulers.io).observeOn(viewModelOf2.schedulers.ui);
            LoadingConsumer loadingConsumer = new LoadingConsumer<>(viewModelOf2);
            // doOnSubscribe fires when subscribe is called below, on the clicking thread, before
            // the request starts.
            Single withLoading = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(scheduled, loadingConsumer);
            LoyaltyRemoveSuccessFunction successFunction = new LoyaltyRemoveSuccessFunction(viewModelOf2);
            FunctionConsumer successConsumer = new FunctionConsumer(successFunction);
            LoyaltyRemoveErrorFunction errorFunction = new LoyaltyRemoveErrorFunction(viewModelOf2);
            Disposable c2 = withLoading.subscribe(successConsumer, new FunctionConsumer(errorFunction));
            Intrinsics.checkNotNullExpressionValue(c2, "basketManager.removeLoya\u2026, ::onRemoveLoyaltyError)");
            // The Disposable is handed to the view model's autoClear rather than kept in this
            // handler.
            viewModelOf2.autoClear(c2);
        } else {
            throw null;
        }
        return unit;
    }
}
