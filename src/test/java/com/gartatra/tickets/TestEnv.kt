package com.gartatra.tickets

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.gartatra.tickets.data.dao.MyDatabase
import com.gartatra.tickets.data.net.RetrofitClient
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceUtils
import standin.server.StandInServer
import java.time.Duration

/** What every test shares: the HTTP stand-in on loopback, and helpers to drive screens. */
object TestEnv {
    /**
     * Lazy, so the server starts only once however many test classes touch it. Port 0 picks a free
     * port.
     */
    val server: StandInServer by lazy {
        StandInServer().also {
            it.start(0)
            // The properties are set only after start, since the address is not known before then.
            System.setProperty(RetrofitClient.BASE_ADDRESS_PROPERTY, it.address)
            System.setProperty("tickets.userAgreementUrl", it.address + "/agreement.html")
            System.setProperty("tickets.privacyPolicyUrl", it.address + "/privacy.html")
        }
    }

    /** A fresh start: stand-in data reset, no database left from an earlier test. */
    fun reset(agreed: Boolean = true) {
        server.reset()
        // Close and drop the singleton so the next test opens its own database.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        // commit writes synchronously, so the flag is stored before any activity reads it.
        if (agreed) PreferenceUtils.sp(RuntimeEnvironment.getApplication())
            .edit().putBoolean("READ_AND_AGREE", true).commit()
    }

    /** Lets the main looper and background work run until [done] holds (at most [seconds]). */
    fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
        // Polls every 20 ms. After the deadline, done gets one more check after a final idle. A
        // timeout returns false rather than throwing, so callers assert on it.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return done()
    }

    /** The shown row of [rv] with [text], once list diffing (a background thread) and a layout pass put it there. */
    fun row(rv: RecyclerView, text: String): View {
        var row: View? = null
        // check throws IllegalStateException with the text that was not found.
        check(waitFor { row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }; row != null }) { "no row shows $text" }
        return row!!
    }

    /** Row [position] of [rv] laid out on a 1080-pixel-wide screen; wait first for the adapter's list that is wanted. */
    fun rowAt(rv: RecyclerView, position: Int): View {
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        var holder: RecyclerView.ViewHolder? = null
        check(waitFor {
            // Measure and lay out on every poll: without a layout pass the RecyclerView has no
            // view holders. Rows below 4000 px never get one.
            rv.measure(exactly(1080), exactly(4000))
            rv.layout(0, 0, 1080, 4000)
            holder = rv.findViewHolderForAdapterPosition(position)
            holder != null
        }) { "no row at $position" }
        return holder!!.itemView
    }

    /**
     * Runs main-looper tasks due within [ms], moving the looper's clock forward.
     */
    fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** Starts the activity that [from] last started, as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        // Reading nextStartedActivity takes the intent off the queue, so each start is seen once.
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == cls.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** All texts shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Base of the app's tests: the stand-in is up and its address set before Android creates the application. */
abstract class AppTest {
    /**
     * Touching the lazy server is enough to start it and set the properties.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { TestEnv.server }
    }
}
