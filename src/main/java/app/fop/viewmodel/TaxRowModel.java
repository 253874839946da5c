/*
 * Describes one tax row for an Epoxy controller. The taxLabel and taxAmount setters store text in
 * StringAttributeData and mark bits 0 and 1 of setFlags, and buildView creates a TaxRow in code at
 * full width and wrapped height. bindTaxValues writes the amount and then the label to the view,
 * while the two-argument bind rewrites only the value that differs from the model bound before.
 * equals and hashCode cover the two text fields on top of the base model, and the pre- and
 * post-bind checks use them to detect changes after addTo.
 */
package app.fop.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for a TaxRow built in code. Both taxLabel and taxAmount must be set before addTo finishes.
 */
public class TaxRowModel extends EpoxyModel implements
        GeneratedModel, TextBuilder {
    // Tracks which required attributes have been set.
    public final BitSet setFlags = new BitSet(2);
    /**
     * Bit 0 of setFlags marks taxLabel and bit 1 marks taxAmount. addTo reads only these two bits.
     */
    public StringAttributeData taxLabel = new StringAttributeData();
    /**
     * Like taxLabel, this starts as a new StringAttributeData instead of null, so bindTaxValues
     * can call toString on it without a null check.
     */
    public StringAttributeData taxAmount = new StringAttributeData();

    /**
     * Delegates to EpoxyModel.id and returns this typed as EpoxyModel.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // This check runs only after addInternal and addWithDebugValidation, so a missing value throws after the model
        // was added. The amount is checked first, so if neither is set the message names
        // setTaxAmount.
        if (!this.setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTaxAmount");
        } else if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTaxLabel");
        }
    }

    @Override
    public TextBuilder taxAmount(@NonNull CharSequence taxAmount) {
        // Unlike taxLabel there is no null check here; bit 1 is set and the value goes straight to
        // setValue.
        this.onMutation();
        this.setFlags.set(1);
        this.taxAmount.setValue(taxAmount);
        return this;
    }

    @Override
    public TextBuilder taxLabel(@NonNull CharSequence taxLabel) {
        this.onMutation();
        // Bit 0 is set before the null check, so a null label still marks the label as set and
        // then throws.
        this.setFlags.set(0);
        if (taxLabel == null) {
            throw new IllegalArgumentException("taxLabel cannot be null");
        }

        this.taxLabel.setValue(taxLabel);

        return this;
    }

    @Override
    public TextBuilder key(@Nullable CharSequence charSequence) {
        // Routes through id(CharSequence), so the key becomes the model's id.
        this.id(charSequence);
        return this;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // Makes a new view on each call with MarginLayoutParams, full width and wrapped height.
        TaxRow taxRow = new TaxRow(viewGroup.getContext());
        taxRow.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return taxRow;
    }

    @Override
    public void bind(Object itemView, EpoxyModel epoxyModel) {
        TaxRow taxRow = (TaxRow) itemView;
        // A previous model of another type gives nothing to diff against, so both values are
        // written.
        if (!(epoxyModel instanceof TaxRowModel)) {
            bindTaxValues(taxRow);
            return;
        } else {
            // For example, if only the amount changed, setTaxAmount runs and setTaxLabel is
            // skipped.
            TaxRowModel taxRowModel = (TaxRowModel) epoxyModel;
            if (this.taxAmount != null ? !this.taxAmount.equals(taxRowModel.taxAmount) : taxRowModel.taxAmount != null) {
                // toString with the view's context resolves the stored text before it is passed to
                // the view.
                taxRow.setTaxAmount(this.taxAmount.toString(taxRow.getContext()));
            }
            if (this.taxLabel != null ? !this.taxLabel.equals(taxRowModel.taxLabel) : taxRowModel.taxLabel != null) {
                taxRow.setTaxLabel(this.taxLabel.toString(taxRow.getContext()));
            }
        }
    }

    @Override
    public void bind(Object itemView) {
        this.bindTaxValues((TaxRow) itemView);
    }

    /**
     * Full bind, used by bind(Object) and the fallback above; it writes the amount before the
     * label.
     */
    public void bindTaxValues(TaxRow taxRow) {
        taxRow.setTaxAmount(this.taxAmount.toString(taxRow.getContext()));
        taxRow.setTaxLabel(this.taxLabel.toString(taxRow.getContext()));
    }



    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views " +
                "created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, since getDefaultLayout has none to give.
        return 0;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object itemView) {
    }

    @Override
    public void unbind(Object itemView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object itemView) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the totalSpanCount argument unchanged and ignores position and itemCount.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object taxRow, int position) {
        // Epoxy checks here that the model has not changed since it was added, which relies on
        // hashCode covering both text fields.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being " +
                "bound.", position);
    }

    @Override
    public void handlePostBind(Object taxRow, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TaxRowModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            TaxRowModel taxRowModel = (TaxRowModel) o;
            if (this.taxLabel != null ? !this.taxLabel.equals(taxRowModel.taxLabel) : taxRowModel.taxLabel != null) {
                return false;
            } else if (this.taxAmount != null ? !this.taxAmount.equals(taxRowModel.taxAmount) : taxRowModel.taxAmount != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero steps scale the base hash by 31^4 = 923521, then the label and amount are
        // folded in, in the same order equals compares them.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.taxLabel != null ? this.taxLabel.hashCode() : 0);
        return 31 * result + (this.taxAmount != null ? this.taxAmount.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints both text fields, then the base model's toString.
        return "TaxRowViewModel_{taxLabel_StringAttributeData=" + this.taxLabel + ", taxAmount_StringAttributeData=" + this.taxAmount + "}" + super.toString();
    }
}
