/*
 * Tests the train list and train detail pages against the train answers of TestEnv.server.
 * openList builds the host activity with the extras the list reads. expected asks StandInAnswers
 * for the same data the server sends, so checks follow computed answers instead of fixed ones.
 * Adapters are filled by background diffing, so checks go through waits: waitForTrains, shownSeats
 * waited on, and assertSeats. openDetail clicks a list row and follows the started intent into the
 * detail page. pickInCalendar drives the calendar dialog both pages open, and a test can set
 * trainsFailing so that later queries fail.
 */
package com.gartatra.tickets

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.GridView
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.gartatra.tickets.data.bean.Seat
import com.gartatra.tickets.data.bean.Train
import com.gartatra.tickets.module.train.TrainDetailFragment
import com.gartatra.tickets.module.train.TrainDetailViewModel
import com.gartatra.tickets.module.train.TrainFragment
import com.gartatra.tickets.util.dialog.CommonBottomDialog
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInAnswers
import java.time.LocalDate

/** The train list and the train detail, answered by the stand-in's train API. */
@RunWith(RobolectricTestRunner::class)
class TrainTest : AppTest() {
    /**
     * Read on each use, so each test sees its own Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Counted from the real today, so day(n) is the date of the n-th date tab, the first tab being
     * today.
     */
    private fun day(plus: Int) = LocalDate.now().plusDays(plus.toLong())
    /**
     * Builds the list's time extra without zero padding, for example month 3 day 7 ends in -3-7,
     * where LocalDate.toString would give -03-07.
     */
    private fun tabTime(d: LocalDate) = "${d.year}-${d.monthValue}-${d.dayOfMonth}"

    /**
     * Resets the server data and drops the database before each test; the default agreed flag
     * applies.
     */
    @Before
    fun setUp() = TestEnv.reset()

    /** The train list as SearchNavigator.startSearch opens it. */
    private fun openList(from: String, to: String, date: LocalDate = day(0), high: Int = 0): TrainFragment {
        // These are the extras the list page reads: route ends, date text, and isHigh, where 1
        // asks for high-speed trains only.
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", TrainFragment::class.java.name)
            .putExtra("dCity", from).putExtra("aCity", to).putExtra("time", tabTime(date)).putExtra("isHigh", high)
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().page as TrainFragment
    }

    /**
     * This is the adapter's diffed list, not the view model's, so it lags behind a load until
     * diffing finishes.
     */
    private fun trains(f: TrainFragment) = (f.binding.rvTrain.adapter as BaseAdapter<Train>).currentList

    /** Train numbers and their tickets-left texts as the stand-in computes them for [date]. */
    private fun expected(date: LocalDate, from: String = "北京", to: String = "上海") =
        StandInAnswers.trains(from, to, date.toString()).map { t ->
            t["trainumber"] as String? to (t["ticket_info"] as List<Map<String, Any?>>).map { "${it["seatinventory"]}张" }
        }

    /**
     * expected pairs each train number with its seat inventories written as count plus 张. The wait
     * compares trainno and yupiao in order, so the order and every count must match the server's
     * answer for that date.
     */
    private fun waitForTrains(f: TrainFragment, date: LocalDate) = assertTrue(TestEnv.waitFor {
        trains(f).map { it.trainno to it.yupiao } == expected(date)
    })

    /** The seats the detail's list shows: the adapter's list, which background diffing fills after the view model's. */
    private fun shownSeats(f: TrainDetailFragment) = (f.binding.rvSeat.adapter as BaseAdapter<Seat>).currentList

