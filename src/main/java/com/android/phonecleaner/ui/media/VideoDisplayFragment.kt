/*
 * Shows the shared large-video list as a swipeable pager with a single VideoView player, plus
 * delete and file-info dialogs. onViewCreated builds the pager at the index passed in the
 * arguments, loads that entry's file into the VideoView, attaches a MediaController and wires the
 * buttons. A tap on a page (onItemClick) starts playback and hides the pager, while any pager
 * scroll stops playback, shows the pager again and loads the file for the scrolled position.
 * Delete removes the entry from the view model, deletes the file, then re-targets the pager or
 * navigates up when nothing is left. Both dialogs are built once, kept in fields, and dismissed
 * and cleared in onDestroyView along with the binding.
 */
package com.android.phonecleaner.ui.media

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.MediaController
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.VideosViewPagerAdapter
import com.android.phonecleaner.databinding.FragmentVideoDisplayBinding
import com.android.phonecleaner.mpcharts.interfaces.VideoPlayClickListener
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.LoadingDialog
import com.android.phonecleaner.utils.deleteSingleVideoFile
import com.android.phonecleaner.utils.getDate
import com.android.phonecleaner.utils.humanReadableByteCountBin
import java.io.File

class VideoDisplayFragment : BaseFragment(), VideoPlayClickListener {

    private var _binding: FragmentVideoDisplayBinding? = null

    /**
     * Throws once onDestroyView has set _binding to null, so it is only usable between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so largeVideosList is the same list other fragments of the activity
     * see, and the delete path changes it through removeFromLargeVideosListForRv.
     */
    val mediaViewModel: MediaViewModel by activityViewModels()

    private lateinit var videosViewPagerAdapter: VideosViewPagerAdapter

    /**
     * Built on the first delete tap and reused afterwards; its button listeners are bound again on
     * every show.
     */
    private var deleteDialog : Dialog? = null

