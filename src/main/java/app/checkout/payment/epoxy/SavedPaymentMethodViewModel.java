/*
 * Describes one saved payment method card in an Epoxy list and applies its properties to a
 * PaymentMethodCardView that is built in code. Callers set values through the chained setters, and
 * each setter calls onMutation before it writes. addTo then registers the model with the
 * controller and rejects it if contentDescription was never set. On binding, the model writes
 * every property, or it writes only the ones that differ when the previously bound model is of
 * this same class. equals and hashCode cover the same fields, and the pre- and post-bind hooks
 * check that hashCode has not changed since the model was added.
 */
package app.checkout.payment.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod;

import java.util.BitSet;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SavedPaymentMethodViewModel extends SavedPaymentMethodModel implements GeneratedModel, SavedPaymentMethodViewModelBuilder {

    /**
     * Required. It can only become non-null through contentDescription(), which rejects null, and
     * it is applied to the payment_method_card layout.
     */
    public CharSequence contentDescription;

    // Bit 0 marks that the required contentDescription has been set.
    public final BitSet requiredFlags = new BitSet(10);

    public boolean clickable = false;

    @DrawableRes
    public int paymentIconResId = 0;

    @DrawableRes
    public int selectIconResId = 0;

    @StyleRes
    public int textStyle = 0;

    /**
     * Applied in pixels as the bottom margin of the whole card view. The left, top and right
     * margins are set to 0 at bind time.
     */
    public int marginBottom = 0;

    @DrawableRes
    public int borderResId = 0;

    /**
     * Kept as StringAttributeData so the text is resolved against the view's Context at bind time.
     * title() edits this instance in place instead of replacing it.
     */
    public StringAttributeData title = new StringAttributeData(null);

    /**
     * Handed to the card through setCardClickListener. For equality and rebinding, only whether it
     * is null counts.
     */
    public View.OnClickListener selectionListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        PaymentMethodCardView paymentMethodCardView = (PaymentMethodCardView) object;
        // Compares the current state with the state recorded by addWithDebugValidation in addTo.
        // The cast above fails if the view is not a PaymentMethodCardView.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        // The model is passed to the controller before the required-field check runs, so a missing
        // contentDescription is reported only after registration.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for contentDescription");
        }
    }

    @Override
    public void bind(Object object) {
        bind((PaymentMethodCardView) object);
    }

    @Override
    public void bind(Object object, EpoxyModel previouslyBoundModel) {
        PaymentMethodCardView dataBindingObject = (PaymentMethodCardView) object;
        // With no previous model, or one of another class, there is nothing to compare against, so
        // every property is written.
        if (!(previouslyBoundModel instanceof SavedPaymentMethodViewModel)) {
            bind(dataBindingObject);
        } else {
            SavedPaymentMethodViewModel that = (SavedPaymentMethodViewModel) previouslyBoundModel;

            // Null-safe comparison: if both values are null, nothing is written; if either one
            // differs, the new value replaces the card's description.
            if (this.contentDescription != null ? !this.contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
                ViewGroup card = (ConstraintLayout) dataBindingObject.findViewById(R.id.payment_method_card);
                card.setContentDescription(contentDescription);
            }

            if (this.clickable != that.clickable) {
                ViewGroup card = (ConstraintLayout) dataBindingObject.findViewById(R.id.payment_method_card);
                card.setClickable(clickable);
            }

            // contentDescription, clickable and the border drawable all target the same
            // payment_method_card layout.
            if (this.borderResId != that.borderResId) {
                ((ConstraintLayout) dataBindingObject.findViewById(R.id.payment_method_card)).setBackgroundResource(borderResId);
            }

            if (this.paymentIconResId != that.paymentIconResId) {
                ((ImageView) dataBindingObject.findViewById(R.id.imageview_saved_method_icon)).setImageResource(paymentIconResId);
            }

            if (this.marginBottom != that.marginBottom) {
                // Fresh params start with zero margins, so for a marginBottom of 16 the margins
                // become left 0, top 0, right 0, bottom 16. These params replace the
                // MarginLayoutParams set in buildView.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(params.leftMargin, 0, params.rightMargin, marginBottom);
                dataBindingObject.setLayoutParams(params);
            }

            if (this.textStyle != that.textStyle) {
                // Restyling does not reset the text. The title is rewritten only when the title
                // itself differs.
                TextViewCompat.setTextAppearance((TextView) dataBindingObject.findViewById(R.id.textview_saved_method_title), textStyle);
            }

            // Listeners are only compared by whether they are set.
            if ((this.selectionListener == null) != (that.selectionListener == null)) {
                dataBindingObject.setCardClickListener(selectionListener);
            }

            if (this.selectIconResId != that.selectIconResId) {
                ((ImageView) dataBindingObject.findViewById(R.id.select_icon)).setImageResource(selectIconResId);
            }

            // StringAttributeData equality decides this. The text is resolved through the view's
            // Context only when it has changed.
            if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
                CharSequence titleText = title.toString(dataBindingObject.getContext());
                TextView titleView = (TextView) dataBindingObject.findViewById(R.id.textview_saved_method_title);
                titleView.setText(titleText);
            }
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is made in code with full-width, wrap-content params, which is why getDefaultLayout throws.
        ViewGroup paymentMethodCardView = new PaymentMethodCardView(parent.getContext());
        // These params last only until the first bind, which swaps them for LinearLayout params
        // that carry marginBottom.
        paymentMethodCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return paymentMethodCardView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This model creates its view in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this model so that id can be chained with the other setters.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float xProgress, float yProgress, int width, int height, Object object) {
        PaymentMethodCardView paymentMethodCardView = (PaymentMethodCardView) object;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        PaymentMethodCardView paymentMethodCardView = (PaymentMethodCardView) object;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SavedPaymentMethodViewModel)) {
            return false;
        }
        // The base model's own equality is checked before any field of this class.
        if (!super.equals(object)) {
            return false;
        }
        SavedPaymentMethodViewModel that = (SavedPaymentMethodViewModel) object;
        if (contentDescription != null ? !contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
            return false;
        }
        if (clickable != that.clickable) {
            return false;
        }
        if (paymentIconResId != that.paymentIconResId) {
            return false;
        }
        if (selectIconResId != that.selectIconResId) {
            return false;
        }
        if (textStyle != that.textStyle) {
            return false;
        }
        if (marginBottom != that.marginBottom) {
            return false;
        }
        if (borderResId != that.borderResId) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // Two models that differ only in which non-null listener they hold are equal here.
        if ((selectionListener == null) != (that.selectionListener == null)) {
            return false;
        }
        // savedPaymentMethod takes part in equality and hashCode, but none of the bind methods in
        // this class write it to the view.
        PaymentMethod.Saved savedPaymentMethod = this.savedPaymentMethod;
        PaymentMethod.Saved thatSavedPaymentMethod = that.savedPaymentMethod;
        if (savedPaymentMethod != null ? !savedPaymentMethod.equals(thatSavedPaymentMethod) : thatSavedPaymentMethod != null) {
            return false;
        }
        return true;
    }

    /**
     * Clears the card's click listener, so a recycled view no longer holds this model's listener.
     */
    @Override
    public void unbind(Object object) {
        ((PaymentMethodCardView) object).setCardClickListener(null);
    }

    /**
     * Binds every property unconditionally. It must apply the same set as the compare branch of
     * bind(view, previousModel), so a full and a partial bind leave the view alike.
     */
    public void bind(PaymentMethodCardView object) {
        // The same payment_method_card view is looked up once for each property, for description,
        // clickable and background.
        ViewGroup card = (ConstraintLayout) object.findViewById(R.id.payment_method_card);
        card.setContentDescription(contentDescription);
        ViewGroup clickableCard = (ConstraintLayout) object.findViewById(R.id.payment_method_card);
        clickableCard.setClickable(clickable);
        ((ConstraintLayout) object.findViewById(R.id.payment_method_card)).setBackgroundResource(borderResId);
        ((ImageView) object.findViewById(R.id.imageview_saved_method_icon)).setImageResource(paymentIconResId);
        // Same margin rule as the partial bind: only the bottom margin is non-zero.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(params.leftMargin, 0, params.rightMargin, marginBottom);
        object.setLayoutParams(params);
        TextViewCompat.setTextAppearance((TextView) object.findViewById(R.id.textview_saved_method_title), textStyle);
        // Set even when it is null, which clears any listener left by an earlier bind.
        object.setCardClickListener(selectionListener);
        ((ImageView) object.findViewById(R.id.select_icon)).setImageResource(selectIconResId);
        // The title is set after the text appearance, so the text itself stays in place when the
        // style is applied.
        CharSequence titleText = title.toString(object.getContext());
        TextView titleView = (TextView) object.findViewById(R.id.textview_saved_method_title);
        titleView.setText(titleText);
    }

    @Override
    public int hashCode() {
        // Folds the fields in with the usual multiply-by-31 pattern, covering the same fields as
        // equals.
        int result = super.hashCode() * 31;
        result = (((((((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31
                + (clickable ? 1 : 0)) * 31 + paymentIconResId) * 31 + selectIconResId) * 31 + textStyle) * 31 + marginBottom) * 31 + borderResId) * 31;
        // The listener term is 1 or 0 and is multiplied by 31 once more, so two models that differ
        // only in listener presence end up 31 apart.
        result = ((result + (title != null ? title.hashCode() : 0)) * 31 + (selectionListener != null ? 1 : 0)) * 31;
        return result + (savedPaymentMethod != null ? savedPaymentMethod.hashCode() : 0);
    }

    public SavedPaymentMethodViewModelBuilder contentDescription(CharSequence contentDescription) {
        // Null is rejected here, so the required flag can only be set by a non-null value.
        if (contentDescription == null) {
            throw new IllegalArgumentException("contentDescription cannot be null");
        }
        // The flag is set before onMutation and before the assignment, and addTo later reads it.
        this.requiredFlags.set(0);
        onMutation();
        this.contentDescription = contentDescription;
        return this;
    }

    public SavedPaymentMethodViewModelBuilder title(@Nullable CharSequence title) {
        onMutation();
        // Mutates the shared StringAttributeData. A null title is stored as-is and is resolved at
        // bind time.
        StringAttributeData titleData = this.title;
        titleData.setValue(title);
        return this;
    }

    public SavedPaymentMethodViewModelBuilder savedMethod(PaymentMethod.Saved savedMethod) {
        onMutation();
        // Writes the savedPaymentMethod field of the parent model, which equals, hashCode and
        // toString read.
        this.savedPaymentMethod = savedMethod;
        return this;
    }

    public SavedPaymentMethodViewModelBuilder selectionListener(@Nullable View.OnClickListener selectionListener) {
        onMutation();
        this.selectionListener = selectionListener;
        return this;
    }

    public SavedPaymentMethodViewModelBuilder clickable(boolean clickable) {
        onMutation();
        this.clickable = clickable;
        return this;
    }

    public SavedPaymentMethodViewModelBuilder paymentIconResId(@DrawableRes int paymentIconResId) {
        onMutation();
        this.paymentIconResId = paymentIconResId;
        return this;
    }

    public SavedPaymentMethodViewModelBuilder selectIconResId(@DrawableRes int selectIconResId) {
        onMutation();
        this.selectIconResId = selectIconResId;
        return this;
    }

    public SavedPaymentMethodViewModelBuilder textStyle(@StyleRes int textStyle) {
        onMutation();
        this.textStyle = textStyle;
        return this;
    }

    public SavedPaymentMethodViewModelBuilder marginBottom(int marginBottom) {
        onMutation();
        this.marginBottom = marginBottom;
        return this;
    }

    public SavedPaymentMethodViewModelBuilder borderResId(@DrawableRes int borderResId) {
        onMutation();
        this.borderResId = borderResId;
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        PaymentMethodCardView paymentMethodCardView = (PaymentMethodCardView) object;
        // Catches changes made while bind was running, using the same state recorded when the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "PaymentMethodViewModel_{" +
                "contentDescription_CharSequence=" + contentDescription +
                ", clickable_Boolean=" + clickable +
                ", paymentTypeIconResId_Int=" + paymentIconResId +
                ", selectIconResId_Int=" + selectIconResId +
                ", textStyle_Int=" + textStyle +
                ", marginBottom_Int=" + marginBottom +
                ", borderDrawable_Int=" + borderResId +
                ", title_StringAttributeData=" + title +
                ", selectionListener_OnClickListener=" + selectionListener +
                ", savedMethod=" + savedPaymentMethod +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returning the full width makes the card take a whole row of a grid layout.
        return width;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
