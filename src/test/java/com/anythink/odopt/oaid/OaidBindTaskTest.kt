/*
 * Checks that OaidBindTask picks an OAID content provider by device brand and falls back to a
 * generic one. Fake providers are registered under several authorities. Each task runs
 * synchronously, and the answer its callback gives is compared brand by brand.
 */
package com.anythink.odopt.oaid

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import com.gartatra.tickets.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** OaidBindTask (package-private, hence this package) routes by brand and falls back on errors. */
@RunWith(RobolectricTestRunner::class)
class OaidBindTaskTest : AppTest() {
    /** A vendor's OAID service answering its own authority as the OAID; "oaid.samsung" answers none. */
    class FakeOaidService : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("oaid", "limited")).apply {
                // The empty OAID lets the test see the fallback that is taken when a vendor
                // service answers nothing.
                addRow(arrayOf(if (uri.authority == "oaid.samsung") "" else uri.authority, 0))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Runs the task on the calling thread. The answer is the OAID string, or "error" from the
     * error callback, or empty if neither callback fires before run returns.
     */
    private fun bind(brand: String?): String {
        var answer = ""
        OaidBindTask(object : OaidCallback {
            override fun onResult(oaid: String, isLimited: Boolean) { answer = oaid }
            override fun onError(message: String) { answer = "error" }
        }, RuntimeEnvironment.getApplication(), brand).run()
        return answer
    }

    @Test
    fun routesByBrandAndFallsBackToTheGenericServiceOnError() {
        for (service in listOf("oaid.huawei", "oaid.oppo.fallback", "oaid.samsung", "oaid.msa")) {
            Robolectric.setupContentProvider(FakeOaidService::class.java, service)
        }
        // Trace: the first two brands get their own providers' authorities. The third brand's
        // service answers empty, so it ends at "oaid.msa", as do the next three. A null brand ends
        // in the error callback.
        assertEquals(
            listOf("oaid.huawei", "oaid.oppo.fallback", "oaid.msa", "oaid.msa", "oaid.msa", "oaid.msa", "error"),
            listOf("HUAWEI", "OPPO", "SAMSUNG", "HONOR", "ZTE", "XIAOMI", null).map { bind(it) }
        )
    }
}
