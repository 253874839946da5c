/*
 * Shows one of two filter bottom sheets, chosen by the FILTERS_UX_UPDATES feature flag, and passes
 * the user's choice back to the caller. The sheet gets the current filter groups in its arguments
 * and answers through a fragment result under the FilterDialogRequest key. The listener turns
 * either sheet's answer into a list of FilterGroup before calling onResult.
 */
package com.renmero.mobile.android

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.filters.ui.filters.FilteringItem
import com.renmero.mobile.android.feature.filters.ui.filters.FopFilteringBottomSheetFragment
import com.renmero.mobile.android.feature.filters.ui.fuufilters.FiltersBottomSheetFragment
import com.renmero.mobile.android.lib.filters.ui.ShowFilterDialog
import java.util.UUID

class ShowFilterDialogImpl(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : ShowFilterDialog {
    /**
     * The concrete use case is held by its interface type and called like a function.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun showFilter(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        filters: List<FilterGroup>?,
        pageViewId: UUID?,
        onResult: ((List<FilterGroup>) -> Unit)?,
    ) {
        if (isFeatureEnabledUseCase(FeatureFlag.FILTERS_UX_UPDATES)) {
            FiltersBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_FILTERS to filters,
                    ARG_PAGE_VIEW_ID to pageViewId?.toString()
                )
            }.show(fragmentManager, TAG)
        } else {
            // The older sheet gets the filter groups but no page-view id.
            FopFilteringBottomSheetFragment().apply {
                arguments = bundleOf(ARG_FILTERS to filters)
            }.show(fragmentManager, "FopFilteringBottomSheetFragment")
        }

        // The listener is bound to lifecycleOwner, so results reach it only while that owner is
        // started, and it is removed when the owner is destroyed.
        fragmentManager.setFragmentResultListener(
            "FilterDialogRequest",
            lifecycleOwner
        ) { _: String?, bundle: Bundle ->
            @Suppress("DEPRECATION")
            val result = bundle.getSerializable("FilterDialogResult") as? List<*>
            // The newer sheet hands back the groups; the older one its ticked items, which are
            // set on the groups it was given. A missing result is dropped without calling onResult.
            val ticked = result?.filterIsInstance<FilteringItem.Filter>()?.associate { it.filterAttributeId to it.isChecked }
            // Example: take groups holding filter a (unselected) and filter b (selected), and a
            // result with item a ticked as checked; a becomes selected and b stays selected. If
            // the result has ticked items but filters was null, onResult gets an empty list.
            val filterResult = if (result?.any { it is FilteringItem } != true) result?.filterIsInstance<FilterGroup>() else filters.orEmpty().map { group ->
                group.copy(filters = group.filters.map { it.copy(isSelected = ticked?.get(it.id) ?: it.isSelected) })
            }
            filterResult?.let { onResult?.invoke(it) }
        }
    }

    private companion object {
        private const val TAG = "FiltersBottomSheet"

        private const val ARG_FILTERS = "argFilters"
        private const val ARG_PAGE_VIEW_ID = "argPageViewId"
    }
}
