package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gartatra.tickets.data.bean.City

/**
 * The bundled city list (table city); implemented by com.gartatra.tickets.data.dao.CityDao_Impl.
 */
@Dao
interface CityDao {
    @Query("SELECT COUNT(*) FROM city")
    fun count(): Int

    /**
     * REPLACE overwrites a city whose key already exists, so loading the list twice adds no
     * duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cities: List<City>)

    /** Every city, by index letter and then pinyin. */
    @Query("SELECT * FROM city ORDER BY letter, pinyin")
    fun getAll(): List<City>

    /**
     * letter must match exactly, e.g. "H". With no match the list is empty.
     */
    @Query("SELECT * FROM city WHERE letter = :letter ORDER BY pinyin")
    fun getByLetter(letter: String): List<City>

    /** Cities whose name or pinyin contains text. */
    @Query("SELECT * FROM city WHERE name LIKE '%' || :text || '%' OR pinyin LIKE '%' || :text || '%' ORDER BY letter, pinyin")
    fun search(text: String): List<City>
}
