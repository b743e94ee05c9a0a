/*
 * Exercises the home tab end to end. It covers picking cities through the picker page and
 * delivering its result, and searching with and without the high-speed filter. It also covers
 * storing each route once in history and restoring it after a restart, choosing a date in the
 * calendar dialog, and opening news and history rows. home() starts the app; search() and opened()
 * read the queued train-list intent as one string that can be compared; pick() and chooseDate()
 * drive the pickers.
 */
package com.gartatra.tickets

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import calendar.CalendarAdapter
import com.bumptech.glide.PictureUtils
import com.gartatra.tickets.data.dao.MyDatabase
import component.AppComponent2
import entrypoint.AppConfigService
import kotlinx.coroutines.runBlocking
import com.gartatra.tickets.module.city.SelectCityFragment
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.module.home.NewsFragment
import com.gartatra.tickets.module.main.MainActivity
import com.gartatra.tickets.util.dialog.CommonBottomDialog
import com.garvevia.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    /**
     * Set by home() and read by search, opened and pick, which inspect the starts queued on this
     * activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() = TestEnv.reset()

    /** The app as started: MainActivity with the home tab, its first history load (on IO) landed. */
    private fun home(): HomeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.idle()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        // Once the history LiveData is set, the first load from the database has landed, so later
        // history checks start from it.
        assertTrue(TestEnv.waitFor { home.viewModel.historyLiveData.value != null })
        // Pending bindings are run so the views hold their bound texts before the test reads or
        // clicks them.
        return home.also { it.binding.executePendingBindings() }
    }

    /**
     * Reads the routes straight from the dao, as "from-to", independently of the list shown on
     * screen.
     */
    private fun history(home: HomeFragment) =
        home.viewModel.historyDao.allHistoryList.map { "${it.departureCity}-${it.arrivalCity}" }

    /** Clicks search and returns the train list it opened, as "from to date isHigh". */
    private fun search(home: HomeFragment): String {
        home.binding.btnSearch.performClick()
        // Uses peek, not next: the start stays queued for opened() to consume and check.
        assertTrue(TestEnv.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        return opened()
    }

    private fun opened(): String {
        val i: Intent = shadowOf(main).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, i.component?.className)
        assertEquals("com.gartatra.tickets.module.train.TrainFragment", i.getStringExtra("fragmentClass"))
        // isHigh defaults to -1, so a missing extra would show up in the returned string.
        return "${i.getStringExtra("dCity")} ${i.getStringExtra("aCity")} ${i.getStringExtra("time")} ${i.getIntExtra("isHigh", -1)}"
    }

    /**
     * Year, month and day without zero padding; for example, 5 March 2024 gives "2024-3-5", the
     * form the search intent carries.
     */
    private fun day(d: LocalDate) = "${d.year}-${d.monthValue}-${d.dayOfMonth}"

    /** Opens the picker from [label], lets [choose] tap in it and delivers its result. */
    private fun pick(label: TextView, choose: (SelectCityFragment) -> Unit) {
        label.performClick()
        // The label starts the picker for a result, which Robolectric only queues. The picker is
        // therefore built from that intent, and its result is handed back through receiveResult.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(FragmentAttachActivity::class.java, started).setup().get()
        val page = picker.page as SelectCityFragment
        // Waits until the city list has loaded, so the rows tapped below exist.
        assertTrue(TestEnv.waitFor { page.viewModel.cityList.value?.isNotEmpty() == true })
        choose(page)
        assertTrue(picker.isFinishing)
        shadowOf(main).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestEnv.idle()
    }

    @Test
    fun pickedCitiesComeBackIntoTheirLabels() {
        val home = home()
        pick(home.binding.tvDepartureCity) { TestEnv.row(it.binding.rvHotCity, "广州").performClick() }
        // Only the side whose label was tapped changes; the arrival city keeps its default.
        assertEquals("广州" to "上海", home.binding.tvDepartureCity.text.toString() to home.binding.tvArrivalCity.text.toString())
        pick(home.binding.tvArrivalCity) { page ->
            TestEnv.row(page.binding.rvLetter, "H").performClick()
            assertTrue(TestEnv.waitFor {
                // Tapping a letter filters the list to that letter and swaps the hot-city grid for
                // the city list.
                page.viewModel.cityList.value!!.all { it.letter == "H" } && page.binding.rvCity.isShown && !page.binding.rvHotCity.isShown
            })
            TestEnv.row(page.binding.rvCity, "杭州").performClick()
        }
        assertEquals("广州" to "杭州", home.binding.tvDepartureCity.text.toString() to home.binding.tvArrivalCity.text.toString())
    }

    @Test
    fun searchStoresTheRouteOnceAndOpensTheTrainList() {
        val home = home()
        // With the configs loaded the search goes through the reward ad, which has no fill.
        val configs = (PictureUtils.getEntryPoint(main, AppConfigService::class.java) as AppComponent2).serviceConfigManager()
        runBlocking { configs.fetchServiceConfigs() }
        // Both the flag and the config entry must be present, so the search really goes through
        // the reward gate.
        assertTrue(configs.isKeyAudited("reward_ad_query") && configs.loadServiceConfigs().any { it.key_name == "reward_ad_query" })
        val today = day(LocalDate.now())
        home.binding.cbOnlyHigh.isChecked = true
        assertEquals("北京 上海 $today 1", search(home))
        home.binding.cbOnlyHigh.isChecked = false
        assertEquals("北京 上海 $today 0", search(home))
        // Two searches of the same route leave a single history entry.
        assertEquals(listOf("北京-上海"), history(home))
        assertTrue(TestEnv.waitFor { home.binding.rvHistory.adapter!!.itemCount == 1 })
        // No third start is queued, so each search opened exactly one train list.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun swapAndSearchSavesTheSwappedRouteAndARestartShowsIt() {
        val home = home()
        home.binding.ivSwap.performClick()
        TestEnv.idle(500)
        // Shortly after the swap the departure label has a positive translationX, meaning its swap
        // animation is still running.
        assertTrue(home.binding.tvDepartureCity.translationX > 0)
        assertEquals("上海 北京 ${day(LocalDate.now())} 0", search(home))
        assertEquals(listOf("上海-北京"), history(home))
        assertTrue(TestEnv.waitFor { home.binding.rvHistory.adapter!!.itemCount == 1 })
        main.finish()
        // Closing the database and clearing its singleton makes the next home() reopen it, as a
        // restart would. The labels then show the last route searched.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        val again = home()
        assertEquals("上海" to "北京", again.binding.tvDepartureCity.text.toString() to again.binding.tvArrivalCity.text.toString())
    }

    /** Picks [date] in the calendar dialog of the date row and confirms. */
    private fun chooseDate(home: HomeFragment, date: LocalDate) {
        home.binding.llDate.performClick()
        TestEnv.idle()
        // The calendar dialog is the newest child fragment of the home fragment.
        val root = (home.childFragmentManager.fragments.last() as CommonBottomDialog<*>).requireView()
        val months = root.findViewById<ListView>(R.id.lv_calendar)
        val adapter = months.adapter as CalendarAdapter
        // Finds the month row for the date; first throws if that month is not listed.
        val month = (0 until adapter.count).first { adapter.getItem(it) == YearMonth.from(date) }
        // Inflates that month's row outside the list to reach its day grid.
        val grid = adapter.getView(month, null, months).findViewById<GridView>(R.id.gv_calendar_layout)
        val cell = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == date }
        assertTrue(grid.adapter.isEnabled(cell))
        grid.performItemClick(grid.adapter.getView(cell, null, grid), cell, cell.toLong())
        root.findViewById<View>(R.id.tv_confirm).performClick()
        TestEnv.idle()
    }

    @Test
    fun aChosenDateShowsAndIsSearchedWithTodayMarkedOnlyForToday() {
        val home = home()
        val tomorrow = LocalDate.now().plusDays(1)
        chooseDate(home, tomorrow)
        // The label shows the month and the day, each followed by its unit character. The today
        // marker is hidden for any other day.
        assertEquals("${tomorrow.monthValue}月${tomorrow.dayOfMonth}日", home.binding.tvTime.text.toString())
        assertEquals(View.GONE, home.binding.tvToday.visibility)
        assertTrue(home.childFragmentManager.fragments.none { it is CommonBottomDialog<*> && it.isAdded && it.dialog?.isShowing == true })
        assertEquals("北京 上海 ${day(tomorrow)} 0", search(home))

        val today = LocalDate.now()
        chooseDate(home, today)
        assertEquals("${today.monthValue}月${today.dayOfMonth}日", home.binding.tvTime.text.toString())
        assertEquals(View.VISIBLE, home.binding.tvToday.visibility)
    }

    @Test
    fun aHistoryRowSearchesAgainAndClearEmptiesTheList() {
        val home = home()
        search(home)
        home.binding.ivSwap.performClick()
        TestEnv.idle(500)
        search(home)
        assertTrue(TestEnv.waitFor { home.binding.rvHistory.adapter!!.itemCount == 2 })
        Thread.sleep(5)
        TestEnv.row(home.binding.rvHistory, "北京-上海").performClick()
        assertEquals("北京 上海 ${day(LocalDate.now())} 0", opened())
        // Searching again from a row lists that route first, and no new entry is added.
        assertEquals(listOf("北京-上海", "上海-北京"), history(home))

        home.binding.tvClear.performClick()
        assertTrue(TestEnv.waitFor { home.binding.rvHistory.adapter!!.itemCount == 0 })
        assertEquals(emptyList<String>(), history(home))
    }

    @Test
    fun aNewsRowOpensItsPage() {
        val home = home()
        val news = home.viewModel.newsList[1]
        // The row is found by the item's title, and the page it opens must show that same title.
        TestEnv.row(home.binding.rvNews, news.title).performClick()
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get().page as NewsFragment
        TestEnv.idle()
        assertEquals(news.title, page.binding.tvTitle.text.toString())
    }
}
