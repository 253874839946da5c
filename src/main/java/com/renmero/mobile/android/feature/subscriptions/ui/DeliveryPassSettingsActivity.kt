/*
 * Shows the delivery pass settings screen and sends the user into an address flow from it. The
 * view model's resource state is observed and drawn through renderState: content fills the card,
 * banner and action button, and failures show an error state whose button calls loadData again. A
 * tap on the action button can ask the view model for an address form type. Those events are
 * collected while the activity is started, and each known type opens its own address screen
 * through the injected Navigator. An autocomplete result that comes back in onActivityResult is
 * passed on to the add-address params, and data is reloaded on every resume.
 */
package com.renmero.mobile.android.feature.subscriptions.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.extensions.hide
import app.extensions.show
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView.Companion.showTitle
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.subscriptions.R
import com.renmero.mobile.android.feature.subscriptions.databinding.ActivityDeliveryPassSettingsBinding
import com.renmero.mobile.android.feature.subscriptions.domain.GetAddressFormTypeUseCase
import com.renmero.mobile.android.feature.subscriptions.model.CardDetails
import com.renmero.mobile.android.lib.address.navigation.AddAddressParams
import com.renmero.mobile.android.lib.address.navigation.AutocompleteAddressParams
import com.renmero.mobile.android.lib.address.navigation.MapAddressNavigationParams
import com.renmero.mobile.android.lib.address.navigation.PostalCodeLookupAddressParams
import com.renmero.mobile.android.lib.address.navigation.UniversalAddressParams
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeliveryPassSettingsActivity : Hilt_DeliveryPassSettingsActivity(), PageViewEventProvider {

    /**
     * Set in onCreate before the observers are registered, so every callback that touches views
     * finds it initialised.
     */
    private lateinit var binding: ActivityDeliveryPassSettingsBinding

    @Inject
    lateinit var navigator: Navigator

    private val viewModel by viewModels<DeliveryPassSettingsViewModel>()

    /**
     * Read only when the action button is clicked, so the branch follows the value at click time,
     * not at setup time.
     */
    private var hasIssue = false

    /**
     * Either label choice gives a button that calls loadData; showRetryButton only changes its
     * text. Loading and content are hidden so that only the error view is visible.
     */
    private fun showErrorState(errorMessage: String, showRetryButton: Boolean) {
        val errorStateActionMessage =
            if (showRetryButton) R.string.ui_basics_error_state_primary_option else R.string.ui_basics_error_state_secondary_option
        binding.emptyState.showTitle(
            title = errorMessage,
            primaryButtonTextRes = errorStateActionMessage,
        ) {
            viewModel.loadData()
        }
        binding.loading.hide()
        binding.emptyState.show()
        binding.content.hide()
    }

    private fun setupActionButton(text: String?) {
        // The text argument is used only on the branch where hasIssue is false.
        val actionButtonClickListener = View.OnClickListener {
            if (hasIssue) {
                viewModel.retrieveAddressFormType()
            } else {
                openFreshUrl(text)
            }
        }
        binding.button.setClickListener(actionButtonClickListener)
        binding.button.text = resources.getString(R.string.subscriptions_update_address_confirmation_action)
    }

    private fun bindSubscribedCard(cardDetails: CardDetails, @DrawableRes addressDrawable: Int) {
        with(binding.card) {
            show()
            setTitle(cardDetails.planLengthAndChargeMessage)
            setSubtitle(cardDetails.benefitDescription)
            // A null or empty plan description hides the recurring charge row instead of showing
            // it blank.
            if (cardDetails.planDescription.isNullOrEmpty()) {
                binding.subscribedDeliveryPassRecurringCharge.hide()
            } else {
                setRecurringPaymentText(cardDetails.planDescription)
                binding.subscribedDeliveryPassRecurringCharge.show()
            }
            setIcon(addressDrawable)
        }
    }

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(
        PageId.DELIVERY_PASS_SETTINGS,
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 85 is handled; a result needs RESULT_OK and the
            // "_autocomplete_result" extra before it is read.
            85 -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("_autocomplete_result")) {
                    // The unchecked cast throws if the extra is not an AutoCompleteResult.
                    val result = data.getSerializableExtra("_autocomplete_result") as AutoCompleteResult
                    // The chosen suggestion's name and id seed the regular add-address flow; the
                    // last argument is passed as null.
                    navigator.navigate(AddAddressParams.Regular(this, result.name, result.id, null))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then set as the content view, so the root takes the
        // activity's window.
        binding = ActivityDeliveryPassSettingsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.subscriptions_update_address_title), true, null)

        viewModel.resourceState.observe(
            this,
            {
                binding.renderState(
                    resource = it,
                    isAddressSearchEnabled = null,
                    content = {
                        setupActionButton(
                            virtualPassDetails.let {
                                hasIssue = true
                                it.addressUpdateWebUrl
                            },
                        )
                        if (virtualPassDetails.actionBanner != null) {
                            binding.banner.setMessage(virtualPassDetails.actionBanner)
                            binding.banner.type = AlertBanner.Type.PRIMARY
                            binding.banner.show()
                        } else {
                            binding.banner.hide()
                        }
                        bindSubscribedCard(
                            cardDetails = virtualPassDetails.cardDetails,
                            addressDrawable = R.drawable.ic_delivery_pass,
                        )
                    },
                    finishScreen = ::finish,
                    showErrorState = ::showErrorState,
                )
            },
        )

        // repeatOnLifecycle stops collecting below STARTED and starts again on return, so
        // navigation is never started while the activity is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addressFormTypeEvents.collect {
                    // getContentIfNotHandled may return null; that case is ignored, so an event
                    // that gives no content causes no navigation.
                    when (it.getContentIfNotHandled()) {
                        GetAddressFormTypeUseCase.AddressFormType.AutoCompleteAddress -> {
                            navigator.navigate(AutocompleteAddressParams(this@DeliveryPassSettingsActivity))
                        }

                        GetAddressFormTypeUseCase.AddressFormType.LookupAddress -> {
                            navigator.navigate(PostalCodeLookupAddressParams(this@DeliveryPassSettingsActivity))
                        }

                        GetAddressFormTypeUseCase.AddressFormType.UniversalAddress -> {
                            navigator.navigate(UniversalAddressParams(this@DeliveryPassSettingsActivity))
                        }

                        GetAddressFormTypeUseCase.AddressFormType.MapAdress -> {
                            navigator.navigate(MapAddressNavigationParams(this@DeliveryPassSettingsActivity))
                        }

                        null -> Unit
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A reload is skipped while a load is still running, so a quick pause and resume does not
        // start a second request.
        if (viewModel.resourceState.value != Resource.Loading) {
            viewModel.loadData()
        }
    }
}
