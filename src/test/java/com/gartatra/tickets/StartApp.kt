package com.gartatra.tickets

import android.graphics.Bitmap
import android.graphics.Canvas
import com.gartatra.tickets.module.main.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: Android's part only. The stand-in servers come up on a free loopback port, Android
 * creates the manifest's Application and launches its launcher activity; the texts on screen are
 * printed and the window is drawn to target/start.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        // Without READ_AND_AGREE stored, the splash runs as a first launch.
        TestEnv.reset(agreed = false)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.idle()
        // A dialog may sit above the activity; its texts are printed after the activity's.
        val dialog = ShadowDialog.getLatestDialog()
        val window = dialog?.window ?: activity.window
        println("== on screen ==")
        (TestEnv.texts(activity.window.decorView) + (dialog?.let { TestEnv.texts(it.window!!.decorView) } ?: emptyList()))
            .forEach { println(it) }
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.save()
            // Center the dialog on the activity window: with 1080 and 800 wide windows the offset
            // is 140.
            canvas.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window drawn to target/start.png (${bitmap.width}x${bitmap.height}); dialog ${window != null}")
    }
}
