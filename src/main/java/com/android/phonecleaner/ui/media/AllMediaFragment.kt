/*
 * Shows the device's media as a single-column list of folder rows and file rows, and lets the user
 * select files to share or delete. initRecyclerView asks FoldersViewModel to build
 * mainMediaFoldersList from MediaViewModel's foldersMap. Each filter change from FiltersViewModel
 * makes it rebuild tempMediaFolderList, which setRecyclerViewWithFilterValues places in a fresh
 * adapter. Selection is held twice: in the rows' isSelected flags and in the view model's
 * selectedList with its counter and size LiveData, so item clicks, select all, back, delete and
 * filter resets each update both. The select-all button's text picks its action, and
 * updateAccordingToSelectAll keeps that text in line with allSelected.
 */
package com.android.phonecleaner.ui.media

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.AllMediaAdapter
import com.android.phonecleaner.databinding.FragmentAllMediaBinding
import com.android.phonecleaner.mpcharts.interfaces.AllMediaItemClickListener
import com.android.phonecleaner.pojo.AllMediaParentData
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.filters.FiltersViewModel
import com.android.phonecleaner.ui.filters.MediaFileType
import com.android.phonecleaner.ui.filters.MediaFilterBy
import com.android.phonecleaner.ui.filters.MediaFolders
import com.android.phonecleaner.ui.filters.MediaSortBy
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.LoadingDialog
import com.android.phonecleaner.utils.deleteFilesList
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.android.phonecleaner.utils.shareFilesList

/**
 * Registered as the adapter's click listener, so every row tap arrives in onItemClick together
 * with the adapter's current list.
 */
