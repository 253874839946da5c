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
public class OrderDetailsCardViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, OrderDetailsComponent {
    /**
     * The card receives orderRefMessage.toString(context) at bind time, so the text passed to the view
     * depends on the card's Context.
     */
    public com.airbnb.epoxy.StringAttributeData orderRefMessage = new com.airbnb.epoxy.StringAttributeData(null);

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder vVar, Object obj, int i) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(Object obj) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
        orderReferenceCard.setOrderReference(this.orderRefMessage.toString(orderReferenceCard.getContext()));
    }

    /**
     * Partial rebind. When the previous model is also this type, setOrderReference runs only if
     * the message differs. Any other previous model gets a full set.
     */
    @Override
    public void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
        if (!(previousModel instanceof OrderDetailsCardViewModel)) {
            orderReferenceCard.setOrderReference(this.orderRefMessage.toString(orderReferenceCard.getContext()));
            return;
        }
        OrderDetailsCardViewModel orderDetailsCardViewModel = (OrderDetailsCardViewModel) previousModel;
        com.airbnb.epoxy.StringAttributeData gVar = this.orderRefMessage;
        com.airbnb.epoxy.StringAttributeData gVar2 = orderDetailsCardViewModel.orderRefMessage;
        // Two null messages count as equal and nothing is rebound. One null and one non-null
        // counts as a change.
        if (gVar != null ? !gVar.equals(gVar2) : gVar2 != null) {
            orderReferenceCard.setOrderReference(this.orderRefMessage.toString(orderReferenceCard.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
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
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
    }

    @Override
    public void unbind(Object obj) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
    }

    /**
     * Z0 runs before the field is written. Returns this so calls can chain, and a null message is
     * accepted.
     */
    public OrderDetailsComponent orderRefMessage(@Nullable CharSequence charSequence) {
        onMutation();
        this.orderRefMessage.setValue(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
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
        com.airbnb.epoxy.StringAttributeData gVar = this.orderRefMessage;
        com.airbnb.epoxy.StringAttributeData gVar2 = orderDetailsCardViewModel.orderRefMessage;
        return !(gVar != null ? !gVar.equals(gVar2) : gVar2 != null);
    }

    @Override
    public int hashCode() {
        // Each +0 slot adds nothing, so this is super.hashCode() * 31^5 = super.hashCode() *
        // 28629151, with int overflow wrapping. It must stay matched with the fields compared in
        // equals.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        com.airbnb.epoxy.StringAttributeData gVar = this.orderRefMessage;
        return hashCode + (gVar != null ? gVar.hashCode() : 0);
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long j) {
        super.id(j);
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
