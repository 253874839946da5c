/*
 * Epoxy model for one checkout summary row, a CheckoutSummaryRow built in code, which shows a
 * label and an amount in the TextViews row_label and row_amount. label and amount store their text
 * after reporting a mutation, while values only sets the model id. A full bind writes both texts
 * through bindRow. A bind against a previous model of this type rewrites only the text that
 * changed. equals and hashCode cover both text holders on top of the base model, which is how
 * Epoxy's diffing notices a changed row.
 */
package app.checkout.payment.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

import java.util.Objects;

public class SummaryRowViewModel extends EpoxyModel<CheckoutSummaryRow> implements GeneratedModel<CheckoutSummaryRow>, SummaryRowBuilder {
    /**
     * The builder methods change these holders in place with setValue rather than replacing them.
     */
    public StringAttributeData label = new StringAttributeData(null);
    public StringAttributeData amount = new StringAttributeData(null);

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CheckoutSummaryRow checkoutSummaryRow, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(CheckoutSummaryRow checkoutSummaryRow) {
        bindRow(checkoutSummaryRow);
    }

    @Override
    public void bind(CheckoutSummaryRow checkoutSummaryRow, EpoxyModel epoxyModel) {
        CheckoutSummaryRow checkoutSummaryRow2 = checkoutSummaryRow;
        // With no previous row model of this type there is nothing to diff against, so both texts
        // are written.
        if (!(epoxyModel instanceof SummaryRowViewModel)) {
            bindRow(checkoutSummaryRow2);
            return;
        }
        SummaryRowViewModel summaryRowViewModel = (SummaryRowViewModel) epoxyModel;
        // Example: the label stays Subtotal while the amount goes from 5.00 to 6.00, so only
        // row_amount is set again and row_label is left alone.
        if (!(amount != null ? amount.equals(summaryRowViewModel.amount) : summaryRowViewModel.amount == null)) {
            CharSequence amountText = this.amount.toString(checkoutSummaryRow2.getContext());
            TextView amountView = (TextView) checkoutSummaryRow2.findViewById(R.id.row_amount);
            amountView.setText(amountText);
        }
        StringAttributeData previousLabel = summaryRowViewModel.label;
        if (!(label != null ? label.equals(previousLabel) : previousLabel == null)) {
            CharSequence labelText = this.label.toString(checkoutSummaryRow2.getContext());
            TextView labelView = (TextView) checkoutSummaryRow2.findViewById(R.id.row_label);
            labelView.setText(labelText);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        CheckoutSummaryRow checkoutSummaryRow = new CheckoutSummaryRow(viewGroup.getContext());
        checkoutSummaryRow.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return checkoutSummaryRow;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returning 0 rather than a layout-based type means Epoxy never asks for a layout, which
        // getDefaultLayout could not supply.
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CheckoutSummaryRow checkoutSummaryRow) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CheckoutSummaryRow checkoutSummaryRow) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SummaryRowViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SummaryRowViewModel summaryRowViewModel = (SummaryRowViewModel) obj;
        Objects.requireNonNull(summaryRowViewModel);
        StringAttributeData otherLabel = summaryRowViewModel.label;
        // Both label and amount take part, so a change to either text makes the models unequal and
        // the row is rebound.
        if (!(label != null ? label.equals(otherLabel) : otherLabel == null)) {
            return false;
        }
        StringAttributeData otherAmount = summaryRowViewModel.amount;
        if (!(amount != null ? amount.equals(otherAmount) : otherAmount == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(CheckoutSummaryRow checkoutSummaryRow) {
    }

    @Override // app.checkout.payment.epoxy.SummaryRowBuilder
    public SummaryRowBuilder values(@Nullable Number[] numberArr) {
        // The numbers are hashed into the model id only; they are not kept and are not part of the
        // field checks in equals.
        id(numberArr);
        return this;
    }

    /**
     * Sets both texts unconditionally. The row must contain TextViews with both ids, otherwise the
     * lookup yields null and setText throws.
     */
    public final void bindRow(CheckoutSummaryRow checkoutSummaryRow) {
        // The context lets each holder resolve its text, whether it holds a char sequence or a
        // string resource.
        CharSequence amountText = this.amount.toString(checkoutSummaryRow.getContext());
        TextView amountView = (TextView) checkoutSummaryRow.findViewById(R.id.row_amount);
        amountView.setText(amountText);
        CharSequence labelText = this.label.toString(checkoutSummaryRow.getContext());
        TextView labelView = (TextView) checkoutSummaryRow.findViewById(R.id.row_label);
        labelView.setText(labelText);
    }

    @Override
    public int hashCode() {
        int superHash = super.hashCode();
        // The zero terms leave the base hash times 31 to the fifth power, and the label and amount
        // hashes are then folded in. With a base hash of 1 and both hashes 0 the result is 31 to
        // the sixth power, 887503681. Larger values wrap around in int arithmetic.
        int result = ((((((((superHash * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        int amountHash = 0;
        int resultWithLabel = (result + (label != null ? label.hashCode() : 0)) * 31;
        if (amount != null) {
            amountHash = amount.hashCode();
        }
        return resultWithLabel + amountHash;
    }

    @Override // app.checkout.payment.epoxy.SummaryRowBuilder
    public SummaryRowBuilder label(@Nullable CharSequence charSequence) {
        // Runs before the change so Epoxy can reject edits to a model that has already been added
        // to a controller.
        onMutation();
        // setValue also clears the resource id, which makes this char sequence, not an earlier
        // resource, the text that gets resolved.
        this.label.setValue(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(CheckoutSummaryRow checkoutSummaryRow, int position) {
        // Runs after bind. A bind that changed label or amount would alter the model's hash and
        // fail this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // app.checkout.payment.epoxy.SummaryRowBuilder
    public SummaryRowBuilder amount(@Nullable CharSequence charSequence) {
        // Same order as label: the mutation check first, then the new value replaces any earlier
        // text.
        onMutation();
        this.amount.setValue(charSequence);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CheckoutSummaryRowViewModel_{label_StringAttributeData=");
        builder.append(this.label);
        builder.append(", amount_StringAttributeData=");
        builder.append(this.amount);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
