/*
 * Shows a list of video files as RecyclerView rows, each with a thumbnail, file name, size and a
 * selection marker. The owner fills the adapter through setDataList, which redraws every row.
 * onBindViewHolder then reads the shared largeVideosList by position. It forwards row, expand and
 * play taps to the LargeVideoClickListener, together with that list and the row's selector view.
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
import com.android.phonecleaner.mpcharts.interfaces.LargeVideoClickListener
import com.android.phonecleaner.pojo.LargeVideosDataModel
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide

class LargeVideosAdapter(
    private val context: Context,
    private val largeVideoClickListener: LargeVideoClickListener
) :
    RecyclerView.Adapter<LargeVideosAdapter.MyViewHolder>() {

    /**
     * Public and passed into every listener callback, so the listener works on this same list
     * instance rather than a copy.
     */
    val largeVideosList = mutableListOf<LargeVideosDataModel>()

    /**
     * Copies the elements into the adapter's own list instead of keeping the caller's list;
     * passing largeVideosList itself leaves it empty, because clear runs before addAll.
     */
    fun setDataList(list: MutableList<LargeVideosDataModel>) {
        this.largeVideosList.clear()
        this.largeVideosList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved against it.
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.large_video_item_layout, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Glide loads the thumbnail straight from the File and shows the placeholder until it
        // arrives; calling into() on a recycled view replaces that view's earlier request.
        Glide
            .with(context)
            .load(largeVideosList[position].file)
            .placeholder(R.drawable.image_placeholder)
            .into(holder.largeVideoIv)

        holder.largeVideoNameTv.text = largeVideosList[position].file?.name
        holder.largeVideoSizeTv.text =
            largeVideosList[position].file?.let { humanReadableByteCountBin(it.length()) }

        // Set on every bind so a recycled row does not keep the previous item's selected state.
        holder.largeVideoSelectorIv.isSelected = largeVideosList[position].selected

        // Each handler uses the position captured at this bind, which matches the list until it
        // next changes; setDataList rebinds every row.
        holder.itemView.setOnOneClickListener(
            context, "large_videos_adapter_item_click"
        ) {
            largeVideoClickListener.onItemClick(
                position,
                largeVideosList,
                holder.largeVideoSelectorIv
            )
        }

        holder.largeViewExpandBtn.setOnOneClickListener(
            context,
            "large_videos_adapter_expand_click"
        ) {
            largeVideoClickListener.onItemExpandClick(
                position,
                largeVideosList,
                holder.largeVideoSelectorIv
            )
        }

        holder.playVideoBtn.setOnOneClickListener(
            context,
            "large_videos_adapter_play_video_btn"
        ) {
            largeVideoClickListener.onItemExpandClick(
                position,
                largeVideosList,
                holder.largeVideoSelectorIv
            )
        }
    }

    override fun getItemCount(): Int {
        return largeVideosList.size
    }

    /**
     * Looks each view up once per holder so binding does not repeat findViewById.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var largeVideoIv: ImageView = view.findViewById(R.id.large_video_iv)
        var largeVideoSizeTv: TextView = view.findViewById(R.id.large_video_size_tv)
        var largeVideoNameTv: TextView = view.findViewById(R.id.large_video_name_tv)
        var largeVideoSelectorIv: ImageView = view.findViewById(R.id.large_video_selector_iv)
        var largeViewExpandBtn: ImageView = view.findViewById(R.id.large_video_expand_btn)
        var playVideoBtn: ImageView = view.findViewById(R.id.play_video_btn)
    }
}
