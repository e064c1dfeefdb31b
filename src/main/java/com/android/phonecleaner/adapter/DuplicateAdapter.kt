/*
 * A RecyclerView adapter that shows groups of duplicate files or duplicate contacts in one flat
 * list, with header rows marking where each group starts. The `type` property picks the mode: 6
 * binds rows from `contactsDuplicateList`, and any other value uses `duplicateList` and chooses
 * how the thumbnail is filled. The constructor copies the first list, and `setNewDATA` later
 * replaces the contents and notifies the view. Selection lives in each data object's `selected`
 * flag, which checkbox clicks toggle after asking `FilesListener`, and the `getSelected*` helpers
 * read it back. Clicks are ignored while the fragment's `fragmentScanning` flag is set.
 */
package com.android.phonecleaner.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.ContactsData
import com.android.phonecleaner.pojo.fileData
import com.android.phonecleaner.ui.duplicate.DuplicateSubFragment
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.DecimalFormat

/**
 * `initial` decides whether bound rows get click listeners, and `duplicateSubFragment` is read at
 * click time for its `fragmentScanning` flag.
 */
class DuplicateAdapter(
    private val mcontext: Context,
    list: List<fileData>?,
    list1: List<ContactsData>?,
    private val listener: FilesListener,
    type: Int,
    private var initial: Boolean,
    private var duplicateSubFragment: DuplicateSubFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows that have a path or number use this type and the duplicateitem layout; it must differ
     * from HEADER_VIEW_TYPE so the two layouts are kept apart.
     */
    private var Default_ITEM_VIEW_TYPE = 0
    private var hideCheckBox = false
    /**
     * Backs the list in file mode and holds headers and items mixed in display order. Header
     * entries have a null path.
     */
    val duplicateList: MutableList<fileData> = ArrayList()
    val contactsDuplicateList: MutableList<ContactsData> = ArrayList()
    private val HEADER_VIEW_TYPE = 1
    private var selectall = false
    /**
     * With 6, every list lookup uses the contacts list. With 1, 2, 3, 4 or 5, the file list is
     * used and the value picks the thumbnail branch in onBindViewHolder.
     */
    var type = 0
    private var loadnew = true

    init {
        // The constructor parameter shadows the property, so `this.` is needed for the value to be
        // stored.
        this.type = type
        // Contacts mode copies list1; file mode (list1 null) copies list.
        if (list1 != null) {
            contactsDuplicateList.clear()
            contactsDuplicateList.addAll(list1 ?: ArrayList())
        } else {
            if (list != null) {
                duplicateList.clear()
                duplicateList.addAll(list ?: ArrayList())
            }
        }
    }


    // Formats a byte count with the largest unit it reaches, or "0" below one byte.
    private fun convertToStringRepresentation(value: Long): String? {
        // Units are binary, so each step is a factor of 1024.
        val kilobyte: Long = 1024L
        val megabyte = kilobyte * 1024
        val gigabyte = megabyte * 1024
        val terabyte = gigabyte * 1024
        val valueArray =
            longArrayOf(terabyte, gigabyte, megabyte, kilobyte, 1)
        val suffixArray = arrayOf("TB", "GB", "MB", "KB", "B")
        if (value < 1) return "0"
        // Divisors are ordered from largest to smallest, so the first match is the largest unit
        // the value reaches. For 1536, TB, GB and MB fail and 1024 matches, giving format(1536,
        // 1024, "KB") = "1.5 KB". For 500 only the divisor 1 matches, giving "500 B".
        for (i in valueArray.indices) {
            if (value >= valueArray[i]) return format(
                value,
                valueArray[i],
                suffixArray[i]
            )
        }
        return null
    }


    // Entries without a path (files) or number (contacts) are group headers.
    override fun getItemViewType(position: Int): Int {
        // In contacts mode a null number marks a header; in file mode a null path does.
        val string: String? = if (type != 6) {
            duplicateList[position].path
        } else {
            contactsDuplicateList[position].number
        }
        return if (string == null) {
            HEADER_VIEW_TYPE
        } else Default_ITEM_VIEW_TYPE
    }

    /**
     * Scans only the file list, so it always returns null in contacts mode. It returns null rather
     * than an empty list when nothing is selected, so callers must check for null.
     */
    fun getSelectedItem(): List<fileData>? {
        var flag = false
        val fileDataArrayList: MutableList<fileData> =
            ArrayList()
        for (i in duplicateList.indices) {
            if (duplicateList[i].selected) {
                fileDataArrayList.add(duplicateList[i])
                flag = true
            }
        }
        return if (flag) fileDataArrayList else null
    }

    fun setHideCheckBox(hide: Boolean) {
        hideCheckBox = hide
    }

    /**
     * Counts selected entries in the file list only.
     */
    fun getselectedno(): Int {
        var selectedCount = 0
        for (i in duplicateList.indices) {
            if (duplicateList[i].selected) {
                selectedCount++
            }
        }
        return selectedCount
    }

    /**
     * Adds up the sizes of the selected files and formats the total. With nothing selected the
     * total is 0, which the converter turns into "0".
     */
    fun getselectedsize(): String? {
        var sizeTotal = 0f
        for (i in duplicateList.indices) {
            if (duplicateList[i].selected) {
                sizeTotal += duplicateList[i].size.toFloat()
            }
        }
        return convertToStringRepresentation(sizeTotal.toLong())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val size: Int =
            if (type == 6) contactsDuplicateList.size else duplicateList.size
        // Positions outside the active list leave the holder as it was.
        if (position >= 0 && position < size) {
            if (getItemViewType(position) == HEADER_VIEW_TYPE) {
                val itemViewType = holder as RVViewHolder
                if (type != 6) {
                    // For a header, the entry's name serves as the group label.
                    itemViewType.groupno.text = duplicateList[position].name
                } else {
                    itemViewType.groupno.text = contactsDuplicateList[position].name
                }
            } else {
                val viewHolder = holder as ViewHolder
                Log.d("check_box_logs", "onBindViewHolder: hide = $hideCheckBox")
                // INVISIBLE hides the checkbox but keeps its layout space, so rows do not shift
                // when it is toggled.
                viewHolder.check.visibility = if (hideCheckBox) View.INVISIBLE else View.VISIBLE
                if (type != 6) {
                    val fileData = duplicateList[position]
                    try {
                        viewHolder.name.text = fileData.name
                        // A zero size shows the zero_byte string instead of the converter's bare
                        // "0".
                        if (fileData.size != 0L) {
                            viewHolder.size.text =
                                convertToStringRepresentation(fileData.size)
                        } else {
                            viewHolder.size.text = mcontext.getString(R.string.zero_byte)
                        }
                        if (fileData.path != null) {
                            viewHolder.path.text = fileData.path
                        }
                        // The tag records which path this holder is bound to. Each async thumbnail
                        // load checks it on the main thread and skips `into` if the recycled
                        // holder has since been bound to another row, which would otherwise show
                        // the wrong image.
                        viewHolder.image.tag = fileData.path
                        when (type) {
                            4 -> {
                                viewHolder.imageplay.visibility = View.GONE
                                viewHolder.image.setImageResource(R.drawable.documentplaceholder)
                            }

                            1 -> {
                                viewHolder.imageplay.visibility = View.GONE
                                if (fileData.path != null) {
                                    // The Glide request is built on the IO dispatcher and attached
                                    // on Main, because Glide's `into` must run on the main thread.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val request = Glide
                                            .with(mcontext)
                                            .load(fileData.path)
                                            .placeholder(R.drawable.duplicate_image_placeholder)
                                            .override(200, 200)
                                        withContext(Dispatchers.Main
                                        ) { if (viewHolder.image.tag == fileData.path) request.into(viewHolder.image) }

                                    }
                                }
                            }

                            // This branch leaves `imageplay` visibility as it is, unlike the other
                            // file branches, which hide it.
                            3 -> if (fileData.path != null) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    val request = Glide
                                        .with(mcontext)
                                        .load(fileData.path)
                                        .placeholder(R.drawable.duplicate_video_placeholder)
                                        .override(200, 200)
                                    withContext(Dispatchers.Main
                                    ) { if (viewHolder.image.tag == fileData.path) request.into(viewHolder.image) }
                                }
                            }

                            5 -> {
                                viewHolder.imageplay.visibility = View.GONE
                                viewHolder.image.setImageResource(R.drawable.fileplaceholder)
                            }

                            2 -> {
                                viewHolder.imageplay.visibility = View.GONE
                                viewHolder.image.setImageResource(R.drawable.musicplaceholder)
                            }
                        }
                        // This is set on every bind, because recycled holders keep the checked
                        // state of the row they showed before.
                        viewHolder.check.isChecked = fileData.selected
                        // File rows and contact rows get click listeners only when initial is true.
                        if (initial) {
                            viewHolder.check.setOnClickListener { v: View? ->
                                postAnalytic("duplicate_adapter_check_box")
                                // The flag is toggled first and the listener decides the outcome:
                                // true resets the row to unselected, false forces it selected. For
                                // example, an unselected row that is clicked becomes selected, and
                                // if the listener returns false it stays selected. An already
                                // selected row that is clicked becomes unselected, but if the
                                // listener returns false it is set back to selected.
                                if (!duplicateSubFragment.fragmentScanning) {
                                    fileData.selected =
                                        !fileData.selected
                                    if (listener.checkBoxClicked(fileData)) {
                                        fileData.selected =
                                            false
                                        viewHolder.check.isChecked =
                                            false
                                    } else {
                                        fileData.selected = true
                                        viewHolder.check.isChecked = true
                                    }
                                } else {
                                    viewHolder.check.isChecked =
                                        false
                                }
                            }
                            viewHolder.itemcard.setOnClickListener { v: View? ->
                                postAnalytic("duplicate_adapter_item_card")
                                if (!duplicateSubFragment.fragmentScanning) {
                                    // `position` is the one captured at bind time, not the
                                    // holder's current adapter position.
                                    listener.itemClicked(position)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // An exception here leaves the row partly bound and is only printed.
                        e.printStackTrace()
                    }
                } else {
                    val contactsData = contactsDuplicateList[position]
                    try {
                        viewHolder.check.isChecked = contactsData.selected
                        viewHolder.name.text = contactsData.name
                        // Contact rows have no size, so the size field is hidden.
                        viewHolder.size.visibility = View.GONE
                        if (contactsData.number != null) {
                            viewHolder.path.text = contactsData.number
                        }
                        viewHolder.imageplay.visibility = View.GONE
                        val path = contactsData.picture
                        // The picture string works like the file path: it is the tag that guards
                        // the async load below.
                        viewHolder.image.tag = path
                        if (path != null) {
                            CoroutineScope(Dispatchers.IO).launch {
                                val request = Glide
                                    .with(mcontext)
                                    .asDrawable()
                                    .load(path.toUri())
                                    .placeholder(R.drawable.fileplaceholder)
                                    .override(200, 200)
                                withContext(Dispatchers.Main
                                ) { if (viewHolder.image.tag == path) request.into(viewHolder.image) }
                            }
                        }
                        // A null or empty picture falls back to the contacts placeholder.
                        if (path.isNullOrEmpty()) {
                            viewHolder.image.setImageResource(R.drawable.contactsplaceholder)
                        }
                        if (initial) {
                            // Contact checkbox handling is delegated to the companion helper,
                            // which receives this adapter explicitly.
                            viewHolder.check.setOnClickListener { view: View ->
                                onContactCheckBoxClick(
                                    this,
                                    contactsData,
                                    viewHolder,
                                    view
                                )
                            }
                            viewHolder.itemcard.setOnClickListener { v: View? ->
                                postAnalytic("duplicate_adapter_contact_card")
                                if (!duplicateSubFragment.fragmentScanning) {
                                    listener.contactClicked(position)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type from getItemViewType picks the header layout or the item layout.
        return if (viewType == HEADER_VIEW_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.headingitem, parent, false)
            RVViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.duplicateitem, parent, false)
            ViewHolder(view)
        }
    }

    /**
     * The Boolean `type` parameter is separate from the `type` property: true causes a full
     * refresh, and false notifies only an insertion. When both lists are given, list1 is used and
     * `list` is ignored.
     */
    fun setNewDATA(list: List<fileData>? = null, list1: List<ContactsData>? = null, type: Boolean = false) {
        var position = 0
        var listsize = 0
        if (list1 != null) {
            // The old size is taken before the clear, so the insert notice starts where the
            // previous list ended and counts only the entries past it.
            position = contactsDuplicateList.size
            contactsDuplicateList.clear()
            contactsDuplicateList.addAll(list1)
            listsize = list1.size
            if (!type) {
                // Example: an old size of 10 and a new list of 25 give notifyItemRangeInserted(10,
                // 15).
                notifyItemRangeInserted(position, listsize - position)
            } else {
                notifyDataSetChanged()
            }
        } else if (list != null) {
            position = duplicateList.size
            duplicateList.clear()
            duplicateList.addAll(list)
            listsize = list.size
            if (!type) {
                notifyItemRangeInserted(position, listsize - position)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    private fun format(value: Long, divideBy: Long, unit: String): String {
        // When the divisor is 1 the value is used as it is. The pattern "#,##0.#" keeps at most
        // one decimal and groups thousands, so 1100 / 1024 ≈ 1.07 becomes "1.1".
        val result: Double = if (divideBy > 1) value.toDouble() / divideBy else value.toDouble()
        return DecimalFormat("#,##0.#").format(result) + " " + unit
    }

    override fun getItemCount(): Int {
        // The count follows the same mode switch as getItemViewType and onBindViewHolder, so all
        // three read the same list.
        return if (type == 6) contactsDuplicateList.size else duplicateList.size
    }

    /**
     * A holder for header rows that shows only the group label.
     */
    class RVViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var groupno: TextView = itemView.findViewById(R.id.heading)
    }

    /**
     * Views are looked up once per holder and reused each time the holder is bound again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemcard: ConstraintLayout = itemView.findViewById(R.id.parentView)
        val image: ImageView = itemView.findViewById(R.id.thumb)
        val imageplay: ImageView = itemView.findViewById(R.id.playIcon)
        val name: TextView = itemView.findViewById(R.id.fileName)
        val size: TextView = itemView.findViewById(R.id.fileSize)
        val path: TextView = itemView.findViewById(R.id.filePath)
        val check: CheckBox = itemView.findViewById(R.id.checkBox)
    }

    /**
     * For checkBoxClicked and contactCheckBoxClicked, returning true tells the adapter to clear
     * the entry's selection.
     */
    interface FilesListener {
        fun itemClicked(position: Int)
        fun checkBoxClicked(data: fileData): Boolean
        fun contactClicked(position: Int)
        fun contactCheckBoxClicked(data: ContactsData): Boolean
    }

    companion object {
        /**
         * Unlike file rows, a false result here leaves the toggled value in place, and the
         * checkbox keeps the state the click gave it. For example, a selected contact that is
         * clicked becomes unselected, and with false it stays unselected.
         */
        private fun onContactCheckBoxClick(
            duplicateAdapter: DuplicateAdapter,
            contactsData: ContactsData,
            viewHolder: ViewHolder,
            view: View
        ) {
            postAnalytic("duplicate_adapter_contact_check_box")
            if (!duplicateAdapter.duplicateSubFragment.fragmentScanning) {
                contactsData.selected = !contactsData.selected
                if (duplicateAdapter.listener.contactCheckBoxClicked(contactsData)) {
                    contactsData.selected = false
                    viewHolder.check.isChecked = false
                }
            } else {
                viewHolder.check.isChecked = false
            }
        }
    }
}
