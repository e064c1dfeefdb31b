/*
 * Shows one category of duplicates, chosen by matching the "title" argument against string
 * resources, with contacts as the fallback for any other non-null title. init starts the matching
 * view model's scan and subscribes to its scanning flag, progress count, result list and total
 * size. The on*Changed observers then build or refresh the DuplicateAdapter and rewrite the bottom
 * bar. fragmentScanning, set by the scanning observers, gates both opening an item and the delete
 * dialog. Confirming deletion runs deleteFiles on the IO dispatcher, updates the activity-scoped
 * MediaViewModel on Main for each deleted file, then shows an interstitial and pops back.
 */
package com.android.phonecleaner.ui.duplicate

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.webkit.MimeTypeMap
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.DuplicateAdapter
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentDuplicateSubBinding
import com.android.phonecleaner.pojo.ContactsData
import com.android.phonecleaner.pojo.LargePhotosDataModel
import com.android.phonecleaner.pojo.LargeVideosDataModel
import com.android.phonecleaner.pojo.OldPhotosDataModel
import com.android.phonecleaner.pojo.fileData
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.media.MediaViewModel
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.checkFileIsAudio
import com.android.phonecleaner.utils.checkFileIsImage
import com.android.phonecleaner.utils.checkFileIsVideo
import com.android.phonecleaner.utils.AkConstants
import com.android.phonecleaner.utils.navOptionsOf
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the adapter's callbacks through DuplicateAdapter.FilesListener: checkBoxClicked and
 * contactCheckBoxClicked keep the selection totals, itemClicked opens a file in another app, and
 * contactClicked has an empty body. An instance serves one category, because the title is read
 * once in init and every later branch compares against that stored value.
 */
class DuplicateSubFragment : BaseFragment(),DuplicateAdapter.FilesListener{

