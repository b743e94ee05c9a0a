/*
 * Checks the mine tab of the main screen. Each test builds MainActivity, clicks its third radio
 * button and finds the MineFragment by tag. A row is clicked, and TestEnv.next builds the activity
 * that click started, always a FragmentAttachActivity whose page is then checked. The address the
 * email row copies to the clipboard becomes the expected mailto target of the feedback page's send
 * intent, so the two rows are checked against each other.
 */
package com.gartatra.tickets

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.module.main.MainActivity
import com.gartatra.tickets.module.main.MineFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.page.FeedbackActivity
import com.garvevia.base.page.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mine tab's rows, the web page and the feedback page. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : AppTest() {
    /**
     * Both are rebuilt before every test: main by the builder, mine by its fragment tag after the
     * tab switch.
     */
    private lateinit var main: MainActivity
    private lateinit var mine: MineFragment

    @Before
    fun openMineTab() {
        // Reset runs before the activity is built, so the screen starts on fresh server data with
        // no database left open by an earlier test.
        TestEnv.reset()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.idle()
        // The click only queues the fragment change; without the idle the tag lookup finds nothing
        // and the cast throws.
        main.binding.radio3.performClick()
        TestEnv.idle()
        mine = main.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment
        // Pushes pending data-binding values into the tab's views before any row is clicked.
        mine.binding.executePendingBindings()
    }

    @Test
    fun policyRowsOpenTheirOwnPageAndTheVersionRowNothing() {
        // Each pair is a row and the URL its web page must load; both URLs come from AdHelper, so
        // the test follows whatever it returns.
        for ((row, url) in listOf(
            mine.binding.mineAgreement to AdHelper.userAgreementUrl,
            mine.binding.minePrivacy to AdHelper.privacyPolicyUrl
        )) {
            row.performClick()
            val host = TestEnv.next(main, FragmentAttachActivity::class.java).get()
            val page = host.page as WebActivity
            assertEquals(url, shadowOf(page.requireView() as WebView).lastLoadedUrl)
        }
        mine.binding.mineVersion.performClick()
        // Each earlier start was taken off the queue by TestEnv.next, so any intent here would
        // have come from the version row.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun emailRowCopiesTheAddressThatFeedbackMailsTo() {
        mine.binding.mineEmail.performClick()
        // The non-null assertion fails the test if the click put nothing on the clipboard.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val address = clip.getItemAt(0).text.toString()
        assertEquals("contact@mail.example", address)
        assertEquals("邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系", ShadowToast.getTextOfLatestToast())

        mine.binding.mineFeedback.performClick()
        val host = TestEnv.next(main, FragmentAttachActivity::class.java).get()
        val page = host.page as FeedbackActivity
        // The send button is found as the second child of the page's root view, so this depends on
        // the layout's child order.
        val send = (page.requireView() as ViewGroup).getChildAt(1)
        // Input of spaces only counts as empty: it must toast and start nothing.
        page.input.setText("   ")
        send.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)

        page.input.setText("G1 的余票显示有误")
        send.performClick()
        var mail = shadowOf(host).nextStartedActivity
        // The mail may be wrapped in a chooser, so the inner intent is unwrapped before its action
        // and data are checked.
        if (mail.action == Intent.ACTION_CHOOSER) mail = mail.getParcelableExtra(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail must go to the very text the email row copied.
        assertEquals("mailto:$address", mail.dataString)
        assertEquals("G1 的余票显示有误", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
