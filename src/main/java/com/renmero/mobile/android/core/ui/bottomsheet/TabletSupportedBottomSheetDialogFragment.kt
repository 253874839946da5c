/*
 * Bottom sheet dialog fragment that sets the sheet's peek height each time its dialog is shown.
 * The height is a fraction of the host activity's content view height: 40% when the large-screen
 * boolean resource is true, otherwise the full height. onCreateDialog installs a show listener
 * that applies the peek height first and then calls the open onShow hook, so subclasses can
 * override either step.
 */
package com.renmero.mobile.android.core.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class TabletSupportedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val peekRatio by lazy {
        if (resources.getBoolean(com.renmero.mobile.android.core.ui.R.bool.is_android_large_screen)) 0.4f else 1.0f
    }

    /**
     * Falls back to 0 when there is no activity or content view; for example, a content height of
     * 2000 on a large screen gives 800.
     */
    fun computePeekHeight(): Int = ((activity?.findViewById<View>(android.R.id.content)?.height ?: 0) * peekRatio).toInt()

    /**
     * Does nothing if the sheet container is not found, and the cast throws for any dialog that is
     * not a BottomSheetDialog.
     */
    open fun applyPeekHeight(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
            ?.let { it.peekHeight = computePeekHeight() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                // Because the peek height is applied before onShow runs, overrides of onShow see
                // it already set.
                applyPeekHeight(dialog)
                onShow(dialog, it)
            }
        }

    open fun onShow(
        dialog: Dialog,
        dialogInterface: DialogInterface,
    ) = Unit
}
