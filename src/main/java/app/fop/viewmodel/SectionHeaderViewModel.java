package app.fop.viewmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.view.SectionHeaderView;

import java.util.BitSet;

import p.b.a.p0_2;

public class SectionHeaderViewModel extends p.b.a.s<SectionHeaderView> implements p.b.a.y<SectionHeaderView>, SectionHeaderBuilder {
    /**
     * A single bit, set only by setHeaderText, must be set before L0 completes.
     */
    public final BitSet setAttributes = new BitSet(1);
    public p0_2 headerText = new p0_2();

    @Override
    public void L0(p.b.a.n epoxyController) {
        epoxyController.addInternal(this);
        M0(epoxyController);

        // This check runs after addInternal, so the exception comes after the model has been
        // added.
        int i = 0;
        if (!setAttributes.get(i)) {
            throw new IllegalStateException("A value is required for setHeaderText");
        }
    }

    @Override
    public void N0(SectionHeaderView sectionHeaderView) {
        sectionHeaderView.setHeaderText(headerText.c(sectionHeaderView.getContext()));
    }

    @Override
    public void O0(SectionHeaderView sectionHeaderView, p.b.a.s<?> previousModelUntyped) {
        // Without a previous model of this type, the text is bound unconditionally.
        if (!(previousModelUntyped instanceof SectionHeaderViewModel)) {
            sectionHeaderView.setHeaderText(headerText.c(sectionHeaderView.getContext()));
            return;
        }
        SectionHeaderViewModel previousModel = (SectionHeaderViewModel) previousModelUntyped;
        // Only a changed header text is pushed to the view again.
        if ((headerText != null ? !headerText.equals(previousModel.headerText) : previousModel.headerText != null)) {
            sectionHeaderView.setHeaderText(headerText.c(sectionHeaderView.getContext()));
        }
    }

    @Override
    public void F0(p.b.a.v holder, SectionHeaderView sectionHeaderView, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void s(SectionHeaderView sectionHeaderView, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public void d1(int position, SectionHeaderView sectionHeaderView) {

    }

    @Override
    public void f1(SectionHeaderView sectionHeaderView) {

    }

    @LayoutRes
    @Override
    public int R0() {
        return R.layout.section_header;
    }

    @Override
    public void c1(float xvel, float yvel, int scrollIdx, int scrollPx, SectionHeaderView sectionHeaderView) {
    }

    @Override
    public int S0(int width, int height, int position) {
        return width;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four constant terms multiply the super hash by 923521, and int overflow wraps.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SectionHeaderViewModel)) return false;
        if (!super.equals(o)) return false;

        SectionHeaderViewModel that = (SectionHeaderViewModel) o;

        if ((headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "SectionHeaderViewModel_{" +
                "headerText_StringAttributeData=" + headerText +
                "}" + super.toString();
    }

    @Override
    public SectionHeaderBuilder setOptionalHeaderText(@Nullable CharSequence headerText) {
        V0(headerText);
        return this;
    }

    @Override
    public SectionHeaderBuilder setHeaderText(@NonNull CharSequence headerText) {
        Z0();
        // Sets bit 0 so L0 accepts the model, then stores the text and resets d to 0.
        setAttributes.set(0);
        this.headerText.c = headerText;
        this.headerText.d = 0;
        return this;
    }

    @Override
    public p.b.a.s<SectionHeaderView> U0(long id) {
        super.U0(id);
        return this;
    }
}
