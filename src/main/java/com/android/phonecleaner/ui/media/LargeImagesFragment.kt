/*
 * Lists large photos held by the activity-scoped MediaViewModel, lets the user select single
 * images or all of them, and deletes the selection after a confirmation dialog. Selection state is
 * kept twice: in this fragment's fields and in the view model, so onViewCreated can restore the
 * counter, the byte total and the row flags after the view is rebuilt. Each selection change
 * rewrites the adapter list and mirrors it into largeImagesListForRv, and performBackAction clears
 * that mirror. onViewCreated must run initRecyclerView before initClickListener and
 * updateBottomInfo, because both read the lateinit largeImagesAdapter. Deletion runs on an IO
 * coroutine and switches to Main to hide the loading dialog, refresh the rows and leave the screen
 * when nothing is left.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.LargeImagesAdapter
import com.android.phonecleaner.databinding.FragmentLargeImagesBinding
import com.android.phonecleaner.mpcharts.interfaces.LargeImageClickListener
import com.android.phonecleaner.pojo.LargePhotosDataModel
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.LoadingDialog
import com.android.phonecleaner.utils.deleteLargeImageFilesList
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives row callbacks from LargeImagesAdapter through LargeImageClickListener, so taps on a row
 * reach onItemClick and onItemExpandClick below.
 */
class LargeImagesFragment : BaseFragment(), LargeImageClickListener {
    private lateinit var binding: FragmentLargeImagesBinding
    private val mediaViewModel: MediaViewModel by activityViewModels()
    /**
     * Built on first use in showDeleteDialog and reused after that; onDestroyView dismisses it and
     * sets it to null, so the next view builds a new one.
     */
    private var deleteDialog: Dialog? = null
    /**
     * Count of selected rows, copied into mediaViewModel.selectedLargeImageCounter after every
     * change; updateBottomInfo compares it with the adapter's row count.
     */
    var selectedCounter = 0
    private lateinit var largeImagesAdapter: LargeImagesAdapter
    /**
     * Sum of file.length() in bytes over the selected files; for example, a 3 MiB file and a 5 MiB
     * file give 8388608.
     */
    private var selectedImagesTotalSize: Long = 0
    /**
     * The models handed to deleteLargeImageFilesList when the user confirms a deletion.
     */
    private val selectedList = mutableListOf<LargePhotosDataModel>()

    private fun initClickListener() {
        configureBackPress {
            performBackAction()
        }
        binding.deleteLargeImagesBtnLayout.setOnOneClickListener(
            requireContext(),
            "large_images_frag_delete_btn"
        ) {
            if (mediaViewModel.selectedLargeImageCounter <= 0) {
                return@setOnOneClickListener
            }
            // The dialog opens only when both the view model counter and the local list show a
            // selection.
            if (selectedList.size > 0) {
                showDeleteDialog()
            }
        }

        binding.backBtn.setOnOneClickListener(
            requireContext(),
            "large_images_frag_back_btn"
        ) {
            performBackAction()

        }


        binding.selectAllBtn.setOnOneClickListener(
            requireContext(),
            "large_images_frag_select_all_btn"
        ) {
            if (activity !is MainActivity) return@setOnOneClickListener
            // Works as a toggle: when every adapter row is already selected it clears the
            // selection, otherwise it selects all rows; with 4 of 5 selected, a tap selects all 5.
            if (selectedList.size == largeImagesAdapter.largeImagesList.size) {
                // Everything is selected: clear the selection
                selectedList.clear()
                selectedCounter = 0
                selectedImagesTotalSize = 0
                mediaViewModel.selectedLargeImagesTotalSize = selectedImagesTotalSize
                mediaViewModel.selectedLargeImageCounter = selectedCounter
                // The rows are rebuilt as new models with selected set to false, and both the
                // adapter and the view model mirror get this unselected list.
                val list = mutableListOf<LargePhotosDataModel>()
                list.clear()
                mediaViewModel.largePhotosList.forEach {
                    list.add(LargePhotosDataModel(it.file, false))
                }
                largeImagesAdapter.setDataList(list)
                mediaViewModel.updateLargeImagesListForRv(list.toMutableList())

                updateBottomInfo()
            } else {
                selectedList.clear()
                selectedImagesTotalSize = 0
                // New models flagged true feed the adapter, while selectedList receives the
                // original largePhotosList entries; each entry needs a non-null file or the !!
                // throws.
                val set = mutableListOf<LargePhotosDataModel>()
                set.clear()
                mediaViewModel.largePhotosList.forEach {
                    set.add(LargePhotosDataModel(it.file, true))
                    selectedList.add(it)
                    selectedImagesTotalSize += it.file!!.length()
                }
                mediaViewModel.selectedLargeImagesTotalSize = selectedImagesTotalSize
                // The counter equals the number of photos, so updateBottomInfo sees it match the
                // adapter size and shows the select-all icon.
                selectedCounter = set.size
                mediaViewModel.selectedLargeImageCounter = selectedCounter
                largeImagesAdapter.setDataList(set)
                mediaViewModel.updateLargeImagesListForRv(set.toMutableList())
                updateBottomInfo()
            }
        }


    }

