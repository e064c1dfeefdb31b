/*
 * Shows the battery issues screen. It inflates its view binding, reports a screen-name analytic
 * through the host MainActivity, and wires the back button to navigate up.
 */
package com.android.phonecleaner.ui.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.android.phonecleaner.databinding.FragmentBatteryIssuesBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener

class BatteryIssuesFragment : Fragment() {

    private var _binding: FragmentBatteryIssuesBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBatteryIssuesBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("battery_issue_frag")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment itself
        // survives.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The label string is passed along with the context.
        binding.backBtn.setOnOneClickListener(
            requireContext(),
            "battery_issue_frag_back_btn",
        ) { findNavController().navigateUp() }

    }
}
