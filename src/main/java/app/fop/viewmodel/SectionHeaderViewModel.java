/*
 * Describes a section header row. Text set through the builder is kept in headerText, addTo
 * requires that it was set, and bind writes it into a SectionHeaderView built in code with full
 * width and wrapped height. Both builder methods end in setHeaderText, so either one satisfies the
 * check in addTo. The diffing bind writes the text again only when it differs from the previous
 * model's, using the same comparison as equals.
 */
package app.fop.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.core.common.ui.view.SectionHeaderView;

import java.util.BitSet;

import com.airbnb.epoxy.StringAttributeData;

public class SectionHeaderViewModel extends com.airbnb.epoxy.EpoxyModel<SectionHeaderView> implements com.airbnb.epoxy.GeneratedModel<SectionHeaderView>, SectionHeaderBuilder {
    /**
     * A single bit, set only by setHeaderText, must be set before addTo completes.
     */
    public final BitSet setAttributes = new BitSet(1);
    /**
     * Resolved against the view's context at bind time, so a string resource is looked up only
     * then.
     */
    public StringAttributeData headerText = new StringAttributeData();

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);

        // Runs after the model has been added, so a model without text is already in the
        // controller when this throws.
        if (!setAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setHeaderText");
        }
    }

    @Override
    public void bind(SectionHeaderView sectionHeaderView) {
        // A full bind writes the text every time, whatever the view showed before.
        sectionHeaderView.setHeaderText(headerText.toString(sectionHeaderView.getContext()));
    }

    @Override
    public void bind(SectionHeaderView sectionHeaderView, com.airbnb.epoxy.EpoxyModel<?> previousModelUntyped) {
        // A previous model of another class gives nothing to compare against, so the text is
        // written in full.
        if (!(previousModelUntyped instanceof SectionHeaderViewModel)) {
            sectionHeaderView.setHeaderText(headerText.toString(sectionHeaderView.getContext()));
            return;
        }
        SectionHeaderViewModel previousModel = (SectionHeaderViewModel) previousModelUntyped;
        if ((headerText != null ? !headerText.equals(previousModel.headerText) : previousModel.headerText != null)) {
            sectionHeaderView.setHeaderText(headerText.toString(sectionHeaderView.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        SectionHeaderView sectionHeaderView = new SectionHeaderView(parent.getContext());
        // Full width and wrapped height are set here because a view created in code gets no layout
        // params from an inflated layout.
        sectionHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return sectionHeaderView;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, SectionHeaderView sectionHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SectionHeaderView sectionHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SectionHeaderView sectionHeaderView) {

    }

    @Override
    public void unbind(SectionHeaderView sectionHeaderView) {

    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // This is the model's layout id, although buildView above makes the view without inflating
        // it.
        return R.layout.section_header;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SectionHeaderView sectionHeaderView) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the header take a whole grid row.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Only headerText is mixed in after the four zero steps, which matches the single field
        // that equals compares.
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
        // Despite the nullable parameter, the text goes through setHeaderText, so this also runs
        // onMutation and sets bit 0; even a null text satisfies addTo.
        setHeaderText(headerText);
        return this;
    }

    @Override
    public SectionHeaderBuilder setHeaderText(@NonNull CharSequence headerText) {
        onMutation();
        // Sets bit 0 so addTo accepts the model, then stores the text and resets stringRes to 0.
        setAttributes.set(0);
        this.headerText.setValue(headerText);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<SectionHeaderView> id(long id) {
        super.id(id);
        return this;
    }
}
