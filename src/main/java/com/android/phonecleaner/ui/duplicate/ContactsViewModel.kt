/*
 * Finds contacts that share a phone number and deletes the chosen ones. A background coroutine
 * reads every phone row from the contacts provider and groups the rows by normalized number in
 * hashMapList. On the main thread, each number found on two or more rows becomes a header row
 * followed by those rows in list, which contactList publishes. Rows are also shown as soon as they
 * are read, but list is cleared before the groups are built, and deleteSelectedContacts works on
 * whatever list holds at that point.
 */
package com.android.phonecleaner.ui.duplicate

import android.app.Application
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.ContactsData
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactsViewModel(application: Application) : AndroidViewModel(application) {

    var contactList = MutableLiveData<ArrayList<ContactsData>>()
    private var list = ArrayList<ContactsData>()
    var selectedFiles = 0
    var scanned = 0
    var files = 0
    private val hashMapList: MutableMap<String, MutableList<ContactsData>> = HashMap()
    var filesfound = MutableLiveData(0)
    var scanning = MutableLiveData(false)
    private var paused = false
    var scanComplete = false
    private var groupHash = getApplication<Application>().resources.getString(R.string.group_hash)


    /**
     * Runs at most one scan at a time and none after a scan has completed; rows are read on the IO
     * dispatcher and grouped on Main only after reading ends.
     */
    fun startScanningContacts() {
        if(!scanComplete && (scanning.value != true)) {
            viewModelScope.launch(Dispatchers.IO) {
                scanned = 0
                files = 0
                withContext(Dispatchers.Main) {
                    //Clear the list every time the function is called again
                    list.clear()
                    scanning.value = true
                }

                //Read the contacts
                getContacts()

                withContext(Dispatchers.Main) {
                    //Clear the list every time the function is called again
                    list.clear()
                    files = 0
                    selectedFiles = 0
                    val pairs = hashMapList.values
                    for (element in pairs) {
                        if (element.size > 1) {
                            files++
                            //Add a header for the group
                            list.add(ContactsData(groupHash+ files, null, null, false))
                            val listfiles = element.iterator()
                            //It will add the different duplicate contacts for particular group
                            while (listfiles.hasNext()) {
                                val info = listfiles.next()
                                // Rows after the first for a number were created selected, so a
                                // number found on three rows adds 2 here.
                                if(info.selected) selectedFiles++
                                list.add(info)
                                if(!paused)
                                    contactList.postValue(list)
                            }
                        }
                    }
                    contactList.value = list
                    scanning.value = false
                    scanComplete = true
                }
            }
        }
    }

    //Function to read the contacts
    private fun getContacts() {
        var lists: MutableList<ContactsData> = LinkedList()
        val phoneProjection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID
        )
        // Without the contacts permission the query throws, phones stays null, nothing is read and
        // the scan ends with an empty list.
        var phones: Cursor? = null
        try {
            phones = getApplication<Application>().applicationContext.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                phoneProjection,
                null,
                null,
                null
            )
        } catch (e: SecurityException) {
            //no permission
        }
        if (phones != null) {
            try {
                val alreadyAdded = HashSet<String?>()
                val colNorm =
                    phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
                val colDis =
                    phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val colNum = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val colImg =
                    phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
                val colRaw = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID)
                while (phones.moveToNext()) {
                    val normalizedNumber = phones.getString(colNorm)
                    val name = phones.getString(colDis)
                    var number = phones.getString(colNum)
                    // getColumnIndex returns -1 for a missing column, and the photo then falls
                    // back to an empty string.
                    val img: String? = if (colImg != -1) phones.getString(colImg) else ""
                    // The first row for a number, or any row whose normalized number is null,
                    // starts a fresh one-entry bucket and is shown at once, because add returns
                    // false only for a repeat. For example, rows A, B and C sharing +100 give one
                    // bucket: A unselected, then B and C selected.
                    if (alreadyAdded.add(normalizedNumber) || normalizedNumber == null) {
                        lists = LinkedList()
                        lists.add(ContactsData(name, number, img, false, phones.getLong(colRaw)))
                        list.addAll(lists)
                        contactList.postValue(ArrayList(list))
                    } else {
                        if (hashMapList[normalizedNumber] != null) {
                            lists = hashMapList[normalizedNumber]!!
                            lists.add(ContactsData(name, number, img, true, phones.getLong(colRaw)))
                        }
                    }
                    hashMapList[normalizedNumber] = lists
                    scanned++
                    filesfound.postValue(scanned)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                phones.close()
            }
        }
    }

    /** Deletes the contacts of the selected entries; headers are never selected. */
    fun deleteSelectedContacts() {
        val resolver = getApplication<Application>().contentResolver
        // Each selected entry deletes the raw contact whose _ID equals its rawContactId, passed as
        // a selection argument; the entries come from list as the last scan left it.
        list.filter { it.selected }.forEach {
            resolver.delete(
                ContactsContract.RawContacts.CONTENT_URI,
                ContactsContract.RawContacts._ID + "=?",
                arrayOf(it.rawContactId.toString())
            )
        }
    }
}
