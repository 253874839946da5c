/*
 * Shared base for app activities, built on the Lokalise-wrapped activity. Toolbar setup is handed
 * to the injected ToolbarWithActionBinder, so toolbarBinder must be injected before setupToolbar
 * runs. The Up button goes through the back dispatcher. The warning dialog is managed under one
 * fragment tag, and each new intent replaces the stored intent.
 */
package com.renmero.mobile.android.core.common.activity

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import app.cutoff.WarningDialogFragment
import com.renmero.mobile.android.core.common.toolbar.ToolbarWithActionBinder
import javax.inject.Inject

@StabilityInferred(parameters = 0)
abstract class BaseActivity : LokaliseActivity() {
    @Inject
    lateinit var toolbarBinder: ToolbarWithActionBinder

    companion object {}

    final override fun setTitle(titleId: Int) {
        // -1 means no title resource, so the title becomes empty instead of looking up an invalid
        // resource id.
        setTitle(if (titleId != -1) getString(titleId) else "")
    }

    final override fun setTitle(title: CharSequence) {
        super.setTitle(title)
    }

    fun setupToolbar(
        activity: AppCompatActivity,
        title: String,
        canNavigateUpEnabled: Boolean,
        navigationIcon: Int?,
    ) {
        toolbarBinder.bind(activity, title, canNavigateUpEnabled, navigationIcon)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Sending Up through the back dispatcher lets registered back callbacks run, so Up and
            // Back behave alike.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            false
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 60 with RESULT_OK rebuilds the options menu; any other result changes
        // nothing here.
        if (requestCode == 60 && resultCode == RESULT_OK) {
            supportInvalidateOptionsMenu()
        }
    }

    /** Shows the cut-off warning dialog, replacing one already shown. */
    fun showFlashWarning(title: String, message: String) {
        // Dismissing the dialog under the same tag first means a new warning replaces an earlier
        // one instead of stacking on top of it.
        hideFlashWarning()
        WarningDialogFragment.WarningDialogFactory.newInstance(title, message).show(supportFragmentManager, "warner_dialog")
    }

    fun hideFlashWarning() {
        (supportFragmentManager.findFragmentByTag("warner_dialog") as? DialogFragment)?.dismiss()
    }

    final override fun onNewIntent(intent: Intent) {
        // Storing the new intent makes later getIntent calls return it rather than the intent that
        // first started the activity.
        setIntent(intent)
        super.onNewIntent(intent)
    }
}
