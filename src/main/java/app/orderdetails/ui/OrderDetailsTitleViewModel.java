/*
 * Epoxy model for a row that pairs an icon with a title. buildView creates an IconTitleView in
 * code, and the bind methods pass it icon and title, with the title resolved against the view's
 * Context. The title is required: its setter records the call in assignedAttributes, and addTo
 * throws if that record is missing. equals, hashCode and the diffing bind compare icon and title,
 * so a rebind writes only what changed. Both setters call onMutation before writing.
 */
package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.Objects;

public class OrderDetailsTitleViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, OrderDetailsTitleViewModelBuilder {

    // bit 1 is set once the required title has been assigned
    public final BitSet assignedAttributes = new BitSet(2);
    /**
     * Passed as is to IconTitleView.setIcon; it stays 0 when icon is never called.
     */
    public int icon = 0;
    public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object objectToBind, int position) {
        IconTitleView iconTitleView = (IconTitleView) objectToBind;
        // The cast rejects a view of another type, and the state check reports the message if the
        // model changed after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Throws if title was never set. The check runs after addInternal and addWithDebugValidation, so this model has
     * already reached the controller when it throws.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(Object view) {
        IconTitleView iconTitleView = (IconTitleView) view;
        // On a full bind both values are written, the icon first and then the title.
        iconTitleView.setIcon(this.icon);
        iconTitleView.setTitle(this.title.toString(iconTitleView.getContext()));
    }

    @Override
    public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
        IconTitleView iconTitleView = (IconTitleView) view;
        // A previous model of another class forces both values to be written.
        if (!(previousModel instanceof OrderDetailsTitleViewModel)) {
            iconTitleView.setIcon(this.icon);
            iconTitleView.setTitle(this.title.toString(iconTitleView.getContext()));
            return;
        }
        OrderDetailsTitleViewModel orderDetailsTitleViewModel = (OrderDetailsTitleViewModel) previousModel;
        // The icon int is compared directly and the title with the null-aware check, so each is
        // written only when it changed. Example: previous icon 5 with title A and current icon 5
        // with title B run only setTitle.
        if (icon != orderDetailsTitleViewModel.icon) {
            iconTitleView.setIcon(icon);
        }
        com.airbnb.epoxy.StringAttributeData previousTitle = orderDetailsTitleViewModel.title;
        if (title != null ? !title.equals(previousTitle) : previousTitle != null) {
            iconTitleView.setTitle(this.title.toString(iconTitleView.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // Built with the parent's Context at full width and content height.
        IconTitleView iconTitleView = new IconTitleView(viewGroup.getContext());
        iconTitleView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return iconTitleView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This view has no layout resource, so asking for one throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        IconTitleView iconTitleView = (IconTitleView) view;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        IconTitleView iconTitleView = (IconTitleView) view;
    }

    @Override
    public void unbind(Object view) {
        IconTitleView iconTitleView = (IconTitleView) view;
    }

    public OrderDetailsTitleViewModelBuilder icon(int icon) {
        // As in title, onMutation runs before the field is written.
        onMutation();
        this.icon = icon;
        return this;
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        IconTitleView iconTitleView = (IconTitleView) objectToBind;
        // Repeats the state check after bind to catch changes made during it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailsTitleViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OrderDetailsTitleViewModel orderDetailsTitleViewModel = (OrderDetailsTitleViewModel) obj;
        Objects.requireNonNull(orderDetailsTitleViewModel);
        // An icon mismatch returns false before the title is compared.
        if (this.icon != orderDetailsTitleViewModel.icon) {
            return false;
        }
        com.airbnb.epoxy.StringAttributeData otherTitle = orderDetailsTitleViewModel.title;
        return !(title != null ? !title.equals(otherTitle) : otherTitle != null);
    }

    @Override
    public int hashCode() {
        // The prefix is super.hashCode() times 31^5, plus the icon, times 31, and then the title
        // hash is added; int overflow wraps. Example: base 1 and icon 0 give 28629151 times 31 =
        // 887503681 before the title hash.
        int resultWithIcon = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.icon) * 31;
        return resultWithIcon + (title != null ? title.hashCode() : 0);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always fills every grid column.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Delegates to the base id and returns this for chaining.
        super.id(id);
        return this;
    }

    /**
     * Forwards to id(CharSequence). Unlike title, it has no effect on the required-attribute check in addTo.
     */
    public OrderDetailsTitleViewModelBuilder setSequence(@Nullable CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    /**
     * This is the only place that sets bit 1 of assignedAttributes, so a model built without
     * calling it makes addTo throw.
     */
    public OrderDetailsTitleViewModelBuilder title(@NonNull CharSequence title) {
        onMutation();
        this.assignedAttributes.set(1);
        this.title.setValue(title);
        return this;
    }

    @Override
    public String toString() {
        // Prints the icon int and then the title data, followed by the base class's string.
        StringBuilder sb = new StringBuilder("OrderDetailsTitleViewModel_{icon_Int=");
        sb.append(this.icon);
        sb.append(", title_StringAttributeData=");
        sb.append(this.title);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
