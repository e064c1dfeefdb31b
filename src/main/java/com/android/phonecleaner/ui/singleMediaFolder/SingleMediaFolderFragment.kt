/*
 * Shows the media files of one folder in a list, lets the user pick files, and shares or deletes
 * the picked ones. onViewCreated reads the folder path and asks SingleMediaFolderViewModel to
 * fetch the folder's media. The adapter is built only in the fetch callback. It then registers the
 * selection observer and the button listeners. Selection lives in two fragment fields,
 * selectedList and selectedListStorageSize, which item clicks, select-all and the delete flow all
 * update. The observer turns each size change into the bottom bar's visibility, the count text and
 * the select-all label. After a delete the view model is reset and the same fetch runs again, and
 * an empty result sends the user back.
 */
package com.android.phonecleaner.ui.singleMediaFolder

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.SingleFolderMediaAdapter
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentSingleMediaFolderBinding
import com.android.phonecleaner.mpcharts.interfaces.SingleMediaItemClickListener
import com.android.phonecleaner.pojo.ChildMediaData
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.media.MediaViewModel
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.LoadingDialog
import com.android.phonecleaner.utils.deleteSingleFolderSelectedFiles
import com.android.phonecleaner.utils.humanReadableByteCountBin
import com.android.phonecleaner.utils.shareFilesList

import java.io.File

class SingleMediaFolderFragment : BaseFragment(), SingleMediaItemClickListener {

    /**
     * Scoped to the activity, so mediaFilesList and its counters outlive this fragment; the delete
     * flow clears them explicitly before refetching.
     */
    private val singleMediaFolderViewModel: SingleMediaFolderViewModel by activityViewModels()
    private lateinit var singleFolderMediaAdapter: SingleFolderMediaAdapter

    /**
     * Also activity-scoped; here it is only used for its tempMap and handed to the delete helper.
     */
    private val mediaViewModel: MediaViewModel by activityViewModels()

    /**
     * Files the user has chosen. Item clicks add the adapter list's own instances, while
     * select-all adds fresh copies, so entries are not always the objects the adapter shows.
     */
    val selectedList = arrayListOf<ChildMediaData>()
    private var _binding: FragmentSingleMediaFolderBinding? = null
    /**
     * Valid only while _binding is set; reading it when _binding is null throws.
     */
    private val binding get() = _binding!!
    /**
     * Folder path from the "folderUri" argument, turned into a File for the fetch and used as the
     * key removed from tempMap when the folder is empty.
     */
    private var folderUri: String? = null

    /**
     * Created on the first delete request and reused afterwards, so later calls only rebind its
     * text and buttons.
     */
    private var deleteDialog: Dialog? = null

    /**
     * Sum in bytes of File.length() over the selection. It starts at 0 and every write here is
     * non-null, which the !! reads in showDeleteDialog and the observer depend on.
     */
    val selectedListStorageSize: MutableLiveData<Long> = MutableLiveData(0)