    /** Opens [page]'s calendar, taps the day [plus] days from today and confirms. */
    private fun pickInCalendar(page: Fragment, opener: View, plus: Int) {
        opener.performClick()
        TestEnv.idle()
        // single() fails if the click showed no calendar dialog, or more than one.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().single()
        val list = dialog.requireView().findViewById<ListView>(R.id.lv_calendar)
        val target = day(plus)
        // Each item of the calendar list is a YearMonth; the month holding the target day is
        // chosen.
        val month = (0 until list.adapter.count).first { list.adapter.getItem(it) == java.time.YearMonth.from(target) }
        // The month's view is built straight from the adapter instead of waiting for the ListView
        // to lay it out; its grid holds the days.
        val grid = list.adapter.getView(month, null, list).findViewById<GridView>(R.id.gv_calendar_layout)
        // Grid items are LocalDates, so the cell is the one equal to the target day.
        val cell = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == target }
        grid.performItemClick(null, cell, cell.toLong())
        // The tapped day only takes effect after confirm; the idle then lets the page reload for
        // it.
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        TestEnv.idle()
    }

    @Test
    fun aRouteAndDateListTheirTrainsInTimeOrder() {
        // Opening on day(3) must select tab 3, since tabs count days from today.
        val f = openList("北京", "上海", day(3))
        waitForTrains(f, day(3))
        assertEquals(3, f.binding.tabLayout.selectedTabPosition)
        val list = trains(f)
        // Sorting both sides checks the set of trains; the next line checks the shown order
        // separately.
        assertEquals(listOf("G1", "G7", "G13", "K47", "T109", "Z21", "D321").sorted(), list.map { it.trainno!! }.sorted())
        // The order must already be ascending by departure time; string order matches time order
        // for equal-width HH:mm texts.
        assertEquals(list.map { it.departuretime!! }.sorted(), list.map { it.departuretime })
        assertEquals(View.GONE, f.binding.tvEmpty.visibility)
        val first = list[0]
        // The cheapest price is the text after ¥, parsed and truncated: ¥85 and ¥88.5 give 85. The
        // row shows it with a fullwidth ￥ and 起.
        val cheapest = first.piaojia!!.minOf { it.substringAfter("¥").toFloat() }.toInt()
        // rowAt lays the list out at 1080 px wide, so row 0 exists as a view to read texts from.
        val texts = TestEnv.texts(TestEnv.rowAt(f.binding.rvTrain, 0))
        assertTrue(texts.toString(), texts.containsAll(listOf(first.trainno, first.departuretime, first.station, "￥${cheapest}起")))
    }

    @Test
    fun aRouteWithoutTrainsShowsTheEmptyState() {
        // The server has no trains on this route, so only the empty state can appear.
        val f = openList("杭州", "广州")
        assertTrue(TestEnv.waitFor { f.binding.tvEmpty.visibility == View.VISIBLE })
        assertEquals(0, trains(f).size)
    }

    @Test
    fun aFailedQueryLeavesNoEarlierTrainsOrSeatsShown() {
        // The detail is opened first, with seats shown. A new list is then loaded while queries
        // still work; failure is switched on only after both have loaded.
        val (_, detail) = openDetail(0)
        assertTrue(TestEnv.waitFor { shownSeats(detail).isNotEmpty() })
        val list = openList("北京", "上海")
        waitForTrains(list, day(0))
        TestEnv.server.trainsFailing = true
        list.binding.tabLayout.getTabAt(2)!!.select()
        // A failed reload must clear the earlier trains, not keep them, and show the empty state.
        assertTrue(TestEnv.waitFor { trains(list).isEmpty() && list.binding.tvEmpty.visibility == View.VISIBLE })
        // The same holds for the detail: a new day whose query fails leaves no seats of the
        // earlier day.
        pickInCalendar(detail, detail.binding.ivDetailCalendar, 3)
        assertTrue(TestEnv.waitFor { shownSeats(detail).isEmpty() && detail.binding.tvEmpty.visibility == View.VISIBLE })
    }

    @Test
    fun aRowLabelCountsSeatsGivenAsAvailableAndNeedsNoPrice() {
        val f = openList("杭州", "广州")
        assertTrue(TestEnv.waitFor { f.binding.tvEmpty.visibility == View.VISIBLE })
        // Builds a Train positionally: number, two stations, three times, price texts and
        // seats-left texts.
        val train = { no: String, prices: List<String>, left: List<String> -> Train(no, "杭州东", "广州南", "08:00", "16:00", "08:00", prices, left) }
        // G1 mixes an available word with 0张. The detail's buildSeats reads these as 99 and 0
        // seats, with prices 85 and 88.5.
        val g1 = train("G1", listOf("商务座 ¥85", "二等座 ¥88.5"), listOf("有", "0张"))
        (f.binding.rvTrain.adapter as BaseAdapter<Train>).submitList(listOf(g1, train("G3", listOf("二等座"), listOf("5张"))))
        // The detail reads the same texts into its seats.
        assertEquals(listOf(85f to 99, 88.5f to 0), TrainDetailViewModel(app).buildSeats(g1).map { it.seatPrice to it.seatresidue })
        // The row label takes the lowest price, 85, even though G1 has no counted seats.
        assertTrue(TestEnv.texts(TestEnv.rowAt(f.binding.rvTrain, 0)).contains("￥85起"))
        // G3's price text has no ¥ amount, yet with 5张 its row still shows the available label.
        assertTrue(TestEnv.texts(TestEnv.rowAt(f.binding.rvTrain, 1)).contains("有票"))
    }

    @Test
    fun highSpeedOnlyDropsTheOtherTrains() {
        // isHigh 1 asks for high-speed trains only.
        val f = openList("北京", "上海", high = 1)
        // High-speed trains are those whose number starts with G, C or D.
        val highSpeed = expected(day(0)).filter { it.first!![0] in "GCD" }
        // Makes sure the route has other trains too, so a filter that drops nothing would fail.
        assertTrue(highSpeed.size < expected(day(0)).size)
        assertTrue(TestEnv.waitFor { trains(f).map { it.trainno to it.yupiao } == highSpeed })
    }

    @Test
    fun anotherTabOrACalendarDayLoadsThatDate() {
        val f = openList("北京", "上海")
        waitForTrains(f, day(0))
        // Tab 2 must load day(2)'s trains.
        f.binding.tabLayout.getTabAt(2)!!.select()
        waitForTrains(f, day(2))
        // A calendar day nine days ahead must select tab 9 and load that date.
        pickInCalendar(f, f.binding.ivTrainCalendar, 9)
        assertEquals(9, f.binding.tabLayout.selectedTabPosition)
        waitForTrains(f, day(9))
        // The server logs request paths; the date goes out as ISO yyyy-MM-dd, unlike the unpadded
        // time extra.
        assertTrue(TestEnv.server.requests.any { it.contains("date=${day(9)}") })
    }

    /** Opens the list on the tab [tab], taps the train row [position] and starts the detail it asks for. */
    private fun openDetail(position: Int, tab: Int = 0): Pair<FragmentAttachActivity, TrainDetailFragment> {
        // The list opens on day(tab), so the tab, the date and the expected answers agree.
        val list = openList("北京", "上海", day(tab))
        waitForTrains(list, day(tab))
        // The row is laid out before the click so a real row view receives it.
        TestEnv.rowAt(list.binding.rvTrain, position).performClick()
        val detail = TestEnv.next(list.requireActivity(), FragmentAttachActivity::class.java).get()
        return detail to detail.page as TrainDetailFragment
    }

    /** Each seat row's name, price and tickets-left texts, against the stand-in's for [date]. */
    private fun assertSeats(f: TrainDetailFragment, train: String, date: LocalDate) {
        // The chosen train's ticket_info entries from the server's answer for that date.
        val seats = StandInAnswers.trains("北京", "上海", date.toString()).first { it["trainumber"] == train }["ticket_info"] as List<Map<String, Any?>>
        val want = seats.map {
            val left = it["seatinventory"] as Int
            // Expected row texts are name, ￥ plus the truncated price, and seats left. 99 or more
            // shows the available word, 0 the sold-out word, anything else the count: 12 gives
            // 12张.
            listOf(it["seatname"], "￥${(it["seatprice"] as Double).toInt()}", if (left >= 99) "有票" else if (left == 0) "售罄" else "${left}张")
        }
        // Waits for the seat counts to match first, so rows are not read from an earlier day's
        // seats.
        assertTrue(TestEnv.waitFor { shownSeats(f).map { it.seatresidue } == seats.map { it["seatinventory"] } })
        // Only the first three texts of each row are compared; any further texts in the row are
        // ignored.
        assertEquals(want, want.indices.map { TestEnv.texts(TestEnv.rowAt(f.binding.rvSeat, it)).take(3) })
        assertEquals(View.GONE, f.binding.tvEmpty.visibility)
    }

    @Test
    fun aRowOpensTheDetailWithItsSeatsAndANewDateReloadsThem() {
        // Opens the second train of the list on tab 2.
        val (_, f) = openDetail(1, tab = 2)
        val train = f.viewModel.selectedTrain!!
        assertEquals(expected(day(2))[1].first, train.trainno)
        assertEquals(train.trainno, f.binding.tvTrainNo.text.toString())
        assertSeats(f, train.trainno!!, day(2))
        // Tab 2's date label carries the word for the day after tomorrow; tab 6's label ends in a
        // bare space.
        assertEquals(f.viewModel.dateTabs[2].date + " 后天", f.binding.tvSelectDate.text.toString())
        pickInCalendar(f, f.binding.ivDetailCalendar, 6)
        // The calendar day six days ahead must become the selected date tab.
        assertEquals(6, f.viewModel.selectedPosition.value)
        assertSeats(f, train.trainno!!, day(6))
        assertEquals(f.viewModel.dateTabs[6].date + " ", f.binding.tvSelectDate.text.toString())
    }

    @Test
    fun orderWithoutTheRailwayAppToastsAndWithItLaunchesIt() {
        val (activity, f) = openDetail(0)
        // Waits for a seat with tickets left; a null count is treated as 0.
        assertTrue(TestEnv.waitFor { shownSeats(f).any { (it.seatresidue ?: 0) > 0 } })
        val seat = shownSeats(f).indexOfFirst { (it.seatresidue ?: 0) > 0 }
        // The row is found again on each order, so the second click reaches the row as it is laid
        // out then.
        val order = { TestEnv.rowAt(f.binding.rvSeat, seat).findViewById<View>(R.id.btn_order).performClick() }
        order()
        TestEnv.idle()
        // With the railway app missing, ordering toasts and starts nothing.
        assertEquals("需要先下载12306", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Registers the railway app's package with a MAIN/LAUNCHER activity, so the package
        // manager can resolve its launch intent.
        val pm = shadowOf(app.packageManager)
        val launcher = ComponentName("com.MobileTicket", "com.MobileTicket.MainActivity")
        pm.installPackage(PackageInfo().apply {
            packageName = launcher.packageName
            applicationInfo = ApplicationInfo().apply { packageName = launcher.packageName }
        })
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        order()
        // Once installed, ordering must start exactly that launcher component.
        assertEquals(launcher, shadowOf(activity).nextStartedActivity?.component)
    }
}
