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
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.BitSet;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class MissingItemsMessageViewModel extends EpoxyModel<MissingItemsMessageView> implements
    GeneratedModel<MissingItemsMessageView>, MissingItemsMessageModelBuilder {
    /**
     * Bit 0 records that message() has been called; L0 refuses to add a model without it.
     */
    public final BitSet requiredFlags = new BitSet(1);
    public StringAttributeData message = new StringAttributeData();

    @Override
    public void F0(EpoxyViewHolder holder, MissingItemsMessageView object, int i) {
        g1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void L0(EpoxyController controller) {
        controller.addInternal(this);
        M0(controller);
        // This check runs after the model has already been added to the controller, so the
        // exception comes out of the L0 call itself.
        if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for message");
        }
    }

    @Override
    public void O0(MissingItemsMessageView object,
                      EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so the view is fully
        // bound through N0.
        if (!(previousModel instanceof MissingItemsMessageViewModel)) {
            N0(object);
            return;
        }
        MissingItemsMessageViewModel that = (MissingItemsMessageViewModel) previousModel;
        StringAttributeData messageData = this.message;
        // setText runs only when the message changed, so a rebind with equal text leaves the
        // TextView untouched.
        if (!(messageData == null ? that.message == null : messageData.equals(that.message))) {
            CharSequence text = this.message.c(object.getContext());
            Intrinsics.e(text, "message");
            TextView textView = object.binding.missingItemsMessage;
            Intrinsics.d(textView, "binding.missingItemsMessage");
            textView.setText(text);
        }
    }

    @Override
    public View Q0(ViewGroup parent) {
        MissingItemsMessageView view = new MissingItemsMessageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    @LayoutRes
    public int R0() {
        throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<MissingItemsMessageView> U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public void c1(float opacity, float totalOpacity, int height, int bottom,
                   MissingItemsMessageView object) {
    }

    @Override
    public void d1(int position, MissingItemsMessageView object) {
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
        // Two models are equal only when their message data is equal, and that data is also what
        // hashCode folds in.
        if (messageData == null ? that.message == null : messageData.equals(that.message)) {
            return true;
        }
        return false;
    }

    @Override
    public void f1(MissingItemsMessageView object) {
    }

    @Override
    public void N0(MissingItemsMessageView view) {
        CharSequence text = this.message.c(view.getContext());
        Intrinsics.e(text, "message");
        TextView textView = view.binding.missingItemsMessage;
        Intrinsics.d(textView, "binding.missingItemsMessage");
        textView.setText(text);
    }

    @Override
    public int hashCode() {
        // Four zero terms come before the message hash, giving super.hashCode() times 31^5, plus
        // the message hash or 0 when message is null.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        StringAttributeData messageData = this.message;
        return result + (messageData != null ? messageData.hashCode() : 0);
    }

    public MissingItemsMessageModelBuilder message(@NonNull CharSequence text) {
        // Z0 runs before any field changes.
        Z0();
        // The flag is set before the null check, so a null text still marks the message as set and
        // then throws.
        this.requiredFlags.set(0);
        if (text != null) {
            StringAttributeData messageData = this.message;
            // The text is written into the existing StringAttributeData object rather than into a
            // new one.
            messageData.c = text;
            messageData.d = 0;
            return this;
        }
        throw new IllegalArgumentException("message cannot be null");
    }

    @Override
    public void s(MissingItemsMessageView object, int boundPosition) {
        g1("The model was changed during the bind call.", boundPosition);
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.H("ShoppingListsMissingItemsMessageViewModel_{")
            .append("message_StringAttributeData=")
            .append(this.message)
            .append("}").append(super.toString()).toString();
    }

    @Override
    public int S0(int width, int position, int count) {
        return width;
    }

    @Override
    public int T0() {
        return 0;
    }
}
