/*
 * A bottom sheet dialog that shows a product's shopping lists in an Epoxy list driven by
 * ProductInterestViewModel. Dagger injects the view model factory in onCreate, and the view model
 * is created lazily from the normalised args: product references and favourite flag. onViewCreated
 * connects the recycler to a ShoppingListsModelBuilder, passes every state to it and shows the
 * progress bar while the lists load. The sheet closes on dismiss or back navigation events.
 * announceIncluded is public, for callers that report a list change to accessibility services.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.StyleRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.viewmodel.EventObserver
import app.common.viewmodel.State
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.shoppinglists.productbottomsheet.ProductInterestViewModel
import app.shoppinglists.productbottomsheet.ShoppingListsModelBuilder
import app.shoppinglists.productbottomsheet.ShoppingListsProductBottomSheetFragmentArgs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import unnamed.ProductFavoriteClickListener
import javax.inject.Inject

/**
 * Bottom sheet over a product: marks it as a favourite and adds it to, or takes it out of, the
 * user's shopping lists.
 */
class ShoppingListsProductBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set by the inject call in onCreate. Reading viewModel before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ProductInterestViewModel.Factory

    /**
     * The Compose details, shop in shop and the shopping navigators hand the product itself (the
     * args of this package); the other callers its references.
     */
    val args by lazy {
        // Only whether the productItem key is present decides which args class parses the bundle.
        // Both branches produce the app's productbottomsheet args type.
        val bundle = requireArguments()
        if (!bundle.containsKey("productItem")) {
            ShoppingListsProductBottomSheetFragmentArgs.fromBundle(bundle)
        } else {
            val product = com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragmentArgs.fromBundle(bundle)
            // The retailer ID is rewrapped from its raw value into the common
            // RetailerProductReference type.
            val references = ProductReferences(product.productItem.productId, RetailerProductReference(product.productItem.retailerProductId.value))
            // The page view ID and the product's favourite flag are copied over unchanged.
            ShoppingListsProductBottomSheetFragmentArgs.Builder(product.pageViewId, references, product.productItem.isFavorite).build()
        }
    }

    val viewModel: ProductInterestViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked; this factory only ever builds ProductInterestViewModel,
             * whatever modelClass asks for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.productReferences, args.isFavourite) as T
        }
    }

    /**
     * Created in onViewCreated, so it is only usable while the fragment has a view.
     */
    private lateinit var modelBuilder: ShoppingListsModelBuilder

    @StyleRes
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        (DeliveryUtils.getFragmentComponent(this) as AppComponent.MainSubComponent).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.shopping_list_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new builder is made for each view, so after the view is recreated the old builder is
        // no longer used.
        modelBuilder = ShoppingListsModelBuilder(this)
        view.findViewById<EpoxyRecyclerView>(R.id.recyclerView).setController(modelBuilder)
        // The close icon's click goes to ProductFavoriteClickListener, not straight to dismiss().
        view.findViewById<ImageView>(R.id.dismissButton).setOnClickListener(ProductFavoriteClickListener(0, modelBuilder))
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)

        // The progress bar is visible only while shoppingLists is Loading. Every state, including
        // loading ones, is handed whole to the model builder.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            progressBar.visibility = if (state.shoppingLists is State.Loading) View.VISIBLE else View.GONE
            modelBuilder.setData(state)
        })
        // Dismiss and back both close the sheet; any other navigation event is ignored here.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                ProductInterestViewModel.NavigationEvent.DismissEvent,
                ProductInterestViewModel.NavigationEvent.BackEvent -> dismiss()
                else -> Unit
            }
        })
    }

    /**
     * Tells accessibility users that the product went into, or out of, the named list.
     */
    fun announceIncluded(listName: String, isIncluded: Boolean) {
        // view is null before onCreateView and after the view is destroyed, and then nothing is
        // announced.
        view?.announceForAccessibility(
            getString(
                if (isIncluded) R.string.shopping_list_product_added_announcement
                else R.string.shopping_list_product_removed_announcement,
                listName
            )
        )
    }
}
