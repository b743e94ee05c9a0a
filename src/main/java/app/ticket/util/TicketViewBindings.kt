/*
 * Binding adapters that fill train and seat row views from a Train's per-seat lists, piaojia for
 * seat entries and yupiao for availability, each read at the view's index. Each method checks the
 * index against the list size first, so a missing train or a short list leaves the view unchanged
 * or hides it.
 */
package app.ticket.util

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.AppContextHolder
import com.gartatra.tickets.data.bean.Train
import com.garvevia.base.base.BaseApplication

/** The binding adapters of the train and seat rows. */
object TicketViewBindings {
    // The checked button gets the narrower horizontal padding.
    @JvmStatic
    fun setRadioPadding(radioButton: RadioButton, selectedRadioId: Int?) {
        val channelCodes = BaseApplication.channelCodes
        // A null selectedRadioId matches no button, so every button gets 46dp.
        val paddingDp = if (selectedRadioId != null && selectedRadioId == radioButton.id) 28f else 46f
        // The dp value becomes pixels through the application context's display metrics; toInt
        // drops any fraction.
        val paddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            paddingDp,
            AppContextHolder.getContext().resources.displayMetrics
        ).toInt()
        radioButton.setPadding(paddingPx, 0, paddingPx, 0)
    }

    // Shows the seat or berth name: the entry up to and including its marker character.
    @JvmStatic
    fun setSeatTypeText(textView: TextView, train: Train?, index: Int) {
        val seatList = train?.piaojia
        if (seatList == null || seatList.size <= index) {
            return
        }
        try {
            // Entries with neither marker get indexOf -1, so startIndex is 0 and the text is a
            // single space; if the marker is at index 2, startIndex is 3 and three characters are
            // kept.
            val keyword = if (seatList[index].contains("座")) "座" else "卧"
            val startIndex = seatList[index].indexOf(keyword, 0) + 1
            val text = seatList[index].substring(0, startIndex)
                .replace("选一", "")
                .replace("　", "")
                .trim() + " "
            textView.text = text
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun setTicketAvailability(textView: TextView, train: Train?, index: Int) {
        val availabilityList = train?.yupiao
        if (availabilityList == null || availabilityList.size <= index) {
            return
        }
        val availability = availabilityList[index]
        // Only these exact strings are relabelled and recoloured; any other count is shown
        // verbatim.
        if (availability == "99张") {
            textView.text = "有票"
            textView.setTextColor(Color.parseColor("#18BB73"))
        } else if (availability == "0张") {
            textView.text = "无票"
            textView.setTextColor(Color.parseColor("#FFCCCCCC"))
        } else {
            textView.text = availability
            textView.setTextColor(Color.parseColor("#18BB73"))
        }
    }

    @JvmStatic
    fun setSeatLayoutVisibility(linearLayout: LinearLayout, train: Train?, index: Int) {
        val seatList = train?.piaojia ?: return
        // INVISIBLE keeps the layout's space, unlike the GONE used by setViewVisible.
        linearLayout.visibility = if (seatList.size > index) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
