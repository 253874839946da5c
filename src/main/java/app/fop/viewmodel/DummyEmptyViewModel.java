package app.fop.viewmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.view.DummyEmptyView;

/**
 * A model of a dummy empty view.
 */
public class DummyEmptyViewModel extends p.b.a.s<DummyEmptyView> implements p.b.a.y<DummyEmptyView>, DummyEmptyViewBuilder {

    /**
     * This model has no required attributes to check after adding.
     */
    @Override
    public void L0(p.b.a.n epoxyController) {
        epoxyController.addInternal(this);
        M0(epoxyController);
    }

    /**
     * The view takes no attributes from this model, so there is nothing to bind.
     */
    @Override
    public void N0(DummyEmptyView dummyEmptyView) {

    }

    /**
     * There are no attributes to diff, so both branches leave the view untouched.
     */
    @Override
    public void O0(DummyEmptyView dummyEmptyView, p.b.a.s<?> previousModelUntyped) {
        if (!(previousModelUntyped instanceof DummyEmptyViewModel)) {
            return;
        }
        DummyEmptyViewModel previousModel = (DummyEmptyViewModel) previousModelUntyped;
    }

    @Override
    public void F0(p.b.a.v holder, DummyEmptyView dummyEmptyView, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void s(DummyEmptyView dummyEmptyView, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public void d1(int position, DummyEmptyView dummyEmptyView) {

    }

    @Override
    public void f1(DummyEmptyView dummyEmptyView) {

    }

    @LayoutRes
    @Override
    public int R0() {
        return R.layout.empty_view;
    }

    @Override
    public void c1(float xvel, float yvel, int scrollIdx, int scrollPx, DummyEmptyView dummyEmptyView) {
    }

    @Override
    public int S0(int width, int height, int position) {
        return width;
    }

    @Override
    public int hashCode() {
        // With no fields, the hash is the super hash times 31^4, so equal super state gives equal
        // hashes.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DummyEmptyViewModel)) return false;
        // Equality rests entirely on super.equals because the model holds no fields of its own.
        if (!super.equals(o)) return false;

        DummyEmptyViewModel that = (DummyEmptyViewModel) o;

        return true;
    }

    @Override
    public String toString() {
        return "DummyEmptyViewModel_{" +
                "}" + super.toString();
    }

    @Override
    public DummyEmptyViewBuilder setOptionalText(@Nullable CharSequence text) {
        V0(text);
        return this;
    }

    @Override
    public p.b.a.s<DummyEmptyView> U0(long id) {
        super.U0(id);
        return this;
    }
}
