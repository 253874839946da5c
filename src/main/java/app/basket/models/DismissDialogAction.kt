/*
 * Zero-argument action that dismisses the basket popup window it wraps.
 */
package app.basket.models

class DismissDialogAction(private val dialog: BasketPopupWindow): () -> Unit {
  override fun invoke() {
    dialog.dismiss()
  }
}
