/*
 * Lets the user turn a daily cleanup alarm on or off, pick its time of day and toggle seven
 * weekday flags, all kept in AkPref. onCreateView first paints the views from the saved values and
 * only then attaches listeners, so restoring state fires no callbacks. Both the switch and the
 * time picker end in startScheduledScan, which computes the next wall-clock trigger, stores it and
 * arms an exact AlarmManager broadcast to ScheduleReceiver. Turning the switch off goes through
 * cancelScheduledScan, which rebuilds a matching PendingIntent to remove that alarm. The static
 * helpers in the companion object receive the fragment and binding explicitly and call its private
 * members.
 */
package com.android.phonecleaner.ui.settings

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentScheduleBinding
import com.android.phonecleaner.receiver.ScheduleReceiver
import com.android.phonecleaner.utils.AkPref
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects akPref as the fragment attaches, which is before onCreateView reads it; the
 * preference reads below rely on that order.
 */
@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment() {

    /**
     * Assigned only in onCreateView, so none of the helpers that read it may run before the view
     * is created.
     */
    private lateinit var binding: FragmentScheduleBinding
    /**
     * Pads to at least two digits, so 7 prints as "07"; printMyTime uses it for both hours and
     * minutes.
     */
    private val dec = DecimalFormat("00")

    @Inject
    lateinit var akPref: AkPref

    // ------------------ Lifecycle Methods ------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentScheduleBinding.inflate(inflater, container, false)
        // Runs before initClickListeners, so setting switchSchedule.isChecked from the stored flag
        // happens while no listener is attached. In the reverse order, each view creation would
        // re-arm or cancel the alarm.
        setBtnViewsFromSp()
        initClickListeners()
        return binding.root
    }

    // ------------------ Initialization Methods ------------------

    private fun initClickListeners() = with(binding) {
        // Every change of the switch goes through onScheduleSwitchChanged, whether the user makes
        // it or the Snackbar action below does.
        switchSchedule.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { button, isChecked ->
                onScheduleSwitchChanged(this@ScheduleFragment,this,button,isChecked)
            }
        )

        // The picker is seeded before its listener is set, so these assignments neither save the
        // time again nor arm an alarm.
        timePicker.hour = akPref.getInt(akPref.hourKey)
        timePicker.minute = akPref.getInt(akPref.minKey)

        // The chosen time is saved before the on/off check, so it is kept even while the schedule
        // is off. Turning the switch on later, directly or through the Snackbar action, reads
        // these saved values and arms the alarm for them.
        timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->

            akPref.setInt(akPref.hourKey,hourOfDay)
            akPref.setInt(akPref.minKey,minute)

            // With the schedule off, no alarm is armed and textViewTime keeps the old time. The
            // Snackbar's action checks the switch, which fires onScheduleSwitchChanged.
            if (!akPref.getboolean(akPref.isScheduleOnKey )) {
                Snackbar.make(clSchedule, "Please turn on schedule cleanup", Snackbar.LENGTH_LONG)
                    .setAction("Turn On") { turnOnScheduleSwitch(this,it) }.show()
                return@setOnTimeChangedListener
            }
            // Each change re-arms through the same PendingIntent, so moving the picker from 08:00
            // to 08:05 replaces the earlier alarm instead of adding a second one.
            startScheduledScan(hourOfDay, minute)
            textViewTime.text = printMyTime(hourOfDay, minute)
        }

        // Each weekday label flips its own stored flag and restyles itself to match. The same
        // pattern repeats for every day, with Monday routed through onMonClick.
        textSun.setOnClickListener {
            if (akPref.getboolean(akPref.sunKey)) {
                akPref.setboolean(akPref.sunKey,false)
                disableBtn(textSun)
            } else {
                akPref.setboolean(akPref.sunKey,true)
                enableBtn(textSun)
            }
        }

        textMon.setOnClickListener { onMonClick(this@ScheduleFragment,this,it) }

        textTues.setOnClickListener {
            if (akPref.getboolean(akPref.tueKey)) {
                akPref.setboolean(akPref.tueKey,false)
                disableBtn(textTues)
            } else {
                akPref.setboolean(akPref.tueKey,true)
                enableBtn(textTues)
            }
        }
        textWed.setOnClickListener {
            if (akPref.getboolean(akPref.wedKey)) {
                akPref.setboolean(akPref.wedKey,false)
                disableBtn(textWed)
            } else {
                akPref.setboolean(akPref.wedKey,true)
                enableBtn(textWed)
            }
        }
        textThurs.setOnClickListener {
            if (akPref.getboolean(akPref.thuKey)) {
                akPref.setboolean(akPref.thuKey,false)
                disableBtn(textThurs)
            } else {
                akPref.setboolean(akPref.thuKey,true)
                enableBtn(textThurs)
            }
        }
        textFri.setOnClickListener {
            if (akPref.getboolean(akPref.friKey)) {
                akPref.setboolean(akPref.friKey,false)
                disableBtn(textFri)
            } else {
                akPref.setboolean(akPref.friKey,true)
                enableBtn(textFri)
            }
        }
        textSat.setOnClickListener {
            if (akPref.getboolean(akPref.satKey)) {
                akPref.setboolean(akPref.satKey,false)
                disableBtn(textSat)
            } else {
                akPref.setboolean(akPref.satKey,true)
                enableBtn(textSat)
            }
        }

        textBackSchedule.setOnClickListener { onBackClick(this@ScheduleFragment ,it) }

        // Both the on-screen back label and the lambda handed to configureBackPress end in
        // onBackPress.
        configureBackPress { onBackPress() }
    }

    private fun onBackPress() {
        // Pops this fragment off the navigation back stack, returning to the previous destination.
        findNavController().popBackStack()
    }

    // ------------------ UI Interaction Methods ------------------

    private fun enableBtn(view: TextView) {
        // The selected and unselected styles differ only in background drawable and text colour.
        // Both read resources through requireContext, which throws if the fragment is not
        // attached.
        view.background =
            requireContext().resources.getDrawable(R.drawable.bg_btn_enable)
        view.setTextColor(requireContext().resources.getColor(R.color.white))
    }

    private fun disableBtn(view: TextView) {
        view.background =
            requireContext().resources.getDrawable(R.drawable.bg_btn_disable)
        view.setTextColor(requireContext().resources.getColor(R.color.light_text_color))
    }

    private fun isDaySelected(): Boolean {
        return akPref.getboolean(akPref.sunKey) || akPref.getboolean(akPref.monKey) ||
                akPref.getboolean(akPref.tueKey) || akPref.getboolean(akPref.wedKey) ||
                akPref.getboolean(akPref.thuKey) || akPref.getboolean(akPref.friKey) || akPref.getboolean(akPref.satKey)
    }

    private fun selectToday() {
        val calendar = Calendar.getInstance()
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                akPref.setboolean(akPref.sunKey,true)
                binding.textSun.apply { enableBtn(this) }
            }

            Calendar.MONDAY -> {
                akPref.setboolean(akPref.monKey,true)
                binding.textMon.apply { enableBtn(this) }
            }

            Calendar.TUESDAY -> {
                akPref.setboolean(akPref.tueKey,true)
                binding.textTues.apply { enableBtn(this) }
            }

            Calendar.WEDNESDAY -> {
                akPref.setboolean(akPref.wedKey,true)
                binding.textWed.apply { enableBtn(this) }
            }

            Calendar.THURSDAY -> {
                akPref.setboolean(akPref.thuKey,true)
                binding.textThurs.apply { enableBtn(this) }
            }

            Calendar.FRIDAY -> {
                akPref.setboolean(akPref.friKey,true)
                binding.textFri.apply { enableBtn(this) }
            }

            Calendar.SATURDAY -> {
                akPref.setboolean(akPref.satKey,true)
                binding.textSat.apply { enableBtn(this) }
            }
        }
    }

    // ------------------ Shared Preferences Methods ------------------

    private fun setBtnViewsFromSp() = with(binding) {
        // Restores the time label, the switch and the seven day styles from AkPref. Each day label
        // gets exactly one of the two styles, so none keeps its layout default.
        val hour = akPref.getInt(akPref.hourKey)
        val min = akPref.getInt(akPref.minKey)
        textViewTime.text = printMyTime(hour, min)

        switchSchedule.isChecked = akPref.getboolean(akPref.isScheduleOnKey)

        if (akPref.getboolean(akPref.sunKey)) enableBtn(textSun) else disableBtn(textSun)
        if (akPref.getboolean(akPref.monKey)) enableBtn(textMon) else disableBtn(textMon)
        if (akPref.getboolean(akPref.tueKey)) enableBtn(textTues) else disableBtn(textTues)
        if (akPref.getboolean(akPref.wedKey)) enableBtn(textWed) else disableBtn(textWed)
        if (akPref.getboolean(akPref.thuKey)) enableBtn(textThurs) else disableBtn(textThurs)
        if (akPref.getboolean(akPref.friKey)) enableBtn(textFri) else disableBtn(textFri)
        if (akPref.getboolean(akPref.satKey)) enableBtn(textSat) else disableBtn(textSat)
    }

    // ------------------ Alarm Methods ------------------

    @SuppressLint("UnspecifiedImmutableFlag", "ObsoleteSdkInt")
    private fun startScheduledScan(hour: Int, min: Int) {
        // Starts from now and replaces the time of day. A time already past today moves to
        // tomorrow: for example, 08:30 when it is already 09:00 is armed for 08:30 tomorrow.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = min
        // Seconds are zeroed so the alarm fires at the start of the chosen minute.
        calendar[Calendar.SECOND] = 0

        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
        calendar[Calendar.DAY_OF_WEEK] = currentDay
        // A time already passed today is scheduled for tomorrow
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            // ScheduleReceiver then re-arms it a day later each time it fires.
            calendar.add(Calendar.DATE, 1)
        }

        val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(requireContext(), ScheduleReceiver::class.java)
        // FLAG_MUTABLE is set explicitly because Android 12 and later require every PendingIntent
        // to state its mutability.
        var pendingIntent: PendingIntent? = null
        // Same request code as in cancelScheduledScan so the alarm can be cancelled
        pendingIntent = PendingIntent.getBroadcast(
            requireContext(),
            31495, alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // Logs the trigger time both as whole hours since the epoch and as raw milliseconds.
        Log.d(
            "ScheduleScan",
            "startScheduledScan: Hours: ${TimeUnit.MILLISECONDS.toHours(calendar.timeInMillis)}Millis ${calendar.timeInMillis}",
        )
        // Stores the absolute trigger time in epoch milliseconds. For example, arming 08:30 at
        // 09:00 stores tomorrow's 08:30 local time.
        akPref.setLong(akPref.scheduleTimeKey,calendar.timeInMillis)

        // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device, and the
        // AllowWhileIdle variant also lets the alarm fire during Doze. Arming with a PendingIntent
        // that already has an alarm replaces that alarm.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )

        // Cleared after arming, so the flag starts out false for the newly armed alarm rather than
        // carrying over from one that already fired.
        akPref.setboolean(akPref.isAlarmTriggered, false)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun cancelScheduledScan() {
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(activity, ScheduleReceiver::class.java)
        // The same receiver class and request code make this PendingIntent match the one from
        // startScheduledScan, even though it is built from a different Context, so cancel removes
        // that alarm. If none is armed, cancel has nothing to remove.
        val pendingIntent = PendingIntent.getBroadcast(
            context?.applicationContext,
            31495, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }

   companion object{
       @JvmStatic
       private fun turnOnScheduleSwitch(binding: FragmentScheduleBinding,view : View){
           // Setting isChecked in code still fires the switch listener, so this saves the on flag
           // and arms the alarm with the saved time. If the switch is already checked, nothing
           // changes and no callback runs.
           binding.switchSchedule.isChecked = true
       }

       @JvmStatic
       private fun onMonClick(
           fragment: ScheduleFragment,
           binding: FragmentScheduleBinding,
           view : View
       ){
           // Same toggle as the other weekday listeners, reached through the companion. It can
           // call the private enableBtn and disableBtn because the companion is nested in the
           // class.
           if (fragment.akPref.getboolean(fragment.akPref.monKey)) {
               fragment.akPref.setboolean(fragment.akPref.monKey,false)
               fragment.disableBtn(binding.textMon)
           } else {
               fragment.akPref.setboolean(fragment.akPref.monKey,true)
               fragment.enableBtn(binding.textMon)
           }
       }

       @JvmStatic
       private fun onBackClick(
           fragment: ScheduleFragment,
           view : View
       ){
           // Delegates to the fragment's private onBackPress, the same path the system back action
           // takes.
           fragment.onBackPress()
       }

       @JvmStatic
       private fun onScheduleSwitchChanged(
           fragment: ScheduleFragment,
           binding: FragmentScheduleBinding,
           button : CompoundButton,
           isChecked: Boolean
       ){
           // The flag is saved as on; a saved time that has passed today is armed for tomorrow.
           if (isChecked) {
               fragment.akPref.setboolean(fragment.akPref.isScheduleOnKey,true)
               // Reads the saved time rather than the picker. The picker's listener saves on every
               // change, so the two hold the same values.
               val hour = fragment.akPref.getInt(fragment.akPref.hourKey)
               val minute = fragment.akPref.getInt(fragment.akPref.minKey)
               binding.textViewTime.text = fragment.printMyTime(hour, minute)
               Log.d("timeTag", "tag1 hour: $hour     Min : $minute")
               fragment.startScheduledScan(
                   hour = hour,
                   min = minute
               )
           }else {
               // Only the flag and the alarm change here; the day flags and the saved time are
               // kept, so switching on again arms the same time.
               fragment.akPref.setboolean(fragment.akPref.isScheduleOnKey,false)
               fragment.cancelScheduledScan()
           }
       }
   }

    /**
     * Converts 24-hour values to a 12-hour label. For example, 0:05 gives "12:05 AM", 12:30 gives
     * "12:30 PM" and 15:07 gives "03:07 PM".
     */
    private fun printMyTime(hour: Int, minute: Int): String {
        var timeAmPm = "AM"
        var updatedHours = hour
        if (updatedHours >= 12) {
            updatedHours -= 12
            timeAmPm = "PM"
            // Noon maps to 12 PM: 12 - 12 = 0, which becomes 12. Midnight takes the else branch
            // and becomes 12 AM.
            if (updatedHours == 0) updatedHours = 12
        } else if (updatedHours == 0) updatedHours = 12

        return "${dec.format(updatedHours)}:${dec.format(minute)} $timeAmPm"
    }
}
