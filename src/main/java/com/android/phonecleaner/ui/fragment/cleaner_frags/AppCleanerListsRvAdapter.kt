/*
 * Shows cleaner categories in a RecyclerView as full-width header cards, each of which can expand
 * into a grid of its files. One flat list holds both kinds of row: a header (viewType 0) is
 * followed, while expanded, by one child row (viewType 1) per file in its subList. Selection lives
 * in selectedList, which headers and children share; tapping either one updates it, reports the
 * new count to the fragment and rebinds the affected rows. Expand, collapse and findParent all
 * rely on the rows right after an expanded header being exactly its children.
 */
package com.android.phonecleaner.ui.fragment.cleaner_frags

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.android.phonecleaner.databinding.AppCleanerCardviewBinding
import com.android.phonecleaner.databinding.OldImageItemLayoutBinding
import com.android.phonecleaner.utils.AkUtils
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

import java.io.File


class AppCleanerListsRvAdapter(private val context: Context, private val frag: AppCleanerFragment) :
    Adapter<ViewHolder>() {
    /**
     * Flat row list; an expanded header's children sit in the positions directly after it, in
     * subList order.
     */
    private val list: MutableList<AppCleanerListModel> = mutableListOf()
    /**
     * Files chosen for cleaning across all categories; each file appears at most once because
     * every add is guarded by contains.
     */
    val selectedList: MutableList<File> = mutableListOf()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        val model = list[position]
        return model.viewType
    }

    /**
     * Type 0 gets the header card layout; every other value gets the file tile layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            val binding: AppCleanerCardviewBinding = AppCleanerCardviewBinding.inflate(
                LayoutInflater.from(context),
                group, false
            )
            ParentViewHolder(binding)
        } else {
            val binding1 = OldImageItemLayoutBinding.inflate(
                LayoutInflater.from(context),
                group, false
            )
            ChildViewHolder(binding1)
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager, and it lets
        // headers span the full width while files fill one column each.
        val layoutParams: StaggeredGridLayoutManager.LayoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams

        if (holder is ParentViewHolder) {
            Log.d("akTag", "onBindViewHolder: ParentViewHolder")
            layoutParams.isFullSpan = true
            val binding = holder.binding
            val model = list[position]
            binding.tvCleanerCard.text = model.type
            // Until the scan is done, the card shows a loading icon and a scanned count.
            // Afterwards it shows the selection icon and the selected size and count, e.g. 3 files
            // with none selected ends in "0B/... - 0/3".
            if (AppCleanerFragment.isAllDone) {
                binding.ivStartCleanerCard.setImageResource(com.android.phonecleaner.R.drawable.folder_selector)
                binding.ivEndCleanerCard.setImageResource(R.drawable.ic_key_down)
                binding.tv2CleanerCard.visibility = View.GONE
                binding.tv3CleanerCard.visibility = View.VISIBLE
                // Sums only this category's files that are in selectedList, e.g. two selected
                // files of 1,024 and 2,048 bytes give 3,072.
                val selectedSize = model.subList.filter { selectedList.contains(it) }.sumOf { it.length() }
                binding.tv3CleanerCard.text = context.getString(
                    com.android.phonecleaner.R.string.item,
                    (if (selectedSize == 0L) "0B" else humanReadableByteCountBin(selectedSize)) + "/" + humanReadableByteCountBin(model.size) + " - " + model.subList.count { selectedList.contains(it) } + "/" + model.subList.size
                )
                // The arrow points up while the category is expanded.
                if (model.isExpanded) binding.ivEndCleanerCard.rotation =
                    180f else binding.ivEndCleanerCard.rotation = 0f
            } else {
                binding.ivStartCleanerCard.setImageResource(model.startIcon)
                // For example, 12 files of type "Cache" read "12 Cache scanned".
                binding.tv2CleanerCard.text = model.subList.size.toString() + " " + model.type + " scanned"
                binding.ivEndCleanerCard.setImageResource(com.android.phonecleaner.R.drawable.clnr_load_ic)
            }
            binding.ivStartCleanerCard.isSelected = model.isSelected
            // isExpanded is read from the bound model at tap time; the captured position stays
            // correct because every expand or collapse rebinds all rows.
            binding.clCleanerCard.setOnClickListener {
                expandOrCollapseParentItem(model.isExpanded, position)
            }
            binding.ivStartCleanerCard.setOnClickListener { selectUnselectAll(position) }
        } else {
            Log.d("akTag", "onBindViewHolder: ChildViewHolder")
            layoutParams.isFullSpan = false
            val binding = (holder as ChildViewHolder).binding
            val model = list[position]
            binding.oldImageExpandBtn.visibility = View.GONE
            binding.oldImageSelectorIv.isSelected = selectedList.contains(model.file)
            val file = model.file
            // Only regular files without .nomedia in the name are loaded as images; folders and
            // other entries show the placeholder, and both branches show the file length.
            if (file.isFile && !file.name.contains(".nomedia")) {
                val requestBuilder = Glide.with(context).load(file.absolutePath)
                    .placeholder(com.android.phonecleaner.R.drawable.image_placeholder)
                    .error(com.android.phonecleaner.R.drawable.image_placeholder)
                requestBuilder.centerCrop().into(binding.oldImageIv)
                binding.oldImageSizeTv.text = AkUtils().memoryFormatter2(file.length()).toString()
            } else {
                val requestBuilder = Glide.with(context).load(com.android.phonecleaner.R.drawable.image_placeholder)
                requestBuilder.centerCrop().into(binding.oldImageIv)
                binding.oldImageSizeTv.text = AkUtils().memoryFormatter2(file.length()).toString()
            }
            // Tapping a tile toggles just that file.
            binding.oldImageIv.setOnClickListener { selectUnselectItem(position) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItemAtPos(list: MutableList<File>, position: Int) {
    }

    /**
     * Collapsing lets the RecyclerView wrap its content; expanding fixes its height to a set
     * dimension before the children are inserted.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun expandOrCollapseParentItem(expanded: Boolean, position: Int) {
        if (expanded) {
            val layoutParams: ViewGroup.LayoutParams = frag.binding.rvAppCleanerList.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            frag.binding.rvAppCleanerList.layoutParams = layoutParams
            collapseParentRow(position)
        } else {
            val layoutParams: ViewGroup.LayoutParams = frag.binding.rvAppCleanerList.layoutParams
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen._600sdp)
            frag.binding.rvAppCleanerList.layoutParams = layoutParams
            expandParentRow(position)
        }
    }

    /**
     * Toggles a header and applies its new state to all of its files in selectedList. When the
     * header is expanded, the child rows after it are replaced with fresh copies carrying the new
     * isSelected; e.g. a header at 2 with three files overwrites rows 3, 4 and 5. When it is
     * collapsed, only selectedList changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectUnselectAll(parentPos: Int) {
        var childPos = parentPos
        val model = list[parentPos]
        model.isSelected = !model.isSelected
        if (model.viewType == 0) {
            for (file in model.subList) {
                val listModel = AppCleanerListModel(
                    0,
                    file,
                    model.size,
                    model.subList,
                    model.type,
                    1,
                    model.startIcon,
                    model.isExpanded,
                    model.isSelected
                )
                if (model.isExpanded) list[++childPos] = listModel
                if (model.isSelected) {
                    if (!selectedList.contains(file)) selectedList.add(file)
                } else {
                    if (selectedList.contains(file)) selectedList.remove(file)
                }
            }
            // Reports the total selected count across categories, then rebinds everything so
            // header counts and tiles agree.
            frag.postSelectListSize(selectedList.size)
            notifyDataSetChanged()
        }
    }

    /**
     * Toggles one file by its presence in selectedList, then keeps the header in step: the header
     * turns selected once every file in its subList is selected, and unselected as soon as any one
     * is removed.
     */
    private fun selectUnselectItem(pos: Int) {
        val listModel = list[pos]
        listModel.isSelected = !selectedList.contains(listModel.file)
        if (listModel.isSelected) {
            if (!selectedList.contains(listModel.file)) {
                selectedList.add(listModel.file)
                if (selectedList.containsAll(listModel.subList)) {
                    val ind = findParent(pos)
                    if (ind != -1) {
                        list[ind].isSelected = true
                        notifyItemChanged(ind)
                    }
                }
            }
        } else {
            if (selectedList.contains(listModel.file)) {
                selectedList.remove(listModel.file)
                val ind = findParent(pos)
                if (ind != -1) {
                    list[ind].isSelected = false
                    notifyItemChanged(ind, null)
                }
            }
        }
        // Rebinding the header refreshes its selected size and count text even when its flag did
        // not change.
        frag.postSelectListSize(selectedList.size)
        val parentInd = findParent(pos)
        if (parentInd != -1) notifyItemChanged(parentInd)
        notifyItemChanged(pos)
    }

    // Walks back from a child row to the parent row it belongs to
    private fun findParent(position: Int): Int {
        val model = list[position]
        Log.d("findTag", "findParent: position : $position")
        if (model.viewType == 0) {
            Log.d("findTag", "findParent: position :found at $position")
            return position
        } else if (model.viewType == 1) {
            return findParent(position - 1)
        }
        return -1
    }

    /**
     * Inserts one child row per file right after the header, in subList order. Each child shares
     * the header's subList, type and size, so selection checks compare against the whole category.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun expandParentRow(parentPos: Int) {
        var parentPosition = parentPos
        val model: AppCleanerListModel = list[parentPosition]
        model.isExpanded = true
        if (model.viewType == 0) {
            for (file in model.subList) {
                val listModel = AppCleanerListModel(
                    0,
                    file,
                    model.size,
                    model.subList,
                    model.type,
                    1,
                    model.startIcon,
                    model.isExpanded,
                    model.isSelected
                )
                list.add(++parentPosition, listModel)
                if (file.isDirectory) file.listFiles()
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun collapseParentRow(parentPos: Int) {
        val model = list[parentPos]
        model.isExpanded = false
        if (model.viewType == 0) {
            for (file in model.subList) {
                // Always removes at parentPos + 1, so the later rows shift up and subList.size
                // removals clear exactly the children inserted by expandParentRow.
                list.removeAt(parentPos + 1)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's list are
     * not seen, though the model objects themselves stay shared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: MutableList<AppCleanerListModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addListItem(fileDataModel: AppCleanerListModel) {
        this.list.add(fileDataModel)
        notifyItemInserted(list.size - 1)
    }

    /**
     * Sets startIcon on the shared model objects through a copy of the list; no notify call is
     * made, so the change shows only when rows are next bound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onProgressCompleted() {

        val listCopy = mutableListOf<AppCleanerListModel>()
        listCopy.addAll(list)
        listCopy.forEach { model ->
            model.startIcon = com.android.phonecleaner.R.drawable.folder_selector
        }
    }

    class ParentViewHolder(val binding: AppCleanerCardviewBinding) :
        ViewHolder(binding.root)

    class ChildViewHolder(val binding: OldImageItemLayoutBinding) :
        ViewHolder(binding.root)
}
