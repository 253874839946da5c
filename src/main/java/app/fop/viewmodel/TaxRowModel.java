package app.fop.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.BitSet;

import p.b.a.n;
import p.b.a.p0_2;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * Model for a TaxRow built in code. Both taxLabel and taxAmount must be set before L0 finishes.
 */
public class TaxRowModel extends s implements
        y, TextBuilder {
    // Tracks which required attributes have been set.
    public final BitSet setFlags = new BitSet(2);
    /**
     * Bit 0 of setFlags marks taxLabel and bit 1 marks taxAmount. L0 reads only these two bits.
     */
    public p0_2 taxLabel = new p0_2();
    public p0_2 taxAmount = new p0_2();

    @Override
    public s U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public void L0(n epoxyController) {
        epoxyController.addInternal(this);
        M0(epoxyController);
        // This check runs only after addInternal and M0, so a missing value throws after the model
        // was added. The amount is checked first, so if neither is set the message names
        // setTaxAmount.
        if (!this.setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTaxAmount");
        } else if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTaxLabel");
        }
    }

    @Override
    public TextBuilder taxAmount(@NonNull CharSequence charSequence) {
        this.Z0();
        this.setFlags.set(1);
        this.taxAmount.c = charSequence;
        this.taxAmount.d = 0;
        return this;
    }

    @Override
    public TextBuilder taxLabel(@NonNull CharSequence charSequence) {
        this.Z0();
        this.setFlags.set(0);
        if (charSequence == null) {
            throw new IllegalArgumentException("taxLabel cannot be null");
        }

        p0_2 taxLabelprop = this.taxLabel;
        taxLabelprop.c = charSequence;
        taxLabelprop.d = 0;

        return this;
    }

    @Override
    public TextBuilder key(@Nullable CharSequence charSequence) {
        this.V0(charSequence);
        return this;
    }

    @Override
    public View Q0(ViewGroup viewGroup) {
        TaxRow taxRow = new TaxRow(viewGroup.getContext());
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        taxRow.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return taxRow;
    }

    @Override
    public void O0(Object itemView, s epoxyModel) {
        TaxRow taxRow = (TaxRow) itemView;
        // A previous model of another type has no fields to compare with, so every value is bound.
        if (!(epoxyModel instanceof TaxRowModel)) {
            bindTaxValues(taxRow);
            return;
        } else {
            TaxRowModel taxRowModel = (TaxRowModel) epoxyModel;
            // A value is pushed to the view only when it differs from the previous model's value.
            if (this.taxAmount != null ? !this.taxAmount.equals(taxRowModel.taxAmount) : taxRowModel.taxAmount != null) {
                taxRow.setTaxAmount(this.taxAmount.c(taxRow.getContext()));
            }
            if (this.taxLabel != null ? !this.taxLabel.equals(taxRowModel.taxLabel) : taxRowModel.taxLabel != null) {
                taxRow.setTaxLabel(this.taxLabel.c(taxRow.getContext()));
            }
        }
    }

    @Override
    public void N0(Object itemView) {
        this.bindTaxValues((TaxRow) itemView);
    }

    public void bindTaxValues(TaxRow taxRow) {
        taxRow.setTaxAmount(this.taxAmount.c(taxRow.getContext()));
        taxRow.setTaxLabel(this.taxLabel.c(taxRow.getContext()));
    }



    @Override
    @LayoutRes
    public int R0() {
        // The view comes from Q0, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views " +
                "created programmatically.");
    }

    @Override
    public int T0() {
        return 0;
    }

    @Override
    public void c1(float xvel, float yvel, int totalWidth, int totalHeight, Object itemView) {
    }

    @Override
    public void f1(Object itemView) {
    }

    @Override
    public void d1(int width, Object itemView) {
    }

    @Override
    public int S0(int width, int height, int position) {
        // Returns the width argument unchanged and ignores height and position.
        return width;
    }

    @Override
    public void F0(v epoxyViewHolder, Object taxRow, int i) {
        this.g1("The model was changed between being added to the controller and being " +
                "bound.", i);
    }

    @Override
    public void s(Object taxRow, int i) {
        this.g1("The model was changed during the bind call.", i);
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
            // This must compare the same fields that hashCode mixes in, or two equal models could
            // hash differently.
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
        // Each zero term still multiplies by 31. After the four steps the result is
        // super.hashCode() * 923521 (31^4), wrapping on int overflow, so removing them changes
        // every hash.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.taxLabel != null ? this.taxLabel.hashCode() : 0);
        return 31 * result + (this.taxAmount != null ? this.taxAmount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TaxRowViewModel_{taxLabel_StringAttributeData=" + this.taxLabel + ", taxAmount_StringAttributeData=" + this.taxAmount + "}" + super.toString();
    }
}
