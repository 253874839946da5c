/*
 * Holds one shared composable lambda that draws a SaltDivider.
 */
package com.renmero.mobile.android.core.ui.salt.tabs

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider

@JvmField
public val dividerLambda: @Composable (() -> Unit) = { SaltDivider() }
