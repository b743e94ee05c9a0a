/*
 * Checks helper classes through their real code. It covers package checks, app launching,
 * download-state texts and download expiry, and a disk cache editor. It also covers a connectivity
 * monitor's callback registration, relative day names, duration and format-argument handling,
 * printable-buffer detection, locale switching and the seat texts of a train row. Each test stands
 * alone and uses only the Robolectric application and its shadows.
 */
package com.gartatra.tickets

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ticket.util.TicketViewBindings
import com.anythink.core.common.entity.AdConfig
import com.anythink.core.common.entity.AdInfo
import com.anythink.core.common.entity.AdSetting
import com.anythink.dlopt.common.app.PackageUtils
import com.anythink.dlopt.common.model.DownloadInfo.Status
import com.anythink.dlopt.common.model.DownloadTask
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.PictureUtils
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.manager.ConnectivityNetworkCallback
import com.bumptech.glide.manager.ContextSupplier
import com.gartatra.tickets.data.RewardVideoAutoLoader
import com.gartatra.tickets.data.bean.Train
import com.gartatra.tickets.util.formatRelativeDate
import com.gartatra.tickets.util.toRelativeDayName
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import java.util.Locale

/** The merged library pieces, each through its real class. */
@RunWith(RobolectricTestRunner::class)
class MergedPiecesTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun packageUtilsChecksLaunchesLabelsAndExpires() {
        val pkg = "com.example.game"
        // Before the package is installed it is unknown, and launching it queues no start.
        assertFalse(PackageUtils.isPackageInstalled(app, pkg))
        PackageUtils.launchApp(app, pkg)
        assertNull(shadowOf(app).nextStartedActivity)

        val pm = shadowOf(app.packageManager)
        // Installs the package with a MAIN/LAUNCHER activity; the launch below resolves to that
        // component.
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val main = ComponentName(pkg, "$pkg.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertTrue(PackageUtils.isPackageInstalled(app, pkg))
        val ad = AdInfo(pkg, "https://dl.example/game.apk", null)
        PackageUtils.updateDownloadStatus(app, ad, AdConfig(0, false))
        // For an installed package, updateDownloadStatus sets the status to 2.
        assertEquals(2, ad.downloadStatus)
        PackageUtils.launchApp(app, pkg)
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(main, launch.component)
        // The launch comes from the application context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launch.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        // There is one button text per download status; IDLE gets an empty text.
        assertEquals(
            listOf("下载中", "继续下载", "继续下载", "立即安装", "打开", ""),
            listOf(Status.LOADING, Status.PAUSE, Status.FAIL, Status.FINISH, Status.INSTALLED, Status.IDLE)
                .map { PackageUtils.getButtonText(app, it) }
        )

        val now = System.currentTimeMillis()
        // Trace: a download started 1000 ms ago with a setting of 500 is expired, and with 60000
        // it is not. A setting of 0 with a start time of 0 is not expired either.
        assertTrue(PackageUtils.isDownloadExpired(DownloadTask(AdInfo(pkg, null, AdSetting(500)), now - 1000)))
        assertFalse(PackageUtils.isDownloadExpired(DownloadTask(AdInfo(pkg, null, AdSetting(60_000)), now - 1000)))
        assertFalse(PackageUtils.isDownloadExpired(DownloadTask(AdInfo(pkg, null, AdSetting(0)), 0)))
    }

    @Test
    fun cacheEditorWritesThroughNewFileAndCommit() {
        val cache = DiskLruCache(Files.createTempDirectory("cache").toFile(), 1)
        val editor = cache.edit("k")!!
        // While an editor for a key is open, a second edit of that key returns null.
        assertNull("one edit of a key at a time", cache.edit("k"))
        editor.newFile().writeText("data")
        editor.commit()
        assertEquals("data", cache.get("k")!!.cleanFiles[0].readText())
        // After commit the editor is spent, and newFile throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { editor.newFile() }

        val unwritten = cache.edit("empty")!!
        // Takes a file but writes nothing. Committing this stores no entry and frees the key for a
        // new edit.
        unwritten.newFile()
        unwritten.commit()
        assertNull(cache.get("empty"))
        assertNotNull(cache.edit("empty"))
    }

