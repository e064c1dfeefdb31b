package com.android.phonecleaner.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.databinding.AppFolderItemBinding
import java.io.File

/**
 * An app's related folders on the app-details page (AppsViewPagerFragment): one row per folder with
 * its name and the size of the files it holds; tapping a row passes its position and folder to onClick.
 */
class AppFolderRecyclerViewAdapter(
    private val context: Context,
    private val folders: List<File>,
    private val onClick: (Int, File) -> Unit
) : RecyclerView.Adapter<AppFolderRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: AppFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AppFolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = folders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val folder = folders[position]
        holder.binding.appFolderItemTvFolderName.text = folder.name
        val size = folder.listFiles()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
        holder.binding.appFolderItemTvSize.text = Formatter.formatShortFileSize(context, size)
        holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition, folder) }
    }
}
