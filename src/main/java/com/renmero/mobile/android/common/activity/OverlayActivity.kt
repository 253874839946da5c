/*
 * Base for activities that open and close with no transition animation: passing 0, 0 after
 * creation and after finish turns off both animations.
 */
package com.renmero.mobile.android.common.activity

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.activity.BaseActivity

@StabilityInferred(parameters = 1)
abstract class OverlayActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    final override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
