/*
 * Shows a full-screen ViewPager over one of two photo lists held in the activity-scoped
 * MediaViewModel, chosen by the "imagesType" argument ("large" or "old") and opened at the
 * "clickedImageIndex" argument. Every handler branches on that same string to pick the list and
 * the adapter. Delete removes the entry from the view model list first, then deletes the file
 * through an activity extension, whose completion calls resetRecyclerViewAfterDelete to rebind the
 * pager or pop back once the list is empty. The info dialog reads name, path, size and date
 * straight from the File. Both dialogs are built lazily, reused across taps, and dismissed and
 * cleared in onDestroyView.
 */
package com.android.phonecleaner.ui.media

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.LargeImagesViewPagerAdapter
import com.android.phonecleaner.adapter.OldImagesViewPagerAdapter
import com.android.phonecleaner.databinding.FragmentImageDisplayBinding
import com.android.phonecleaner.pojo.LargePhotosDataModel
import com.android.phonecleaner.pojo.OldPhotosDataModel
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.LoadingDialog
import com.android.phonecleaner.utils.deleteSingleLargeImageFile
import com.android.phonecleaner.utils.deleteSingleOldImageFile
import com.android.phonecleaner.utils.getDate
import com.android.phonecleaner.utils.humanReadableByteCountBin

import java.io.File

class ImageDisplayFragment : BaseFragment() {

