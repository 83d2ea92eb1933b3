/*
 * Downloads a jar over HTTP into a temporary file, checks its size against the announced
 * Content-Length, then renames it to uvideo.jar under UVideoJarLoader.JAR_DIR. A non-200 response,
 * a missing or non-positive length, a size mismatch and a failed rename each end in the callback's
 * onFailure, and success ends in onSuccess. Stream errors delete the partial file and are rethrown
 * to the outer catch, which reports them. Every callback call runs inside
 * withContext(Dispatchers.IO).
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

internal suspend fun downloadJarFile(urlString: String, callback: IJarDownloadCallback) {
    try {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        // Timeouts are in milliseconds: 10 seconds to connect and 15 seconds for each read.
        connection.connectTimeout = 10000
        connection.readTimeout = 15000

        val responseCode = connection.responseCode
        if (responseCode != HttpURLConnection.HTTP_OK) {
            println("HTTP Response Code: $responseCode")
            connection.disconnect()
            withContext(Dispatchers.IO) {
                reportHttpError(callback, responseCode)
            }
            return
        }

        val contentLength = connection.contentLength
        println("Expected content length: $contentLength bytes")

        // HttpURLConnection returns -1 when the length header is absent or too large for an Int,
        // so those responses are rejected here.
        if (contentLength <= 0) {
            connection.disconnect()
            withContext(Dispatchers.IO) {
                reportEmptyContentLength(callback, contentLength)
            }
            return
        }

        val destPath = UVideoJarLoader.JAR_DIR + "uvideo.jar"
        // Writing to the .tmp path leaves any existing uvideo.jar untouched until the new copy
        // passes the size check.
        val tmpPath = "$destPath.tmp"
        println("Downloading to: $destPath")

        val destDir = File(UVideoJarLoader.JAR_DIR)
        if (!destDir.exists()) destDir.mkdirs()

        var totalRead = 0
        try {
            BufferedInputStream(connection.inputStream).use { inputStream ->
                FileOutputStream(tmpPath).use { outputStream ->
                    val dataBuffer = ByteArray(4096)
                    var bytesRead: Int

                    while (inputStream.read(dataBuffer).also { bytesRead = it } != -1) {
                        totalRead += bytesRead
                        outputStream.write(dataBuffer, 0, bytesRead)
                    }
                }
            }
        } catch (e: Exception) {
            // Deletes the partial file so that no truncated download stays on disk; the rethrow
            // reaches the outer catch, which reports the failure.
            File(tmpPath).delete()
            throw e
        } finally {
            connection.disconnect()
        }

        println("Download completed. Total bytes downloaded: $totalRead")

        // Both the counted bytes and the file size on disk must match the announced length
        val downloadedFile = File(tmpPath)
        // For example, if 4096 bytes are announced but the stream ends after 4000, the temporary
        // file is deleted and a mismatch is reported.
        if (totalRead != contentLength || downloadedFile.length() != contentLength.toLong()) {
            println("Mismatch in downloaded file size. Expected: $contentLength, Actual: $totalRead")
            downloadedFile.delete()
            withContext(Dispatchers.IO) {
                reportSizeMismatch(callback)
            }
            return
        }

        // renameTo signals failure by returning false, so an IOException is thrown here, caught
        // below and reported through onFailure.
        if (!downloadedFile.renameTo(File(destPath))) {
            downloadedFile.delete()
            throw IOException("Unable to replace $destPath")
        }

        withContext(Dispatchers.IO) {
            reportSuccess(callback)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        withContext(Dispatchers.IO) {
            // Exception messages can be null, so a fixed text is sent instead.
            callback.onFailure(e.message ?: "Unknown error occurred")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.IO) {
            callback.onFailure("Unexpected error: ${e.message}")
        }
    }
}

private fun reportHttpError(callback: IJarDownloadCallback, responseCode: Int) = callback.onFailure("Failed to download jar file. Response code: $responseCode")

private fun reportEmptyContentLength(callback: IJarDownloadCallback, contentLength: Int) = callback.onFailure("Invalid content length: $contentLength")

private fun reportSizeMismatch(callback: IJarDownloadCallback) = callback.onFailure("Downloaded file size mismatch. Please try again.")

private fun reportSuccess(callback: IJarDownloadCallback) = callback.onSuccess()
