/*
 * Room queries over the SearchHistory table. The two reads return distinct terms as Singles, while
 * insert, trim and count block the calling thread.
 */
package app.search.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.search.history.SearchHistory
import io.reactivex.Single

@Dao
interface SearchHistoryDao {

    @Query("SELECT DISTINCT term FROM SearchHistory WHERE term LIKE '%' || :searchTerm || '%' LIMIT :limit")
    fun getAllContaining(searchTerm: String, limit: Int): Single<List<String>>

    @Query("SELECT DISTINCT term FROM SearchHistory ORDER BY id DESC LIMIT :limit")
    fun getLastSearches(limit: Int): Single<List<String>>

    @Insert
    fun insert(searchHistory: SearchHistory)

    /**
     * Keeps only the number rows with the highest ids and deletes the rest, so with number or
     * fewer rows nothing is removed.
     */
    @Query("DELETE FROM SearchHistory WHERE id NOT IN (SELECT id FROM SearchHistory ORDER BY id DESC LIMIT :number)")
    fun trimTo(number: Int)

    @Query("SELECT COUNT(*) FROM SearchHistory")
    fun getCount(): Int
}
