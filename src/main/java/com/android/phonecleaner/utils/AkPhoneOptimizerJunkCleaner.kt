/*
 * Scans a directory tree for folders and files it counts as junk, keeps them in a list with a
 * running size in kilobytes, and deletes them on request. getJunkSpace must run before clearJunk
 * or junkValue, since both read what it fills. The list and total are never reset, so repeated
 * scans add to them.
 */
package com.android.phonecleaner.utils

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AkPhoneOptimizerJunkCleaner() {

    /**
     * Filled by getJunkSpace and read by clearJunk; entries can repeat, because a matched cache or
     * thumbnail folder is also searched and its matching files are added again.
     */
    private var junkList = arrayListOf<File>()
    private var junkSize: Float = 0F
    internal var junkCalculated = false
    private val cntPattern = ".cnt"
    private val exoPattern = ".exo"
    private val datPattern = ".dat"
    private val iniPattern = ".ini"
    private val gifPattern = ".gif"
    private val logPattern = ".log"
    private val tmpPattern = ".tmp"
    private val tempPattern = ".temp"
    private val thumbnailPattern = ".thumbnails"
    private val cachePattern = "cache"

    fun calculateJunkSize(file: File) {
        // Integer division truncates each item, so a 3000-byte file adds 2 and anything under 1024
        // bytes adds 0.
        val x = file.length() / 1024
        junkSize += x.toString().toFloat()
    }

    suspend fun clearJunk(): Boolean {
        Log.d("clearJunk", "clearJunk: ${junkList.size}")
        return try {
            for(file in junkList){
                deleteJunkFile(file)
            }

            withContext(Dispatchers.IO){
            }
            true
        } catch (ex: Exception) {
            true
        }
    }

    suspend fun getJunkSpace(file: File): Boolean {
        // listFiles gives null for a non-directory or unreadable path, and the current flag is
        // returned without being set.
        val filelist = file.listFiles() ?: return junkCalculated
        // An empty directory is itself counted as junk.
        if (filelist.isEmpty()){
            junkList.add(file);
            calculateJunkSize(file);
        }

        for (m in filelist) {
            if (m.isDirectory) {
                if (m.name.contains(cachePattern)) {
                    junkList.add(m)
                    calculateJunkSize(m)
                }
                if (m.name.contains(thumbnailPattern)) {
                    junkList.add(m)
                    calculateJunkSize(m)
                }
                getJunkSpace(m)
            } else {
                // The extension match ignores case, so a file named A.LOG counts.
                if (m.name.endsWith(cntPattern, true) ||
                    m.name.endsWith(exoPattern, true) ||
                    m.name.endsWith(datPattern, true) ||
                    m.name.endsWith(iniPattern, true) ||
                    m.name.endsWith(gifPattern, true) ||
                    m.name.endsWith(logPattern, true) ||
                    m.name.endsWith(tmpPattern, true) ||
                    m.name.endsWith(tempPattern, true)
                ) {
                    junkList.add(m)
                    calculateJunkSize(m)
                }
            }
        }

        withContext(Dispatchers.IO) {
            junkCalculated = true
        }
        return junkCalculated
    }

    private fun deleteJunkFile(file: File) {
        file.deleteRecursively()
    }

    fun junkValue() : Float {
        return junkSize
    }
}
