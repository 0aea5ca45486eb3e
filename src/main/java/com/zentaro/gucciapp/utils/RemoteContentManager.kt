/*
 * Downloads named JSON files into the app's private json directory and returns the cached file; it
 * also builds full URLs for other remote content. getContentOf makes sure the directory exists and
 * runs download and then loadLocal on a background coroutine. It suspends on a CompletableDeferred
 * until that work completes it or cancels it. The single instance is reached through shared.
 */
package com.zentaro.gucciapp.utils

import android.content.Context
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.GucciApplication
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RemoteContentManager private constructor() {
    private val BASE_JSON_URL = "https://storage.example/app/json/"
    private val CONTENT_BASE_URL = "https://storage.example/app/contents/"
    private val BUFFER_SIZE = 1024 * 4;
    fun getUrlOf(content: String?): String = "$CONTENT_BASE_URL${content ?: ""}"
    suspend fun getContentOf(fileName: String): File {
        ensureJsonPath()

        val result = CompletableDeferred<File>()
        GlobalScope.launch {
            download(fileName)
            val file = loadLocal(fileName)
            // download creates the file before fetching and removes it if the fetch fails, unless
            // it still holds an earlier fetch's copy, so the file exists here only with fetched
            // content. The deferred is cancelled when the file is absent, and await then throws a
            // CancellationException.
            if (file == null) {
                result.cancel()
            } else {
                result.complete(file)
            }
        }

        return result.await()
    }

    private fun ensureJsonPath() {
        val jsonPath: File = GucciApplication.instance.applicationContext.getDir("json", Context.MODE_PRIVATE)
        if (!jsonPath.exists()) {
            jsonPath.mkdirs();
        }
    }

    private fun cachePath(element: String): File {
        val jsonPath: File = GucciApplication.instance.applicationContext.getDir("json", Context.MODE_PRIVATE)
        return File(jsonPath, element)
    }

    private fun loadLocal(element: String): File? {
        val file = cachePath(element)
        return if (file.exists() == false) {
            null
        } else {
            file
        }
    }

    private fun download(element: String) {
        val fileUrl = "$BASE_JSON_URL$element"
        val file = cachePath(element)
        if (!file.exists()) {
            file.createNewFile()
        }

        var input: InputStream? = null
        var output: OutputStream? = null

        try {
            input = URL(LocalServer.url(fileUrl)).openConnection().getInputStream()
            // Append is false, so each download overwrites the previous copy in full.
            output = FileOutputStream(file, false)
            val data = ByteArray(BUFFER_SIZE)
            var count: Int
            // Copies in 4 KB chunks until read returns -1 at end of stream. For example, a
            // 10,000-byte body may arrive as reads of 4096, 4096 and 1808 bytes, and the -1 that
            // follows ends the loop.
            while (true) {
                count = input.read(data)
                if (count >= 0) {
                    output.write(data, 0, count)
                }

                if (count <= 0) {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An earlier fetch's copy stays for offline use; an empty or partly written file goes.
            if (output != null || file.length() == 0L) file.delete()
        } finally {
            try {
                input?.close()
                output?.close()
            } catch (e: Exception) {
            }
        }
    }
    companion object {
        val shared: RemoteContentManager = RemoteContentManager()
    }
}