    /**
     * Prefers the saved mirror in largeImagesListForRv, which keeps the selection flags from an
     * earlier visit. If the mirror is empty, rows are rebuilt from largePhotosList, and if that
     * list is also empty the screen closes. A null mirror value sets no data at all.
     */
    private fun initRecyclerView() {
        activity?.let { act ->
            if (act !is MainActivity) return
            largeImagesAdapter = LargeImagesAdapter(act, this)
            binding.largeImagesRv.adapter = largeImagesAdapter

            mediaViewModel.largeImagesListForRv.value?.let {
                if (!it.isEmpty()) {
                    largeImagesAdapter.setDataList(it.toMutableList())
                } else {
                    val list = mutableListOf<LargePhotosDataModel>()
                    list.clear()
                    mediaViewModel.largePhotosList.forEach {
                        list.add(LargePhotosDataModel(it.file, it.selected))
                    }
                    if (list.isNotEmpty()) {
                        // Saves the rebuilt list so the next visit takes the first branch.
                        mediaViewModel.updateLargeImagesListForRv(list)
                        largeImagesAdapter.setDataList(list)
                    } else {
                        // Nothing left to show: leave this screen if it is still on top
                        val currentDestId = findNavController().currentDestination?.id
                        // The destination check keeps the pop from removing a different screen
                        // when navigation has already moved on.
                        if (currentDestId == R.id.largeImagesFragment) {
                            findNavController().popBackStack()
                        }
                    }
                }
            }


        }


    }

    /**
     * Clears the shared selection and the mirror so the screen starts with no selection next time,
     * then pops only while this fragment is the current destination.
     */
    private fun performBackAction() {
        mediaViewModel.updateLargeImagesListForRv(mutableListOf())
        mediaViewModel.selectedLargeImageCounter = 0
        mediaViewModel.selectedLargeImagesTotalSize = 0
        val currentDestId = findNavController().currentDestination?.id
        if (currentDestId == R.id.largeImagesFragment) {
            findNavController().popBackStack()
        }
    }

