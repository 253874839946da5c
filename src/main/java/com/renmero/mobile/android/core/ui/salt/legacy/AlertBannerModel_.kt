/*
 * Epoxy model that configures an AlertBanner view inside a controller-driven list. Each setter
 * calls onMutation and then stores a value in a field. addTo requires that setStatus was called.
 * bind pushes every field onto the view, while the two-argument bind writes only the fields that
 * differ from the previously bound model. equals and hashCode cover the same fields, so Epoxy can
 * tell when a rebind is needed. The view is built in code, not inflated from a layout.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

open class AlertBannerModel_ : EpoxyModel<AlertBanner>(), GeneratedModel<AlertBanner>, AlertBannerModelBuilder {
    @JvmField
    var status: AlertBanner.Status? = null

    // Bit 0 records whether the required status has been set.
    @JvmField
    val _epoxyControllerAttributes_ = BitSet(10)

    /**
     * Written to both marginStart and marginEnd on bind. Like the other margins, it is a pixel
     * value placed directly into MarginLayoutParams.
     */
    @JvmField
    var horizontalMargins = 0

    @JvmField
    var topMargin = 0

    @JvmField
    var bottomMargin = 0

    /**
     * Passed directly to the view's setIcon. It stays 0 unless icon() is called.
     */
    @JvmField
    var icon = 0

    @JvmField
    var textAppearance = 0

    @JvmField
    var viewId = 0

    /**
     * message and action are resolved against the view's Context with toString(context) when
     * bound, so they can carry resource-backed text as well as plain text.
     */
    @JvmField
    val message = StringAttributeData(0)

    @JvmField
    val action = StringAttributeData(0)

    /**
     * Only whether this is null takes part in equals, hashCode and the diffing bind. The listener
     * instance itself does not.
     */
    @JvmField
    var _onClick_OnClickListener: View.OnClickListener? = null

    /**
     * super.addTo runs first, so a missing status throws only after the model has been handed to
     * the controller.
     */
    override fun addTo(modelCollector: EpoxyController) {
        super.addTo(modelCollector)
        addWithDebugValidation(modelCollector)

        if (!_epoxyControllerAttributes_.get(0)) {
            throw IllegalStateException("A value is required for setStatus")
        }
    }

    /**
     * Visibility callbacks are accepted and ignored.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, view: AlertBanner) {
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, view: AlertBanner) {
    }

    /**
     * You must set this.
     */
    fun setStatus(status: AlertBanner.Status): AlertBannerModel_ {
        // Setting bit 0 is what lets addTo pass. onMutation runs before the write so Epoxy can
        // reject changes to a model that is already added.
        _epoxyControllerAttributes_.set(0)
        onMutation()
        this.status = status
        return this
    }

    fun topMargin(margin: Int): AlertBannerModel_ {
        onMutation()
        this.topMargin = margin
        return this
    }

    fun icon(icon: Int): AlertBannerModel_ {
        onMutation()
        this.icon = icon
        return this
    }

    fun useDefaultTextAppearance(): AlertBannerModel_ {
        onMutation()
        this.textAppearance = 2132017604
        return this
    }

    fun setMessage(message: CharSequence): AlertBannerModel_ {
        onMutation()
        this.message.setValue(message)
        return this
    }

    fun setAction(action: String): AlertBannerModel_ {
        onMutation()
        this.action.setValue(action)
        return this
    }

    fun onClick(l: View.OnClickListener?): AlertBannerModel_ {
        onMutation()
        this._onClick_OnClickListener = l
        return this
    }

    fun id(key: String): AlertBannerModel_ {
        super.id(key)
        return this
    }

    /**
     * Full bind writes every attribute. Each margin is changed by editing the existing
     * MarginLayoutParams and setting them back, which also requests a new layout. The cast relies
     * on buildView installing MarginLayoutParams.
     */
    override fun bind(`object`: AlertBanner) {
        `object`.setIcon(icon)
        // The listener is attached to the action child of the view's binding, not to the banner
        // itself.
        `object`.binding.action.setOnClickListener(_onClick_OnClickListener)
        run {
            val layoutParams = `object`.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = topMargin
            `object`.setLayoutParams(layoutParams)
        }
        `object`.setId(viewId)
        // Resolved against the view's Context, so resource-backed text becomes a string here.
        `object`.setAction(action.toString(`object`.getContext()))
        run {
            val layoutParams = `object`.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin
            `object`.setLayoutParams(layoutParams)
        }
        `object`.setTextAppearance(textAppearance)
        `object`.setMessage(message.toString(`object`.getContext()))
        run {
            val layoutParams = `object`.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = horizontalMargins
            layoutParams.marginEnd = horizontalMargins
            `object`.setLayoutParams(layoutParams)
        }
        `object`.setStatus(status)
    }

    // Rebinds only the attributes that differ from the previously bound model.
    override fun bind(`object`: AlertBanner, previousModel: EpoxyModel<*>) {
        // If the previous model is of another type, nothing can be compared, so the full bind
        // runs.
        if (previousModel !is AlertBannerModel_) {
            bind(`object`)
            return
        }
        val that = previousModel
        if (icon != that.icon) {
            `object`.setIcon(icon)
        }
        // This rebinds only when one side has a listener and the other does not. When both are
        // non-null, the view keeps the listener it already holds.
        if ((_onClick_OnClickListener == null) != (that._onClick_OnClickListener == null)) {
            `object`.binding.action.setOnClickListener(_onClick_OnClickListener)
        }
        if (topMargin != that.topMargin) {
            val layoutParams = `object`.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = topMargin
            `object`.setLayoutParams(layoutParams)
        }
        if (viewId != that.viewId) {
            `object`.setId(viewId)
        }
        if (action != that.action) {
            `object`.setAction(action.toString(`object`.getContext()))
        }
        if (bottomMargin != that.bottomMargin) {
            val layoutParams = `object`.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin
            `object`.setLayoutParams(layoutParams)
        }
        if (textAppearance != that.textAppearance) {
            `object`.setTextAppearance(textAppearance)
        }
        if (message != that.message) {
            `object`.setMessage(message.toString(`object`.getContext()))
        }
        if (horizontalMargins != that.horizontalMargins) {
            val layoutParams = `object`.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = horizontalMargins
            layoutParams.marginEnd = horizontalMargins
            `object`.setLayoutParams(layoutParams)
        }
        // Null-safe status check: it rebinds when exactly one side is null, or when both are set
        // and differ.
        if (if (status != null) status != that.status else that.status != null) {
            `object`.setStatus(status)
        }
    }

    override fun unbind(`object`: AlertBanner) {
        // Clears the listener so a recycled view no longer calls this model's handler.
        `object`.binding.action.setOnClickListener(null)
    }

    /**
     * Compares Epoxy's base fields and then every attribute. It must stay in step with hashCode
     * and the diffing bind, which read the same fields.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AlertBannerModel_) return false
        if (!super.equals(o)) return false
        val that = o
        if (if (status != null) status != that.status else that.status != null) {
            return false
        }
        if (horizontalMargins != that.horizontalMargins) {
            return false
        }
        if (topMargin != that.topMargin) {
            return false
        }
        if (bottomMargin != that.bottomMargin) {
            return false
        }
        if (icon != that.icon) {
            return false
        }
        if (textAppearance != that.textAppearance) {
            return false
        }
        if (viewId != that.viewId) {
            return false
        }
        if (message != that.message) {
            return false
        }
        if (action != that.action) {
            return false
        }
        return if (_onClick_OnClickListener == null != (that._onClick_OnClickListener == null)) {
            false
        } else true
    }

    /**
     * The status hash is added once. Then nine steps each multiply the running result by 31 and
     * add one field. For example, if status is null, the start is super.hashCode() times 28629151.
     */
    override fun hashCode(): Int {
        // 31^5
        var result = super.hashCode() * 28629151
        result = result + (if (status != null) status.hashCode() else 0)
        result = 31 * result + horizontalMargins
        result = 31 * result + topMargin
        result = 31 * result + bottomMargin
        result = 31 * result + icon
        result = 31 * result + textAppearance
        result = 31 * result + viewId
        result = 31 * result + message.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + if (_onClick_OnClickListener != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return (("AlertBannerModel_{" +
                "status_Status=" + status +
                ", horizontalMargins_Int=" + horizontalMargins +
                ", topMargin_Int=" + topMargin +
                ", bottomMargin_Int=" + bottomMargin +
                ", icon_Int=" + icon +
                ", textAppearance_Int=" + textAppearance +
                ", viewId_Int=" + viewId +
                ", message_StringAttributeData=" + message +
                ", action_StringAttributeData=" + action +
                ", onClick_OnClickListener=" + _onClick_OnClickListener +
                "}")
                + super.toString())
    }

    /**
     * The view is created in code, which is why getDefaultLayout throws. Its MATCH_PARENT width
     * and MarginLayoutParams are what the margin casts in bind depend on.
     */
    override fun buildView(parent: ViewGroup): AlertBanner {
        val view = AlertBanner(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Always spans the full row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    /**
     * Every instance reports view type 0.
     */
    override fun getViewType(): Int {
        return 0
    }

    /**
     * This check, like the one in handlePreBind, throws with its message if a setter ran after the
     * model was added to the controller.
     */
    override fun handlePostBind(`object`: AlertBanner, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, `object`: AlertBanner, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }
}
