/*
 * Fills one order-details summary row with a label and an amount, choosing what to show by the id
 * fixed at construction. Each branch casts the summary card to get its mappers and context, and
 * casts the row data to get the value. Id 0 shows the payment method name, id 1 the tax subtotal,
 * and id 2 the bag returns discount as a negative amount. Any other id throws a
 * NullPointerException.
 */
package unnamed;

import com.renmero.mobile.android.common.domain.model.PaymentMethodType;
import com.renmero.mobile.android.common.domain.model.TaxDetails;
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryTableRowView;

import java.util.Objects;

import app.order.model.BuyBacks;
import app.orderdetails.ui.OrderDetailsMapper;
import app.orderdetails.ui.OrderDetailsSummaryCard;
import app.prefs.MoneyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderSummaryRowBinder extends Lambda<Unit> implements Function1<OrderDetailsSummaryTableRowView, Unit> {

    public final int getCollectionSizeOrDefault;
    /**
     * Row data whose type depends on the id: PaymentMethodType for 0, TaxDetails for 1, BuyBacks
     * for 2; a mismatch throws ClassCastException.
     */
    public final Object schedulers;
    /**
     * Must be an OrderDetailsSummaryCard, because every branch reads its mappers.
     */
    public final Object sealedConcurrencyStrategy$$inlined;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(OrderDetailsSummaryTableRowView orderDetailsSummaryTableRowView) {
        int id = this.getCollectionSizeOrDefault;
        if (id == 0) {
            OrderDetailsSummaryTableRowView row = orderDetailsSummaryTableRowView;
            Intrinsics.checkNotNullParameter(row, "$receiver");
            // The label is resolved from a string resource through the header mapper's context,
            // not passed in.
            String label = ((OrderDetailsSummaryCard) this.sealedConcurrencyStrategy$$inlined).getHeaderMapper().getContext().getString(com.morrisons.atm.mobile.android.R.string.payment_method_label);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.payment_method_label)");
            row.setLabel(label);
            // The payment method's own string is shown in the amount column as is, with no money
            // formatting.
            row.setAmount(((PaymentMethodType) this.schedulers).getString());
            return Unit.INSTANCE;
        } else if (id == 1) {
            OrderDetailsSummaryTableRowView row = orderDetailsSummaryTableRowView;
            Intrinsics.checkNotNullParameter(row, "$receiver");
            row.setLabel(((OrderDetailsSummaryCard) this.sealedConcurrencyStrategy$$inlined).getTaxMapper().getSubtotalLabel());
            // The subtotal is formatted by the tax mapper, not by the header mapper's money
            // formatter that id 2 uses.
            row.setAmount(((OrderDetailsSummaryCard) this.sealedConcurrencyStrategy$$inlined).getTaxMapper().formatAmount(((TaxDetails) this.schedulers).getSubTotal()));
            return Unit.INSTANCE;
        } else if (id == 2) {
            OrderDetailsSummaryTableRowView row = orderDetailsSummaryTableRowView;
            Intrinsics.checkNotNullParameter(row, "$receiver");
            String label = ((OrderDetailsSummaryCard) this.sealedConcurrencyStrategy$$inlined).getHeaderMapper().getContext().getString(com.morrisons.atm.mobile.android.R.string.order_details_bag_returns_discount_title);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026g_returns_discount_title)");
            row.setLabel(label);
            OrderDetailsMapper headerMapper = ((OrderDetailsSummaryCard) this.sealedConcurrencyStrategy$$inlined).getHeaderMapper();
            // The bag returns discount row shows the bags' price as a deduction, formatted through the header
            // mapper's money formatter. The price must be non-null, or the check below throws.
            org.joda.money.Money money = ((BuyBacks) this.schedulers).getBags().getPrice();
            Objects.requireNonNull(headerMapper);
            Intrinsics.checkNotNullParameter(money, "price");
            // For example, a bag price of 0.40 becomes -0.40 before formatting; joda Money is
            // immutable, so negated returns a new value and the stored price is unchanged.
            row.setAmount(headerMapper.getMoneyFormatter().formatSpanned(money.negated(), false));
            return Unit.INSTANCE;
        } else {
            // Reached for any id other than 0, 1 or 2.
            throw null;
        }
    }

    public OrderSummaryRowBinder(int id, Object rowData, Object summaryCard) {
        // Arity 1, matching Function1.
        super(1);
        this.getCollectionSizeOrDefault = id;
        this.schedulers = rowData;
        this.sealedConcurrencyStrategy$$inlined = summaryCard;
    }
}