    private fun showDeleteDialog() {
        activity?.let { act ->
            if (act !is MainActivity) return
            // Only creation is guarded here. The button listeners below are set again on every
            // call, so they always use the current selection.
            if (deleteDialog == null) {
                deleteDialog = Dialog(act)
                deleteDialog!!.setContentView(R.layout.delete_dialog_layout)
                deleteDialog?.setCancelable(false)
                deleteDialog?.setCanceledOnTouchOutside(false)
                deleteDialog?.window?.let {
                    setWindowBackground(0, it)
                }
                deleteDialog?.window?.setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            val deleteBtn = deleteDialog?.findViewById<View>(R.id.delete_btn) as TextView
            val cancelBtn = deleteDialog?.findViewById<View>(R.id.cancel_btn) as TextView
            val title = deleteDialog?.findViewById<TextView>(R.id.textView9) as? TextView
            // If formatting the custom text throws, the plain delete string is shown instead.
            var str = ""
            try {
                str = getString(
                    R.string.delete_dialog_custom_text,
                    selectedCounter.toString(),
                    humanReadableByteCountBin(selectedImagesTotalSize).toString()
                )
            } catch (e: Exception) {
                str = getString(R.string.delete)
            }
            val spannableString = SpannableString(str)
            // Shrinks the text from "(" to ")" inclusive to 75% size; when either bracket is
            // missing, indexOf returns -1, setSpan throws and the catch leaves the text at normal
            // size.
            try {
                spannableString.setSpan(
                    RelativeSizeSpan(0.75f),
                    str.indexOf("("),
                    str.indexOf(
                        ")"
                    ) + 1,
                    0
                )
            } catch (e: Exception) {

            }
            // Colours the text from the first occurrence of the counter digits up to, but not
            // including, the last character; for example, with the counter at index 7 in a
            // 20-character string, the span covers 7 to 19.
            spannableString.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.main_blue_color, resources.newTheme()
                    )
                ),
                str.indexOf(selectedCounter.toString()), str.length - 1, 0
            )
            title?.text = spannableString

