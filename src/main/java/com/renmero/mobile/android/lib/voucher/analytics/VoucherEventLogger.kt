package com.renmero.mobile.android.lib.voucher.analytics

import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

/** The voucher pages' path and title labels. */
public object Page {
    public object ViewVouchers {
        public const val PATH: String = "checkout/vouchers"
        public const val TITLE: String = "Vouchers"
    }

    public object ViewVoucherDetails {
        public const val PATH: String = "checkout/vouchers/details"
        public const val TITLE: String = "Voucher details"
    }
}

public enum class InteractionType { CLICK, SHOW, ADD, REMOVE }

/** The labels of one voucher event, in the order they are added; each is sent as a page attribute. */
public class VoucherLabels {
    internal val attributes = mutableListOf<PageEvent.PageAttribute>()

    private fun add(type: String, value: String) {
        attributes.add(PageEvent.PageAttribute(type, value))
    }

    public fun addLabel(label: String): Unit = add("label", label)
    public fun addVoucherSelect(): Unit = add("label", "voucher select")
    public fun addVoucherSavings(): Unit = add("label", "voucher savings")
    public fun addVoucherError(): Unit = add("label", "voucher error")
    public fun addVoucherAdded(): Unit = add("label", "vouchers added")
    public fun addVoucherDetailsShown(): Unit = add("label", "voucher details")
    public fun addVouchersCleared(): Unit = add("label", "vouchers cleared")
    public fun addVoucherId(voucherId: String): Unit = add("voucherId", voucherId)
    public fun addVoucherIds(voucherIds: ArrayList<*>): Unit = add("voucherIds", voucherIds.joinToString(","))
    public fun addVoucherMessage(message: String): Unit = add("message", message)
    public fun addVoucherDetailsTitle(title: String): Unit = add("title", title)
    public fun addVoucherDetailsOperation(removingFromBasket: Boolean): Unit = add("operation", if (removingFromBasket) "remove" else "add")
}

public class VoucherEvent {
    internal val labels = VoucherLabels()

    public fun withLabels(block: VoucherLabels.() -> Unit): Unit = labels.block()
}

/**
 * The voucher events of a reporter handed to [com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper.setReporter]:
 * the receiver is the page view id it hands on; the collected labels go to the analytics as a page event of that page view.
 */
public interface VoucherEventLogger {
    public val analyticsManager: AnalyticsManager

    public fun Any.screenView(event: VoucherEvent.() -> Unit): Unit = send(this, "VOUCHER_SCREEN_VIEW", "Voucher page viewed", event)

    public fun Any.action(type: InteractionType, event: VoucherEvent.() -> Unit): Unit = send(this, "VOUCHER_${type.name}", "Voucher interaction", event)

    private fun send(pageViewId: Any, name: String, description: String, event: VoucherEvent.() -> Unit) {
        val attributes = VoucherEvent().apply(event).labels.attributes
        analyticsManager.sendEvent(PageEvent(pageViewId as UUID, PageEvent.Type(name, description), attributes))
    }
}
