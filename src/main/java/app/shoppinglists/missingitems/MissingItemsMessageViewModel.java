/*
 * An Epoxy model that shows one required text in the alert-banner TextView of a
 * MissingItemsMessageView, which it builds in code at full width. message() stores the text and
 * sets the required flag; addTo checks that flag, so message must be called before the model is
 * added. When rebinding against a previous model of the same class, setText runs only if the
 * message data differ. Equality and the hash include the message data as well as the base model
 * state.
 */
package app.shoppinglists.missingitems;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class MissingItemsMessageViewModel extends EpoxyModel<MissingItemsMessageView> implements
    GeneratedModel<MissingItemsMessageView>, MissingItemsMessageModelBuilder {
    /**
     * Bit 0 records that message() has been called; addTo refuses to add a model without it.
     */
    public final BitSet requiredFlags = new BitSet(1);
    /**
     * Holds the text until bind resolves it with the view's context. The field starts non-null,
     * and message() changes only its value, never the reference.
     */
    public StringAttributeData message = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MissingItemsMessageView object, int position) {
        // Throws if the model changed between being added to the controller and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs after the model has already been added to the controller, so the
        // exception comes out of the addTo call itself.
        if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for message");
        }
    }

    @Override
    public void bind(MissingItemsMessageView object,
                      EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so the view is fully
        // bound through bind(view).
        if (!(previousModel instanceof MissingItemsMessageViewModel)) {
            bind(object);
            return;
        }
        MissingItemsMessageViewModel that = (MissingItemsMessageViewModel) previousModel;
        StringAttributeData messageData = this.message;
        // Skips setText when the message matches the previous model's. Example: rebinding "3 items
        // missing" over the same text leaves the TextView untouched.
        if (!(messageData == null ? that.message == null : messageData.equals(that.message))) {
            CharSequence text = this.message.toString(object.getContext());
            // Throws if the resolved text is null, before the view is touched.
            Intrinsics.checkNotNullParameter(text, "message");
            // The view exposes its generated binding; the banner TextView is the only view this
            // model sets.
            TextView textView = object.binding.alertBannerContainer;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.alertBannerContainer");
            textView.setText(text);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        MissingItemsMessageView view = new MissingItemsMessageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<MissingItemsMessageView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                   MissingItemsMessageView object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MissingItemsMessageView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MissingItemsMessageViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MissingItemsMessageViewModel that = (MissingItemsMessageViewModel) o;
        Objects.requireNonNull(that);
        StringAttributeData messageData = this.message;
        // Equal only when the base state matches and both message values are equal, or both are
        // null.
        if (messageData == null ? that.message == null : messageData.equals(that.message)) {
            return true;
        }
        return false;
    }

    @Override
    public void unbind(MissingItemsMessageView object) {
    }

    @Override
    public void bind(MissingItemsMessageView view) {
        // Resolving through the view's context lets the stored data be turned into the text to
        // show.
        CharSequence text = this.message.toString(view.getContext());
        Intrinsics.checkNotNullParameter(text, "message");
        TextView textView = view.binding.alertBannerContainer;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.alertBannerContainer");
        textView.setText(text);
    }

    @Override
    public int hashCode() {
        // Example: the four zero terms leave the base hash times 31 to the fifth power; a base
        // hash of 1 gives 28629151, and a message hash of 7 then gives 28629158.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        StringAttributeData messageData = this.message;
        return result + (messageData != null ? messageData.hashCode() : 0);
    }

    public MissingItemsMessageModelBuilder message(@NonNull CharSequence text) {
        // onMutation runs before any field changes.
        onMutation();
        // The flag is set before the null check, so a call with null still marks message as given,
        // yet it throws and keeps the old value.
        this.requiredFlags.set(0);
        if (text != null) {
            // Replaces any earlier text and returns this so calls can be chained.
            this.message.setValue(text);
            return this;
        }
        throw new IllegalArgumentException("message cannot be null");
    }

    @Override
    public void handlePostBind(MissingItemsMessageView object, int boundPosition) {
        // Throws if bind itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", boundPosition);
    }

    @Override
    public String toString() {
        return new StringBuilder("ShoppingListsMissingItemsMessageViewModel_{")
            .append("message_StringAttributeData=")
            .append(this.message)
            .append("}").append(super.toString()).toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the banner take the full width of a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
