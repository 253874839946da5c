package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.Objects;

/**
 * Model for an OrderDetailsSummaryCard that carries no attributes of its own. Nothing shown on the
 * card is set from here.
 */
public class OrderDetailsSummaryViewModel extends p.b.a.s implements p.b.a.y {
    @Override
    public void F0(p.b.a.v vVar, Object obj, int i) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
        g1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void L0(p.b.a.n epoxyController) {
        epoxyController.addInternal(this);
        M0(epoxyController);
    }

    /**
     * Nothing is pushed to the view on bind; the object is only cast.
     */
    @Override
    public void N0(Object obj) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
    }

    /**
     * There are no fields to diff, so a matching previous model changes nothing.
     */
    @Override
    public void O0(Object obj, p.b.a.s previousModel) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
        if (previousModel instanceof OrderDetailsSummaryViewModel) {
            OrderDetailsSummaryViewModel orderDetailsSummaryViewModel = (OrderDetailsSummaryViewModel) previousModel;
        }
    }

    @Override
    public View Q0(ViewGroup viewGroup) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = new OrderDetailsSummaryCard(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, height from content.
        orderDetailsSummaryCard.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderDetailsSummaryCard;
    }

    @Override
    @LayoutRes
    public int R0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void c1(float f, float f2, int i, int i2, Object obj) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
    }

    @Override
    public void d1(int i, Object obj) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
    }

    @Override
    public void f1(Object obj) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
    }

    @Override
    public void s(Object obj, int i) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
        g1("The model was changed during the bind call.", i);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailsSummaryViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // With no fields of its own, two instances are equal whenever super.equals agrees.
        Objects.requireNonNull((OrderDetailsSummaryViewModel) obj);
        return true;
    }

    @Override
    public int hashCode() {
        // This reduces to super.hashCode() * 923521 (31^4), so equal models hash equally as long
        // as super keeps that contract.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public int S0(int i, int i2, int i3) {
        return i;
    }

    @Override
    public int T0() {
        return 0;
    }

    @Override
    public p.b.a.s U0(long j) {
        super.U0(j);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderDetailsSummaryViewModel_{}");
        sb.append(super.toString());
        return sb.toString();
    }
}
