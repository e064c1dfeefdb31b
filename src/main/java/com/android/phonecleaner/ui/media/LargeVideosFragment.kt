/*
 * Shows the device's large videos in a list, lets the user select them one by one or all at once,
 * and deletes the chosen files after a confirmation dialog. Selection state lives in three
 * fragment fields (count, total bytes, selected items) and is copied into an activity-scoped view
 * model after each change, so it survives leaving for the video preview and coming back.
 * onViewCreated first restores the count and size from the view model, then builds the adapter,
 * fills the selected items, wires the buttons and draws the bottom summary. Deletion runs in a
 * background coroutine and then rebuilds the list from the files that still exist. Going back
 * clears the saved selection.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.LargeVideosAdapter
import com.android.phonecleaner.databinding.FragmentLargeVideosBinding
import com.android.phonecleaner.mpcharts.interfaces.LargeVideoClickListener
import com.android.phonecleaner.pojo.LargeVideosDataModel
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.LoadingDialog
import com.android.phonecleaner.utils.deleteVideoFilesList
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The adapter calls back into onItemClick and onItemExpandClick through LargeVideoClickListener,
 * so row taps change the selection state held here.
 */
class LargeVideosFragment : BaseFragment(), LargeVideoClickListener {

    private var _binding: FragmentLargeVideosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * which is why the delete coroutine checks _binding before touching views.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so other fragments of the same activity see the same lists and
     * counters, including the video display screen opened from a row.
     */
    internal val mediaViewModel by activityViewModels<MediaViewModel>()
    lateinit var largeVideosAdapter: LargeVideosAdapter
    /**
     * Number of selected rows. It must stay equal to selectedList.size and match the view model's
     * counter, because the bottom text and the select-all icon read it.
     */
    var selectedCounter: Int = 0
    /**
     * Sum in bytes of File.length() over the selected videos. It rises or falls by one file's
     * length on each toggle.
     */
    var selectedVideosTotalSize: Long = 0L
    var selectedList = mutableListOf<LargeVideosDataModel>()

    private fun initClickListener() {
        configureBackPress {
            performBackAction()
        }
        binding.deleteLargeVideosBtnLayout.setOnOneClickListener(
            requireContext(),
            "large_videos_frag_delete_btn"
        ) {
            // Both checks must pass, so a tap does nothing until at least one video is selected
            // and the local selected list is filled.
            if (mediaViewModel.selectedLargeVideosCounter > 0 && selectedList.size > 0) {
                showDeleteDialog()
            }
        }

        binding.backBtn.setOnOneClickListener(requireContext(), "large_videos_frag_back_btn") {
            performBackAction()
        }

        binding.selectAllBtn.setOnOneClickListener(
            requireContext(),
            "large_videos_frag_select_all_btn"
        ) {
            (activity as? MainActivity)?.let {
                // Acts as a toggle. For example, with 5 rows and 3 selected it selects all 5, and
                // with 5 of 5 selected it clears them all.
                if (selectedList.size != largeVideosAdapter.largeVideosList.size) {
                    //select all
                    selectedList.clear()
                    selectedVideosTotalSize = 0L
                    val tempList = mutableListOf<LargeVideosDataModel>()
                    tempList.clear()
                    // Rows are rebuilt from the view model's master list as new model objects
                    // marked selected. selectedList receives the master entries, while the adapter
                    // gets the new copies.
                    for (video in mediaViewModel.largeVideosList) {
                        tempList.add(
                            LargeVideosDataModel(video.file, true)
                        )
                        selectedList.add(video)
                        selectedVideosTotalSize += video.file!!.length()
                    }
                    mediaViewModel.selectedLargeVideosTotalSize = selectedVideosTotalSize
                    selectedCounter = tempList.size
                    mediaViewModel.selectedLargeVideosCounter = selectedCounter
                    largeVideosAdapter.setDataList(tempList)
                    // A separate copy goes to the view model, so the adapter's list and the stored
                    // list are distinct list objects.
                    mediaViewModel.updateLargeVideosListForRv(tempList.toMutableList())
                    updateBottomInfo()
                } else {
                    selectedList.clear()
                    selectedVideosTotalSize = 0L
                    mediaViewModel.selectedLargeVideosTotalSize = selectedVideosTotalSize
                    val tempList = mutableListOf<LargeVideosDataModel>()
                    tempList.clear()
                    // Same rebuild as above, but every row is marked unselected. The count and
                    // size are reset to zero.
                    for (video in mediaViewModel.largeVideosList) {
                        tempList.add(
                            LargeVideosDataModel(video.file, false)
                        )
                    }
                    selectedCounter = 0
                    mediaViewModel.selectedLargeVideosCounter = selectedCounter
                    largeVideosAdapter.setDataList(tempList)
                    mediaViewModel.updateLargeVideosListForRv(tempList.toMutableList())
                    updateBottomInfo()
                }
            }
        }
    }

