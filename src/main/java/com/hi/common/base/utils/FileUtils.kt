/*
 * Reads and writes text files in one folder on external storage, and copies content-URI data into
 * a local file. Both text methods build the same path: the storage root plus "/com.babel/files/"
 * plus fileName.
 */
package com.hi.common.base.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    @JvmStatic
    fun writeExternal(fileName: String, content: String) {
        // When storage is not mounted the method returns silently, so the caller gets no sign that
        // nothing was written.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return
        }
        val baseDir = Environment.getExternalStorageDirectory()
            .absolutePath + "/com.babel/files/"
        val filePath = baseDir + fileName
        val src = File(filePath)
        // The parent folders are made first so that createNewFile has a place to create the file.
        if (!src.exists()) {
            val dir = File(baseDir)
            dir.mkdirs()
            src.createNewFile()
        }
        // The stream replaces any earlier content, and toByteArray encodes the text as UTF-8.
        val out = FileOutputStream(filePath)
        out.write(content.toByteArray())
        out.close()
    }

    @JvmStatic
    fun readExternal(fileName: String): String {
        val sbBuffer = StringBuilder()
        // When storage is not mounted, the empty builder gives "".
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val baseDir = Environment.getExternalStorageDirectory()
                .absolutePath + "/com.babel/files/"
            val filePath = baseDir + fileName
            // Read as UTF-8 characters, so one split across two chunks stays whole.
            val sdIn = FileInputStream(filePath).reader()
            val buffer = CharArray(1024)
            var length: Int
            // read returns -1 at the end of the file, which ends the loop.
            while (sdIn.read(buffer).also { length = it } > 0) {
                sbBuffer.append(buffer, 0, length)
            }
            sdIn.close()
        }
        return sbBuffer.toString()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyAndConvert(context: Context, uri: Uri, outFilePath: String): File {
        // use closes the descriptor too: the stream built on its file descriptor does not own it.
        context.contentResolver.openFileDescriptor(uri, "r").use { pfd ->
            FileInputStream(pfd?.fileDescriptor).use { inputStream ->
                FileOutputStream(File(outFilePath)).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
        // This is a new File for the same path; the copy above replaced any file already there.
        return File(outFilePath)
    }

    @JvmStatic
    fun File.deleteFile() {
        // Failures are only printed and the result of delete is dropped, so callers cannot tell
        // whether the file went away.
        try {
            if(exists()) {
              delete()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
