/*
 * Drives the remote-config manager against the test server. It covers fetching and caching configs
 * after consent, and reading the cache when the server fails. It also covers how audited flags
 * steer the splash ad and the reward gate in front of a search, and the activation and
 * reward-shown uploads. Each test starts from TestEnv.reset, and the configs are reached through
 * the app's entry point.
 */
package com.gartatra.tickets

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.anythink.core.api.ATAdInfo
import com.bumptech.glide.PictureUtils
import com.gartatra.tickets.data.RewardVideoEventForwarder
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.module.main.MainActivity
import com.gartatra.tickets.module.main.SplashActivity
import component.AppComponent2
import entrypoint.AppConfigService
import generated.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** Remote configs and their cache, the flags' effect on the splash and the reward gate, activation. */
@RunWith(RobolectricTestRunner::class)
class AdsConfigTest : AppTest() {
    /**
     * These are getters, not stored values: each read looks up the application, server and
     * component again, so nothing is held across a reset.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestEnv.server
    private val component get() = PictureUtils.getEntryPoint(app, AppConfigService::class.java) as AppComponent2
    private val configs get() = component.serviceConfigManager()

    @Before
    fun setUp() = TestEnv.reset()

    /**
     * Blocks the test thread until the suspending fetch completes, so the assertions that follow
     * see the fetched flags.
     */
    private fun fetch() = runBlocking { configs.fetchServiceConfigs() }

    /**
     * Consumes the next queued start of the given activity and returns its class name, or null
     * when nothing was started.
     */
    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity?.component?.className

    @Test
    fun consentFetchesAndCachesConfigsAndALaterStartWithTheServerDownReadsTheCache() {
        // Clearing the consent flag makes the splash show the consent dialog. Agreeing then leads
        // to the configs landing in the service_config preference.
        PreferenceUtils.sp(app).edit().remove("READ_AND_AGREE").commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestEnv.idle()
        val sp = PreferenceUtils.sp(app)
        assertTrue(TestEnv.waitFor { sp.getString("service_config", null) != null })
        assertEquals(16, configs.serviceConfigs.size)

        // From here on every config request fails, so the fresh manager below can only get its
        // configs from the cache.
        server.configFailing = true
        // An uncaught exception on the main thread is what kills the app on a device.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val platform = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // A new component stands for a later app start. Its first load must equal the cached
            // list, and it still sends a second /config/list request.
            val later = AppComponent(app).serviceConfigManager()
            assertEquals(configs.serviceConfigs, later.loadServiceConfigs())
            assertTrue(TestEnv.waitFor { server.requests.count { "/config/list" in it } >= 2 })
            // Used only as a short wait, with its result ignored, so that a crash thrown late by
            // the failed refetch has time to be recorded.
            TestEnv.waitFor(1) { crashes.isNotEmpty() }
            assertEquals(listOf<Throwable>(), crashes)
            // The failed refetch leaves the 16 cached configs in place.
            assertEquals(16, later.loadServiceConfigs().size)
        } finally {
            main.uncaughtExceptionHandler = platform
        }
    }

    @Test
    fun splashAdOffGoesStraightToMainAndOnRunsTheChainThatEndsThereToo() {
        // With splash_ad off, no ad is made and MainActivity starts at once. With it on, the ad is
        // made and, after idling, the chain still ends at MainActivity.
        server.setAudit("splash_ad", false)
        fetch()
        val off = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(off.splashAd)
        assertEquals(MainActivity::class.java.name, started(off))

        server.setAudit("splash_ad", true)
        fetch()
        val on = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.idle()
        assertNotNull(on.splashAd)
        assertEquals(MainActivity::class.java.name, started(on))
    }

    @Test
    fun activationIsUploadedOncePerInstall() {
        // Counts uploads with stageType 1. It is a lambda, so each wait reads the server's list
        // again.
        val stage1 = { server.uploads.count { it.stageType == 1 } }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(TestEnv.waitFor { stage1() == 1 })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Two /store/records requests show that the second start reached the server, so the check
        // below would see its upload if one had been sent.
        assertTrue(TestEnv.waitFor { server.requests.count { "/store/records" in it } == 2 })
        TestEnv.waitFor(1) { stage1() > 1 }
        // Across two starts there is only one stage-1 upload, with activityId 101.
        assertEquals(listOf(101), server.uploads.filter { it.stageType == 1 }.map { it.activityId })
    }

    @Test
    fun searchThroughTheRewardGateRunsWithTheKeyOnAndOff() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.idle()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        home.binding.executePendingBindings()
        val trainList = "com.gartatra.tickets.module.train.TrainFragment"
        // Runs with the flag on and then off, refetching each time so the search sees the new
        // flag.
        for (on in listOf(true, false)) {
            server.setAudit("reward_ad_query", on)
            fetch()
            home.binding.btnSearch.performClick()
            // On, the search waits for the ad load (no fill); off, it runs at once.
            if (on) {
                assertNull(shadowOf(main).nextStartedActivity)
                TestEnv.idle()
            }
            assertEquals(trainList, shadowOf(main).nextStartedActivity?.getStringExtra("fragmentClass"))
        }
    }

    @Test
    fun aRewardVideoThatStartsPlayingIsReportedAsShown() {
        // Only the play-start callback is fired; exactly one stageType 3 upload must follow.
        RewardVideoEventForwarder(component) {}.onRewardedVideoAdPlayStart(ATAdInfo("reward_ad_query"))
        assertTrue(TestEnv.waitFor { server.uploads.count { it.stageType == 3 } == 1 })
    }

    @Test
    fun isKeyAuditedFollowsTheUpdateRecords() {
        server.setAudit("inters_ad_home", false)
        val keys = listOf("splash_ad", "inters_ad_home")
        // Trace, with inters_ad_home set unaudited: status 1 leaves splash_ad audited and
        // inters_ad_home not. Status 0 turns both off. A null status turns both on, regardless of
        // the per-key setting.
        for ((status, expected) in listOf(1 to listOf(true, false), 0 to listOf(false, false), null to listOf(true, true))) {
            server.setUpdateStatus(status)
            fetch()
            assertEquals("status $status", expected, keys.map { configs.isKeyAudited(it) })
        }
    }
}
