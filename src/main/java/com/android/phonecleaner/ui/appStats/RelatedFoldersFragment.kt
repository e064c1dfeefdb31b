/*
 * Lists the contents of the folder held in the activity-scoped view model, rebuilding the list
 * adapter whenever that folder changes. Tapping an entry hands the file to another app through a
 * content URI and a chooser. The back button clears the selection, then navigates up. The binding
 * and adapter exist only between view creation and destruction.
 */
package com.android.phonecleaner.ui.appStats

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.SelectedFolderAdapter
import com.android.phonecleaner.databinding.FragmentRelatedFoldersBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.AkConstants
import com.android.phonecleaner.utils.Extensions
import java.io.File

class RelatedFoldersFragment : Fragment() {
    private var _binding: FragmentRelatedFoldersBinding? = null
    private val viewModel: ViewModel by activityViewModels()
    private val coreViewModel: CoreViewModel by activityViewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view's lifetime.
     */
    val binding: FragmentRelatedFoldersBinding get() = _binding!!
    var adapter: SelectedFolderAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRelatedFoldersBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("related_folder_frag")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.selectedFolder.observe(viewLifecycleOwner) {
            binding.appbarName.text = it?.name
            // A null folder, or one whose listFiles returns null (not a directory or unreadable),
            // gives an empty list instead of a crash.
            adapter = SelectedFolderAdapter(requireContext(), it?.listFiles()?.asList() ?: listOf()) {
                openFile(it, requireContext())
            }
            binding.recyclerView.adapter = adapter
        }
        with(Extensions) {
            binding.appbarArrowBackward.setOnOneClickListener(
                requireContext(),
                "related_folder_frag_back_btn"
            ) {
                // Clears the shared selection so the activity-scoped value stops holding this
                // folder once the user leaves.
                viewModel.setSelectedFolder(null)
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references lets the destroyed view hierarchy be collected while the
        // fragment instance lives on.
        _binding = null
        adapter = null
    }

    private fun openFile(file: File, context: Context) {
        // A file outside the provider's configured paths makes getUriForFile throw.
        val uri: Uri = FileProvider.getUriForFile(context, AkConstants.FILE_PROVIDER_AUTHORITY, file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
            // Lets the chosen app read the content URI without storage access of its own.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.choose_application_to_open_with)
            )
        )
    }
}
