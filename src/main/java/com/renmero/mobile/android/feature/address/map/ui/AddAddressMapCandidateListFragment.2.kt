package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * As a top-level value this lambda is created once, so every recomposition passes the same
 * instance. Its LazyItemScope receiver fits a lazy list item's content.
 */
private val candidateListItemLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.address_map_candidate_list_title),
        modifier = Modifier.padding(top = Spacing.spacing6),
        style = SaltTypography.caption,
    )
}
