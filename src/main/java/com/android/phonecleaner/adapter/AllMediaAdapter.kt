/*
 * Shows media folders and their files as one flat RecyclerView list in a staggered grid, where
 * type 0 rows are folders and type 1 rows each wrap a single file. setNewData fills the list with
 * folders; tapping a folder's arrow inserts that folder's file rows right after it or removes
 * them, then refreshes the whole list. Every row tap goes to the AllMediaItemClickListener with
 * the row position, the shared list and the row's checkbox view, so selection handling happens
 * outside the adapter.
 */
package com.android.phonecleaner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.phonecleaner.R
import com.android.phonecleaner.mpcharts.interfaces.AllMediaItemClickListener
import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.checkFileIsAudio
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide

class AllMediaAdapter(context: Context, allMediaItemClickListener: AllMediaItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context

    /**
     * Flat list shared by binding, expansion and the click listener; an expanded folder at index p
     * is followed by exactly subList.size file rows, which collapseParentRow relies on when it
     * removes them.
     */
    var allFoldersList: MutableList<AllMediaParentData> = ArrayList()

    private val allMediaItemClickListener: AllMediaItemClickListener = allMediaItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        val view: View
        // Type 0 builds a folder row; any other type builds a file row.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.all_media_group_item_layout, parent, false)
            holder = MediaGroupViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.all_media_child_item_layout, parent, false)
            holder = MediaChildViewHolder(view)
        }

        return holder
    }

    class MediaGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var folderNameTv: TextView = itemView.findViewById(R.id.folder_name_tv)
        var allMediaDownArrowIv: ImageView = itemView.findViewById(R.id.all_media_down_arrow_iv)
        var allMediaFolderCheckBox: ImageView = itemView.findViewById(R.id.all_media_folder_check_box)
        var allMediaEachFolderValues: TextView = itemView.findViewById(R.id.each_parent_counter_tv)
    }

    class MediaChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var allMediaImageIv: ImageView = itemView.findViewById(R.id.all_media_image_iv)
        var allMediaImageNameTv: TextView = itemView.findViewById(R.id.all_media_image_name_tv)
        var allMediaImageSizeTv: TextView = itemView.findViewById(R.id.all_media_image_size_tv)
        var allMediaChildCheckBox: ImageView = itemView.findViewById(R.id.all_media_child_check_box)
    }

    /**
     * The row's own type field picks the layout: 0 for a folder, 1 for an inserted file row.
     */
    override fun getItemViewType(position: Int): Int {

        return allFoldersList[position].type
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = allFoldersList[position]
        val layoutParams = holder.itemView.layoutParams
        // This cast needs the RecyclerView to use StaggeredGridLayoutManager; with any other
        // layout manager it throws ClassCastException.
        val staggeredParams = layoutParams as StaggeredGridLayoutManager.LayoutParams

        if (item.type == 0) {
            val holder = holder as MediaGroupViewHolder
            Log.d("akTag", "onBindViewHolder: MediaGroupViewHolder")
            // Folder rows span every column so each folder starts its own line above its files,
            // while file rows take a single column.
            staggeredParams.isFullSpan = true

             holder.folderNameTv.text = item.file?.name
             // The formatted total size and the file count, joined as size + " - " + count, fill
             // the placeholder of R.string.item.
             holder.allMediaEachFolderValues.text = context.getString(
                 R.string.item,
                humanReadableByteCountBin(item.size) + " - " + item.subList.size
            )

            holder.allMediaDownArrowIv.setOnOneClickListener(context, "all_media_frag_down_item_arrow_click", 200L) {
                expandOrCollapseParentItem(item, position)
            }

            // position is captured at bind time; the full notifyDataSetChanged after every expand
            // or collapse rebinds all rows, so the captured positions stay in step with the list.
            holder.itemView.setOnOneClickListener(context, "all_media_frag_item_click", 200L) {
                allMediaItemClickListener.onItemClick(
                    position,
                    allFoldersList,
                    (holder as MediaGroupViewHolder).allMediaFolderCheckBox
                )
            }

            holder.allMediaFolderCheckBox.isSelected = allFoldersList[position].isSelected

            // The arrow turns 180 degrees only when the next row is a file row, meaning this
            // folder is expanded; the last row, or a folder followed by another folder, shows 0
            // degrees.
            if (position+1 < allFoldersList.size ){
                if (allFoldersList[position+1].type == 0){
                    holder.allMediaDownArrowIv.rotation = 0F
                }else if (allFoldersList[position+1].type == 1){
                    holder.allMediaDownArrowIv.rotation = 180F
                }
            } else{
                holder.allMediaDownArrowIv.rotation = 0F

            }


        } else {

            val holder = holder as MediaChildViewHolder
            staggeredParams.isFullSpan = false
            Log.d("akTag", "onBindViewHolder: ChildViewHolder")

            // File rows built by expandParentRow hold exactly one file, so first() is the file to
            // show.
            val child = item.subList.first()

            // Audio files show a fixed music icon; any other file is handed to Glide to load as an
            // image.
            if (checkFileIsAudio(child.file)) {

                Glide.with(context)
                    .load(R.drawable.music_icon)
                    .placeholder(R.drawable.image_placeholder)
                    .centerInside()
                    .into(holder.allMediaImageIv)

            } else {
                Glide.with(context).load(child.file)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.allMediaImageIv)
            }

            holder.allMediaImageNameTv.text = child.file.name
            holder.allMediaImageSizeTv.text = humanReadableByteCountBin(child.file.length())

            holder.itemView.setOnOneClickListener(context, "all_media_adapter_child_item_click", 200L) {
                allMediaItemClickListener.onItemClick(
                    position,
                    allFoldersList,
                    (holder as MediaChildViewHolder).allMediaChildCheckBox
                )
            }

            holder.allMediaChildCheckBox.isSelected = child.isSelected
        }
    }

    /**
     * The isExpanded flag decides the direction, so a second arrow tap undoes the first.
     */
    private fun expandOrCollapseParentItem(item: AllMediaParentData, position: Int) {
        if (item.isExpanded) {

            collapseParentRow(position)

        } else {
            expandParentRow(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun collapseParentRow(currentPosition: Int) {
        val allSubItems = allFoldersList[currentPosition].subList
        allFoldersList[currentPosition].isExpanded = false


        if (allFoldersList[currentPosition].type == 0) {

            // Removing at currentPosition + 1 once per file drops the following rows one by one;
            // e.g. folder A with 3 files in [A, a1, a2, a3, B] leaves [A, B].
            for (i in allSubItems) {
                allFoldersList.removeAt(currentPosition + 1)
            }

            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun expandParentRow(position: Int) {
        var currentPosition = position
        val parentData = allFoldersList[currentPosition]

        val allSubItems = parentData.subList
        parentData.isExpanded = true

        if (parentData.type == 0) {
            for (i in allSubItems) {
                // Each file gets its own type 1 wrapper with a one-item subList and takes the
                // folder's selection state, so a selected folder shows its files as selected.
                val model = AllMediaParentData()
                model.type = 1
                val childList = ArrayList<ChildMediaData>()
                childList.add(i)
                model.subList = childList
                model.isSelected = parentData.isSelected

                // Pre-increment inserts the files in order right after the folder: a folder at 0
                // with files f1 and f2 puts them at indices 1 and 2.
                allFoldersList.add(++currentPosition, model)
            }

            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<AllMediaParentData>) {
        allFoldersList.clear()
        // Folders whose size is 0 are dropped here, so they never appear as rows.
        allFoldersList.addAll(ArrayList(list.filterNot {
            it.size == 0L
        }))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return allFoldersList.size
    }
}
