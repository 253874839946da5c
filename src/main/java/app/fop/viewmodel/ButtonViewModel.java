/*
 * Describes one button row for an Epoxy list. The builder setters record the text and the click
 * listener, addTo adds the model and then requires that the text was set, and the bind methods
 * push both values into a ButtonView. Each setter calls onMutation before writing so Epoxy can
 * check that the model is not changed after it was added. The pre- and post-bind hooks compare the
 * model's state with what it had when added. The click listener takes part in equals, hashCode and
 * partial binds only through whether it is null, so two models that differ only in which non-null
 * listener they hold count as equal.
 */
package app.fop.viewmodel;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.view.ButtonView;

import java.util.BitSet;

import com.airbnb.epoxy.StringAttributeData;

/**
 * A model of a button view.
 */
public class ButtonViewModel extends com.airbnb.epoxy.EpoxyModel<ButtonView> implements com.airbnb.epoxy.GeneratedModel<ButtonView>, ButtonViewBuilder {
    /**
     * Bit 0 records that setButtonText was called, and addTo requires it. Bit 1 is never set in this
     * class.
     */
    public final BitSet setAttributes = new BitSet(2);
    /**
     * Holds either a plain string or a string resource, and bind resolves it against the view's
     * context, so a resource is looked up only at bind time.
     */
    public StringAttributeData buttonText = new StringAttributeData();
    /**
     * Stays null until setClickListener is called, and bind passes it to the view as it is.
     */
    @Nullable
    public View.OnClickListener clickListener = null;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);

        // The required-text check runs only after both add calls, so a model missing its text has
        // already been handed to the controller when this throws.
        if (!setAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setButtonText");
        }
    }

    @Override
    public void bind(ButtonView buttonView) {
        // A full bind resolves the text on every call and sets the listener even when it is null.
        buttonView.setButtonText(buttonText.toString(buttonView.getContext()));
        buttonView.setOnClickListener(clickListener);
    }

    @Override
    public void bind(ButtonView buttonView, com.airbnb.epoxy.EpoxyModel<?> previousModelUntyped) {
        // A previous model of another class gives nothing to compare against, so both values are
        // written in full, as in bind(view).
        if (!(previousModelUntyped instanceof ButtonViewModel)) {
            buttonView.setButtonText(buttonText.toString(buttonView.getContext()));
            buttonView.setOnClickListener(clickListener);
            return;
        }
        ButtonViewModel previousModel = (ButtonViewModel) previousModelUntyped;
        // The text is written again only when the two StringAttributeData values differ. For
        // example, going from one string to another calls setButtonText, while identical text
        // leaves the view untouched.
        if ((buttonText != null ? !buttonText.equals(previousModel.buttonText) : previousModel.buttonText != null)) {
            buttonView.setButtonText(buttonText.toString(buttonView.getContext()));
        }
        // The listener is replaced only when its nullness changes, which is the same test equals
        // applies to this field.
        if ((clickListener == null) != (previousModel.clickListener == null)) {
            buttonView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ButtonView buttonView, int position) {
        // Runs before each bind and throws with this message if the model's state no longer
        // matches what it was when added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ButtonView buttonView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ButtonView buttonView) {
    }

    @Override
    public void unbind(ButtonView buttonView) {
        // Clears the listener when the view is recycled, so the recycled view does not keep this
        // model's listener.
        buttonView.setOnClickListener(null);
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // No buildView override exists here, so Epoxy inflates this layout to create the
        // ButtonView.
        return R.layout.button_view;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ButtonView buttonView) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the button fill a whole row in a grid; with 2 spans
        // it takes 2 of 2.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of the four zero terms only multiplies by 31, so a super hash h becomes h * 923521
        // (31^4), wrapping on int overflow, before any field is mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        // Only the listener's nullness feeds the hash, which keeps hashCode consistent with
        // equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ButtonViewModel)) return false;
        if (!super.equals(o)) return false;

        ButtonViewModel that = (ButtonViewModel) o;

        if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ButtonViewModel_{" +
                "buttonText_StringAttributeData=" + buttonText +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public ButtonViewBuilder setOptionalButtonText(@Nullable CharSequence buttonText) {
        // Unlike setButtonText this accepts null, but it sets the same bit 0, so a null text still
        // passes the check in addTo.
        onMutation();
        setAttributes.set(0);
        this.buttonText.setValue(buttonText);
        return this;
    }

    @Override
    public ButtonViewBuilder setClickListener(View.OnClickListener onClickListener) {
        // No attribute bit is set here, because the listener is optional.
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public ButtonViewBuilder setButtonText(@NonNull CharSequence buttonText) {
        onMutation();
        // Marks the required attribute so the check in addTo passes.
        setAttributes.set(0);
        this.buttonText.setValue(buttonText);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<ButtonView> id(long id) {
        super.id(id);
        return this;
    }
}
