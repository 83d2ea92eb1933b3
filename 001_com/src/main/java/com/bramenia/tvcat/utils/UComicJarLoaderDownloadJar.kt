/*
 * Downloads a jar over HTTP and saves it as ucomic.jar under UComicJarLoader.JAR_DIR. It streams
 * into a temporary .tmp file and renames that file only after the byte count matches the server's
 * Content-Length. Outcomes reach the caller only through the callback's onSuccess or onFailure,
 * each call switched onto Dispatchers.IO. The network and file work itself runs on the caller's
 * dispatcher.
 */
package com.bramenia.tvcat.utils

import com.bramenia.tvcat.net.inter.IJarDownloadCallback
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadComicJar(url: String, callback: IJarDownloadCallback) {
    try {
        val jarUrl = URL(url)
        val connection = jarUrl.openConnection() as HttpURLConnection
        // Both values are milliseconds: 10 s to connect and 15 s for each blocking read.
        connection.connectTimeout = 10000
        connection.readTimeout = 15000

        // Any code other than 200 fails, including 206 or an unfollowed 3xx.
        val responseCode = connection.responseCode
        if (responseCode != HttpURLConnection.HTTP_OK) {
            println("HTTP Response Code: $responseCode")
            withContext(Dispatchers.IO) {
                callback.onFailure("Failed to download jar file. Response code: $responseCode")
            }
            return
        }

        val contentLength = connection.contentLength
        println("Expected content length: $contentLength bytes")

        // A length of -1 means the server gave no usable Content-Length, for example a chunked
        // response; it is rejected because the final check needs a known size.
        if (contentLength <= 0) {
            withContext(Dispatchers.IO) {
                callback.onFailure("Invalid content length: $contentLength")
            }
            return
        }

        // Plain concatenation, so JAR_DIR must end with a path separator.
        val jarFilePath = UComicJarLoader.JAR_DIR + "ucomic.jar"
        println("Downloading to: $jarFilePath")

        val jarDir = File(UComicJarLoader.JAR_DIR)
        if (!jarDir.exists()) {
            jarDir.mkdirs()
        }

        val inputStream = BufferedInputStream(connection.inputStream)

        var totalDownloaded = 0
        // Writing to .tmp leaves any existing ucomic.jar untouched until the size check passes.
        FileOutputStream("$jarFilePath.tmp").use { fileOutputStream ->
            val buffer = ByteArray(4096)
            var bytesRead: Int

            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                fileOutputStream.write(buffer, 0, bytesRead)
                totalDownloaded += bytesRead
            }
        }

        inputStream.close()
        connection.disconnect()

        println("Download completed. Total bytes downloaded: $totalDownloaded")

        val tmpFile = File("$jarFilePath.tmp")

        // Both the counted bytes and the file on disk must match the advertised length before the jar is replaced
        if (totalDownloaded.toLong() == contentLength.toLong() && tmpFile.length() == contentLength.toLong() && tmpFile.renameTo(File(jarFilePath))) {
            withContext(Dispatchers.IO) {
                callback.onSuccess()
            }
        } else {
            println("Mismatch in downloaded file size. Expected: $contentLength, Actual: $totalDownloaded")
            tmpFile.delete()
            withContext(Dispatchers.IO) {
                callback.onFailure("Downloaded file size mismatch. Please try again.")
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        withContext(Dispatchers.IO) {
            callback.onFailure(e.message ?: "Unknown error occurred")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.IO) {
            callback.onFailure("Unexpected error: ${e.message}")
        }
    }
}
