/*
 * Each click first records a page analytics event tagged with the basket's order id, then
 * navigates. Id 0 goes to the main screen's home tab and closes this activity. Id 1 starts a
 * performance trace, flushes analytics, and opens either the checkout walk or the order summary,
 * depending on a feature flag. Id 2 reopens delivery channel selection for the booked slot and
 * closes this activity. The event is skipped when the page view id, the basket or its order id is
 * missing, but the navigation still happens.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lokalise.sdk.R;
import com.renmero.mobile.android.common.reference.Reference;
import com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity;
import com.renmero.mobile.android.feature.booking.confirm.ui.SlotBookingConfirmationActivity;
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity;
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity;
import com.renmero.mobile.android.feature.main.ui.MainActivity;

import java.util.Objects;
import java.util.UUID;

import app.analytics.events2.PageEvent;
import app.basket.model.Basket;
import app.booking.checkout.model.CheckoutWalkParam;
import app.factory.module.BookedSlotViewModel;
import app.feature.manager.FeatureChecker;
import app.feature.manager.FeatureFlag;
import app.network.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by the slot booking confirmation buttons; the id selects which button it serves.
 */
public final class SlotBookingClickListener implements View.OnClickListener {

    /**
     * 0, 1 or 2; any other value makes onClick throw a NullPointerException.
     */
    public final int getCollectionSizeOrDefault;
    /**
     * The SlotBookingConfirmationActivity that owns the buttons; every branch casts it.
     */
    public final Object schedulers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.getCollectionSizeOrDefault) {
            case 0:
                UUID pageViewId = ((SlotBookingConfirmationActivity) this.schedulers).getPageViewId();
                // With no page view id, no event is tracked, but the navigation below still runs.
                if (pageViewId != null) {
                    BookedSlotViewModel viewModel = SlotBookingConfirmationActivity.getViewModel((SlotBookingConfirmationActivity) this.schedulers);
                    Intrinsics.checkNotNullExpressionValue(pageViewId, "it");
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(pageViewId, "pageViewId");
                    // The basket is read from LiveData at click time and may not be loaded yet,
                    // giving null here.
                    Basket value = viewModel.basketLiveData.getValue();
                    Reference reference = value != null ? value.orderId : null;
                    if (reference != null) {
                        Intrinsics.checkNotNullParameter(pageViewId, "pageViewId");
                        Intrinsics.checkNotNullParameter(reference, "orderReference");
                        // The event carries the order reference's value as its single ORDER_ID
                        // attribute.
                        viewModel.analytics.track(new PageEvent(pageViewId, PageEvent.Type.CONTINUE_SHOPPING_BUTTON_CLICKED, CollectionUtils.listOf(new PageEvent.Attribute(PageEvent.Attribute.AttributeType.ORDER_ID, reference.value))));
                    }
                }
                // The 12 (binary 1100) marks the third and fourth parameters as defaulted, so the
                // two nulls passed for them are not used.
                MainActivity.Companion.start$default(MainActivity.Companion, (SlotBookingConfirmationActivity) this.schedulers, R.id.home, null, null, 12);
                ((SlotBookingConfirmationActivity) this.schedulers).finish();
                return;
            case 1:
                UUID pageViewId2 = ((SlotBookingConfirmationActivity) this.schedulers).getPageViewId();
                if (pageViewId2 != null) {
                    BookedSlotViewModel viewModel2 = SlotBookingConfirmationActivity.getViewModel((SlotBookingConfirmationActivity) this.schedulers);
                    Intrinsics.checkNotNullExpressionValue(pageViewId2, "it");
                    Objects.requireNonNull(viewModel2);
                    Intrinsics.checkNotNullParameter(pageViewId2, "pageViewId");
                    Basket value2 = viewModel2.basketLiveData.getValue();
                    Reference reference2 = value2 != null ? value2.orderId : null;
                    if (reference2 != null) {
                        Intrinsics.checkNotNullParameter(pageViewId2, "pageViewId");
                        Intrinsics.checkNotNullParameter(reference2, "orderReference");
                        viewModel2.analytics.track(new PageEvent(pageViewId2, PageEvent.Type.CHECKOUT_ORDER_BUTTON_CLICKED, CollectionUtils.listOf(new PageEvent.Attribute(PageEvent.Attribute.AttributeType.ORDER_ID, reference2.value))));
                    }
                }
                // Timing starts and pending analytics are flushed before either checkout screen is
                // launched.
                SlotBookingConfirmationActivity.getViewModel((SlotBookingConfirmationActivity) this.schedulers).performanceTracker.startTrace("goToCheckoutFromSlotBookingPerformance");
                SlotBookingConfirmationActivity.getViewModel((SlotBookingConfirmationActivity) this.schedulers).analytics.flush();
                FeatureChecker featureChecker = ((SlotBookingConfirmationActivity) this.schedulers).features;
                // features is a late-initialised property; if it was never set, this path throws
                // UninitializedPropertyAccessException and nothing is launched, although the
                // event, trace and flush have already happened.
                if (featureChecker != null) {
                    // With CHECKOUT_WALK enabled the walk screen opens, otherwise the order
                    // summary opens; neither path finishes this activity, unlike ids 0 and 2.
                    if (featureChecker.areFeaturesEnabled(FeatureFlag.CHECKOUT_WALK)) {
                        Activity activity = (SlotBookingConfirmationActivity) this.schedulers;
                        Intrinsics.checkNotNullParameter(activity, "from");
                        activity.startActivity(new Intent(activity, CheckoutWalkActivity.class));
                        return;
                    }
                    CheckoutOrderSummaryActivity.start((SlotBookingConfirmationActivity) this.schedulers);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("features");
                throw null;
            case 2:
                UUID pageViewId3 = ((SlotBookingConfirmationActivity) this.schedulers).getPageViewId();
                if (pageViewId3 != null) {
                    BookedSlotViewModel viewModel3 = SlotBookingConfirmationActivity.getViewModel((SlotBookingConfirmationActivity) this.schedulers);
                    Intrinsics.checkNotNullExpressionValue(pageViewId3, "it");
                    Objects.requireNonNull(viewModel3);
                    Intrinsics.checkNotNullParameter(pageViewId3, "pageViewId");
                    Basket value3 = viewModel3.basketLiveData.getValue();
                    Reference reference3 = value3 != null ? value3.orderId : null;
                    if (reference3 != null) {
                        Intrinsics.checkNotNullParameter(pageViewId3, "pageViewId");
                        Intrinsics.checkNotNullParameter(reference3, "orderReference");
                        viewModel3.analytics.track(new PageEvent(pageViewId3, PageEvent.Type.CHANGE_SLOT_BUTTON_CLICKED, CollectionUtils.listOf(new PageEvent.Attribute(PageEvent.Attribute.AttributeType.ORDER_ID, reference3.value))));
                    }
                }
                SlotBookingConfirmationActivity slotBookingConfirmationActivity = (SlotBookingConfirmationActivity) this.schedulers;
                CheckoutWalkParam checkoutWalkParam = slotBookingConfirmationActivity.checkoutWalkParam;
                // checkoutWalkParam must have been set; otherwise
                // UninitializedPropertyAccessException is thrown after the event has been tracked,
                // and no screen is opened.
                if (checkoutWalkParam != null) {
                    // Passes the currently booked slot to the delivery channel screen, then closes
                    // this confirmation screen.
                    DeliveryChannelActivity.start(slotBookingConfirmationActivity, checkoutWalkParam.bookedSlot);
                    ((SlotBookingConfirmationActivity) this.schedulers).finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("checkoutWalkParam");
                throw null;
            default:
                throw null;
        }
    }

    public SlotBookingClickListener(int i, Object obj) {
        this.getCollectionSizeOrDefault = i;
        this.schedulers = obj;
    }
}
