/*
 * Exercises common helpers under Robolectric: the tip list adapter, writing text to external
 * storage and reading it back, and loading a bitmap from a URL served by a local JDK HttpServer.
 */
package com.hi.common.base.utils

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hi.common.R
import com.hi.common.base.utils.tips.TipUtils
import com.sun.net.httpserver.HttpServer
import host.AppCase
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/** The common helpers' reading of lists, files and images. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest : AppCase() {

    @Test
    fun tipListBindsEachLineWithItsDot() {
        val activity = launch(AppCompatActivity::class.java)
        val list = RecyclerView(activity)
        TipUtils.tip(activity, R.array.asset_tab, list)
        // Exact width, but a height capped at 1920, so childCount reaches the array size as long
        // as the rows fit in 1920 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals(UIUtils.getStringArray(R.array.asset_tab).size, list.childCount)
    }

    /** Text of more than one 1024-byte chunk, whose three-byte characters fall across the chunk ends. */
    @Test
    fun externalFileTextComesBackWhole() {
        // Robolectric's external storage is reported mounted so the file helpers can use it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Each character is 3 UTF-8 bytes, 2400 in all. The chunk ends at 1024 and 2048 both fall
        // inside a character, since 1024 = 3 × 341 + 1.
        val text = "海贝".repeat(400)
        FileUtils.writeExternal("utils-test.txt", text)
        assertEquals(text, FileUtils.readExternal("utils-test.txt"))
    }

    /** An image sent in chunks, with no length header. */
    @Test
    fun imageWithoutALengthIsRead() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Port 0 lets the system pick a free port, read back through http.address.
        val http = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // A response length of 0 makes the JDK server send the body chunked, with no
        // Content-Length.
        http.createContext("/a.png") { ex -> ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(png) } }
        http.start()
        try {
            assertNotNull(BitmapUtil.urlToBitmap("http://localhost:${http.address.port}/a.png"))
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound.
            http.stop(0)
        }
    }
}
