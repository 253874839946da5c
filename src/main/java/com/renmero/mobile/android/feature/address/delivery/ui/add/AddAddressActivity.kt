/*
 * Screen for adding an address to the address book, started for result with an address name and
 * candidate id. Tapping update asks the user to reauthenticate. The address is then submitted
 * either from the SSO result in onActivityResult or from the loggedIn observer, and both read the
 * nickname, instructions and extra detail fields. A search pick can replace the candidate before
 * that. Validation errors go to their input layouts, and a successful add returns the new address
 * to the caller as "_address_added" before finishing.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.lokalise.sdk.menu_inflater.LokaliseMenuInflater
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity

import javax.inject.Inject

import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.activity.web.ProductListMarker
import app.activity.web.BaseActivity
import app.prefs.AuthenticationToken
import app.common.viewmodel.State
import app.di.AppComponent
import app.di.ViewModelFactory
import app.address.delivery.mapper.AddressError
import app.address.delivery.reauth.ReauthenticateClickListener
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.auth.ui.SsoLoginLauncher
import androidx.core.view.isVisible
import com.renmero.mobile.android.core.util.hideKeyboard

class AddAddressActivity : BaseActivity() {

    companion object {
        /**
         * onActivityResult dispatches on these codes: 61 for the SSO reauthentication result and
         * 85 for an address picked in the search screen.
         */
        private const val REQUEST_CODE_VALIDATE_MOBILE_SSO = 61
        private const val REQUEST_CODE_ADDRESS_SEARCH = 85

        /**
         * Launches with request code 10, so the caller gets the added address in its own
         * onActivityResult under that code. The name fills the summary line, and candidateId is
         * what addAddress submits.
         */
        fun start(activity: Activity, name: String, candidateId: String) {
            activity.startActivityForResult(
                Intent(activity, AddAddressActivity::class.java)
                    .putExtra("_address_name", name)
                    .putExtra("_candidate_id", candidateId),
                10,
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddAddressViewModel>
    @Inject
    lateinit var loginLauncher: SsoLoginLauncher
    @Inject
    lateinit var features: FeatureChecker

    /**
     * Lazy, so the lateinit factory is read only on first use. Touching the view model before
     * injection throws UninitializedPropertyAccessException.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AddAddressViewModel::class.java) }
    /**
     * Both extras come from the launching intent, which a picked search result updates. Without
     * "_candidate_id", addAddress is never called from either path.
     */
    private val candidateId: String? get() = intent.getStringExtra("_candidate_id")
    /**
     * Read once from the intent. A later search pick rewrites the intent but not this value, so
     * onActivityResult sets the summary text directly.
     */
    private val addressName by lazy { intent.getStringExtra("_address_name") }
    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.ADD_ADDRESS)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_ADDRESS_SEARCH -> {
                // Only a successful result that carries "_autocomplete_result" counts; cancelling
                // the search keeps the current candidate. The cast throws ClassCastException if
                // the extra has another type.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("_autocomplete_result")) {
                    val selectedAddress = data.getSerializableExtra("_autocomplete_result") as AutoCompleteResult
                    // Writing the pick back into the activity's intent makes the candidateId
                    // getter return the new id on the next submit.
                    intent.putExtra("_candidate_id", selectedAddress.id).putExtra("_address_name", selectedAddress.name)

                    findViewById<TextView>(R.id.address_summary_full)
                        .text = selectedAddress.name
                }
            }
            REQUEST_CODE_VALIDATE_MOBILE_SSO -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // This path sends the token returned by the SSO login for the request, not the
                    // stored session token used by the loggedIn path.
                    val returnToken = loginLauncher.getReturnToken(data)
                    // Copied to a local so the null check smart-casts, since the getter re-reads
                    // the intent on every access.
                    val candidateId = candidateId
                    if (candidateId != null) {
                        val nickname =
                            findViewById<AppCompatEditText>(R.id.address_details_nickname).text.toString()
                        val deliveryInstructions =
                            findViewById<AppCompatEditText>(R.id.add_address_delivery_instructions).text.toString()
                        val addressInfo =
                            findViewById<AppCompatEditText>(R.id.address_details_info).text.toString()

                        viewModel.addAddress(
                            AuthenticationToken(returnToken),
                            candidateId,
                            nickname,
                            deliveryInstructions,
                            addressInfo
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.address_book_add_address)
        setupToolbar(this, getString(R.string.edit_address_book_add_activity_title), false)

        // The extra detail field shows only when INTERNATIONAL_ADDRESSES is enabled. Its text is
        // still read and sent on submit while it is hidden.
        findViewById<TextInputLayout>(R.id.add_address_details_info).isVisible =
            features.areFeaturesEnabled(FeatureFlag.INTERNATIONAL_ADDRESSES)
        findViewById<TextView>(R.id.address_summary_full).text = addressName

        findViewById<View>(R.id.add_address_selected).setOnClickListener {
            AutocompleteSearchActivity.start(this, AutocompleteRepositoryType.ADDRESSES)
        }

        lifecycle.addObserver(viewModel)

        // After a configuration change, a loggedIn value that is already true is redelivered to
        // this new observer and would submit the address a second time. This flag swallows just
        // that first emission. For example, after rotating while logged in, savedInstanceState is
        // non-null and loggedIn is true, so the first callback sees redelivered true and does
        // nothing, and later emissions run normally.
        var skipRedelivery = savedInstanceState != null && viewModel.loggedIn.value == true
        viewModel.loggedIn.observe(this) { isAuthenticated ->
            val redelivered = skipRedelivery
            skipRedelivery = false
            if (isAuthenticated && !redelivered) {
                val candidateId = candidateId
                if (candidateId != null) {
                    val nickname =
                        findViewById<AppCompatEditText>(R.id.address_details_nickname).text.toString()
                    val deliveryInstructions =
                        findViewById<AppCompatEditText>(R.id.add_address_delivery_instructions).text.toString()
                    val addressInfo =
                        findViewById<AppCompatEditText>(R.id.address_details_info).text.toString()

                    viewModel.addAddress(
                        AuthenticationToken(sessionStore.getAccessToken()),
                        candidateId,
                        nickname,
                        deliveryInstructions,
                        addressInfo
                    )
                }
            }
        }

        viewModel.validationErrors.observe(this) { errors ->
            for (error in errors) {
                // Each error is matched by field name against the AddressField constants; errors
                // for any other field are ignored.
                when (error.fieldId) {
                    AddressError.AddressField.nickname.name -> findViewById<TextInputLayout>(
                        R.id.add_address_nickname_layout
                    ).error = error.errorMessage
                    AddressError.AddressField.notes.name -> findViewById<TextInputLayout>(
                        R.id.add_address_delivery_instructions_layout
                    ).error = error.errorMessage
                    // This goes to the same layout that onCreate hides when
                    // INTERNATIONAL_ADDRESSES is off.
                    AddressError.AddressField.additionalAddressDetail.name -> findViewById<TextInputLayout>(
                        R.id.add_address_details_info
                    ).error = error.errorMessage
                }
            }
        }

        findViewById<Button>(R.id.add_address_update).setOnClickListener {
            // Nothing is submitted here. The positive action starts reauthentication through
            // ReauthenticateClickListener, and the submit happens when a login result or a
            // loggedIn change arrives.
            hideKeyboard()
            AlertDialog.Builder(this)
                .setMessage(R.string.elevated_authorization_message)
                .setPositiveButton(R.string.elevated_authorization_positive_action,
                    ReauthenticateClickListener(this)
                )
                .setNegativeButton(R.string.dialog_cancel, null)
                .show()
        }

        viewModel.addressResult.observe(this) { addedResult ->
            when (addedResult) {
                is State.Loading -> {
                }
                is State.Error -> {
                    // Shows the error text with just an OK button and stays on the screen, so the
                    // user can change the fields and try again.
                    AlertDialog.Builder(this)
                        .setMessage(addedResult.error)
                        .setPositiveButton(R.string.dialog_message_button_ok, null)
                        .show()
                }
                is State.Idle -> {
                }
                is State.Success -> {
                    val newAddress = addedResult.data
                    val data = Intent()
                    data.putExtra("_address_added", newAddress)
                    // RESULT_OK with "_address_added" is what a caller that used start receives
                    // under request code 10; finish closes the screen right after.
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated with LokaliseMenuInflater instead of the activity's menuInflater;
        // returning true shows it.
        val inflater = LokaliseMenuInflater(this)
        inflater.inflate(R.menu.add_address_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Close finishes without setting a result, so the caller gets the default
            // RESULT_CANCELED.
            R.id.menu_close -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The cast expects a HomeSubComponent; any other component throws ClassCastException before
     * the injected fields are set.
     */
    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }
}
