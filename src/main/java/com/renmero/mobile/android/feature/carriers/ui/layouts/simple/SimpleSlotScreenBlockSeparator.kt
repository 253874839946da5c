package com.renmero.mobile.android.feature.carriers.ui.layouts.simple

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider

/**
 * The line above the simple slot screen's change-address block.
 */
@Composable
internal fun SimpleSlotScreenBlockSeparator(modifier: Modifier) = SaltDivider(modifier = modifier)
