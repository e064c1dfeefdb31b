/*
 * Shows a horizontal row of feedback images loaded from Uris, each with a cross button that
 * reports its row to the listener. The adapter keeps its own list, filled from imagePath at
 * construction and changed afterwards only through addNewData, itemChanged and removeItem, each of
 * which sends the matching RecyclerView notification. Binding loads each Uri with Glide and wires
 * the cross tap, which passes the position the holder has at the moment of the tap.
 */
package com.android.phonecleaner.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.phonecleaner.R
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.bumptech.glide.Glide

class FeedbackHorizontalAdapter (val context : Context, var imagePath : List<Uri>, private val listener : ItemClickListener):
    RecyclerView.Adapter<FeedbackHorizontalAdapter.FilterHolder>() {

    /**
     * This is a separate copy of the Uris: edits here never touch imagePath, and changes to
     * imagePath after construction are not seen.
     */
    private val filterList: MutableList<Uri> = mutableListOf()

    init {
        filterList.clear()
        filterList.addAll(imagePath)
    }

    fun addNewData(list: MutableList<Uri>){
        filterList.clear()
        filterList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Replaces one Uri in place and redraws only that row; a pos outside 0 until size is ignored.
     */
    fun itemChanged(uri : Uri, pos: Int){
        if (pos>=0 && pos<filterList.size) {
            filterList[pos]=uri
            notifyItemChanged(pos)
        }
    }

    /**
     * Removes one row and lets RecyclerView shift the later rows down; an out-of-range pos is
     * ignored.
     */
    fun removeItem(pos: Int){
        if (pos>=0 && pos<filterList.size) {
            filterList.removeAt(pos)
            notifyItemRemoved(pos)

        }
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        // The background drawable together with clipToOutline clips the loaded image to the
        // background's outline.
        holder.image.background = ContextCompat.getDrawable(context, R.drawable.round_square_4dp)
        holder.image.clipToOutline=true

        if (position<filterList.size && position>=0) {
            // Low-resolution request used as the thumbnail while the full image loads
            val requestOptions = Glide.with(context).asDrawable().sizeMultiplier(0.1f)
            Glide.with(context).asDrawable().load(filterList[position])
                .thumbnail(requestOptions)
                .into(holder.image)
        }

        // Reports the holder's current position at the time of the tap.
        holder.cross.setOnOneClickListener(context, "feedback_horizontal_adapter_cross_btn"){
            val currentPos = holder.adapterPosition
            if (currentPos != RecyclerView.NO_POSITION) {
                listener.itemClickedForFeedBack(currentPos)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.feedbackitem, parent, false)
        return FilterHolder(root)
    }

    fun interface ItemClickListener {
        fun itemClickedForFeedBack(pos : Int)
    }

    override fun getItemCount(): Int = filterList.size

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // RecyclerView reuses holders only within the same view type, so a holder created for one
        // position is never rebound to another.
        return position
    }

    inner class FilterHolder(root: View) : RecyclerView.ViewHolder(root) {
        val image: ImageView = root.findViewById(R.id.image)
        val cross: ImageView = root.findViewById(R.id.cross)
    }

}
