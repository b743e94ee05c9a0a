package calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gartatra.tickets.R
import com.gartatra.tickets.module.home.DateSelectCallback
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * Month list of the calendar dialog: one row a month from this month on, each a 7-column grid of
 * days (Sunday first). Today and the next 14 days can be booked; tapping one selects it and writes
 * it as "yyyy-M-d" into dateSelectCallback's ref.
 */
class CalendarAdapter(private val context: Context, selectedDate: String) : BaseAdapter() {

    var dateSelectCallback: DateSelectCallback? = null

    private val today: LocalDate = LocalDate.now()

    /**
     * Inclusive end: on the 20th of a 30-day month the last bookable day is the 4th of the next
     * month.
     */
    private val lastBookable: LocalDate = today.plusDays(BOOKABLE_DAYS - 1)

    /** Only a bookable date shows as selected; anything else leaves nothing selected. */
    private var selected: LocalDate? = parseDate(selectedDate)?.takeIf { isBookable(it) }

    private val firstMonth: YearMonth = YearMonth.from(today)

    /**
     * Months from this month to lastBookable's month, both counted: 1, or 2 when the window
     * crosses a month end.
     */
    private val monthCount: Int = ChronoUnit.MONTHS.between(firstMonth, YearMonth.from(lastBookable)).toInt() + 1

    /**
     * dp to pixels rounded to nearest: 48 dp at density 3 gives 144 px.
     */
    private val cellHeight: Int = (CELL_HEIGHT_DP * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getCount(): Int = monthCount

    override fun getItem(position: Int): YearMonth = firstMonth.plusMonths(position.toLong())

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused, but the grid gets a new DayAdapter below, so nothing of the
        // old month stays.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.calendar, parent, false)
        val month = getItem(position)
        view.findViewById<TextView>(R.id.tv_year_month).text =
            "${month.year}${context.getString(R.string.year)}${month.monthValue}${context.getString(R.string.month)}"
        val grid = view.findViewById<GridView>(R.id.gv_calendar_layout)
        val days = DayAdapter(month)
        grid.adapter = days
        // Blank cells give null and are skipped; isEnabled keeps days outside the range from
        // taking clicks.
        grid.onItemClickListener = AdapterView.OnItemClickListener { _, _, dayPosition, _ ->
            days.getItem(dayPosition)?.let { select(it) }
        }
        // A grid inside a list row would measure one row only, so it gets the height of all rows.
        grid.layoutParams = grid.layoutParams.apply { height = days.rowCount * cellHeight }
        return view
    }

    private fun select(date: LocalDate) {
        selected = date
        // No zero padding: month 3, day 5 ends in "-3-5". The ref is written only when a callback
        // is set.
        dateSelectCallback?.let { it.ref.element = "${date.year}-${date.monthValue}-${date.dayOfMonth}" }
        // Redraws every month so the old selected cell goes back to the plain layout.
        notifyDataSetChanged()
    }

    private fun isBookable(date: LocalDate): Boolean = !date.isBefore(today) && !date.isAfter(lastBookable)

    /** The days of one month, after blank cells up to the weekday of the 1st. */
    private inner class DayAdapter(month: YearMonth) : BaseAdapter() {
        private val first: LocalDate = month.atDay(1)

        /** DayOfWeek counts Monday as 1 and Sunday as 7; Sunday is column 0. */
        private val leading: Int = first.dayOfWeek.value % 7

        private val length: Int = month.lengthOfMonth()

        // Cells over 7, rounded up: a 31-day month whose 1st is a Saturday has 6 + 31 = 37 cells,
        // so 6 rows.
        val rowCount: Int get() = (leading + length + 6) / 7

        override fun getCount(): Int = leading + length

        override fun getItem(position: Int): LocalDate? =
            if (position < leading) null else first.plusDays((position - leading).toLong())

        override fun getItemId(position: Int): Long = position.toLong()

        override fun areAllItemsEnabled(): Boolean = false

        // Blank cells and days outside the bookable range cannot be tapped.
        override fun isEnabled(position: Int): Boolean = getItem(position)?.let { isBookable(it) } ?: false

        // Two types, so a recycled view is only handed to a cell of the same layout.
        override fun getViewTypeCount(): Int = 2

        override fun getItemViewType(position: Int): Int {
            val date = getItem(position)
            return if (date != null && date == selected) TYPE_SELECTED else TYPE_DAY
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val type = getItemViewType(position)
            // convertView comes from the same view type, so its layout already matches type.
            val view = convertView ?: LayoutInflater.from(context).inflate(
                if (type == TYPE_SELECTED) R.layout.calendar_selector else R.layout.calendar_item, parent, false
            )
            val text = view.findViewById<TextView>(R.id.tv_calendar_item)
            val date = getItem(position)
            if (date == null) {
                text.text = ""
                // Invisible rather than gone, so the blank still holds its column.
                view.visibility = View.INVISIBLE
                return view
            }
            // A recycled blank cell has to be made visible again.
            view.visibility = View.VISIBLE
            // Days from today; 0, 1 and 2 show a label instead of the day number.
            val offset = ChronoUnit.DAYS.between(today, date)
            text.text = when (offset) {
                0L -> context.getString(R.string.today)
                1L -> context.getString(R.string.tomorrow)
                2L -> context.getString(R.string.t_d_a_t)
                else -> date.dayOfMonth.toString()
            }
            // The selected cell keeps the text colour of its own layout.
            if (type == TYPE_DAY) {
                val color = when {
                    !isBookable(date) -> R.color.calendar_disable_color
                    // Today and the next two days get their own colour.
                    offset <= 2L -> R.color.calendar_threeday_color
                    else -> R.color.calendar_enable_color
                }
                text.setTextColor(ContextCompat.getColor(context, color))
            }
            return view
        }
    }

    private companion object {
        /** Today and the 14 days after it. */
        const val BOOKABLE_DAYS = 15L

        /** Height of a day cell; calendar_item and calendar_selector use the same. */
        const val CELL_HEIGHT_DP = 48

        const val TYPE_DAY = 0
        const val TYPE_SELECTED = 1

        /** Reads "yyyy-M-d" (zero padding allowed); null when the text is no such date. */
        fun parseDate(text: String): LocalDate? {
            val parts = text.trim().split("-")
            // Anything but three dash-separated parts is no date.
            if (parts.size != 3) return null
            // A part that is no number returns null from parseDate at once.
            val numbers = parts.map { it.toIntOrNull() ?: return null }
            return try {
                // An impossible day such as month 2, day 30 throws DateTimeException and gives
                // null.
                LocalDate.of(numbers[0], numbers[1], numbers[2])
            } catch (e: java.time.DateTimeException) {
                null
            }
        }
    }
}
