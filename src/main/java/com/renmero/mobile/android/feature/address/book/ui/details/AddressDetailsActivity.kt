/*
 * Shows one delivery address handed over in the launching intent, lets the user change its
 * nickname and delivery instructions, and reports an edit or delete outcome back to the caller.
 * newInstance builds the intent, and onCreate reads the address back, builds the view model from
 * it and then observes its state. Each state passes through two checks: the first shows or
 * dismisses the dialog tagged "LoadingDialog", and the second shows field errors or an alert, or
 * returns RESULT_OK with the action type and finishes. viewModelFactory is a lateinit read in
 * onCreate, so inject must have set it before then.
 */
package com.renmero.mobile.android.feature.address.book.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.morrisons.atm.mobile.android.R
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.di.AppComponent
import app.loading.dialog.LoadingDialogFragment
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import app.di.ViewModelFactory
import app.address.details.AddressActionType
import app.address.details.AddressDetailsViewModel
import app.address.details.ViewState
import app.address.validation.ValidationField
import app.ui.AccessibilityTextDelegate
import javax.inject.Inject
import unnamed.AddressDetailsClickListener

class AddressDetailsActivity : BaseActivity() {
    /**
     * The factory takes the address at creation time, so it is wrapped in a ViewModelFactory
     * lambda in onCreate and not handed to ViewModelProvider directly.
     */
    @Inject
    lateinit var viewModelFactory: AddressDetailsViewModel.AddressDetailsViewModelFactory

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddressDetailsViewModel

    companion object {
        /**
         * Private, so newInstance is the only way for callers to supply the address this screen
         * requires.
         */
        private const val KEY_EXTRA_DELIVERY_ADDRESS = "extra_delivery_address"
        /**
         * Public because AddressListActivity reads the action type back from the result intent
         * under this key.
         */
        const val KEY_ACTION_TYPE = "key_action_type"
        /**
         * The address is read back with getParcelableExtra, so it goes into the intent as a
         * Parcelable.
         */
        fun newInstance(from: Context, deliveryAddress: DeliveryAddress): Intent {
            return Intent(from, AddressDetailsActivity::class.java).apply {
                putExtra(KEY_EXTRA_DELIVERY_ADDRESS, deliveryAddress)
            }
        }
    }

