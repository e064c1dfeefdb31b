/*
 * Scans a media folder chosen by the tag argument, lists its category subfolders as cards, runs a
 * timed progress display, then lets the user delete chosen files. onCreateView clears the
 * activity-scoped view model list, then starts the scan and the progress timer together.
 * addFilesToList fills that list on an IO coroutine and hands it to the card adapter, while
 * runProgressBar ticks cards one by one through doneOneRow and calls allDone at 100. allDone sets
 * the shared isAllDone flag and shows each laid-out card's size and file count; a size callback
 * fills totalDirSize and refreshes the title itself if it returns after allDone. Clean deletes the
 * adapter's selected files and repeats the scan with the stored tag, and showResultsAnim moves the
 * header into its results layout at most once per fragment instance.
 */
package com.android.phonecleaner.ui.fragment.cleaner_frags

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentAppCleanerBinding
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.AkUtils
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R as AppR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class AppCleanerFragment : BaseFragment() {
    lateinit var binding: FragmentAppCleanerBinding

    private var isCacheCalculated = false
    /**
     * Number of cards doneOneRow has already given the tick icon; it is also the index of the next
     * card to tick.
     */
    private var listCount = 0
    /**
     * Adapter for the category cards; its selectedList holds the files the user picked, which is
     * what delSelectedList deletes.
     */
    private var mAdapter: AppCleanerListsRvAdapter? = null
    /**
     * Adapter for a plain file list, attached to a RecyclerView only by setRvImages.
     */
    private var myAdapter: AppCleanerRvAdapter? = null
    /**
     * Running sum of direct children over all category folders, added to from the scan's IO
     * coroutine and reset to zero before a rescan.
     */
    private var totalItems = 0
    /**
     * Tag from the arguments, kept so the rescan after deleting reads the same source.
     */
    private var mtag = ""
    private var mAppName = ""
    private val appCleanerViewModel: AppCleanerViewModel by activityViewModels()
    private var totalDirSize = ""  //memory size of root directory.
    /**
     * Written from the background scan with postValue, which may be called off the main thread;
     * onViewCreated shows it.
     */
    val _totalItems = MutableLiveData<Int>()

    /**
     * Set to false when the progress reaches 100, which ends the loop in runProgressBar.
     */
    var isRunning = true
    /**
     * Each percent step waits 80 ms, so a full run of 101 ticks takes at least about 8 s.
     */
    private val progressDelay = 80L
    /**
     * Base unit for showResultsAnim's waits: 1200 ms before the check, 2400 ms more before
     * shrinking, then 200 ms before moving.
     */
    private val delayConstant = 600L
    /**
     * Guards showResultsAnim, whose moves are relative (scaleXBy, translationYBy); running them
     * twice would shift the views twice as far.
     */
    private var isOneTimeAnim = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Extensions.postAnalytic("app_cleaner_fragment_on_create")
        setNativeAds()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAppCleanerBinding.inflate(inflater, container, false)

        // The view model is scoped to the activity and outlives this fragment, so rows from an
        // earlier visit are cleared before the new scan fills the list.
        resetViewModelValues()

        // isAllDone lives in the companion, so a true left by an earlier instance must be reset
        // here; addFilesToList reads it to decide whether to refresh the title.
        isAllDone = false

        // Both adapters need the activity; if it is null they stay null and the later ?. calls do
        // nothing.
        activity?.let {
            mAdapter = AppCleanerListsRvAdapter(it, this)
            binding.rvAppCleanerList.adapter = mAdapter
            myAdapter = AppCleanerRvAdapter(it)
        }
        binding.collapsingToolbar.setExpandedTitleTextSize(resources.getDimensionPixelSize(AppR.dimen._18sdp).toFloat())
        // The first scan reads the tag straight from the arguments; mtag is filled below and used
        // only by later rescans.
        startCleaner(arguments?.getString("tag"))

        val bundle = arguments
        if (bundle != null) {
            if (bundle.get("tag") != null) {
                // Both getString calls use !!, so AppName must be present whenever tag is, or this
                // throws.
                mtag = bundle.getString("tag")!!
                mAppName = bundle.getString("AppName")!!
                binding.tvAppCleanerName.text = mAppName
                val tag = bundle.getString("tag")
            }
        }

        // The progress bar runs on its own timer, not on the scan's progress; the scan fills the
        // list while it counts.
        runProgressBar()
        binding.btnCleanAppCleaner.setOnClickListener {
            delSelectedList()
        }

        binding.backBtnAppCleaner.setOnClickListener {
            onBackPress()
        }

        configureBackPress {
            onBackPress()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData keeps the last posted value, so counts posted by the scan before this observer
        // is registered still show once the view starts.
        _totalItems.observe(viewLifecycleOwner) {
            binding.tvAnalyzePath.text = "$it total items"
        }
        super.onViewCreated(view, savedInstanceState)
    }


    private fun setNativeAds() {
    }

    /**
     * Lists only the direct children of dir; listFiles returns null for a non-directory or an I/O
     * error, and then the list is empty.
     */
    fun getSubList(dir: File): MutableList<File> {
        val list = ArrayList<File>()
        dir.listFiles()?.let {
            list.addAll(it)
        }
        return list
    }

    /**
     * size is the number of selected entries. Zero restores the total-size title and a transparent
     * button tint, so Clean looks inactive; for example 3 gives the title "3 selected" and the
     * blue tint.
     */
    fun postSelectListSize(size: Int) {
        if (size > 0) {
            binding.collapsingToolbar.title = "$size selected"
            binding.btnCleanAppCleaner.backgroundTintList =
                requireContext().getColorStateList(AppR.color.appBlueClr)
        } else {
            binding.collapsingToolbar.title =
                totalDirSize
            binding.btnCleanAppCleaner.backgroundTintList =
                requireContext().getColorStateList(AppR.color.transparent)
        }
    }

    private fun onBackPress() {
        // Used by both the back button and the system back press, so both log the same event.
        findNavController().popBackStack()
        Extensions.postAnalytic("app_cleaner_frag_back_clk")
    }

    /**
     * Deletes the files ticked in the list, then scans the folder again so rows and sizes show
     * what is left.
     */
    private fun delSelectedList() {
        val selected = mAdapter?.selectedList ?: return
        // deleteRecursively removes folders with their contents; its result is ignored, and the
        // rescan simply lists whatever remains.
        selected.forEach { it.deleteRecursively() }
        selected.clear()
        // Reset before the rescan, since the scan adds each folder's count to this total.
        totalItems = 0
        startCleaner(mtag)
        // Restores the size title at once; the new size arrives later through the dirSize callback
        // in addFilesToList.
        postSelectListSize(0)
    }

    // Only WhatsApp's media folders are known here; other tags list nothing.
    private fun startCleaner(tag: String?) {
        // Any other tag, or a null one when no arguments were given, leaves the list empty while
        // the progress still runs to 100.
        if (tag == "wa") fetchWhatsAppList()
    }

    private fun fetchWhatsAppList() {
        // These two paths are relative to the external storage root and are used from API 30 on;
        // the two root-level paths below are used for API 29 and lower.
        var path = "/Android/media/com.whatsapp/WhatsApp/Media/"
        var bPath = "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/"

        val directPath = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/"
        val pathb = Environment.getExternalStorageDirectory()
            .toString() + "/WhatsApp Business/Media/"

        var whatsAppMedia = File(Environment.getExternalStorageDirectory().toString() + path)
        var business = File(Environment.getExternalStorageDirectory().toString() + bPath)

        var directWpMediaPath = File(directPath)  //when less than equal to 29 version
        var bDirectWBmediaPath = File(pathb)

        // Up to API 29 the folder is read at the storage root; from API 30 on, under
        // Android/media. On API 33, for example, whatsAppMedia keeps the Android/media path.
        whatsAppMedia = when (Build.VERSION.SDK_INT) {
            in 0..29 -> {
                directWpMediaPath
            }

            else -> {
                whatsAppMedia
            }
        }

        business = when (Build.VERSION.SDK_INT) {
            in 0..29 -> {
                bDirectWBmediaPath
            }

            else -> {
                business
            }
        }

        when {
            // Only the first folder that exists is scanned: when the regular folder exists, the
            // business one is ignored even if it exists too.
            whatsAppMedia.exists() -> {
                addFilesToList(whatsAppMedia)
            }

            business.exists() -> {
                addFilesToList(business)
            }
        }
    }


    @SuppressLint("SdCardPath")
    private fun addFilesToList(file: File) {
        // A missing folder leaves the list empty and skips the results animation.
        if (file.exists()) {
            // dirSize reports the total size through a callback; the title text is then set on the
            // main thread.
            AkUtils().dirSize(file) {
                CoroutineScope(Dispatchers.Main).launch {
                    totalDirSize = AkUtils().memoryFormatter2(it) + " found"
                    // A rescan after Clean lands once the rows are selectable: show the new size.
                    if (isAllDone) postSelectListSize(0)
                }
            }
            // listFiles returns null for an unreadable folder; then the view model list is left as
            // it is and no scan coroutine starts.
            val filesAndFolders = file.listFiles()
            filesAndFolders?.let {
                appCleanerViewModel.appCleanerList.clear()
                CoroutineScope(Dispatchers.IO).launch {
                    // Entries ending in .nomedia are skipped. Every other child is matched by
                    // case-insensitive substring and the first matching branch wins, so a name
                    // holding two keywords lands in the earlier category, and a name matching none
                    // is left out.
                    for (it in filesAndFolders) {
                        if (!it.name.endsWith(".nomedia")) {
                            when {
                                it.name.contains("images", true) -> {
                                    val listOfImages = getSubList(it)
                                    // Counts only direct children of the category folder; files
                                    // inside its subfolders are not added.
                                    totalItems += listOfImages.size

                                    // postValue because this runs on an IO thread; LiveData may
                                    // merge quick posts, so only the latest total is sure to be
                                    // shown.
                                    _totalItems.postValue(totalItems)

                                    // The first argument is the sort key used after the loop,
                                    // which keeps the cards in the order Images, Videos, Audios,
                                    // Documents, Gifs whatever order listFiles returned.
                                    appCleanerViewModel.appCleanerList.add(
                                        AppCleanerListModel(
                                            0,
                                            it,
                                            AkUtils().dirSize2(it),
                                            listOfImages,
                                            "Images",
                                            0,
                                            R.drawable.clnr_image_ic,
                                            false,
                                            false
                                        )
                                    )

                                }

                                it.name.contains("video", true) -> {
                                    val listOfVideos = getSubList(it)
                                    totalItems += listOfVideos.size
                                    _totalItems.postValue(totalItems)

                                    appCleanerViewModel.appCleanerList.add(
                                        AppCleanerListModel(
                                            1,
                                            it,
                                            AkUtils().dirSize2(it),
                                            listOfVideos,
                                            "Videos",
                                            0,
                                            R.drawable.clnr_video_ic,
                                            false,
                                            false
                                        )
                                    )
                                }

                                it.name.contains("audio", true) -> {
                                    val listOfAudios = getSubList(it)
                                    totalItems += listOfAudios.size
                                    _totalItems.postValue(totalItems)
                                    appCleanerViewModel.appCleanerList.add(
                                        AppCleanerListModel(
                                            2,
                                            it,
                                            AkUtils().dirSize2(it),
                                            listOfAudios,
                                            "Audios",
                                            0,
                                            R.drawable.clnr_audio_ic,
                                            false,
                                            false
                                        )
                                    )
                                }

                                it.name.contains("doc", true) -> {
                                    val listOfDocuments = getSubList(it)
                                    totalItems += listOfDocuments.size
                                    _totalItems.postValue(totalItems)
                                    appCleanerViewModel.appCleanerList.add(
                                        AppCleanerListModel(
                                            3,
                                            it,
                                            AkUtils().dirSize2(it),
                                            listOfDocuments,
                                            "Documents",
                                            0,
                                            R.drawable.clnr_doc_ic,
                                            false,
                                            false
                                        )
                                    )
                                }

                                it.name.contains("animated", true) -> {
                                    val gifs = getSubList(it)
                                    totalItems += gifs.size
                                    _totalItems.postValue(totalItems)
                                    appCleanerViewModel.appCleanerList.add(
                                        AppCleanerListModel(
                                            4,
                                            it,
                                            AkUtils().dirSize2(it),
                                            gifs,
                                            "Gifs",
                                            0,
                                            R.drawable.clnr_gif_ic,
                                            false,
                                            false
                                        )
                                    )
                                }

                                it.name.contains("sticker", true) -> {
                                    val stickers = getSubList(it)
                                    totalItems += stickers.size
                                    _totalItems.postValue(totalItems)
                                    appCleanerViewModel.appCleanerList.add(
                                        AppCleanerListModel(
                                            5,
                                            it,
                                            AkUtils().dirSize2(it),
                                            stickers,
                                            "Stickers",
                                            0,
                                            R.drawable.clnr_gif_ic,
                                            false,
                                            false
                                        )
                                    )
                                }

                                it.name.contains("voice", true) -> {
                                    val voices = getSubList(it)
                                    totalItems += voices.size
                                    _totalItems.postValue(totalItems)
                                    // Voices share sort key 5 with Stickers; sortBy is stable, so
                                    // those two keep the order in which listFiles returned them.
                                    appCleanerViewModel.appCleanerList.add(
                                        AppCleanerListModel(
                                            5,
                                            it,
                                            AkUtils().dirSize2(it),
                                            voices,
                                            "Voices",
                                            0,
                                            R.drawable.clnr_gif_ic,
                                            false,
                                            false
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Sorting only matters with two or more rows.
                    appCleanerViewModel.appCleanerList.let {
                        if (it.size > 1) {
                            it.sortBy { x ->
                                x.sNo
                            }
                        }
                    }

                    // The adapter gets the list only after every folder has been read, so all
                    // cards appear together.
                    withContext(Dispatchers.Main) {
                        mAdapter?.setList(appCleanerViewModel.appCleanerList)
                    }

                }

            }
            // Called right after the scan starts, without waiting for it; showResultsAnim's own
            // delays give the scan time.
            showResultsAnim()
        }
    }

    private fun runProgressBar() {
        // Runs in the view's lifecycle scope, so it stops when the view is destroyed; each UI
        // change switches to the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            while (isRunning) {
                delay(progressDelay)
                withContext(Dispatchers.Main) {
                    // prg is the value before this tick's increment, so the label trails the bar
                    // by one: the first tick shows 0% while the bar moves to 1.
                    val prg = binding.progressBarAppCleaner.progress
                    binding.progressBarAppCleaner.progress = prg + 1
                    binding.tvProgress.text = "$prg${'%'}"
                    doneOneRow(prg)

                    // At 100 the loop ends after this pass and allDone turns the cards into their
                    // selectable state.
                    if (prg == 100) {
                        isRunning = false
                        allDone()
                    }
                }
            }
        }
    }

    /**
     * Ticks at most one card per progress step, spread evenly over 0 to 100. timeSlab is the
     * integer share per card: with 4 cards it is 25, so cards 0 to 3 are ticked at prg 1, 26, 51
     * and 76; with 3 cards it is 33, ticking at 1, 34 and 67.
     */
    internal fun doneOneRow(prg: Int) {
        val listSize = appCleanerViewModel.appCleanerList.size
        try {
            // With no rows yet, for instance while the scan is still running, nothing is ticked
            // and listCount waits.
            if (appCleanerViewModel.appCleanerList.isNotEmpty()) {
                val timeSlab = 100 / listSize
                if (appCleanerViewModel.appCleanerList.size > listCount) {
                    if (prg > (timeSlab) * (listCount)) {
                        // getChildAt returns null for a card not laid out yet; the
                        // NullPointerException is caught below without raising listCount, so the
                        // same card is tried on the next tick.
                        binding.rvAppCleanerList.getChildAt(listCount)
                            .findViewById<ImageView>(R.id.ivEndCleanerCard)
                            .setImageResource(R.drawable.clnr_tick_ic)
                        listCount++
                    }
                }
            }
        } catch (e: NullPointerException) {
            Log.e("expTag", "doneOneRow: lcount $listCount listSize $listSize ${e.message}")
        } catch (e: Exception){

        }
    }

    companion object {
        /**
         * Shared by every instance of this fragment because it sits in the companion; true once
         * the progress of the current view has reached 100.
         */
        var isAllDone = false
    }

    /**
     * totalDirSize may still be empty here if the size callback has not returned; that callback
     * then sets the title itself, because isAllDone is now true.
     */
    internal fun allDone() {
        isAllDone = true
        binding.collapsingToolbar.title = totalDirSize
        binding.tvProgress.text = ""
        binding.tvProgress.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.delete_forever_ic, 0, 0, 0
        )
        // scaleXBy adds to the current scale: if showResultsAnim has already shrunk the label by
        // 0.5, this brings it back to 1, otherwise it grows to 1.5.
        binding.tvProgress.animate().scaleXBy(0.5f).scaleYBy(0.5f).setDuration(500).start()
        val listSize = appCleanerViewModel.appCleanerList.size

        // Child i is taken to be the view for list row i, which holds only while every row is laid
        // out in order. A row not laid out yet, or an expanded card's file row, is skipped; the
        // adapter binds the done state when it binds the card.
        for (i in 0 until listSize) {
            if (binding.rvAppCleanerList.getChildAt(i)?.findViewById<ImageView>(R.id.ivStartCleanerCard) == null) continue
            binding.rvAppCleanerList.getChildAt(i)
                .findViewById<ImageView>(R.id.ivStartCleanerCard)
                .setImageResource(R.drawable.folder_selector)
            binding.rvAppCleanerList.getChildAt(i)
                .findViewById<ImageView>(R.id.ivEndCleanerCard)
                .setImageResource(AppR.drawable.ic_key_down)

            binding.rvAppCleanerList.getChildAt(i).findViewById<TextView>(R.id.tv2CleanerCard)
                .visibility = View.GONE
            // count is the number of direct children, 0 when listFiles returns null; a folder with
            // 12 files gets text ending in " - 0/12", since nothing is selected yet.
            val count = appCleanerViewModel.appCleanerList[i].file.listFiles()?.size ?: 0
            binding.rvAppCleanerList.getChildAt(i).findViewById<TextView>(R.id.tv3CleanerCard)
                .apply {
                    visibility = View.VISIBLE
                    text = getString(
                        R.string.item,
                        "0B/" + humanReadableByteCountBin(appCleanerViewModel.appCleanerList[i].size) + " - 0/$count"
                    )
                }
        }
        // The Clean button appears only now; it stays transparent until postSelectListSize gets a
        // positive count.
        binding.btnCleanAppCleaner.visibility = View.VISIBLE
    }

    private fun resetViewModelValues() {
        appCleanerViewModel.appCleanerList.clear()
    }

    /**
     * Attaches the file adapter to the given RecyclerView and fills it with the folder's direct
     * children; a null, unreadable or empty folder leaves the adapter's earlier items in place.
     */
    private fun setRvImages(file: File?, rvMain: RecyclerView) {
        myAdapter?.let {
            rvMain.adapter = myAdapter
            file?.listFiles()?.let { fileArray ->
                if (fileArray.isNotEmpty()) {
                    myAdapter?.setList(fileArray)
                }
            }
        }
    }

    fun onFinishRv() {
    }

    private fun showResultsAnim() {
        // The loop body runs only while the list's item animator is absent or idle; if it is
        // running at that moment the coroutine ends with isOneTimeAnim still true, so a later
        // call, such as the rescan after Clean, can still play the animation.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(delayConstant * 2.toLong())
            while (binding.rvAppCleanerList.itemAnimator == null || !binding.rvAppCleanerList.itemAnimator!!.isRunning) {
                if (isOneTimeAnim) {
                    isOneTimeAnim = false
                    // The wait before shrinking totals 1200 + 2400 = 3600 ms, and the moves follow
                    // 200 ms later, well before the progress timer can reach 100.
                    delay(delayConstant * 4.toLong())
                    withContext(Dispatchers.Main) {
                        binding.tvProgress.text = ""
                        // A scale step of -0.5 takes both views from 1 to 0.5; allDone later adds
                        // 0.5 back to the label only.
                        binding.progressBarAppCleaner.animate().scaleXBy(-0.5f).scaleYBy(-0.5f)
                            .setDuration(500).start()
                        binding.tvProgress.animate().scaleXBy(-0.5f).scaleYBy(-0.5f)
                            .setDuration(500).start()
                    }

                    delay(delayConstant - 400.toLong())

                    withContext(Dispatchers.Main) {
                        // Translations are relative, so the ring and the label each move up by
                        // _50sdp and left by _110sdp from wherever they currently are.
                        binding.progressBarAppCleaner.animate().translationYBy(
                            resources.getDimensionPixelSize(AppR.dimen._50sdp)
                                .toFloat() * -1
                        ).translationXBy(
                            resources.getDimensionPixelSize(AppR.dimen._110sdp)
                                .toFloat() * -1
                        ).setDuration(500).start()
                        binding.tvProgress.animate().translationYBy(
                            resources.getDimensionPixelSize(AppR.dimen._50sdp)
                                .toFloat() * -1
                        ).translationXBy(
                            resources.getDimensionPixelSize(AppR.dimen._110sdp)
                                .toFloat() * -1
                        ).setDuration(500).start()
                        binding.collapsingToolbar.setExpandedTitleTextSize(
                            resources.getDimensionPixelSize(AppR.dimen._17sdp).toFloat()
                        )
                        binding.collapsingToolbar.expandedTitleGravity = Gravity.START
                        binding.collapsingToolbar.expandedTitleMarginStart =
                            resources.getDimensionPixelSize(AppR.dimen._85sdp)
                        binding.collapsingToolbar.expandedTitleGravity = Gravity.TOP
                        binding.collapsingToolbar.expandedTitleMarginTop =
                            resources.getDimensionPixelSize(AppR.dimen._55sdp)
                        binding.tvAnalyzePath.animate().translationYBy(
                            resources.getDimensionPixelSize(AppR.dimen._150sdp)
                                .toFloat() * -1
                        ).translationXBy(
                            resources.getDimensionPixelSize(AppR.dimen._20sdp)
                                .toFloat() * -1
                        ).setDuration(500).start()
                        // Caps the header at _120sdp so the card list gets the room freed by the
                        // moves above.
                        binding.clCleaner1.maxHeight =
                            resources.getDimensionPixelSize(AppR.dimen._120sdp)
                        binding.clCleaner1.invalidate()
                    }
                }
                // The animation runs only once; leave instead of spinning until the animator starts.
                return@launch
            }
        }
    }
}