    /**
     * Scoped to the activity, so these are the lists filled by the screen that opened this one,
     * and the index passed in arguments points into them.
     */
    private val mediaViewModel: MediaViewModel by activityViewModels()
    private lateinit var binding: FragmentImageDisplayBinding
    /**
     * Only the adapter matching imageListType is assigned in setupViewPager; reading the other one
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var oldImagesViewPagerAdapter: OldImagesViewPagerAdapter
    private lateinit var largeImagesViewPagerAdapter: LargeImagesViewPagerAdapter
    /**
     * Any value other than "large" or "old" leaves the pager without an adapter and turns every
     * button branch into a no-op.
     */
    private var imageListType = ""
    /**
     * Cached so repeated taps reuse one Dialog; set back to null in onDestroyView so a new view
     * builds fresh ones.
     */
    private var deleteDialog: Dialog? = null
    private var infoDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageDisplayBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("image_display_frag")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.let {
            // With no arguments, the safe call yields null and toString() gives the text "null",
            // which matches neither list type.
            imageListType = arguments?.getString("imagesType", "").toString()
            // Null when there are no arguments; setupViewPager asserts it with !!, so this
            // fragment must be opened with arguments.
            val index = arguments?.getInt("clickedImageIndex", 0)
            setupViewPager(index, it)
        }
        initClickListener()
    }

    private fun initClickListener() {
        binding.deleteLargeImagesBtnLayout.setOnOneClickListener(
            requireContext(), "image_display_frag_delete_btn"
        ) {
            if (binding.imagesViewPager.currentItem >= 0) {
                showDeleteDialog(binding.imagesViewPager.currentItem)
            }
        }

        binding.imageInfoBtn.setOnOneClickListener(
            requireContext(), "image_display_frag_info_btn"
        ) {
            if (imageListType == "large") {
                // Reads the entry at the page currently shown; an entry without a file opens no
                // dialog.
                mediaViewModel.largePhotosList[binding.imagesViewPager.currentItem].file.let {
                    if (it != null) {
                        showImageInfoDialog(it)
                    }
                }
            } else if (imageListType == "old") {
                mediaViewModel.oldPhotosList[binding.imagesViewPager.currentItem].file.let {
                    if (it != null) {
                        showImageInfoDialog(it)
                    }
                }
            }
        }

        binding.backBtn.setOnOneClickListener(
            requireContext(), "image_display_frag_back_btn"
        ) {
            // Pops only while this fragment is the top destination, so a late tap after navigation
            // cannot pop some other screen.
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null) {
                if (currentDestination.id == R.id.imageDisplayFragment) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Runs after a delete, when the view model list is already one item shorter. Reassigning the
     * adapter makes the ViewPager rebuild its pages from the shrunken list, and an empty list
     * leaves the screen instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetRecyclerViewAfterDelete(index: Int) {
        if (imageListType == "large") {
            if (mediaViewModel.largePhotosList.isNotEmpty()) {
                largeImagesViewPagerAdapter.notifyDataSetChanged()
                binding.imagesViewPager.adapter = largeImagesViewPagerAdapter
            } else {
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    if (currentDestination.id == R.id.imageDisplayFragment) {
                        findNavController().popBackStack()
                    }
                }
            }
        } else if (imageListType == "old") {
            if (mediaViewModel.oldPhotosList.isNotEmpty()) {
                oldImagesViewPagerAdapter.notifyDataSetChanged()
                binding.imagesViewPager.adapter = oldImagesViewPagerAdapter
            } else {
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    if (currentDestination.id == R.id.imageDisplayFragment) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
        // Lands on the page before the deleted one: deleting page 3 shows page 2; deleting page 0
        // asks for -1, which ViewPager clamps to 0.
        binding.imagesViewPager.currentItem = index - 1
    }

    private fun setupViewPager(index: Int?, activity: MainActivity) {
        if (imageListType == "large") {
            largeImagesViewPagerAdapter =
                LargeImagesViewPagerAdapter(mediaViewModel.largePhotosList, activity)
            binding.imagesViewPager.adapter = largeImagesViewPagerAdapter
        } else if (imageListType == "old") {
            oldImagesViewPagerAdapter =
                OldImagesViewPagerAdapter(mediaViewModel.oldPhotosList, activity)
            binding.imagesViewPager.adapter = oldImagesViewPagerAdapter
        }
        binding.imagesViewPager.overScrollMode = ViewPager.OVER_SCROLL_NEVER
        // The pager does not restore its own saved position; the starting page always comes from
        // the arguments.
        binding.imagesViewPager.isSaveEnabled = false
        binding.imagesViewPager.currentItem = index!!

        binding.imagesViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Updates the title on every scroll callback; position is the page at the left edge,
            // so while dragging forward the old name stays until the next page settles.
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                if (imageListType == "old") {
                    binding.imageNameTv.text =
                        mediaViewModel.oldPhotosList[position].file?.let {
                            it.nameWithoutExtension
                        }
                } else if (imageListType == "large") {
                    binding.imageNameTv.text =
                        mediaViewModel.largePhotosList[position].file?.let {
                            it.nameWithoutExtension
                        }
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * index is the page showing when delete was tapped; the button listeners are set again on each
     * show so their closures use the latest index.
     */
    private fun showDeleteDialog(index: Int) {
        val activity = this.activity
        if (activity is MainActivity) {
            if (deleteDialog == null) {
                deleteDialog =
                    Dialog(activity).apply { setContentView(R.layout.delete_dialog_layout) }
                // Not cancelable by back press or outside touch, so only the delete and cancel
                // buttons close it.
                deleteDialog!!.setCancelable(false)
                deleteDialog!!.setCanceledOnTouchOutside(false)
                deleteDialog!!.window?.let {
                    setWindowBackground(Color.TRANSPARENT, it)
                }
                deleteDialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }

            val deleteBtn = deleteDialog?.findViewById<TextView>(R.id.delete_btn)
            val cancelBtn = deleteDialog?.findViewById<TextView>(R.id.cancel_btn)

            if (deleteBtn != null) {
                deleteBtn.setOnOneClickListener(
                    requireContext(), "large_videos_frag_delete_btn"
                ) {
                    val activity = this.activity
                    if (activity is MainActivity) {
                        LoadingDialog.showLoadingDialog(
                            activity, activity.resources.getString(R.string.deleting_files)
                        )
                        var file: File?
                        if (imageListType == "old") {
                            // The file is taken before the entry is removed, because removal
                            // shifts the later items down by one. The toURI round trip builds a
                            // new File for the same path.
                            file = mediaViewModel.oldPhotosList[index].file?.toURI()?.let { File(it) }
                            mediaViewModel.removeFromOldPhotosListForRv(index)
                            // With no file there is nothing to delete on disk, so the loading
                            // dialog closes and the pager refreshes at once.
                            if (file == null) {
                                LoadingDialog.hideLoadingDialog()
                                resetRecyclerViewAfterDelete(index)
                            }
                            file?.let {
                                // The completion lambda is the only place the file path hides the
                                // loading dialog and refreshes the pager.
                                activity.deleteSingleOldImageFile(
                                    it, mediaViewModel, index
                                ) {
                                    LoadingDialog.hideLoadingDialog()
                                    resetRecyclerViewAfterDelete(index)
                                }
                            }
                        } else if (imageListType == "large") {
                            file = mediaViewModel.largePhotosList[index].file?.toURI()?.let { File(it) }
                            mediaViewModel.removeFromLargeListForRv(index)
                            if (file == null) {
                                LoadingDialog.hideLoadingDialog()
                                resetRecyclerViewAfterDelete(index)
                            }
                            file?.let {
                                activity.deleteSingleLargeImageFile(
                                    it, mediaViewModel, index
                                ) {
                                    LoadingDialog.hideLoadingDialog()
                                    resetRecyclerViewAfterDelete(index)
                                }
                            }
                        }
                    }
                    // Closes the confirm dialog right away; the deletion continues behind the
                    // loading dialog.
                    deleteDialog?.dismiss()
                }
            }

            if (cancelBtn != null) {
                cancelBtn.setOnOneClickListener(
                    requireContext(), "large_videos_frag_cancel_btn"
                ) {
                    // Cancel only closes the dialog; the list and the file stay as they are.
                    deleteDialog?.dismiss()
                }
            }
            deleteDialog?.show()
        }
    }

    /**
     * Fills the reused info dialog with details of the given file and shows it; it can be closed
     * by back press, outside touch or its dismiss button.
     */
    private fun showImageInfoDialog(file: File) {
        val activity = this.activity
        if (activity is MainActivity) {
            if (infoDialog == null) {
                infoDialog = Dialog(activity).apply { setContentView(R.layout.detail_info_dialog_layout) }
                infoDialog!!.setCancelable(true)
                infoDialog!!.setCanceledOnTouchOutside(true)
                infoDialog!!.window?.let {
                    setWindowBackground(Color.TRANSPARENT, it)
                }
                infoDialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            // Views are looked up on every show because the same dialog is reused and its fields
            // overwritten each time.
            val dismissBtn = infoDialog!!.findViewById<TextView>(R.id.dismiss_btn)
            val fileName = infoDialog!!.findViewById<TextView>(R.id.file_name_tv)
            val fileLocation = infoDialog!!.findViewById<TextView>(R.id.file_location_tv)
            val fileSize = infoDialog!!.findViewById<TextView>(R.id.file_size_tv)
            val fileDate = infoDialog!!.findViewById<TextView>(R.id.file_date_tv)

            fileName.text = file.nameWithoutExtension
            fileLocation.text = file.absolutePath
            // File.length() and lastModified() both return 0 for a file that no longer exists, so
            // a missing file shows a zero size and epoch-based date.
            fileSize.text = humanReadableByteCountBin(file.length())
            fileDate.text = getDate(file.lastModified())
            dismissBtn.setOnOneClickListener(
                requireContext(), "image_display_frag_info_dismiss_btn"
            ) {
                infoDialog?.dismiss()
            }
            infoDialog?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a dialog window from outliving the view; nulling makes the next
        // show build a new dialog tied to the new view.
        deleteDialog?.dismiss()
        deleteDialog = null
        infoDialog?.dismiss()
        infoDialog = null
    }
}
