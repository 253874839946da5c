package app.factory.cart

import app.factory.analytics.ConfirmSlotRepository

/**
 * Exposes the repository as a public property and adds no behaviour.
 */
class ConfirmSlotHolder(val confirmSlotRepository: ConfirmSlotRepository)