    private fun initRecyclerView() {
        (activity as? MainActivity)?.let {
            largeVideosAdapter = LargeVideosAdapter(it, this@LargeVideosFragment)
            binding.largeVideosRv.adapter = largeVideosAdapter

            // When the view model already holds a row list, for example after returning from the
            // preview, it is reused so earlier ticks remain. Otherwise the list is built from the
            // master list using each entry's own selected flag.
            mediaViewModel.largeVideosListForRv.value?.let { liveList ->
                if (liveList.isNotEmpty()) {
                    largeVideosAdapter.setDataList(liveList.toMutableList())
                } else {
                    val tempList = mutableListOf<LargeVideosDataModel>()
                    tempList.clear()
                    for (video in mediaViewModel.largeVideosList) {
                        tempList.add(
                            LargeVideosDataModel(video.file, video.selected)
                        )
                    }
                    if (tempList.isNotEmpty()) {
                        mediaViewModel.updateLargeVideosListForRv(tempList)
                        largeVideosAdapter.setDataList(tempList)
                    } else {
                        // Nothing to show, so the screen closes. The destination check avoids
                        // popping some other screen if navigation has already moved on.
                        if (findNavController().currentDestination?.id == R.id.largeVideosFragment) {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateBottomInfo() {
        // Fills the string resource with the selected count and the total size in human-readable
        // binary units.
        binding.selectedInfoTv.text = "${
            getString(
                R.string.file_digit_size_digit,
                selectedCounter.toString(),
                humanReadableByteCountBin(selectedVideosTotalSize)
            )
        }"

        (activity as? MainActivity)?.let {
            // Compares against the adapter's row count. With 0 rows and 0 selected it also shows
            // the select-all icon.
            if (selectedCounter == largeVideosAdapter.largeVideosList.size) {
                Glide.with(it).load(R.drawable.select_all_icon)
                    .into(binding.selectAllBtn)
            } else {
                Glide.with(it).load(R.drawable.unselect_all_icon)
                    .into(binding.selectAllBtn)
            }

            // The delete button turns red only when something is selected. This matches the guard
            // in its click handler.
            if (selectedCounter > 0) {
                binding.deleteLargeVideosBtnLayout.setBackgroundColor(
                    ContextCompat.getColor(it, R.color.red_color)
                )
            } else {
                binding.deleteLargeVideosBtnLayout.setBackgroundColor(
                    ContextCompat.getColor(it, R.color.unselected_grey_color)
                )
            }
        }
    }

    private fun performBackAction() {
        // Emptying the stored row list makes initRecyclerView rebuild from the master list on the
        // next visit, so old ticks do not carry over.
        mediaViewModel.updateLargeVideosListForRv(mutableListOf())
        mediaViewModel.selectedLargeVideosCounter = 0
        mediaViewModel.selectedLargeVideosTotalSize = 0L
        if (findNavController().currentDestination?.id == R.id.largeVideosFragment) {
            findNavController().popBackStack()
        }
    }

    /**
     * Created once and then reused for each later delete tap. It is cleared in onDestroyView, so a
     * new view builds a new dialog.
     */
    private var deleteDialog: Dialog? = null
    private fun showDeleteDialog() {
        (activity as? MainActivity)?.let {
            if (deleteDialog == null) {
                deleteDialog = Dialog(it)
                deleteDialog?.setContentView(R.layout.delete_dialog_layout)
                deleteDialog?.setCancelable(false)
                deleteDialog?.setCanceledOnTouchOutside(false)
                deleteDialog?.window?.let { window ->
                    setWindowBackground(0, window)
                }
                deleteDialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }

            // Looks up the dialog's buttons and message view each time, because the text and
            // listeners are set again on every show.
            val deleteBtn = deleteDialog?.findViewById<View>(R.id.delete_btn) as TextView
            val cancelBtn = deleteDialog?.findViewById<View>(R.id.cancel_btn) as TextView
            val dialogText = deleteDialog?.findViewById<TextView>(R.id.textView9)

            val dialogInitialText =
                getString(
                    R.string.delete_dialog_custom_text,
                    selectedCounter.toString(),
                    humanReadableByteCountBin(selectedVideosTotalSize)
                )
            val spannableString = SpannableString(dialogInitialText)
            // indexOf returns -1 when the text has no parentheses, and setSpan then throws. The
            // catch leaves the text unshrunk instead of failing.
            try {
                spannableString.setSpan(
                    RelativeSizeSpan(0.75f),
                    dialogInitialText.indexOf("("),
                    dialogInitialText.indexOf(")") + 1,
                    0
                )
            } catch (e: Exception) {
            }

            // Colors from the first place the count's digits appear up to, but not including, the
            // last character. For a count of 3, the span starts at the first "3" in the text.
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.main_blue_color, resources.newTheme())),
                dialogInitialText.indexOf(selectedCounter.toString()),
                dialogInitialText.length - 1,
                0
            )

            dialogText?.text = spannableString

            deleteBtn.setOnOneClickListener(requireContext(), "large_videos_frag_dialog_delete_btn") {
                (activity as? MainActivity)?.let { mainActivity ->
                    LoadingDialog.showLoadingDialog(
                        mainActivity,
                        mainActivity.resources.getString(R.string.deleting_files)
                    )
                    // Runs on the IO pool in a scope not tied to the fragment's lifecycle, so the
                    // work can outlive the view.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Selected rows are removed one at a time. Each index is looked up again
                        // in the current list because every removal shifts the later indices.
                        mediaViewModel.largeVideosListForRv.value?.filter { largeVideo ->
                            largeVideo.selected
                        }?.forEach { selectedItem ->
                            mediaViewModel.largeVideosListForRv.value?.let { currentList ->
                                // Find the index of the item in the ViewModel's list
                                val indexInViewModel = currentList.indexOf(selectedItem)
                                // Remove the item at the calculated index
                                mediaViewModel.removeFromLargeVideosListForRv(indexInViewModel)
                            }
                        }

                        // Deletes the files behind the entries collected in selectedList, passing
                        // the view model along.
                        deleteVideoFilesList(mainActivity, selectedList, mediaViewModel)

                        withContext(Dispatchers.Main) { LoadingDialog.hideLoadingDialog() }
                        //update list and adapter
                        val tempList = mutableListOf<LargeVideosDataModel>()
                        tempList.clear()
                        // Keeps only entries whose file still exists, so a file that failed to
                        // delete stays in the list with its old flag.
                        for (data in mediaViewModel.largeVideosList) {
                            if (data.file?.exists() == true) {
                                tempList.add(
                                    LargeVideosDataModel(
                                        data.file,
                                        data.selected
                                    )
                                )
                            }
                        }
                        // The master list is replaced in place rather than reassigned, so any
                        // holder of that list object sees the new contents.
                        mediaViewModel.largeVideosList.clear()
                        mediaViewModel.largeVideosList.addAll(tempList)

                        withContext(Dispatchers.Main) {
                            largeVideosAdapter.setDataList(tempList)
                        }
                        // The fields are reset from the IO thread, after the adapter has been
                        // given the new rows.
                        selectedCounter = 0
                        selectedVideosTotalSize = 0L

                        mediaViewModel.selectedLargeVideosTotalSize = 0L
                        mediaViewModel.selectedLargeVideosCounter = 0
                        selectedList.clear()


                        withContext(Dispatchers.Main) {
                            // The view may have been destroyed while the files were being deleted.
                            // In that case no UI update is made.
                            if (_binding == null) return@withContext
                            updateBottomInfo()
                            //if all videos are deleted then exit the frag
                            if (tempList.isEmpty()) {
                                mediaViewModel.largeVideosList.clear()
                                if (findNavController().currentDestination?.id == R.id.largeVideosFragment) {
                                    findNavController().popBackStack()
                                }
                            }
                        }
                    }
                }
                // Runs right after the coroutine is launched, not after deletion finishes. The
                // loading dialog covers the wait.
                deleteDialog?.dismiss()
            }
            cancelBtn.setOnOneClickListener(requireContext(), "large_videos_frag_dialog_cancel_btn") {
                deleteDialog?.dismiss()
            }
            deleteDialog?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container.
        _binding = FragmentLargeVideosBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("large_video_frag")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open dialog before the view goes away. Dropping the reference makes the next
        // view create a new one.
        deleteDialog?.dismiss()
        deleteDialog = null
        _binding = null
    }

    override fun onItemClick(
        position: Int,
        list: List<LargeVideosDataModel>,
        icon: ImageView
    ) {
        // Flips the flag on the shared model object in place, then redraws only that row.
        list[position].selected = !list[position].selected
        largeVideosAdapter.notifyItemChanged(position)
        if (list[position].selected) {
            selectedList.add(list[position])
            // Each toggle moves the count by one and the size by that file's length. For example,
            // ticking a file of 1,048,576 bytes adds that many bytes.
            selectedCounter++
            selectedVideosTotalSize += list[position].file!!.length()
        } else {
            selectedCounter--
            selectedList.remove(list[position])
            selectedVideosTotalSize -= list[position].file!!.length()
        }

        mediaViewModel.selectedLargeVideosTotalSize = selectedVideosTotalSize
        mediaViewModel.selectedLargeVideosCounter = selectedCounter
        // Saves a copy of the rows with their current flags, so initRecyclerView can restore them
        // later.
        mediaViewModel.updateLargeVideosListForRv(list.toMutableList())
        updateBottomInfo()
    }

    override fun onItemExpandClick(
        position: Int,
        list: List<LargeVideosDataModel>,
        icon: ImageView
    ) {
        val bundle = Bundle()
        // The row position is passed so the preview screen can open the clicked video.
        bundle.putInt("clickedVideoIndex", position)
        navigateToFragment(
            R.id.videoDisplayFragment,
            null,
            bundle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before initRecyclerView and updateBottomInfo, so the summary shows the counts
        // saved before leaving.
        selectedVideosTotalSize = mediaViewModel.selectedLargeVideosTotalSize
        selectedCounter = mediaViewModel.selectedLargeVideosCounter

        initRecyclerView()
        // The fragment instance may outlive its view. selectedList is refilled from rows marked
        // selected only when it is empty, so it is not filled twice.
        if (selectedList.isEmpty()) {
            selectedList.addAll(largeVideosAdapter.largeVideosList.filter { it.selected })
        }
        initClickListener()
        updateBottomInfo()
    }
}
