package app.orderdetails.ui;

import android.content.Context;

import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryTableRowView;

/**
 * Builds a new table row for the given context on each call.
 */
public final class SummaryTableRowViewCallbacks implements OrderDetailsSummaryTableRowView.Factory {
    @Override
    public OrderDetailsSummaryTableRowView create(Context context) {
        return new OrderDetailsSummaryTableRowView(context);
    }
}
