/*
 * Wraps an AlternatePronunciationString factory, exposed only inside the module.
 */
package com.renmero.mobile.android.common.activity.toolbar

import com.renmero.mobile.android.core.util.AlternatePronunciationString

internal class ToolbarActionsUIHelper internal constructor(
  internal val alternatePronunciationStringFactory: AlternatePronunciationString.Factory
)
