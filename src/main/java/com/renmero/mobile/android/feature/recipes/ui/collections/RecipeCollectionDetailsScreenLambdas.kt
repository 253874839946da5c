/*
 * Holds two composable lambdas that each render one collection-details screen from hard-coded
 * sample data. The first builds a header and four recipe items, then passes them to the list
 * variant along with no-op card and assistant callbacks and an assistant entry-point state fixed
 * at null. The second passes the same header with an empty recipe list to the empty-list variant.
 * Neither lambda reads outside state or acts on input, so what each renders is the same on every
 * composition.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipesCollectionDetails
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The image and header are built first and then wrapped with the items in
 * RecipesCollectionDetails. The four items differ in ID, title, numeric value and servings. The
 * third item passes null for servings, so the list holds entries both with and without a servings
 * value.
 */
internal val collectionDetailsLambda1: @Composable () -> Unit =
    {
        val image = RecipesCollectionDetails.Image(
            src = "https://images.ctfassets.net/SPACE_ID/placeholder-1280x1280/d6c8cfd2c3c6d7baef676fd7ff59ed55/1280x1280.png?w={width}&h={height}&fm=jpg&fit=fill&q=75"
        )
        val header = RecipesCollectionDetails.Header(
            title = "Brilliant Bakes",
            description = "If you are looking for baking recipes, look no further. From madeleines to muffins, chocolate chip cookies to cream cheese cupcakes and banana bread to baklava, you will find everything - and we mean everything - you need to become a star baker in this baking recipe collection. You could try your hand at gooey chocolate puddings, whip up",
            image = image
        )
        val recipeList = listOf(
            RecipeItem(
                RecipeIdReference("123"),
                "Easy Blueberry Muffins",
                45,
                "https://images.ctfassets.net/SPACE_ID/placeholder-1280x1280/d6c8cfd2c3c6d7baef676fd7ff59ed55/1280x1280.png?w={width}&h={height}&fm=jpg&fit=fill&q=75",
                RecipeItem.Servings(4)
            ),
            RecipeItem(
                RecipeIdReference("234"),
                "Autumn Vegetable Cobbler",
                70,
                "https://images.ctfassets.net/SPACE_ID/placeholder-1280x1280/d6c8cfd2c3c6d7baef676fd7ff59ed55/1280x1280.png?w={width}&h={height}&fm=jpg&fit=fill&q=75",
                RecipeItem.Servings(6)

            ),
            RecipeItem(
                RecipeIdReference("1456"),
                "Easy Blueberry Muffins 2",
                45,
                "https://images.ctfassets.net/SPACE_ID/placeholder-1280x1280/d6c8cfd2c3c6d7baef676fd7ff59ed55/1280x1280.png?w={width}&h={height}&fm=jpg&fit=fill&q=75",
                null
            ),
            RecipeItem(
                RecipeIdReference("2344"),
                "Autumn Vegetable Cobbler 2",
                70,
                "https://images.ctfassets.net/SPACE_ID/placeholder-1280x1280/d6c8cfd2c3c6d7baef676fd7ff59ed55/1280x1280.png?w={width}&h={height}&fm=jpg&fit=fill&q=75",
                RecipeItem.Servings(6)
            )
        )

        RecipesCollectionDetailsSuccessScreenWithRecipeList(
            data = RecipesCollectionDetails(header, recipeList),
            recipeCardViewCallbacks = object : RecipeCardViewCallbacks {
                // The body is empty, so tapping a card here has no effect, and the item,
                // collection title and index are received and dropped.
                override fun onRecipeClick(recipeItem: RecipeItem, collectionTitle: String, index: Int) {
                }

                // The add tap is also ignored, like the card tap.
                override fun onRecipeAddClick(recipeItem: RecipeItem, collectionName: String, index: Int) {
                }

                override fun onCancel() {
                }
            },
            recipeAssistantEntryPointState = MutableStateFlow(null),
            recipeAssistantCallbacks = object : RecipeAssistantCallbacks {
                // Both assistant callbacks return Unit at once. The entry-point flow holds null
                // and nothing writes to it, so the assistant state this screen receives never
                // changes.
                override fun onButtonClicked() = Unit
                override fun onCloseClicked() = Unit
            },
            null
        )
    }

/**
 * Renders the empty-list variant with the same header text and image URL as the first lambda, but
 * with listOf() for recipes. It passes only the data and the card callbacks.
 */
internal val collectionDetailsLambda2: @Composable () -> Unit =
    {
        RecipesCollectionDetailsSuccessScreenWithEmptyRecipeList(
            data = RecipesCollectionDetails(
                RecipesCollectionDetails.Header(
                    title = "Brilliant Bakes",
                    description = "If you are looking for baking recipes, look no further. From madeleines to muffins, chocolate chip cookies to cream cheese cupcakes and banana bread to baklava, you will find everything - and we mean everything - you need to become a star baker in this baking recipe collection. You could try your hand at gooey chocolate puddings, whip up",
                    image = RecipesCollectionDetails.Image("https://images.ctfassets.net/SPACE_ID/placeholder-1280x1280/d6c8cfd2c3c6d7baef676fd7ff59ed55/1280x1280.png?w={width}&h={height}&fm=jpg&fit=fill&q=75")
                ),
                listOf()
            ),
            recipeCardViewCallbacks = object : RecipeCardViewCallbacks {
                // As in the list lambda, every card callback is a no-op, so this object only fills
                // the required parameter.
                override fun onRecipeClick(recipeItem: RecipeItem, collectionTitle: String, index: Int) {
                }

                override fun onRecipeAddClick(recipeItem: RecipeItem, collectionName: String, index: Int) {
                }

                override fun onCancel() {
                }
            }
        )
    }
