/*
 * Loads a store web page and returns the store picked there. onCreate inflates the layout, builds
 * the binding by hand and observes the view model's status. StoreChanged or StoreIdAlreadyPresent
 * finishes with RESULT_OK, a change needing confirmation shows a dialog, and a verification error
 * shows a toast. The web view client either passes store picks to updateStoreId or opens other
 * links with ACTION_VIEW.
 */
package com.renmero.mobile.android.feature.storeselector.ui

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.storeselector.databinding.ActivityStoreSelectorBinding
import com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.RegexStoreSelectorUrlValidator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.renmero.mobile.android.feature.storeselector.domain.StoreSelectorStatus as ChangeStatus

/**
 * The retailer's store page in a web view: a store link picked there becomes the selected store,
 * returned to the caller as RETURN_STORE_ID.
 */
@AndroidEntryPoint
class StoreSelectorActivity : Hilt_StoreSelectorActivity() {

    @Inject
    lateinit var webViewProvider: StoreSelectorWebViewProvider

    /**
     * Obtained through viewModels(), so one instance serves both the status observer and the web
     * view callback, and it outlives configuration changes.
     */
    private val viewModel: StoreSelectorViewModel by viewModels()

    lateinit var binding: ActivityStoreSelectorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_store_selector, null) as ConstraintLayout
        binding = ActivityStoreSelectorBinding(root, root.findViewById<WebView>(R.id.webView))
        setContentView(binding.root)
        // The up arrow shows only when the caller sets EXTRA_USE_BACK_NAVIGATION to true; if the
        // extra is absent it defaults to false.
        supportActionBar?.setDisplayHomeAsUpEnabled(intent.getBooleanExtra(EXTRA_USE_BACK_NAVIGATION, false))

        // Choosing no in the confirmation dialog does nothing, so the activity stays on the page.
        // Only yes calls updateStoreId again, with true.
        viewModel.status.observe(this) { status ->
            when (status) {
                is ChangeStatus.StoreChanged -> finishWithStore(status.storeId, true)
                is ChangeStatus.StoreIdAlreadyPresent -> finishWithStore(status.storeId, false)
                is ChangeStatus.StoreIdChangeRequireUserConfirmation ->
                    AlertDialog.Builder(this)
                        .setTitle(R.string.change_store_title)
                        .setMessage(R.string.change_store_message)
                        .setPositiveButton(R.string.change_store_question_yes) { _, _ ->
                            viewModel.updateStoreId(status.storeId, true)
                        }
                        .setNegativeButton(R.string.change_store_question_no, null)
                        .show()
                ChangeStatus.StoreIdVerificationError ->
                    Toast.makeText(this, R.string.store_selector_unknown_store, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        // The cast requires the provider's validator to be a RegexStoreSelectorUrlValidator; any
        // other type throws ClassCastException during onCreate.
        binding.webView.webViewClient = StoreSelectorWebViewClient(
            { status ->
                when (status) {
                    // A store other than the selected one is first confirmed (StoreIdChangeRequireUserConfirmation).
                    is StoreSelectorStatus.StoreSelected -> viewModel.updateStoreId(status.storeId, false)
                    is StoreSelectorStatus.NonOspStore -> startActivity(Intent(Intent.ACTION_VIEW, status.url))
                }
            },
            webViewProvider.resources,
            webViewProvider.urlValidator as RegexStoreSelectorUrlValidator,
        )
        // Loading comes last, after JavaScript and the client are set, so links on the first page
        // already go through StoreSelectorWebViewClient.
        binding.webView.loadUrl(getString(R.string.store_selector_url))
    }

    /**
     * Up navigation finishes without setResult, so the caller gets RESULT_CANCELED and no store
     * ID.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun finishWithStore(storeId: String, changed: Boolean) {
        // changed is true only for StoreChanged. StoreIdAlreadyPresent returns the store ID with
        // false.
        setResult(RESULT_OK, Intent().putExtra(RETURN_STORE_ID, storeId).putExtra(RETURN_STORE_HAS_CHANGED, changed))
        finish()
    }

    companion object {
        const val EXTRA_USE_BACK_NAVIGATION = "EXTRA_USE_BACK_NAVIGATION"
        const val RETURN_STORE_ID = "RETURN_STORE_ID"
        const val RETURN_STORE_HAS_CHANGED = "RETURN_STORE_HAS_CHANGED"
    }
}
