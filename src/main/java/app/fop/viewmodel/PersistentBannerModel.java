/*
 * Describes one persistent banner row for an Epoxy controller. Chained setters fill in message
 * type, text, text size and three flags, and each returns ViewModelMarker so calls can be chained.
 * buildView creates the PersistentBanner in code at full width and wrapped height. bindTo pushes
 * every field to the view, and the two-argument bind calls only the setters whose values differ
 * from the model bound before. addTo refuses a model whose message type or text size was never set
 * by reading bits 0 and 2 of setFlags, and equals, hashCode and the bind checks all rest on the
 * same six fields.
 */
package app.fop.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.renmero.mobile.android.common.ui.widget.PersistentBanner;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class PersistentBannerModel extends EpoxyModel implements GeneratedModel, ViewModelMarker {
    // Tracks which required attributes have been set.
    public final BitSet setFlags = new BitSet(6);
    /**
     * Required: the messageType setter refuses null, and bit 0 of setFlags records the call.
     */
    public PersistentBanner.MessageType messageType;
    /**
     * Optional and may stay null; bindTo passes null straight to setMessageText.
     */
    public CharSequence messageText = null;
    /**
     * A pair of an Integer and a Float handed to setTextSize as is. It is required through bit 2,
     * but the textSize setter does not refuse null, so null still passes addTo.
     */
    public kotlin.Pair<Integer, Float> textSize;
    /**
     * These three booleans default to false and are not tracked in setFlags, so leaving them unset
     * is allowed.
     */
    public boolean showAction = false;
    public boolean showIcon = false;
    public boolean focusable = false;

    /**
     * Delegates to EpoxyModel.id and returns this typed as EpoxyModel.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // Makes a new view on each call with MarginLayoutParams, full width and wrapped height.
        PersistentBanner persistentBanner = new PersistentBanner(viewGroup.getContext());
        persistentBanner.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return persistentBanner;
    }

    @Override
    public void bind(Object itemView, EpoxyModel epoxyModel) {
        PersistentBanner persistentBanner = (PersistentBanner) itemView;
        // A previous model of another type gives nothing to diff against, so bindTo sets all six
        // fields.
        if (!(epoxyModel instanceof PersistentBannerModel)) {
            bindTo(persistentBanner);
            return;
        } else {
            // Only changed fields reach the view. For example, if only showIcon flips from false
            // to true, setShowIcon(true) is the single call.
            PersistentBannerModel persistentBannerModel = (PersistentBannerModel) epoxyModel;
            // This uses CharSequence equality. A String equals only another String, so the same
            // text held as a String in one model and as spanned text in the other counts as a
            // change and is rebound.
            if (this.messageText != null ? !this.messageText.equals(persistentBannerModel.messageText) : persistentBannerModel.messageText != null) {
                persistentBanner.setMessageText(this.messageText);
            }

            if (this.showIcon != persistentBannerModel.showIcon) {
                persistentBanner.setShowIcon(this.showIcon);
            }

            if (this.showAction != persistentBannerModel.showAction) {
                persistentBanner.setShowAction(this.showAction);
            }

            if (this.focusable != persistentBannerModel.focusable) {
                persistentBanner.setFocusable(this.focusable);
            }

            if (this.messageType != null ? !this.messageType.equals(persistentBannerModel.messageType) : persistentBannerModel.messageType != null) {
                persistentBanner.setMessageType(this.messageType);
            }

            // kotlin.Pair is a data class, so two sizes are equal only when both components are
            // equal.
            if (this.textSize != null ? !this.textSize.equals(persistentBannerModel.textSize) : persistentBannerModel.textSize != null) {
                persistentBanner.setTextSize(this.textSize);
            }
        }
    }

    /**
     * Sets all six fields, the text and three flags first, then message type and text size. It
     * serves bind(Object) and the fallback above.
     */
    public void bindTo(PersistentBanner persistentBanner) {
        persistentBanner.setMessageText(this.messageText);
        persistentBanner.setShowIcon(this.showIcon);
        persistentBanner.setShowAction(this.showAction);
        persistentBanner.setFocusable(this.focusable);

        persistentBanner.setMessageType(this.messageType);
        persistentBanner.setTextSize(this.textSize);

    }

    /**
     * Sets the model's id from the key through the inherited EpoxyModel.id(CharSequence).
     */
    public ViewModelMarker key(@Nullable CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    public ViewModelMarker showAction(boolean showAction) {
        // onMutation runs before each write so Epoxy can react to changes after the model was
        // added.
        onMutation();
        this.showAction = showAction;
        return this;
    }

    public ViewModelMarker showIcon(boolean showIcon) {
        onMutation();
        this.showIcon = showIcon;
        return this;
    }

    public ViewModelMarker focusable(boolean focusable) {
        onMutation();
        this.focusable = focusable;
        return this;
    }

    /**
     * Accepts null, which clears the text on the next bind; unlike messageType and textSize, this
     * setter marks no flag.
     */
    public ViewModelMarker messageText(CharSequence messageText) {
        onMutation();
        this.messageText = messageText;
        return this;
    }

    public ViewModelMarker messageType(PersistentBanner.MessageType messageType) {
        if (messageType == null) {
            // Null is rejected before the flag, onMutation or the field is touched.
            throw new IllegalArgumentException("messageType cannot be null");
        }
        // Here the flag is set after the null check but before onMutation.
        this.setFlags.set(0);
        onMutation();
        this.messageType = messageType;
        return this;
    }

    /**
     * The raw Pair parameter means any Pair is accepted without a compile-time check of its
     * component types, and null is stored too. Bit 2 is set before onMutation.
     */
    public ViewModelMarker textSize(kotlin.Pair textSize) {
        this.setFlags.set(2);
        onMutation();
        this.textSize = textSize;
        return this;
    }

    @Override
    public void unbind(Object itemView) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object itemView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object itemView) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the totalSpanCount argument unchanged and ignores position and itemCount.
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
    public void handlePostBind(Object persistentBanner, int position) {
        // Epoxy checks here that the model has not changed since it was added, which relies on
        // hashCode covering every bound field.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object persistentBanner, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being " +
                "bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // This runs after addInternal and addWithDebugValidation. messageType is checked before textSize.
        if (!this.setFlags.get(0)) {
            // For example, a model given only textSize fails here with the messageType message,
            // even though bit 2 is set.
            throw new IllegalStateException("A value is required for setMessageType");
        } else if (!this.setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setTextSize");
        }
    }

    @Override
    public void bind(Object itemView) {
        // Full bind for a view with no previous model to diff against.
        bindTo((PersistentBanner) itemView);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PersistentBannerModel)) {
            // After super.equals, messageType, messageText and textSize are compared null-safely,
            // then the booleans, and the last step returns the focusable comparison.
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            PersistentBannerModel persistentBannerModel = (PersistentBannerModel) o;
            if (this.messageType != null ? !this.messageType.equals(persistentBannerModel.messageType) : persistentBannerModel.messageType != null) {
                return false;
            } else if (this.messageText != null ? !this.messageText.equals(persistentBannerModel.messageText) : persistentBannerModel.messageText != null) {
                return false;
            } else if (this.textSize != null ? !this.textSize.equals(persistentBannerModel.textSize) : persistentBannerModel.textSize != null) {
                return false;
            } else if (this.showAction != persistentBannerModel.showAction) {
                return false;
            } else if (this.showIcon != persistentBannerModel.showIcon) {
                return false;
            } else {
                return this.focusable == persistentBannerModel.focusable;
            }
        }
    }

    @Override
    public int hashCode() {
        // The four zero steps scale the base hash by 31^4, and each boolean adds 1 or 0. With only
        // showAction true, its 1 is multiplied by 31 twice more, adding 961 to the result.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.messageType != null ? this.messageType.hashCode() : 0);
        result = 31 * result + (this.messageText != null ? this.messageText.hashCode() : 0);
        result = 31 * result + (this.textSize != null ? this.textSize.hashCode() : 0);
        result = 31 * result + (this.showAction ? 1 : 0);
        result = 31 * result + (this.showIcon ? 1 : 0);
        return 31 * result + (this.focusable ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the six fields, then appends the base model's toString.
        return "PersistentBannerModel_{messageType_MessageType=" + this.messageType + ", messageText_CharSequence=" + this.messageText + ", textSize_Pair=" + this.textSize + ", showAction_Boolean=" + this.showAction + ", showIcon_Boolean=" + this.showIcon + ", focusable_Boolean=" + this.focusable + "}" + super.toString();
    }
}