class AllMediaFragment : BaseFragment(), AllMediaItemClickListener {
    private var _binding: FragmentAllMediaBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so asynchronous callbacks check _binding
     * before they touch views.
     */
    private val binding get() = _binding!!
    /**
     * All three view models are activity-scoped, so the selection, filter values and lists outlive
     * this fragment's view and are shared with the filter bottom sheet.
     */
    private val foldersViewModel by activityViewModels<FoldersViewModel>()
    private val mediaViewModel by activityViewModels<MediaViewModel>()
    private val filtersViewModel by activityViewModels<FiltersViewModel>()
    /**
     * Replaced by a new adapter on every list load and every filter application;
     * recalculateTotalSize checks isInitialized because it can run before the first one.
     */
    private lateinit var allMediaAdapter: AllMediaAdapter
    /**
     * Built on the first delete request and reused on later ones, so its listeners are reassigned
     * each time it is shown.
     */
    private var deleteDialog: Dialog? = null
    /**
     * Grows by the number of child entries in tempMediaFolderList each time filtered data is
     * applied; nothing here resets it.
     */
    private var sumOfParentsAndChild = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAllMediaBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("all_media_frag")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the view's selected state only; the select-all action is chosen from the button's
        // text, not from this flag.
        binding.selectAllBtn.isSelected = true
        // Shows the four current filter values joined by " / ", in the order type, sort, filter,
        // folders.
        binding.currentFilterNameTv.text = "${filtersViewModel.mediaFileTypeValue.value} / ${
            filtersViewModel.mediaSortByValue.value
        } / ${filtersViewModel.mediaFilterByValue.value} / ${
            filtersViewModel.mediaFoldersValue.value
        }" // setting current filter values from view model

        initClickListeners()

        // Loading finishes asynchronously, so its callback can arrive after the observers below
        // are attached.
        initRecyclerView()

        initFilterObserver() // always at last

    }


    /**
     * Each button is wired through setOnOneClickListener with its own key string; the filter area
     * and its icon share one key.
     */
    private fun initClickListeners() {

        // The system back and the back button share performBackAction, so the first back press
        // clears an active selection instead of leaving.
        configureBackPress { performBackAction() }

        binding.shareFilesBtn.setOnOneClickListener(
            requireContext(), "all_media_frag_share_files_btn"
        ) {
            // Progress below 100 means the list is still being built, and the click is ignored;
            // listConfigureProgress must already hold a value here.
            if (foldersViewModel.listConfigureProgress.value!! < 100) {
                return@setOnOneClickListener
            }
            // Sharing also needs this fragment to be the current destination, so a click arriving
            // after navigation is dropped.
            val mActivity = activity ?: return@setOnOneClickListener
            // share only while this fragment is the current destination
            if (mActivity is MainActivity) {
                if (findNavController().currentDestination?.id == R.id.allMediaFragment) {
                    // Shares the ChildMediaData copies held in selectedList, not the adapter's row
                    // objects.
                    shareFilesList(
                        mActivity, foldersViewModel.selectedList as ArrayList<ChildMediaData>
                    )
                }
            }
        }

        binding.deleteFilesBtn.setOnOneClickListener(
            requireContext(), "all_media_frag_delete_files_btn"
        ) {
            // Same progress gate as share; with an empty selection a toast is shown instead of the
            // dialog.
            if (foldersViewModel.listConfigureProgress.value!! < 100) {
                return@setOnOneClickListener
            }
            val mActivity = activity ?: return@setOnOneClickListener
            // delete only if at least one file is selected
            if (mActivity is MainActivity) {
                if (foldersViewModel.selectedList.size > 0) {
                    showDeleteDialog()
                } else {
                    Toast.makeText(
                        mActivity, getString(R.string.select_files), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding.filterClickableView.setOnOneClickListener(
            requireContext(), "all_media_frag_filter_btn"
        ) { performFilterButtonClick() }

        binding.imageView16.setOnOneClickListener(
            requireContext(), "all_media_frag_filter_btn"
        ) { performFilterButtonClick() }

        binding.backBtn.setOnOneClickListener(
            requireContext(), "all_media_frag_back_btn"
        ) { performBackAction() }

        binding.selectAllBtn.setOnOneClickListener(
            requireContext(), "all_media_frag_select_all_btn"
        ) {

            val mActivity = activity ?: return@setOnOneClickListener
            if (mActivity is MainActivity) {


                // An ongoing scroll is stopped before every row is rebound below.
                if (binding.allMediaRv.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.allMediaRv.stopNestedScroll()
                    binding.allMediaRv.stopScroll()
                }

                // "Select all" text means nothing or only part of the list is selected, so this
                // branch selects everything; any other text unselects.
                if (binding.selectAllBtn.text == mActivity.resources.getString(R.string.select_all)) {

                    // Clearing first keeps files that were already selected from being added a
                    // second time while the loop adds every file again.
                    foldersViewModel.selectedList.clear()
                    foldersViewModel.totalFilesSelectedCounter.value = 0
                    foldersViewModel.totalFilesSelectedSize.value = 0L

                    // Only folder rows (type 0) are walked, and each file is taken from its
                    // folder's subList. For example, folders holding 3 and 2 files give 5 entries,
                    // and the size becomes the sum of those five lengths.
                    allMediaAdapter.allFoldersList.forEach { folder ->
                        // folder select value change
                        if (folder.type == 0) {
                            folder.isSelected = true
                            // child select value change, and also adding it to selected list
                            folder.subList.forEach { child ->
                                child.isSelected = true
                                // A new ChildMediaData with the child's fields is stored, not the
                                // child object itself.
                                foldersViewModel.selectedList.add(
                                    ChildMediaData(
                                        file = child.file,
                                        type = child.type,
                                        isSelected = child.isSelected,
                                        parentFile = child.parentFile
                                    )
                                )
                                // Updating the total size of selected files.
                                foldersViewModel.totalFilesSelectedSize.value =
                                    foldersViewModel.totalFilesSelectedSize.value?.plus(child.file.length())
                            }
                        }
                    }

                    // updating display of total files selected and also according to that updating the size below that also.
                    foldersViewModel.totalFilesSelectedCounter.value =
                        foldersViewModel.selectedList.size

                    // updating recycler values ****
                    allMediaAdapter.notifyDataSetChanged()

                    // Text and allSelected are set before updateAccordingToSelectAll, which reads
                    // allSelected to set the text again.
                    binding.selectAllBtn.text =
                        mActivity.resources.getString(R.string.unselect_all_btn)
                    foldersViewModel.allSelected.value = true
                    updateAccordingToSelectAll()

                } else {


                    // updateAccordingToSelectAll runs while the counter still holds the old count.
                    // Setting the counter to 0 just below then fires its observer, which hides the
                    // bottom bar and shows the totals.
                    binding.selectAllBtn.text =
                        mActivity.resources.getString(R.string.select_all)
                    foldersViewModel.allSelected.value = false
                    updateAccordingToSelectAll()

                    foldersViewModel.selectedList.clear()
                    foldersViewModel.totalFilesSelectedCounter.value = 0
                    foldersViewModel.totalFilesSelectedSize.value = 0L

                    // Unlike the select branch, every row is cleared here, folder rows and file
                    // rows alike.
                    allMediaAdapter.allFoldersList.forEach { folder ->
                        // folder select value change
                        folder.isSelected = false

                        // child select value change
                        folder.subList.forEach { child ->
                            child.isSelected = false
                        }
                    }

                    showTotalValues()

                    // updating recycler values ****
                    allMediaAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Attaches three observers: filter changes, the selected-file counter and list-building
     * progress.
     */
    @SuppressLint("SetTextI18n")
    private fun initFilterObserver() {

        // Only a true value acts. The completion callback posts false, so the next true means a
        // new change. If the view is gone by then, the flag stays true and the next observer
        // registration runs the filter again.
        filtersViewModel.filterValueChanged.observe(viewLifecycleOwner) { value ->
            if (value) {
                /*if values from filter bottom sheet get changed then reset select list and select all and total values and update rv*/
                /*Setting current filter name on the top*/
                resetSelections()


                // All four filter LiveData must hold values; each is read with !!.
                foldersViewModel.filterFolderListBy(
                    mediaFileType = filtersViewModel.mediaFileTypeValue.value!!,
                    mediaSortBy = filtersViewModel.mediaSortByValue.value!!,
                    mediaFilterBy = filtersViewModel.mediaFilterByValue.value!!,
                    mediaFolders = filtersViewModel.mediaFoldersValue.value!!
                ) {
                    // The filtering callback can arrive after the view is destroyed, and then it
                    // does nothing.
                    _binding?.let {
                        binding.currentFilterNameTv.text = "${filtersViewModel.mediaFileTypeValue.value} / ${
                            filtersViewModel.mediaSortByValue.value
                        } / ${filtersViewModel.mediaFilterByValue.value} / ${
                            filtersViewModel.mediaFoldersValue.value
                        }"

                        setRecyclerViewWithFilterValues()
                        showTotalValues()
                        filtersViewModel.filterValueChanged.postValue(false)
                    }
                }


            }


        }

        // A positive count shows "count selected (size)" and the bottom bar; zero shows the totals
        // and hides the bar. totalFilesSelectedSize must be set whenever the count is positive.
        foldersViewModel.totalFilesSelectedCounter.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                binding.totalFilesValueTv.text =
                    "$count ${getString(R.string.selected)} (${
                        humanReadableByteCountBin(
                            foldersViewModel.totalFilesSelectedSize.value!!
                        )
                    })"
                binding.bottomLayout.visibility = View.VISIBLE
            } else {
                showTotalValues()
                binding.bottomLayout.visibility = View.GONE
            }

        }

        // Below 100 the progress bar replaces the list, the select-all button and the totals; at
        // 100 or more they swap back. The bottom bar is not changed here.
        foldersViewModel.listConfigureProgress.observe(viewLifecycleOwner) { value ->
            if (value < 100) {
                binding.listConfigPb.progress = value
                binding.listConfigPb.visibility = View.VISIBLE
                binding.view.visibility = View.INVISIBLE
                binding.selectAllBtn.visibility = View.GONE
                binding.totalFilesValueTv.visibility = View.GONE
                binding.allMediaRv.visibility = View.GONE
            } else {
                binding.listConfigPb.visibility = View.GONE
                binding.allMediaRv.visibility = View.VISIBLE
                binding.totalFilesValueTv.visibility = View.VISIBLE
                binding.selectAllBtn.visibility = View.VISIBLE
                binding.view.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Works in two stages: with a selection it clears the selection and stays on screen; with none
     * it resets the view models and leaves.
     */
    private fun performBackAction() {
        if (foldersViewModel.selectedList.isNotEmpty()) {
            binding.selectAllBtn.text =
                resources.getString(R.string.select_all)
            foldersViewModel.allSelected.value = false
            updateAccordingToSelectAll()

            foldersViewModel.selectedList.clear()
            foldersViewModel.totalFilesSelectedCounter.value = 0
            foldersViewModel.totalFilesSelectedSize.value = 0L

            allMediaAdapter.allFoldersList.forEach { folder ->
                // folder select value change
                folder.isSelected = false

                // child select value change
                folder.subList.forEach { child ->
                    child.isSelected = false
                }
            }

            // The counter was already set to 0 above, and its observer shows the totals too; this
            // call sets the label again directly.
            showTotalValues()

            // updating recycler values ****
            allMediaAdapter.notifyDataSetChanged()
        } else {
            // Pops only if this fragment is still the current destination, so a late back press
            // does not pop another screen.
            val curFrag = findNavController().currentDestination
            if (curFrag?.id == R.id.allMediaFragment) {
                /*reset folder view model state on going back*/
                foldersViewModel.resetVars()
                /*reset filter values to their defaults on leaving the media fragment*/
                filtersViewModel.mediaFileTypeValue.postValue(MediaFileType.ALL_MEDIA.shortHand)
                filtersViewModel.mediaSortByValue.postValue(MediaSortBy.SIZE.shortHand)
                filtersViewModel.mediaFilterByValue.postValue(MediaFilterBy.NONE.shortHand)
                filtersViewModel.mediaFoldersValue.postValue(MediaFolders.ALL_FOLDERS.shortHand)
                findNavController().popBackStack()
            }

        }
    }

    private fun performFilterButtonClick() {
        // Opens the filter sheet only from this destination; a repeated or late click elsewhere is
        // ignored.
        if (findNavController().currentDestination?.id == R.id.allMediaFragment) navigateToFragment(
            R.id.filtersBottomSheet
        )
    }


    /*Recalculates the number and total size of selectable files from the adapter's folders; values are cleared every time, even if the adapter isn't initialized yet.*/
    private fun recalculateTotalSize() {
        // Counts only files under folder rows. For example, folders holding files of 100 and 300
        // bytes and one of 50 bytes give totalSelectableFiles 3 and a size of 450, which
        // onItemClick compares with the selection.
        foldersViewModel.totalSelectableFilesSize = 0
        foldersViewModel.totalSelectableFiles = 0
        if (::allMediaAdapter.isInitialized) {
            allMediaAdapter.allFoldersList.forEach { parent ->
                if (parent.type == 0) {
                    parent.subList.forEach { child ->
                        foldersViewModel.totalSelectableFiles++
                        foldersViewModel.totalSelectableFilesSize += child.file.length()
                    }
                }
            }
        }
    }

    /**
     * Clears only the view-model side of the selection; the row flags are dropped when the adapter
     * is replaced after filtering.
     */
    private fun resetSelections() {
        foldersViewModel.selectedList.clear()
        foldersViewModel.totalFilesSelectedSize.value = 0L
        foldersViewModel.totalFilesSelectedCounter.value = 0
    }

    /**
     * Called after filtering. It shows the empty layout when the filtered list is empty and builds
     * a new adapter over tempMediaFolderList.
     */
    internal fun setRecyclerViewWithFilterValues() {
        val mActivity = activity ?: return
        if (mActivity is MainActivity) {

            if (foldersViewModel.tempMediaFolderList.isEmpty()) binding.noMediaLayout.visibility =
                View.VISIBLE
            else binding.noMediaLayout.visibility = View.GONE

            // An existing selection keeps its button text and allSelected value; only an empty
            // selection resets them.
            if (foldersViewModel.selectedList.isEmpty()) {
                binding.selectAllBtn.text =
                    mActivity.resources.getString(R.string.select_all)
                foldersViewModel.allSelected.value = false
            }
            updateAccordingToSelectAll()

            val staggeredGridLayoutManager =
                StaggeredGridLayoutManager(StaggeredGridLayoutManager.VERTICAL, 1)
            // A fresh adapter means the previous adapter's rows and their flags are no longer
            // shown.
            allMediaAdapter = AllMediaAdapter(mActivity, this@AllMediaFragment)
            allMediaAdapter.setNewData(foldersViewModel.tempMediaFolderList)
            /*Recalculating total files size because we have changed values, and we used those values below*/
            recalculateTotalSize()

            /*Here if choose files is empty then set hide select all btn.*/
            if (foldersViewModel.mainMediaFoldersList.isEmpty()) binding.selectAllBtn.visibility =
                View.GONE
            else binding.selectAllBtn.visibility = View.VISIBLE

            if (foldersViewModel.mainMediaFoldersList.isEmpty()) binding.totalFilesValueTv.visibility =
                View.GONE
            else binding.totalFilesValueTv.visibility = View.VISIBLE

            binding.allMediaRv.layoutManager = staggeredGridLayoutManager
            binding.allMediaRv.adapter = allMediaAdapter
            foldersViewModel.tempMediaFolderList.forEach { parent ->
                parent.subList.forEach { _ ->
                    sumOfParentsAndChild++
                }
            }

        }
    }


    /**
     * Builds the confirmation message from the current selected count and size each time it is
     * shown.
     */
    private fun showDeleteDialog() {
        val mActivity = activity ?: return
        if (mActivity is MainActivity) {
            if (deleteDialog == null) {
                deleteDialog = Dialog(mActivity)
                deleteDialog?.setContentView(R.layout.delete_dialog_layout)
                deleteDialog?.setCancelable(false)
                deleteDialog?.setCanceledOnTouchOutside(false)
                // setWindowBackground comes from BaseFragment and is applied to the dialog's
                // window.
                deleteDialog?.window?.let { setWindowBackground(0, it) }
                deleteDialog?.window?.setLayout(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // Hard casts: the dialog layout must contain delete_btn and cancel_btn as TextViews;
            // the message view is optional because of as?.
            val deleteBtn = deleteDialog?.findViewById<View>(R.id.delete_btn) as TextView
            val cancelBtn = deleteDialog?.findViewById<View>(R.id.cancel_btn) as TextView
            val dialogMessageTv = deleteDialog?.findViewById<View>(R.id.textView9) as? TextView


            val stringText = getString(
                R.string.delete_dialog_custom_text,
                (foldersViewModel.totalFilesSelectedCounter.value ?: 0).toString(),
                humanReadableByteCountBin(
                    foldersViewModel.totalFilesSelectedSize.value!!
                ).toString()
            )
            val ssb = SpannableString(stringText)

            // Shrinks the text from "(" through ")" to 0.75 size. Without a "(" indexOf returns
            // -1, setSpan throws, and the message keeps normal size. For example, "(" at 10 and
            // ")" at 18 give the span 10 to 19.
            try {
                // using this try catch method just in case if we get index out of bound exception.
                ssb.setSpan(
                    RelativeSizeSpan(0.75f), stringText.indexOf("("),
                    stringText.indexOf(")") + 1, 0
                )
            } catch (e: Exception) {
            }

            val fcs = ForegroundColorSpan(
                resources.getColor(
                    R.color.main_blue_color, resources.newTheme()
                )
            )
            // The color span runs from the first occurrence of the count's digits up to the last
            // character, which it leaves out.
            ssb.setSpan(
                fcs,
                stringText.indexOf((foldersViewModel.totalFilesSelectedCounter.value ?: 0).toString()),
                stringText.length - 1,
                0
            )


            dialogMessageTv?.text = ssb

            // The dialog is dismissed right after the click while the deletion continues; the
            // loading dialog covers the screen until the completion callback.
            deleteBtn.setOnOneClickListener(requireContext(), "all_media_frag_dialog_delete_btn") {
                val currentActivity = activity
                if (currentActivity is MainActivity) {
                    LoadingDialog.showLoadingDialog(
                        currentActivity, currentActivity.resources.getString(R.string.deleting_files)
                    )
                    deleteFilesList(
                        currentActivity,
                        foldersViewModel.selectedList,
                        mediaViewModel
                    ) {
                        // Must run before clear, because it receives the same selectedList that is
                        // emptied on the next line.
                        foldersViewModel.updateSelectedFilesToDelete(foldersViewModel.selectedList)
                        foldersViewModel.selectedList.clear()
                        foldersViewModel.totalFilesSelectedCounter.value = 0
                        foldersViewModel.totalFilesSelectedSize.value = 0L
                        LoadingDialog.hideLoadingDialog()
                        // Posting true reruns the filter observer, which rebuilds the list without
                        // the deleted files and refreshes the totals.
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
                deleteDialog?.dismiss()
            }

            cancelBtn.setOnOneClickListener(requireContext(), "all_media_frag_dialog_cancel_btn") {
                deleteDialog?.dismiss()
            }
            deleteDialog?.show()

        }
    }


    @SuppressLint("SetTextI18n")
    internal fun showTotalValues() {
        _binding?.let {
            binding.totalFilesValueTv.text =
                "${foldersViewModel.totalFilesCounter} ${getString(R.string.total)} (${
                    humanReadableByteCountBin(
                        foldersViewModel.totalFilesSize
                    )
                })"
        }
    }

    private fun updateAccordingToSelectAll() {
        // Only ever shows the bottom bar, when the counter is null or non-zero; hiding it is left
        // to the counter observer. allSelected must hold a value.
        if (foldersViewModel.totalFilesSelectedCounter.value == null || foldersViewModel.totalFilesSelectedCounter.value != 0) binding.bottomLayout.visibility =
            View.VISIBLE
        if (foldersViewModel.allSelected.value!!) {
            binding.selectAllBtn.text =
                resources.getString(R.string.unselect_all_btn)
        } else {
            binding.selectAllBtn.text =
                resources.getString(R.string.select_all)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Brings the button text back in line with allSelected when returning from the filter
        // sheet or another screen.
        updateAccordingToSelectAll()
    }

    /**
     * Toggles the tapped row. A folder row (type 0) adds or removes all its files; a file row
     * (type 1) handles the file in subList[0]. Afterwards the select-all text is set from the
     * totals.
     */
    override fun onItemClick(position: Int, list: List<AllMediaParentData>, icon: ImageView) {
        val mActivity = activity ?: return
        if (mActivity !is MainActivity) return

        // select/unselect from adapter
        // Updating total and selected labels.
        // Updating SelectedData list.
        // Parent (type 0) means folder, and child (type 1) means a single file.
        list[position].isSelected = !list[position].isSelected
        if (list[position].type == 0) {
            // we get into this if the clicked item is a folder
            if (list[position].isSelected) {
                // we get into this if the item being clicked is being selected
                list[position].subList.forEachIndexed { subListPosition, data ->
                    if (!foldersViewModel.selectedList.contains(data)) {
                        // data is the subList element itself, so both assignments set the same
                        // flag.
                        data.isSelected = true
                        list[position].subList[subListPosition].isSelected = data.isSelected
                        foldersViewModel.selectedList.add(
                            ChildMediaData(
                                data.file, data.type, data.isSelected, data.parentFile
                            )
                        )
                        // total files selected size
                        foldersViewModel.totalFilesSelectedSize.value =
                            foldersViewModel.totalFilesSelectedSize.value?.plus(data.file.length())
                    }
                }
                // total files selected counter
                foldersViewModel.totalFilesSelectedCounter.value =
                    foldersViewModel.selectedList.size
            } else {
                // Each child is removed from selectedList before its flag is cleared, and its
                // length is subtracted from the selected size.
                list[position].subList.forEachIndexed { subListPosition, data ->
                    foldersViewModel.selectedList.remove(data)
                    list[position].subList[subListPosition].isSelected = false
                    data.isSelected = false
                    // total files selected size
                    foldersViewModel.totalFilesSelectedSize.value =
                        foldersViewModel.totalFilesSelectedSize.value?.minus(data.file.length())
                }
                // total files selected counter
                foldersViewModel.totalFilesSelectedCounter.value =
                    foldersViewModel.selectedList.size
            }
            // if the clicked folder is selected, mark the child rows following it as selected too
            for (j in position + 1 until list.size) {
                if (list[j].type != 1) break
                if (list[position].isSelected) list[j].isSelected = list[position].isSelected
            }
        } else if (list[position].type == 1) {

            // if clicking first time then it would be false
            if (!list[position].subList[0].isSelected) {
                list[position].subList[0].isSelected = true
                foldersViewModel.selectedList.add(
                    ChildMediaData(
                        list[position].subList[0].file,
                        list[position].subList[0].type,
                        list[position].subList[0].isSelected,
                        list[position].subList[0].parentFile
                    )
                )
                // The counter is posted, so its observer runs after the size below has been
                // updated and shows the new size.
                foldersViewModel.totalFilesSelectedCounter.postValue(
                    foldersViewModel.selectedList.size
                )
                foldersViewModel.totalFilesSelectedSize.value =
                    foldersViewModel.totalFilesSelectedSize.value?.plus(
                        list[position].subList[0].file.length()
                    )


                // select the parent folder only if all of its files are selected
                val tempAllFolderList = ArrayList(list)
                // Finds the folder row whose file path matches the child's parentFile and sets it
                // from that folder's children.
                tempAllFolderList.forEachIndexed { tempPosition, it ->
                    if (it.file.toString() == list[position].subList[0].parentFile) {
                        // isSelectedTest ends true only if every child is selected. return@forEach
                        // skips to the next child, but markAsSelected stays false. For children
                        // [true, false, true] the third step therefore sets false again. An empty
                        // subList also gives false.
                        var isSelectedTest = false
                        var markAsSelected = true
                        it.subList.forEach { child ->
                            if (!child.isSelected) {
                                markAsSelected = false
                                isSelectedTest = false
                                return@forEach
                            } else isSelectedTest = markAsSelected
                        }
                        list[tempPosition].isSelected = isSelectedTest
                    }
                }

            } else {
                // if clicking second time then it would be true
                foldersViewModel.selectedList.remove(
                    ChildMediaData(
                        list[position].subList[0].file,
                        list[position].subList[0].type,
                        list[position].subList[0].isSelected,
                        list[position].subList[0].parentFile
                    )
                )

                list[position].subList[0].isSelected = false
                foldersViewModel.totalFilesSelectedCounter.postValue(
                    foldersViewModel.selectedList.size
                )
                foldersViewModel.totalFilesSelectedSize.value =
                    foldersViewModel.totalFilesSelectedSize.value?.minus(
                        list[position].subList[0].file.length()
                    )

                // unselect the parent folder of the unselected file
                val tempAllFolderList = ArrayList(list)
                // Any folder row matching parentFile is unselected; other matches are skipped.
                tempAllFolderList.forEachIndexed { tempPosition, it ->
                    if (it.file.toString() == list[position].subList[0].parentFile) {
                        if (it.type == 0) list[tempPosition].isSelected = false
                        else return@forEachIndexed
                    }
                }
            }
        }
        // Rebinds every row because flags may have changed on rows other than the tapped one.
        allMediaAdapter.notifyDataSetChanged()
        // Counts as "all selected" only when both the size and the count equal
        // recalculateTotalSize's totals. For example, with 3 selectable files of 450 bytes,
        // selecting all three gives 450 and 3, so the button offers unselect all.
        if (foldersViewModel.totalFilesSelectedSize.value != foldersViewModel.totalSelectableFilesSize || foldersViewModel.selectedList.size.toLong() != foldersViewModel.totalSelectableFiles) {
            binding.selectAllBtn.text =
                mActivity.resources.getString(R.string.select_all)
            foldersViewModel.allSelected.value = false
            updateAccordingToSelectAll()
        } else {
            binding.selectAllBtn.text =
                mActivity.resources.getString(R.string.unselect_all_btn)
            foldersViewModel.allSelected.value = true
            updateAccordingToSelectAll()
        }

    }

    /**
     * Asks the view model to fill mainMediaFoldersList from foldersMap, then builds the adapter
     * over that list in the callback.
     */
    private fun initRecyclerView() {
        foldersViewModel.getAllFoldersWithMediaFilled(mediaViewModel.foldersMap) { values ->
            // The list can finish after the user has left this screen.
            if (_binding == null) return@getAllFoldersWithMediaFilled
            // Totals are shown before the adapter is built, so the label is ready once progress
            // reaches 100.
            showTotalValues()
            val mActivity = activity
            if (mActivity is MainActivity) {
                val staggeredGridLayoutManager =
                    StaggeredGridLayoutManager(StaggeredGridLayoutManager.VERTICAL, 1)
                allMediaAdapter = AllMediaAdapter(mActivity, this@AllMediaFragment)
                binding.allMediaRv.layoutManager = staggeredGridLayoutManager
                binding.allMediaRv.adapter = allMediaAdapter
                allMediaAdapter.setNewData(foldersViewModel.mainMediaFoldersList)
                /*Recalculating total selectable files size for the newly set data.*/
                recalculateTotalSize()

                // Here if choose files is empty then set hide select all btn.
                if (foldersViewModel.mainMediaFoldersList.isEmpty()) binding.selectAllBtn.visibility =
                    View.GONE
                else binding.selectAllBtn.visibility = View.VISIBLE

                if (foldersViewModel.mainMediaFoldersList.isEmpty()) binding.totalFilesValueTv.visibility =
                    View.GONE
                else binding.totalFilesValueTv.visibility = View.VISIBLE
            }
            // When the callback's value is 1, the filtered list is applied on top, replacing the
            // adapter just built.
            if (values == 1) {
                setRecyclerViewWithFilterValues()
            }
        }

    }


}
