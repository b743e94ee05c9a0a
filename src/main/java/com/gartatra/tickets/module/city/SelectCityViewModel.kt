package com.gartatra.tickets.module.city

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartatra.tickets.R
import com.gartatra.tickets.data.bean.City
import com.gartatra.tickets.data.dao.MyDatabase
import dao.CityDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * City picker state: hot cities and index letters from the bundled file res/raw/city, and the
 * shown list read from the city table (filled from that file on first use).
 */
class SelectCityViewModel(app: Application) : AndroidViewModel(app) {

    private val database: MyDatabase = MyDatabase.getInstance(app)

    private val cityDao: CityDao = database.cityDao()

    /** The bundled cities in file order; read here so the hot cities and letters need no query. */
    private val bundledCities: List<City> = readCities(app)

    /** Names of the cities labelled "hot", in file order. */
    val hotCities: List<String> = bundledCities.filter { it.label == "hot" }.map { it.name }

    /** The index letters that have at least one city, A to Z. */
    val letters: List<String> = bundledCities.map { it.letter }.distinct().sorted()

    /**
     * Empty until initLoad, loadByLetter or queryCityAsync posts a value from the IO dispatcher.
     */
    val cityList: MutableLiveData<MutableList<City>> = MutableLiveData()

    val searching: MutableLiveData<Boolean> = MutableLiveData(false)

    val searchText: MutableLiveData<String> = MutableLiveData("")

    val selectedLetter: MutableLiveData<String> = MutableLiveData("")

    /**
     * Fills the city table from the bundled file when it is empty, then posts every city.
     */
    fun initLoad() {
        viewModelScope.launch(Dispatchers.IO) {
            // Count and insert run in one transaction, so two pickers never load the file twice.
            database.runInTransaction(Runnable {
                if (cityDao.count() == 0) {
                    cityDao.insertAll(bundledCities)
                }
            })
            // Read after the transaction commits, so the first post already holds the inserted
            // rows.
            cityList.postValue(cityDao.getAll().toMutableList())
        }
    }

    /** Posts the cities indexed under letter. */
    fun loadByLetter(letter: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each load posts on its own; with several in flight, the one finishing last sets the
            // list.
            cityList.postValue(cityDao.getByLetter(letter).toMutableList())
        }
    }

    /** Posts the cities whose name or pinyin contains text. */
    fun queryCityAsync(text: String) {
        // Trimmed first, so spaces around the typed text do not change the match.
        val query = text.trim()
        viewModelScope.launch(Dispatchers.IO) {
            cityList.postValue(cityDao.search(query).toMutableList())
        }
    }

    private companion object {
        /**
         * Parses res/raw/city: one city a line as letter,code,name,pinyin,label; blank lines and
         * lines starting with # are skipped.
         */
        fun readCities(app: Application): List<City> =
            app.resources.openRawResource(R.raw.city).bufferedReader(Charsets.UTF_8).useLines { lines ->
                lines.map { it.trim() }
                    .filter { it.isNotEmpty() && !it.startsWith("#") }
                    .map { line ->
                        val f = line.split(",").map { it.trim() }
                        // A line with fewer than four fields throws IndexOutOfBoundsException
                        // while the view model is built; "A,001,Aba,aba" gives label "".
                        City(letter = f[0], code = f[1], name = f[2], pinyin = f[3], label = f.getOrElse(4) { "" })
                    }
                    .toList()
            }
    }
}