    @Test
    fun connectivityMonitorRegistersAndUnregistersItsCallback() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val seen = mutableListOf<Boolean>()
        val callback = ConnectivityNetworkCallback { seen += it }
        val loader = RewardVideoAutoLoader(ContextSupplier { cm }, callback)
        // The loader is used through its ConnectivityMonitor interface, with the connectivity
        // manager coming from the supplier.
        val monitor: ConnectivityMonitor = loader
        assertTrue(monitor.register())
        assertTrue(loader.shouldShow)
        assertTrue(callback in shadowOf(cm).networkCallbacks)
        // Losing the network reaches the callback as a single false.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        assertEquals(listOf(false), seen)
        monitor.unregister()
        assertFalse(callback in shadowOf(cm).networkCallbacks)
    }

    @Test
    fun relativeDayNames() {
        val today = LocalDate.now()
        assertEquals(listOf("昨天", "今天", "明天"), (-1L..1L).map { today.plusDays(it).toRelativeDayName() })
        // Dates outside yesterday to tomorrow get a weekday name; 5 May 2024 was a Sunday.
        assertEquals("周日", LocalDate.of(2024, 5, 5).toRelativeDayName())
        val inThreeDays = today.plusDays(3)
        // formatRelativeDate parses the zero-padded ISO form that LocalDate.toString gives; an
        // unpadded date yields null.
        assertEquals(inThreeDays.toRelativeDayName(), inThreeDays.toString().formatRelativeDate())
        assertEquals("今天", today.toString().formatRelativeDate())
        assertNull("2024-3-5".formatRelativeDate())
    }

    @Test
    fun formatsCountsPrintablesAndLocales() {
        // formatDuration takes nanoseconds. 999499 rounds to 999 µs, 999500 to 1 ms, and 1.5e9 to
        // 2 s. The number is right-aligned in three places and the unit padded to two.
        assertEquals(
            listOf("  0 µs", "999 µs", "  1 ms", "  2 s ", " -1 ms"),
            listOf(1L, 999_499L, 999_500L, 1_500_000_000L, -1_000_000L).map { PictureUtils.formatDuration(it) }
        )
        // Counts the positional arguments in a format string, which is two here.
        assertEquals(2, CommonUtils.countFormatArgs("%1\$s 至 %2\$s"))

        val text = Buffer().writeUtf8("北京→上海\tG1\n")
        assertTrue(CommonUtils.isPrintableBuffer(text))
        // The check leaves the buffer's bytes unconsumed.
        assertEquals("not consumed", "北京→上海\tG1\n", text.readUtf8())
        assertFalse(CommonUtils.isPrintableBuffer(Buffer().write(byteArrayOf(0x1f, -0x75, 0x08, 0x00))))
        // A multibyte character cut short makes the buffer non-printable.
        assertFalse("truncated UTF-8", CommonUtils.isPrintableBuffer(Buffer().write(byteArrayOf(-0x1c, -0x48))))

        val saved = { app.getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE).getString("KEY_LOCALE", null) }
        // Trace: index 2 saves "en$" and switches to English. Then -1 with 0 saves "zh$CN" and
        // switches to simplified Chinese. Finally -1 with -1 switches to the default locale but
        // keeps the saved value.
        PictureUtils.applyLocale(app, 2, 0)
        assertEquals("en$", saved())
        assertEquals(Locale.ENGLISH, app.resources.configuration.locales[0])
        PictureUtils.applyLocale(app, -1, 0)
        assertEquals("zh\$CN", saved())
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.resources.configuration.locales[0])
        PictureUtils.applyLocale(app, -1, -1)
        assertEquals(Locale.getDefault(), app.resources.configuration.locales[0])
        assertEquals("zh\$CN", saved())
    }

    @Test
    fun trainRowSeatLabels() {
        val train = Train(
            "K47", "北京", "上海", "08:00", "20:00", "12小时0分",
            listOf("硬座 ¥156.5", "硬卧 ¥283.5", "选一软卧 ¥455.5"), listOf("99张", "0张", "12张")
        )
        val labels = (0..3).map { i -> TextView(app).also { TicketViewBindings.setSeatTypeText(it, train, i) }.text.toString() }
        // Each label keeps the last two characters of the seat name plus a space; an index past
        // the end of the list gives an empty text.
        assertEquals(listOf("硬座 ", "硬卧 ", "软卧 ", ""), labels)
        val counts = (0..2).map { i -> TextView(app).also { TicketViewBindings.setTicketAvailability(it, train, i) }.text.toString() }
        // A count of 99 shows as available and 0 as none, while 12 keeps its count text.
        assertEquals(listOf("有票", "无票", "12张"), counts)
        val slots = (2..3).map { i -> LinearLayout(app).also { TicketViewBindings.setSeatLayoutVisibility(it, train, i) }.visibility }
        // The third seat slot exists and is shown. A fourth is INVISIBLE rather than GONE, so it
        // still takes up its space.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), slots)
    }
}
