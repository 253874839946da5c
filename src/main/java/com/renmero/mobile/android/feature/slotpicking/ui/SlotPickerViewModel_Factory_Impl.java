/*
 * Implements SlotPickerViewModel.Factory, whose create takes a delivery address, a delivery
 * method, a shipping group and a visible-day count on each call. create never returns a view
 * model: throw null raises a NullPointerException on every call, whatever the arguments are.
 */
package com.renmero.mobile.android.feature.slotpicking.ui;

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress;
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod;
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SlotPickerViewModel_Factory_Impl implements SlotPickerViewModel.Factory {
    @Override
    public SlotPickerViewModel create(DeliveryAddress deliveryAddress, DeliveryMethod deliveryMethod,
                                      ShippingGroupData shippingGroup, int visibleDays) {
        throw null;
    }
}