    private var infoDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoDisplayBinding.inflate(inflater,container,false)
        (activity as MainActivity).postFragNameAnalytic("video_display_frag")
        return(binding.root)
    }

    override fun onDestroyView() {
        // Restores portrait when leaving, because onViewCreated sets the activity to follow the
        // sensor. A rotation rebuilds the screen and keeps following the sensor.
        if (activity?.isChangingConfigurations != true) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onDestroyView()
        // Dismissed before the field is cleared so a visible dialog is not left open over the
        // torn-down screen.
        deleteDialog?.dismiss()
        deleteDialog = null
        infoDialog?.dismiss()
        infoDialog = null
        _binding = null
    }

    /**
     * The file argument is ignored; playback uses whatever URI setVideoView loaded last, which is
     * the current page's file from onViewCreated or onPageScrolled.
     */
    override fun onItemClick(file: File) {
        playVideoView()
        binding.videoView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume so the screen keeps following the sensor whenever the
        // fragment returns to the front.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when the key is absent.
        val clickedVideoIndex = arguments?.getInt("clickedVideoIndex", 0)
        setupViewPager(clickedVideoIndex)
        // Must run after setupViewPager so currentItem already holds the clicked index, e.g.
        // clickedVideoIndex 3 loads entry 3's file.
        setVideoView(mediaViewModel.largeVideosList[binding.videosViewPager.currentItem].file)
        setMediaController()
        initClickListener()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun initClickListener() {
        with(Extensions) {
            binding.deleteLargeVideosBtnLayout.setOnOneClickListener(requireContext(), "image_display_frag_delete_btn", 700L){
                // Reads currentItem at tap time, so the dialog acts on the page visible when the
                // button was pressed.
                showDeleteDialog(binding.videosViewPager.currentItem)
            }

            binding.videoInfoBtn.setOnOneClickListener(requireContext(), "image_display_frag_info_btn") {
                val file =
                    mediaViewModel.largeVideosList[binding.videosViewPager.currentItem].file ?: return@setOnOneClickListener
                showImageInfoDialog(file)
            }

           binding.backBtn.setOnOneClickListener(requireContext(),"video_display_frag_back_btn"){
               // Navigates only while this fragment is still the current destination, so a tap
               // arriving after navigation has already happened does nothing.
               if(findNavController().currentDestination?.id == R.id.videoDisplayFragment) {
                   findNavController().navigateUp()
               }
           }
        }
    }

    private fun setMediaController() {
        val act = activity
        if (act != null) {
            if (act is MainActivity) {
                val mediaController = MediaController(act)
                // Shows the controls for 500 milliseconds; the controller is attached only when
                // the host is MainActivity.
                mediaController.show(500)
                binding.videoView.setMediaController(mediaController)
            }
        }
    }

    private fun setVideoView(file: File?) {
        binding.videoView.setVideoURI(file?.let { Uri.fromFile(it) })
    }

    private fun playVideoView() {
        binding.videoView.start()
        // Playback and the pager swap visibility: playing hides the pager, and stopVideoView hides
        // the video and shows the pager again.
        binding.videosViewPager.visibility = View.GONE
    }

    private fun stopVideoView() {
        binding.videoView.stopPlayback()
        binding.videoView.visibility = View.GONE
        binding.videosViewPager.visibility = View.VISIBLE
    }

    private fun setupViewPager(clickedVideoIndex: Int?) {

        videosViewPagerAdapter = VideosViewPagerAdapter(
            mediaViewModel.largeVideosList,
            requireContext(),
            this
        )

        binding.videosViewPager.adapter = videosViewPagerAdapter
        binding.videosViewPager.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // With state saving off, the pager does not restore its own position, so after
            // recreation its page comes from clickedVideoIndex again.
            isSaveEnabled = false
        }
        binding.videosViewPager.currentItem = clickedVideoIndex!!
        binding.videosViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            // ViewPager calls this on every scroll frame, so the title update, stop and reload run
            // many times per swipe, each time for the leftmost visible position.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.videoNameTv.text = mediaViewModel.largeVideosList[position].file?.let { it.nameWithoutExtension }
                stopVideoView()
                setVideoView(mediaViewModel.largeVideosList[position].file)

            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    /**
     * Called after an entry has been removed from largeVideosList, to refresh the pages and pick
     * the page to show.
     */
    internal fun resetRecyclerViewAfterDelete(itemIndex: Int) {
        videosViewPagerAdapter.notifyDataSetChanged()
        if (mediaViewModel.largeVideosList.isNotEmpty()) {
            // Setting the adapter again after notifyDataSetChanged makes the ViewPager rebuild its
            // pages from the shortened list.
            binding.videosViewPager.adapter = videosViewPagerAdapter
            // Moves to the page before the deleted one, e.g. deleting index 2 shows index 1;
            // deleting index 0 asks for -1, which ViewPager clamps to 0.
            binding.videosViewPager.currentItem = itemIndex - 1
        } else {
            // With the list empty there is nothing to show, so the screen is left.
            if(findNavController().currentDestination?.id == R.id.videoDisplayFragment) {
                findNavController().navigateUp()
            }
        }
    }

    private fun showDeleteDialog(index: Int){
        val act= context
        // The dialog opens only when the context is MainActivity and the screen is currently
        // visible.
        if(act!= null && act is MainActivity && binding.root.isShown){
            if(deleteDialog == null){
                deleteDialog = Dialog(act)
                deleteDialog!!.setContentView(R.layout.delete_dialog_layout)
                deleteDialog!!.setCancelable(false)
                deleteDialog!!.setCanceledOnTouchOutside(false)
                deleteDialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
                deleteDialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            val deleteBtn = deleteDialog!!.findViewById<TextView>(R.id.delete_btn)
            val cancelBtn = deleteDialog!!.findViewById<TextView>(R.id.cancel_btn)

            with(Extensions) {
                // Rebound on each show so the lambda captures this call's index rather than the
                // one from an earlier show.
                deleteBtn.setOnOneClickListener(requireContext(),"large_videos_frag_delete_btn"){
                    val activity = activity
                    if (activity != null) {
                        if (activity is MainActivity) {
                            LoadingDialog.showLoadingDialog(activity, activity.resources.getString(R.string.deleting_files))
                            stopVideoView()
                            // The file is read before the removal, because the removal shifts
                            // later entries down and reading afterwards would fetch the next
                            // video.
                            val file = mediaViewModel.largeVideosList[index].file?.let { File(it.toURI()) }
                            mediaViewModel.removeFromLargeVideosListForRv(index)
                            if(file!= null){
                                // The loading-dialog hide and the pager reset are handed over as a
                                // lambda; when the entry had no file, both run at once in the else
                                // branch.
                                deleteSingleVideoFile(activity, file, mediaViewModel, index) {
                                    LoadingDialog.hideLoadingDialog()
                                    resetRecyclerViewAfterDelete(index)
                                }
                            } else {
                                LoadingDialog.hideLoadingDialog()
                                resetRecyclerViewAfterDelete(index)
                            }
                        }
                    }
                    // Runs whether or not the activity check passed, so the confirmation dialog
                    // always closes after a delete tap.
                    deleteDialog?.dismiss()
                }

                cancelBtn.setOnOneClickListener(requireContext(),"large_videos_frag_cancel_btn"){
                    deleteDialog?.dismiss()
                }
            }
            deleteDialog?.show()
        }
    }

    private fun showImageInfoDialog(file: File) {
        val act = activity
        if (act != null && act is MainActivity) {
            if (infoDialog == null) {
                // The dialog is only built while the screen is visible, and once built it is
                // reused for later files.
                if (binding.root.isShown) {
                    infoDialog = Dialog(act)
                    infoDialog!!.setContentView(R.layout.detail_info_dialog_layout)
                    infoDialog!!.setCancelable(true)
                    infoDialog!!.setCanceledOnTouchOutside(true)
                    infoDialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
                    infoDialog!!.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            // Views are looked up and filled on every call so the dialog shows the current file:
            // size as a readable string from its length in bytes, date from its last-modified time
            // in milliseconds.
            val dismissBtn = infoDialog!!.findViewById<TextView>(R.id.dismiss_btn)
            val fileNameTv = infoDialog!!.findViewById<TextView>(R.id.file_name_tv)
            val filePathTv = infoDialog!!.findViewById<TextView>(R.id.file_location_tv)
            val fileSizeTv = infoDialog!!.findViewById<TextView>(R.id.file_size_tv)
            val fileDateTv = infoDialog!!.findViewById<TextView>(R.id.file_date_tv)
            fileNameTv.text = file.nameWithoutExtension
            filePathTv.text = file.absolutePath
            fileSizeTv.text = humanReadableByteCountBin(file.length())
            fileDateTv.text = getDate(file.lastModified())

            with(Extensions) {
                dismissBtn.setOnOneClickListener(requireContext(),"image_display_frag_info_dismiss_btn") {
                    infoDialog?.dismiss()
                }
            }
            infoDialog?.show()
        }
    }
}
