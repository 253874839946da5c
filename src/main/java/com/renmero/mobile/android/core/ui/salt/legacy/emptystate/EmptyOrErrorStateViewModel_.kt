/*
 * Holds the props for one EmptyOrErrorStateView row in an Epoxy list, builds that view in code and
 * pushes the props onto it on bind. The builder setters record values and call onMutation. A
 * BitSet marks which optional props were assigned, and addTo rejects any model without a title.
 * The one-argument bind applies every prop, while the two-argument bind applies only the props
 * that differ from the previous model. After either, handlePostBind draws the stored title, icon
 * and vertical margin, which the view's setters only store. equals and hashCode cover the same
 * fields and count listeners only by whether they are set.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.emptystate

import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.model.EmptyOrErrorScreenVerticalPadding
import java.util.BitSet

open class EmptyOrErrorStateViewModel_ : EpoxyModel<EmptyOrErrorStateView>(), GeneratedModel<EmptyOrErrorStateView>,
        EmptyOrErrorStateViewModelBuilder {
    /**
     * Bit 3 marks a setSideMargin call and bit 6 a title from setTitle or setTitleRes; both bind
     * paths also read bit 5.
     */
    val assignedFlags = BitSet(10)

    /**
     * Null means no icon; the view's setIcon only stores it until handlePostBind draws the title.
     */
    var iconRes: Int? = null

    var buttonTextRes: Int? = null

    /**
     * Used only when bit 3 is set; otherwise bind passes null, which sets the side margins to 0.
     */
    var marginRes: Int? = null

    @JvmField
    var existingTopMargin: Int = 0

    val title: StringAttributeData = StringAttributeData()

    val content: StringAttributeData = StringAttributeData(0)

    @JvmField
    var buttonClickListener: OnClickListener? = null

    // region setters
    override fun setIcon(icon: Int?): EmptyOrErrorStateViewModel_ {
        // onMutation lets Epoxy reject changes made after the model was added to a controller.
        onMutation()
        this.iconRes = icon
        return this
    }

    override fun setButtonText(@StringRes buttonText: Int?): EmptyOrErrorStateViewModel_ {
        onMutation()
        this.buttonTextRes = buttonText
        return this
    }

    /**
     * Marks bit 3 so bind knows a value was chosen even when it is null; a null value still gives
     * a 0 margin.
     */
    override fun setSideMargin(@DimenRes marginRes: Int?): EmptyOrErrorStateViewModel_ {
        this.assignedFlags.set(3)
        onMutation()
        this.marginRes = marginRes
        return this
    }

    override fun setExistingTopMargin(existingTopMargin: Int): EmptyOrErrorStateViewModel_ {
        onMutation()
        this.existingTopMargin = existingTopMargin
        return this
    }

    /**
     * Shares the title storage with setTitle, so whichever of the two runs last wins.
     */
    override fun setTitleRes(@StringRes value: Int): EmptyOrErrorStateViewModel_ {
        onMutation()
        this.assignedFlags.set(6)
        title.setValue(value)
        return this
    }

    override fun setTitle(title: CharSequence?): EmptyOrErrorStateViewModel_ {
        onMutation()
        this.assignedFlags.set(6)
        if (title == null) {
            throw IllegalArgumentException("title cannot be null")
        }
        this.title.setValue(title)
        return this
    }

    fun id(id: String?): EmptyOrErrorStateViewModel_ {
        super.id(id)
        return this
    }

    override fun setContentRes(@StringRes value: Int): EmptyOrErrorStateViewModel_ {
        onMutation()
        content.setValue(value)
        return this
    }

    override fun setButtonClickListener(listener: OnClickListener?): EmptyOrErrorStateViewModel_ {
        onMutation()
        this.buttonClickListener = listener
        return this
    }
    // endregion

    // region overrides
    override fun bind(`object`: EmptyOrErrorStateView) {
        // setIcon and setTitle only store values on the view; handlePostBind draws the title with
        // its icon.
        `object`.setIcon(iconRes)
        `object`.setButtonText(buttonTextRes)
        // setMargin also zeroes the vertical margins; handlePostBind puts them back.
        if (assignedFlags.get(3)) {
            `object`.setMargin(marginRes)
        } else {
            `object`.setMargin(null as Int?)
        }
        `object`.setContent(content.toString(`object`.context))
        `object`.setButtonClickListener(buttonClickListener)
        if (assignedFlags.get(5)) {
            // No vertical margin is ever stored on this model, so it would reach the view as null
            throw NullPointerException()
        } else {
            `object`.setVerticalMargin(EmptyOrErrorScreenVerticalPadding.DEFAULT)
        }
        // The model stores no second button, so every full bind hides it and clears its listener.
        `object`.setSecondButtonText(null as Int?)
        `object`.setTitle(title.toString(`object`.context))
        // Read by applyVerticalMargin in handlePostBind, so it must be assigned before that step.
        `object`.existingTopMargin = existingTopMargin
        `object`.setSecondButtonClickListener(null as OnClickListener?)
    }

    override fun handlePostBind(
        `object`: EmptyOrErrorStateView,
        viewHolder: Int,
    ) {
        val castedObject = `object` as EmptyOrErrorStateView
        // Throws if the model was changed while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", viewHolder)

        // Runs after every bind, including diff binds that skipped setTitle, so the title is
        // redrawn from the fields stored on the view.
        castedObject.title?.let { title ->
            castedObject.applyTitleText(title, castedObject.icon)
        }

        // Rebuilds the vertical margin from verticalPadding and existingTopMargin, undoing the
        // zeroing done by setMargin.
        castedObject.applyVerticalMargin()
    }

    override fun handlePreBind(
        holder: com.airbnb.epoxy.EpoxyViewHolder,
        `object`: EmptyOrErrorStateView,
        viewHolder: Int,
    ) {
        val castedObject = `object` as EmptyOrErrorStateView
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", viewHolder)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // Checked after adding, so a model without a title fails as soon as it is added to the
        // controller.
        if (!assignedFlags.get(6)) {
            throw IllegalStateException("A value is required for setTitle")
        }
    }

    override fun bind(
        `object`: EmptyOrErrorStateView,
        previousModel: EpoxyModel<*>,
    ) {
        `object` as EmptyOrErrorStateView
        // A previous model of another type shares no state with this one, so every prop is
        // applied.
        if (previousModel !is EmptyOrErrorStateViewModel_) {
            return bind(`object`)
        }
        val that = previousModel
        if (iconRes != that.iconRes) {
            `object`.setIcon(iconRes)
        }
        if (buttonTextRes != that.buttonTextRes) {
            `object`.setButtonText(buttonTextRes)
        }
        // Example: if the previous model had a side margin and this one does not, setMargin(null)
        // resets it to 0; if neither model set one, nothing changes.
        if (assignedFlags.get(3)) {
            if (that.assignedFlags.get(3)) {
                if (marginRes != that.marginRes) {
                    `object`.setMargin(marginRes)
                }
            } else {
                `object`.setMargin(marginRes)
            }
        } else {
            if (that.assignedFlags.get(3)) {
                `object`.setMargin(null as Int?)
            }
        }
        if (content != that.content) {
            `object`.setContent(content.toString(`object`.context))
        }
        // Listeners count only by whether they are set, as in equals, so a change from one
        // non-null listener to another does not call the setter.
        if ((buttonClickListener == null) != (that.buttonClickListener == null)) {
            `object`.setButtonClickListener(buttonClickListener)
        }
        if (assignedFlags.get(5)) {
            if (!that.assignedFlags.get(5)) {
                // No vertical margin is ever stored on this model, so it would reach the view as null
                throw NullPointerException()
            }
        } else {
            if (that.assignedFlags.get(5)) {
                `object`.setVerticalMargin(EmptyOrErrorScreenVerticalPadding.DEFAULT)
            }
        }
        if (title != that.title) {
            `object`.setTitle(title.toString(`object`.context))
        }
        // Only stored on the view here; handlePostBind applies it.
        if (existingTopMargin != that.existingTopMargin) {
            `object`.existingTopMargin = existingTopMargin
        }
    }

    /**
     * The model tracks no visibility, so both visibility callbacks are empty.
     */
    override fun onVisibilityChanged(
        fullWidth: Float,
        fullHeight: Float,
        relativeWidth: Int,
        relativeHeight: Int,
        `object`: EmptyOrErrorStateView,
    ) {
    }

    override fun onVisibilityStateChanged(
        height: Int,
        `object`: EmptyOrErrorStateView,
    ) {
    }

    override fun unbind(`object`: EmptyOrErrorStateView) {
        // Clears both buttons' listeners when the view is unbound.
        `object`.setButtonClickListener(null as OnClickListener?)
        `object`.setSecondButtonClickListener(null as OnClickListener?)
    }

    override fun buildView(parent: ViewGroup): EmptyOrErrorStateView {
        val view = EmptyOrErrorStateView(parent.context)
        // Width MATCH_PARENT and height WRAP_CONTENT match the MATCH_WIDTH_WRAP_HEIGHT auto layout
        // declared on the view.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun getDefaultLayout(): Int {
        // The view is always built in buildView, so no layout resource exists.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(width: Int, position: Int, itemCount: Int): Int {
        // Returning the full width makes the row span every column of a grid.
        return width
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyOrErrorStateViewModel_) return false
        // super.equals covers the base model state, such as the id.
        if (!super.equals(other)) return false
        val that = other
        if (if (iconRes != null) iconRes != that.iconRes else that.iconRes != null) return false
        if (if (buttonTextRes != null) buttonTextRes != that.buttonTextRes else that.buttonTextRes != null) {
            return false
        }
        if (if (marginRes != null) marginRes != that.marginRes else that.marginRes != null) return false
        if (existingTopMargin != that.existingTopMargin) return false
        if (if (title != null) title != that.title else that.title != null) return false
        if (if (content != null) content != that.content else that.content != null) return false
        // Listeners matter only by whether they are set, which hashCode mirrors with 1 or 0.
        return if ((buttonClickListener == null) != (that.buttonClickListener == null)) false else true
    }

    override fun hashCode(): Int {
        // Every field slot multiplies by 31, even for values the model never stores, so the slot
        // order stays fixed; any field added to equals needs a matching step here.
        var result: Int = super.hashCode()
        // Four model listeners that are never set still shift the hash
        result = 31 * 31 * 31 * 31 * result
        result = 31 * result + if (iconRes != null) iconRes.hashCode() else 0
        result = 31 * result + if (buttonTextRes != null) buttonTextRes.hashCode() else 0
        // The second button text is never stored
        result = 31 * result
        result = 31 * result + (if (marginRes != null) marginRes.hashCode() else 0)
        result = 31 * result + existingTopMargin
        // The vertical margin is never stored
        result = 31 * result
        result = 31 * result + (if (title != null) title.hashCode() else 0)
        result = 31 * result + (if (content != null) content.hashCode() else 0)
        result = 31 * result + if (buttonClickListener != null) 1 else 0
        // The second button click listener is never stored
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // Props that the model never stores are printed as null.
        return ("EmptyOrErrorStateViewModel_{" + "icon_Integer=" + iconRes + ", buttonText_Integer=" + buttonTextRes + ", secondButtonText_Integer=" +
                null + ", margin_Integer=" + marginRes + ", existingTopMargin_Int=" + existingTopMargin + ", verticalMargin_EmptyOrErrorScreenVerticalPadding=" + null + ", title_StringAttributeData=" + title + ", content_StringAttributeData=" + content + ", buttonClickListener_OnClickListener=" + buttonClickListener + ", secondButtonClickListener_OnClickListener=" + null + "}" + super.toString())
    }
    // endregion
}
