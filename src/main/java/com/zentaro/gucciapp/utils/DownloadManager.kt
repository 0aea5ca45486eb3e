/*
 * Downloads queued items one at a time over HTTP into the app's private "assets" directory,
 * unpacks zip archives, records each finished item in Realm and reports progress, success or
 * failure through local broadcasts. Callers enqueue with add or addPrioritized and then call
 * resume, which takes the head of the queue, prepares an empty destination file and launches
 * download in a coroutine. When download ends, processSuccess or processFailure clears currentItem
 * and calls resume again, so the queue drains as a chain. The queue and currentItem are the only
 * shared state, and a non-null currentItem means a download is in flight. isDownloaded and pathFor
 * let callers check what is stored without going through the queue.
 */
package com.zentaro.gucciapp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.WorkerThread
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.data.entities.DownloadableItemEntity
import com.zentaro.gucciapp.legacy.data.models.DownloadableItemModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingDeque
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Used through the single shared instance, since the constructor is private.
 */
class DownloadManager private constructor() {

    /**
     * Set in resume before the coroutine starts and cleared only in processSuccess and
     * processFailure; while it is non-null, resume starts nothing, so at most one download runs at
     * a time.
     */
    private var currentItem: DownloadableItemModel? = null
    /**
     * Holds pending items in order: add appends, addPrioritized inserts at the front, and resume
     * always takes from the front.
     */
    private val queue = LinkedBlockingDeque<DownloadableItemModel>()

    private val context: Context
        get() = GucciApplication.instance.applicationContext

    /**
     * Does nothing while a download is running or the queue is empty. An item whose URL cannot be
     * parsed is dropped, and the recursive call moves on to the next item.
     */
    @Synchronized
    fun resume() {
        if (!queue.isEmpty() && currentItem == null) {
            val first = queue.removeFirst()

            var url: Uri? = null
            try {
                url = Uri.parse(first!!.url)
            } catch (e: Exception) {
                // an unparsable URL is reported below
            }

            if (url == null) {
                System.out.println("[$TAG] URL ${first!!.url} not valid")
                resume()
                return
            } else {

                // Marking the item as current before the coroutine starts makes add and resume
                // treat it as busy straight away.
                currentItem = first
                val path: File = getDownloadPath(first)
                path.mkdirs()

                // With folder "f" and name "n", an archive goes to assets/f/n/archive.zip and a
                // plain file goes to assets/f/n.
                val destinationFile = if (first.archive)
                    File(path, "archive.zip")
                else
                    File(path, first.name)


                // download opens this file in append mode, so it must be emptied here or new bytes
                // would be added after old data.
                if (destinationFile.exists()) {
                    destinationFile.delete()
                }
                destinationFile.createNewFile()

                // resume returns at once, and the transfer continues on a background coroutine.
                GlobalScope.launch {
                    download(first, destinationFile)
                }

            }

        }
    }

    /**
     * Returns false when Realm has no entry with the same name and folder, or when the versions
     * differ. For example, a stored version 2 against an item at version 3 counts as not
     * downloaded even if the file is present.
     */
    fun isDownloaded(item: DownloadableItemModel): Boolean {
        val localItem = findCorresponding(item, RealmApp.getDefaultInstance()) ?: return false
        if (localItem.version != item.version) {
            return false
        }
        return localItem.downloaded
    }

    /**
     * Builds the same folder/element layout that getDownloadPath uses, so callers can find
     * downloaded files.
     */
    fun pathFor(element: String, folder: String): File {
        val dir = GucciApplication.instance.applicationContext.getDir("assets", Context.MODE_PRIVATE)
        val file = File(dir, folder)
        return File(file, element)
    }


    /**
     * Duplicates are detected through the model's equals. Adding an item does not start anything;
     * resume must be called.
     */
    fun add(item: DownloadableItemModel) {
        if (item != currentItem && !queue.contains(item)) {
            queue.addLast(item)
        }
    }

    fun addPrioritized(item: DownloadableItemModel) {
        if (item != currentItem && !queue.contains(item)) {
            queue.addFirst(item)
        }
    }

