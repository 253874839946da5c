/*
 * Describes one alert banner row for an Epoxy controller. Chained setters store a title, status,
 * margin and view id, calling onMutation before they write, and buildView creates the AlertBanner
 * in code at full width and wrapped height. bindTo pushes every field onto the view, while the
 * two-argument bind compares with the model bound before and calls only the setters whose values
 * differ. addTo rejects a model missing its title or status, using the bits the setters mark in
 * setFlags. equals and hashCode cover the same fields that are bound, so Epoxy's diffing and its
 * pre- and post-bind checks see every change.
 */
package app.fop.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renmero.mobile.android.common.ui.widget.AlertBanner;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class AlertBannerModel extends EpoxyModel implements GeneratedModel, AlertBannerBuilder {
    // Tracks which required attributes have been set.
    public final BitSet setFlags = new BitSet(5);
    /**
     * Starts as a new StringAttributeData rather than null, so bindTo can call toString on it
     * without a null check. Bit 4 of setFlags records that title or titleRes was called.
     */
    public StringAttributeData title = new StringAttributeData();
    /**
     * Null until status is called, and that setter refuses null. Bit 0 of setFlags records the
     * call, and addTo requires it.
     */
    public AlertBanner.Status status;

    /**
     * Optional: stays 0 unless margin is called and is not tracked in setFlags.
     */
    public int margin = 0;
    public int icon = 0;
    /**
     * Passed to setId on the view. It is 0 until viewId is called, and addTo does not require it.
     */
    @IdRes
    public int viewId = 0;


    /**
     * Delegates to EpoxyModel.id and returns this typed as EpoxyModel, unlike the CharSequence
     * overload below, which keeps the AlertBannerModel type for chaining.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AlertBannerModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // This runs after addInternal and addWithDebugValidation, so a missing value throws after the model was added.
        // The title is checked before status.
        if (!this.setFlags.get(4)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setStatus");
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // Makes a new view on each call with MarginLayoutParams, which carry margin fields; the
        // width fills the parent and the height wraps the content.
        AlertBanner alertBanner = new AlertBanner(viewGroup.getContext());
        alertBanner.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return alertBanner;
    }

    @Override
    public void bind(Object itemView, EpoxyModel epoxyModel) {
        AlertBanner alertBanner = (AlertBanner) itemView;
        // epoxyModel is the model previously bound to this view; one of another type gives nothing
        // to diff against, so every field is bound.
        if (!(epoxyModel instanceof AlertBannerModel)) {
            bindTo(alertBanner);
            return;
        } else {
            AlertBannerModel alertBannerModel = (AlertBannerModel) epoxyModel;
            // Each field reaches the view only when it differs from the previous model's value.
            // For example, if only margin went from 0 to 16, setMargin(16) is the single call
            // made.
            if (this.icon != alertBannerModel.icon) {
                alertBanner.setIcon(this.icon);
            }

            if (this.viewId != alertBannerModel.viewId) {
                alertBanner.setId(this.viewId);
            }

            if (this.margin != alertBannerModel.margin) {
                alertBanner.setMargin(this.margin);
            }
            if (this.title != null ? !this.title.equals(alertBannerModel.title) : alertBannerModel.title != null) {
                // toString with the view's context resolves the stored text, turning a titleRes
                // string resource into its string.
                alertBanner.setTitle(this.title.toString(alertBanner.getContext()));
            }
            if (this.status != null ? !this.status.equals(alertBannerModel.status) : alertBannerModel.status != null) {
                alertBanner.setStatus(this.status);
            }
        }
    }

    @Override
    public void bind(Object itemView) {
        bindTo((AlertBanner) itemView);
    }

    /**
     * Full bind, used by bind(Object) and by the fallback above. It calls every setter in the
     * order icon, id, margin, title, status.
     */
    public void bindTo(AlertBanner alertBanner) {
        alertBanner.setIcon(this.icon);
        alertBanner.setId(this.viewId);
        alertBanner.setMargin(this.margin);
        alertBanner.setTitle(this.title.toString(alertBanner.getContext()));
        alertBanner.setStatus(this.status);
    }

    @Override
    public AlertBannerModel viewId(@IdRes int id) {
        // onMutation runs before each write so Epoxy can react to a model being changed after it
        // was added.
        this.onMutation();
        this.viewId = id;
        return this;
    }

    @Override
    public AlertBannerModel title(@NonNull CharSequence text) {
        this.onMutation();
        // The flag is set before the null check, so a null title still marks bit 4 and then
        // throws.
        this.setFlags.set(4);
        if (text == null) {
            throw new IllegalArgumentException("title cannot be null");
        }

        this.title.setValue(text);

        return this;
    }

    @Override
    public AlertBannerModel titleRes(@StringRes int stringRes) {
        this.onMutation();
        // This sets the same bit as title, so either call satisfies the title check in addTo.
        this.setFlags.set(4);
        // The null second argument means the string resource is used without format arguments.
        this.title.setValue(stringRes, null);
        return this;
    }

    @Override
    public AlertBannerModel key(@Nullable CharSequence charSequence) {
        // Routes through id(CharSequence), so the key becomes the model's id.
        this.id(charSequence);
        return this;
    }

    @Override
    public AlertBannerModel status(AlertBanner.Status status) {
        if (status == null) {
            // Null is rejected before the flag, onMutation or the field is touched, so a failed call
            // leaves the model unchanged.
            throw new IllegalArgumentException("status cannot be null");
        } else {
            this.setFlags.set(0);
            this.onMutation();
            this.status = status;
            return this;
        }
    }

    @Override
    public AlertBannerModel margin(int margin) {
        this.onMutation();
        // No range check: any int, negative included, is stored and later passed to setMargin.
        this.margin = margin;
        return this;
    }

    /**
     * No cleanup is done when the view is unbound, and the two visibility callbacks below are also
     * empty.
     */
    @Override
    public void unbind(Object itemView) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object itemView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object itemView) {
    }

    /**
     * Returning the full span count makes the banner take a whole row in a grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, since getDefaultLayout has none to give.
        return 0;
    }

    @Override
    public void handlePostBind(Object alertBanner, int position) {
        // Epoxy checks here that the model has not changed since it was added. That check relies
        // on hashCode covering every bound field.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object alertBanner, int position) {
        // The same check runs before binding and catches changes made between addTo and the bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being " +
                "bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AlertBannerModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            AlertBannerModel alertBannerModel = (AlertBannerModel) o;
            if (this.status != null ? !this.status.equals(alertBannerModel.status) : alertBannerModel.status != null) {
                return false;
            } else if (this.margin != alertBannerModel.margin) {
                return false;
            } else if (this.icon != alertBannerModel.icon) {
                return false;
            } else if (this.viewId != alertBannerModel.viewId) {
                return false;
            } else if (this.title != null ? !this.title.equals(alertBannerModel.title) : alertBannerModel.title != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps add 0 and only multiply by 31, so the base hash is scaled by 31^4 =
        // 923521. Then status, margin, icon, viewId and title are folded in, in the same order
        // equals checks them.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + this.margin;
        result = 31 * result + this.icon;
        result = 31 * result + this.viewId;
        return 31 * result + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the five bound fields, then appends the base model's toString.
        return "AlertBannerModel_{status_Status=" + this.status + ", margin_Int=" + this.margin + ", icon_Int=" + this.icon + ", viewId_Int=" + this.viewId + ", title_StringAttributeData=" + this.title + "}" + super.toString();
    }
}
