/*
 * Builds the payment-check screen as an Epoxy list from one PaymentChecksDetails value. Each build
 * shows one of three layouts: an empty or error state, a selectable list of redeemable checks, or
 * an explanation of checks that cannot be redeemed yet. buildModels picks the layout, and each
 * show method adds its models in display order, with spacers between sections. Text comes from
 * PaymentChecksPresentationMapper and Resources, and every click goes through the nullable
 * callbacks field, so clicks do nothing while it is unset. The controller keeps no selection of
 * its own: which row looks selected follows details.selectedCheck on each build.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks

import android.content.res.Resources
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.ui.SpaceModel_
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonViewModel_
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateViewModel_
import com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder
import com.renmero.mobile.android.core.util.epoxy.TypedEpoxyControllerWithSpacings
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentChecksDetails
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import com.renmero.mobile.core.basket.domain.model.UserOwnedChecks
import javax.inject.Inject

internal class PaymentChecksController @Inject constructor(
    private val mapper: PaymentChecksPresentationMapper,
    private val resources: Resources,
    spacingsHolder: RecyclerViewSpacingsHolder
) : TypedEpoxyControllerWithSpacings<PaymentChecksDetails>(spacingsHolder) {

    /**
     * The click lambdas read this field when a click happens, not at build time, so replacing it
     * also affects rows already on screen.
     */
    var callbacks: Callbacks? = null

    /**
     * Shown both when the details carry no checks at all and when both check lists are empty; its
     * button uses the back callback.
     */
    private fun showEmptyView() = add(EmptyOrErrorStateViewModel_().apply {
        id("emptyMessage")
        setTitleRes(R.string.paymentChecks_emptyOrError_title)
        setButtonText(R.string.paymentChecks_emptyOrError_button)

        // Gives the empty state the top padding that the spacings holder applies to the list.
        setExistingTopMargin(this@PaymentChecksController.spacingsHolder.paddingTop)

        setButtonClickListener { _ -> this@PaymentChecksController.callbacks?.onBackClicked() }
    })

    /**
     * Used only when there are no redeemable checks. Each check gets a row with its title and the
     * remaining amount still needed before it can be redeemed, formatted with a zero fraction
     * omitted. orderValue is inserted as text that is already formatted.
     */
    private fun showNotRedeemableChecks(notRedeemableChecks: List<PaymentCheck>, orderValue: String) {
        add(PaymentChecksDescriptionViewModel_().apply {
            description()
            primaryText(this@PaymentChecksController.mapper.resources.getString(R.string.paymentChecks_notRedeemable_primaryText, orderValue))
            secondaryText(R.string.paymentChecks_notRedeemable_secondaryText)
        })

        add(SpaceModel_().apply {
            id("spaceBelowDescription")
            height(0 to this@PaymentChecksController.resources.getDimension(R.dimen.gap_space_twelve))
        })

        notRedeemableChecks.forEach { check ->
            add(NotRedeemableCheckViewModel_().apply {
                // The check id is also the model id, which lets Epoxy match rows across rebuilds;
                // ids must stay distinct within one build.
                id(check.id)
                setPrimaryText(this@PaymentChecksController.mapper.formatTitle(check))
                setSecondaryText(
                    this@PaymentChecksController.mapper.resources.getString(
                        R.string.paymentChecks_notRedeemable_secondaryText_paymentCheckFee,
                        this@PaymentChecksController.mapper.moneyFormatter.formatMoneyOmitZeroFraction(check.remainingAmountToBeRedeemable)
                    )
                )
            })
        }

        add(SpaceModel_().apply {
            id("spaceAboveButton")
            height(0 to this@PaymentChecksController.resources.getDimension(R.dimen.gap_space_sixteen))
        })

        // Ends with a back button that shares the empty state's label and callback.
        add(SaltButtonViewModel_().apply {
            id("backButton")
            setButtonType(SaltButtonType.Primary)
            setWidthMatchParent()

            setText(this@PaymentChecksController.resources.getString(R.string.paymentChecks_emptyOrError_button))
            setOnClickListener { _ -> this@PaymentChecksController.callbacks?.onBackClicked() }
        })
    }

    /**
     * Lists every redeemable check plus a final select-none row. The header shows the largest
     * amount payable with checks.
     */
    private fun showRedeemableChecks(userOwnedChecks: UserOwnedChecks, selectedCheck: PaymentCheck?) {
        add(PaymentChecksDescriptionViewModel_().apply {
            description()
            primaryText(
                this@PaymentChecksController.mapper.resources.getString(
                    R.string.paymentChecks_redeemable_primaryText,
                    this@PaymentChecksController.mapper.moneyFormatter.formatMoneyOmitZeroFraction(userOwnedChecks.maxAmountPayableWithChecks)
                )
            )
            secondaryText(R.string.paymentChecks_redeemable_secondaryText)
        })

        add(SpaceModel_().apply {
            id("spaceBelowDescription")
            height(0 to this@PaymentChecksController.resources.getDimension(R.dimen.gap_space_twelve))
        })

        userOwnedChecks.redeemable.forEach { check ->
            add(RedeemableCheckViewModel_().apply {
                id(check.id)
                title(this@PaymentChecksController.mapper.formatTitle(check))

                // Compared with equals: if selectedCheck is not null and matches none of the
                // redeemable checks, no row appears selected, not even select-none.
                selectedState(check == selectedCheck)

                // Only reports the tapped check; the highlighted row changes only when a build
                // runs with the new selectedCheck.
                onClickListener { _ ->
                    this@PaymentChecksController.callbacks?.onCheckSelected(check)
                }
            })
        }

        add(RedeemableCheckViewModel_().apply {
            id("selectNoneOption")
            title(this@PaymentChecksController.resources.getString(R.string.paymentChecks_redeemable_selectNone))

            // Selected exactly when selectedCheck is null, so in that case this is the only
            // checked row.
            selectedState(selectedCheck == null)

            onClickListener { _ -> this@PaymentChecksController.callbacks?.onCheckSelected(null) }
        })

        add(SpaceModel_().apply {
            id("spaceAboveButton")
            height(0 to this@PaymentChecksController.resources.getDimension(R.dimen.gap_space_sixteen))
        })

        add(SaltButtonViewModel_().apply {
            id("redeemButton")
            setButtonType(SaltButtonType.Primary)
            setWidthMatchParent()

            setText(this@PaymentChecksController.resources.getString(R.string.paymentChecks_redeemable_button))
            // The redeem click passes no check; the controller reports choices only through
            // onCheckSelected.
            setOnClickListener { _ -> this@PaymentChecksController.callbacks?.onRedeemClicked() }
        })
    }

    /**
     * Branch order matters, because redeemable checks win over not-redeemable ones. Example: 0
     * redeemable and 2 not-redeemable checks show the explanation with two rows. 1 redeemable and
     * 2 not-redeemable show only the selectable list. Both lists empty falls through to the empty
     * view, the same as a null userOwnedChecks.
     */
    override fun buildModels(details: PaymentChecksDetails) {
        val userOwnedChecks = details.userOwnedChecks

        when {
            userOwnedChecks == null -> showEmptyView()
            userOwnedChecks.redeemable.isNotEmpty() -> showRedeemableChecks(userOwnedChecks, details.selectedCheck)
            userOwnedChecks.notRedeemable.isNotEmpty() -> showNotRedeemableChecks(userOwnedChecks.notRedeemable, details.orderValue)
            else -> showEmptyView()
        }
    }

    /**
     * Actions the list raises; onCheckSelected receives null when the select-none row is tapped.
     */
    interface Callbacks {
        fun onRedeemClicked()

        fun onCheckSelected(check: PaymentCheck?)

        fun onBackClicked()
    }
}
