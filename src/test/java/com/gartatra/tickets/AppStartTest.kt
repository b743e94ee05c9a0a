/*
 * Covers the app's start path: the consent dialog on first launch and what each answer does, and
 * skipping it once consent is stored. It also covers the bottom tabs keeping one instance of each
 * fragment, and the splash reopening when the app returns from a long stay in the background.
 * Robolectric only queues started activities, so each test builds the next activity itself.
 */
package com.gartatra.tickets

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.module.main.MainActivity
import com.gartatra.tickets.module.main.MineFragment
import com.gartatra.tickets.module.main.SplashActivity
import com.gartatra.tickets.module.weather.WeatherFragment
import com.garvevia.base.base.BackgroundLifecycleObserver
import com.garvevia.base.base.BaseSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceUtils

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Consent is not stored, so the splash asks for it.
     */
    @Before
    fun setUp() = TestEnv.reset(agreed = false)

    private fun consentDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun firstStartAsksConsentAndAgreeingOpensTheHomeTab() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = consentDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestEnv.idle()
        assertTrue(PreferenceUtils.sp(app).getBoolean("READ_AND_AGREE", false))
        // The wait ends once the splash has queued a start; the assertion inside also checks that
        // the start targets MainActivity.
        TestEnv.waitFor { shadowOf(splash).nextStartedActivity?.also { started -> assertEquals(MainActivity::class.java.name, started.component?.className) } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.idle()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment")
        assertTrue(home is HomeFragment && home.isVisible)
    }

    @Test
    fun disagreeingLeaves() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        consentDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestEnv.idle()
        assertTrue(splash.isFinishing)
        assertTrue(!PreferenceUtils.sp(app).getBoolean("READ_AND_AGREE", false))
    }

    @Test
    fun secondStartShowsNoDialog() {
        PreferenceUtils.sp(app).edit().putBoolean("READ_AND_AGREE", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With consent already stored, no dialog is ever created, and the splash still finishes on
        // its own.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(TestEnv.waitFor { splash.isFinishing })
    }

    /**
     * Fragments are hidden rather than removed when tabs change, so going back to the first tab
     * returns the very same instances as before.
     */
    @Test
    fun tabsShowTheirFragmentAndKeepEachInstance() {
        PreferenceUtils.sp(app).edit().putBoolean("READ_AND_AGREE", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.idle()
        val fm = main.supportFragmentManager
        val home = fm.findFragmentByTag("HomeFragment")!!
        main.binding.radio2.performClick()
        TestEnv.idle()
        TestEnv.idle()
        val weather = fm.findFragmentByTag("WeatherFragment")
        assertTrue(weather is WeatherFragment && weather.isVisible && home.isHidden)
        main.binding.radio3.performClick()
        TestEnv.idle()
        TestEnv.idle()
        assertTrue(fm.findFragmentByTag("MineFragment") is MineFragment)
        main.binding.radio1.performClick()
        TestEnv.idle()
        TestEnv.idle()
        assertSame(home, fm.findFragmentByTag("HomeFragment"))
        assertSame(weather, fm.findFragmentByTag("WeatherFragment"))
        assertTrue(home.isVisible && weather!!.isHidden)
    }

    @Test
    fun returningAfterTheThresholdReopensTheSplash() {
        // With bg_splash_ad set to "2" and fetched below, a 0 ms stay in the background does not
        // reopen the splash, while a 2100 ms stay does.
        TestEnv.server.setIdentifier("bg_splash_ad", "2")
        PreferenceUtils.sp(app).edit().putBoolean("READ_AND_AGREE", true).commit()
        val configs = (com.bumptech.glide.PictureUtils.getEntryPoint(app, entrypoint.AppConfigService::class.java) as component.AppComponent2)
            .serviceConfigManager()
        kotlinx.coroutines.runBlocking { configs.fetchServiceConfigs() }
        // Android's part, which Robolectric leaves out: the manifest's startup provider starts the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.gartatra.tickets.androidx-startup")
        // The process lifecycle outlives each test's application: only this application's observer (the last) stays.
        val registry = ProcessLifecycleOwner.get().lifecycle
        // Reads the registry's observer collection through reflection: the first field whose type
        // is Iterable.
        val observers = registry.javaClass.declaredFields.first { Iterable::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(registry) as Iterable<*>
        // Entries are map entries keyed by observer; dropLast(1) spares the newest one while every
        // earlier one is removed.
        observers.map { (it as Map.Entry<*, *>).key }
            .filterIsInstance<BackgroundLifecycleObserver>().dropLast(1).forEach { registry.removeObserver(it) }
        var shown = Robolectric.buildActivity(MainActivity::class.java).setup()
        // One resumed activity moves the process lifecycle to RESUMED, which is the state the
        // background timing starts from.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Stops the shown activity so the process falls to CREATED, waits the given milliseconds,
        // then resumes a new MainActivity to bring the process back.
        fun backgroundFor(ms: Long) {
            shown.pause().stop()
            TestEnv.idle(1000) // the process counts as stopped 700 ms after its last activity
            assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
            // The length of the stay is real time, slept on the test thread.
            Thread.sleep(ms)
            shown = Robolectric.buildActivity(MainActivity::class.java).setup()
            TestEnv.idle()
        }
        // Drops the starts queued so far, so only a start caused by the return is read below.
        shadowOf(app).clearNextStartedActivities()
        backgroundFor(0)
        assertNull("a short stay does not reopen it", shadowOf(app).nextStartedActivity)
        backgroundFor(2100)
        val intent: Intent? = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        assertEquals(SplashActivity::class.java.name, intent!!.component?.className)
        assertEquals(BaseSplashActivity.BG_SPLASH_ACTION, intent.action)
    }
}
