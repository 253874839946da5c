/*
 * Epoxy model for a full-width button row. The builder setters record the button text and click
 * listener, addTo rejects the model unless the text was set, and bind copies both values onto a
 * ListButtonView that is built in code. The two-argument bind compares against the previously
 * bound model and touches the view only for values that differ. equals and hashCode cover the text
 * and only whether a listener is present. Epoxy's pre-bind and post-bind checks use that state to
 * detect changes made after the model was added.
 */
package app.browse.promotion.combo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Epoxy model that binds a button text and a click listener to a {@link ListButtonView}.
 */
public class ComboPromotionButtonViewModel extends EpoxyModel<ListButtonView>
    implements GeneratedModel<ListButtonView>, ComboPromotionButtonModelBuilder {

    /**
     * Bit 0 records that setButtonText was called, and addTo throws if it is still clear.
     */
    public final BitSet assignedAttributes = new BitSet(2);

    /**
     * Created eagerly so setButtonText can write into it; the text is resolved against the view's
     * context at bind time.
     */
    public StringAttributeData buttonTextAttribute = new StringAttributeData();

    /**
     * Stays null until setClickListener is called; equals and hashCode look only at whether it is
     * null.
     */
    public View.OnClickListener clickListener = null;

    public ComboPromotionButtonViewModel() {
        super();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ListButtonView view, final int position) {
        // Throws if the model's state differs from when it was added, which catches mutation
        // between add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The required-text check runs only after the model has already been handed to the
        // controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes
            .get(
                0)) {
            throw new IllegalStateException(
                "A value is required for comboPromotionButtonText");
        }
    }

    @Override
    public void bind(ListButtonView view) {
        CharSequence buttonText = buttonTextAttribute.toString(view.getContext());
        // The text goes on the child button with id item_button, while the listener is set through
        // the ListButtonView itself.
        Button button = (Button) view.findViewById(R.id.item_button);
        button.setText(buttonText);
        view.setOnButtonClickListener(clickListener);
    }

    @Override
    public void bind(ListButtonView view, EpoxyModel previouslyBoundModel) {
        // If there is no previous model of this type to compare against, everything is bound
        // through bind(view).
        if (!(previouslyBoundModel instanceof ComboPromotionButtonViewModel)) {
            bind(view);
            return;
        }
        ComboPromotionButtonViewModel that = (ComboPromotionButtonViewModel) previouslyBoundModel;
        // The text is reset only when it differs from the previous model's text; an equal text
        // leaves the button untouched.
        if ((this.buttonTextAttribute != null
            ? !this.buttonTextAttribute.equals(that.buttonTextAttribute)
            : that.buttonTextAttribute != null)) {
            CharSequence buttonText = this.buttonTextAttribute.toString(view.getContext());
            Button button = (Button) view.findViewById(R.id.item_button);
            button.setText(buttonText);
        }
        // The listener is reassigned only when exactly one of the two models has one, mirroring
        // equals; two different non-null listeners leave the earlier one on the view.
        if ((this.clickListener != null) != (that.clickListener != null)) {
            view.setOnButtonClickListener(clickListener);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        ListButtonView view = new ListButtonView(parent.getContext());
        // Width fills the parent and height wraps the content; MarginLayoutParams lets the parent
        // apply margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView, so a layout resource id is never used.
        throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the button take a whole row, e.g. 2 of 2 columns in
        // a two-column grid.
        return totalSpanCount;
    }

    @Override public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ComboPromotionButtonModelBuilder setDescription(@Nullable CharSequence description) {
        // The description only feeds Epoxy's id(CharSequence) overload, which identifies the model
        // across rebuilds; it is neither stored nor displayed.
        id(description);
        return this;
    }

    @Override
    public ComboPromotionButtonModelBuilder setClickListener(View.OnClickListener onClickListener) {
        // onMutation runs before the field changes so Epoxy can detect edits to a model already
        // added to a controller.
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float width, float height, int totalSpanSize, int position,
        ListButtonView view) {

    }

    @Override
    public void onVisibilityStateChanged(int position, ListButtonView view) {

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComboPromotionButtonViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ComboPromotionButtonViewModel that = (ComboPromotionButtonViewModel) o;
        if ((this.buttonTextAttribute != null ? !this.buttonTextAttribute.equals(
            that.buttonTextAttribute) : that.buttonTextAttribute != null)) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(ListButtonView view) {
        // Clearing the listener on unbind keeps a recycled view from firing the old model's
        // callback.
        view.setOnButtonClickListener(null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (buttonTextAttribute != null ? buttonTextAttribute.hashCode() : 0);
        // Only presence counts here: a set listener adds 1 and none adds 0, which keeps hashCode
        // consistent with equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(ListButtonView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ComboPromotionButtonModelBuilder setButtonText(@NonNull CharSequence comboPromotionButtonText) {
        onMutation();
        // Setting bit 0 is what lets addTo accept the model.
        this.assignedAttributes
            .set(0);
        this.buttonTextAttribute.setValue(comboPromotionButtonText);
        return this;
    }

    @Override
    public String toString() {
        return "ComboPromotionButtonEpoxyViewModel_{"
            + "comboPromotionButtonText_StringAttributeData="
            + this.buttonTextAttribute
            + ", clickListener_OnClickListener="
            + this.clickListener
            + "}"
            + super.toString();
    }
}
