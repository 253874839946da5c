package app.analytics.events2;

import androidx.annotation.Nullable;

import com.renmero.mobile.android.common.reference.OrderReference;

import java.util.List;

import app.analytics.events.ProductKey;

/**
 * The private constructor means instances come only from within this class. pickupDate and
 * cancelDate may be null.
 */
public class OrderDetails {

    public final OrderReference reference;
    public final y0.c.a.g deliveryDate;
    @Nullable
    public final y0.c.a.g pickupDate;
    public final List<ProductKey> items;
    @Nullable
    public final y0.c.a.g cancelDate;

    private OrderDetails(OrderReference reference, y0.c.a.g deliveryDate, y0.c.a.g pickupDate, List<ProductKey> items, y0.c.a.g cancelDate) {
        this.reference = reference;
        this.deliveryDate = deliveryDate;
        this.pickupDate = pickupDate;
        this.items = items;
        this.cancelDate = cancelDate;
    }
}
