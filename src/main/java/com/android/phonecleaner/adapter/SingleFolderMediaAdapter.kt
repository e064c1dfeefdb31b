/*
 * Shows the files of one media folder in a RecyclerView, with one row per file holding a
 * thumbnail, the file name, its size in binary units and a selection mark. setNewData replaces the
 * whole list and redraws. onBindViewHolder picks the thumbnail by file type and loads it through
 * Glide from a coroutine that is kept on the holder. Tapping a row hands its position and the full
 * list to SingleMediaItemClickListener.
 */
package com.android.phonecleaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.R
import com.android.phonecleaner.mpcharts.interfaces.SingleMediaItemClickListener
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.checkFileIsAudio
import com.android.phonecleaner.utils.checkFileIsVideo
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleFolderMediaAdapter(
    var context: Context,
    private val singleMediaItemClickListener: SingleMediaItemClickListener
) :
    RecyclerView.Adapter<SingleFolderMediaAdapter.MyViewHolder>() {

    //Array list to hold child data
    private var mediaItemList: ArrayList<ChildMediaData> =
        ArrayList()

    /**
     * Caches the row's views and its thumbnail job, so a recycled row can stop the load it started
     * for its previous item.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var allMediaImageIv: ImageView = itemView.findViewById(R.id.all_media_image_iv)
        var allMediaImageNameTv: TextView = itemView.findViewById(R.id.all_media_image_name_tv)
        var allMediaImageSizeTv: TextView = itemView.findViewById(R.id.all_media_image_size_tv)
        var allMediaChildCheckBox: ImageView = itemView.findViewById(R.id.all_media_child_check_box)
        // Holds the most recent load launched for this row, and stays null until the row is first
        // bound.
        var loadJob: Job? = null
    }

    //Get data and notify adapter for new data
    fun setNewData(list: List<ChildMediaData>) {
        // The adapter keeps its own copy, so later changes to the caller's list are not shown
        // until setNewData runs again; an empty list clears every row.
        mediaItemList.clear()
        mediaItemList.addAll(list)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Stops any load still running from this row's previous binding, so it cannot set an older
        // thumbnail after the new one.
        holder.loadJob?.cancel()

        //Check the selected file type and load image according to it

        if (checkFileIsAudio(mediaItemList[position].file)) {
            // Audio and video files get a fixed drawable instead of an image read from the file;
            // audio is tested first, so a file that both checks accept shows the music
            // placeholder.
            holder.loadJob = CoroutineScope(Dispatchers.IO).launch {
                Glide.with(context).load(R.drawable.musicplaceholder)
                    .placeholder(R.drawable.musicplaceholder).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).fitCenter().run {
                        // Glide requires into() to be called on the main thread, so only the
                        // request building runs on the IO dispatcher.
                        withContext(Dispatchers.Main) {
                            this@run.into(holder.allMediaImageIv)
                        }
                    }
            }
        } else if (checkFileIsVideo(mediaItemList[position].file)) {
            holder.loadJob = CoroutineScope(Dispatchers.IO).launch {
                Glide.with(context).load(R.drawable.duplicate_video_placeholder)
                    .placeholder(R.drawable.duplicate_video_placeholder).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).fitCenter().run {
                        withContext(Dispatchers.Main) {
                            this@run.into(holder.allMediaImageIv)
                        }
                    }
            }
        } else {

            // All other files, images among them, are loaded from the file itself, with no
            // fitCenter transform, unlike the two placeholder branches.
            val file = mediaItemList[position].file
            holder.loadJob = CoroutineScope(Dispatchers.IO).launch {
                Glide.with(context).load(file)
                    .placeholder(R.drawable.duplicate_image_placeholder).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).run {
                        withContext(Dispatchers.Main) {
                            this@run.into(holder.allMediaImageIv)
                        }
                    }
            }
        }

        //Name
        holder.allMediaImageNameTv.text = mediaItemList[position].file.name
        //Size
        holder.allMediaImageSizeTv.text = humanReadableByteCountBin(mediaItemList[position].file.length())


        // The mark is driven by the view's selected state and is set on every bind, so a recycled
        // row never keeps the previous item's selection.
        holder.allMediaChildCheckBox.isSelected = mediaItemList[position].isSelected


        //Item click listener
        holder.itemView.setOnOneClickListener(
            context,
            "single_media_folder_adapter_item_click",
            200L
        ) {
            // Passes the position as it was at bind time, together with the adapter's whole list
            // rather than a single item.
            singleMediaItemClickListener.onItemClick(
                position, mediaItemList
            )
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.all_media_child_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mediaItemList.size
    }

}
