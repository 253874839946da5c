/*
 * Epoxy model that creates SaltDividerView in code and applies optional Margins to it as padding,
 * together with an orientation chosen from bit 0 of attributeSetFlags. Once addTo has registered
 * the model with a controller, changes are reported by onMutation and by the checks run before and
 * after binding. The two-argument bind compares with the previously bound model and reapplies only
 * what differs, while equals and hashCode take in the base model's state plus margins.
 */
package com.renmero.mobile.android.core.ui.salt.divider

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.renmero.mobile.android.core.common.ui.Margins
import java.util.BitSet

public open class SaltDividerViewModel_ : EpoxyModel<SaltDividerView>(), GeneratedModel<SaltDividerView>,
    SaltDividerViewModelBuilder {
    /**
     * Null margins mean zero padding on every side.
     */
    private var margins: Margins? = null

    /**
     * Only bit 0 is read, in both bind methods, to choose between binding a null or a HORIZONTAL
     * orientation.
     */
    private val attributeSetFlags: BitSet = BitSet(2)

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun getDefaultLayout(): Int {
        // The view is built in code by buildView, so there is no layout resource to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Returning the total makes the divider fill a whole grid row, e.g. 3 of 3 spans.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun getViewType(): Int = 0

    override fun id(key: CharSequence?): SaltDividerViewModel_ {
        super.id(key)
        return this
    }

    public fun setMargins(margins: Margins?): SaltDividerViewModel_ {
        // Called before the field changes so Epoxy can flag edits to a model already added to a
        // controller.
        this.onMutation()
        this.margins = margins
        return this
    }

    override fun buildView(parent: ViewGroup): View {
        val view = SaltDividerView(parent.context)
        // SaltDividerView's constructor sets its layout params through setOrientation, so views
        // built here pass this check.
        if (view.layoutParams == null) {
            throw NullPointerException("Layout params is required to be set for Size.MANUAL")
        }
        return view
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        `object`: SaltDividerView,
        position: Int,
    ) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position,
        )
    }

    override fun handlePostBind(
        `object`: SaltDividerView,
        position: Int,
    ) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun bind(view: SaltDividerView) {
        val tmpMargins = this.margins
        // Margin dimension resources become pixels: horizontal pads left and right, vertical pads
        // top and bottom, e.g. 16 px and 8 px give setPadding(16, 8, 16, 8).
        val horizontal = if (tmpMargins != null) {
            view.resources.getDimensionPixelSize(tmpMargins.horizontalResId)
        } else {
            0
        }
        val vertical = if (tmpMargins != null) view.resources.getDimensionPixelSize(tmpMargins.verticalResId) else 0
        view.setPadding(horizontal, vertical, horizontal, vertical)
        // The model keeps no orientation value, so a set flag binds null.
        if (attributeSetFlags[0]) {
            view.setOrientation(null)
        } else {
            view.setOrientation(DividerOrientation.HORIZONTAL)
        }
    }

    override fun bind(
        view: SaltDividerView,
        previousModel: EpoxyModel<*>,
    ) {
        // Nothing can be compared against a model of another type, so every value is applied as in
        // the one-argument bind.
        if (previousModel !is SaltDividerViewModel_) {
            val tmpMargins = this.margins
            val horizontal = if (tmpMargins != null) {
                view.resources.getDimensionPixelSize(tmpMargins.horizontalResId)
            } else {
                0
            }
            val vertical = if (tmpMargins != null) {
                view.resources.getDimensionPixelSize(tmpMargins.verticalResId)
            } else {
                0
            }
            view.setPadding(horizontal, vertical, horizontal, vertical)
            if (attributeSetFlags[0]) {
                view.setOrientation(null)
            } else {
                view.setOrientation(DividerOrientation.HORIZONTAL)
            }
            return
        }
        val that = previousModel
        // Margins are compared by equality; unchanged margins skip the pixel lookups and the
        // padding call.
        if (this.margins != that.margins) {
            val tmpMargins = this.margins
            val horizontal = if (tmpMargins != null) {
                view.resources.getDimensionPixelSize(tmpMargins.horizontalResId)
            } else {
                0
            }
            val vertical = if (tmpMargins != null) {
                view.resources.getDimensionPixelSize(tmpMargins.verticalResId)
            } else {
                0
            }
            view.setPadding(horizontal, vertical, horizontal, vertical)
        }
        // Orientation is reapplied only when bit 0 differs between the two models, e.g. previous
        // set and this one clear binds HORIZONTAL; matching bits make no call.
        if (!attributeSetFlags[0]) {
            if (that.attributeSetFlags[0]) {
                view.setOrientation(DividerOrientation.HORIZONTAL)
            }
        } else if (!that.attributeSetFlags[0]) {
            view.setOrientation(null)
        }
    }

    /**
     * Unbind and the visibility callbacks only forward to EpoxyModel.
     */
    public override fun unbind(`object`: SaltDividerView) {
        super.unbind(`object`)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SaltDividerViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (this.margins != other.margins) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 887503681 is 31^6
        var result = super.hashCode() * 887503681
        result = result + (this.margins?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SaltDividerViewModel_{" + "orientation_DividerOrientation=null" +
            ", margins_Margins=" + this.margins + "}" + super.toString()

    public override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: SaltDividerView,
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    public override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: SaltDividerView,
    ) {
        super.onVisibilityStateChanged(visibilityState, view)
    }
}
