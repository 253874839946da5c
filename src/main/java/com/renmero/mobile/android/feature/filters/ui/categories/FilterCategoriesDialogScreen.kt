/*
 * Shows a list of filter categories inside a dialog fragment and hands the picked category back
 * through the fragment result API. FilterCategoryDialogScreen joins a FilterCategoryViewModel to a
 * stateless list, and list clicks go to the view model. The view model puts an event in a
 * MutableStateFlow. FilterCategoryNavigator collects that flow, sets a fragment result and
 * dismisses the dialog. The close button only dismisses and sets no result, and the fragment is
 * fetched through a provider lambda each time it is needed.
 */
package com.renmero.mobile.android.feature.filters.ui.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.ui.LocalSaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.EventState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stateless content that shows a titled header above a scrolling list; it reports clicks and close
 * requests only through its two callbacks.
 */
@Composable
fun FilterCategoryDialogContent(
    categories: List<FilterCategory>,
    onCategorySelected: (FilterCategory) -> Unit,
    onClose: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top) {
        bottomSheetTitle(
            text = stringResource(id = R.string.filter_categories_headline),
            modifier = Modifier.testTag("TAG_FILTER_CATEGORIES_HEADER"),
            onClose = onClose,
        )
        // The nested-scroll interop connection passes the list's scrolling on to an enclosing
        // View-based nested-scroll parent that hosts this Compose content.
        LazyColumn(
            modifier =
                Modifier
                    .testTag("TAG_FILTER_CATEGORIES_LIST")
                    .background(LocalSaltColors.current.background)
                    .nestedScroll(rememberNestedScrollInteropConnection()),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(Spacing.spacing6),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        ) {
            // Each category becomes one full-width clickable box, in list order; an empty list
            // leaves only the header visible.
            items(categories) { category ->
                SaltBox(
                    onClick = { onCategorySelected.invoke(category) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        text = category.name,
                        style = SaltTypography.caption,
                    )
                }
            }
        }
    }
}

@Composable
internal fun FilterCategoryDialogScreen(
    viewModel: FilterCategoryViewModel = viewModel(),
    resolveFragment: () -> DialogFragment,
) {
    SaltTheme {
        FilterCategoryNavigator(viewModel.eventState, resolveFragment)
        FilterCategoryDialogContent(
            categories = viewModel.categories,
            onCategorySelected = viewModel::onCategorySelected,
            onClose = remember(resolveFragment) { { resolveFragment().dismiss() } },
        )
    }
}

@Composable
internal fun FilterCategoryNavigator(
    flow: MutableStateFlow<EventState<FilterCategoryViewModel.Event?>>,
    fragmentProvider: () -> DialogFragment,
) {
    // The constant key starts the collector once, when this enters composition. Recomposition does
    // not restart it, so it keeps the first flow and provider it was given.
    LaunchedEffect("FilterCategoryNavigator") {
        flow.collect {
            // Only a CategorySelected event acts; a null from consume() is ignored.
            when (val event = it.consume()) {
                is FilterCategoryViewModel.Event.CategorySelected -> {
                    fragmentProvider().run {
                        // The result is set before dismiss() so the category reaches a listener
                        // registered with the same request key. That listener reads the category
                        // from the bundle under "FilterCategoryDialogResult".
                        setFragmentResult(
                            requestKey = "FilterCategoryDialogRequest",
                            result = bundleOf("FilterCategoryDialogResult" to event.category),
                        )

                        dismiss()
                    }
                }
                null -> {}
            }
        }
    }
}
