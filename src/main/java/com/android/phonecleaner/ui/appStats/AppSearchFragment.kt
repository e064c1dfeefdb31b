/*
 * Lets the user filter the activity-scoped app list by name and open one app's details. Each edit
 * in the search bar calls afterTextChanged, which filters viewModel.appsList, passes the result to
 * the adapter and switches between the list and an empty-state message. Tapping a result stores
 * that app's position in the full list as the current pager tab, hides the keyboard, then
 * navigates to the details screen. The companion's current field points at the fragment whose view
 * exists; onCreateView sets it and onDestroyView clears it.
 */
package com.android.phonecleaner.ui.appStats

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.AppSearchAdapter
import com.android.phonecleaner.databinding.FragmentAppSearchBinding
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.hideSoftKeyboard

class AppSearchFragment : BaseFragment(), TextWatcher {
    private val viewModel: ViewModel by activityViewModels<ViewModel>()
    private var adapter: AppSearchAdapter? = null
    private var _binding: FragmentAppSearchBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val searchValue = s.toString()
        val filteredData = viewModel.appsList.value?.filter { app ->
            val appName = app.appName
            // The last check makes matching case-insensitive: "CAM" lowercases to "cam", which
            // "camera" contains, so "Camera" matches. An empty query matches every app with a
            // non-null name, because any string contains "".
            appName?.lowercase()?.contains(searchValue) == true || appName?.contains(
                searchValue.toString()
            ) == true || appName == searchValue.toString() || appName?.lowercase()?.contains(
                searchValue.lowercase()
            ) == true
        } as ArrayList<AppsStats>?
        adapter?.updateDataList(filteredData ?: arrayListOf())
        // The empty state appears only when the list exists and nothing matched; if appsList is
        // null, the recycler stays visible with no rows.
        if (filteredData != null && filteredData.isEmpty()) {
            binding.tvNoSearchFound.visibility = View.VISIBLE
            binding.imageViewNoSearchFound.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.tvNoSearchFound.visibility = View.GONE
            binding.imageViewNoSearchFound.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    companion object {
        private var current: AppSearchFragment? = null

        val TAG = "FragmentAppSearchBinding"

        /**
         * Returns the fragment whose view was created most recently and still exists, or a new,
         * unattached one.
         */
        val instance get() = current ?: AppSearchFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAppSearchBinding.inflate(inflater, container, false)
        current = this
        (activity as MainActivity).postFragNameAnalytic("app_search_frag")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.appbarArrowBackward.setOnClickListener { findNavController().navigateUp() }
        val context: Context = requireContext()
        adapter = AppSearchAdapter(context, viewModel.appsList.value ?: arrayListOf()) { clickedItem ->
            viewModel.setCurrentViewPagerTab(viewModel.appsList.value?.indexOf(clickedItem) ?: 0)     //index of selected item
            activity?.apply {
                // Navigation runs only while this fragment is still the current destination, so a
                // second quick tap after navigation has started does nothing.
                if (this is MainActivity && this@AppSearchFragment.findNavController()
                        .currentDestination?.id == R.id.appSearchFragment
                ) {
                    hideSoftKeyboard(binding.searchBarEditText, this)       //hiding the keyboard for the search bar before navigating
                    this@AppSearchFragment.navigateToFragment(R.id.appDetailsFragment)

                }
            }

        }
        binding.recyclerView.adapter = adapter

        // The watcher is attached after the adapter is created, so afterTextChanged always has an
        // adapter to update.
        binding.searchBarEditText.addTextChangedListener(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // current is cleared only if it still points at this fragment, so a newer instance's
        // registration is kept.
        if (current === this) current = null
        _binding = null
    }


}
