package app.basket.presenter

/**
 * Forwards a reload error to the basket manager.
 */
internal class ReloadErrorHandlerOne(private val receiver: BasketManager) :
        (Throwable) -> Unit {
    /**
     * Same reload-error forwarding used by the other handlers.
     */
    override fun invoke(e: Throwable) {
        receiver.onReloadBasketError(e)
    }

}
