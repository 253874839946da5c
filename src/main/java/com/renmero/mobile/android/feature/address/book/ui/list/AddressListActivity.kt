/*
 * Shows the saved addresses and sends the user to the details, search and add screens, reloading
 * the list when those screens report success. onCreate wires the Epoxy controller and the add
 * button, then observes two streams from the view model: state, which switches between the loading
 * view, the list and the error banner, and one-shot events, which start the other screens.
 * onActivityResult tells three flows apart by request code. A details result reloads and shows a
 * snackbar, a lookup result opens AddAddressActivity with the chosen name and id, and an add
 * result reloads.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.morrisons.atm.mobile.android.R
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.addressbook.list.ui.AddressClickHandler
import app.addressbook.list.ui.AddressListClickListener
import app.addressbook.list.ui.AddressListEvent
import app.addressbook.list.ui.AddressListState
import app.addressbook.list.ui.AddressListViewModel
import app.di.AppComponent
import app.activity.web.SnackbarBuilder
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import app.di.ViewModelFactory
import app.address.details.AddressActionType
import com.renmero.mobile.android.feature.address.book.ui.details.AddressDetailsActivity
import com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressActivity
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity
import app.common.viewmodel.EventObserver
import javax.inject.Inject

class AddressListActivity : BaseActivity() {
    /**
     * Unlike the details screen, the list view model needs no arguments, so the injected factory
     * goes straight to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddressListViewModel>

    /**
     * Assigned in onCreate before the state observer is registered, because that observer calls
     * setData on it.
     */
    lateinit var controller: AddressListEpoxyController

    lateinit var viewModel: AddressListViewModel

    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.ADDRESS_BOOK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)

        setupToolbar(this, getString(R.string.address_book_activity_title), true)

        // AddressListEpoxyController takes Callbacks, so AddressClickHandler receives each tapped
        // address.
        controller = AddressListEpoxyController(AddressClickHandler(this))
        findViewById<EpoxyRecyclerView>(R.id.address_recycler_view).setController(controller)

        findViewById<FloatingActionButton>(R.id.fab_add_address).setOnClickListener(
            AddressListClickListener(this)
        )

        viewModel = ViewModelProvider(this, viewModelFactory).get(AddressListViewModel::class.java)
        // Exactly one of the three views is visible for Loading, Success or Failed, and a state of
        // any other type hides all three.
        viewModel.state.observe(
            this,
            Observer { state ->
                findViewById<LoadingStateView>(R.id.loading_indicator).visibility =
                    if (state is AddressListState.Loading) View.VISIBLE else View.GONE

                findViewById<EpoxyRecyclerView>(R.id.address_recycler_view).visibility =
                    if (state is AddressListState.Success) View.VISIBLE else View.GONE

                findViewById<AlertBanner>(R.id.error_banner).visibility =
                    if (state is AddressListState.Failed) View.VISIBLE else View.GONE

                // setData runs only on Success, so a hidden list keeps its last addresses.
                if (state is AddressListState.Success) {
                    controller.setData(state.addresses)
                }
            }
        )

        // The details screen is started for result under ADDRESS_CHANGE_REQUEST_CODE so that its
        // outcome comes back to onActivityResult and triggers a reload.
        viewModel.events.observe(
            this,
            EventObserver(
                onEventUnhandledContent = { event ->
                    when (event) {
                        is AddressListEvent.ShowAddressDetail ->
                            startActivityForResult(
                                AddressDetailsActivity.newInstance(this, event.address),
                                ADDRESS_CHANGE_REQUEST_CODE
                            )
                        is AddressListEvent.AddAddressRequested ->
                            AutocompleteSearchActivity.start(this, AutocompleteRepositoryType.ADDRESSES)
                        is AddressListEvent.NoOpEvent -> {
                            // NoOpEvent is the branch that shows the address-limit toast instead
                            // of opening the search screen.
                            Toast.makeText(
                                this@AddressListActivity,
                                R.string.delivery_address_maximum_address_limit_reached,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on, so a cancelled details screen leaves the list as it is.
        if (requestCode == ADDRESS_CHANGE_REQUEST_CODE && resultCode == RESULT_OK) {
            // The reload runs even when data is null, but the snackbar needs the result intent.
            viewModel.loadAddresses()
            data?.let {
                // The cast is to a nullable type, so a result without the extra reaches the null
                // branch and is not cast to a non-null type.
                val stringId = when (it.getSerializableExtra(AddressDetailsActivity.KEY_ACTION_TYPE) as AddressActionType?) {
                    AddressActionType.EDIT -> R.string.address_book_address_details_edit_success
                    AddressActionType.DELETE -> R.string.address_book_address_details_delete_success
                    null -> -1
                }
                SnackbarBuilder(this).apply {
                    setText(stringId)
                    show()
                }
            }
        }
        if(requestCode == LOOKUP_ADDRESS_ADD_REQUEST_CODE && resultCode == RESULT_OK) {
            data?.let {
                // A lookup result without this extra starts nothing.
                if(it.hasExtra("_autocomplete_result")) {
                    // A value of any other type under this key would throw ClassCastException
                    // here.
                    val item = data.getSerializableExtra("_autocomplete_result") as AutoCompleteResult
                    val fullName = item.name
                    val candidateId = item.id
                    val intent = Intent(this, AddAddressActivity::class.java)
                    intent.putExtra("_address_name", fullName)
                    intent.putExtra("_candidate_id", candidateId)
                    // Started with ADD_ADDRESS_REQUEST_CODE so that its success reaches the last
                    // branch below and reloads the list.
                    startActivityForResult(intent, ADD_ADDRESS_REQUEST_CODE)
                }
            }
        }
        if (requestCode == ADD_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.loadAddresses()
        }
    }

    companion object {
        /**
         * The three codes differ, so each result matches at most one of the separate if blocks in
         * onActivityResult.
         */
        private const val ADDRESS_CHANGE_REQUEST_CODE = 121
        private const val ADD_ADDRESS_REQUEST_CODE = 10
        private const val LOOKUP_ADDRESS_ADD_REQUEST_CODE = 85
    }
}
