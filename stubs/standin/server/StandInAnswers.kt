// Stand-in for the train API and the weather API (answered by StandInServer): computes the trains
// of a route and a city's weather from the request and the data files standin/timetable.json and
// standin/climate.json. Public so tests can compute the expected answers.
package standin.server

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import java.io.Reader
import java.io.File
import java.time.LocalDate
import kotlin.math.cos
import kotlin.math.roundToInt

/** One stop of a train: km from its first stop; time "HH:mm" (earlier than the stop before = next day). */
data class StopRow(val station: String, val city: String, val time: String, val km: Int)

data class TrainRow(val no: String, val stops: List<StopRow>)

data class Climate(val mean: Double, val amp: Double, val wet: Double, val humidity: Int, val north: Boolean)

private class TimetableFile(val trains: List<TrainRow>)
private class ClimateFile(val cities: Map<String, Climate>)

object StandInAnswers {
    private val gson = Gson()

    val timetable: List<TrainRow> by lazy { read("timetable.json", TimetableFile::class.java).trains }
    val climate: Map<String, Climate> by lazy { read("climate.json", ClimateFile::class.java).cities }

    val weekNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /** Seat classes with their price per km, by the train number's first letter. */
    private val seatRates = mapOf(
        'G' to listOf("商务座" to 1.33, "一等座" to 0.71, "二等座" to 0.42, "无座" to 0.42),
        'C' to listOf("一等座" to 0.55, "二等座" to 0.46, "无座" to 0.46),
        'D' to listOf("一等座" to 0.56, "二等座" to 0.35, "无座" to 0.35),
        'Z' to listOf("硬座" to 0.12, "硬卧" to 0.21, "软卧" to 0.33, "无座" to 0.12),
        'T' to listOf("硬座" to 0.12, "硬卧" to 0.21, "软卧" to 0.33, "无座" to 0.12),
        'K' to listOf("硬座" to 0.11, "硬卧" to 0.19, "软卧" to 0.30, "无座" to 0.11)
    )
    private val trainTypes = mapOf('G' to "高铁", 'C' to "城际", 'D' to "动车", 'Z' to "直达特快", 'T' to "特快", 'K' to "快速")

    /** "北京市" and "北京" are the same city. */
    fun normalize(city: String) = city.trim().removeSuffix("市")

    /** A well-mixed non-negative hash, stable across runs. */
    fun hash(text: String): Int {
        var x = text.hashCode()
        x = (x xor (x ushr 16)) * 0x45d9f3b
        x = (x xor (x ushr 16)) * 0x45d9f3b
        return (x xor (x ushr 16)) and 0x7fffffff
    }

    // ---- train API ----

    /** Price of a seat over [km]: rate per km, rounded to half a yuan. */
    fun price(km: Int, rate: Double): Double = (km * rate * 2).roundToInt().coerceAtLeast(1) / 2.0

    /** Tickets left: 0 (sold out), 99 (plenty) or 1..98, from train, date and seat. */
    fun ticketsLeft(trainNo: String, date: String, seat: String): Int {
        val h = hash("$trainNo|$date|$seat")
        return when {
            h % 5 == 0 -> 0
            h % 3 == 0 -> 99
            else -> 1 + h / 15 % 98
        }
    }

    /** The trains from [departure] to [arrival] (city or station names), by departure time; none gives an empty list. */
    fun trains(departure: String, arrival: String, date: String): List<Map<String, Any?>> {
        val from = normalize(departure)
        val to = normalize(arrival)
        val found = ArrayList<Pair<Int, Map<String, Any?>>>()
        for (train in timetable) {
            val i = train.stops.indexOfFirst { it.city == from || it.station == from }
            if (i < 0) continue
            val j = train.stops.withIndex().indexOfFirst { (k, s) -> k > i && (s.city == to || s.station == to) }
            if (j < 0) continue
            val minutes = absoluteMinutes(train.stops)
            val a = train.stops[i]
            val b = train.stops[j]
            val km = b.km - a.km
            val seats = seatRates[train.no[0]].orEmpty().map { (name, rate) ->
                mapOf("seatname" to name, "seatprice" to price(km, rate), "seatinventory" to ticketsLeft(train.no, date, name))
            }
            found += minutes[i] % 1440 to linkedMapOf(
                "trainumber" to train.no,
                "traintype" to trainTypes[train.no[0]],
                "departstation" to a.station,
                "arrivestation" to b.station,
                "departtime" to a.time,
                "arrivetime" to b.time,
                "runtime" to duration(minutes[j] - minutes[i]),
                "ticket_info" to seats
            )
        }
        return found.sortedBy { it.first }.map { it.second }
    }

