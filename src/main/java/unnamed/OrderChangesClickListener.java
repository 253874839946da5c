/*
 * Click listener for an OrderChangesActivity with two actions chosen by index. For 1 it reports
 * CONFIRM_SLOT_BUTTON_CLICKED when a page view id and a basket order id exist. It then builds a
 * Completable from confirmBooking with the booking token and chains it through n, g, i and l with
 * the view model's schedulers, ShowLoadingConsumer, ConfirmBookedSlotAction and
 * SlotBookingErrorConsumer. For 0 it reports CHANGE_SLOT_BUTTON_CLICKED under the same conditions
 * and finishes the activity. Any throwable is rethrown unchanged by sneakyThrow.
 */
package unnamed;

import java.util.Objects;

public final class OrderChangesClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the change-slot branch and 1 the confirm-slot branch; other values throw.
     */
    public final int index;
    public final Object target;

    public OrderChangesClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            int i = index;
            // Used only by the 0 branch; it stays null when the view model has no basket, which
            // skips the page event.
            com.renmero.mobile.android.common.reference.Reference reference = null;
            if (i != 0) {
                if (i != 1) {
                    // throw null raises a NullPointerException, which the catch rethrows
                    // unchanged.
                    throw null;
                } else {

                    com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesActivity orderChangesActivity = (com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesActivity) target;
                    java.util.UUID pageViewId = orderChangesActivity.getPageViewId();
                    // Without a page view id no analytics are sent, but the booking is still
                    // confirmed below.
                    if (pageViewId != null) {
                        app.orderchanges.ui.OrderChangesViewModel viewModel = orderChangesActivity.viewModel;
                        if (viewModel != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageViewId, "it");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageViewId, "pageViewId");
                            app.basket.model.Basket basket = viewModel.basketManager.getBasket();
                            // The page event is reported only when the basket exists and has an
                            // orderId; otherwise the click goes untracked.
                            com.renmero.mobile.android.common.reference.Reference orderReference = basket != null ? basket.orderId : null;
                            if (orderReference != null) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageViewId, "pageViewId");
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderReference, "orderReference");
                                // The event carries a single attribute, ORDER_ID, holding the
                                // order reference's value.
                                app.analytics.events2.PageEvent pageEvent = new app.analytics.events2.PageEvent(pageViewId, app.analytics.events2.PageEvent.PageEventType.CONFIRM_SLOT_BUTTON_CLICKED, app.network.CollectionUtils.listOf(new app.analytics.events2.PageEvent.Attribute(app.analytics.events2.PageEvent.Attribute.AttributeType.ORDER_ID, orderReference.value)));
                                viewModel.analyticsManager.trackPageEvent(pageEvent);
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    // viewModel is read again because this code runs whether or not the analytics
                    // block above ran.
                    app.orderchanges.ui.OrderChangesViewModel viewModel2 = orderChangesActivity.viewModel;
                    if (viewModel2 != null) {
                        // The page view id is fetched again and may be null here, unlike in the
                        // analytics block; it is passed to ConfirmBookedSlotAction as it is.
                        java.util.UUID pageViewId2 = orderChangesActivity.getPageViewId();
                        app.booking.checkout.model.BookSlotResponse bookSlotResponse = viewModel2.bookSlotResponse;
                        if (bookSlotResponse != null) {
                            String token = bookSlotResponse.token;
                            // A null token throws com.braintreepayments.api.exceptions.InvalidArgumentException with a fixed message. A null
                            // bookSlotResponse leads to j.l and then a NullPointerException.
                            if (token != null) {
                                app.factory.cart.ConfirmSlotHolder confirmSlotHolder = viewModel2.confirmSlot;
                                Objects.requireNonNull(confirmSlotHolder);
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
                                app.factory.analytics.ConfirmSlotRepository confirmSlotRepository = confirmSlotHolder.confirmSlotRepository;
                                Objects.requireNonNull(confirmSlotRepository);
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
                                // The request body is a BookSlotConfirmRequestDto built from the
                                // token; the resulting Completable goes through n with the view
                                // model's io scheduler.
                                io.reactivex.Completable completable = confirmSlotRepository.restClient.confirmBooking(new app.booking.slot.dto.BookSlotConfirmRequestDto(token)).n(viewModel2.schedulers.io);
                                app.orderchanges.ui.ShowLoadingConsumer showLoadingConsumer = new app.orderchanges.ui.ShowLoadingConsumer<>(viewModel2);
                                io.reactivex.functions.Consumer<java.lang.Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
                                io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                                // g receives ShowLoadingConsumer first, with empty consumers and
                                // actions in the other slots. i takes the main scheduler, and l
                                // takes the success action and the error consumer, both bound to
                                // viewModel2.
                                io.reactivex.disposables.Disposable disposable = completable.g(showLoadingConsumer, emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction).i(viewModel2.schedulers.main).l(new app.orderchanges.ui.ConfirmBookedSlotAction(viewModel2, pageViewId2), new app.orderchanges.ui.SlotBookingErrorConsumer<>(viewModel2));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "confirmSlot(token)\n     …sage(it)) }\n            )");
                                // The disposable is handed to the view model through
                                // addDisposable, and the return skips the throws below.
                                viewModel2.addDisposable(disposable);
                                return;
                            }
                            // Reached only when bookSlotResponse exists but its token is null.
                            throw new com.braintreepayments.api.exceptions.InvalidArgumentException("null token value");
                        }
                        // Reached when bookSlotResponse was never set; Kotlin's
                        // UninitializedPropertyAccessException is thrown.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bookSlotResponse");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {

                com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesActivity orderChangesActivity2 = (com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesActivity) target;
                java.util.UUID pageViewId3 = orderChangesActivity2.getPageViewId();
                if (pageViewId3 != null) {
                    app.orderchanges.ui.OrderChangesViewModel orderChangesViewModel = orderChangesActivity2.viewModel;
                    if (orderChangesViewModel != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageViewId3, "it");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageViewId3, "pageViewId");
                        app.basket.model.Basket basket2 = orderChangesViewModel.basketManager.getBasket();
                        // A missing basket leaves reference null, which skips the page event.
                        if (basket2 != null) {
                            reference = basket2.orderId;
                        }
                        if (reference != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageViewId3, "pageViewId");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "orderReference");
                            app.analytics.events2.PageEvent pageEvent2 = new app.analytics.events2.PageEvent(pageViewId3, app.analytics.events2.PageEvent.PageEventType.CHANGE_SLOT_BUTTON_CLICKED, app.network.CollectionUtils.listOf(new app.analytics.events2.PageEvent.Attribute(app.analytics.events2.PageEvent.Attribute.AttributeType.ORDER_ID, reference.value)));
                            orderChangesViewModel.analyticsManager.trackPageEvent(pageEvent2);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // The activity finishes on every path that gets here, whether the click was
                // tracked or not.
                orderChangesActivity2.finish();
                return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw only makes the catch block type-check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through onClick
        // without a throws clause.
        throw (T) thrown;
    }
}
