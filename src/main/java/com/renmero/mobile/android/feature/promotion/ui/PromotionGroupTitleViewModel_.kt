/*
 * Epoxy model that builds a full-width PromotionGroupTitleView and passes it the title set through
 * bindTitle. The title takes part in equals and hashCode, so Epoxy's diffing sees a changed title
 * as a changed model.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.feature.promotion.R

/**
 * Epoxy model of [PromotionGroupTitleView]: full width, bound with its [ComboPromotionTitle].
 */
internal class PromotionGroupTitleViewModel_ : EpoxyModel<PromotionGroupTitleView>() {
    private var bindTitle: ComboPromotionTitle? = null

    fun bindTitle(comboPromotionTitle: ComboPromotionTitle): PromotionGroupTitleViewModel_ = apply {
        // onMutation runs before the write so that Epoxy can reject changes to a model already
        // added to a controller.
        onMutation()
        bindTitle = comboPromotionTitle
    }

    override fun getDefaultLayout(): Int = R.layout.promotion_combo_group_title

    override fun buildView(parent: ViewGroup): View = PromotionGroupTitleView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: PromotionGroupTitleView) {
        // With no title set, bind leaves the view untouched, so a recycled view keeps its previous
        // title.
        bindTitle?.let(view::bindTitle)
    }

    /**
     * Returning the whole span count makes the title fill a full row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun equals(other: Any?): Boolean = other is PromotionGroupTitleViewModel_ && super.equals(other) && bindTitle == other.bindTitle

    /**
     * A null title hashes as 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + bindTitle.hashCode()
}
