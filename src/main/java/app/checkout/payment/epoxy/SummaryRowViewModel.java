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

/**
 * Epoxy model for one summary row with a label and an amount, its view built in code. Both texts
 * start empty.
 */
public class SummaryRowViewModel extends EpoxyModel<CheckoutSummaryRow> implements GeneratedModel<CheckoutSummaryRow>, SummaryRowBuilder {
    public StringAttributeData label = new StringAttributeData(null);
    public StringAttributeData amount = new StringAttributeData(null);

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CheckoutSummaryRow checkoutSummaryRow, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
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
        // A previous model of another type gives nothing to compare against, so both texts are
        // bound in full.
        if (!(epoxyModel instanceof SummaryRowViewModel)) {
            bindRow(checkoutSummaryRow2);
            return;
        }
        SummaryRowViewModel summaryRowViewModel = (SummaryRowViewModel) epoxyModel;
        StringAttributeData textProp2 = this.amount;
        // Only texts that differ from the previous model are set again, which spares needless
        // setText calls. The null checks count two missing values as equal.
        if (!(textProp2 != null ? textProp2.equals(summaryRowViewModel.amount) : summaryRowViewModel.amount == null)) {
            CharSequence c = this.amount.toString(checkoutSummaryRow2.getContext());
            TextView textView = (TextView) checkoutSummaryRow2.findViewById(R.id.row_amount);
            textView.setText(c);
        }
        StringAttributeData textProp3 = this.label;
        StringAttributeData textProp4 = summaryRowViewModel.label;
        if (!(textProp3 != null ? textProp3.equals(textProp4) : textProp4 == null)) {
            CharSequence c2 = this.label.toString(checkoutSummaryRow2.getContext());
            TextView textView2 = (TextView) checkoutSummaryRow2.findViewById(R.id.row_label);
            textView2.setText(c2);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        CheckoutSummaryRow checkoutSummaryRow = new CheckoutSummaryRow(viewGroup.getContext());
        checkoutSummaryRow.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return checkoutSummaryRow;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returning the total span count makes the row fill a whole grid row.
        return i;
    }

    @Override
    public int getViewType() {
        // The override stops Epoxy from taking the view type from the layout, which would throw
        // above.
        return 0;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, CheckoutSummaryRow checkoutSummaryRow) {
        CheckoutSummaryRow checkoutSummaryRow2 = checkoutSummaryRow;
    }

    @Override
    public void onVisibilityStateChanged(int i, CheckoutSummaryRow checkoutSummaryRow) {
        CheckoutSummaryRow checkoutSummaryRow2 = checkoutSummaryRow;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SummaryRowViewModel)) {
            return false;
        }
        // The base model check runs first, so rows with different ids are never equal, whatever
        // their texts.
        if (!super.equals(obj)) {
            return false;
        }
        SummaryRowViewModel summaryRowViewModel = (SummaryRowViewModel) obj;
        Objects.requireNonNull(summaryRowViewModel);
        StringAttributeData textProp3 = this.label;
        StringAttributeData textProp4 = summaryRowViewModel.label;
        if (!(textProp3 != null ? textProp3.equals(textProp4) : textProp4 == null)) {
            return false;
        }
        StringAttributeData textProp5 = this.amount;
        StringAttributeData textProp6 = summaryRowViewModel.amount;
        if (!(textProp5 != null ? textProp5.equals(textProp6) : textProp6 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(CheckoutSummaryRow checkoutSummaryRow) {
        CheckoutSummaryRow checkoutSummaryRow2 = checkoutSummaryRow;
    }

    @Override // app.checkout.payment.epoxy.SummaryRowBuilder
    public SummaryRowBuilder values(@Nullable Number[] numberArr) {
        // The numbers only set the id Epoxy uses to match this row across rebuilds; they are
        // neither stored nor shown.
        id(numberArr);
        return this;
    }

    /**
     * Sets both texts with no comparison. Resolving through the view's context lets resource
     * strings load in that context.
     */
    public final void bindRow(CheckoutSummaryRow checkoutSummaryRow) {
        CharSequence c = this.amount.toString(checkoutSummaryRow.getContext());
        TextView textView = (TextView) checkoutSummaryRow.findViewById(R.id.row_amount);
        textView.setText(c);
        CharSequence c2 = this.label.toString(checkoutSummaryRow.getContext());
        TextView textView2 = (TextView) checkoutSummaryRow.findViewById(R.id.row_label);
        textView2.setText(c2);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // The four zero terms leave the base hash times 31^5. Label and amount then fold in, with
        // a null counted as 0. Example: base 1, label hash 0, amount hash 5 gives 28629151 × 31 +
        // 5 = 887503686.
        int i = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        StringAttributeData textProp = this.label;
        int i2 = 0;
        int hashCode2 = (i + (textProp != null ? textProp.hashCode() : 0)) * 31;
        StringAttributeData textProp2 = this.amount;
        if (textProp2 != null) {
            i2 = textProp2.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override // app.checkout.payment.epoxy.SummaryRowBuilder
    public SummaryRowBuilder label(@Nullable CharSequence charSequence) {
        // onMutation must run before the change, so Epoxy can reject edits to a model already
        // added to a controller.
        onMutation();
        StringAttributeData textProp = this.label;
        // setValue also clears the resource id, which makes this char sequence, not an earlier
        // resource, the text that gets resolved.
        textProp.setValue(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(CheckoutSummaryRow checkoutSummaryRow, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // app.checkout.payment.epoxy.SummaryRowBuilder
    public SummaryRowBuilder amount(@Nullable CharSequence charSequence) {
        // Same ordering as label: the mutation check comes first, then the string is set and the
        // resource id is cleared.
        onMutation();
        StringAttributeData textProp = this.amount;
        textProp.setValue(charSequence);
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
