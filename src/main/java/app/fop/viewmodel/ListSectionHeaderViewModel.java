package app.fop.viewmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.view.ListSectionHeaderView;

import java.util.BitSet;

import p.b.a.p0_2;

/**
 * A model of a list section header view.
 */
public class ListSectionHeaderViewModel extends p.b.a.s<ListSectionHeaderView> implements p.b.a.y<ListSectionHeaderView>, ListSectionHeaderViewBuilder {
    /**
     * Bit 1 marks that the header text was set from a resource, and L0 requires it. Bit 0 is never
     * set in this class.
     */
    public final BitSet setAttributes = new BitSet(2);
    public int margin = 0;
    public p0_2 listHeaderText = new p0_2();

    @Override
    public void L0(p.b.a.n epoxyController) {
        epoxyController.addInternal(this);
        M0(epoxyController);

        // This check runs after addInternal, so a header without text is already added when it
        // throws. setOptionalListHeaderText does not set this bit.
        int i = 1;
        if (!setAttributes.get(i)) {
            throw new IllegalStateException("A value is required for listHeaderText");
        }
    }

    @Override
    public void N0(ListSectionHeaderView listSectionHeaderView) {
        bindView(listSectionHeaderView);
    }

    @Override
    public void O0(ListSectionHeaderView listSectionHeaderView, p.b.a.s<?> previousModelUntyped) {
        if (!(previousModelUntyped instanceof ListSectionHeaderViewModel)) {
            bindView(listSectionHeaderView);
            return;
        }
        ListSectionHeaderViewModel previousModel = (ListSectionHeaderViewModel) previousModelUntyped;
        // Text and margin are diffed separately, so an unchanged value is not pushed to the view
        // again.
        if ((listHeaderText != null ? !listHeaderText.equals(previousModel.listHeaderText) : previousModel.listHeaderText != null)) {
            CharSequence text = listHeaderText.c(listSectionHeaderView.getContext());
            listSectionHeaderView.setText(text);
        }
        if (margin != previousModel.margin) {
            listSectionHeaderView.setMargin(margin);
        }
    }

    @Override
    public void F0(p.b.a.v holder, ListSectionHeaderView listSectionHeaderView, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void s(ListSectionHeaderView listSectionHeaderView, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public void d1(int position, ListSectionHeaderView listSectionHeaderView) {

    }

    @Override
    public void f1(ListSectionHeaderView listSectionHeaderView) {

    }

    @LayoutRes
    @Override
    public int R0() {
        return R.layout.list_section_header;
    }

    @Override
    public void c1(float xvel, float yvel, int scrollIdx, int scrollPx, ListSectionHeaderView listSectionHeaderView) {
    }

    @Override
    public int S0(int width, int height, int position) {
        return width;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The margin enters the hash directly. For example, a margin of 8 adds 8 here, which
        // becomes 248 after the next multiply by 31.
        result = 31 * result + margin;
        result = 31 * result + (listHeaderText != null ? listHeaderText.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListSectionHeaderViewModel)) return false;
        if (!super.equals(o)) return false;

        ListSectionHeaderViewModel that = (ListSectionHeaderViewModel) o;

        if (margin != that.margin) return false;
        if ((listHeaderText != null ? !listHeaderText.equals(that.listHeaderText) : that.listHeaderText != null))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ListSectionHeaderViewModel_{" +
                "margin_Int=" + margin +
                ", listHeaderText_StringAttributeData=" + listHeaderText +
                "}" + super.toString();
    }

    @Override
    public ListSectionHeaderViewBuilder setMargin(int margin) {
        Z0();
        this.margin = margin;
        return this;
    }

    @Override
    public ListSectionHeaderViewBuilder setListHeaderTextRes(@StringRes int listHeaderTextRes) {
        Z0();
        // Sets the bit L0 checks, then stores the resource id with a null second argument.
        setAttributes.set(1);
        this.listHeaderText.a(listHeaderTextRes, null);
        return this;
    }

    @Override
    public ListSectionHeaderViewBuilder setOptionalListHeaderText(@Nullable CharSequence listHeaderText) {
        V0(listHeaderText);
        return this;
    }

    @Override
    public p.b.a.s<ListSectionHeaderView> U0(long id) {
        super.U0(id);
        return this;
    }

    /**
     * This is a full bind: it always writes both text and margin, including a margin of 0.
     */
    public void bindView(ListSectionHeaderView listSectionHeaderView) {
        CharSequence text = listHeaderText.c(listSectionHeaderView.getContext());
        listSectionHeaderView.setText(text);
        listSectionHeaderView.setMargin(margin);
    }
}
