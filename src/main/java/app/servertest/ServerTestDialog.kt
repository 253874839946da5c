/*
 * Dialog that shows a server health check result for the url argument. A provider builds the view
 * model from this dialog's viewModelFactory and url. onAttach and onCreate must therefore set both
 * before the lazy viewModel is first read in onStart. onStart binds the URL text and maps each
 * result State to the spinner, icon and message.
 */
package app.servertest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.viewmodel.State
import app.delivery.util.DeliveryUtils
import app.di.ViewModelFactory
import com.morrisons.atm.mobile.android.R

class ServerTestDialog : DialogFragment() {

    lateinit var viewModelFactory: ServerTestViewModel.Factory

    /**
     * ViewModelProvider only asks its factory for a new instance when none is stored for this
     * dialog, so an existing view model and its check are reused.
     */
    private val viewModel: ServerTestViewModel by lazy { ViewModelProvider(this, ViewModelFactory(ServerTestViewModelProvider(this))).get(ServerTestViewModel::class.java) }

    lateinit var url: String

    override fun onAttach(context: Context) {
        // Must be set before the view model is first created, since the provider reads it.
        viewModelFactory = DeliveryUtils.getFragmentComponent(this).serverTestViewModelFactory()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a url argument, the check runs against the literal "undefined" prefix.
        url = arguments?.getString("url") ?: "undefined"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.server_test_dialog_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<Button>(R.id.closeButton).setOnClickListener {
            dismiss()
        }

        // onStart can run many times while the dialog lives, so old observers are dropped before
        // new ones are added, avoiding duplicate updates.
        viewModel.url.removeObservers(this)
        viewModel.url.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.urlText).text = it
        })

        viewModel.result.removeObservers(this)
        viewModel.result.observe(this, Observer {
            // Loading hides the old result text but keeps its space; Success and Error show the
            // text with different top icons.
            when (it) {
                is State.Loading -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.resultText).visibility = View.INVISIBLE
                }
                is State.Success -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.INVISIBLE
                    // The drawable is passed in the top slot, so the icon sits above the text.
                    requireView().findViewById<TextView>(R.id.resultText).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        requireActivity().getDrawable(R.drawable.status_yes),
                        null,
                        null
                    )

                    requireView().findViewById<TextView>(R.id.resultText).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.resultText).text = it.data
                }
                is State.Error -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.resultText).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        requireActivity().getDrawable(R.drawable.status_no),
                        null,
                        null
                    )

                    requireView().findViewById<TextView>(R.id.resultText).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.resultText).text = it.error
                }
            }
        })
    }
}
