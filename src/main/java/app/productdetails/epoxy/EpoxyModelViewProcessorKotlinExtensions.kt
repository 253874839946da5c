/*
 * Lets Kotlin code describe the product details screen as Epoxy models in a builder style. A
 * controller calls one of the six builders, such as productDetailsEpoxyViewModel { title(text);
 * showOldPrice(true) }, and inside that block the receiver is the new model, so each attribute
 * call resolves to the function below for that model's type. Each attribute function takes one
 * value and stores it on its model. The functions share no state; the only order that matters is
 * that every attribute is set inside the block, before the builder returns.
 */
package app.productdetails.epoxy

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.image.glide.ProductImageLoader
import app.product.details.ProductSection.Table.Row
import app.product.image.ProductImageRequest
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

/*
 * Kotlin builders for the product details models: each builds a new model, runs the initializer on
 * it and adds it to the controller. The attribute functions below set one model value each, through
 * the model's own setter where it has one, so its required-value checks still apply in addTo.
 */

inline fun EpoxyController.productDetailsEpoxyViewModel(modelInitializer: ProductDetailsEpoxyViewModel.() -> Unit) {
    // addTo hands the model to the controller, and Epoxy accepts a model only while that
    // controller is running buildModels, so these builders must be called from there.
    ProductDetailsEpoxyViewModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.productDetailsPromotionEpoxyModel(modelInitializer: ProductDetailsPromotionEpoxyModel.() -> Unit) {
    ProductDetailsPromotionEpoxyModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.favouritesAndListsModel(modelInitializer: FavouritesAndListsModel.() -> Unit) {
    FavouritesAndListsModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.productDetailsLifestyleListEpoxyModel(modelInitializer: ProductDetailsLifestyleListEpoxyModel.() -> Unit) {
    ProductDetailsLifestyleListEpoxyModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.catalogueSectionModel(modelInitializer: CatalogueSectionModel.() -> Unit) {
    CatalogueSectionModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.productDetailsTableEpoxyModel(modelInitializer: ProductDetailsTableEpoxyModel.() -> Unit) {
    ProductDetailsTableEpoxyModel().apply { modelInitializer() }.addTo(this)
}

// Product details model

fun ProductDetailsEpoxyViewModel.retailerProductReference(value: RetailerProductReference) {
    setRetailerProductReference(value)
}

fun ProductDetailsEpoxyViewModel.imageIds(value: List<ImageReference>) {
    setImageIds(value)
}

fun ProductDetailsEpoxyViewModel.productImageLoader(value: ProductImageLoader) {
    setProductImageLoader(value)
}

fun ProductDetailsEpoxyViewModel.onImageClick(value: (ProductImageRequest) -> Unit) {
    setOnImageClick(value)
}

/**
 * The title is a non-null CharSequence, so Kotlin rejects a null title at compile time, while
 * packSizeText and most other text attributes below accept null.
 */
fun ProductDetailsEpoxyViewModel.title(value: CharSequence) {
    setTitle(value)
}

/**
 * Each show flag is separate from its text, so a text can be set while its flag stays false.
 */
fun ProductDetailsEpoxyViewModel.showPackSize(value: Boolean) {
    showPackSize = value
}

fun ProductDetailsEpoxyViewModel.packSizeText(value: CharSequence?) {
    setPackSizeText(value)
}

fun ProductDetailsEpoxyViewModel.showCostPerUnit(value: Boolean) {
    showCostPerUnit = value
}

fun ProductDetailsEpoxyViewModel.costPerUnitText(value: CharSequence?) {
    // costPerUnitText is an object on the model that holds the text, so the value goes in through
    // its setValue instead of replacing the field; a null value is passed on as it is.
    costPerUnitText.setValue(value)
}

fun ProductDetailsEpoxyViewModel.costPerUnitTextColor(@ColorRes value: Int) {
    costPerUnitTextColor = value
}

fun ProductDetailsEpoxyViewModel.currentPriceText(value: CharSequence?) {
    currentPriceText.setValue(value)
}

fun ProductDetailsEpoxyViewModel.currentPriceContentDescription(value: CharSequence?) {
    currentPriceContentDescription.setValue(value)
}

fun ProductDetailsEpoxyViewModel.currentPriceTextColor(@ColorRes value: Int) {
    currentPriceTextColor = value
}

fun ProductDetailsEpoxyViewModel.showOldPrice(value: Boolean) {
    showOldPrice = value
}

fun ProductDetailsEpoxyViewModel.oldPriceText(value: CharSequence?) {
    oldPriceText.setValue(value)
}

fun ProductDetailsEpoxyViewModel.oldPriceContentDescription(value: CharSequence?) {
    oldPriceContentDescription.setValue(value)
}

fun ProductDetailsEpoxyViewModel.showGuaranteedProductLife(value: Boolean) {
    showGuaranteedProductLife = value
}

fun ProductDetailsEpoxyViewModel.guaranteedProductLifeText(value: CharSequence?) {
    guaranteedProductLifeText.setValue(value)
}

fun ProductDetailsEpoxyViewModel.guaranteedProductLifeContentDescription(value: CharSequence?) {
    guaranteedProductLifeContentDescription.setValue(value)
}

fun ProductDetailsEpoxyViewModel.showDepositCharge(value: Boolean) {
    showDepositCharge = value
}

fun ProductDetailsEpoxyViewModel.depositChargeText(value: CharSequence?) {
    depositChargeText.setValue(value)
}

/**
 * Unlike the other content descriptions here, this one is a non-null String.
 */
fun ProductDetailsEpoxyViewModel.depositChargeContentDescription(value: String) {
    setDepositChargeContentDescription(value)
}

fun ProductDetailsEpoxyViewModel.showAgeRestriction(value: Boolean) {
    showAgeRestriction = value
}

fun ProductDetailsEpoxyViewModel.ageRestrictionText(value: CharSequence?) {
    ageRestrictionText.setValue(value)
}

fun ProductDetailsEpoxyViewModel.showCatchWeightView(value: Boolean) {
    showCatchWeightView = value
}

fun ProductDetailsEpoxyViewModel.showTypicallyLabel(value: Boolean) {
    showTypicallyLabel = value
}

fun ProductDetailsEpoxyViewModel.catchWeightText(value: CharSequence?) {
    catchWeightText.setValue(value)
}

fun ProductDetailsEpoxyViewModel.typicallyLabelColor(@ColorRes value: Int) {
    typicallyLabelColor = value
}

fun ProductDetailsEpoxyViewModel.showTimeRestrictionWarning(value: Boolean) {
    showTimeRestrictionWarning = value
}

fun ProductDetailsEpoxyViewModel.showTimeRestrictionForbidden(value: Boolean) {
    showTimeRestrictionForbidden = value
}

fun ProductDetailsEpoxyViewModel.timeRestrictionForbiddenText(value: CharSequence?) {
    timeRestrictionForbiddenText.setValue(value)
}

/**
 * Sets the model's own content description, apart from the price, product life and deposit
 * descriptions above.
 */
fun ProductDetailsEpoxyViewModel.contentDescription(value: CharSequence?) {
    setContentDescription(value)
}

// Promotion model

fun ProductDetailsPromotionEpoxyModel.promotionReference(value: PromotionReference) {
    setPromotionReference(value)
}

fun ProductDetailsPromotionEpoxyModel.promotionTitle(value: CharSequence) {
    setPromotionTitle(value)
}

fun ProductDetailsPromotionEpoxyModel.promotionDescription(value: CharSequence?) {
    promotionDescription.setValue(value)
}

fun ProductDetailsPromotionEpoxyModel.promotionClickListener(value: View.OnClickListener?) {
    promotionClickListener = value
}

/**
 * The model's visibility state listener: the callback gets the model, its view and the new
 * visibility state.
 */
fun ProductDetailsPromotionEpoxyModel.clickCallback(callback: (Any?, Any?, Int) -> Unit) {
    // Adapts the Kotlin function to Epoxy's listener interface; on each visibility change it is
    // called with the model, the bound view and the new state as one of Epoxy's VisibilityState
    // int constants.
    visibilityStateChangedListener =
        OnModelVisibilityStateChangedListener<EpoxyModel<Any>, Any> { model, view, visibilityState ->
            callback(model, view, visibilityState)
        }
}

// Favourites and lists model

fun FavouritesAndListsModel.isFavorite(value: Boolean) {
    isFavorite = value
}

fun FavouritesAndListsModel.listButtonIcon(@DrawableRes value: Int) {
    listButtonIcon = value
}

/**
 * Takes a string resource id, not text; favouriteButtonText below takes the text itself.
 */
fun FavouritesAndListsModel.listButtonText(@StringRes value: Int) {
    setListButtonText(value)
}

fun FavouritesAndListsModel.onListClickListener(value: View.OnClickListener?) {
    listClickListener = value
}

fun FavouritesAndListsModel.favouriteClickListener(value: OnModelClickListener<FavouritesAndListsModel, ListsSectionView>) {
    // Wraps the model listener as a view click listener: on a click, Epoxy finds the bound model
    // and calls value with that model, its view, the clicked view and the adapter position.
    favouriteClickListener = WrappedEpoxyModelClickListener(value)
}

fun FavouritesAndListsModel.favouriteButtonIcon(@DrawableRes value: Int) {
    favouriteButtonIcon = value
}

fun FavouritesAndListsModel.favouriteButtonText(value: CharSequence) {
    setFavouriteButtonText(value)
}

// Lifestyle list models

fun ProductDetailsLifestyleListEpoxyModel.models(value: List<EpoxyModel<*>>) {
    // Child models, such as LifestyleListItemModel instances set up with label and icon below, are
    // given to the list model as one list.
    setModels(value)
}

fun LifestyleListItemModel.label(value: CharSequence?) {
    label.setValue(value)
}

fun LifestyleListItemModel.icon(@DrawableRes value: Int) {
    icon = value
}

// Section models

fun CatalogueSectionModel.title(value: CharSequence) {
    setTitle(value)
}

fun CatalogueSectionModel.content(value: CharSequence) {
    setContent(value)
}

/**
 * CatalogueSectionModel and ProductDetailsTableEpoxyModel each have a title function; the receiver
 * inside each builder's block decides which one runs.
 */
fun ProductDetailsTableEpoxyModel.title(value: CharSequence) {
    setTitle(value)
}

fun ProductDetailsTableEpoxyModel.table(value: List<Row>) {
    setTable(value)
}