    private fun initClickListeners() {
        configureBackPress {
            // Pops only while this fragment is the current destination, so a back event arriving
            // after navigation has moved on does not pop a different screen.
            if (findNavController().currentDestination?.id == R.id.singleMediaFolderFragment) {
                findNavController().popBackStack()
            }
        }

        with(Extensions) {
            binding.selectAllBtn.setOnOneClickListener(
                requireContext(),
                "all_media_frag_select_all_btn"
            ) {
                (activity as? MainActivity)?.let { mainActivity ->
                    if (binding.selectAllBtn.text == mainActivity.resources.getString(R.string.select_all)) {
                        // The button text picks the mode: while it reads select_all this branch
                        // selects everything, otherwise the else branch clears. The observer is
                        // what switches that text.
                        selectedList.clear()
                        selectedListStorageSize.value = 0L

                        for (data in singleMediaFolderViewModel.mediaFilesList) {
                            // Adds a copy, not the list's own instance. The copy is built with
                            // isSelected false, the same value that deselection looks up.
                            selectedList.add(
                                ChildMediaData(
                                    data.file,
                                    data.type,
                                    false,
                                    data.parentFile
                                )
                            )

                            // Marks the shown item, which is what the adapter draws; the copy in
                            // selectedList keeps false.
                            data.isSelected = true

                            // Set synchronously each round, so the observer runs once per file.
                            // For files of 100, 200 and 300 bytes the value goes 100, 300, 600,
                            // and on the last round selectedList.size equals the folder's size, so
                            // the label turns to unselect.
                            selectedListStorageSize.value =
                                selectedListStorageSize.value?.plus(data.file.length())
                        }
                        singleFolderMediaAdapter.setNewData(singleMediaFolderViewModel.mediaFilesList)
                    } else {
                        selectedList.clear()
                        selectedListStorageSize.value = 0L

                        // map is used only for its side effect; the resulting list is discarded.
                        singleMediaFolderViewModel.mediaFilesList.map {
                            it.isSelected = false
                        }
                        singleFolderMediaAdapter.setNewData(singleMediaFolderViewModel.mediaFilesList)
                    }
                }

            }

            binding.shareFilesBtn.setOnOneClickListener(
                requireContext(),
                "single_media_frag_share_files_btn"
            ) {
                (activity as? MainActivity)?.let { mainActivity ->
                    when (findNavController().currentDestination?.id) {
                        R.id.singleMediaFolderFragment -> {
                            // Shares whatever selectedList holds; unlike delete, this handler does
                            // not check the count first.
                            shareFilesList(mainActivity, selectedList)
                        }
                    }
                }
            }

            binding.deleteFilesBtn.setOnOneClickListener(
                requireContext(),
                "single_media_frag_delete_files_btn"
            ) {
                (activity as? MainActivity)?.let { mainActivity ->
                    if (selectedList.size > 0) {
                        showDeleteDialog()
                    } else {
                        Toast.makeText(mainActivity, getString(R.string.select_files), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            binding.backBtn.setOnOneClickListener(
                requireContext(),
                "single_media_frag_back_btn"
            ) {
                when (findNavController().currentDestination?.id) {
                    R.id.singleMediaFolderFragment -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        (activity as? MainActivity)?.let { mainActivity ->
            singleFolderMediaAdapter =
                SingleFolderMediaAdapter(mainActivity, this)

            binding.singleFolderMediaRv.apply {
                adapter = singleFolderMediaAdapter
            }

            // An empty result means the folder has nothing left, for example after deleting all
            // its files, so its tempMap entry is dropped and the screen closes instead of showing
            // an empty list.
            if (singleMediaFolderViewModel.mediaFilesList.isNotEmpty()) {
                singleFolderMediaAdapter.setNewData(singleMediaFolderViewModel.mediaFilesList)
            } else {
                mediaViewModel.tempMap.remove(folderUri)
                findNavController().popBackStack()
            }
        }
    }

    fun showAdAndNavigate() {
        // Passes the activity and the show_media_done_interstitial key to AmbInterstitialHelper;
        // whatever its callback delivers is forwarded to Extensions.postADAnalytic.
        AmbInterstitialHelper.showAndLoadInterstitial(
            requireActivity() as MainActivity,
            AdsConstants.show_media_done_interstitial,
        ) {
            Extensions.postADAnalytic(it)
        }
    }


    private fun showDeleteDialog() {
        Log.i("AmbLogs", "showDeleteDialog: Single media folder fragment")
        (activity as? MainActivity)?.let { mainActivity ->
            if (deleteDialog == null) {
                deleteDialog = Dialog(mainActivity)
                deleteDialog?.setContentView(R.layout.delete_dialog_layout)
                // Neither back nor an outside tap closes the dialog; only the delete and cancel
                // buttons dismiss it.
                deleteDialog?.setCancelable(false)
                deleteDialog?.setCanceledOnTouchOutside(false)
                deleteDialog?.window?.apply {
                    // Transparent window background plus full width and wrapped height leave only
                    // the layout's own drawing visible.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                deleteDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Looked up on every call because the listeners below are reassigned each time to act
            // on the current selection.
            val delete = deleteDialog?.findViewById<View>(R.id.delete_btn) as TextView
            val cancel = deleteDialog?.findViewById<View>(R.id.cancel_btn) as TextView
            val text = deleteDialog?.findViewById<TextView>(R.id.textView9)

            // Count and size are read now, so a reopened dialog reflects the latest selection.
            val string = getString(
                R.string.delete_dialog_custom_text,
                selectedList.size.toString(),
                humanReadableByteCountBin(
                    selectedListStorageSize.value!!
                ).toString()
            )
            val spannableString =
                android.text.SpannableString(string)

            // indexOf gives -1 when a parenthesis is missing and setSpan then throws; the empty
            // catch leaves the text unshrunk in that case. Otherwise the span includes both
            // brackets and scales that part to 75%.
            try {
                spannableString.setSpan(
                    RelativeSizeSpan(0.75f),
                    string.indexOf("("),
                    string.indexOf(")") + 1,
                    0
                )
            } catch (e: Exception) {
            }


            // Colors from the first occurrence of the count string up to, but not including, the
            // last character. This call has no catch, so it relies on the formatted text
            // containing the count.
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.main_blue_color, resources.newTheme())),
                string.indexOf(selectedList.size.toString()),
                string.length - 1,
                0
            )
            text?.text = spannableString


            with(Extensions) {
                delete.setOnOneClickListener(
                    requireContext(),
                    "all_media_frag_dialog_delete_btn"
                ) {
                    (activity as? MainActivity)?.let { mainActivity ->
                        LoadingDialog.showLoadingDialog(
                            mainActivity,
                            mainActivity.resources.getString(R.string.deleting_files)
                        )
                        deleteSingleFolderSelectedFiles(
                            mainActivity,
                            selectedList,
                            mediaViewModel
                        ) {
                            LoadingDialog.hideLoadingDialog()
                            // Clears the list and counters so the refetch starts from an empty
                            // list and zero totals.
                            singleMediaFolderViewModel.apply {
                                mediaFilesList.clear()
                                fileScanCounter.value = 0
                                totalFilesSize = 0
                                totalFilesCounter = 0
                            }
                            selectedList.clear()
                            selectedListStorageSize.value = 0L
                            // Refetches the folder; if nothing is left, initRecyclerView removes
                            // its tempMap entry and pops back.
                            getList()
                            initObserver()
                            showAdAndNavigate()
                        }
                    }

                    deleteDialog?.dismiss()
                }
                cancel.setOnOneClickListener(
                    requireContext(),
                    "all_media_frag_dialog_cancel_btn"
                ) {
                    deleteDialog?.dismiss()
                }
            }
            deleteDialog?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before onViewCreated runs; the hard cast assumes MainActivity is
        // the host.
        _binding = FragmentSingleMediaFolderBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic(name = "single_media_folder_frag")
        return binding.root

    }

    /**
     * i indexes into list, the adapter's list. The toggle runs first, so the branch below sees the
     * new state.
     */
    override fun onItemClick(i: Int, list: MutableList<ChildMediaData>) {
        list[i].isSelected = !list[i].isSelected
        singleFolderMediaAdapter.notifyItemChanged(i)
        // A newly selected item is added as the list's own instance; a deselected one is removed
        // by building a copy with isSelected false. Sizes go through postValue, so the observer
        // sees them on a later main-thread pass.
        if (list[i].isSelected) {
            selectedList.add(list[i])
            selectedListStorageSize.postValue(
                selectedListStorageSize.value?.plus(list[i].file.length())
            )
        } else {
            val temp = list[i].file
            selectedList.remove(
                ChildMediaData(
                    list[i].file,
                    list[i].type,
                    false,
                    list[i].parentFile
                )
            )
            selectedListStorageSize.postValue(
                selectedListStorageSize.value?.minus(
                    (list[i].file.length())
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The path must be read before getList, which builds the File from it.
        arguments?.let {
            folderUri = it.getString("folderUri")
        }
        // The adapter is only assigned in the fetch callback, so the select-all handler registered
        // next depends on the fetch having completed before its first click.
        getList()
        initObserver()
        initClickListeners()
    }

    fun getList() {
        singleMediaFolderViewModel.fetchSingleFolderMedia(File(folderUri.orEmpty())) {
            initRecyclerView()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initObserver() {
        // Runs on every change of the byte total; all selection UI is recomputed here from
        // selectedList and this value.
        selectedListStorageSize.observe(viewLifecycleOwner) { totalFileSize ->
            if (totalFileSize > 0L) {
                binding.bottomLayout.visibility = View.VISIBLE
            } else {
                binding.bottomLayout.visibility = View.GONE
            }
            binding.totalFilesValueTv.text =
                getString(
                    R.string.digit_selected_digit,
                    selectedList.size.toString(),
                    humanReadableByteCountBin(selectedListStorageSize.value!!)
                )

            val activity = activity
            // The label becomes unselect only when every listed file is selected and at least one
            // exists. With 4 files, 4 selected shows unselect_all_btn and 3 selected shows
            // select_all; an empty folder keeps select_all.
            if ((selectedList.size == singleMediaFolderViewModel.mediaFilesList.size) && selectedList.size != 0) {
                (activity as? MainActivity)?.let { mainActivity ->
                    binding.selectAllBtn.text =
                        mainActivity.resources.getString(R.string.unselect_all_btn)
                }
            } else {
                (activity as? MainActivity)?.let { mainActivity ->
                    binding.selectAllBtn.text =
                        mainActivity.resources.getString(R.string.select_all)
                }
            }
        }
    }
}
