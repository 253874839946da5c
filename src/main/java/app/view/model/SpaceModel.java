/*
 * Epoxy model for a MinHeightView spacer whose only data is a required pair of an Integer and a
 * Float, handed to applyMinHeight. setHeight records that a height was given, and addTo throws if
 * it never was. bind applies the pair; the two-argument bind skips the call when the previous
 * SpaceModel held an equal pair. equals and hashCode compare the pair by value, which is what the
 * pre- and post-bind checks use to notice changes made after the model was added.
 */
package app.view.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Pair;

public class SpaceModel extends EpoxyModel<MinHeightView> implements GeneratedModel<MinHeightView>, SpaceModelBuilder {
    /**
     * Bit 0 is set only by setHeight.
     */
    public final BitSet assignedFields = new BitSet(1);
    public Pair<Integer, Float> height;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after the model has already been handed to the controller, so a missing
        // height throws only once that add has happened.
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for height");
        }
    }

    @Override
    public SpaceModelBuilder setHeight(Pair<Integer, Float> height) {
        // Setting the bit is what lets addTo pass, even if the height passed in is null.
        this.assignedFields.set(0);
        onMutation();
        this.height = height;
        return this;
    }

    @Override
    public void bind(MinHeightView object) {
        // Passes the pair exactly as stored, including null when setHeight(null) was called.
        object.applyMinHeight(this.height);
    }

    @Override
    public void bind(MinHeightView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SpaceModel)) {
            object.applyMinHeight(this.height);
            return;
        }
        Pair<Integer, Float> currentHeight = this.height;
        Pair<Integer, Float> previousHeight = ((SpaceModel) previousModel).height;
        // Example: previous (8, 1.5f) and current (8, 1.5f) skip applyMinHeight; current null with
        // a non-null previous applies null; both null skip.
        if (currentHeight != null) {
            if (!currentHeight.equals(previousHeight)) {
                object.applyMinHeight(this.height);
            }
        } else if (previousHeight != null) {
            object.applyMinHeight(this.height);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        MinHeightView v = new MinHeightView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column, so the spacer takes a full row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpaceModelBuilder withKey(@Nullable CharSequence key) {
        id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MinHeightView view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MinHeightView view) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceModel that = (SpaceModel) o;
        Objects.requireNonNull(that);
        Pair<Integer, Float> currentHeight = this.height;
        Pair<Integer, Float> otherHeight = that.height;
        if (currentHeight != null) {
            if (!currentHeight.equals(otherHeight)) {
                return false;
            }
        } else if (otherHeight != null) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(MinHeightView view) {
    }

    @Override
    public int hashCode() {
        // The four "+ 0" steps multiply by 31 without adding anything before the height is folded
        // in.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0);
        Pair<Integer, Float> currentHeight = this.height;
        // A null height contributes 0, the same as a pair whose own hash is 0.
        return (result * 31) + (currentHeight != null ? currentHeight.hashCode() : 0);
    }

    @Override
    public void handlePostBind(MinHeightView view, int position) {
        // Compares the current hash with the one taken when the model was added, so a setHeight
        // made during binding is reported with this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SpaceModel_{height_Pair=");
        sb.append(this.height);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MinHeightView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
