/*
 * Builds an alert dialog that edits three abandoned-basket preferences: order limit, basket life
 * and fire time. onCreateDialog inflates the binding and checks one option per setting from the
 * stored values. It then attaches listeners that fill in sample text, and lastly installs a
 * positive-button handler that writes the chosen values back, or null for the none options, and
 * dismisses. Fire time is kept as a string that is treated either as an integer or as an ISO
 * timestamp. Cancel leaves every preference untouched.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.databinding.FragmentAbandonedBasketConfigBinding
import com.renmero.mobile.android.feature.settings.ui.developer.DeveloperOptionsViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

@AndroidEntryPoint
internal class AbandonedBasketConfigDialogFragment @AssistedInject constructor() :
    Hilt_AbandonedBasketConfigDialogFragment() {

    @Inject lateinit var preferences: PreferenceStore

    private val viewModel: DeveloperOptionsViewModel by viewModels()
    /**
     * Set in onCreateDialog and cleared in onDestroyView; each !! use assumes it is read between
     * those two points.
     */
    private var binding: FragmentAbandonedBasketConfigBinding? = null

    @AssistedFactory
    interface Factory {
        fun create(): AbandonedBasketConfigDialogFragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without attaching to a parent; the dialog takes the root view through setView.
        binding = FragmentAbandonedBasketConfigBinding.inflate(layoutInflater, this.view as ViewGroup?, false)

        // Both buttons get null listeners. The negative one simply dismisses without saving, and
        // the positive one's click handling is replaced once the dialog is shown.
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.settings_developer_abandoned_basket_config_dialog_title)
            .setMessage(R.string.settings_developer_abandoned_basket_config_dialog_description)
            .setView(binding!!.root)
            .setPositiveButton(R.string.all_ok, null)
            .setNegativeButton(R.string.all_cancel, null)

        val dialog = builder.create()!!

        // These initial checks run before any listener is attached further down. That way they
        // don't fire the sample-text listeners, which would overwrite the stored values just
        // placed in the fields.
        binding!!.apply {
            if (preferences.abandonedBasketOrderLimit != null) {
                inputTextRegion.isChecked = true
                customRegion.setText(preferences.abandonedBasketOrderLimit)
            } else {
                noneRegion.isChecked = true
            }
        }

        binding!!.apply {
            // A stored value is shown as a number if it parses as one, else as a time if it parses as one
            val intCurrencyValue = preferences.abandonedBasketFireTime
            // The && short-circuits on null, so a missing value is never parsed. For example,
            // "123" passes, while "12.5" or "abc" throws in toInt and is then tried as a time.
            val isIntCurrency = intCurrencyValue != null && try {
                intCurrencyValue.toInt()
                true
            } catch (e: Exception) {
                false
            }

            if (isIntCurrency) {
                intCurrency.isChecked = true
                customIntCurrency.setText(preferences.abandonedBasketFireTime)
            } else {
                val tstampCurrencyValue = preferences.abandonedBasketFireTime
                // Only whether parsing succeeds matters; the DateTime built from the result is
                // discarded. A value that fails both checks, such as "abc", leaves noneCurrency
                // checked, so pressing OK without changes would store null in its place.
                val isTstampCurrency = tstampCurrencyValue != null && try {
                    val now = DateTime()
                    now.withFields(ISODateTimeFormat.dateTimeParser().parseDateTime(tstampCurrencyValue).toLocalTime())
                    true
                } catch (e: Exception) {
                    false
                }

                if (isTstampCurrency) {
                    tstampCurrency.isChecked = true
                    customTstampCurrency.setText(preferences.abandonedBasketFireTime)
                } else {
                    noneCurrency.isChecked = true
                }
            }
        }

        binding!!.apply {

            if (preferences.abandonedBasketBasketLife != null) {
                inputTextAuthType.isChecked = true
                customAuthType.setText(preferences.abandonedBasketBasketLife)
            } else {
                noneAuthType.isChecked = true
            }
        }

        binding!!.apply {
            // Checking none empties the text, and checking the input option replaces it with a
            // fixed sample. A stored value is therefore lost once the user switches away and back.
            noneRegion.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    customRegion.setText("")
                }
            }

            inputTextRegion.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    customRegion.setText("anyRegion")
                }
            }

            noneAuthType.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    customAuthType.setText("")
                }
            }

            inputTextAuthType.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    customAuthType.setText("anyAuthType")
                }
            }

            noneCurrency.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    customIntCurrency.setText("")
                    customTstampCurrency.setText("")
                }
            }

            // Checking writes the current time in DateTime's ISO string form and enables the
            // field; unchecking only disables it and keeps its text.
            tstampCurrency.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    customTstampCurrency.setText(DateTime().toString())
                    customTstampCurrency.isEnabled = true
                } else {
                    customTstampCurrency.isEnabled = false
                }
            }

            intCurrency.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    customIntCurrency.setText("123")
                    customIntCurrency.isEnabled = true
                } else {
                    customIntCurrency.isEnabled = false
                }
            }
        }

        binding!!.apply {
            // getButton returns the button only after the dialog is shown, so the handler is
            // installed here. Replacing the click listener also removes the automatic dismiss,
            // which is why dismiss() is called explicitly.
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener {
                        if(inputTextRegion.isChecked) {
                            preferences.abandonedBasketOrderLimit = customRegion.text.toString()
                        } else {
                            preferences.abandonedBasketOrderLimit = null
                        }

                        if(inputTextAuthType.isChecked) {
                            preferences.abandonedBasketBasketLife = customAuthType.text.toString()
                        } else {
                            preferences.abandonedBasketBasketLife = null
                        }

                        // intCurrency is tested first, so if both options were checked the integer
                        // text would win. The text is saved as typed, with no check that it still
                        // parses.
                        preferences.abandonedBasketFireTime = when {
                            intCurrency.isChecked -> customIntCurrency.text.toString()
                            tstampCurrency.isChecked -> customTstampCurrency.text.toString()
                            else -> null
                        }

                        dialog.dismiss()
                    }
            }
        }

        return dialog
    }

    /**
     * Dropping the binding releases the views; any later !! access would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
