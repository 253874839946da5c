/*
 * Function object that builds a new AlertDialog.Builder for a context on each call.
 */
package app.orderdetails.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

object AlertDialogBuilderFactory : (Context) -> AlertDialog.Builder {
    override fun invoke(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)
}