    /**
     * Built on the first showDeleteDialog call and reused by later calls. It is dismissed by
     * onPause, by the cancel button, and by the confirm handler once deletion has finished.
     */
    var deleteDialog: Dialog? = null
    /**
     * Both fields hold the same binding once onCreateView has run. The rest of the class
     * dereferences binding with !!, so any of those paths reached before onCreateView would throw.
     */
    private var binding: FragmentDuplicateSubBinding? = null
    private var _binding: FragmentDuplicateSubBinding ?= null
    /**
     * Binary units, each step 1024 times the previous one, so TERABYTE is 1,099,511,627,776 bytes.
     * convertToStringRepresentation walks them from largest to smallest.
     */
    private val KILOBYTE: Long = 1024
    private val MEGABYTE = KILOBYTE * 1024
    private val GIGABYTE = MEGABYTE * 1024
    private val TERABYTE = GIGABYTE * 1024
    private var title: String? = null
    private var duplicateAdapter: DuplicateAdapter? = null
    /**
     * Number of selected items shown in the bottom bar. The checkbox callbacks add or subtract one
     * per click; the size observers and the contacts scan-finished branch overwrite it from the
     * view model.
     */
    private var filesSelected = 0
    /**
     * Byte total of the selection, moved together with filesSelected for file categories; contact
     * clicks leave it unchanged. Each size observer replaces it with the view model's wholeSize.
     */
    private var size = 0L
    /**
     * Assigned only in backPress; onDestroy disables and removes it when it is non-null.
     */
    private var callback: OnBackPressedCallback?=null
    /**
     * Scoped to the activity, so the images scan and its selection outlive this fragment. The
     * other category view models use viewModels() and are cleared together with this fragment.
     */
    internal val vmImages: DuplicateImagesViewModel by activityViewModels()
    private val vmAudios: AudiosViewModel by viewModels()
    private val vmVideos: VideosViewModel by viewModels()
    private val vmContacts: ContactsViewModel by viewModels()
    private val vmDocuments: DocumentsViewModel by viewModels()
    private val vmOtherFiles: OthersViewModel by viewModels()
    /**
     * Activity-scoped lists of photos, audio and videos with their byte totals;
     * removeFromOtherCorrespondingLists keeps them in step with files deleted here.
     */
    private val mediaViewModel : MediaViewModel by activityViewModels()
    /**
     * Stays true until a scanning observer receives false. It starts true and onViewCreated sets
     * it true again, so items cannot be opened or deleted before a finished scan has been
     * reported.
     */
    var fragmentScanning = true
    /**
     * Bound to the main looper; onPause drops everything queued on it.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Registers a back handler with the activity as lifecycle owner, so it stays registered across
     * view changes until onDestroy removes it. It pops only while this fragment is the current
     * destination; a press while another screen is on top does nothing here.
     */
    private fun backPress(){
        callback = object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (findNavController().currentDestination?.id == R.id.duplicateSubFragment){
                    findNavController().popBackStack()
                }
            }
        }
        this.requireActivity().onBackPressedDispatcher.addCallback(this.requireActivity(), callback!!)
    }

    /**
     * Shows or hides the bar and both of its text views in one step, so the three views change
     * visibility together.
     */
    private fun bottomViewVisibility(visibility:Int){
        binding!!.bottomView.visibility = visibility
        binding!!.bottomViewHeading.visibility = visibility
        binding!!.bottomViewSubHeading.visibility = visibility
    }

    /**
     * Picks the largest unit whose byte count does not exceed value and appends that unit to the
     * formatted quotient. Example: 1,572,864 is below a gigabyte but at least 1,048,576, so the
     * result is "1.5" + "MB" = "1.5MB". 512 falls through to the 1-byte unit and gives "512B". Any
     * value of 1 or more matches the final unit at the latest, so the result is non-null for every
     * input.
     */
    @Suppress("NAME_SHADOWING")
    private fun convertToStringRepresentation(value: Long): String? {
        val valueL = value
        var retVal: String? = null
        val Bytes = longArrayOf(TERABYTE, GIGABYTE, MEGABYTE, KILOBYTE, 1)
        val Magnitudes = arrayOf("TB", "GB", "MB", "KB", "B")
        // Zero and negative totals both return "0" with no unit. Callers test for that exact
        // string and add a bytes suffix themselves.
        if (valueL < 1) return "0" else for (i in Bytes.indices) {
            if (valueL >= Bytes[i]) {
                retVal = format(valueL, Bytes[i], Magnitudes[i])
                // format returns "" when DecimalFormat throws. The unit is then left off, and the
                // empty string is returned.
                if (retVal != ""){
                    retVal += Magnitudes[i]
                }
                break
            }
        }
        return retVal
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     * LiveData gives each observer the latest value once the view is started, so values the scan
     * set before this call are still delivered.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getDataImages() {
        vmImages.scanning.observe(
            viewLifecycleOwner,
            Observer(::onImagesScanningChanged)
        )
        vmImages.filesfound.observe(
            viewLifecycleOwner,
            Observer(::onImagesCountChanged)
        )
        vmImages.imageList.observe(
            viewLifecycleOwner,
            Observer(::onImagesListChanged)
        )
        vmImages.wholeSize.observe(
            viewLifecycleOwner,
            Observer(::onImagesSizeChanged)
        )
    }

    /**
     * Same wiring as getDataImages, for audio. The scanning and size observers are passed as plain
     * function references, which Kotlin converts to Observer just as the explicit Observer(...)
     * wrappers do.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getDataAudios() {
        vmAudios.scanning.observe(viewLifecycleOwner, ::onAudiosScanningChanged)
        vmAudios.filesfound.observe(
            viewLifecycleOwner,
            Observer(::onAudiosCountChanged)
        )
        vmAudios.audiolist.observe(
            viewLifecycleOwner,
            Observer(::onAudiosListChanged)
        )
        vmAudios.wholeSize.observe(viewLifecycleOwner, ::onAudiosSizeChanged)
    }

    /**
     * Video wiring; the observers it registers create the adapter with category code 3.
     */
    @SuppressLint("SetTextI18n")
    private fun getDataVideos() {
        vmVideos.scanning.observe(viewLifecycleOwner, ::onVideosScanningChanged)
        vmVideos.filesfound.observe(
            viewLifecycleOwner,
            Observer(::onVideosCountChanged)
        )
        vmVideos.videosList.observe(
            viewLifecycleOwner,
            Observer(::onVideosListChanged)
        )
        vmVideos.wholeSize.observe(viewLifecycleOwner, ::onVideosSizeChanged)
    }

    /**
     * Contacts have no size stream, so size keeps whatever value it had, and the contacts bar
     * shows a count instead of bytes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getDataContacts() {
        vmContacts.scanning.observe(viewLifecycleOwner, ::onContactsScanningChanged)
        vmContacts.filesfound.observe(
            viewLifecycleOwner,
            Observer(::onContactsCountChanged)
        )
        vmContacts.contactList.observe(
            viewLifecycleOwner,
            Observer(::onContactsListChanged)
        )
    }

    /**
     * Document wiring; its observers use adapter code 4.
     */
    private fun getDataDocuments() {
        vmDocuments.scanning.observe(viewLifecycleOwner, ::onDocumentsScanningChanged)
        vmDocuments.filesfound.observe(
            viewLifecycleOwner,
            Observer(::onDocumentsCountChanged)
        )
        vmDocuments.documentList.observe(
            viewLifecycleOwner,
            Observer(::onDocumentsListChanged)
        )
        vmDocuments.wholeSize.observe(viewLifecycleOwner, ::onDocumentsSizeChanged)
    }

    /**
     * Other-files wiring; its observers use adapter code 5.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getDataOthers() {
        vmOtherFiles.scanning.observe(viewLifecycleOwner, ::onOthersScanningChanged)
        vmOtherFiles.filesfound.observe(
            viewLifecycleOwner,
            Observer(::onOthersCountChanged)
        )
        vmOtherFiles.othersList.observe(
            viewLifecycleOwner,
            Observer(::onOthersListChanged)
        )
        vmOtherFiles.wholeSize.observe(viewLifecycleOwner, ::onOthersSizeChanged)
    }

    /**
     * Called once per instance, from onCreateView while _binding is still null. A null title
     * starts no scan and registers no observers, so the screen keeps its initial layout. The
     * checks are exact comparisons against localized resources, so only an argument equal to one
     * of those values selects a file category.
     */
    private fun init(){
        title = arguments?.getString("title")
        binding!!.title.text = title

        if (title != null){
            if (title == getString(R.string.duplicate_images)){
                // The scan starts before the observers are registered. Nothing is lost, because
                // each observer receives the current value when the view becomes active.
                vmImages.startScanningDuplicateImages()
                getDataImages()
            }
            else
                if (title == getString(R.string.duplicateaudio)){
                    vmAudios.startScanningAudios()
                    getDataAudios()
                }
                else
                    if (title == getString(R.string.duplicatevideos)){
                        vmVideos.startScanningImages()
                        getDataVideos()
                    }
                    else
                        if (title == getString(R.string.duplicatedocuments)){
                            vmDocuments.startScanningImages()
                            getDataDocuments()
                        }
                        else
                            if (title == getString(R.string.duplicateotherfiles)){
                                vmOtherFiles.startScanningImages()
                                getDataOthers()
                            }
                            else{
                                // Any non-null title that matches none of the five file categories
                                // lands here, including duplicatecontacts.
                                vmContacts.startScanningContacts()
                                getDataContacts()
                            }
        }

        // Leaves only while this fragment is the current destination. A non-empty "fromMedia"
        // argument sends the user to mediaFragment with options from navOptionsOf naming
        // duplicateSubFragment; otherwise the back stack is simply popped.
        binding!!.back.setOnOneClickListener(requireContext(),"duplicate_sub_frag_back_btn") {
            if (findNavController().currentDestination?.id == R.id.duplicateSubFragment){
                if (!this@DuplicateSubFragment.arguments?.getString("fromMedia").isNullOrEmpty()){
                    navigateToFragment(R.id.mediaFragment, navOptions = navOptionsOf(false, false, R.id.duplicateSubFragment, true, false, -1, -1, -1, -1))
                }
                else{
                    findNavController().popBackStack()
                }
            }
        }

        // The five file categories share one rule. While scanning, a wait toast is shown; with no
        // adapter selection, a no-file toast is shown; otherwise the dialog opens. Contacts
        // differ: the dialog opens only when scanning has finished and filesSelected is positive.
        // If that check fails, no later branch matches the contacts title, so nothing happens and
        // no toast appears.
        binding!!.bottomView.setOnOneClickListener(requireContext(),"duplicate_sub_frag_delete_btn"){
            Log.i("AmbLogs", "duplicate frag :bottom click  =  $title")
            if (title != null){
                if (title == getString(R.string.duplicate_images)){
                    if (!fragmentScanning){
                        // getselectedno is read through !!, so this relies on a list or
                        // scan-finished observer having created the adapter already.
                        if (duplicateAdapter?.getselectedno()!! > 0) {
                            showDeleteDialog()
                        }
                        else{
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.no_file_selected),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else{
                        Toast.makeText(requireContext(), getString(R.string.scanning_please_wait), Toast.LENGTH_SHORT).show()
                    }
                }
                else if (title == getString(R.string.duplicateaudio)){
                    if (!fragmentScanning){
                        if (duplicateAdapter?.getselectedno()!! > 0) {
                            showDeleteDialog()
                        }
                        else{
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.no_file_selected),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else{
                        Toast.makeText(requireContext(), getString(R.string.scanning_please_wait), Toast.LENGTH_SHORT).show()
                    }
                }
                else if (title == getString(R.string.duplicatevideos)){
                    if (!fragmentScanning){
                        if (duplicateAdapter?.getselectedno()!! > 0) {
                            showDeleteDialog()
                        }
                        else{
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.no_file_selected),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else{
                        Toast.makeText(requireContext(), getString(R.string.scanning_please_wait), Toast.LENGTH_SHORT).show()
                    }
                }
                else if (title == getString(R.string.duplicatedocuments)){
                    if (!fragmentScanning){
                        if (duplicateAdapter?.getselectedno()!! > 0) {
                            showDeleteDialog()
                        }
                        else{
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.no_file_selected),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else{
                        Toast.makeText(requireContext(), getString(R.string.scanning_please_wait), Toast.LENGTH_SHORT).show()
                    }
                }
                else if (title == getString(R.string.duplicatecontacts) && !fragmentScanning && filesSelected > 0){
                    showDeleteDialog()
                }
                else if (title == getString(R.string.duplicateotherfiles)){
                    if (!fragmentScanning){
                        if (duplicateAdapter?.getselectedno()!! > 0) {
                            showDeleteDialog()
                        }
                        else{
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.no_file_selected),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else{
                        Toast.makeText(requireContext(), getString(R.string.scanning_please_wait), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Navigation happens in the ad helper's completion callback, which can run some time after
     * this call returns. The callback also posts the ad analytic before deciding whether to pop.
     */
    internal fun showAdAndNavigate() {
        activity?.let { mActivity ->
            AmbInterstitialHelper.showAndLoadInterstitial(
                mActivity,
                AdsConstants.show_duplicate_delete_interstitial
            ) { callback ->
                Extensions.postADAnalytic(callback)
                // All five lifecycle conditions must hold, so a late callback does not pop once
                // the fragment is removed, detached, hidden or no longer resumed. The destination
                // check stops it from popping a different screen.
                if (!isRemoving && !isDetached && isAdded && isVisible && isResumed) {
                    if (findNavController().currentDestination?.id == R.id.duplicateSubFragment) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Works only when the host is MainActivity; with any other host nothing is shown. The dialog
     * is non-cancelable and ignores outside taps, so the user must press one of its two buttons.
     * The button listeners are attached again on every call.
     */
    private fun showDeleteDialog() {
        val mActivity = activity
        if (mActivity != null && mActivity is MainActivity) {

            if (deleteDialog == null) {
                deleteDialog = Dialog(mActivity)
                deleteDialog!!.setContentView(R.layout.delete_dialog_layout)
                deleteDialog?.setCancelable(false)
                deleteDialog?.setCanceledOnTouchOutside(false)
                // A transparent window background means only the layout's own drawing is visible.
                // The window is full width, and its height wraps the content.
                deleteDialog?.window?.let { window ->
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                deleteDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // The cast is non-null, so a dialog layout missing either view id throws here.
            val delete_btn = deleteDialog?.findViewById<View>(R.id.delete_btn) as TextView
            val cancel_btn = deleteDialog?.findViewById<View>(R.id.cancel_btn) as TextView

            delete_btn.setOnOneClickListener(requireContext(),"old_images_frag_delete_btn"){
                // Contacts pass this gate whatever the adapter count is. For files, at least one
                // adapter selection is required; otherwise the tap does nothing and the dialog
                // stays open.
                if (duplicateAdapter?.getselectedno()!!>0 || title == getString(R.string.duplicatecontacts)){
                    // Disk deletion runs on the IO dispatcher. Dismissal and navigation touch
                    // views, so they switch back to Main. The coroutine belongs to lifecycleScope
                    // and is cancelled if the fragment is destroyed partway through.
                    lifecycleScope.launch (Dispatchers.IO){
                        deleteFiles()
                        withContext(Dispatchers.Main){
                            deleteDialog?.dismiss()
                            showAdAndNavigate()
                        }
                    }
                }
            }

            cancel_btn.setOnOneClickListener(requireContext(),"old_images_frag_cancel_btn") {
                deleteDialog?.dismiss()
            }
            deleteDialog?.show()
        }
    }

    /**
     * Launched on the IO dispatcher by the delete handler. For contacts, it first asks vmContacts
     * to delete its selection. Each selected file is then handled one at a time; a file that is
     * missing or fails to delete is skipped, so the shared totals change only for files actually
     * removed. At the end, the adapter's selection goes to vmImages.updateImagesListAfterDeletion.
     */
    internal suspend fun deleteFiles(){
        Log.i("AmbLogs", "deleteFiles: ")
        if (title == getString(R.string.duplicatecontacts)) vmContacts.deleteSelectedContacts()
        val selectedItems = ArrayList<fileData>()
        if (duplicateAdapter?.getselectedno()!! > 0){
            if (duplicateAdapter?.getSelectedItem() != null){
                // Copying into a local list gives the loop its own list to walk.
                selectedItems.addAll(duplicateAdapter?.getSelectedItem()!!)

                if (selectedItems.size > 0){
                    // path!! throws for an item without a path, which ends the loop for every item
                    // after it.
                    selectedItems.forEach { file ->
                        val file1 = File(file.path!!)
                        // The length is read before the delete, after which it is 0.
                        val length = file1.length()
                        if (file1.exists()){
                            // delete() returns false on failure. Such files stay on disk and are
                            // not taken out of the shared lists.
                            if (file1.delete()){
                                // Each file's update finishes on Main before the next file is
                                // checked, so the shared totals go down one file at a time.
                                withContext(Dispatchers.Main){
                                    removeFromOtherCorrespondingLists(file1, length)
                                }
                                try {
                                    val mActivity = activity
                                    if (mActivity != null && mActivity is MainActivity) {
                                        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system media
                                        // scanner to look at the path again, so the media store
                                        // can notice the file is gone. Any exception from the
                                        // broadcast is swallowed, and the loop continues.
                                        mActivity.sendBroadcast(
                                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)),
                                        )
                                    }
                                }
                                catch (e: Exception){
                                }
                            }
                        }
                    }
                    // The selection is read from the adapter again after the loop; a null result
                    // becomes an empty list. This call is made whichever category is on screen.
                    val list = duplicateAdapter?.getSelectedItem() ?: arrayListOf()
                    vmImages.updateImagesListAfterDeletion(list)
                }
            }
        }
    }

    /**
     * Writes LiveData values through the value setter, which throws IllegalStateException off the
     * main thread; deleteFiles switches to Main before calling this for that reason.
     * length is the size the file had before it was deleted.
     */
    fun removeFromOtherCorrespondingLists(file: File, length: Long = file.length()) {
        // Classifies the file with the image, audio and video helpers, in that order, and applies
        // only the first match; a file matching none updates nothing. Images also lower the view
        // model's selected count and wholeSize, which the images size observer then receives.
        // Example: deleting a 3,145,728-byte photo that is also in the large and old lists
        // subtracts 3,145,728 from four totals and 1 from the count.
        if (checkFileIsImage(file)) {
            vmImages.selectedItemsCount = vmImages.selectedItemsCount - 1
            // wholeSize.value!! requires the images scan to have published a size already.
            vmImages.wholeSize.value = vmImages.wholeSize.value!! - length
            mediaViewModel.allPhotosListStorageSize -= length
            mediaViewModel.allPhotosList.remove(file)
            // The loop removes from largePhotosList, so it walks a copy and the collection being
            // iterated is never changed. Each entry whose file equals the deleted one is removed
            // and subtracts length once.
            val tempList = mutableListOf<LargePhotosDataModel>().apply {
                addAll(mediaViewModel.largePhotosList)
            }
            tempList.forEach {
                if (it.file == file) {
                    mediaViewModel.largePhotosList.remove(it)
                    mediaViewModel.largePhotosTotalStorageSize -= length
                }
            }
            val tempList1 = mutableListOf<OldPhotosDataModel>().apply {
                addAll(mediaViewModel.oldPhotosList)
            }
            tempList1.forEach {
                if (it.file == file) {
                    mediaViewModel.oldPhotosList.remove(it)
                    mediaViewModel.oldPhotosTotalStorageSize -= length
                }
            }
        } else if (checkFileIsAudio(file)) {
            // Audio has no sub-lists here; only the full list and its total change.
            mediaViewModel.allAudiosListStorageSize -= length
            mediaViewModel.allAudiosList.remove(file)
        } else if (checkFileIsVideo(file)) {
            mediaViewModel.allVideosListStorageSize -= length
            mediaViewModel.allVideosList.remove(file)
            // Same copy-then-remove pattern as the large photos list, applied to large videos.
            val tempList = mutableListOf<LargeVideosDataModel>().apply {
                addAll(mediaViewModel.largeVideosList)
            }
            tempList.forEach {
                if (it.file == file) {
                    mediaViewModel.largeVideosList.remove(it)
                    mediaViewModel.largeVideosTotalStorageSize -= length
                }
            }
        }

    }

    /**
     * The observers pass category codes 1 for images, 2 for audio, 3 for video, 4 for documents
     * and 5 for others; setAdapterContacts uses 6. A new adapter replaces any earlier one. Its
     * checkboxes start hidden while a scan is running, and the scan-finished observers unhide
     * them.
     */
    private fun setAdapter(list: ArrayList<fileData>,position:Int,boolean: Boolean) {
        duplicateAdapter = DuplicateAdapter(requireContext(), list, null, this,position,boolean,this)
        if (fragmentScanning){
            duplicateAdapter?.setHideCheckBox(true)
        }
        binding!!.duplicateRv.adapter = duplicateAdapter
    }
    /**
     * No scanning check is made here, so checkbox visibility for contacts is left to the adapter
     * and the scanning observers.
     */
    private fun setAdapterContacts(list: java.util.ArrayList<ContactsData>){
        duplicateAdapter = DuplicateAdapter(requireContext(), null, list, this,6,true,this)
        binding!!.duplicateRv.adapter = duplicateAdapter
    }

    /**
     * Divides by divider when divider is above 1, then formats with "###0.#": no grouping, at most
     * one decimal, and no trailing zero. Example: 1,100,000 / 1,048,576 is about 1.049, which
     * formats as "1"; 1,572,864 / 1,048,576 = 1.5 gives "1.5". If formatting throws, the result
     * stays "".
     */
    private fun format(value: Long, divider: Long, unitName: String): String {
        val result = if (divider > 1) value.toDouble() / divider else value.toDouble()
        var decimalPlaces = "###0.#"
        var stringRes = ""
        try {
            val formatter = DecimalFormat(decimalPlaces)
            stringRes = formatter.format(result)
        } catch (e: Exception) {
        }
        return stringRes
    }

    /**
     * Treats data.selected as the state after the click: selected adds one item and its size,
     * unselected subtracts them. Example: starting from 0 items and 0 bytes, selecting a
     * 2,048-byte file gives 1 item and "2KB". Unselecting it brings size back to 0, which formats
     * as "0" and is shown with " B". For images, the totals also go to the activity-scoped
     * vmImages. The return value is the negation of data.selected.
     */
    override fun checkBoxClicked(data: fileData):Boolean{
        if (data.selected){
            filesSelected += 1
            size += data.size
        }
        else{
            filesSelected -= 1
            size -= data.size
        }

        // The converter returns a string for every Long, so this block always runs. Only the exact
        // "0" result gets an explicit byte unit.
        convertToStringRepresentation(size)?.let {
            binding!!.bottomViewSubHeading.text = if (it != "0"){
                "("+getString(R.string.files) + " " + filesSelected + " / "+ getString(R.string.size) + " " + it + ")"
            } else{
                "("+getString(R.string.files) + " " + filesSelected + " / "+ getString(R.string.size) + " " + it + " B)"
            }
        }

        if (title == getString(R.string.duplicate_images))
            vmImages.updateSelectionsVar(filesSelected,size)

        // The bar is red while anything is selected and blue at zero or below.
        if (filesSelected>0){
            binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.red_color))
        }
        else{
            binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_blue_color))
        }

        return !data.selected
    }

    /**
     * Counts contacts only; size is not touched, and the bar shows the count followed by the
     * contactsselected text. A toast appears on every click. It uses the same return convention as
     * checkBoxClicked.
     */
    override fun contactCheckBoxClicked(data: ContactsData): Boolean {
        Toast.makeText(requireContext(), "checkBox clicked", Toast.LENGTH_SHORT).show()
        if (data.selected){
            filesSelected += 1
        }
        else{
            filesSelected -= 1
        }

        // The converter is non-null for any size, so this block always runs, and its argument is
        // not used in the text.
        convertToStringRepresentation(size)?.let {
            binding!!.bottomViewSubHeading.text = filesSelected.toString()+ " "+ getString(R.string.contactsselected)
        }

        if (filesSelected>0){
            binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.red_color))
        }
        else{
            binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_blue_color))
        }
        return !data.selected
    }

    /**
     * Opens a tapped file in another app, but only after the scan for the shown category has
     * finished and only for a position inside the current list. Contacts have no branch here, so
     * tapping a contact does nothing.
     */
    override fun itemClicked(position: Int) {
        if (title != null){
            if (title == getString(R.string.duplicate_images)){
                if (!fragmentScanning){
                    if (position >= 0){
                        // ?.size!! requires the list LiveData to hold a value.
                        if (position < vmImages.imageList.value?.size!!){
                            val data = vmImages.imageList.value!![position]
                            data.path?.let {
                                try {
                                    // content uri for the file, opened with a matching app
                                    val uri = FileProvider.getUriForFile(requireContext(), AkConstants.FILE_PROVIDER_AUTHORITY, File(data.path!!))
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        val type = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
                                        if (type.equals("") || mimeType == null){
                                            setDataAndType(uri, "image/*")
                                        }
                                        else{
                                            setDataAndType(uri, mimeType)
                                        }
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    // A chooser is shown on every tap. getUriForFile throws for a
                                    // path outside the FileProvider's configured roots; that
                                    // exception is caught here and printed.
                                    startActivity(Intent.createChooser(intent,getString(R.string.chose_an_application)))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                }
            }
            else if (title == getString(R.string.duplicateaudio)){
                if (!fragmentScanning){
                    if (position >= 0){
                        if (position < vmAudios.audiolist.value?.size!!){
                            val data = vmAudios.audiolist.value!![position]
                            data.path?.let {
                                try {
                                    val uri = FileProvider.getUriForFile(requireContext(), AkConstants.FILE_PROVIDER_AUTHORITY, File(data.path!!))
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        val type = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
                                        if (type.equals("") || mimeType == null){
                                            setDataAndType(uri, "audio/*")
                                        }
                                        else{
                                            setDataAndType(uri, mimeType)
                                        }
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    startActivity(Intent.createChooser(intent,"Choose an Application:"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                }
            }
            else if (title == getString(R.string.duplicatevideos)){
                if (!fragmentScanning){
                    if (position >= 0){
                        if (position < vmVideos.videosList.value?.size!!){
                            val data = vmVideos.videosList.value!![position]
                            data.path?.let {
                                try {
                                    val uri = FileProvider.getUriForFile(requireContext(), AkConstants.FILE_PROVIDER_AUTHORITY, File(data.path!!))
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        val type = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
                                        if (type.equals("") || mimeType == null){
                                            setDataAndType(uri, "video/*")
                                        }
                                        else{
                                            setDataAndType(uri, mimeType)
                                        }
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    startActivity(Intent.createChooser(intent,getString(R.string.chose_an_application)))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                }
            }
            else if (title == getString(R.string.duplicatedocuments)){
                if (!fragmentScanning){
                    if (position >= 0){
                        if (position < vmDocuments.documentList.value?.size!!){
                            val data = vmDocuments.documentList.value!![position]
                            data.path?.let {
                                try {
                                    val uri = FileProvider.getUriForFile(requireContext(), AkConstants.FILE_PROVIDER_AUTHORITY, File(data.path!!))
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        val type = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
                                        if (type.equals("") || mimeType == null){
                                            setDataAndType(uri, "text/*")
                                        }
                                        else{
                                            setDataAndType(uri, mimeType)
                                        }
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    startActivity(Intent.createChooser(intent,getString(R.string.chose_an_application)))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                }
            }
            else if (title == getString(R.string.duplicateotherfiles)){
                if (!fragmentScanning){
                    if (position >= 0){
                        if (position < vmOtherFiles.othersList.value?.size!!){
                            val data = vmOtherFiles.othersList.value!![position]
                            data.path?.let {
                                try {
                                    val uri = FileProvider.getUriForFile(requireContext(), AkConstants.FILE_PROVIDER_AUTHORITY, File(data.path!!))
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        val type = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
                                        if (type.equals("") || mimeType == null){
                                            setDataAndType(uri, "*/*")
                                        }
                                        else{
                                            setDataAndType(uri, mimeType)
                                        }
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    startActivity(Intent.createChooser(intent,getString(R.string.chose_an_application)))
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Taps on contact rows have no effect.
     */
    override fun contactClicked(position: Int) {

    }

    /**
     * Shows progress while images are scanned, filling digit_image_digit_found with the count so
     * far and vmImages.files. It is skipped while binding is null.
     */
    private fun onImagesCountChanged(p0: Int?){
        if (binding!=null){
            binding!!.bottomViewSubHeading.text = getString(R.string.digit_image_digit_found, p0.toString(),vmImages.files.toString())
        }
    }
    /**
     * A non-empty list shows the RecyclerView. The first time, the adapter is created with code 1;
     * later lists go to setNewDATA. An empty list shows the empty-state image and text instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onImagesListChanged(p0: ArrayList<fileData>){
        if (p0.size!=0){
            binding!!.noDuplicateImg.visibility=View.GONE
            binding!!.noDupTxt.visibility=View.GONE
            binding!!.duplicateRv.visibility=View.VISIBLE
            if (duplicateAdapter == null){
                setAdapter(p0,1,true)
            }
            else{
                duplicateAdapter?.setNewDATA(p0)
            }
        }
        else{
            if (binding != null){
                binding!!.noDuplicateImg.visibility=View.VISIBLE
                binding!!.noDupTxt.visibility=View.VISIBLE
                binding!!.duplicateRv.visibility=View.INVISIBLE
            }
        }
    }
    /**
     * Replaces size with the view model's wholeSize and filesSelected with its selectedItemsCount,
     * so after a deletion the bar reflects the view model rather than the local click tally.
     * Example: 0 bytes converts to "0" and is shown as "... 0B)".
     */
    @SuppressLint("SetTextI18n")
    private fun onImagesSizeChanged(p0: Long){
        size = p0
        filesSelected = vmImages.selectedItemsCount
        convertToStringRepresentation(p0)?.let {
            val string = if (it != "0"){
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it).append(")")
            } else{
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it)
                    .append("B")
                    .append(")")
            }
            binding!!.bottomViewSubHeading.text = string
        }
    }
    /**
     * true marks the screen as scanning: blue bar, hidden checkboxes, scanning heading, and the
     * bar shown. false allows opening and deleting. An empty list then shows the empty state and
     * hides the bar; otherwise the list is shown, the adapter is created with code 1 or refreshed
     * via setNewDATA(list, null, true), and the bar turns red with the delete heading.
     */
    private fun onImagesScanningChanged(p0: Boolean){
        if (p0){
            fragmentScanning = true
            if (binding != null){
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_blue_color))
                duplicateAdapter?.setHideCheckBox(true)
                binding!!.bottomViewHeading.text = getString(R.string.scanning)
                bottomViewVisibility(View.VISIBLE)
            }
        }
        else{
            duplicateAdapter?.setHideCheckBox(false)
            fragmentScanning = false

            // A null list is not equal to size 0, so it takes the else branch, where the let skips
            // creating an adapter.
            if (vmImages.imageList.value?.size == 0){
                if (binding != null){
                    binding!!.noDuplicateImg.visibility=View.VISIBLE
                    binding!!.noDupTxt.visibility=View.VISIBLE
                    binding!!.duplicateRv.visibility=View.INVISIBLE
                    bottomViewVisibility(View.GONE)
                }
            }
            else{
                binding!!.duplicateRv.visibility=View.VISIBLE
                binding!!.bottomViewSubHeading.text = getString(R.string.digit_image_digit_found, vmImages.filesfound.value.toString(),vmImages.files.toString())
                if (duplicateAdapter == null){
                    vmImages.imageList.value?.let { setAdapter(it,1,true) }
                }
                else{
                    duplicateAdapter?.setNewDATA(vmImages.imageList.value, null, true)
                }
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.red_color))
                binding!!.bottomViewHeading.text = getString(R.string.deleteText)
            }
        }
    }
    /**
     * Audio progress text, built from digit_audio_digit_found and vmAudios.files.
     */
    private fun onAudiosCountChanged(p0: Int?){
        if (binding != null){
            binding!!.bottomViewSubHeading.text = getString(R.string.digit_audio_digit_found, p0.toString(),vmAudios.files.toString())
        }
    }
    /**
     * Same as the images list observer, using adapter code 2.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onAudiosListChanged(p0: ArrayList<fileData>){
        if (p0.size!=0){
            binding!!.noDuplicateImg.visibility=View.GONE
            binding!!.noDupTxt.visibility=View.GONE
            binding!!.duplicateRv.visibility=View.VISIBLE
            if (duplicateAdapter == null){
                setAdapter(p0,2,true)
            }
            else{
            duplicateAdapter?.setNewDATA(p0)
            }
        }
        else{
            if (binding != null){
                binding!!.noDuplicateImg.visibility=View.VISIBLE
                binding!!.noDupTxt.visibility=View.VISIBLE
                binding!!.duplicateRv.visibility=View.INVISIBLE
            }
        }
    }
    /**
     * Takes the selected count from vmAudios.selectedFiles. Formatting and the "0B" case match the
     * images size observer.
     */
    @SuppressLint("SetTextI18n")
    private fun onAudiosSizeChanged(p0: Long){
        size = p0
        filesSelected = vmAudios.selectedFiles
        convertToStringRepresentation(p0)?.let {
            val string = if (it != "0"){
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it).append(")")
            } else{
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it)
                    .append("B")
                    .append(")")
            }
            binding!!.bottomViewSubHeading.text = string
        }
    }
    /**
     * Audio version of onImagesScanningChanged, using code 2 and digit_audio_digit_found for the
     * finished-scan text.
     */
    private fun onAudiosScanningChanged(p0: Boolean){
        if (p0){
            fragmentScanning = true
            if (binding != null){
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_blue_color))
                duplicateAdapter?.setHideCheckBox(true)
                binding!!.bottomViewHeading.text = getString(R.string.scanning)
                bottomViewVisibility(View.VISIBLE)
            }
        }
        else{
            duplicateAdapter?.setHideCheckBox(false)
            fragmentScanning = false

            if (vmAudios.audiolist.value?.size == 0){
                if (binding != null){
                    binding!!.noDuplicateImg.visibility=View.VISIBLE
                    binding!!.noDupTxt.visibility=View.VISIBLE
                    binding!!.duplicateRv.visibility=View.INVISIBLE
                    bottomViewVisibility(View.GONE)
                }
            }
            else{
                binding!!.duplicateRv.visibility=View.VISIBLE
                binding!!.bottomViewSubHeading.text = getString(R.string.digit_audio_digit_found, vmAudios.filesfound.value.toString(),vmAudios.files.toString())
                if (duplicateAdapter == null)
                    vmAudios.audiolist.value?.let { setAdapter(it,2,true) }
                else
                    duplicateAdapter?.setNewDATA(vmAudios.audiolist.value, null, true)
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.red_color))
                binding!!.bottomViewHeading.text = getString(R.string.deleteText)
            }
        }
    }
    /**
     * Videos use the generic digit_file_digit_found string.
     */
    private fun onVideosCountChanged(p0: Int?){
        if (binding != null){
            binding!!.bottomViewSubHeading.text = getString(R.string.digit_file_digit_found, p0.toString(),vmVideos.files.toString())
        }
    }
    /**
     * Same as the images list observer, using adapter code 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onVideosListChanged(p0: ArrayList<fileData>){
        if (p0.size!=0){
            binding!!.noDuplicateImg.visibility=View.GONE
            binding!!.noDupTxt.visibility=View.GONE
            binding!!.duplicateRv.visibility=View.VISIBLE
            if (duplicateAdapter == null){
                setAdapter(p0,3,true)
            }
            else{
                duplicateAdapter?.setNewDATA(p0)
            }
        }
        else{
            if (binding != null){
                binding!!.noDuplicateImg.visibility=View.VISIBLE
                binding!!.noDupTxt.visibility=View.VISIBLE
                binding!!.duplicateRv.visibility=View.INVISIBLE
            }
        }
    }
    /**
     * Takes the selected count from vmVideos.selectedFiles.
     */
    @SuppressLint("SetTextI18n")
    private fun onVideosSizeChanged(p0: Long){
        size = p0
        filesSelected = vmVideos.selectedFiles
        convertToStringRepresentation(p0)?.let {
            val string = if (it != "0"){
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it).append(")")
            } else{
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it)
                    .append("B")
                    .append(")")
            }
            binding!!.bottomViewSubHeading.text = string
        }
    }
    /**
     * Video version of the scanning observer, using code 3 and digit_file_digit_found.
     */
    private fun onVideosScanningChanged(p0: Boolean){
        if (p0){
            fragmentScanning = true
            if (binding != null){
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_blue_color))
                duplicateAdapter?.setHideCheckBox(true)
                binding!!.bottomViewHeading.text = getString(R.string.scanning)
                bottomViewVisibility(View.VISIBLE)
            }
        }
        else{
            duplicateAdapter?.setHideCheckBox(false)
            fragmentScanning = false

            if (vmVideos.videosList.value?.size == 0){
                if (binding != null){
                    binding!!.noDuplicateImg.visibility=View.VISIBLE
                    binding!!.noDupTxt.visibility=View.VISIBLE
                    binding!!.duplicateRv.visibility=View.INVISIBLE
                    bottomViewVisibility(View.GONE)
                }
            }
            else{
                binding!!.duplicateRv.visibility=View.VISIBLE
                binding!!.bottomViewSubHeading.text = getString(R.string.digit_file_digit_found, vmVideos.filesfound.value.toString(),vmVideos.files.toString())
                if (duplicateAdapter == null)
                    vmVideos.videosList.value?.let { setAdapter(it,3,true) }
                else
                    duplicateAdapter?.setNewDATA(vmVideos.videosList.value,null,true)
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.red_color))
                binding!!.bottomViewHeading.text = getString(R.string.deleteText)
            }
        }
    }

    /**
     * The contacts text is built by concatenation: scanned count, contactsscanned, " / ",
     * vmContacts.files, then duplicatesfound.
     */
    private fun onContactsCountChanged(p0: Int?){
        if (binding!=null){
            binding!!.bottomViewSubHeading.text = p0.toString()+ " "+ getString(R.string.contactsscanned)+" / "+ vmContacts.files + " "+ getString(R.string.duplicatesfound)
        }
    }
    /**
     * The empty-state views are hidden before the size check and shown again if the list is empty.
     * A non-empty list creates the contacts adapter once, and later lists go through
     * setNewDATA(null, list).
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onContactsListChanged(p0: ArrayList<ContactsData>){
        binding!!.noDuplicateImg.visibility=View.GONE
        binding!!.noDupTxt.visibility=View.GONE
        binding!!.duplicateRv.visibility=View.VISIBLE

        if (p0.size!=0){
            if (duplicateAdapter == null){
                setAdapterContacts(p0)
            }
            else{
                duplicateAdapter?.setNewDATA(null, p0)
            }
        }
        else{
            if (binding != null){
                binding!!.noDuplicateImg.visibility=View.VISIBLE
                binding!!.noDupTxt.visibility=View.VISIBLE
                binding!!.duplicateRv.visibility=View.INVISIBLE
            }
        }
    }
    /**
     * When the scan finishes, filesSelected is reloaded from vmContacts.selectedFiles and shown as
     * a contact count. The delete button's contacts branch depends on that value.
     */
    @SuppressLint("SetTextI18n")
    private fun onContactsScanningChanged(p0: Boolean){
        if (p0){
            fragmentScanning = true
            if (binding != null){
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_blue_color))
                duplicateAdapter?.setHideCheckBox(true)
                binding!!.bottomViewHeading.text = getString(R.string.scanning)
                bottomViewVisibility(View.VISIBLE)
            }
        }
        else{
            duplicateAdapter?.setHideCheckBox(false)
            fragmentScanning = false

            if (vmContacts.contactList.value?.size == 0){
                if (binding != null){
                    binding!!.noDuplicateImg.visibility=View.VISIBLE
                    binding!!.noDupTxt.visibility=View.VISIBLE
                    binding!!.duplicateRv.visibility=View.INVISIBLE
                    bottomViewVisibility(View.GONE)
                }
            }
            else{
                binding!!.duplicateRv.visibility=View.VISIBLE
                filesSelected = vmContacts.selectedFiles
                binding!!.bottomViewSubHeading.text = filesSelected.toString()+ " "+ getString(R.string.contactsselected)

                if (duplicateAdapter == null){
                    vmContacts.contactList.value?.let { setAdapterContacts(it) }
                }
                else{
                    duplicateAdapter?.setNewDATA(null, vmContacts.contactList.value, true)
                }
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.red_color))
                binding!!.bottomViewHeading.text = getString(R.string.deleteText)
            }
        }
    }

    /**
     * Document progress text, concatenated the same way as contacts but with documentscanned.
     */
    private fun onDocumentsCountChanged(p0: Int?){
        if (binding!=null){
            binding!!.bottomViewSubHeading.text = p0.toString()+ " "+ getString(R.string.documentscanned)+" / "+ vmDocuments.files + " "+ getString(R.string.duplicatesfound)
        }
    }
    /**
     * Same as the images list observer, using adapter code 4.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onDocumentsListChanged(p0: ArrayList<fileData>){
        if (p0.size!=0){
            binding!!.noDuplicateImg.visibility=View.GONE
            binding!!.noDupTxt.visibility=View.GONE
            binding!!.duplicateRv.visibility=View.VISIBLE
            if (duplicateAdapter == null){
                setAdapter(p0,4,true)
            }
            else{
                duplicateAdapter?.setNewDATA(p0)
            }
        }
        else{
            if (binding != null){
                binding!!.noDuplicateImg.visibility=View.VISIBLE
                binding!!.noDupTxt.visibility=View.VISIBLE
                binding!!.duplicateRv.visibility=View.INVISIBLE
            }
        }
    }
    /**
     * Takes the selected count from vmDocuments.selectedFiles.
     */
    @SuppressLint("SetTextI18n")
    private fun onDocumentsSizeChanged(p0: Long){
        size = p0
        filesSelected = vmDocuments.selectedFiles
        convertToStringRepresentation(p0)?.let {
            val string = if (it != "0"){
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it).append(")")
            } else{
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it)
                    .append("B")
                    .append(")")
            }
            binding!!.bottomViewSubHeading.text = string
        }
    }
    /**
     * Document version of the scanning observer, using digit_document_digit_found and code 4.
     */
    private fun onDocumentsScanningChanged(p0: Boolean){
        if (p0){
            fragmentScanning = true
            if (binding != null){
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_blue_color))
                duplicateAdapter?.setHideCheckBox(true)
                binding!!.bottomViewHeading.text = getString(R.string.scanning)
                bottomViewVisibility(View.VISIBLE)
            }
        }
        else{
            duplicateAdapter?.setHideCheckBox(false)
            fragmentScanning = false

            if (vmDocuments.documentList.value?.size == 0){
                if (binding != null){
                    binding!!.noDuplicateImg.visibility=View.VISIBLE
                    binding!!.noDupTxt.visibility=View.VISIBLE
                    binding!!.duplicateRv.visibility=View.INVISIBLE
                    bottomViewVisibility(View.GONE)
                }
            }
            else{
                binding!!.duplicateRv.visibility=View.VISIBLE
                binding!!.bottomViewSubHeading.text = getString(R.string.digit_document_digit_found, vmDocuments.filesfound.value.toString(),vmDocuments.files.toString())
                if (duplicateAdapter == null)
                    vmDocuments.documentList.value?.let { setAdapter(it,4,true) }
                else
                    duplicateAdapter?.setNewDATA(vmDocuments.documentList.value, null, true)
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.red_color))
                binding!!.bottomViewHeading.text = getString(R.string.deleteText)
            }
        }
    }

    /**
     * Other-files progress text, concatenated with filescanned.
     */
    private fun onOthersCountChanged(p0: Int?){
        if (binding!=null){
            binding!!.bottomViewSubHeading.text = p0.toString()+ " "+ getString(R.string.filescanned)+" / "+ vmOtherFiles.files + " "+ getString(R.string.duplicatesfound)
        }
    }
    /**
     * As with contacts, the empty-state views are hidden first and restored for an empty list.
     * Non-empty lists use adapter code 5.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onOthersListChanged(p0: ArrayList<fileData>){
        binding!!.noDuplicateImg.visibility=View.GONE
        binding!!.noDupTxt.visibility=View.GONE
        binding!!.duplicateRv.visibility=View.VISIBLE
        if (p0.size!=0){
            if (duplicateAdapter == null){
                setAdapter(p0,5,true)
            }
            else{
                duplicateAdapter?.setNewDATA(p0)
            }
        }
        else{
            if (binding != null){
                binding!!.noDuplicateImg.visibility=View.VISIBLE
                binding!!.noDupTxt.visibility=View.VISIBLE
                binding!!.duplicateRv.visibility=View.INVISIBLE
            }
        }
    }
    /**
     * Takes the selected count from vmOtherFiles.selectedFiles.
     */
    @SuppressLint("SetTextI18n")
    private fun onOthersSizeChanged(p0: Long){
        size = p0
        filesSelected = vmOtherFiles.selectedFiles
        convertToStringRepresentation(p0)?.let {
            val string = if (it != "0"){
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it).append(")")
            } else{
                SpannableStringBuilder()
                    .append("("+getString(R.string.files) + " ")
                    .append(filesSelected.toString()+" ")
                    .append("/ ")
                    .append(getString(R.string.size)+" ")
                    .append(it)
                    .append("B")
                    .append(")")
            }
            binding!!.bottomViewSubHeading.text = string
        }
    }
    /**
     * Unlike the other categories, the finished-scan branch here also hides the empty-state views
     * and shows the bar again. Its text is concatenated like the progress text.
     */
    private fun onOthersScanningChanged(p0: Boolean){
        if (p0){
            fragmentScanning = true
            if (binding != null){
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.main_blue_color))
                duplicateAdapter?.setHideCheckBox(true)
                binding!!.bottomViewHeading.text = getString(R.string.scanning)
                bottomViewVisibility(View.VISIBLE)
            }
        }
        else{
            duplicateAdapter?.setHideCheckBox(false)
            fragmentScanning = false

            if (vmOtherFiles.othersList.value?.size == 0){
                if (binding != null){
                    binding!!.noDuplicateImg.visibility=View.VISIBLE
                    binding!!.noDupTxt.visibility=View.VISIBLE
                    binding!!.duplicateRv.visibility=View.INVISIBLE
                    bottomViewVisibility(View.GONE)
                }
            }
            else{
                binding!!.noDuplicateImg.visibility=View.INVISIBLE
                binding!!.noDupTxt.visibility=View.INVISIBLE
                binding!!.duplicateRv.visibility=View.VISIBLE

                bottomViewVisibility(View.VISIBLE)
                binding!!.bottomViewSubHeading.text = vmOtherFiles.filesfound.value.toString()+ " "+ getString(R.string.filescanned)+" / "+ vmOtherFiles.files + " "+ getString(R.string.duplicatesfound)
                if (duplicateAdapter == null)
                    vmOtherFiles.othersList.value?.let { setAdapter(it,5,true) }
                else
                    duplicateAdapter?.setNewDATA(vmOtherFiles.othersList.value,null,true)
                binding!!.bottomView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.red_color))
                binding!!.bottomViewHeading.text = getString(R.string.deleteText)
            }
        }
    }

    /**
     * Inflates the view and runs init only while _binding is null. This class never clears
     * _binding, so a later call returns the first root and registers no new observers. The cast to
     * MainActivity for the analytics call assumes that host.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null){
            _binding = FragmentDuplicateSubBinding.inflate(inflater)
            binding = _binding!!
            init()
        }
        // Pops only while this fragment is the current destination.
        configureBackPress {
            if (findNavController().currentDestination?.id == R.id.duplicateSubFragment){
                findNavController().popBackStack()
            }
        }
        val name = "duplicate_sub_frag"
        (activity as MainActivity).postFragNameAnalytic(name)
        return binding!!.root
    }

    /**
     * Turns off and unregisters the backPress callback. It was registered with the activity as
     * owner, so it would otherwise stay active after this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (callback != null){
            callback?.isEnabled = false
            callback?.remove()
        }
    }

    /**
     * Dismissing here keeps the dialog from staying up over a screen the user has left.
     * removeCallbacksAndMessages(null) clears every pending item on handler, whatever its token.
     */
    override fun onPause() {
        deleteDialog?.dismiss()
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * The view lifecycle reaches STARTED only after this method returns, and LiveData delivers to
     * observers only from then on. So this reset runs before the first scanning value arrives and
     * cannot overwrite it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentScanning = true
    }
}
