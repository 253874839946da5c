package app.view.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.Objects;

import p.b.a.n;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

import z.k;

/**
 * List model for a blank MinHeightView whose only property is its minimum height. Assigned-field
 * bit 0 records whether setHeight was called.
 */
public class SpaceModel extends s<MinHeightView> implements y<MinHeightView>, SpaceModelBuilder {
    public final BitSet assignedFields = new BitSet(1);
    public k<Integer, Float> height;

    /**
     * The model is added to the controller before the check. A missing height therefore throws
     * only after addInternal has already run.
     */
    @Override
    public void L0(n controller) {
        controller.addInternal(this);
        M0(controller);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for height");
        }
    }

    @Override
    public SpaceModelBuilder setHeight(k<Integer, Float> height) {
        // Setting the bit is what lets L0 pass, even if the height passed in is null.
        this.assignedFields.set(0);
        Z0();
        this.height = height;
        return this;
    }

    @Override
    public void N0(MinHeightView object) {
        object.applyMinHeight(this.height);
    }

    /**
     * Reapplies the height only when it differs from the previous model's height. Null on both
     * sides skips the call, and a change from non-null to null applies null.
     */
    @Override
    public void O0(MinHeightView object, s previousModel) {
        if (!(previousModel instanceof SpaceModel)) {
            object.applyMinHeight(this.height);
            return;
        }
        k<Integer, Float> currentHeight = this.height;
        k<Integer, Float> previousHeight = ((SpaceModel) previousModel).height;
        if (currentHeight != null) {
            if (!currentHeight.equals(previousHeight)) {
                object.applyMinHeight(this.height);
            }
        } else if (previousHeight != null) {
            object.applyMinHeight(this.height);
        }
    }

    @Override
    public View Q0(ViewGroup parent) {
        MinHeightView v = new MinHeightView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    @LayoutRes
    public int R0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int S0(int widthSpec, int heightSpec, int position) {
        return widthSpec;
    }

    @Override
    public int T0() {
        return 0;
    }

    @Override
    public s U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public SpaceModelBuilder withKey(@Nullable CharSequence key) {
        V0(key);
        return this;
    }

    @Override
    public void c1(float f, float f2, int l, int i2, MinHeightView view) {
    }

    @Override
    public void d1(int i, MinHeightView view) {
    }

    /**
     * Equality covers the superclass state plus height. It must stay in step with hashCode.
     */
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
        k<Integer, Float> currentHeight = this.height;
        k<Integer, Float> otherHeight = that.height;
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
    public void f1(MinHeightView view) {
    }

    /**
     * The four zero terms contribute nothing, so the result is super.hashCode()*31^5 plus the
     * height hash. With a super hash of 1 and a null height that gives 28629151.
     */
    @Override
    public int hashCode() {
        int i = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0);
        k<Integer, Float> currentHeight = this.height;
        return (i * 31) + (currentHeight != null ? currentHeight.hashCode() : 0);
    }

    @Override
    public void s(MinHeightView view, int position) {
        g1("The model was changed during the bind call.", position);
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
    public void F0(v holder, MinHeightView view, int i) {
        g1("The model was changed between being added to the controller and being bound.", i);
    }
}
