/*
 * Saves images into the shared MediaStore images collection so they show in the gallery, either by
 * compressing a Bitmap or by streaming an HTTP download. Both public methods insert a row named by
 * the current millisecond timestamp with JPEG type and open an output stream on its uri. They then
 * write the bytes and, on Android Q and later, clear IS_PENDING through an update with the same
 * ContentValues. saveBitmap2Gallery then looks up the stored file path through getPath and hands
 * it to the media scanner. saveFile2Gallery instead delegates to download and deletes the row
 * whenever the download fails.
 */
package com.hi.common.base.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

object PhotoUtils {

    /**
     * 保存一个Bitmap图片到媒体库，该图片会显示到相册中
     */
    fun saveBitmap2Gallery(
        context: Context,
        bitmap: Bitmap?
    ): Boolean {
        // A null bitmap returns false before any MediaStore row is created.
        if (bitmap == null) return false

        // The millisecond timestamp is the display name.
        val fileName = System.currentTimeMillis().toString()
        val relativePath = Environment.DIRECTORY_DCIM + "/Camera"

        //设置ContentValues
        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH and IS_PENDING are set only from Q on. While the row is pending, other
            // apps do not see the item; the flag is cleared after writing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }
        }
        //获取内容解析者
        val cResolver = context.contentResolver
        val uri =
            cResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        //获取写出流
        val outputStream = cResolver.openOutputStream(uri) ?: return false
        //保存到相册
        outputStream.use { os ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The update sends all the earlier columns again, with only IS_PENDING changed to
            // false.
            values.put(MediaStore.Images.Media.IS_PENDING, false)
            cResolver.update(uri, values, null, null)
        }
        //查找真实路径path
        try {
            var path = getPath(context, uri) //得到保存的图片的路径

            // The row already exists, so the stored path is only handed to the media scanner. A null
            // path throws here. That is only printed, and the method still returns true.
            MediaScannerConnection.scanFile(context, arrayOf(path!!), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    /**
     * Reads the DATA column of the first row for uri. Returns null when the query gives no cursor,
     * the cursor is empty, or the lookup throws, for example getString with index -1 when the
     * column is absent.
     */
    private fun getPath(context: Context, uri: Uri): String? {
        var path: String? = null
        // 查询_data列获得图片的真实路径
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        if (cursor == null) return null
        if (cursor.moveToFirst()) {
            try {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        cursor.close()
        return path
    }


    //将图片存入指定的uri，并实现下载的逻辑
    @Throws(IOException::class)
    fun saveFile2Gallery(
        context: Context,
        url: String
    ): Boolean {

        val fileName = System.currentTimeMillis().toString()
        val relativePath = Environment.DIRECTORY_DCIM + "/Camera"

        //设置ContentValues
        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }
        }

        //获取内容解析者
        val cResolver = context.contentResolver
        val uri =
            cResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        //获取写出流
        val outputStream = cResolver.openOutputStream(uri) ?: return false
        //保存到相册
        outputStream.use { os ->
            //下载图片并写入输出流
            val downloadSuccess = try {
                // Any IOException, including MalformedURLException from a bad url, removes the
                // half-created row and is rethrown, so callers see an exception rather than false.
                download(url, os)
            } catch (e: IOException) {
                cResolver.delete(uri, null, null)
                throw e
            }
            // A non-200 response removes the row. Returning from inside use still closes the
            // stream.
            if (!downloadSuccess) {
                cResolver.delete(uri, null, null)
                return false
            }
            // This runs only after a successful download, and before use{} closes the stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                cResolver.update(uri, values, null, null)
            }
            return downloadSuccess
        }
    }

    /**
     * Sends a GET and copies the body to os in 2048-byte chunks. Only status 200 counts as
     * success; any other code, such as 204 or 304, returns false with nothing written.
     */
    @Throws(IOException::class)
    private fun download(url: String, os: OutputStream): Boolean {
		val url = URL(url)
		val connection = url.openConnection() as HttpURLConnection
		connection.requestMethod = "GET"
		// 5000 ms bounds connecting and each read.
		connection.connectTimeout = 5000
		connection.readTimeout = 5000
		if (connection.responseCode == 200) {
			connection.inputStream.use { stream ->
				var buffer = ByteArray(2048)
                var len = -1
                // read gives the byte count, or -1 at end of stream, and also stores it in len
                // before the test.
                while (stream.read(buffer).also { len = it } != -1) {
                    os.write(buffer, 0, len)
                }
                os.flush()
            }
            return true
        }
        return false
    }


}
