package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Binds one order reference text to an OrderReferenceCard built in code. Equality and hashing add
 * only orderRefMessage on top of whatever super.equals and super.hashCode cover.
 */
public class OrderDetailsCardViewModel extends p.b.a.s implements p.b.a.y, OrderDetailsComponent {
    /**
     * The card receives orderRefMessage.c(context) at bind time, so the text passed to the view
     * depends on the card's Context.
     */
    public p.b.a.p0_2 orderRefMessage = new p.b.a.p0_2(null);

    @Override
    public void F0(p.b.a.v vVar, Object obj, int i) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
        g1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void L0(p.b.a.n epoxyController) {
        epoxyController.addInternal(this);
        M0(epoxyController);
    }

    @Override
    public void N0(Object obj) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
        orderReferenceCard.setOrderReference(this.orderRefMessage.c(orderReferenceCard.getContext()));
    }

    /**
     * Partial rebind. When the previous model is also this type, setOrderReference runs only if
     * the message differs. Any other previous model gets a full set.
     */
    @Override
    public void O0(Object obj, p.b.a.s previousModel) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
        if (!(previousModel instanceof OrderDetailsCardViewModel)) {
            orderReferenceCard.setOrderReference(this.orderRefMessage.c(orderReferenceCard.getContext()));
            return;
        }
        OrderDetailsCardViewModel orderDetailsCardViewModel = (OrderDetailsCardViewModel) previousModel;
        p.b.a.p0_2 gVar = this.orderRefMessage;
        p.b.a.p0_2 gVar2 = orderDetailsCardViewModel.orderRefMessage;
        // Two null messages count as equal and nothing is rebound. One null and one non-null
        // counts as a change.
        if (gVar != null ? !gVar.equals(gVar2) : gVar2 != null) {
            orderReferenceCard.setOrderReference(this.orderRefMessage.c(orderReferenceCard.getContext()));
        }
    }

    @Override
    public View Q0(ViewGroup viewGroup) {
        OrderReferenceCard orderReferenceCard = new OrderReferenceCard(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills the parent's width and
        // sizes its height to content.
        orderReferenceCard.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderReferenceCard;
    }

    /**
     * The view is created in Q0, so there is no layout resource to return and asking for one
     * always throws.
     */
    @Override
    @LayoutRes
    public int R0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void c1(float f, float f2, int i, int i2, Object obj) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
    }

    @Override
    public void d1(int i, Object obj) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
    }

    @Override
    public void f1(Object obj) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
    }

    /**
     * Z0 runs before the field is written. Returns this so calls can chain, and a null message is
     * accepted.
     */
    public OrderDetailsComponent orderRefMessage(@Nullable CharSequence charSequence) {
        Z0();
        this.orderRefMessage.c = charSequence;
        this.orderRefMessage.d = 0;
        return this;
    }

    @Override
    public void s(Object obj, int i) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
        g1("The model was changed during the bind call.", i);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailsCardViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OrderDetailsCardViewModel orderDetailsCardViewModel = (OrderDetailsCardViewModel) obj;
        Objects.requireNonNull(orderDetailsCardViewModel);
        p.b.a.p0_2 gVar = this.orderRefMessage;
        p.b.a.p0_2 gVar2 = orderDetailsCardViewModel.orderRefMessage;
        return !(gVar != null ? !gVar.equals(gVar2) : gVar2 != null);
    }

    @Override
    public int hashCode() {
        // Each +0 slot adds nothing, so this is super.hashCode() * 31^5 = super.hashCode() *
        // 28629151, with int overflow wrapping. It must stay matched with the fields compared in
        // equals.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        p.b.a.p0_2 gVar = this.orderRefMessage;
        return hashCode + (gVar != null ? gVar.hashCode() : 0);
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
        StringBuilder sb = new StringBuilder("OrderDetailsCardViewModel_{orderRefMessage_StringAttributeData=");
        sb.append(this.orderRefMessage);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
