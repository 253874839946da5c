/*
 * Holds the typed arguments of the browse container screen. It writes them to a Bundle and reads
 * them back from a Bundle or a SavedStateHandle, using each property's name as its key. Every
 * reader falls back to the constructor defaults when a key is absent, so reading an empty bundle
 * yields an instance equal to BrowseContainerFragmentArgs(). equals, hashCode and toString are
 * written by hand, so the viewedTagHistory array is compared, hashed and printed by its contents.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import java.io.Serializable
import java.util.UUID

/**
 * The defaults are tab 0, no source event or category, tiles not clicked, a single-space title and
 * no tag history.
 */
data class BrowseContainerFragmentArgs(
  val tabIndex: Int = 0,
  val sourceEventId: UUID? = null,
  val category: Category? = null,
  val categoryTilesClicked: Boolean = false,
  val title: String = " ",
  val viewedTagHistory: Array<Category>? = null,
) : NavArgs {
  /**
   * Writes every property under its own name; sourceEventId and category use putParcelable or
   * putSerializable, chosen by a reflective interface check made at call time.
   */
  @Suppress("CyclomaticComplexMethod", "LongMethod", "MaxLineLength")
  fun toBundle(): Bundle {
      val __result = Bundle()
      __result.putInt("tabIndex", this.tabIndex)
      // UUID implements Serializable but not Parcelable, so sourceEventId is stored with
      // putSerializable, and this also happens when it is null.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          __result.putParcelable("sourceEventId", this.sourceEventId as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __result.putSerializable("sourceEventId", this.sourceEventId as Serializable?)
      }
      // If Category implemented neither interface, no category key would be written and fromBundle
      // would return null for it.
      if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          __result.putParcelable("category", this.category as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          __result.putSerializable("category", this.category as Serializable?)
      }
      __result.putBoolean("categoryTilesClicked", this.categoryTilesClicked)
      __result.putString("title", this.title)
      // The history is stored as a parcelable array, so both readers must cast each element back
      // to Category.
      __result.putParcelableArray("viewedTagHistory", this.viewedTagHistory)
      return __result
  }

  /**
   * In fromSavedStateHandle, a title that is stored as null falls back to the single-space
   * default, whereas fromBundle throws in that case.
   */
  companion object {
    /** The same arguments as fromBundle, read from a view model's SavedStateHandle. */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): BrowseContainerFragmentArgs =
      BrowseContainerFragmentArgs(
        tabIndex = savedStateHandle.get<Int>("tabIndex") ?: 0,
        sourceEventId = savedStateHandle.get<UUID>("sourceEventId"),
        category = savedStateHandle.get<Category>("category"),
        categoryTilesClicked = savedStateHandle.get<Boolean>("categoryTilesClicked") ?: false,
        title = savedStateHandle.get<String>("title") ?: " ",
        viewedTagHistory = savedStateHandle.get<Array<Parcelable>>("viewedTagHistory")?.map { it as Category }?.toTypedArray(),
      )

    /**
     * Reads each key only when it is present and otherwise uses the constructor default;
     * sourceEventId and category are read with the untyped get and then cast.
     */
    @JvmStatic
    @Suppress("DEPRECATION", "CyclomaticComplexMethod", "LongMethod", "MaxLineLength")
    fun fromBundle(bundle: Bundle): BrowseContainerFragmentArgs {
      // Points the bundle at this class's class loader so that the get calls below can unmarshal
      // app-defined values.
      bundle.classLoader = BrowseContainerFragmentArgs::class.java.classLoader
      val __tabIndex : Int
      if (bundle.containsKey("tabIndex")) {
        __tabIndex = bundle.getInt("tabIndex")
      } else {
        __tabIndex = 0
      }
      val __sourceEventId : UUID?
      if (bundle.containsKey("sourceEventId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __sourceEventId = bundle.get("sourceEventId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __sourceEventId = null
      }
      val __category : Category?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          __category = bundle.get("category") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      val __categoryTilesClicked : Boolean
      if (bundle.containsKey("categoryTilesClicked")) {
        __categoryTilesClicked = bundle.getBoolean("categoryTilesClicked")
      } else {
        __categoryTilesClicked = false
      }
      val __title : String
      if (bundle.containsKey("title")) {
        // A title key that is present but holds null throws IllegalArgumentException, while a
        // missing key gives the single-space default.
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = " "
      }
      val __viewedTagHistory : Array<Category>?
      if (bundle.containsKey("viewedTagHistory")) {
        // A stored null array stays null; any element that is not a Category makes the cast throw
        // ClassCastException.
        __viewedTagHistory = bundle.getParcelableArray("viewedTagHistory")?.map { it as Category }?.toTypedArray()
      } else {
        __viewedTagHistory = null
      }
      return BrowseContainerFragmentArgs(__tabIndex, __sourceEventId, __category, __categoryTilesClicked, __title, __viewedTagHistory)
    }
  }

  /**
   * viewedTagHistory is compared with contentEquals, so distinct arrays that hold equal categories
   * in the same order match, and two null arrays match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is BrowseContainerFragmentArgs) return false
    if (this.tabIndex != other.tabIndex) return false
    if (this.sourceEventId != other.sourceEventId) return false
    if (this.category != other.category) return false
    if (this.categoryTilesClicked != other.categoryTilesClicked) return false
    if (this.title != other.title) return false
    if (!this.viewedTagHistory.contentEquals(other.viewedTagHistory)) return false
    return true
  }

  /**
   * Folds the fields together with the multiplier 31, counting nulls as 0 and hashing the array by
   * content to stay consistent with equals; for example, tabIndex 2 with a null sourceEventId
   * gives 31 * 2 + 0 = 62.
   */
  override fun hashCode(): Int {
    var result = tabIndex
    result = 31 * result + (sourceEventId?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    result = 31 * result + categoryTilesClicked.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + viewedTagHistory.contentHashCode()
    return result
  }

  /**
   * Prints the array's elements through contentToString, or null when there is no history.
   */
  override fun toString(): String {
    return "BrowseContainerFragmentArgs(" + "tabIndex=" + tabIndex + ", " +
        "sourceEventId=" + sourceEventId + ", " + "category=" + category + ", " + 
        "categoryTilesClicked=" + categoryTilesClicked + ", " + "title=" + title + ", " + 
        "viewedTagHistory=" + viewedTagHistory.contentToString() + ")"
  }
}