    /**
     * Errors are printed and never reported to the caller. If the connection is not HTTP, the
     * input stream is null and dest is left as an empty file.
     */
    @WorkerThread
    suspend fun oldSpotDownload(imageUrl: String, dest: File) {

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {

            val url = URL(imageUrl)

            inputStream = (url.openConnection() as? HttpURLConnection)?.inputStream

            //Write it
            outputStream = FileOutputStream(dest)

            inputStream?.let {
                // Read a chunk of bytes into a byte array
                val data = ByteArray(BUFFER_SIZE)
                var count = it.read(data)
                while (count >= 0) {
                    outputStream.write(data, 0, count)   // dump the bytes to a file
                    count = it.read(data)

                }
            }


        } catch (e: Throwable) {
            e.printStackTrace()
        }
        finally {
            try {
                inputStream?.close()
            } catch (ignored: Throwable) {

            }
            try {
                outputStream?.close()
            } catch (ignored: Throwable) {

            }
        }

    }

    /**
     * Returns true only when the whole body was written. With a known length, exactly that many
     * bytes are read: 10000 bytes with a 4096 buffer are read as 4096, 4096 and 1808, and an
     * earlier end of stream throws EOFException. With length -1, reading stops at end of stream.
     * The same connection supplies both the length and the body.
     */
    suspend fun spotDownload(url: String, dest: File): Boolean {
        return try {
            val url = URL(url)
            val connection = url.openConnection()
            val contentLength = connection.contentLength

            val stream = DataInputStream(connection.getInputStream())
            val fos = DataOutputStream(FileOutputStream(dest))
            try {
                val buffer = ByteArray(BUFFER_SIZE)
                var remaining = contentLength.toLong()
                while (contentLength < 0 || remaining > 0) {
                    val toRead = if (contentLength < 0) buffer.size
                    else minOf(buffer.size.toLong(), remaining).toInt()
                    val count = stream.read(buffer, 0, toRead)
                    if (count < 0) {
                        if (contentLength < 0) break
                        throw EOFException()
                    }
                    fos.write(buffer, 0, count)
                    remaining -= count
                }
                fos.flush()
            } finally {
                stream.close()
                fos.close()
            }
            true
        } catch (e: IOException) {
            false
        }

    }

    /**
     * The flag is set on the model before conversion so that the stored entity records the item as
     * downloaded. UpdatePolicy.ALL overwrites an existing matching object instead of failing.
     */
    suspend private fun saveToRealm(item: DownloadableItemModel) {
        item.downloaded = true
        RealmApp.getDefaultInstance().write {
            val data = DownloadableItemEntity.fromModel(item)
            copyToRealm(data, UpdatePolicy.ALL)
        }
        System.out.println("[$TAG] element ${getDebugName(item)} saved in Realm")
    }


    /**
     * Progress is the running total divided by the content length: 2048 of 8192 bytes gives 25.0.
     * Any exception, including a failed unzip, ends in processFailure.
     */
    @WorkerThread
    suspend private fun download(item: DownloadableItemModel, dest: File) {

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {

            val targetFileUrl = URL(item.url)
            var connection = targetFileUrl.openConnection()
            var fileLength = connection.getContentLength();  // get file size.
            inputStream = connection.getInputStream()
            outputStream = FileOutputStream(dest, true)

            //Write it
            var byteArray = ByteArray(BUFFER_SIZE)
            var total = 0;
            var count: Int
            do {
                count = inputStream.read(byteArray)
                if (count >= 0) {
                    total += count
                    // write in file
                    outputStream.write(byteArray, 0, count)
                    notifyProgress(item, total.toDouble() / fileLength * 100.0)
                }
            } while (count > 0)

            // The archive is extracted into the directory that holds archive.zip, and the zip file
            // is deleted only when extraction succeeds.
            if (item.archive) {
                if (unzip(dest, getDownloadPath(item))) {
                    dest.delete()
                } else {
                    throw Exception("Unable to extract zip file")
                }
            }

            processSuccess(item)

        } catch (e: Exception) {
            e.printStackTrace()
            processFailure(item)
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (ignored: Exception) {

            }

        }


    }

    /**
     * currentItem is cleared before resume so that the next item can start. The failed item is not
     * put back in the queue.
     */
    private fun processFailure(item: DownloadableItemModel) {
        System.out.println("[$TAG] error while downloading ${getDebugName(item)}")
        notifyFailure(item)
        currentItem = null
        resume()
    }

    /**
     * The success broadcast goes out before the Realm write, and the next download is started from
     * this same coroutine.
     */
    suspend private fun processSuccess(item: DownloadableItemModel) {
        notifySuccess(item)
        saveToRealm(item)
        currentItem = null
        resume()
    }


