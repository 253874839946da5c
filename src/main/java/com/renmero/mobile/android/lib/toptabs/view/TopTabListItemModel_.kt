/*
 * An Epoxy model describing one top tab row and binding it onto a TopTabListItem. Each setter
 * calls onMutation, so Epoxy's validation can detect changes made after the model was added to a
 * controller, and each setter returns the model so calls can be chained. addTo rejects a model
 * that has no title. bind writes every attribute to the view, while the overload that takes the
 * previous model writes only the attributes that differ. equals and hashCode use the same
 * attributes as the diff and treat the click listener only as present or absent.
 */
package com.renmero.mobile.android.lib.toptabs.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

public open class TopTabListItemModel_() : EpoxyModel<TopTabListItem>(), TopTabListItemModelBuilder, GeneratedModel<TopTabListItem> {
    /**
     * Only bit 2, the title, is ever set or read. The other attributes are optional.
     */
    private val assignedAttributes_ = BitSet(4)

    private var topTabIcon: String? = null

    private var arrowVisibility: Boolean = false

    private val topTabTitle: StringAttributeData = StringAttributeData()

    private var topTabClickListener: View.OnClickListener? = null

    public override fun topTabIcon(topTabIcon: String?): TopTabListItemModel_ {
        onMutation()
        this.topTabIcon = topTabIcon
        return this
    }

    public override fun arrowVisibility(arrowVisibility: Boolean): TopTabListItemModel_ {
        onMutation()
        this.arrowVisibility = arrowVisibility
        return this
    }

    public override fun topTabTitle(topTabTitle: CharSequence?): TopTabListItemModel_ {
        onMutation()
        // A null title fails immediately here. A title that was never set fails later, in addTo.
        assignedAttributes_.set(2)
        if (topTabTitle == null) {
            throw IllegalArgumentException("topTabTitle cannot be null")
        }
        this.topTabTitle.setValue(topTabTitle)
        return this
    }

    public override fun id(key: CharSequence?): TopTabListItemModel_ {
        super.id(key)
        return this
    }

    public override fun topTabClickListener(topTabClickListener: View.OnClickListener?):
            TopTabListItemModel_ {
        onMutation()
        this.topTabClickListener = topTabClickListener
        return this
    }

    public override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // This check is what makes topTabTitle required for every model added to a controller.
        if (!assignedAttributes_.get(2)) {
            throw IllegalStateException("A value is required for topTabTitle")
        }
    }

    public override fun getDefaultLayout(): Int {
        // buildView creates the view directly, so no layout resource id exists to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    public override fun buildView(parent: ViewGroup): View {
        val view = TopTabListItem(parent.getContext())
        // Each row takes the parent's full width and wraps its height to its content.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return view
    }

    protected override fun getViewType(): Int {
        // Every model of this class reports view type 0.
        return 0
    }

    public override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: TopTabListItem, position: Int) {
        // Together with handlePostBind, this throws if onMutation was triggered after addTo,
        // either before binding or during bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    public override fun handlePostBind(objectToBind: TopTabListItem, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    public override fun bind(holder: TopTabListItem) {
        super.bind(holder)
        // A full bind writes all four attributes, including a null listener, which clears the
        // click handler.
        holder.binding.container.setOnClickListener(topTabClickListener)
        holder.binding.arrow.visibility = if (arrowVisibility) View.VISIBLE else View.GONE
        holder.loadTopTabIcon(topTabIcon)
        holder.binding.title.text = topTabTitle.toString(holder.getContext())
    }

    public override fun bind(holder: TopTabListItem, previousModel: EpoxyModel<*>) {
        // Without a previous model of this class, nothing can be compared, so every attribute is
        // rewritten.
        if (previousModel !is TopTabListItemModel_) {
            bind(holder)
            return
        }
        // The listener is re-applied only when it changes between set and unset. This matches
        // equals, which compares only the listener's presence.
        if ((topTabClickListener == null) != (previousModel.topTabClickListener == null)) {
            holder.binding.container.setOnClickListener(topTabClickListener)
        }
        if (arrowVisibility != previousModel.arrowVisibility) {
            holder.binding.arrow.visibility = if (arrowVisibility) View.VISIBLE else View.GONE
        }
        if (topTabIcon != previousModel.topTabIcon) {
            holder.loadTopTabIcon(topTabIcon)
        }
        // The title is compared as StringAttributeData and resolved to text with the view's
        // context only when it differs.
        if (topTabTitle != previousModel.topTabTitle) {
            holder.binding.title.text = topTabTitle.toString(holder.getContext())
        }
    }

    public override fun unbind(holder: TopTabListItem) {
        super.unbind(holder)
        // Clearing the listener means a recycled view keeps no reference to this model's handler.
        holder.binding.container.setOnClickListener(null)
    }

    public override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The row spans every column when placed in a grid layout.
        return totalSpanCount
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopTabListItemModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (topTabIcon != other.topTabIcon) {
            return false
        }
        if (arrowVisibility != other.arrowVisibility) {
            return false
        }
        if (topTabTitle != other.topTabTitle) {
            return false
        }
        if ((topTabClickListener == null) != (other.topTabClickListener == null)) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // 31^5
        var _result = super.hashCode() * 28629151
        // Worked example: with super hash h, no icon, the arrow shown, title hash t and a listener
        // set, the result is ((h*28629151*31 + 1)*31 + t)*31 + 1. The arithmetic wraps on Int
        // overflow.
        _result = _result + (topTabIcon?.hashCode() ?: 0)
        _result = 31 * _result + (if (arrowVisibility) 1 else 0)
        _result = 31 * _result + topTabTitle.hashCode()
        _result = 31 * _result + if (topTabClickListener != null) 1 else 0
        return _result
    }

    public override fun toString(): String {
        return "TopTabListItemModel_{" +
                "topTabIcon_String=" + topTabIcon +
                ", arrowVisibility_Boolean=" + arrowVisibility +
                ", topTabTitle_StringAttributeData=" + topTabTitle +
                ", topTabClickListener_OnClickListener=" + topTabClickListener +
                "}" +
                super.toString()
    }

    /**
     * Both visibility callbacks only forward to the base model and add no behaviour of their own.
     */
    public override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: TopTabListItem,
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    public override fun onVisibilityStateChanged(visibilityState: Int, view: TopTabListItem) {
        super.onVisibilityStateChanged(visibilityState, view)
    }
}