            deleteBtn.setOnOneClickListener(
                requireContext(),
                "large_images_frag_delete_btn"
            ) {

                activity?.let { act ->
                    if (act !is MainActivity) return@setOnOneClickListener
                    LoadingDialog.showLoadingDialog(
                        act,
                        act.resources.getString(R.string.deleting_files)
                    )
                    // This scope is not tied to the fragment's lifecycle, so the work can outlive
                    // the view, which is why the Main blocks check view for null before touching
                    // views.
                    CoroutineScope(Dispatchers.IO).launch {
                        Log.i("AmbLogs", "showDeleteDialog: io")
                        deleteLargeImageFilesList(act, selectedList, mediaViewModel)
                        // Removes each selected row from the mirror by looking up its current
                        // index, which stays correct after earlier removals shift the positions.
                        mediaViewModel.largeImagesListForRv.value?.let {
                            it.filter {
                                it.selected
                            }.forEachIndexed { _, model ->
                                mediaViewModel.largeImagesListForRv.value?.indexOf(model)?.let {
                                    mediaViewModel.removeFromLargeListForRv(it)
                                }
                            }
                        }

                        withContext(Dispatchers.Main) {
                            Log.i("AmbLogs", "showDeleteDialog:  Main")
                            LoadingDialog.hideLoadingDialog()
                        }

                        // Keep only the images whose files still exist
                        val list = mutableListOf<LargePhotosDataModel>()
                        list.clear()
                        mediaViewModel.largePhotosList.forEach {
                            if (it.file?.exists() == true) {
                                list.add(LargePhotosDataModel(it.file, it.selected))
                            }
                        }
                        // The shared list is cleared and refilled in place rather than replaced.
                        mediaViewModel.largePhotosList.clear()
                        mediaViewModel.largePhotosList.addAll(list)
                        withContext(Dispatchers.Main) {
                            Log.i("AmbLogs", "showDeleteDialog:  Main 2")
                            if (view == null) return@withContext
                            largeImagesAdapter.setDataList(list)
                        }

                        // The selection is reset only after the refreshed rows reach the adapter.
                        selectedCounter = 0
                        mediaViewModel.selectedLargeImageCounter = selectedCounter
                        selectedList.clear()
                        selectedImagesTotalSize = 0
                        mediaViewModel.selectedLargeImagesTotalSize = selectedImagesTotalSize
                        withContext(Dispatchers.Main) {
                            Log.i("AmbLogs", "showDeleteDialog:  Main 3")
                            if (view == null) return@withContext
                            updateBottomInfo()
                            // Once every file is gone, the screen closes if it is still on top.
                            if (list.isEmpty()) {
                                mediaViewModel.largePhotosList.clear()
                                val currentDestId = findNavController().currentDestination?.id
                                if (currentDestId == R.id.largeImagesFragment) {
                                    findNavController().popBackStack()
                                }
                            }
                        }
                    }
                }

                // Runs right after the coroutine is launched, without waiting for the deletion to
                // finish.
                deleteDialog?.dismiss()
            }
            cancelBtn.setOnOneClickListener(
                requireContext(),
                "large_images_frag_cancel_btn"
            ) {
                deleteDialog?.dismiss()
            }
            deleteDialog?.show()
        }


    }

    /**
     * Updates the summary text, the select-all icon and the delete button colour from
     * selectedCounter and selectedImagesTotalSize; it needs largeImagesAdapter to be initialised.
     * With 0 rows and a counter of 0 the two are equal, so the select-all icon is shown.
     */
    @SuppressLint("SetTextI18n")
    private fun updateBottomInfo() {

        binding.selectedInfoTv.text =
            getString(
                R.string.file_digit_size_digit,
                selectedCounter.toString(),
                humanReadableByteCountBin(selectedImagesTotalSize)
            )
        if (activity !is MainActivity) return
        val act: MainActivity = activity as MainActivity

        if (selectedCounter == largeImagesAdapter.largeImagesList.size) {
            Glide.with(act).load(R.drawable.select_all_icon).into(binding.selectAllBtn)
        } else {

            Glide.with(act).load(R.drawable.unselect_all_icon)
                .into(binding.selectAllBtn)
        }
        // Red marks the delete button as usable; grey matches the click handler, which returns
        // early while the counter is 0.
        if (selectedCounter > 0) {
            binding.deleteLargeImagesBtnLayout.setBackgroundColor(
                ContextCompat.getColor(
                    act,
                    R.color.red_color
                )
            )
        } else {
            binding.deleteLargeImagesBtnLayout.setBackgroundColor(
                ContextCompat.getColor(
                    act,
                    R.color.unselected_grey_color
                )
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast assumes the host is always MainActivity.
        binding = FragmentLargeImagesBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("large_image_frag")
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(
        position: Int,
        list: List<LargePhotosDataModel>,
        icon: ImageView
    ) {
        // Flips the flag on the caller's list item in place, then adjusts the counter and byte
        // total by that file's length; deselecting a 2 MiB file from a 10 MiB total leaves 8 MiB.
        list[position].selected = !list[position].selected
        largeImagesAdapter.notifyItemChanged(position)
        if (list[position].selected) {
            selectedCounter++
            selectedList.add(list[position])
            selectedImagesTotalSize += list[position].file!!.length()
        } else {
            selectedCounter--
            selectedList.remove(list[position])
            selectedImagesTotalSize -= list[position].file!!.length()
        }
        mediaViewModel.selectedLargeImagesTotalSize = selectedImagesTotalSize
        mediaViewModel.selectedLargeImageCounter = selectedCounter
        // Copies the current rows into the view model so the flags survive a view rebuild.
        mediaViewModel.updateLargeImagesListForRv(list.toMutableList())
        updateBottomInfo()

    }

    override fun onItemExpandClick(
        position: Int,
        list: List<LargePhotosDataModel>,
        icon: ImageView
    ) {
        // Opens the image viewer at the tapped position with type "large"; the selection is left
        // as it is, so it is still there on return.
        val bundle = Bundle()
        bundle.putInt("clickedImageIndex", position)
        bundle.putString("imagesType", "large")
        navigateToFragment(
            R.id.imageDisplayFragment,
            null,
            bundle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the totals before updateBottomInfo runs, so the bar shows the earlier
        // selection.
        selectedImagesTotalSize = mediaViewModel.selectedLargeImagesTotalSize
        selectedCounter = mediaViewModel.selectedLargeImageCounter
        initRecyclerView()
        // After a view rebuild the fragment may keep its old selectedList; it is refilled from the
        // flagged adapter rows only when empty, so entries are not added twice.
        if (selectedList.isEmpty()) {
            selectedList.addAll(largeImagesAdapter.largeImagesList.filter { it.selected })
        }
        initClickListener()
        updateBottomInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing and clearing the dialog means a later view gets a fresh dialog tied to the
        // current activity state.
        deleteDialog?.dismiss()
        deleteDialog = null
    }

}
