/*
 * Epoxy model that builds a SlotBookingFooterView in code and binds one required text attribute to
 * it. setFooterText calls onMutation and marks bit 0 of bitSet, and addTo throws for a model whose
 * bit was never set. bind writes the text resolved with the view's context, and the partial bind
 * skips text that has not changed. addTo records the hashCode that the pre-bind and post-bind
 * hooks check, and the view asks for the full row.
 */
package app.booking.threedays;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.BitSet;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SlotBookingFooterViewModel
        extends com.airbnb.epoxy.EpoxyModel
        implements
            GeneratedModel,
            SlotBookingFooterModelBuilder {

    // Bit 0 records that the required footer text has been set.
    public final BitSet bitSet = new BitSet(1);
    /**
     * Created without a default, so the bit check in addTo is what guarantees a footer text exists
     * before binding.
     */
    public StringAttributeData footerTextData = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SlotBookingFooterModelBuilder setFooterText(@NonNull CharSequence footerText) {
        // Order: onMutation rejects late changes first, then the bit is set, then a null
        // footerText throws IllegalArgumentException; the value is stored only if it passes that
        // check.
        onMutation();
        bitSet.set(0);
        if (footerText == null) {
            throw new IllegalArgumentException("footerText cannot be null");
        }
        footerTextData.setValue(footerText);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Fails the add when setFooterText was never called. This check runs only after
        // addInternal and addWithDebugValidation.
        if (!bitSet.get(0)) {
            throw new IllegalStateException("A value is required for footerText");
        }
    }

    @Override
    public void bind(Object object) {
        SlotBookingFooterView view = (SlotBookingFooterView) object;
        view.setFooterText(footerTextData.toString(view.getContext()));
    }

    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        SlotBookingFooterView view = (SlotBookingFooterView) object;
        // A previous model of a different type gives nothing to compare, so the text is written in
        // full.
        if (!(previousModel instanceof SlotBookingFooterViewModel)) {
            view.setFooterText(footerTextData.toString(view.getContext()));
            return;
        }

        SlotBookingFooterViewModel that = (SlotBookingFooterViewModel) previousModel;
        // With the same type, the text is rewritten only when the data differs; an equal footer
        // leaves the view as it is.
        if (footerTextData != null ? !footerTextData.equals(that.footerTextData) : that.footerTextData != null) {
            view.setFooterText(footerTextData.toString(view.getContext()));
        }
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // There is no layout id, because buildView creates the view directly, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SlotBookingFooterModelBuilder setTitleText(@Nullable CharSequence title) {
        // Only the model id is derived from the title; the footer text is unaffected.
        id(title);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlotBookingFooterViewModel)) return false;
        if (!super.equals(o)) return false;

        SlotBookingFooterViewModel that = (SlotBookingFooterViewModel) o;

        // Only footerTextData is compared here; bitSet is left out, and super.equals covers base
        // state such as the id.
        if (footerTextData != null ? !footerTextData.equals(that.footerTextData) : that.footerTextData != null)
            return false;

        return true;
    }

    @Override
    public void unbind(Object object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        // The four constant terms add 0 and only multiply by 31; then the text hash goes in, so
        // any text change alters the hashCode that the bind hooks check.
        result = 31 * result + (footerTextData != null ? footerTextData.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SlotBookingFooterViewModel_{" +
                "footerText_StringAttributeData=" + footerTextData +
                "}" + super.toString();
    }

    @Override
    public View buildView(ViewGroup parent) {
        SlotBookingFooterView v = new SlotBookingFooterView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // With a 2-span grid this returns 2, so the footer fills its own row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returning 0 keeps the base getViewType from calling getDefaultLayout, which throws for
        // this model.
        return 0;
    }
}
