package app.home.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.BitSet;

import app.home.model.CategoryImpressionInfo;
import p.b.a.EpoxyController;
import p.b.a.EpoxyModel;
import p.b.a.EpoxyViewHolder;
import p.b.a.GeneratedModel;
import p.b.a.o0_2;

/**
 * Model for the full-width "see all" card. It carries only an impression and a click listener.
 */
public class HomeCategorySeeAllCardEpoxyViewModel extends EpoxyModel<HomeCategorySeeAllCardView> implements GeneratedModel<HomeCategorySeeAllCardView> {
    /**
     * Only bit 0 is read here. It must be set by the time L0 finishes, or L0 throws for a missing
     * impression.
     */
    public final BitSet assignedFlags = new BitSet(2);
    public o0_2<HomeCategorySeeAllCardEpoxyViewModel, HomeCategorySeeAllCardView> onModelBoundListener;
    public CategoryImpressionInfo impression;
    public View.OnClickListener categoryClickListener = null;

    public HomeCategorySeeAllCardEpoxyViewModel() {
    }

    @Override
    public void F0(EpoxyViewHolder epoxyViewHolder, HomeCategorySeeAllCardView dataBindingHolder, int i) {
        g1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void L0(EpoxyController epoxyController) {
        // The model is added to the controller before the required-impression check, so a failing
        // model has already been added.
        epoxyController.addInternal(this);
        M0(epoxyController);
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for impression");
        }
    }

    @Override
    public void N0(HomeCategorySeeAllCardView view) {
        // These steps are written out here and again in the fallback branch of O0. Both places
        // must bind the same fields.
        view.setClickListener(categoryClickListener);
        // The view only requires the impression to be non-null.
        z.y.c.j.e(impression, "impression");
    }

    @Override
    public void O0(HomeCategorySeeAllCardView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof HomeCategorySeeAllCardEpoxyViewModel)) {
            view.setClickListener(categoryClickListener);
            z.y.c.j.e(impression, "impression");
            return;
        }
        HomeCategorySeeAllCardEpoxyViewModel that = (HomeCategorySeeAllCardEpoxyViewModel) previousModel;
        // Only a change between null and non-null listener is applied. A different non-null
        // listener is not set again.
        if ((this.categoryClickListener == null) != (that.categoryClickListener == null)) {
            view.setClickListener(this.categoryClickListener);
        }
        // A changed impression only triggers the non-null check. Nothing is set on the view.
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            z.y.c.j.e(this.impression, "impression");
        }
    }

    @Override
    public View Q0(ViewGroup parent) {
        HomeCategorySeeAllCardView view = new HomeCategorySeeAllCardView(parent.getContext());
        // The card is MATCH_PARENT wide and WRAP_CONTENT high.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    @LayoutRes
    public int R0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int S0(int totalSpanCount, int position, int itemCount) {
        // Always spans every column of the row.
        return totalSpanCount;
    }

    @Override
    public int T0() {
        return 0;
    }

    @Override
    public EpoxyModel<HomeCategorySeeAllCardView> U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public void c1(float xvel, float yvel, int totalHeight, int currentScrollHeight, HomeCategorySeeAllCardView view) {
    }

    @Override
    public void f1(HomeCategorySeeAllCardView view) {
        // Clears the listener so the view no longer refers to this model's listener.
        view.setClickListener(null);
    }

    @Override
    public void d1(int currentScrollHeight, HomeCategorySeeAllCardView view) {
        // A single read keeps the null check and the call on the same listener.
        o0_2<HomeCategorySeeAllCardEpoxyViewModel, HomeCategorySeeAllCardView> listener = onModelBoundListener;
        if (listener != null) {
            listener.a(this, view, currentScrollHeight);
        }
    }

    @Override
    public void s(HomeCategorySeeAllCardView view, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeCategorySeeAllCardEpoxyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeCategorySeeAllCardEpoxyViewModel that = (HomeCategorySeeAllCardEpoxyViewModel) o;
        // Listeners affect equality only through their null-ness.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            return false;
        }
        return (this.categoryClickListener == null) == (that.categoryClickListener == null);
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        // Listener presence adds 1 or 0, matching equals().
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.impression != null ? this.impression.hashCode() : 0);
        _result = 31 * _result + (this.categoryClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "HomeCategorySeeAllCardEpoxyViewModel_{"
                + "impression_CategoryImpressionInfo=" + impression
                + ", categoryClickListener_OnClickListener=" + categoryClickListener
                + "}"
                + super.toString();
    }
}
