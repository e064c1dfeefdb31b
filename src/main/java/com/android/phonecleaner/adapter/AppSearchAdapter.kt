package com.android.phonecleaner.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.databinding.AppSearchListItemBinding
import com.android.phonecleaner.pojo.AppsStats

/**
 * The app search results (AppSearchFragment): one row per app with its icon, name and total size;
 * tapping the row passes the app to onClick.
 */
class AppSearchAdapter(
    private val context: Context,
    private var list: List<AppsStats>,
    private val onClick: (AppsStats) -> Unit
) : RecyclerView.Adapter<AppSearchAdapter.ViewHolder>() {

    class ViewHolder(val binding: AppSearchListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows the given apps instead of the current ones. */
    fun updateDataList(newList: List<AppsStats>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AppSearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.itemAppSearchAppIcon.setImageDrawable(item.appIcon)
        holder.binding.itemAppSearchAppName.text = item.appName
        holder.binding.itemAppSearchAppSize.text = Formatter.formatShortFileSize(context, item.totalSize ?: 0)
        holder.binding.itemSearchAppClickArea.setOnClickListener { onClick(item) }
    }
}
