package app.shoppinglists.productbottomsheet;

// Type returned by the item model's setters.
public interface ShoppingListBottomSheetItem {
}
