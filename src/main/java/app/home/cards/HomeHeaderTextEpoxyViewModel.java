package app.home.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import p.b.a.EpoxyController;
import p.b.a.EpoxyModel;
import p.b.a.EpoxyViewHolder;
import p.b.a.GeneratedModel;
import p.b.a.StringAttributeData;

/**
 * Full-width header text with a single string field and no listeners or required values.
 */
public class HomeHeaderTextEpoxyViewModel extends EpoxyModel<HomeHeaderTextView> implements GeneratedModel<HomeHeaderTextView> {
    /**
     * The text resolves against the view's context at bind time.
     */
    public StringAttributeData homeHeaderText = new StringAttributeData(null);

    public HomeHeaderTextEpoxyViewModel() {
    }

    @Override
    public void F0(EpoxyViewHolder epoxyViewHolder, HomeHeaderTextView dataBindingHolder,
                   int i) {
        g1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void L0(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        M0(epoxyController);
    }

    @Override
    public void N0(HomeHeaderTextView view) {
        // Binds the text without comparing.
        view.setText(homeHeaderText.c(view.getContext()));
    }

    @Override
    public void O0(HomeHeaderTextView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof HomeHeaderTextEpoxyViewModel)) {
            view.setText(this.homeHeaderText.c(view.getContext()));
            return;
        }
        HomeHeaderTextEpoxyViewModel that = (HomeHeaderTextEpoxyViewModel) previousModel;
        // The text is set again only when it differs from the previous model's.
        if (this.homeHeaderText != null ? !this.homeHeaderText.equals(that.homeHeaderText) : that.homeHeaderText != null) {
            view.setText(this.homeHeaderText.c(view.getContext()));
        }
    }

    @Override
    public View Q0(ViewGroup parent) {
        HomeHeaderTextView view = new HomeHeaderTextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    @LayoutRes
    public int R0() {
        // Views come from Q0, never from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int S0(int totalSpanCount, int position, int itemCount) {
        // The header spans every column.
        return totalSpanCount;
    }

    @Override
    public int T0() {
        return 0;
    }

    @Override
    public EpoxyModel<HomeHeaderTextView> U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public void c1(float xvel, float yvel, int totalHeight, int currentScrollHeight, HomeHeaderTextView view) {
    }

    @Override
    public void f1(HomeHeaderTextView view) {
    }

    @Override
    public void d1(int currentScrollHeight, HomeHeaderTextView view) {
    }

    @Override
    public void s(HomeHeaderTextView view, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeHeaderTextEpoxyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeHeaderTextEpoxyViewModel that = (HomeHeaderTextEpoxyViewModel) o;
        // The text is the only field in equality.
        if (this.homeHeaderText != null ? !this.homeHeaderText.equals(that.homeHeaderText) : that.homeHeaderText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        // The four 0 terms shift the text hash by 31 to the fourth power before it is added.
        _result = 31 * _result + (this.homeHeaderText != null ? this.homeHeaderText.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "HomeHeaderTextEpoxyViewModel_{"
                + "homeHeaderText_StringAttributeData=" + homeHeaderText
                + "}"
                + super.toString();
    }
}
