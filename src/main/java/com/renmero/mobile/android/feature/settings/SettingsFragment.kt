/*
 * Hosts the settings list and routes everything it triggers. Fields are injected in onAttach.
 * onActivityCreated then attaches the Epoxy controller, forwards row clicks to
 * AccountSettingsViewModel and observes three streams: state redraws the rows, navEvent navigates
 * or starts activities, and logoutResult drives the loading dialog, the retry prompt and the
 * routing after logout. Activities started for a result report back through onActivityResult,
 * keyed by the companion request codes. As a SessionSource it reports one MORE page view.
 */
package com.renmero.mobile.android.feature.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.loyalty.ui.LoyaltyPointsActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.staticcontent.ui.list.CustomerInformationListActivity
import com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorActivity
import app.accountsettings.AccountSettingsViewModel
import app.accountsettings.SettingsEvent
import app.accountsettings.SettingsState.SettingsNavEvent
import app.accountsettings.SettingsItemId
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.auth.ui.SsoLoginLauncher
import app.auth.ui.AuthStatusViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.EventObserver
import app.common.viewmodel.State
import app.di.MainSubComponent
import app.di.ViewModelFactory
import app.analytics.events.SessionSource
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.loading.dialog.LoadingDialogFragment
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings.*

class SettingsFragment : Fragment(), SessionSource {

    @Inject
    lateinit var loginLauncher: SsoLoginLauncher

    // This is a second injected SsoLoginLauncher, and it is used only to start registration.
    @Inject
    lateinit var authenticationLauncher: SsoLoginLauncher

    @Inject
    lateinit var features: FeatureChecker

    @Inject
    lateinit var controller: SettingsEpoxyController

    @Inject
    lateinit var authenticationViewModelFactory: ViewModelFactory<AuthStatusViewModel>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AccountSettingsViewModel>
    // The delegate creates the view model on first access, so viewModelFactory must already be
    // injected; onAttach guarantees that before any observer touches viewModel.
    val viewModel by viewModels<AccountSettingsViewModel> { viewModelFactory }

    // These codes only need to be distinct from each other, so onActivityResult can tell which
    // launched screen returned.
    companion object {
        private const val LOGIN_REQUEST = 60
        private const val REGISTRATION_REQUEST = 80
        private const val SELECT_STORE_REQUEST = 130
    }

