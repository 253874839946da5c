package app.orderdetails.ui;

import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryTableRowView;

/**
 * Adds nothing to the Factory interface. All members are inherited unchanged.
 */
public final class SummaryTableRowViewCallbacks implements OrderDetailsSummaryTableRowView.Factory {
}
