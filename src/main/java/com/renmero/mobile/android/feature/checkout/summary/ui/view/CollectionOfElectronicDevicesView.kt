/*
 * A ConstraintLayout that shows a short description when collapsed and an extended description
 * when expanded, switched by a button and a chevron icon. Three flags, showShort, expanded and
 * expandable, hold the state. The button's click handler and both public setters change these
 * flags and then call updateViews, which sets every visibility from them. The flags are written to
 * SavedInstanceState when the view saves its state, and restoring them re-runs updateViews.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.view

import android.animation.LayoutTransition
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.renmero.mobile.android.feature.checkout.R
import com.renmero.mobile.android.feature.checkout.databinding.CollectionOfElectronicDevicesViewBinding
import kotlinx.parcelize.Parcelize

public class CollectionOfElectronicDevicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, DEFAULT_VALUE, R.style.Widget_Renmero_CollectionOfElectronicDevices) {
    /**
     * The binding inflates its layout into this view. The listener reads expanded, which is
     * declared and initialised after binding, but the listener only runs on a click, after
     * construction has finished.
     */
    private val binding =
        CollectionOfElectronicDevicesViewBinding.inflate(LayoutInflater.from(context), this).apply {
            // toggles between the short and the extended description
            expandCollapseButton.setOnClickListener {
                expanded = !expanded
                updateViews()
            }
        }

    private var showShort: Boolean = true
    private var expanded: Boolean = false
    private var expandable: Boolean = true

    init {
        // Animates the children's visibility changes when the view expands or collapses.
        layoutTransition = LayoutTransition()
        // Clears any padding that the style or XML attributes may have applied.
        setPadding(0, 0, 0, 0)
    }

    private fun updateViews() {
        binding.run {
            expandCollapseButton.isVisible = expandable
            expandCollapseIcon.isVisible = expandable

            // With expanded false and showShort false, both descriptions are hidden and only the
            // button row remains.
            if (!expanded) {
                expandCollapseIcon.setImageResource(R.drawable.icon_chevron_down)
                extendedDescription.isVisible = false
                shortDescription.isVisible = showShort
            } else {
                expandCollapseIcon.setImageResource(R.drawable.icon_chevron_up)
                shortDescription.isGone = true
                extendedDescription.isVisible = true
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The base class gets back the state that it saved itself, not the wrapper.
        super.onRestoreInstanceState(if (state is SavedInstanceState) state.superState else state)
        // When the state is not a SavedInstanceState, each flag falls back to the same default
        // that its field starts with.
        expanded = (state as? SavedInstanceState)?.expanded ?: false
        showShort = (state as? SavedInstanceState)?.showShort ?: true
        expandable = (state as? SavedInstanceState)?.expandable ?: true
        updateViews()
    }

    override fun onSaveInstanceState(): Parcelable =
        SavedInstanceState(
            savedState = super.onSaveInstanceState(),
            expanded = expanded,
            showShort = showShort,
            expandable = expandable,
        )

    public fun setShowShort(show: Boolean) {
        showShort = show
        updateViews()
    }

    public fun setExpandable(isExpandable: Boolean) {
        expandable = isExpandable
        // Collapses the view when it stops being expandable, because the button that would
        // collapse it is hidden.
        if (!expandable) {
            expanded = false
        }
        updateViews()
    }

    @Parcelize
    class SavedInstanceState(
        val savedState: Parcelable?,
        val expanded: Boolean,
        val showShort: Boolean,
        val expandable: Boolean,
    ) : BaseSavedState(savedState)

    private companion object {
        /**
         * Passed as defStyleAttr. With a value of 0, the view's default style comes from the
         * defStyleRes given in the constructor.
         */
        const val DEFAULT_VALUE = 0
    }
}
