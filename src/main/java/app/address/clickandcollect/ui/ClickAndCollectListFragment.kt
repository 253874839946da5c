/*
 * Shows the click and collect locations in a recycler view and turns a tap on a row into an
 * address selection on the view model. The view model is taken from the host activity, so this
 * list and the map fragment share one instance and see each other's selections. Each state
 * carrying successfully loaded locations replaces the title and every adapter item at once, while
 * loading or error states leave the list unchanged.
 */
package app.address.clickandcollect.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.viewmodel.State
import app.decoration.SpacingItemDecoration
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.di.ViewModelFactory
import com.morrisons.atm.mobile.android.R
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_recycler_view.*

/** Displays an address list to select their delivery location */
class ClickAndCollectListFragment : Fragment() {

    private lateinit var adapter: DeliveryLocationAdapter
    private lateinit var recyclerView: RecyclerView

    private lateinit var viewModelFactory: ViewModelFactory<DeliveryLocationsViewModel>
    // Public so LocationSelectionConsumer can reach it; it stays null until onCreateView runs with
    // an activity attached, and clicks before then are dropped.
    var viewModel: DeliveryLocationsViewModel? = null

    // Holds the row-click subscription for the current view only.
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = DeliveryUtils.getFragmentComponent(this) as AppComponent.MainSubComponent
        viewModelFactory = ViewModelFactory(component.deliveryLocationsViewModelProvider)
        val config = component.appComponent.appSettingsProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false)
        recyclerView = rootView.findViewById(R.id.recycler_view)

        // Starts empty and is filled from the state observer below.
        adapter = DeliveryLocationAdapter(emptyList())
        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing, R.dimen.spacing_double, false))

        // Subscribe to control any item clicks
        disposables.add(adapter.clickSubject.toFlowable(BackpressureStrategy.DROP).toObservable().subscribe(LocationSelectionConsumer(this), ErrorLoggingConsumer))

        activity?.run {
            // Scoped to the activity rather than this fragment so the map fragment gets the same
            // instance and state.
            viewModel = ViewModelProvider(this, viewModelFactory).get(DeliveryLocationsViewModel::class.java)

            // Tied to the view lifecycle so updates stop when the view is destroyed and are not
            // delivered to detached views.
            viewModel?.state?.observe(viewLifecycleOwner, object: Observer<ClickAndCollectViewState> {
                override fun onChanged(state: ClickAndCollectViewState) {
                    // Render title
                    (state.locations as? State.Success)?.data?.let { addresses ->
                        this@ClickAndCollectListFragment.title.text = state.locationsTitle

                        adapter.items = addresses
                        adapter.notifyDataSetChanged()
                    }
                }
            })
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the composite usable, so a recreated view can add a
        // new click subscription.
        disposables.clear()
    }

    companion object {
        private const val UNUSED_INDEX = 0
    }
}
