/*
 * Hosts a search screen where typed text goes to AutocompleteSearchViewModel, matches are listed,
 * and tapping one starts a deliverability check. The view model's single viewState LiveData drives
 * all rendering. Each change redraws the results, the error panel and the toolbar title. A
 * deliverable selection finishes the screen with RESULT_OK. The repository type must arrive in the
 * launching intent, as start puts it, because the view model cannot be built without it. Back
 * presses and the toolbar's up button both go through onActivityFinished before closing.
 */
package com.renmero.mobile.android.feature.address.search.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.address.R
import com.renmero.mobile.android.feature.address.databinding.AutocompleteSearchActivityBinding
import com.renmero.mobile.android.feature.address.search.data.AutocompleteRepositoryFactory
import com.renmero.mobile.android.feature.address.search.domain.model.AutocompleteSearchViewState
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutocompleteSearchActivity :
    Hilt_AutocompleteSearchActivity(),
    PageViewEventProvider {

    @Inject
    lateinit var viewModelFactory: AutocompleteViewModelFactory

    @Inject
    lateinit var autoCompleteSearchAdapter: AutoCompleteSearchAdapter

    @Inject
    lateinit var repositoryFactory: AutocompleteRepositoryFactory

    // Repository type passed in the launching intent's extras
    private val repositoryType: AutocompleteRepositoryType by lazy {
        // The first read happens when viewModel is first built, which onCreate forces at the
        // observe call. A launch without the extra, or with another type under the key, therefore
        // fails there with IllegalArgumentException.
        val value = intent.extras?.get(REPOSITORY_TYPE_KEY)
        when (value) {
            is AutocompleteRepositoryType -> value
            null -> throw IllegalArgumentException("Key \"$REPOSITORY_TYPE_KEY\" was not found")
            else -> throw IllegalArgumentException(
                "Key \"$REPOSITORY_TYPE_KEY\" was found with a value of a different type: \"$REPOSITORY_TYPE_KEY\" = $value"
            )
        }
    }

    /**
     * Built straight from the factory on first access, so each activity instance gets a new view
     * model.
     */
    private val viewModel: AutocompleteSearchViewModel by lazy { viewModelFactory.create(repositoryType) }

    override fun providePageViewEvent(): PageViewEvent {
        return PageViewEvent(PageId.LOOKUP_ADDRESS)
    }

    private lateinit var binding: AutocompleteSearchActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AutocompleteSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.searchLookUpToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Selection analytics are sent first; the deliverability outcome comes back later through
        // renderViewState as selectedAddress.
        autoCompleteSearchAdapter.itemClickListener = { addressSearchData ->
            viewModel.trackAddressSelection(addressSearchData)
            viewModel.getAddressDeliverability(addressSearchData)
        }

        binding.recyclerView.setAdapter(autoCompleteSearchAdapter)

        binding.etSearchField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.searchTermSubject.onNext(charSequence.toString())
                // Shown on any change, even one that empties the field; the clear button's handler
                // hides it again afterwards.
                binding.searchEntryClearButton.isVisible = true
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })

        // event is null for plain IME actions, hence the safe call; once keyCode matched, event is
        // non-null for the action check.
        binding.etSearchField.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER) &&
                        (event.action == KeyEvent.ACTION_DOWN)
                    )
            ) {
                viewModel.onSearchAction()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.etSearchField.requestFocus()

        binding.searchEntryClearButton.setOnClickListener {
            with(binding) {
                // setText fires onTextChanged, which re-shows the clear button and sends an empty
                // term, so the hide below must come after it.
                etSearchField.setText("")
                searchEntryClearButton.isVisible = false
                emptyOrErrorState.isVisible = false
            }
            // Only the results are reset; selectedAddress in the state keeps its value.
            viewModel.onClearAddresses()
        }

        // Replaces the default back behavior so abandonment analytics run before finish. A
        // successful selection calls finish directly, so it sends no abandonment event.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onActivityFinished()
                    finish()
                }
            }
        )
        viewModel.viewState.observe(this) {
            renderViewState(it)
        }
    }

    private fun renderViewState(viewState: AutocompleteSearchViewState) {
        val searchResults = viewState.searchResults
        @Suppress("UNCHECKED_CAST")
        autoCompleteSearchAdapter.results = (searchResults as? Resource.Success<List<AutoCompleteResult>>)?.data.orEmpty()
        autoCompleteSearchAdapter.notifyDataSetChanged()
        // The panel is visible only for an Error, and only then is its title set.
        binding.emptyOrErrorState.isVisible = searchResults is Resource.Error<*>
        if (searchResults is Resource.Error<*>) {
            binding.emptyOrErrorState.setTitle(getString(R.string.error_general))
        }
        // searchHint holds the title chosen in the view model's init, either the address or the
        // zip-code string.
        supportActionBar?.title = viewState.searchHint
        // The chosen address goes back to the caller as the result; an undeliverable one is shown.
        when (val selectedAddress = viewState.selectedAddress) {
            is Resource.Success<*> -> (selectedAddress.data as Event<*>).getContentIfNotHandled()?.let {
                // Only content returned by getContentIfNotHandled is acted on; it is the
                // AutoCompleteResult built in getAddressDeliverability.
                setResult(Activity.RESULT_OK, Intent().putExtra(AUTOCOMPLETE_RESULT_KEY, it as AutoCompleteResult))
                finish()
            }
            is Resource.Error<*> -> (selectedAddress.error as Event<*>).getContentIfNotHandled()?.let {
                // The content is the message string the view model put in the Error: either the
                // no-delivery text or the general error.
                Toast.makeText(this, it as String, Toast.LENGTH_LONG).show()
            }
            else -> Unit
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is routed through the back dispatcher so it takes the same path as the system
            // back button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val REPOSITORY_TYPE_KEY = "_repository_type"
        private const val AUTOCOMPLETE_RESULT_KEY = "_autocomplete_result"
        private const val REQUEST_CODE = 85

        /**
         * Requires an Activity because the screen is started for a result with REQUEST_CODE; the
         * enum goes into the extras that repositoryType reads.
         */
        fun start(context: Activity, repository: AutocompleteRepositoryType) {
            context.startActivityForResult(
                Intent(context, AutocompleteSearchActivity::class.java)
                    .putExtra(REPOSITORY_TYPE_KEY, repository),
                REQUEST_CODE
            )
        }
    }
}
