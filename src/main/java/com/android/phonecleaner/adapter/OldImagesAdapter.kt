/*
 * Shows old photos as RecyclerView rows, each with a thumbnail, file name, size and a selection
 * marker. Rows are fed by setDataList into the shared oldImagesList. Binding reads each item by
 * position. It passes taps on the row and on the expand button to the OldImageClickListener, along
 * with that list and the row's selector view.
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
import com.android.phonecleaner.mpcharts.interfaces.OldImageClickListener
import com.android.phonecleaner.pojo.OldPhotosDataModel
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class OldImagesAdapter(
    private val context: Context,
    private val oldImageClickListener: OldImageClickListener
) :
    RecyclerView.Adapter<OldImagesAdapter.MyViewHolder>() {

    val oldImagesList = mutableListOf<OldPhotosDataModel>()


    /**
     * Replaces the contents rather than holding on to the caller's list, then redraws all rows;
     * passing oldImagesList itself empties it, because clear runs before addAll.
     */
    fun setDataList(list: MutableList<OldPhotosDataModel>) {
        this.oldImagesList.clear()
        this.oldImagesList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.old_image_item_layout, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Unlike the video rows, a failed load shows the broken-image drawable.
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result in Glide's disk
        // cache, so rows that scroll back into view can be served from that cache.
        Glide
            .with(context)
            .load(oldImagesList[position].file)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.broken_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.oldImageIv)



        // A null file leaves both the name and the size text empty, since the safe calls yield
        // null.
        holder.oldImageNameTv.text = oldImagesList[position].file?.name
        holder.oldImageSizeTv.text =
            oldImagesList[position].file?.let { humanReadableByteCountBin(it.length()) }

        // Reset on every bind so a reused view does not show the prior item's selection.
        holder.oldImageSelectorIv.isSelected = oldImagesList[position].selected

        // The click lambdas pair the position captured at this bind with whatever the list holds
        // when the tap happens.
        holder.itemView.setOnOneClickListener(
            context,
            "old_images_adapter_item_click"
        ) {
            oldImageClickListener.onItemClick(
                position,
                oldImagesList,
                holder.oldImageSelectorIv
            )
        }
        holder.oldImageExpandBtn.setOnOneClickListener(
            context, "old_images_adapter_expand_click"
        ) {
            oldImageClickListener.onItemExpandClick(
                position,
                oldImagesList,
                holder.oldImageSelectorIv
            )
        }

    }

    override fun getItemCount(): Int {
        return oldImagesList.size
    }

    /**
     * Holds view references found once at creation, so each bind skips the lookups.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var oldImageIv: ImageView = view.findViewById(R.id.old_image_iv)
        var oldImageSizeTv: TextView = view.findViewById(R.id.old_image_size_tv)
        var oldImageNameTv: TextView = view.findViewById(R.id.old_image_name_tv)
        var oldImageSelectorIv: ImageView = view.findViewById(R.id.old_image_selector_iv)
        var oldImageExpandBtn: ImageView = view.findViewById(R.id.old_image_expand_btn)
    }
}
