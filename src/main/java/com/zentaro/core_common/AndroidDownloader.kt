/*
 * Queues file downloads with the system DownloadManager, which runs them in the background and
 * keeps its notification visible after completion. The file is saved in the public Downloads
 * directory under the given relative path, and callers get back the id of the queued request.
 */
package com.zentaro.core_common

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class AndroidDownloader(private val context: Context) {
    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    @SuppressLint("NewApi")
    fun downloadFile(url: String, title: String, description: String, mimeType: String, path: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(title)
            .setDescription(description)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, path)
        // Returns the id that DownloadManager assigns to this request, which identifies the
        // download afterwards.
        return downloadManager!!.enqueue(request)
    }
}
