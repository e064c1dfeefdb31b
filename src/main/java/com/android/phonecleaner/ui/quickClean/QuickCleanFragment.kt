/*
 * Lists the junk categories and files held in the activity-scoped JunkScanViewModel, lets the user
 * select or deselect them, and hands the chosen files to the cleaning screen. The selection state
 * lives in the view model. selectedList holds copies of the chosen child entries,
 * totalFilesSelectedCounter and totalFilesSelectedSize drive the summary text and the clean
 * button, and impFilesList tracks selected categories that need a confirmation dialog.
 * onCreateView reads the msgFrom argument and fills in the category names, and onViewCreated then
 * wires the observers and listeners and builds the list when scanningPhase is 11. Each row tap
 * goes through onItemClick, which changes the shared row flags and the view model totals and then
 * redraws the adapter. The screen is left through the clean button to cleaningJunkFragment,
 * through back (which pops this screen), or through skip to homeFragment.
 */
package com.android.phonecleaner.ui.quickClean

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.AllJunkAdapter
import com.android.phonecleaner.databinding.FragmentQuickCleanBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.mpcharts.interfaces.AllJunkItemClickListener
import com.android.phonecleaner.pojo.JunkChildData
import com.android.phonecleaner.pojo.JunkParentData
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.junkScan.JunkScanViewModel
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.humanReadableByteCountBin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickCleanFragment : BaseFragment(), AllJunkItemClickListener {

    private lateinit var binding: FragmentQuickCleanBinding
    /**
     * Never assigned in this class; onPause clears any callbacks and messages still pending on it.
     */
    var handler: Handler? = null
    private lateinit var allJunkAdapter: AllJunkAdapter
    /**
     * Scoped to the activity, so selections and totals outlive this fragment's view and are still
     * there on the cleaning screen.
     */
    private val junkScanViewModel: JunkScanViewModel by activityViewModels()
    /**
     * Mirrors the latest value of the firstTimeOpen preference and decides whether the skip button
     * is shown.
     */
    private var isFirstTimeOpen = true
    private lateinit var preferenceDataStore: PreferenceDataStore
    /**
     * Set from the "msgFrom" argument in onCreateView, or "" when that argument is absent. It is
     * appended to every analytics and click key; with no argument the create key is
     * "quick_clean_on_create_".
     */
    private var msgFrom = ""

    /**
     * Called after isSelected changes, so impFilesList membership follows isSelected. APKs, visible caches,
     * thumbnails and empty folders never enter it, so selecting only those deletes without a
     * confirmation dialog.
     */
    private fun checkForImpFiles(data: JunkParentData) {
        // If context is null, each getString side becomes the string "null", so almost every
        // category passes the check and updates impFilesList.
        val type = data.parentName
        if (type != context?.resources?.getString(R.string.installation_files_apks).toString() &&
            type != context?.resources?.getString(R.string.visible_caches).toString() &&
            type != context?.resources?.getString(R.string.thumbnails).toString() &&
            type != context?.resources?.getString(R.string.empty_folders).toString()
        ) {
            if (!data.isSelected) {
                junkScanViewModel.impFilesList.remove(data)
            } else if (!junkScanViewModel.impFilesList.contains(data)) {
                junkScanViewModel.impFilesList.add(data)
            }
        }
    }

    /**
     * Needs a MainActivity host; otherwise preferenceDataStore stays uninitialised and the skip
     * button keeps its layout visibility.
     */
    private fun checkToShowSkipButtonOrNot() {
        if (activity is MainActivity) {
            preferenceDataStore = PreferenceDataStore(activity as MainActivity)
            // Collection runs on IO for as long as the view lives. Each emitted value switches to
            // Main before it touches the binding, so later preference changes toggle the button
            // again.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The empty catch swallows flow errors, so a failed read leaves the button as it
                // was.
                preferenceDataStore.firstTimeOpen.catch { }.collect {
                        withContext(Dispatchers.Main) {
                            isFirstTimeOpen = it
                            if (isFirstTimeOpen) {
                                binding.skipBtn.visibility = View.VISIBLE
                            } else {
                                binding.skipBtn.visibility = View.GONE
                            }
                        }
                    }
            }
        }
    }

    private fun initClickListeners() {
        configureBackPress { performBackAction() }
        binding.completeCleaningBtn.setOnOneClickListener(
            requireContext(),
            "quick_clean_frag_complete_cleaning_btn_${msgFrom}"
        ) {
            // A non-empty impFilesList means at least one selected category outside the four
            // exempt ones, so the user must confirm first.
            if (junkScanViewModel.impFilesList.size > 0) {
                showDeleteDialog()
            } else {
                // Resets the counter and prog before leaving, mirroring the delete button in
                // showDeleteDialog.
                junkScanViewModel.totalFilesSelectedCounter.value = 0
                junkScanViewModel.prog = 0
                val currentDestination = findNavController().currentDestination
                // The destination check stops a second navigation when a quick repeated tap lands
                // after the destination has already changed.
                if (currentDestination?.id == R.id.quickCleanFragment) {
                    // The selected copies are appended, so entries already in filesToDeleteList
                    // are kept.
                    junkScanViewModel.filesToDeleteList.addAll(junkScanViewModel.selectedList)
                    navigateToFragment(R.id.cleaningJunkFragment)
                }
            }
        }

        binding.backBtn.setOnOneClickListener(
            requireContext(),
            "quick_clean_frag_back_btn_${msgFrom}"
        ) { performBackAction() }


        binding.skipBtn.setOnOneClickListener(
            requireContext(),
            "quick_clean_frag_skip_btn_${msgFrom}"
        ) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination?.id == R.id.quickCleanFragment) {
                Log.i("AmbLogs", "Quick clean skip : ")
                val args = bundleOf(
                    "msgFrom" to "from_quick_clean_skip"
                )
                // No NavOptions are passed, so this screen stays on the back stack, unlike
                // performBackAction, which pops it.
                findNavController().navigate(
                    R.id.homeFragment, args, null
                )
            }
        }
    }

    private fun initRecyclerView() {
        if (activity is MainActivity) {
            // The adapter gets this fragment as its click listener, so row taps arrive at
            // onItemClick.
            allJunkAdapter = AllJunkAdapter(activity as MainActivity, this)
            binding.junkRv.adapter = allJunkAdapter
            allJunkAdapter.setNewData(junkScanViewModel.fullJunkList)
        }
    }

    private fun performBackAction() {
        // Progress and phase are reset only when the total is zero or below; otherwise they are
        // kept for a later return.
        if (junkScanViewModel.totalJunkSizeCount <= 0L) {
            junkScanViewModel.prog = 0
            junkScanViewModel.scanningPhase = 0
        }
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id == R.id.quickCleanFragment) {
            // Pops quickCleanFragment inclusively while going home, so back from home does not
            // return here, and fades both ways.
            navigateToFragment(
                R.id.homeFragment,
                navOptions = NavOptions.Builder().setPopUpTo(R.id.quickCleanFragment, true)
                    .setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
                    .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out).build()
            )
        }
    }

    private fun showDeleteDialog() {
        if (activity is MainActivity) {
            val deleteDialog = Dialog(activity as MainActivity)
            deleteDialog.setContentView(R.layout.delete_dialog_layout)
            // Neither back nor an outside touch closes the dialog; only its two buttons do.
            deleteDialog.setCancelable(false)
            deleteDialog.setCanceledOnTouchOutside(false)
            deleteDialog.window?.let {
                // A zero colour is fully transparent, so only the layout's own background shows.
                it.setBackgroundDrawable(ColorDrawable(0))
            }
            deleteDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These casts throw if the layout lacks these ids or they are not TextViews.
            val deleteBtn = deleteDialog.findViewById<View>(R.id.delete_btn) as TextView
            val cancelBtn = deleteDialog.findViewById<View>(R.id.cancel_btn) as TextView
            val textViewTitle = deleteDialog.findViewById<View>(R.id.textView9) as TextView
            textViewTitle.text =
                "These files will not be recovered and deleted permanently. Do you want to continue?"
            deleteBtn.setOnOneClickListener(
                requireContext(),
                "old_images_frag_delete_btn"
            ) {
                deleteDialog.dismiss()
                // Clears the pending confirmations, then follows the same reset-and-navigate steps
                // as the no-dialog branch of the clean button.
                junkScanViewModel.impFilesList.clear()
                junkScanViewModel.totalFilesSelectedCounter.value = 0
                junkScanViewModel.prog = 0
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.quickCleanFragment) {
                    junkScanViewModel.filesToDeleteList.addAll(junkScanViewModel.selectedList)
                    navigateToFragment(R.id.cleaningJunkFragment)
                }
            }

            cancelBtn.setOnOneClickListener(
                requireContext(),
                "old_images_frag_cancel_btn"
            ) {
                deleteDialog.dismiss()
            }

            deleteDialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedValues() {
        val fragmentActivity = activity
        if (fragmentActivity is MainActivity) {
            // Observes the same LiveData as initObserver, and both write totalSelectedValuesTv.
            // The size is read at dispatch time, so it must be updated before the counter, and the
            // !! throws if the size is null.
            junkScanViewModel.totalFilesSelectedCounter.observe(viewLifecycleOwner) { count ->
                binding.totalSelectedValuesTv.text =
                    "${count.toString()} ${fragmentActivity.resources.getString(R.string.selected)} (${
                        humanReadableByteCountBin(
                            junkScanViewModel.totalFilesSelectedSize.value!!
                        )
                    })"

                // The button is enabled only for a positive count; a count of 0 disables it and
                // tints it grey.
                if (count > 0) {
                    binding.completeCleaningBtn.isEnabled = true
                    binding.completeCleaningBtn.backgroundTintList =
                        ContextCompat.getColorStateList(
                            fragmentActivity,
                            R.color.main_blue_color
                        )
                } else {
                    binding.completeCleaningBtn.isEnabled = false
                    binding.completeCleaningBtn.backgroundTintList =
                        ContextCompat.getColorStateList(
                            fragmentActivity,
                            R.color.unselected_grey_color
                        )
                }
            }
        }
    }

    /**
     * Copies the localised category names into the view model; any of them becomes "null" when
     * context is missing.
     */
    private fun updateViewModelStringResources() {
        junkScanViewModel.junkRootName =
            context?.resources?.getString(R.string.installation_files_apks).toString()
        junkScanViewModel.visibleCacheName =
            context?.resources?.getString(R.string.visible_caches).toString()
        junkScanViewModel.thumbnailName =
            context?.resources?.getString(R.string.thumbnails).toString()
        junkScanViewModel.emptyFolderName =
            context?.resources?.getString(R.string.empty_folders).toString()
        junkScanViewModel.filesToReviewName =
            context?.resources?.getString(R.string.files_to_review).toString()
        junkScanViewModel.appDataName =
            context?.resources?.getString(R.string.app_data).toString()
        junkScanViewModel.downloadsName =
            context?.resources?.getString(R.string.downloads).toString()
        junkScanViewModel.unneededName =
            context?.resources?.getString(R.string.unneeded_files).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuickCleanBinding.inflate(layoutInflater, container, false)
        updateViewModelStringResources()
        // The empty-state layout shows only when the total is exactly 0L, whereas
        // performBackAction treats any value of 0 or below as empty.
        if (junkScanViewModel.totalJunkSizeCount == 0L) {
            binding.noMediaLayout.apply {
                visibility = View.VISIBLE
            }
        } else {
            binding.noMediaLayout.apply {
                visibility = View.GONE
            }
        }
        msgFrom = arguments?.getString("msgFrom") ?: ""
        postAnalytic("quick_clean_on_create_${msgFrom}")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        postAnalytic("quick_clean_on_destroy_${msgFrom}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The rows outlive the view in the view model, so they are collapsed here so that the next
        // view opens collapsed.
        junkScanViewModel.fullJunkList?.forEach {
            it.isExpanded = false
        }
    }


    override fun onItemClick(position: Int, list: List<JunkParentData>, icon: ImageView) {
        if (activity is MainActivity) {
            // Type 0 rows stand for a category whose subList holds its files; type 1 rows act only
            // on subList[0].
            list[position].isSelected = !list[position].isSelected
            // Must follow the flip above, because checkForImpFiles reads isSelected.
            checkForImpFiles(list[position])
            when (list[position].type) {
                0 -> {
                    if (list[position].isSelected) {
                        // Children that selectedList already contains are skipped, so their size
                        // is not added a second time.
                        list[position].subList.forEach { data ->
                            when {
                                junkScanViewModel.selectedList.contains(data) -> {}

                                else -> {
                                    data.isSelected = true
                                    junkScanViewModel.selectedList.add(
                                        JunkChildData(
                                            data.file,
                                            data.childName,
                                            data.type,
                                            data.isSelected,
                                            data.fileSize,
                                            data.rootName,
                                            data.icon,
                                            data.appLabel
                                        )
                                    )
                                    // The size uses the file's current length on disk rather than
                                    // fileSize, and the !! throws when a child has no file.
                                    junkScanViewModel.totalFilesSelectedSize.value =
                                        junkScanViewModel.totalFilesSelectedSize.value?.plus(
                                            data.file?.length()!!
                                        )
                                }
                            }
                        }
                        // The counter is set after the size, so observers that read the size see
                        // the new total.
                        junkScanViewModel.totalFilesSelectedCounter.value =
                            junkScanViewModel.selectedList.size
                    } else {
                        // Every child is removed and its length subtracted, and its flag is
                        // cleared both through the index and directly.
                        list[position].subList.forEachIndexed { index, data ->
                            junkScanViewModel.selectedList.remove(data)
                            list[position].subList[index].isSelected = false
                            data.isSelected = false
                            junkScanViewModel.totalFilesSelectedSize.value =
                                junkScanViewModel.totalFilesSelectedSize.value?.minus(
                                    data.file?.length()!!
                                )
                        }
                        junkScanViewModel.totalFilesSelectedCounter.value =
                            junkScanViewModel.selectedList.size
                    }
                    // Only the contiguous type 1 rows after this category are marked. The scan
                    // stops at the next non-1 row. Deselecting unmarks those rows.
                    val dataListSize = list.size
                    // Example: for rows [A(0), f1(1), f2(1), B(0)], tapping A changes f1 and f2
                    // and stops at B.
                    for (i in (position + 1) until dataListSize) {
                        if (list[i].type == 1) {
                            if (list[position].isSelected) {
                                list[i].isSelected = list[position].isSelected
                            } else {
                                list[i].isSelected = false
                            }
                        } else {
                            break
                        }
                    }
                }

                1 -> {
                    // The toggle uses the child's flag, not the row flag already flipped above, to
                    // decide between adding and removing.
                    if (!list[position].subList[0].isSelected) {
                        list[position].subList[0].isSelected = true
                        val data = list[position].subList[0]
                        junkScanViewModel.selectedList.add(
                            JunkChildData(
                                data.file,
                                data.childName,
                                data.type,
                                data.isSelected,
                                data.fileSize,
                                data.rootName,
                                data.icon,
                                data.appLabel
                            )
                        )
                        // postValue defers delivery, so observers run after the size change below
                        // has been applied.
                        junkScanViewModel.totalFilesSelectedCounter.postValue(junkScanViewModel.selectedList.size)
                        junkScanViewModel.totalFilesSelectedSize.value =
                            junkScanViewModel.totalFilesSelectedSize.value?.plus(
                                data.file?.length()!!
                            )
                        // Finds the parent category by matching parentName to the child's
                        // rootName. checkStatus ends true only when every child is selected, and
                        // the loop exits at the first unselected one. With 3 children and 2
                        // selected it gives false, and an empty subList leaves it false.
                        list.forEachIndexed { index, junkParentData ->
                            if (junkParentData.parentName == list[position].subList[0].rootName) {
                                var checkStatus = false
                                run breaking@{
                                    junkParentData.subList.forEach {
                                        if (it.isSelected) {
                                            checkStatus = true
                                        } else {
                                            checkStatus = false
                                            return@breaking
                                        }
                                    }
                                }
                                if (checkStatus) {
                                    list[index].isSelected = true
                                } else {
                                    list[index].isSelected = false
                                }
                                // Keeps impFilesList in step with the parent's recomputed flag.
                                checkForImpFiles(list[index])
                            }
                        }
                    } else {
                        val data = list[position].subList[0]
                        // The removal builds a copy while data.isSelected is still true, matching
                        // the fields of the copy added on selection; the flag is cleared only
                        // after the removal.
                        junkScanViewModel.selectedList.remove(
                            JunkChildData(
                                data.file,
                                data.childName,
                                data.type,
                                data.isSelected,
                                data.fileSize,
                                data.rootName,
                                data.icon,
                                data.appLabel
                            )
                        )
                        data.isSelected = false
                        junkScanViewModel.totalFilesSelectedCounter.postValue(junkScanViewModel.selectedList.size)
                        junkScanViewModel.totalFilesSelectedSize.value =
                            junkScanViewModel.totalFilesSelectedSize.value?.minus(data.file?.length()!!)
                        // Any type 0 row whose name matches the file's root is unselected, since
                        // it no longer has all of its children selected.
                        list.forEachIndexed { index, junkParentData ->
                            if (junkParentData.parentName == list[position].subList[0].rootName) {
                                if (junkParentData.type == 0) {
                                    list[index].isSelected = false
                                }
                            }
                        }
                    }
                }
            }
            // A full redraw, because one tap can change the category row, its file rows and the
            // parent row.
            allJunkAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        handler?.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.activity as MainActivity).apply {
            postFragNameAnalytic(
                "quick_clean_view_created_${msgFrom}"
            )
        }
        postAnalytic("quick_clean_view_created_${msgFrom}")
        // Each new view starts with no categories waiting for confirmation, although the row flags
        // in the view model are kept.
        junkScanViewModel.impFilesList.clear()
        checkToShowSkipButtonOrNot()

        initObserver()

        // The list is built only in phase 11; otherwise allJunkAdapter stays uninitialised and no
        // rows are shown.
        if (junkScanViewModel.scanningPhase == 11) {
            initRecyclerView()
        }
        initClickListeners()
        updateSelectedValues()
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        // Fills the same TextView as updateSelectedValues, here through the digit_selected_digit
        // format; the !! throws if the size is null.
        junkScanViewModel.totalFilesSelectedCounter.observe(viewLifecycleOwner) {
            binding.totalSelectedValuesTv.text =
                getString(
                    R.string.digit_selected_digit,
                    it.toString(),
                    humanReadableByteCountBin(junkScanViewModel.totalFilesSelectedSize.value!!)
                )
        }
    }


}
