/*
 * Applies a delivery pass state to the activity's pass banner. ViewStateObserver builds one for
 * each view state and passes it as the third branch of the subscription fold, while the fold's
 * last branch calls invoke2 with null. A non-null PassState sets the banner's style, message,
 * action text and click handler from DeliveryUtils; null hides the banner and clears its handler.
 */
package app.address.clickandcollect.ui;

import android.view.View;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import java.util.Objects;

import app.browse.passes.PassState;
import app.delivery.util.DeliveryUtils;

public final class ErrorStateUpdater implements kotlin.jvm.functions.Function1 {

    public final ClickAndCollectAddressActivity activity;
    /**
     * The view state captured when this updater was built; only its view type is read, to decide
     * whether the banner is visible.
     */
    public final ClickAndCollectViewState state;

    public final void invoke2(PassState passState) {
        ClickAndCollectAddressActivity clickAndCollectAddressActivity = this.activity;
        ClickAndCollectViewState clickAndCollectViewState = this.state;
        Objects.requireNonNull(clickAndCollectAddressActivity);
        ClickAndCollectViewState.ViewType viewType = clickAndCollectViewState.getViewType();
        if (passState != null) {
            // The card shows only in the default view type.
            clickAndCollectAddressActivity.binding.deliveryPassBanner.setVisibility(!(viewType instanceof ClickAndCollectViewState.ViewType.ViewTypeDefault) ? View.GONE : View.VISIBLE);
            clickAndCollectAddressActivity.binding.deliveryPassBanner.setState(DeliveryUtils.getPassBannerType(passState));
            clickAndCollectAddressActivity.binding.deliveryPassBanner.setMessageText(DeliveryUtils.getSubscriptionMessage(passState, clickAndCollectAddressActivity.getResources()));
            clickAndCollectAddressActivity.binding.deliveryPassBanner.setActionText(DeliveryUtils.getSubscriptionActionText(passState, clickAndCollectAddressActivity.getResources()));
            // A click handler is built from the subscription id only when the activity has an
            // event id; otherwise the listener is null, so a tap on the banner does nothing.
            clickAndCollectAddressActivity.binding.deliveryPassBanner.setOnClickListener(clickAndCollectAddressActivity.getEventId() != null ? clickAndCollectAddressActivity.addressComponent.create(DeliveryUtils.getSubscriptionId(passState), clickAndCollectAddressActivity.getEventId(), clickAndCollectAddressActivity) : null);
            return;
        }
        // Clearing the listener along with hiding the banner keeps a handler set for an earlier
        // pass state from staying attached.
        clickAndCollectAddressActivity.binding.deliveryPassBanner.setVisibility(View.GONE);
        clickAndCollectAddressActivity.binding.deliveryPassBanner.setOnClickListener(null);
    }

    @Override
    public Object invoke(Object passState) {
        // The cast fails with ClassCastException for anything but a PassState or null; the
        // Function1 result is always null.
        invoke2((PassState) passState);
        return null;
    }

    public ErrorStateUpdater(ClickAndCollectAddressActivity clickAndCollectAddressActivity, ClickAndCollectViewState clickAndCollectViewState) {
        this.activity = clickAndCollectAddressActivity;
        this.state = clickAndCollectViewState;
    }
}
