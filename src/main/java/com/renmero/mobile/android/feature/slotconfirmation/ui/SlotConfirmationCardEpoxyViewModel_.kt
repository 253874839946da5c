package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.text.Spannable
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/**
 * Epoxy model for SlotConfirmationCardEpoxyView: its one prop, the slot's title.
 */
internal open class SlotConfirmationCardEpoxyViewModel_ : EpoxyModel<SlotConfirmationCardEpoxyView>() {
    private var titleWithIcon: Spannable? = null

    fun titleWithIcon(titleWithIcon: Spannable?): SlotConfirmationCardEpoxyViewModel_ {
        onMutation()
        this.titleWithIcon = titleWithIcon
        return this
    }

    override fun bind(view: SlotConfirmationCardEpoxyView) {
        view.setTitleWithIcon(titleWithIcon)
    }

    // 0: Epoxy gives the model's class its own view type (the view is built in code, it has no layout).
    override fun getViewType(): Int = 0

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun buildView(parent: ViewGroup): SlotConfirmationCardEpoxyView =
        SlotConfirmationCardEpoxyView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun equals(other: Any?): Boolean =
        other is SlotConfirmationCardEpoxyViewModel_ && super.equals(other) && titleWithIcon == other.titleWithIcon

    override fun hashCode(): Int = 31 * super.hashCode() + (titleWithIcon?.hashCode() ?: 0)
}
