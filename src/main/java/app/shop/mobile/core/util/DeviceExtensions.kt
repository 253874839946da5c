package app.shop.mobile.core.util

import android.content.Context
import com.morrisons.atm.mobile.android.R

/**
 * Whether the device uses the tablet layouts.
 */
fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.isTablet)
