/*
 * Shows the junk found by a quick clean as a flat list in which each row's type field picks its
 * layout, and lets the user open categories in place. Tapping a category's arrow flips its
 * isExpanded flag, inserts or removes one file row per child directly below it, and redraws the
 * whole list. Taps on a category or file row go to the AllJunkItemClickListener with the current
 * position and the live list. setNewData replaces the list. Because rows shift on expand and
 * collapse, each handler reads the holder's position at click time.
 */
package com.android.phonecleaner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.databinding.JunkChildItemLayoutBinding
import com.android.phonecleaner.databinding.JunkHeaderItemLayoutBinding
import com.android.phonecleaner.databinding.JunkParentItemLayoutBinding
import com.android.phonecleaner.mpcharts.interfaces.AllJunkItemClickListener
import com.android.phonecleaner.pojo.JunkParentData
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.humanReadableByteCountBin

/**
 * The junk review list of QuickCleanFragment, in one flat list: a row of type 2 is a section header
 * with no children, a row of type 0 is a category (its files in subList, its size in
 * subListTotalStorageSize), and a row of type 1 is one file of an expanded category, wrapped in a
 * JunkParentData whose subList holds just that file. Selection is decided by the listener.
 */
class AllJunkAdapter(context: Context, allJunkItemClickListener: AllJunkItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context

    /**
     * This list is changed in place by expand, collapse and setNewData, and it is handed to the
     * listener, so changes the listener makes show on the next redraw.
     */
    var allJunkList: MutableList<JunkParentData> = ArrayList()

    private val allJunkItemClickListener: AllJunkItemClickListener = allJunkItemClickListener

    class JunkParentViewHolder(val binding: JunkParentItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class JunkChildViewHolder(val binding: JunkChildItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class JunkHeaderViewHolder(val binding: JunkHeaderItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Types 0 and 1 get their own layouts. Any other value, 2 included, falls through to the
         * header layout.
         */
        return when (viewType) {
            0 -> JunkParentViewHolder(JunkParentItemLayoutBinding.inflate(inflater, parent, false))
            1 -> JunkChildViewHolder(JunkChildItemLayoutBinding.inflate(inflater, parent, false))
            else -> JunkHeaderViewHolder(JunkHeaderItemLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return allJunkList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = allJunkList[position]
        when (holder) {
            is JunkParentViewHolder -> with(holder.binding) {
                parentJunkName.text = item.parentName
                parentJunkSize.text = humanReadableByteCountBin(item.subListTotalStorageSize)
                parentJunkImageView.isSelected = item.isSelected
                // The arrow is at rest while collapsed and turned 180 degrees while the category's
                // file rows are showing.
                downArrowParent.rotation = if (item.isExpanded) 180F else 0F
                // The nested list in the category layout stays hidden; files appear as separate
                // rows of this adapter instead.
                visibleCacheChildRv.visibility = View.GONE
                downArrowParent.setOnOneClickListener(context, "quick_clean_junk_down_arrow_click", 200L) {
                    // bindingAdapterPosition is read when the click fires rather than captured at
                    // bind time, because expanding a category above shifts this row.
                    expandOrCollapseParentItem(holder.bindingAdapterPosition)
                }
                root.setOnOneClickListener(context, "quick_clean_junk_item_click", 200L) {
                    allJunkItemClickListener.onItemClick(holder.bindingAdapterPosition, allJunkList, parentJunkImageView)
                }
            }

            is JunkChildViewHolder -> with(holder.binding) {
                // A file row holds exactly one file, so first() takes it. A type-1 row with an
                // empty subList would throw here.
                val child = item.subList.first()
                childJunkNameTv.text = child.file?.name
                // A null file shows as 0 bytes.
                childJunkSizeTv.text = humanReadableByteCountBin(child.file?.length() ?: 0L)
                child.icon?.let { childJunkImageIv.setImageDrawable(it) }
                childJunkCheckBox.isSelected = child.isSelected
                root.setOnOneClickListener(context, "quick_clean_junk_child_click", 200L) {
                    allJunkItemClickListener.onItemClick(holder.bindingAdapterPosition, allJunkList, childJunkCheckBox)
                }
            }

            is JunkHeaderViewHolder -> holder.binding.headerTv.text = item.parentName
        }
    }

    private fun expandOrCollapseParentItem(position: Int) {
        // NO_POSITION is returned when the holder is no longer bound to a row, for example on a
        // click after the list was replaced.
        if (position == RecyclerView.NO_POSITION) return
        if (allJunkList[position].isExpanded) collapseParentRow(position) else expandParentRow(position)
    }

    /** Removes the file rows that expandParentRow put right after the category. */
    @SuppressLint("NotifyDataSetChanged")
    private fun collapseParentRow(position: Int) {
        val parentData = allJunkList[position]
        parentData.isExpanded = false
        // Each removal at position + 1 shifts the next file row into that slot. For a category at
        // 3 with 2 files, index 4 is removed twice, which takes the rows first at 4 and 5. This
        // relies on subList having the same size as when the category was expanded.
        repeat(parentData.subList.size) { allJunkList.removeAt(position + 1) }
        notifyDataSetChanged()
    }

    /** Puts one file row per child right after the category, in the category's order. */
    @SuppressLint("NotifyDataSetChanged")
    private fun expandParentRow(position: Int) {
        val parentData = allJunkList[position]
        parentData.isExpanded = true
        // Inserting at position + 1 + index keeps the files in subList order: for a category at 3
        // with 2 files, the rows land at 4 and 5. Each new row has type 1, is not expanded, and
        // copies the child's selection flag and fileSize.
        parentData.subList.forEachIndexed { index, child ->
            allJunkList.add(
                position + 1 + index,
                JunkParentData(parentData.parentName, arrayListOf(child), 1, false, child.isSelected, child.fileSize)
            )
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<JunkParentData>) {
        // Collapse removes the rows that follow a category marked expanded, so a list given here
        // must keep any expanded category's file rows directly after it.
        allJunkList.clear()
        allJunkList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return allJunkList.size
    }
}
