/*
 * Shows the old photos held in the activity-scoped MediaViewModel as a selectable grid. The user
 * can select photos one by one or all at once, then delete them after a confirmation dialog.
 * Selection state is kept both in fragment fields (counter, byte total, selected list) and in the
 * view model, and every change writes to both so onViewCreated can restore it when the view is
 * recreated. Adapter taps arrive through the OldImageClickListener callbacks, which update the
 * counts and call updateBottomInfo to refresh the footer. Deletion removes rows, deletes files on
 * an IO coroutine, rebuilds the list from files that still exist, then shows an interstitial and
 * pops back.
 */
package com.android.phonecleaner.ui.media

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.OldImagesAdapter
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentOldPhotosBinding
import com.android.phonecleaner.mpcharts.interfaces.OldImageClickListener
import com.android.phonecleaner.pojo.OldPhotosDataModel
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.LoadingDialog
import com.android.phonecleaner.utils.deleteOldImageFilesList
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OldPhotosFragment : BaseFragment(), OldImageClickListener {

    private lateinit var binding: FragmentOldPhotosBinding
    /**
     * Shared with the activity, so the photo lists and selection totals outlive this fragment's
     * view, for example while the full-screen image viewer is open.
     */
    private val mediaViewModel: MediaViewModel by activityViewModels()
    lateinit var oldImagesAdapter: OldImagesAdapter
    /**
     * Local mirrors of the view model's selection counter and byte total; each handler that
     * changes them also writes them back to the view model.
     */
    var selectedCounter = 0
    var selectedImagesTotalSize: Long = 0
    private var deleteDialog: Dialog? = null
    /**
     * Entries the user has selected; deletion passes this list to deleteOldImageFilesList.
     */
    var selectedList = mutableListOf<OldPhotosDataModel>()
    var TAG = "AmbLogs_OldPhotoFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOldPhotosBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("old_photo_frag")
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // Restores the selection from the view model so that returning from another screen keeps
        // the earlier choices; selectedList is rebuilt from the grid entries whose selected flag
        // is set.
        selectedImagesTotalSize = mediaViewModel.selectedOldPhotosTotalSize
        selectedCounter = mediaViewModel.selectedOldPhotosCounter
        selectedList = mediaViewModel.oldPhotosListForRv.value?.filter { it.selected }?.toMutableList()
            ?: mutableListOf()
        // The adapter must exist before updateBottomInfo runs, because that method reads
        // oldImagesAdapter.oldImagesList.
        initRecyclerView()
        initClickListener()
        updateBottomInfo()
        checkSizeMatch()
    }

    // Recomputes the total size of the old photos and stores it if it changed.
    private fun checkSizeMatch() {
        CoroutineScope(Dispatchers.IO).launch {
            Log.i(TAG, "checkSizeMatch: IO")
            var presentSum = 0L
            // File lengths are read on the IO dispatcher, and the view model field is written only
            // after switching back to Main.
            mediaViewModel.oldPhotosList.forEach { presentSum += it.file!!.length() }
            withContext(Dispatchers.Main) {

                Log.i(TAG, "checkSizeMatch: Main")
                if (mediaViewModel.oldPhotosTotalStorageSize != presentSum) {
                    mediaViewModel.oldPhotosTotalStorageSize = presentSum


                }
            }
        }
    }

    private fun initRecyclerView() {
        activity?.let {
            if (it is MainActivity) {
                oldImagesAdapter = OldImagesAdapter(it, this)
                binding.oldImagesRv.adapter = oldImagesAdapter
                // Nothing is loaded if the LiveData has no value yet; an existing non-empty grid
                // list is reused as is, so earlier selections keep their flags.
                mediaViewModel.oldPhotosListForRv.value?.let {
                    if (it.isNotEmpty()) {
                        oldImagesAdapter.setDataList(it.toMutableList())
                    } else {
                        // With an empty grid list, it is built from oldPhotosList with every entry
                        // unselected and stored back in the view model.
                        val tempList = arrayListOf<OldPhotosDataModel>()
                        tempList.clear()
                        mediaViewModel.oldPhotosList.forEach { file ->
                            tempList.add(
                                OldPhotosDataModel(
                                    file.file,
                                    false
                                )
                            )
                        }
                        if (tempList.isNotEmpty()) {
                            mediaViewModel.updateOldPhotosListForRv(tempList)
                            oldImagesAdapter.setDataList(tempList)
                        } else {
                            // With no old photos at all, the screen closes itself; the destination
                            // check keeps popBackStack from removing some other screen that is
                            // already on top.
                            if (findNavController().currentDestination?.id == R.id.oldPhotosFragment) {
                                findNavController().popBackStack()
                            }
                        }

                    }
                }
            }
        }

    }

    private fun initClickListener() {

        // The block given to configureBackPress and the on-screen back button both call
        // performBackAction, so both paths reset the selection in the same way.
        configureBackPress {
            performBackAction()
        }
        binding.deleteOldImagesBtnLayout.setOnOneClickListener(
            requireContext(),
            "old_images_frag_delete_btn"
        ) {
            // Both the view model counter and the local list must be non-empty before the
            // confirmation dialog opens.
            if (mediaViewModel.selectedOldPhotosCounter > 0) {
                if (selectedList.size > 0) {
                    showDeleteDialog()
                }

            }
        }

        binding.backBtn.setOnOneClickListener(
            requireContext(),
            "old_images_frag_back_btn"
        ) {

            performBackAction()
        }


        binding.selectAllBtn.setOnOneClickListener(
            requireContext(),
            "old_images_frag_select_all_btn"
        ) {

            activity?.let {
                if (it is MainActivity) {
                    // Select all acts as a toggle. If fewer entries are selected than the adapter
                    // shows, everything gets selected; for example, with 2 of 5 selected, all 5
                    // become selected and the byte total becomes the sum of all 5 file lengths.
                    // Otherwise every entry is cleared.
                    if (selectedList.size != oldImagesAdapter.oldImagesList.size) {
                        selectedList.clear()
                        selectedImagesTotalSize = 0
                        val dataSourceList = arrayListOf<OldPhotosDataModel>()
                        dataSourceList.clear()
                        mediaViewModel.oldPhotosList.forEach {
                            dataSourceList.add(
                                OldPhotosDataModel(
                                    it.file,
                                    true
                                )
                            )
                            selectedList.add(it)
                            selectedImagesTotalSize += it.file!!.length()
                        }
                        // The new totals and a copy of the rebuilt list go to the view model, so
                        // the restore in onViewCreated sees the same state.
                        mediaViewModel.selectedOldPhotosTotalSize = selectedImagesTotalSize

                        selectedCounter = dataSourceList.size
                        mediaViewModel.selectedOldPhotosCounter = selectedCounter
                        oldImagesAdapter.setDataList(dataSourceList)
                        mediaViewModel.updateOldPhotosListForRv(dataSourceList.toMutableList())
                        updateBottomInfo()


                    } else {
                        // Clear branch: totals drop to zero and the grid is rebuilt from
                        // oldPhotosList with every flag false.
                        selectedList.clear()
                        selectedImagesTotalSize = 0
                        mediaViewModel.selectedOldPhotosTotalSize = selectedImagesTotalSize
                        selectedCounter = 0
                        mediaViewModel.selectedOldPhotosCounter = selectedCounter
                        val dataSourceList = arrayListOf<OldPhotosDataModel>()
                        dataSourceList.clear()
                        mediaViewModel.oldPhotosList.forEach {
                            dataSourceList.add(
                                OldPhotosDataModel(
                                    it.file,
                                    false
                                )
                            )
                        }

                        oldImagesAdapter.setDataList(dataSourceList)
                        mediaViewModel.updateOldPhotosListForRv(dataSourceList.toMutableList())
                        updateBottomInfo()

                    }
                }
            }


        }

    }


    /**
     * Resets the selection in the fragment and in the view model, and empties the grid list, so
     * the next visit has initRecyclerView rebuild it from oldPhotosList with nothing selected.
     */
    private fun performBackAction() {
        selectedCounter = 0
        selectedImagesTotalSize = 0
        selectedList.clear()
        mediaViewModel.selectedOldPhotosTotalSize = 0
        mediaViewModel.selectedOldPhotosCounter = 0
        mediaViewModel.updateOldPhotosListForRv(arrayListOf())
        if (findNavController().currentDestination?.id == R.id.oldPhotosFragment) {

            findNavController().popBackStack()
        }
    }


    /**
     * Shows the media-done interstitial through the helper when AdsConstants enables it, and pops
     * this screen in the dismiss callback.
     */
    internal fun showAdAndNavigate() {
        AmbInterstitialHelper.showAndLoadInterstitial(
            activity = requireActivity() as MainActivity,
            adEnabled = AdsConstants.show_media_done_interstitial,
            dismissCallback = {
                Extensions.postADAnalytic(it)
                if (!isRemoving && !isDetached && isAdded && isVisible && isResumed) {
                    // The callback may fire after the user has moved on, so navigation happens
                    // only while the fragment is still added, visible and resumed and is still the
                    // current destination.
                    if (findNavController().currentDestination?.id == R.id.oldPhotosFragment) {
                        findNavController().popBackStack()
                    }
                }
            }
        )
    }


    @SuppressLint("SetTextI18n")
    internal fun updateBottomInfo() {
        Log.d("count_logs", "updateBottomInfo: ")
        // The footer shows the selected count and the byte total formatted by
        // humanReadableByteCountBin.
        binding.selectedInfoTv.text =
            "Files ${selectedCounter} / Size ${humanReadableByteCountBin(selectedImagesTotalSize)}"
        activity?.let { it ->
            if (it is MainActivity) {
                // The select-all icon is shown only when the counter equals the adapter's item
                // count, which includes zero of zero; otherwise the unselect icon is loaded.
                if (selectedCounter == oldImagesAdapter.oldImagesList.size) {
                    Glide.with(it)
                        .load(R.drawable.select_all_icon)
                        .into(binding.selectAllBtn)
                } else {
                    Glide.with(it)
                        .load(R.drawable.unselect_all_icon)
                        .into(binding.selectAllBtn)
                }
                // The delete button turns red only while at least one photo is selected, and is
                // grey otherwise.
                if (selectedCounter > 0) {
                    binding.deleteOldImagesBtnLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.red_color
                        )
                    )
                } else {
                    binding.deleteOldImagesBtnLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.unselected_grey_color
                        )
                    )
                }

            }

        }

    }


    /**
     * Toggles the tapped entry in place in the adapter's list and redraws only that row. The count
     * and byte total change by that file's current length; for example, with 2 selected totalling
     * 3000 bytes, selecting a 1500-byte file gives 3 and 4500. A copy of the list then goes to the
     * view model.
     */
    override fun onItemClick(pos: Int, list: List<OldPhotosDataModel>, icon: ImageView) {
        list[pos].selected = !list[pos].selected
        oldImagesAdapter.notifyItemChanged(pos)

        if (list[pos].selected) {
            selectedCounter += 1
            selectedList.add(list[pos])
            selectedImagesTotalSize += list[pos].file!!.length()
        } else {
            selectedCounter -= 1
            selectedList.remove(list[pos])
            selectedImagesTotalSize -= list[pos].file!!.length()
        }
        mediaViewModel.selectedOldPhotosTotalSize = selectedImagesTotalSize
        mediaViewModel.selectedOldPhotosCounter = selectedCounter
        mediaViewModel.updateOldPhotosListForRv(list.toMutableList())
        updateBottomInfo()
    }

    /**
     * Opens the image viewer at the tapped index; the "old" type is passed along with the index in
     * the bundle.
     */
    override fun onItemExpandClick(pos: Int, list: List<OldPhotosDataModel>, icon: ImageView) {
        val bundle = Bundle()
        bundle.putInt("clickedImageIndex", pos)
        bundle.putString("imagesType", "old")


        navigateToFragment(
            R.id.imageDisplayFragment,
            null,
            bundle
        )
    }


    /**
     * The dialog is created once and reused until onDestroyView clears it. Its views, message and
     * button handlers are set again on every show, so the text always uses the current count and
     * size.
     */
    private fun showDeleteDialog() {
        Log.i("AmbLogs", "showDeleteDialog: Old Photo Fragment ")
        activity?.let {
            if (it is MainActivity) {
                if (deleteDialog == null) {
                    deleteDialog = Dialog(it)
                    deleteDialog!!.setContentView(R.layout.delete_dialog_layout)
                    deleteDialog!!.setCancelable(false)
                    deleteDialog!!.setCanceledOnTouchOutside(false)
                    deleteDialog!!.window?.let {
                        setWindowBackground(
                            0,
                            it
                        )
                    }
                    deleteDialog!!.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
                val delete_btn: TextView = deleteDialog!!.findViewById(R.id.delete_btn)
                val cancel_btn: TextView = deleteDialog!!.findViewById(R.id.cancel_btn)
                val textView9: TextView? = deleteDialog!!.findViewById(R.id.textView9)

                // The message is filled with the selected count and the formatted byte total.
                val textVal = getString(
                    R.string.delete_dialog_custom_text,
                    selectedCounter.toString(),
                    humanReadableByteCountBin(selectedImagesTotalSize).toString()
                )
                val span = SpannableString(textVal)
                // Shrinks the text from the first "(" through the first ")"; for example, with "("
                // at index 10 and ")" at index 17 the span covers 10 up to 18. If either bracket
                // is missing, indexOf returns -1 and setSpan throws, which the empty catch
                // absorbs.
                try {
                    span.setSpan(
                        RelativeSizeSpan(0.75f),
                        textVal.indexOf("("),
                        textVal.indexOf(")") + 1,
                        0
                    )
                } catch (e: Exception) {

                }

                // Colours the text from the first place the count appears up to, but not
                // including, the final character.
                span.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.main_blue_color, resources.newTheme())),
                    textVal.indexOf(selectedCounter.toString()),
                    textVal.length - 1,
                    0
                )

                textView9?.text = span
                delete_btn.setOnOneClickListener(
                    requireContext(),
                    "old_images_frag_delete_btn"
                ) {
                    activity?.let {
                        if (it is MainActivity) {
                            // A loading dialog covers the screen while the files are deleted on
                            // the IO dispatcher.
                            LoadingDialog.showLoadingDialog(
                                it,
                                it.resources.getString(R.string.deleting_files)
                            )


                            CoroutineScope(Dispatchers.IO).launch {


                                // Each selected grid entry is located again with indexOf before
                                // removal, because every removal shifts the later positions. For
                                // example, with selections at 1 and 3, the second is found at 2
                                // after the first is removed.
                                mediaViewModel.oldPhotosListForRv.value?.filter { it.selected }
                                    ?.forEach {
                                        mediaViewModel.oldPhotosListForRv.value?.let { list ->
                                            val poss = list.indexOf(it)
                                            mediaViewModel.removeFromOldPhotosListForRv(poss)
                                        }

                                    }
                                // Deletes the files collected in selectedList; the callback is
                                // left empty and the work after it runs in sequence within this
                                // coroutine.
                                deleteOldImageFilesList(
                                    fragmentActivity = it,
                                    filesList = selectedList,
                                    mediaViewModel = mediaViewModel,
                                    callBack = {

                                    }
                                )
                                withContext(Dispatchers.Main) {
                                    LoadingDialog.hideLoadingDialog()
                                }
                                // oldPhotosList is rebuilt off the main thread from entries whose
                                // file is non-null and still exists, so photos that were deleted
                                // drop out.
                                val tempList = arrayListOf<OldPhotosDataModel>()
                                tempList.clear()
                                mediaViewModel.oldPhotosList.forEach {
                                    if (it.file != null) {
                                        if (it.file!!.exists()) {
                                            tempList.add(
                                                OldPhotosDataModel(
                                                    it.file,
                                                    it.selected
                                                )
                                            )
                                        }

                                    }
                                }
                                // The swap into the view model list, the adapter update and the
                                // selection reset all happen on Main, where the views and the
                                // adapter are touched.
                                withContext(Dispatchers.Main) {
                                    mediaViewModel.oldPhotosList.clear()
                                    mediaViewModel.oldPhotosList.addAll(tempList)
                                    oldImagesAdapter.setDataList(tempList)
                                    // The selection is reset on Main before updateBottomInfo
                                    // runs, so the footer shows zero files and zero size.
                                    selectedCounter = 0
                                    selectedImagesTotalSize = 0
                                    selectedList.clear()
                                    mediaViewModel.selectedOldPhotosTotalSize = selectedImagesTotalSize
                                    mediaViewModel.selectedOldPhotosCounter = selectedCounter
                                    if (tempList.isEmpty()) {
                                        mediaViewModel.oldPhotosList.clear()
                                    }

                                    updateBottomInfo()
                                    // The ad and navigation run only if the fragment is still on
                                    // screen and resumed once deletion has finished.
                                    if (!isRemoving && !isDetached && isAdded && isVisible && isResumed) {
                                        showAdAndNavigate()
                                    }

                                }

                            }


                        }
                    }
                    // The dialog closes right after the coroutine is launched and does not wait
                    // for deletion; the loading dialog covers that time.
                    deleteDialog!!.dismiss()

                }
                cancel_btn.setOnOneClickListener(
                    requireContext(),
                    "old_images_frag_cancel_btn"
                ) {

                    deleteDialog!!.dismiss()
                }
                deleteDialog!!.show()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: OldFragment ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving its window. Nulling it makes the next
        // view create a new dialog tied to the current activity.
        deleteDialog?.dismiss()
        deleteDialog = null
    }

}
