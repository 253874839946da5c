/*
 * Describes an Epoxy list item that shows a SendEmailItemView with a required text and an optional
 * click listener. Callers set the text through sendEmailText and the listener through
 * clickListener before adding the model, and addTo fails if bit 0 of assignedFlags shows the text
 * was never set. When a view was last bound by another model of this type, bind pushes only the
 * values that differ, and unbind clears the listener. Equality and hashing cover the text but only
 * whether a listener is present, not which one.
 */
package app.email.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * A [Model] representing a {@link SendEmailItemView}.
 */
public class SendEmailTextViewModel extends EpoxyModel implements GeneratedModel, ViewModelMarker {
    /**
     * Bit 0 records that sendEmailText was set; addTo rejects the model when it is clear.
     */
    public final BitSet assignedFlags = new BitSet(2);

    /**
     * Holds the text as Epoxy StringAttributeData, which is turned into a string with the view's
     * Context at bind time.
     */
    public StringAttributeData sendEmailText = new StringAttributeData();

    /**
     * Null means no listener. Equality and hashing look only at whether this is null.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public void onVisibilityChanged(float x, float y, int width, int height, Object sendEmailItemView) {

    }

    @Override
    public void onVisibilityStateChanged(int position, Object sendEmailItemView) {

    }

    @Override
    public View buildView(ViewGroup parent) {
        SendEmailItemView sendEmailItemView = new SendEmailItemView(parent.getContext());
        // Full width and wrap-content height, with MarginLayoutParams so the parent can apply
        // margins.
        sendEmailItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return sendEmailItemView;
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
    public void addTo(EpoxyController controller) {
        // The model is handed to the controller before the required-text check. A model built
        // without sendEmailText throws IllegalStateException after that registration.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for sendEmailText");
        }
    }

    @Override
    public void bind(Object object) {
        // The cast throws ClassCastException if the view was not created by buildView.
        SendEmailItemView sendEmailItemView = (SendEmailItemView) object;
        // StringAttributeData.toString takes the view's Context to produce the final text.
        sendEmailItemView.setSendEmailText(sendEmailText.toString(sendEmailItemView.getContext()));
        sendEmailItemView.setOnClickListener(clickListener);
    }

    /**
     * When the previous model is not a SendEmailTextViewModel, both values are set. Otherwise each
     * value is set only if it differs from the previous model's.
     */
    @Override
    public void bind(Object object, EpoxyModel previouslyBoundModel) {
        SendEmailItemView sendEmailItemView = (SendEmailItemView) object;
        if (!(previouslyBoundModel instanceof SendEmailTextViewModel)) {
            sendEmailItemView.setSendEmailText(sendEmailText.toString(sendEmailItemView.getContext()));
            sendEmailItemView.setOnClickListener(clickListener);
            return;
        }
        SendEmailTextViewModel that = (SendEmailTextViewModel) previouslyBoundModel;
        if (sendEmailText != null ? !sendEmailText.equals(that.sendEmailText) : that.sendEmailText != null) {
            sendEmailItemView.setSendEmailText(sendEmailText.toString(sendEmailItemView.getContext()));
        }
        // Only a switch between null and non-null reaches the view. Replacing one non-null
        // listener with another leaves the view's earlier listener in place.
        if ((clickListener == null) != (that.clickListener == null)) {
            sendEmailItemView.setOnClickListener(clickListener);
        }
    }

    /**
     * Only the listener is cleared on unbind, so a recycled view stops calling this model's
     * listener; the text stays as it was.
     */
    @Override
    public void unbind(Object object) {
        ((SendEmailItemView) object).setOnClickListener(null);
    }

    @Override
    public void handlePostBind(Object sendEmailItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object sendEmailItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ViewModelMarker clickListener(View.OnClickListener clickListener) {
        // onMutation runs before the change so Epoxy can check the model may still be edited. The
        // method returns this for chaining.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public ViewModelMarker sendEmailText(@NonNull CharSequence text) {
        onMutation();
        // On null, onMutation has already run and bit 0 is already set when
        // IllegalArgumentException is thrown, and the stored text stays unchanged.
        assignedFlags.set(0);
        if (text == null) {
            throw new IllegalArgumentException("sendEmailText cannot be null");
        }
        sendEmailText.setValue(text);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
            // Echoes the first argument as the span size, so getSpanSize(4, 0, 2) returns 4.
            return width;}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendEmailTextViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        // After the base comparison, this compares the text data, and for listeners only whether
        // each one is null.
        SendEmailTextViewModel that = (SendEmailTextViewModel) o;
        if (sendEmailText != null ? !sendEmailText.equals(that.sendEmailText) : that.sendEmailText != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four zero terms only multiply the base hash by 31 four times. Then the text hash and
        // a 1 for a set listener are mixed in: base 1, text hash 0 and a listener give 887503682.
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (sendEmailText != null ? sendEmailText.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        // Lists both fields in braces ahead of EpoxyModel's own text.
        return "SendEmailTextViewModel_{"
                + "sendEmailText_StringAttributeData=" + sendEmailText
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