    /**
     * Any exception in the outer try, including the traversal check below, makes this return
     * false.
     */
    @Throws(IOException::class)
    private fun unzip(zipFile: File, targetDirectory: File): Boolean {
        val zis = ZipInputStream(
            BufferedInputStream(FileInputStream(zipFile))
        )
        try {
            var zipEntry: ZipEntry?
            var count: Int
            var success = false
            val buffer = ByteArray(8192)
            while (zis.getNextEntry().also { zipEntry = it } != null) {
                val file = File(targetDirectory, zipEntry!!.name)
                // reject entries that would end up outside the target directory
                val canonicalPath = file.canonicalPath
                // An entry name such as "../x" resolves outside targetDirectory and is rejected
                // here.
                if (!canonicalPath.startsWith(targetDirectory.canonicalPath)) {
                    throw SecurityException("Path traversal vulnerability")
                }
                // Directory entries create themselves; file entries make sure their parent
                // directory exists first.
                val dir = if (zipEntry!!.isDirectory) file else file.parentFile
                if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                if (zipEntry!!.isDirectory) continue

                val fout = FileOutputStream(file)
                try {
                    while (zis.read(buffer).also { count = it } >= 0) {
                        fout.write(buffer, 0, count)
                    }
                    success = true
                } catch (e: Exception){
                    e.printStackTrace()
                    return false

                }

                finally {
                    try {
                        fout.close()
                    } catch (ignored: Exception) {

                    }

                }
            }
            return success
        } catch (e:Exception) {
            e.printStackTrace()

            return false
        } finally {
            zis.close()
        }
    }


    /**
     * Receivers identify the item by the NAME and FOLDER extras; local broadcasts are delivered
     * only inside this process.
     */
    private fun notifySuccess(item: DownloadableItemModel) {
        val intent = Intent(Actions.SUCCESS)
        intent.putExtra(Extras.NAME, item.name)
        intent.putExtra(Extras.FOLDER, item.folder)
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)
    }

    private fun notifyFailure(item: DownloadableItemModel) {
        val intent = Intent(Actions.FAILURE)
        intent.putExtra(Extras.NAME, item.name)
        intent.putExtra(Extras.FOLDER, item.folder)
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)
    }

    /**
     * The PROGRESS extra holds the percentage as a Double.
     */
    private fun notifyProgress(item: DownloadableItemModel, percentage: Double) {
        val intent = Intent(Actions.PROGRESS)
        intent.putExtra(Extras.NAME, item.name)
        intent.putExtra(Extras.FOLDER, item.folder)
        intent.putExtra(Extras.PROGRESS, percentage)

        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)
    }

    /**
     * The two chained filters both apply, so the match needs the same name and the same folder;
     * the first result is used.
     */
    private fun findCorresponding(
        item: DownloadableItemModel,
        realm: Realm
    ): DownloadableItemEntity? {
        val result =
            realm.query(DownloadableItemEntity::class, "name == $0", item.name)
                .query(
                    "folder == $0",
                    item.folder
                )
                .find()
        return result.firstOrNull()
    }

    private fun getDebugName(item: DownloadableItemModel): String {
        return item.folder + "/" + item.name
    }

    /**
     * Archives get their own folder/name directory to extract into, while plain files share the
     * folder directory.
     */
    private fun getDownloadPath(item: DownloadableItemModel): File {
        val dir = GucciApplication.instance.applicationContext.getDir("assets", Context.MODE_PRIVATE)
        if (item.archive) {
            return File(dir, item.folder + File.separator + item.name)
        }
        return File(dir, item.folder)

    }

    /**
     * TAG is the fully qualified class name and prefixes every action and extra key below.
     */
    companion object {
        val shared = DownloadManager()
        val TAG: String = DownloadManager::class.java.name

        private const val BUFFER_SIZE = 4096

    }

    /**
     * Receivers register for these action strings to get the broadcasts sent by the notify
     * methods.
     */
    object Actions {
        val PROGRESS = TAG + ".actions.PROGRESS"
        val SUCCESS = TAG + ".actions.SUCCESS"
        val FAILURE = TAG + ".actions.FAILURE"
    }

    object Extras {
        val NAME = TAG + ".extras.NAME"
        val FOLDER = TAG + ".extras.FOLDER"
        val PROGRESS = TAG + ".extras.PROGRESS"
    }


}
