package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gartatra.tickets.data.bean.QueryHistory

/**
 * Query history, one row per route; implemented by com.gartatra.tickets.data.dao.HistoryDao_Impl.
 */
@Dao
interface HistoryDao {
    /** Every stored route, newest first. */
    @get:Query("SELECT * FROM table_history ORDER BY time DESC, id DESC")
    val allHistoryList: List<QueryHistory>

    /** Id of the row holding this route, 0 when the route has none. */
    @Query("SELECT id FROM table_history WHERE departureCity = :departureCity AND arrivalCity = :arrivalCity LIMIT 1")
    fun getByCity(departureCity: String, arrivalCity: String): Long

    /** A row with the same nonzero id is replaced; id 0 gets a new id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: QueryHistory)
}
