/*
 * Shows one delivery address candidate for confirmation, lets the user name it and add
 * instructions, saves it through the view model and returns it to the caller. start packs the
 * candidate into intent extras. The activity reads them back through the args class and passes
 * them to the composable screen. The activity and the screen resolve the same activity-scoped view
 * model, so the state the screen draws and the save the activity launches use one instance. When
 * the view model emits a saved event, the activity sets an OK result carrying the saved address
 * and finishes.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.submittableForm
import com.renmero.mobile.android.feature.address.book.domain.model.AddressCandidate
import kotlinx.coroutines.launch
import androidx.navigation.navArgs
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@AndroidEntryPoint
class UniversalAddressConfirmationActivity :
    Hilt_UniversalAddressConfirmationActivity(),
    PageViewEventProvider {

    /**
     * The extra keys written here must match the names
     * UniversalAddressConfirmationActivityArgs.fromBundle reads, since args is built from these
     * extras; a key left out makes that lookup throw.
     */
    companion object {
        /** The candidate's confirmation, whose saved address comes back to [activity] under request code 180. */
        fun start(activity: Activity, candidate: AddressCandidate) = activity.startActivityForResult(
            Intent(activity, UniversalAddressConfirmationActivity::class.java)
                .putExtras(bundleOf("candidateId" to candidate.id, "candidateName" to candidate.name, "candidateAdditionalInfo" to candidate.additionalInfo)),
            180
        )
    }

    /**
     * This is resolved through the activity's ViewModelStore, so it is the same instance that the
     * screen's default viewModel() argument returns; its events drive finishing and its state
     * drives the screen.
     */
    private val viewModel: UniversalAddressConfirmationViewModel by viewModels()

    /**
     * This is built lazily from the intent extras on first access; a missing or null extra fails
     * at that point with IllegalArgumentException.
     */
    private val args by navArgs<UniversalAddressConfirmationActivityArgs>()

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(PageId.CONFIRM_ADDRESS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SaltTheme {
                // Back and edit both call onBackPressed, so editing leaves this screen the same
                // way as back, with no result set here. onSubmit builds the address from the
                // candidate extras plus the two form values. Both field ids must be keys of the
                // submitted map, or the !! throws. The save runs in lifecycleScope, so it is
                // cancelled if the activity is destroyed first.
                UniversalAddressConfirmationScreen(
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    address = args.candidateName,
                    subtitle = args.candidateAdditionalInfo,
                    onEditClick = { onBackPressedDispatcher.onBackPressed() },
                    onSubmit = { fields ->
                        val address = DeliveryAddress(
                            addressId = AddressReference(args.candidateId),
                            fullAddress = args.candidateName,
                            addressName = fields["address_name_field"]!!,
                            additionalInformation = args.candidateAdditionalInfo,
                            deliveryInstructions = fields["address_instructions_field"]!!
                        )
                        val fullAddress = args.candidateName
                        lifecycleScope.launch { viewModel.saveAddress(address, fullAddress) }
                    }
                )
            }
        }

        // Only AddressSuccessfullySaved is handled. setResult must run before finish so that the
        // caller's onActivityResult for request code 180 receives the saved address under the
        // _address_result key.
        viewModel.events.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is UniversalAddressConfirmationEvent.AddressSuccessfullySaved -> {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("_address_result", event.deliveryAddress)
                        )
                        finish()
                    }
                }
            }
        )
    }
}

/**
 * Chooses between a loading screen and the confirmation content from the view model's state, and
 * overlays an error dialog whenever state.showOnDialog is non-null.
 */
@Composable
internal fun UniversalAddressConfirmationScreen(
    onBackClick: () -> Unit,
    address: String,
    subtitle: String?,
    onEditClick: () -> Unit,
    onSubmit: (Map<String, String>) -> Unit,
    viewModel: UniversalAddressConfirmationViewModel = viewModel(),
) {
    val state = viewModel.state.value

    // The dialog comes after the loading/content branch in the same content slot, so it appears
    // over either one; dismissing it and tapping OK both clear the message through
    // onClearDialogError.
    Scaffold(
        topBar = {
            AppBar(
                collapsible = false,
                title = stringResource(id = R.string.screen_delivery_address_confirmation_header),
                onBackClick = onBackClick,
            )
        },
        content = {
            if (state.loading) {
                // While loading, the content and its form are not composed at all.
                AnnouncingLoadingScreen()
            } else {
                UniversalAddressConfirmationContent(
                    address = address,
                    subtitle = subtitle,
                    fields = state.fields,
                    sectionTitle = stringResource(id = R.string.screen_delivery_address_confirmation_address_section_header),
                    onEditClick = onEditClick,
                    onSubmit = onSubmit,
                )
            }

            state.showOnDialog?.let { errorMessage ->
                AlertDialog(
                    text = { Text(text = errorMessage, color = colorResource(id = R.color.iconDestructive)) },
                    onDismissRequest = { viewModel.onClearDialogError() },
                    confirmButton = {
                        OutlinedButton(
                            onClick = { viewModel.onClearDialogError() },
                            border = null,
                        ) {
                            Text(text = stringResource(id = R.string.common_ok), color = colorResource(id = R.color.linkPrimary))
                        }
                    },
                )
            }
        },
    )
}

/**
 * onValueChange finds the field state by id with first, which throws if no field has that id.
 * onSubmit validates every field before checking for errors, so all errors show at once; with two
 * fields and one failing, the caller's onSubmit is not called. Values go out as a map from field
 * id to value.
 */
@Composable
private fun UniversalAddressConfirmationContent(
    address: String,
    subtitle: String?,
    fields: List<FieldState>,
    sectionTitle: String,
    onEditClick: () -> Unit,
    onSubmit: (Map<String, String>) -> Unit,
) {
    // The rows are, in order, the section title, the address lines, the edit button, then the form and its submit.
    val listState = rememberLazyListState()
    // This is read here because stringResource needs a composable context, and the LazyColumn
    // builder lambda below is not composable.
    val submitText = stringResource(R.string.address_shared_confirm_address_button)
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding =
            PaddingValues(
                horizontal = dimensionResource(id = R.dimen.gridMargin),
                vertical = dimensionResource(id = R.dimen.nudgeLarge),
            ),
    ) {
        item {
            Text(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.nudgeLarge)),
                text = sectionTitle,
                style = SaltTypography.subtitle,
            )
        }

        // The subtitle is dropped when null or empty. For example, subtitle "" gives one row (the
        // address), while subtitle "x" gives two rows, address then "x".
        listOfNotNull(address, subtitle?.takeIf { it.isNotEmpty() }).forEach { field ->
            item {
                Text(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.nudge)),
                    text = field,
                    style = SaltTypography.subtitle,
                )
            }
        }

        item {
            // The edit button calls onEditClick, which the activity wires to back navigation.
            SaltButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen.nudgeLarge)),
                text = stringResource(R.string.universal_address_confirmation_edit_address),
                type = SaltButtonType.PrimaryLight,
                onClick = onEditClick,
            )
        }

        // The name is required; the address is saved only when no field has an error.
        submittableForm(
            fieldsStates = fields,
            submitButtonText = submitText,
            onValueChange = { id, value -> fields.first { it.field.id == id }.updateValue(value) },
            onSubmit = { states ->
                states.forEach { it.validate() }
                if (states.none { it.hasError() }) onSubmit(states.associate { it.field.id to it.getValue() })
            },
            onAction = null,
            listState = listState,
        )
    }
}
