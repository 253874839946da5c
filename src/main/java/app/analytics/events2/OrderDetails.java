/*
 * Immutable holder for an order reference, three Money amounts and a list of ProductKey items.
 */
package app.analytics.events2;

import androidx.annotation.Nullable;

import com.renmero.mobile.android.common.reference.OrderReference;

import java.util.List;

import app.analytics.events.ProductKey;

public class OrderDetails {

    public final OrderReference reference;
    public final org.joda.money.Money deliveryDate;
    /**
     * pickupDate and cancelDate may be null; deliveryDate carries no such annotation.
     */
    @Nullable
    public final org.joda.money.Money pickupDate;
    public final List<ProductKey> items;
    @Nullable
    public final org.joda.money.Money cancelDate;

    private OrderDetails(OrderReference reference, org.joda.money.Money deliveryDate, org.joda.money.Money pickupDate, List<ProductKey> items, org.joda.money.Money cancelDate) {
        this.reference = reference;
        this.deliveryDate = deliveryDate;
        this.pickupDate = pickupDate;
        // The list reference is stored as passed, so later changes made through the caller's list
        // show up here.
        this.items = items;
        this.cancelDate = cancelDate;
    }
}
