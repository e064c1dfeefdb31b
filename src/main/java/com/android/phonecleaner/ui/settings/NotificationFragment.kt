/*
 * Settings screen that ties five switches to stored booleans and turns each change into a side
 * effect. The first switch starts or stops NotificationService, and the other four set or cancel a
 * reminder alarm through AkUtils, each with its own fixed action string and request code. The view
 * binding is inflated once and kept. Switch states are reloaded from AkPref each time onCreateView
 * runs, and going back pops the navigation stack.
 */
package com.android.phonecleaner.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentNotificationBinding
import com.android.phonecleaner.services.NotificationService
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.AkPref
import com.android.phonecleaner.utils.AkUtils
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener

class NotificationFragment : BaseFragment() {

    /**
     * Non-null alias of _binding, assigned inside the inflate apply block; reading it before the
     * first onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNotificationBinding
    private lateinit var callback: OnBackPressedCallback
    /**
     * Guards inflation: once set, later onCreateView calls reuse the same views and the listeners
     * wired by init().
     */
    private var _binding: FragmentNotificationBinding? = null

    /**
     * Registers the callback with the activity as lifecycle owner, so it stays active while the
     * activity is started, not only while this fragment is shown.
     */
    private fun backPress() {
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Acts only when the current destination is R.id.notificationFragment, so a callback that
                // is still registered does nothing elsewhere.
                if (findNavController().currentDestination?.id == R.id.notificationFragment) {
                    findNavController().popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
    }

    private fun init() {

        // configureBackPress comes from BaseFragment; here it pops the back stack without the
        // destination check that the back button uses.
        configureBackPress {
            findNavController().popBackStack()
        }
        // Uses the same destination check as the back-press callback before popping.
        binding.back.setOnOneClickListener {
            if (findNavController().currentDestination?.id == R.id.notificationFragment) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflation and init() run only on the first call, and init() must come after assigning
        // binding because it reads binding.back.
        if (_binding == null) {
            _binding = FragmentNotificationBinding.inflate(inflater)?.apply {
                binding = this
                init()
            }
        }
        (activity as MainActivity).postFragNameAnalytic("notification_frag")

        // Switch states are read again on every call, so a value stored elsewhere shows up when
        // the view is created again.
        val akPref = AkPref(requireContext())

        // switch of RTN
        binding.switchRTN.isChecked = akPref.getboolean(akPref.notificationServiceKey)
        binding.switchRamAlert.isChecked = akPref.getboolean(akPref.ramAlertKey)
        binding.switchJunkAlert.isChecked = akPref.getboolean(akPref.junkAlertKey)
        binding.switchRamReminder.isChecked = akPref.getboolean(akPref.ramReminderKey)
        binding.switchJunkReminder.isChecked = akPref.getboolean(akPref.junkReminderKey)


        // The switch has already toggled when this listener runs, so isChecked is the new state;
        // the preference is written first, then the service is started or stopped to match.
        binding.switchRTN.setOnClickListener {


            if (binding.switchRTN.isChecked) {
                akPref.setboolean(akPref.notificationServiceKey, true)
                AkUtils().runService(
                    requireContext(),
                    NotificationService::class.java
                )
            } else {
                akPref.setboolean(akPref.notificationServiceKey, false)
                AkUtils().breakService(
                    requireContext(),
                    NotificationService::class.java
                )
            }
        }


        // Enabling and disabling pass the same action string and request code, so cancelReminder
        // is given the same pair that startReminderAlarm used. If the fragment is detached,
        // activity is null and only the preference changes.
        binding.switchJunkAlert.setOnClickListener {
            if (binding.switchJunkAlert.isChecked) {
                akPref.setboolean(akPref.junkAlertKey, true)
                activity?.let {
                    AkUtils().startReminderAlarm(it, "action_junk_alert", 9689)
                }
            } else {
                akPref.setboolean(akPref.junkAlertKey, false)
                activity?.let {
                    AkUtils().cancelReminder(it, "action_junk_alert", 9689)
                }
            }
        }

        // The RAM switches work like the junk ones: ReminderReceiver checks "action_ram_alert"
        // (9688) and "action_Ram_Reminder" (9685, the alarm HomeFragment arms on first run).
        binding.switchRamAlert.setOnClickListener {
            if (binding.switchRamAlert.isChecked) {
                akPref.setboolean(akPref.ramAlertKey, true)
                activity?.let { AkUtils().startReminderAlarm(it, "action_ram_alert", 9688) }
            } else {
                akPref.setboolean(akPref.ramAlertKey, false)
                activity?.let { AkUtils().cancelReminder(it, "action_ram_alert", 9688) }
            }
        }

        binding.switchRamReminder.setOnClickListener {
            if (binding.switchRamReminder.isChecked) {
                akPref.setboolean(akPref.ramReminderKey, true)
                activity?.let { AkUtils().startReminderAlarm(it, "action_Ram_Reminder", 9685) }
            } else {
                akPref.setboolean(akPref.ramReminderKey, false)
                activity?.let { AkUtils().cancelReminder(it, "action_Ram_Reminder", 9685) }
            }
        }

        // Same pattern as the junk alert switch, with its own action string and request code pair.
        binding.switchJunkReminder.setOnClickListener {
            if (binding.switchJunkReminder.isChecked) {
                akPref.setboolean(akPref.junkReminderKey, true)
                activity?.let {
                    AkUtils().startReminderAlarm(it, "action_junk_reminder", 9686)
                }
            } else {
                akPref.setboolean(akPref.junkReminderKey, false)
                activity?.let {
                    AkUtils().cancelReminder(it, "action_junk_reminder", 9686)
                }
            }
        }

        // Returns the cached root, so a view created again is the same instance, holding the
        // checked states just set.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
