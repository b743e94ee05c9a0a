/*
 * Tests the weather tab and the city-management page. Each test fixes TestEnv.server's day, and
 * screens are compared with StandInAnswers' weather for the same city and day. Saved cities are a
 * JSON list under the W_CITY preference: tests seed it before opening a page and read it back
 * through stored. Every activity built through kept is recorded and destroyed in reverse order
 * after each test. The swipe tests drive a row with raw MotionEvents and move the main looper's
 * clock forward to check its reveal and self-close.
 */
package com.gartatra.tickets

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.gartatra.tickets.data.bean.DayWeather
import com.gartatra.tickets.data.bean.WeatherCity
import com.gartatra.tickets.databinding.ItemWeatherCityBinding
import com.gartatra.tickets.module.main.MainActivity
import com.gartatra.tickets.module.weather.CityManageFragment
import com.gartatra.tickets.module.weather.WeatherFragment
import com.gartatra.tickets.module.weather.WeatherIcon
import com.gartatra.tickets.module.weather.WeatherViewModel
import com.gartatra.tickets.util.fromJsonToList
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.BaseViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import prefs.sp
import standin.server.StandInAnswers
import java.time.LocalDate

/** The weather tab and the weather-city management, answered by the stand-in's weather API. */
@RunWith(RobolectricTestRunner::class)
class WeatherTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A fixed day, so the server's answers and the expected ones do not move with the real clock.
     */
    private val today = LocalDate.of(2024, 5, 1)
    /**
     * Controllers built through kept, destroyed in reverse after each test.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        TestEnv.reset()
        // Set after reset on every test, so weather and forecast answers are for the fixed day.
        TestEnv.server.today = today
    }

    /** EventBus is process-wide: no WeatherFragment of this test may stay registered. */
    @After
    fun tearDown() = started.reversed().forEach { it.destroy() }

    /**
     * Returns the same controller, so it chains inside a builder call while recording it.
     */
    private fun <T : Activity> ActivityController<T>.kept() = also { started += it }

    /**
     * Parses the saved city list, keeping its stored order and selected flags.
     */
    private fun stored() = app.sp().getString("W_CITY", "")!!.fromJsonToList<WeatherCity>()

    /** The main screen on the weather tab. */
    private fun weatherTab(): Pair<MainActivity, WeatherFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().kept().get()
        // The second radio button switches to the weather tab; the idle runs the fragment change
        // before the tag lookup.
        main.binding.radio2.performClick()
        TestEnv.idle()
        return main to main.supportFragmentManager.findFragmentByTag("WeatherFragment") as WeatherFragment
    }

    private fun cityManage(): Pair<FragmentAttachActivity, CityManageFragment> {
        // The host reads fragmentClass to decide which page to show.
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", CityManageFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().kept().get()
        return activity to activity.page as CityManageFragment
    }

    /**
     * The resource id the icon's drawable was made from, or null when no drawable is set.
     */
    private fun iconOf(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }

    /** Texts and icon of the weather tab, against the stand-in's weather of [city]. */
    private fun assertWeatherOf(f: WeatherFragment, city: String) {
        // The non-null assertion fails if the server answers have no weather for this city and
        // day.
        val now = StandInAnswers.weatherNow(city, today)!!
        val b = f.binding
        // The icon is posted after the weather, in a second post.
        assertTrue(TestEnv.waitFor {
            // Temperature, city and icon are waited on together, since they arrive in separate
            // posts.
            b.weatherTemp.text.toString() == now["temperature"] && b.weatherCity.text.toString() == city &&
                iconOf(b.ivWeatherIcon) == WeatherIcon.icons[now["weather"]]
        })
        assertEquals(listOf(now["weather"], now["wind"], now["humidity"]), listOf(b.weatherText, b.weatherWind, b.weatherHumidity).map { it.text.toString() })
        val days = StandInAnswers.forecast(city, today)!!
        // Builds DayWeather from each forecast entry in the order of its fields, so the adapter
        // list can be compared as a whole.
        val want = days.map { DayWeather(it["date"] as String, it["week"] as String, it["weather"] as String, it["tempLow"] as String, it["tempHigh"] as String) }
        assertTrue(TestEnv.waitFor { (b.rvDayWeather.adapter as BaseAdapter<DayWeather>).currentList == want })
        // Only the first three rows are checked; rowAt lays the list out so each exists.
        days.take(3).forEachIndexed { i, d ->
            val row = TestEnv.rowAt(b.rvDayWeather, i) as android.view.ViewGroup
            // Row texts must read in this order: week, date, weather, then low~high.
            assertEquals(listOf(d["week"], d["date"], d["weather"], "${d["tempLow"]}~${d["tempHigh"]}"), TestEnv.texts(row))
            // Each day row must hold exactly one ImageView, its weather icon.
            val icon = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<ImageView>().single()
            assertEquals(WeatherIcon.icons[d["weather"]], iconOf(icon))
        }
    }

    @Test
    fun theDefaultCityShowsItsWeatherAndForecastWithTheirIcons() {
        assertWeatherOf(weatherTab().second, "北京")
    }

    @Test
    fun aCityTheWeatherApiDoesNotKnowGivesTheToast() {
        // Saves a city the weather answers lack; both the current and the forecast queries must
        // toast, while the stored city name is still shown.
        app.sp().edit().putString("W_CITY", """[{"name":"拉萨","selected":true}]""").commit()
        val (_, f) = weatherTab()
        assertTrue(TestEnv.waitFor { ShadowToast.showedToast("没有查询到天气") && ShadowToast.showedToast("没有查询到未来天气") })
        assertEquals("拉萨", f.binding.weatherCity.text.toString())
    }

    /**
     * Names from the adapter's diffed list, which lags behind the stored list until diffing ends.
     */
    private fun cities(f: CityManageFragment) = (f.binding.rvWCity.adapter as BaseAdapter<WeatherCity>).currentList.map { it.name }

    /**
     * Waits for the city, lays the row out by its index and returns the row's binding through its
     * BaseViewHolder.
     */
    private fun row(f: CityManageFragment, name: String): ItemWeatherCityBinding {
        assertTrue(TestEnv.waitFor { name in cities(f) })
        val rv = f.binding.rvWCity
        val holder = rv.getChildViewHolder(TestEnv.rowAt(rv, cities(f).indexOf(name))) as BaseViewHolder<*>
        return holder.binding as ItemWeatherCityBinding
    }

    @Test
    fun addingACityListsAndStoresItAndAddingItAgainIsRefused() {
        val (activity, f) = cityManage()
        // With nothing seeded, the page lists one default city.
        assertEquals(listOf("北京"), cities(f))
        // Clicking add starts the city picker for result. The test checks that request, then
        // returns the city under INTENT_SELECT_CITY instead of running the picker.
        val pick = { city: String ->
            f.binding.tvAddCity.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals("com.gartatra.tickets.module.city.SelectCityFragment", request.intent.getStringExtra("fragmentClass"))
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("INTENT_SELECT_CITY", city))
            TestEnv.idle()
        }
        pick("上海")
        assertTrue(TestEnv.waitFor { cities(f) == listOf("北京", "上海") })
        // The new city is stored unselected and the first keeps its selection; the set comparison
        // ignores order.
        assertEquals(setOf(WeatherCity("北京", true), WeatherCity("上海", false)), stored().toSet())
        // A second add of the same city must toast, leave the list alone and leave the stored JSON
        // unchanged.
        val before = app.sp().getString("W_CITY", "")
        pick("上海")
        assertEquals("城市已添加", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("北京", "上海"), cities(f))
        assertEquals(before, app.sp().getString("W_CITY", ""))
    }

    @Test
    fun selectingACityMakesTheWeatherTabLoadIt() {
        app.sp().edit().putString("W_CITY", """[{"name":"北京","selected":true},{"name":"上海","selected":false}]""").commit()
        val (main, weather) = weatherTab()
        assertWeatherOf(weather, "北京")
        // The weather view is made again while the fragment stays; it must still follow the choice.
        val vm = ViewModelProvider(weather)[WeatherViewModel::class.java]
        var iconPosts = 0
        var dayPosts = 0
        // observeForever delivers the value already held at once, so a count of 1 means the first
        // load and 2 the reload by the new view.
        vm.weatherIcon.observeForever { iconPosts++ }
        vm.dayWeather.observeForever { dayPosts++ }
        // Detach and attach rebuild the fragment's view but keep the fragment and its ViewModel.
        main.supportFragmentManager.beginTransaction().detach(weather).commitNow()
        main.supportFragmentManager.beginTransaction().attach(weather).commitNow()
        // The new view loads 北京 again; both loads end before 上海 is chosen, so none lands after it.
        assertTrue(TestEnv.waitFor { iconPosts == 2 && dayPosts == 2 })
        weather.binding.tvCityManage.performClick()
        // Kept as well, so this host is destroyed after the test.
        val manage = TestEnv.next(main, FragmentAttachActivity::class.java).kept().get().page as CityManageFragment
        assertTrue(TestEnv.waitFor { cities(manage).size == 2 })
        // Tapping a row's item selects that city: the stored flags move to it, and the weather tab
        // must load it.
        row(manage, "上海").flItem.performClick()
        TestEnv.idle()
        assertEquals(listOf(WeatherCity("北京", false), WeatherCity("上海", true)), stored())
        assertWeatherOf(weather, "上海")
    }

    /** Drags [row] left by its width, as a finger would. */
    private fun swipeOpen(row: ItemWeatherCityBinding) {
        // Touches 10 px from the row's right edge, moves 40 then 300 px left and lifts, 20 ms
        // apart at height 20; the 300 ms idle lets the row settle.
        val w = row.swipe
        val t = SystemClock.uptimeMillis()
        val x = w.width - 10f
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x - 40, MotionEvent.ACTION_MOVE to x - 300, MotionEvent.ACTION_UP to x - 300)
            .forEachIndexed { i, (action, at) -> w.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, at, 20f, 0)) }
        TestEnv.idle(300)
    }

    @Test
    fun aSwipedRowRevealsDeleteWhichRemovesTheCity() {
        app.sp().edit().putString("W_CITY", """[{"name":"北京","selected":true},{"name":"上海","selected":false},{"name":"广州","selected":false}]""").commit()
        val (_, f) = cityManage()
        assertTrue(TestEnv.waitFor { cities(f).size == 3 })
        val row = row(f, "上海")
        // The delete area stays invisible until the row is swiped.
        assertEquals(View.INVISIBLE, row.flDelete.visibility)
        swipeOpen(row)
        assertEquals(View.VISIBLE, row.flDelete.visibility)
        assertTrue(row.flItem.translationX < 0)
        row.flDelete.performClick()
        // Deleting removes the city from the list and from storage, and the first city keeps its
        // selection.
        assertTrue(TestEnv.waitFor { cities(f) == listOf("北京", "广州") })
        assertEquals(listOf(WeatherCity("北京", true), WeatherCity("广州", false)), stored())
    }

    @Test
    fun anOpenRowClosesItselfAfterItsDelay() {
        app.sp().edit().putString("W_CITY", """[{"name":"北京","selected":true},{"name":"上海","selected":false}]""").commit()
        val (_, f) = cityManage()
        assertTrue(TestEnv.waitFor { cities(f).size == 2 })
        val row = row(f, "上海")
        swipeOpen(row)
        // After 2000 ms the row must still be open, and by 3500 ms it must be closed with delete
        // hidden, so the delay ends between the two.
        TestEnv.idle(2000)
        assertTrue("still open before the delay ends", row.flItem.translationX < 0)
        TestEnv.idle(1500)
        assertEquals(0f, row.flItem.translationX)
        assertEquals(View.INVISIBLE, row.flDelete.visibility)
    }
}
