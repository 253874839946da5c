/*
 * Starts the slot picker for a chosen click-and-collect location. ViewStateObserver calls it with
 * the location taken from the state's selected-location event; invoke2 turns that location's
 * address into a DeliveryAddress tagged CLICK_AND_COLLECT, adds the activity's checking-out flag,
 * and starts SlotPickerActivity for a result.
 */
package app.address.clickandcollect.ui;

import android.content.Intent;

import com.renmero.mobile.android.common.domain.model.DeliveryAddress;
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation;
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;
import com.renmero.mobile.android.feature.booking.slots.ui.SlotPickerActivity;

import java.util.Objects;

import app.address.delivery.mapper.DeliveryAddressMapper;
import p.a.a.a.a0.i.checkout.DeliveryType;

public final class SlotPickerLauncher implements kotlin.jvm.functions.Function1 {

    public final ClickAndCollectAddressActivity activity;

    public SlotPickerLauncher(ClickAndCollectAddressActivity clickAndCollectAddressActivity) {
        this.activity = clickAndCollectAddressActivity;
    }

    public final void invoke2(DeliveryLocation deliveryLocation) {
        ClickAndCollectAddressActivity clickAndCollectAddressActivity = this.activity;
        Objects.requireNonNull(clickAndCollectAddressActivity);
        // A null location fails here with a NullPointerException, before any intent is built.
        DeliveryAddress deliveryAddress = DeliveryAddressMapper.toDeliveryAddress(deliveryLocation.getDeliveryLocationAddress(), DeliveryType.CLICK_AND_COLLECT);
        boolean checkoutWalk = clickAndCollectAddressActivity.args.getCheckingOut();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickAndCollectAddressActivity, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryAddress, "selectedAddress");
        Intent intent = new Intent(clickAndCollectAddressActivity, SlotPickerActivity.class);
        intent.putExtra("extraAddress", deliveryAddress);
        intent.putExtra("SHOULD_SHOW_EMPTY_DAY_SECTIONS", false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        intent.putExtra("CheckoutWalk", checkoutWalk);
        // The result comes back to the activity's onActivityResult with request code 93, which
        // keeps it apart from code 85 used for the address search started in ViewStateObserver.
        clickAndCollectAddressActivity.startActivityForResult(intent, 93);
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than a DeliveryLocation fails the cast with ClassCastException; null is
        // returned because nothing is produced.
        invoke2((DeliveryLocation) obj);
        return null;
    }
}