    /**
     * The cast fails with ClassCastException if the supplied component is not a HomeSubComponent.
     */
    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.ADDRESS_SUMMARY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_details)

        setupToolbar(this, getString(R.string.address_book_address_details_title), true)

        // A missing extra fails at once with IllegalStateException, so everything below can rely
        // on a non-null address.
        val address =
            intent.getParcelableExtra<DeliveryAddress>(KEY_EXTRA_DELIVERY_ADDRESS)
                ?: error("Extra DeliveryAddress shouldn't be null")
        // ViewModelProvider keeps the view model across configuration changes, so the create
        // lambda runs only when no stored instance exists yet.
        viewModel = ViewModelProvider(this, ViewModelFactory { viewModelFactory.create(address) })
            .get(AddressDetailsViewModel::class.java)

        // Observing with this activity as owner ties delivery to its lifecycle, so no state
        // reaches the views after destruction.
        viewModel.state.observe(
            this,
            Observer { state ->
                when (state) {
                    is ViewState.Loading -> {
                        var title = ""
                        var message = ""
                        when (state.actionType) {

                            AddressActionType.EDIT -> {
                                title = getString(R.string.address_book_address_details_edit_title)
                                message = getString(R.string.address_book_address_details_edit_loading)
                            }

                            AddressActionType.DELETE -> {
                                title = getString(R.string.address_book_address_details_delete_title)
                                message = getString(R.string.address_book_address_details_delete_loading)
                            }
                        }
                        // A dialog fragment is not shown on an activity that is already finishing,
                        // for example after Success called finish.
                        if (!isFinishing) {
                            LoadingDialogFragment.newInstance(title, message)
                                .show(supportFragmentManager, "LoadingDialog")
                        }
                    }
                    else -> {
                        // Dismiss the progress dialog if showing.
                        supportFragmentManager.findFragmentByTag("LoadingDialog")
                            ?.let { loading ->
                                (loading as LoadingDialogFragment).dismissAllowingStateLoss()
                            }
                    }
                }

                // Loading falls through to the empty else here, so it only shows the dialog, while
                // every other state has already dismissed it above.
                when (state) {
                    is ViewState.ValidationFailed -> {
                        // Both start as null, so a field missing from failedFields has any earlier
                        // error on its layout cleared by the assignments below.
                        var failedNickname: String? = null
                        var failedDeliveryInstructions: String? = null
                        // When failedFields is null the loop is skipped and both layouts lose
                        // their errors.
                        state.failedFields?.forEach {
                            when (it.fieldId) {
                                ValidationField.NICKNAME -> failedNickname = it.message
                                ValidationField.NOTES -> failedDeliveryInstructions =
                                    it.message

                                ValidationField.UNKNOWN -> {}
                            }
                        }
                        // A null error removes the message from the TextInputLayout.
                        findViewById<TextInputLayout>(R.id.address_details_nickname_layout).error =
                            failedNickname
                        findViewById<TextInputLayout>(R.id.address_details_delivery_instructions_layout).error =
                            failedDeliveryInstructions
                    }
                    is ViewState.Error ->
                        AlertDialog.Builder(this@AddressDetailsActivity)
                            .setTitle(
                                when (state.actionType) {
                                    // The alert title uses the same string as the loading dialog
                                    // title for the same action.
                                    AddressActionType.EDIT -> R.string.address_book_address_details_edit_title
                                    AddressActionType.DELETE -> R.string.address_book_address_details_delete_title
                                }
                            )
                            .setMessage(state.messageResId)
                            .setPositiveButton(R.string.error_button_text, null)
                            .show()
                    is ViewState.Success -> {
                        // The action type goes back as an extra that the list screen reads with
                        // getSerializableExtra.
                        val result = Intent()
                        result.putExtra(KEY_ACTION_TYPE, state.actionType)
                        setResult(RESULT_OK, result)
                        finish()
                    }
                    else -> {}
                }
            }
        )

        val fullAddress: TextView = findViewById(R.id.address_summary_full)
        fullAddress.text = address.fullAddress

        val additionalInfo: TextView = findViewById(R.id.address_details_additional_info)
        additionalInfo.setText(address.additionalInformation)

        val nickname: AppCompatEditText = findViewById(R.id.address_details_nickname)
        // Binding happens after the view model is created, and each field is filled through
        // bindTextField so its watcher sees the initial text.
        bindTextField(
            editText = nickname,
            displayText = address.addressName,
            labelText = R.string.address_book_address_details_address_name
        )

        val deliveryInstructions: AppCompatEditText =
            findViewById(R.id.address_details_delivery_instructions)
        bindTextField(
            editText = deliveryInstructions,
            displayText = address.deliveryInstructions,
            labelText = R.string.address_book_address_details_delivery_instructions
        )

        // The shared listener tells the buttons apart by the index passed first.
        val updateButton: Button = findViewById(R.id.address_details_update)
        // Index 0 is passed for the update button.
        updateButton.setOnClickListener(
            AddressDetailsClickListener(0, this)
        )

        val deleteButton: Button = findViewById(R.id.address_summary_delete)
        // Index 1 is passed for the delete button.
        deleteButton.setOnClickListener(
            AddressDetailsClickListener(1, this)
        )
    }

    /**
     * Registers the watcher first and sets the text last, so the setText call itself fires
     * onTextChanged and the accessibility delegate is in place from the start.
     */
    private fun bindTextField(
        editText: EditText,
        displayText: String?,
        @StringRes labelText: Int
    ) {
        // The label is resolved once here and captured by the watcher, not looked up on every
        // keystroke.
        val label = resources.getString(labelText)
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // Each change replaces the field's accessibility delegate with one built from the
                // label and the current text, so the announcement always matches what is shown.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val announcement = getString(
                        R.string.address_details_accessibility_announcement_on_selection,
                        label,
                        s
                    )
                    editText.accessibilityDelegate = AccessibilityTextDelegate(announcement)
                }
            }
        )
        // A null displayText leaves the field empty, because TextView treats null text as empty.
        editText.setText(displayText)
    }
}
