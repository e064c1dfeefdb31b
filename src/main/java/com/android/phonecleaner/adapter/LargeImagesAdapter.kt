/*
 * Shows large photos as a list with a thumbnail, file name, size and selection marker, and
 * forwards row and expand-button taps to LargeImageClickListener. setDataList copies the given
 * models into largeImagesList and redraws every row, and binding reads each model's file and
 * selected flag. Both tap handlers pass the bound position, the adapter's live list and the row's
 * selector view, so the listener can update the model and the marker itself.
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
import com.android.phonecleaner.mpcharts.interfaces.LargeImageClickListener
import com.android.phonecleaner.pojo.LargePhotosDataModel
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide

class LargeImagesAdapter(
    private val context: Context,
    private val largeImageClickListener: LargeImageClickListener
) : RecyclerView.Adapter<LargeImagesAdapter.MyViewHolder>() {

    /**
     * This list is public and mutable, and listeners receive this same list, so any change they
     * make shows up on the next bind.
     */
    val largeImagesList = mutableListOf<LargePhotosDataModel>()

    fun setDataList(largeImagesDataList: MutableList<LargePhotosDataModel>){
        largeImagesList.clear()
        largeImagesList.addAll(largeImagesDataList)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutView : View = LayoutInflater.from(context).inflate(R.layout.large_image_item_layout,parent,false)
        return MyViewHolder(layoutView)
    }

    override fun getItemCount() = largeImagesList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The placeholder is shown until Glide finishes loading the file.
        Glide.with(context).load(largeImagesList[position].file).placeholder(R.drawable.image_placeholder).into(holder.largeImageIv)

        holder.largeImageNameTv.text = largeImagesList[position].file?.name
        // If file is null, the name and size texts are set to null; otherwise the file's length()
        // in bytes is formatted by humanReadableByteCountBin.
        holder.largeImageSizeTv.text = largeImagesList[position].file?.length()?.let { humanReadableByteCountBin(it) }
        holder.largeImageSelectorIv.isSelected = largeImagesList[position].selected
        holder.itemView.setOnOneClickListener(context,"large_images_adapter_item_click"){
            // position is the value captured when the row was bound, not the holder's current
            // adapter position.
            largeImageClickListener.onItemClick(position,largeImagesList,holder.largeImageSelectorIv)
        }

        holder.largeImageExpandBtn.setOnOneClickListener(context, "large_images_adapter_expand_click") {
            largeImageClickListener.onItemExpandClick(position,largeImagesList,holder.largeImageSelectorIv)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var largeImageIv : ImageView= itemView.findViewById(R.id.large_image_iv)
        var largeImageSizeTv : TextView = itemView.findViewById(R.id.large_image_size_tv)
        var largeImageNameTv : TextView = itemView.findViewById(R.id.large_image_name_tv)
        var largeImageSelectorIv : ImageView = itemView.findViewById(R.id.large_image_selector_iv)
        var largeImageExpandBtn : ImageView = itemView.findViewById(R.id.large_image_expand_btn)
    }
}
