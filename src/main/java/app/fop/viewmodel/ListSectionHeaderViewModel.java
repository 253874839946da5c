/*
 * Describes a section header row whose text and margin are set through the builder and then pushed
 * by bindView into a ListSectionHeaderView built in code. addTo adds the model and then requires
 * that one of the two text setters ran, since both set bit 1. On a rebind against a previous model
 * of the same class, only the text or margin that changed is written again. equals and hashCode
 * cover the same two fields, so the diff and the state checks agree.
 */
package app.fop.viewmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.core.common.ui.view.ListSectionHeaderView;

import java.util.BitSet;

import com.airbnb.epoxy.StringAttributeData;

/**
 * A model of a list section header view.
 */
public class ListSectionHeaderViewModel extends com.airbnb.epoxy.EpoxyModel<ListSectionHeaderView> implements com.airbnb.epoxy.GeneratedModel<ListSectionHeaderView>, ListSectionHeaderViewBuilder {
    /**
     * Bit 1 marks that the header text was set by either setter, and addTo requires it. Bit 0 is never
     * set in this class.
     */
    public final BitSet setAttributes = new BitSet(2);
    /**
     * Passed to setMargin on bind. It stays 0 until margin() is called, and addTo does not require
     * it.
     */
    public int margin = 0;
    /**
     * Both text setters write into this one object, and it is resolved against the view's context
     * at bind time.
     */
    public StringAttributeData listHeaderText = new StringAttributeData();

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);

        // This check runs after addInternal, so a header without text is already added when it
        // throws. Both header text setters set this bit.
        if (!setAttributes.get(1)) {
            throw new IllegalStateException("A value is required for listHeaderText");
        }
    }

    @Override
    public void bind(ListSectionHeaderView listSectionHeaderView) {
        // Delegates to bindView, so full binds and the fallback in the diffing bind share one
        // path.
        bindView(listSectionHeaderView);
    }

    @Override
    public void bind(ListSectionHeaderView listSectionHeaderView, com.airbnb.epoxy.EpoxyModel<?> previousModelUntyped) {
        // A previous model of another class gives nothing to compare against, so the whole view is
        // bound.
        if (!(previousModelUntyped instanceof ListSectionHeaderViewModel)) {
            bindView(listSectionHeaderView);
            return;
        }
        ListSectionHeaderViewModel previousModel = (ListSectionHeaderViewModel) previousModelUntyped;
        // The text is resolved and written again only when it differs from the previous model's
        // text.
        if ((listHeaderText != null ? !listHeaderText.equals(previousModel.listHeaderText) : previousModel.listHeaderText != null)) {
            CharSequence text = listHeaderText.toString(listSectionHeaderView.getContext());
            listSectionHeaderView.getBinding().titleView.setText(text);
        }
        // The margin is compared as a plain int: 8 against 8 skips setMargin, while 8 against 16
        // calls it.
        if (margin != previousModel.margin) {
            listSectionHeaderView.setMargin(margin);
        }
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ListSectionHeaderView listSectionHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ListSectionHeaderView listSectionHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ListSectionHeaderView listSectionHeaderView) {

    }

    @Override
    public void unbind(ListSectionHeaderView listSectionHeaderView) {

    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        return R.layout.list_section_header;
    }

    /**
     * The view is built in code; the layout above is what it inflates into itself.
     */
    @Override
    public android.view.View buildView(android.view.ViewGroup parent) {
        return new ListSectionHeaderView(parent.getContext());
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListSectionHeaderView listSectionHeaderView) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the header take a whole grid row.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The margin is mixed in before the text. For example, with a running hash H and margin 4,
        // this step gives 31 * H + 4.
        result = 31 * result + margin;
        result = 31 * result + (listHeaderText != null ? listHeaderText.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListSectionHeaderViewModel)) return false;
        if (!super.equals(o)) return false;

        ListSectionHeaderViewModel that = (ListSectionHeaderViewModel) o;

        // This compares the same two fields as hashCode, so equal models also have equal hashes.
        if (margin != that.margin) return false;
        if ((listHeaderText != null ? !listHeaderText.equals(that.listHeaderText) : that.listHeaderText != null))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ListSectionHeaderViewModel_{" +
                "margin_Int=" + margin +
                ", listHeaderText_StringAttributeData=" + listHeaderText +
                "}" + super.toString();
    }

    @Override
    public ListSectionHeaderViewBuilder margin(int margin) {
        // onMutation runs before the write so a change made after the model was added can be
        // detected.
        onMutation();
        this.margin = margin;
        return this;
    }

    @Override
    public ListSectionHeaderViewBuilder listHeaderTextRes(@StringRes int listHeaderTextRes) {
        onMutation();
        // Sets the bit addTo checks, then stores the resource id with a null second argument.
        setAttributes.set(1);
        this.listHeaderText.setValue(listHeaderTextRes, null);
        return this;
    }

    @Override
    public ListSectionHeaderViewBuilder setOptionalListHeaderText(@Nullable CharSequence listHeaderText) {
        onMutation();
        // This setter accepts null and still sets bit 1, so a null text passes the check in addTo.
        setAttributes.set(1);
        this.listHeaderText.setValue(listHeaderText);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<ListSectionHeaderView> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Used for every full bind. It writes the text first, then the margin, and resolves the text
     * against the view's context each time.
     */
    public void bindView(ListSectionHeaderView listSectionHeaderView) {
        CharSequence text = listHeaderText.toString(listSectionHeaderView.getContext());
        // The text goes straight into the binding's titleView, so the view's binding must be in
        // place before bind runs.
        listSectionHeaderView.getBinding().titleView.setText(text);
        listSectionHeaderView.setMargin(margin);
    }
}
