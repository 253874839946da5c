/*
 * Epoxy model that shows one order reference card. buildView creates an OrderReferenceCard in
 * code, and the bind methods pass orderRefMessage to it as text resolved against the card's
 * Context. The orderRefMessage setter is the only method here that changes the field, and it calls
 * onMutation first. equals and hashCode depend on that one field beyond the base class, and the
 * two-argument bind uses the same comparison to skip rewriting the card when a previous model of
 * this class held an equal message. handlePreBind and handlePostBind wrap each bind with checks
 * that the model has not changed since it was added to a controller.
 */
package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.Objects;

public class OrderDetailsCardViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, OrderDetailsComponent {
    /**
     * The card receives orderRefMessage.toString(context) at bind time, so the text passed to the view
     * depends on the card's Context.
     */
    public com.airbnb.epoxy.StringAttributeData orderRefMessage = new com.airbnb.epoxy.StringAttributeData(null);

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object objectToBind, int position) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) objectToBind;
        // The cast makes a view of the wrong type fail here with ClassCastException. The state
        // check then reports the given message if the model differs from how it was when added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(Object view) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) view;
        // Used when there is no earlier model to compare with, so the message is resolved and
        // written every time.
        orderReferenceCard.setOrderReference(this.orderRefMessage.toString(orderReferenceCard.getContext()));
    }

    @Override
    public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) view;
        // A previous model of another class says nothing about what the card currently shows, so
        // the card is fully rebound, as in bind(Object).
        if (!(previousModel instanceof OrderDetailsCardViewModel)) {
            orderReferenceCard.setOrderReference(this.orderRefMessage.toString(orderReferenceCard.getContext()));
            return;
        }
        OrderDetailsCardViewModel orderDetailsCardViewModel = (OrderDetailsCardViewModel) previousModel;
        com.airbnb.epoxy.StringAttributeData previousOrderRefMessage = orderDetailsCardViewModel.orderRefMessage;
        // True only when the two messages differ: a null current field triggers a write only if
        // the previous field was not null, and otherwise equals decides. Example: previous A and
        // current A skip the write; previous A and current B call setOrderReference with B.
        if (orderRefMessage != null ? !orderRefMessage.equals(previousOrderRefMessage) : previousOrderRefMessage != null) {
            orderReferenceCard.setOrderReference(this.orderRefMessage.toString(orderReferenceCard.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The card is built with the parent's Context, so its resources resolve against that
        // Context.
        OrderReferenceCard orderReferenceCard = new OrderReferenceCard(viewGroup.getContext());
        // The card fills the parent's width and sizes its height to content.
        orderReferenceCard.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return orderReferenceCard;
    }

    /**
     * The view is created in buildView, so there is no layout resource to return and asking for one
     * always throws.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) view;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) view;
    }

    @Override
    public void unbind(Object view) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) view;
    }

    /**
     * onMutation runs before the field is written. Returns this so calls can chain, and a null message is
     * accepted.
     */
    public OrderDetailsComponent orderRefMessage(@Nullable CharSequence orderRefMessage) {
        onMutation();
        this.orderRefMessage.setValue(orderRefMessage);
        return this;
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        OrderReferenceCard orderReferenceCard = (OrderReferenceCard) objectToBind;
        // Repeats the state check after bind, so a change made during bind is caught with its own
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A subclass instance also passes this test; the base-class state is compared before the
        // message.
        if (!(obj instanceof OrderDetailsCardViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OrderDetailsCardViewModel orderDetailsCardViewModel = (OrderDetailsCardViewModel) obj;
        Objects.requireNonNull(orderDetailsCardViewModel);
        com.airbnb.epoxy.StringAttributeData otherOrderRefMessage = orderDetailsCardViewModel.orderRefMessage;
        // Same null-aware comparison as the diffing bind: true when both messages are null or
        // equal.
        return !(orderRefMessage != null ? !orderRefMessage.equals(otherOrderRefMessage) : otherOrderRefMessage != null);
    }

    @Override
    public int hashCode() {
        // The zero terms add nothing, so this is super.hashCode() times 31^5 (28629151), with int
        // overflow wrapping. Example: a base hash of 1 gives 28629151 before the message hash is
        // added.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        return result + (orderRefMessage != null ? orderRefMessage.hashCode() : 0);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the card take a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Delegates to the base id and returns this, so the call can be chained.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Produces OrderDetailsCardViewModel_{orderRefMessage_StringAttributeData=...} followed by
        // the base class's own string.
        StringBuilder sb = new StringBuilder("OrderDetailsCardViewModel_{orderRefMessage_StringAttributeData=");
        sb.append(this.orderRefMessage);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