    /** Minutes since 00:00 of the first day for every stop, adding a day whenever the clock goes back. */
    private fun absoluteMinutes(stops: List<StopRow>): List<Int> {
        var day = 0
        var last = -1
        return stops.map {
            val m = it.time.substring(0, 2).toInt() * 60 + it.time.substring(3, 5).toInt()
            if (m < last) day++
            last = m
            day * 1440 + m
        }
    }

    /** 268 -> "4小时28分", 35 -> "35分". */
    fun duration(minutes: Int) = if (minutes >= 60) "${minutes / 60}小时${minutes % 60}分" else "${minutes}分"

    // ---- weather API ----

    /** One day's weather of [city], or null for a city not in the climate table. */
    fun day(city: String, date: LocalDate): Map<String, Any?>? {
        val c = climate[normalize(city)] ?: return null
        val h = hash("${normalize(city)}|$date")
        val season = c.mean - c.amp * cos(2 * Math.PI * (date.dayOfYear - 15) / 365.0)
        val high = (season + 4 + (h % 7 - 3)).roundToInt()
        val low = high - 6 - h / 7 % 4
        val pick = h / 2903
        val weather = if (h / 29 % 100 < c.wet * 100) {
            when {
                high <= 2 -> listOf("小雪", "中雪", "大雪", "暴雪", "阵雪", "小雪")
                high <= 6 -> listOf("雨夹雪", "小雨", "小雪")
                high >= 28 -> listOf("雷阵雨", "阵雨", "大雨", "暴雨", "雷阵雨")
                else -> listOf("小雨", "中雨", "阵雨", "小雨", "大雨")
            }.let { it[pick % it.size] }
        } else {
            val dry = mutableListOf("晴", "晴", "多云", "多云", "阴")
            if (c.north) dry += listOf("雾", "霾")
            if (c.north && date.monthValue in 3..5) dry += "沙尘暴"
            dry[pick % dry.size]
        }
        return linkedMapOf(
            "date" to date.toString(),
            "week" to weekNames[date.dayOfWeek.value - 1],
            "weather" to weather,
            "tempLow" to "${low}℃",
            "tempHigh" to "${high}℃",
            "low" to low,
            "high" to high,
            "wet" to (h / 29 % 100 < c.wet * 100)
        )
    }

    /** Today's weather of [city] (the Weather bean's fields), or null for an unknown city. */
    fun weatherNow(city: String, date: LocalDate): Map<String, Any?>? {
        val d = day(city, date) ?: return null
        val c = climate.getValue(normalize(city))
        val h = hash("${normalize(city)}|$date|now")
        val low = d["low"] as Int
        val high = d["high"] as Int
        val winds = listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")
        val humidity = (c.humidity + (if (d["wet"] == true) 15 else 0) + h % 11 - 5).coerceIn(15, 98)
        return linkedMapOf(
            "city" to normalize(city),
            "date" to d["date"],
            "week" to d["week"],
            "weather" to d["weather"],
            "temperature" to "${(low + high) / 2}℃",
            "tempLow" to d["tempLow"],
            "tempHigh" to d["tempHigh"],
            "wind" to "${winds[h / 11 % winds.size]} ${1 + h / 101 % 4}级",
            "humidity" to "$humidity%"
        )
    }

    /** The 7 days from [date] on (the DayWeather bean's fields), or null for an unknown city. */
    fun forecast(city: String, date: LocalDate): List<Map<String, Any?>>? {
        if (climate[normalize(city)] == null) return null
        return (0L until 7L).map { offset ->
            day(city, date.plusDays(offset))!!.filterKeys { it in listOf("date", "week", "weather", "tempLow", "tempHigh") }
        }
    }

    // ---- data files ----

    /** Reads standin/[name] from the class path, else from stubs/resources/standin/ (when run alone). */
    fun <T> read(name: String, cls: Class<T>): T {
        val stream = StandInAnswers::class.java.classLoader?.getResourceAsStream("standin/$name")
        val reader: Reader = stream?.let { InputStreamReader(it, Charsets.UTF_8) }
            ?: File("stubs/resources/standin/$name").reader(Charsets.UTF_8)
        // Lenient, so the comment lines at the top of each data file are skipped.
        return reader.use { gson.fromJson<T>(JsonReader(it).apply { isLenient = true }, cls) }
    }
}
