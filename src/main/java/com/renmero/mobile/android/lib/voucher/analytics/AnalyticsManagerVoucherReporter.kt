/*
 * Turns voucher screen and basket events into analytics events: each report method hands a lambda
 * to pageViewEventReporterHelper.setReporter, and that lambda builds either a screen view or an
 * action of a given InteractionType on the event logger it receives, then attaches labels. Screen
 * views carry a page path and title; actions carry a page title, a voucher tag and voucher data.
 * The class keeps no state beyond its three injected collaborators.
 */
package com.renmero.mobile.android.lib.voucher.analytics

import com.renmero.mobile.android.lib.voucher.model.VoucherDetails
import com.renmero.mobile.android.lib.voucher.model.VoucherFormatter
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import org.joda.money.Money

/**
 * analyticsManager is an override from VoucherEventLogger, since VoucherReporter declares no such
 * property.
 */
public class AnalyticsManagerVoucherReporter(
    private val voucherFormatter: VoucherFormatter,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    override val analyticsManager: AnalyticsManager,
) : VoucherReporter, VoucherEventLogger {

    override fun reportVoucherListViewed() {
        // Nothing is built at call time; the lambda runs only when the helper invokes it with a
        // logger, and it uses only values captured now.
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.screenView {
                withLabels {
                    // Path comes before title; the details screen view below keeps the same order
                    // with its own page constants.
                    addLabel(Page.ViewVouchers.PATH)
                    addLabel(Page.ViewVouchers.TITLE)
                }
            }
        }
    }

    override fun reportVoucherDetailsViewed() {
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.screenView {
                withLabels {
                    addLabel(Page.ViewVoucherDetails.PATH)
                    addLabel(Page.ViewVoucherDetails.TITLE)
                }
            }
        }
    }

    override fun reportVoucherSelected(voucherId: String) {
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.action(InteractionType.CLICK) {
                withLabels {
                    addLabel(Page.ViewVouchers.TITLE)
                    addVoucherSelect()
                    addVoucherId(voucherId)
                }
            }
        }
    }

    override fun reportVoucherSavings(voucherId: String, savings: Money) {
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.action(InteractionType.SHOW) {
                withLabels {
                    addLabel(Page.ViewVouchers.TITLE)
                    addVoucherSavings()
                    addVoucherId(voucherId)
                    // The formatter fills a string resource with the id as first argument and the
                    // formatted savings as second, so the message wording lives in resources, not
                    // in this class.
                    addVoucherMessage(voucherFormatter.formatSavingsMessage(voucherId, savings))
                }
            }
        }
    }

    override fun reportVoucherError(voucherId: String, message: String) {
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.action(InteractionType.SHOW) {
                withLabels {
                    addLabel(Page.ViewVouchers.TITLE)
                    addVoucherError()
                    addVoucherId(voucherId)
                    // The caller's message goes in unchanged, unlike the savings case, which
                    // builds its own text.
                    addVoucherMessage(message)
                }
            }
        }
    }

    override fun reportVouchersAdded(voucherIds: ArrayList<*>) {
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.action(InteractionType.ADD) {
                withLabels {
                    addLabel(Page.ViewVouchers.TITLE)
                    addVoucherAdded()
                    // The list is passed through as is; its element type is not checked here.
                    addVoucherIds(voucherIds)
                }
            }
        }
    }

    override fun reportVoucherDetails(voucherDetails: VoucherDetails) {
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.action(InteractionType.SHOW) {
                withLabels {
                    // Filed under the details page title, while every other action in this class
                    // uses the list title.
                    addLabel(Page.ViewVoucherDetails.TITLE)
                    addVoucherDetailsShown()
                    addVoucherId(voucherDetails.id)
                    addVoucherDetailsTitle(voucherDetails.description)
                    // The boolean is passed through as is to mark the operation.
                    addVoucherDetailsOperation(voucherDetails.removingFromBasket)
                }
            }
        }
    }

    override fun reportVouchersCleared() {
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.action(InteractionType.REMOVE) {
                withLabels {
                    addLabel(Page.ViewVouchers.TITLE)
                    addVouchersCleared()
                }
            }
        }
    }

    /**
     * A voucher taken off the basket: the list title and its id.
     */
    override fun reportVoucherRemoved(voucherDetails: VoucherDetails) {
        // Shares the REMOVE type with reportVouchersCleared; the voucher id is what sets the two
        // events apart.
        pageViewEventReporterHelper.setReporter { eventLogger ->
            eventLogger.action(InteractionType.REMOVE) {
                withLabels {
                    addLabel(Page.ViewVouchers.TITLE)
                    addVoucherId(voucherDetails.id)
                }
            }
        }
    }
}
