/*
 * Describes one selectable "unsaved" payment option row and binds it to an
 * UnsavedPaymentMethodView that is built in code. Callers set contentDescription, which is
 * required, along with selected and selectionListener through the chained setters, and each setter
 * calls onMutation first. addTo registers the model and then throws if contentDescription was
 * never set. Binding writes all three properties, or only the changed ones when the previous model
 * is of this class. equals and hashCode cover the same three fields, and hashCode also backs the
 * pre- and post-bind change checks.
 */
package app.checkout.payment.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class UnsavedPaymentMethodViewModel extends EpoxyModel implements GeneratedModel, UnsavedPaymentMethodViewModelBuilder {

    /**
     * Applied to the unsaved_whole layout. It can only become non-null through
     * contentDescription(), which rejects null.
     */
    public CharSequence contentDescription;

    // Bit 1 marks that the required contentDescription has been set.
    public final BitSet requiredFlags = new BitSet(3);

    /**
     * Passed to setSelectedState on the view rather than to Android's own selected state.
     */
    public boolean selected = false;

    public View.OnClickListener selectionListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        UnsavedPaymentMethodView unsavedPaymentMethodView = (UnsavedPaymentMethodView) object;
        // Checks that hashCode still matches the value recorded by addWithDebugValidation when the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        // Registration happens first, so the missing-field exception comes after the model is
        // already passed to the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for contentDescription");
        }
    }

    @Override
    public void bind(Object object) {
        bind((UnsavedPaymentMethodView) object);
    }

    @Override
    public void bind(Object object, EpoxyModel previouslyBoundModel) {
        UnsavedPaymentMethodView dataBindingObject = (UnsavedPaymentMethodView) object;
        // A previous model of another class gives nothing to compare with, so the full bind runs.
        if (!(previouslyBoundModel instanceof UnsavedPaymentMethodViewModel)) {
            bind(dataBindingObject);
        } else {
            UnsavedPaymentMethodViewModel that = (UnsavedPaymentMethodViewModel) previouslyBoundModel;

            // Both values null means no write. Otherwise, any difference rewrites the description
            // on unsaved_whole.
            if (this.contentDescription != null ? !this.contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
                ViewGroup whole = (ConstraintLayout) dataBindingObject.findViewById(R.id.unsaved_whole);
                whole.setContentDescription(contentDescription);
            }

            // Listeners are only compared by whether they are set.
            if ((this.selectionListener == null) != (that.selectionListener == null)) {
                dataBindingObject.setOptionClickListener(selectionListener);
            }

            // The selection state is pushed only when it flips, for example from false to true.
            if (this.selected != that.selected) {
                dataBindingObject.setSelectedState(selected);
            }
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Built in code with full-width, wrap-content params, so getDefaultLayout has no layout to return.
        ViewGroup unsavedPaymentMethodCardView = new UnsavedPaymentMethodView(parent.getContext());
        // These params are the only layout params this class sets, since neither bind method
        // replaces them.
        unsavedPaymentMethodCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return unsavedPaymentMethodCardView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float xProgress, float yProgress, int width, int height, Object object) {
        UnsavedPaymentMethodView unsavedPaymentMethodView = (UnsavedPaymentMethodView) object;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        UnsavedPaymentMethodView unsavedPaymentMethodView = (UnsavedPaymentMethodView) object;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof UnsavedPaymentMethodViewModel)) {
            return false;
        }
        // The base model's equality is checked before the three fields of this class.
        if (!super.equals(object)) {
            return false;
        }
        UnsavedPaymentMethodViewModel that = (UnsavedPaymentMethodViewModel) object;
        if (selected != that.selected) {
            return false;
        }
        if (contentDescription != null ? !contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
            return false;
        }
        // Only listener presence counts, so two different non-null listeners compare equal.
        return (selectionListener == null) == (that.selectionListener == null);
    }

    /**
     * Clears the option listener so a recycled view keeps no reference to this model's listener.
     */
    @Override
    public void unbind(Object object) {
        ((UnsavedPaymentMethodView) object).setOptionClickListener(null);
    }

    /**
     * Full bind. It must cover the same properties as the compare branch of bind(view, previousModel).
     */
    public void bind(UnsavedPaymentMethodView object) {
        ViewGroup whole = (ConstraintLayout) object.findViewById(R.id.unsaved_whole);
        whole.setContentDescription(contentDescription);
        // Called even when the listener is null, which removes a listener left on a reused view.
        object.setOptionClickListener(selectionListener);
        object.setSelectedState(selected);
    }

    @Override
    public int hashCode() {
        // Combines the base hash with the selected flag, adding 1 when it is true, using the
        // multiply-by-31 pattern.
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (selected ? 1 : 0)) * 31;
        // The listener term is added last without a further multiply, so models that differ only
        // in listener presence differ by 1.
        return (result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31 + (selectionListener != null ? 1 : 0);
    }

    public UnsavedPaymentMethodViewModelBuilder contentDescription(CharSequence contentDescription) {
        // Throws for null, so bit 1 is only set by a real value.
        if (contentDescription == null) {
            throw new IllegalArgumentException("contentDescription cannot be null");
        }
        // Marks the required field before onMutation. addTo reads this bit.
        this.requiredFlags.set(1);
        onMutation();
        this.contentDescription = contentDescription;
        return this;
    }

    /**
     * Takes null, which the view receives as its option click listener.
     */
    public UnsavedPaymentMethodViewModelBuilder selectionListener(View.OnClickListener selectionListener) {
        onMutation();
        this.selectionListener = selectionListener;
        return this;
    }

    public UnsavedPaymentMethodViewModelBuilder selected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        UnsavedPaymentMethodView unsavedPaymentMethodView = (UnsavedPaymentMethodView) object;
        // Repeats the hash check after bind, so a change made during binding is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "UnsavedPaymentMethodViewModel_{" +
                "selected_Boolean=" + selected +
                ", contentDescription_CharSequence=" + contentDescription +
                ", selectionListener_OnClickListener=" + selectionListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Spans the full width, so each option takes its own row.
        return width;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
