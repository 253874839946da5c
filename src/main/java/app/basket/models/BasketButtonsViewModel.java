/*
 * Describes one full-width row of basket buttons for an Epoxy list: setters record a required list
 * type, a switch-layout visibility flag and two click listeners, and the controller later builds a
 * BasketButtonsView in code and binds those values onto it. setListType must be called before the
 * model is added, or addTo throws. After adding, equals and hashCode let the library detect
 * changes, and bind with a previous model pushes only the values that differ onto a recycled view.
 */
package app.basket.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Model for {@link BasketButtonsView}.
 */
public class BasketButtonsViewModel extends EpoxyModel<BasketButtonsView> implements GeneratedModel<BasketButtonsView>, BasketButtonsViewModelBuilder {
    /**
     * Only bit 0 is read; setListType sets it and addTo checks it.
     */
    public final BitSet setFlags = new BitSet(4);
    public ItemViewType listType;
    public boolean switchLayoutEnabled = false;
    public View.OnClickListener emptyBasketListener = null;
    public View.OnClickListener switchLayoutListener = null;

    public BasketButtonsViewModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BasketButtonsView object, int position) {
        // Throws when any value counted in hashCode changed after addTo recorded it, such as a
        // setter called after the model joined the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This runs after super.addTo and addWithDebugValidation, so the model is already in the
        // controller when a missing listType throws.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for listType");
        }
    }

    @Override
    public void bind(BasketButtonsView object) {
        object.setEmptyBasketClickListener(emptyBasketListener);
        object.setSwitchLayoutClickListener(switchLayoutListener);
        object.setSwitchLayoutVisible(switchLayoutEnabled);
        object.setViewType(listType);
    }

    @Override
    public void bind(BasketButtonsView view, EpoxyModel previousModel) {
        // A previous model of another class gives no state to diff against, so every property is
        // written.
        if (!(previousModel instanceof BasketButtonsViewModel)) {
            view.setEmptyBasketClickListener(this.emptyBasketListener);
            view.setSwitchLayoutClickListener(this.switchLayoutListener);
            view.setSwitchLayoutVisible(this.switchLayoutEnabled);
            view.setViewType(this.listType);
            return;
        }

        BasketButtonsViewModel that = (BasketButtonsViewModel) previousModel;
        // Listeners are compared only by null-ness, matching equals and hashCode, so replacing one
        // non-null listener with another does not reach the view here.
        if ((this.emptyBasketListener == null) != (that.emptyBasketListener == null)) {
            view.setEmptyBasketClickListener(this.emptyBasketListener);
        }
        if ((this.switchLayoutListener == null) != (that.switchLayoutListener == null)) {
            view.setSwitchLayoutClickListener(this.switchLayoutListener);
        }
        if (this.switchLayoutEnabled != that.switchLayoutEnabled) {
            view.setSwitchLayoutVisible(this.switchLayoutEnabled);
        }
        // Null-safe equality: null on both sides counts as unchanged, and null on only one side
        // counts as a change.
        if (this.listType != null ? !this.listType.equals(that.listType) : that.listType != null) {
            view.setViewType(this.listType);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        BasketButtonsView v = new BasketButtonsView(parent.getContext());
        // MarginLayoutParams lets the parent apply margins; the row fills the parent's width and
        // takes its content's height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view is built in buildView, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking every span keeps the buttons on a row of their own in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public BasketButtonsViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(BasketButtonsView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float topVisibilityPercent, float bottomVisibilityPercent, int visibleHeight, int visibleWidth, BasketButtonsView object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibleIndex, BasketButtonsView object) {
    }

    @Override
    public void unbind(BasketButtonsView object) {
        // Only the listeners are cleared, so a recycled view keeps no reference to this model's
        // callbacks; visibility and view type stay until the next bind.
        object.setEmptyBasketClickListener(null);
        object.setSwitchLayoutClickListener(null);
    }

    @Override public String toString() {
        return "BasketButtonsViewModel_{" +
                "listType_BasketViewType=" + listType +
                ", switchLayoutEnabled_Boolean=" + switchLayoutEnabled +
                ", emptyBasketListener_OnClickListener=" + emptyBasketListener +
                ", switchLayoutListener_OnClickListener=" + switchLayoutListener +
                "}" + super.toString();
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BasketButtonsViewModel)) return false;
        // super.equals compares the base model's state, such as its id, before the fields below.
        if (!super.equals(o)) return false;
        BasketButtonsViewModel that = (BasketButtonsViewModel) o;
        if (listType != null ? !listType.equals(that.listType) : that.listType != null) {
            return false;
        }
        if (switchLayoutEnabled != that.switchLayoutEnabled) {
            return false;
        }
        if ((emptyBasketListener == null) != (that.emptyBasketListener == null)) {
            return false;
        }
        if ((switchLayoutListener == null) != (that.switchLayoutListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // fixed zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listType != null ? listType.hashCode() : 0);
        // With switchLayoutEnabled true this slot adds 1, which the two later steps multiply by 31
        // each, adding 961 to the result.
        result = 31 * result + (switchLayoutEnabled ? 1 : 0);
        result = 31 * result + (emptyBasketListener != null ? 1 : 0);
        result = 31 * result + (switchLayoutListener != null ? 1 : 0);
        return result;
    }

    /**
     * List of items type
     */
    public BasketButtonsViewModelBuilder setListType(ItemViewType listType) {
        // Null is rejected here, unlike the other setters; the return type is the builder
        // interface, which declares no members, so further chained calls need the model type.
        if (listType == null) {
            throw new IllegalArgumentException("listType cannot be null");
        }
        setFlags.set(0);
        onMutation();
        this.listType = listType;
        return this;
    }

    /**
     * Plain setters like this one take any value and set no flag, so skipping them keeps the
     * defaults: false and null listeners.
     */
    public BasketButtonsViewModel switchLayoutEnabled(boolean switchLayoutEnabled) {
        onMutation();
        this.switchLayoutEnabled = switchLayoutEnabled;
        return this;
    }

    public BasketButtonsViewModel emptyBasketListener(View.OnClickListener emptyBasketListener) {
        onMutation();
        this.emptyBasketListener = emptyBasketListener;
        return this;
    }

    public BasketButtonsViewModel switchLayoutListener(View.OnClickListener switchLayoutListener) {
        onMutation();
        this.switchLayoutListener = switchLayoutListener;
        return this;
    }

}
