/*
 * Epoxy model that shows a required title on a ComboPromotionTitleView, which is created in code
 * and spans the full row. setTitle marks the title as assigned, addTo rejects the model if it was
 * not, and bind pushes the resolved text into the view. The two-argument bind uses the previous
 * model to skip the update when the titles match. The subtitle setter only sets the model id, so
 * equals and hashCode depend on the superclass state and the title.
 */
package app.browse.promotion.combo;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Epoxy model that binds the combo promotion title to a {@link ComboPromotionTitleView}.
 */
public class ComboPromotionTitleViewModel extends EpoxyModel<ComboPromotionTitleView>
    implements GeneratedModel<ComboPromotionTitleView>, ComboPromotionTitleModelBuilder {

    /**
     * Bit 0 records that setTitle was called; addTo throws if it is clear.
     */
    public final BitSet assignedAttributes = new BitSet(1);

    /**
     * Created eagerly so setTitle can write into it; the text is resolved against the view's
     * context on each bind.
     */
    public StringAttributeData titleAttribute = new StringAttributeData();

    public ComboPromotionTitleViewModel()
    {
        super();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ComboPromotionTitleView view, final int position) {
        // Throws if the model changed after being added and before this bind starts.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The required-title check runs only after the model has been handed to the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes
            .get(
                0)) {
            throw new IllegalStateException(
                "A value is required for comboPromotionTitle");
        }
    }

    @Override
    public void bind(ComboPromotionTitleView view) {
        view.setTitle(titleAttribute.toString(view.getContext()));
    }

    @Override
    public void bind(ComboPromotionTitleView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another type gives nothing to compare against, so the title is
        // always set.
        if (!(previouslyBoundModel instanceof ComboPromotionTitleViewModel)) {
            view.setTitle(titleAttribute.toString(view.getContext()));
            return;
        }
        ComboPromotionTitleViewModel that = (ComboPromotionTitleViewModel) previouslyBoundModel;
        // The title is pushed only when it differs from the previous model's title; equal titles
        // skip the view update.
        if ((this.titleAttribute != null ? !this.titleAttribute.equals(
            that.titleAttribute) : that.titleAttribute != null)) {
            view.setTitle(titleAttribute.toString(view.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        ComboPromotionTitleView view = new ComboPromotionTitleView(parent.getContext());
        // Width fills the parent and height wraps the title.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The full span count makes the title occupy a whole row in any grid.
        return totalSpanCount;
    }

    @Override public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ComboPromotionTitleModelBuilder setTitle(@NonNull CharSequence comboPromotionTitle) {
        // onMutation runs first so Epoxy can detect edits to a model already added to a
        // controller.
        onMutation();
        // Bit 0 is the flag that addTo checks.
        assignedAttributes.set(0);
        titleAttribute.setValue(comboPromotionTitle);
        return this;
    }

    @Override
    public ComboPromotionTitleModelBuilder setSubtitle(@Nullable CharSequence subtitle) {
        // The subtitle is used only to derive the model id and is never shown on the view.
        id(subtitle);
        return this;
    }

    @Override
    public void onVisibilityChanged(float width, float height, int totalSpanSize, int position,
        ComboPromotionTitleView view) {

    }

    @Override
    public void onVisibilityStateChanged(int position, ComboPromotionTitleView view) {

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComboPromotionTitleViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ComboPromotionTitleViewModel that = (ComboPromotionTitleViewModel) o;
        if ((this.titleAttribute != null ? !this.titleAttribute.equals(
            that.titleAttribute) : that.titleAttribute != null)) {
            return false;
        }
        return true;
    }

    /**
     * Nothing needs releasing, since bind sets only the title text.
     */
    @Override
    public void unbind(ComboPromotionTitleView view) {

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // With the four zero slots, the result is super.hashCode() times 31 to the fifth power
        // plus the title hash, so only the title adds a value-dependent term.
        result = 31 * result + (titleAttribute != null ? titleAttribute.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(ComboPromotionTitleView view, int position) {
        // Throws if bind itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "ComboPromotionTitleEpoxyViewModel_{"
            + "comboPromotionTitle_StringAttributeData="
            + this.titleAttribute
            + "}"
            + super.toString();
    }
}