    // This is a Fragment extension declared inside the class, so only this class can call it. It
    // does nothing while the fragment is being removed or the activity is finishing. The tag
    // LoadingDialog is what the Error and Success branches look up to dismiss it.
    fun Fragment.showLoadingDialog() {
        if (!isRemoving && activity?.isFinishing == false) {
            val message = getString(R.string.home_logout_message)
            val loadingDialog = LoadingDialogFragment().apply {
                arguments = bundleOf(
                    "ARG_TITLE" to null,
                    "ARG_MESSAGE" to message
                )
            }
            loadingDialog.show(childFragmentManager, "LoadingDialog")
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so every lateinit field is set before any later
        // lifecycle callback reads it.
        MainSubComponent.fromFragment(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.setController(controller)

        // A click reaches the view model as ListItemClickedEvent. The view model then answers
        // through navEvent, which is handled below.
        controller.callbacks = object : SettingsEpoxyController.Callbacks {
            override fun onItemAction(id: SettingsItemId) {
                viewModel.onEvent(SettingsEvent.ListItemClickedEvent(id))
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each state
        // hands the controller the full item list, which rebuilds every model.
        viewModel.state.observe(viewLifecycleOwner) {
            controller.setData(it.items)
        }

        // Destinations in the nav graph use ActionOnlyNavDirections. Other destinations start
        // activities directly, with or without a request code.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                SettingsNavEvent.AccountSettingsNavEvent -> {
                    findNavController()
                        .navigate(
                            ActionOnlyNavDirections(
                                R.id.action_settings_to_accountSettings
                            )
                        )
                }

                SettingsNavEvent.OrdersNavEvent -> {
                    findNavController()
                        .navigate(
                            ActionOnlyNavDirections(
                                R.id.action_settings_to_orders
                            )
                        )
                }

                SettingsNavEvent.FeatureFlagsNavEvent -> {
                    findNavController()
                        .navigate(
                            ActionOnlyNavDirections(
                                R.id.action_settings_to_featureFlags
                            )
                        )
                }
                SettingsNavEvent.SelectStoreNavEvent -> {
                    val intent = Intent(context, StoreSelectorActivity::class.java)
                        .apply {
                            putExtra("EXTRA_USE_BACK_NAVIGATION", true)
                        }
                    // The chosen store comes back in onActivityResult under SELECT_STORE_REQUEST.
                    startActivityForResult(intent, SELECT_STORE_REQUEST)
                }
                // For both login and registration, a RESULT_OK in onActivityResult sends the user
                // home.
                SettingsNavEvent.LoginNavEvent -> loginLauncher.startLoginForResult(this, LOGIN_REQUEST)
                SettingsNavEvent.RegisterNavEvent -> authenticationLauncher.startRegistrationForResult(
                    this,
                    REGISTRATION_REQUEST
                )
                // Logout is not started here. It is started only if the user confirms in the
                // dialog.
                SettingsNavEvent.LogoutNavEvent -> showLogoutDialog(R.string.settings_logout_question)
                SettingsNavEvent.DeveloperOptionsNavEvent -> {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_settings_to_developerOptions))
                }
                // No result is expected from this activity or from the customer information
                // activity.
                SettingsNavEvent.LoyaltyNavEvent -> requireContext().run {
                    startActivity(Intent(this, LoyaltyPointsActivity::class.java))
                }
                SettingsNavEvent.CustomerInformationNavEvent -> requireActivity().run {
                    startActivity(Intent(this, CustomerInformationListActivity::class.java))
                }
            }
        })

        viewModel.logoutResult.observe(
            viewLifecycleOwner,
            Observer<Event<State<Unit>>?> { event ->
                event?.consume()?.also {
                    when (it) {
                        is State.Loading -> {
                            showLoadingDialog()
                        }
                        is State.Error -> {
                            // On failure the loading dialog is closed and the confirmation is
                            // shown again with retry wording. Confirming sends the same event
                            // again.
                            val dialog = childFragmentManager
                                .findFragmentByTag("LoadingDialog") as LoadingDialogFragment?
                            dialog?.dismissAllowingStateLoss()
                            showLogoutDialog(R.string.settings_logout_retry_question)
                        }
                        is State.Success -> {
                            val dialog = childFragmentManager
                                .findFragmentByTag("LoadingDialog") as LoadingDialogFragment?
                            dialog?.dismissAllowingStateLoss()

                            // The view model is taken from the activity's ViewModelStore, so the
                            // refresh reaches the instance shared with other screens of that
                            // activity.
                            ViewModelProvider(
                                requireActivity(),
                                authenticationViewModelFactory
                            ).get(AuthStatusViewModel::class.java).refreshAuthStatus()
                            // After logout the user goes to the store selector when the
                            // STORE_SELECTOR flag is on; otherwise MainActivity is started at
                            // home.
                            if (features.isFeatureEnabled(FeatureFlag.STORE_SELECTOR)) {
                                findNavController()
                                    .navigate(ActionOnlyNavDirections(R.id.action_global_storeSelector))
                            } else {
                                MainActivity.start(requireActivity(), R.id.home)
                            }
                        }
                        is State.Idle -> Unit
                    }
                }
            }
        )
    }

    // Only RESULT_OK results are acted on, so a cancelled screen leaves settings unchanged.
    // Unknown request codes still reach super.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LOGIN_REQUEST, REGISTRATION_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    findNavController().navigate(R.id.home)
                }
            }
            SELECT_STORE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A result without RETURN_STORE_ID is ignored.
                    data?.getStringExtra("RETURN_STORE_ID")?.let { viewModel.updateStoreId(it) }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // The positive button sends DismissedEvent to the view model, and the negative button only
    // closes the dialog. The same dialog serves both the first question and the retry.
    fun showLogoutDialog(@StringRes messageResId: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(R.string.settings_logout_question_yes) { _, _ ->
                viewModel.onEvent(SettingsEvent.DismissedEvent)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases loginLauncher's subscriptions when the fragment is destroyed.
        loginLauncher.disposables.dispose()
    }

    // The observable emits a single MORE page view and then completes.
    override fun observeEvents(): Observable<PageViewEvent> =
        Observable.just(
            PageViewEvent(pageId = PageId.MORE)
        )

    override fun setSessionId(pageViewId: UUID) {
    }
}
