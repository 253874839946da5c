/*
 * Lets the user type a voucher code and submit it through AddVoucherViewModel, then reacts to the
 * view model's messages LiveData. Loading swaps the add button for a progress bar, Success returns
 * RESULT_OK to the caller and closes the screen, and Error restores the button and shows the error
 * text in a snackbar. onCreate builds the view model, which submitVoucher later uses.
 * onContentReady attaches the input listeners: the button is enabled only while the text is
 * non-blank, and the keyboard Done action submits under the same check.
 */
package com.renmero.mobile.android.feature.checkout.ui.vouchers

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.State
import app.di.ViewModelFactory
import com.renmero.mobile.android.core.util.hideKeyboard
import app.main.mobile.shop.feature.checkout.ui.vouchers.AddVoucherViewModel
import app.activity.web.ProductListMarker as ActivityComponent
import app.di.AppComponent
import app.activity.web.BaseActivity
import app.activity.web.SnackbarBuilder
import com.morrisons.atm.mobile.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_add_voucher.*

class AddVoucherActivity : BaseActivity() {
    // Filled by the inject call on the activity component; onCreate reads it to build the view
    // model.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddVoucherViewModel>

    private lateinit var viewModel: AddVoucherViewModel

    override fun getPageViewEvent(): PageViewEvent? = PageViewEvent(PageId.ADD_VOUCHER)

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_voucher)
        setupToolbar(this, getString(R.string.add_voucher_title), true)

        // Scoped to this activity, so the provider returns the same view model instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[AddVoucherViewModel::class.java]

        // Bound to this activity's lifecycle, so state changes are delivered only while it is
        // active.
        viewModel.messages.observe(this, Observer {
            when (it) {
                is State.Loading -> {
                    progressbar_addvoucher.visibility = View.VISIBLE
                    button_addvoucher_add.visibility = View.GONE
                }
                is State.Success -> {
                    // The result is set before finish so the calling activity receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is State.Error -> {
                    val message: String = it.error
                    progressbar_addvoucher.visibility = View.GONE
                    button_addvoucher_add.visibility = View.VISIBLE
                    SnackbarBuilder(this).apply {
                        this.text = message
                    }.show()
                }
                is State.Idle -> {}
            }
        })
    }

    override fun onContentReady() {
        edittext_addvoucher_edit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // isBlank treats whitespace-only input such as "  " as empty, so the button stays
                // disabled.
                button_addvoucher_add.isEnabled = !s.isBlank()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        edittext_addvoucher_edit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!edittext_addvoucher_edit.text.isBlank()) submitVoucher()
                true
            } else {
                false
            }
        }

        button_addvoucher_add.setOnClickListener {
            submitVoucher()
        }
    }

    private fun submitVoucher() {
        // The text is sent exactly as typed, without trimming, so " ABC " keeps its spaces.
        val voucherId = edittext_addvoucher_edit.text.toString()
        viewModel.addVoucher(voucherId)
        hideKeyboard()
    }
}
