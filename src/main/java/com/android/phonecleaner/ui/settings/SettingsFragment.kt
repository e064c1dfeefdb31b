/*
 * Shows the settings screen and wires up its controls: a notification-service switch, a
 * Celsius/Fahrenheit toggle, a theme picker dialog, a rating dialog, navigation to other screens,
 * sharing and external links. Stored values come from PreferenceDataStore flows, which are
 * collected on IO threads and applied to the views on the main thread. User choices go back to the
 * same store, each on a fresh IO coroutine. The notification switch uses AkPref instead, and the
 * language label reads a shared preferences file directly. onViewCreated must create the data
 * store in setSelectedTempUnitValue before the theme collector and the click handlers use it.
 */
package com.android.phonecleaner.ui.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.ixvolix.locker.LockActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentSettingBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.services.NotificationService
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.AkPref
import com.android.phonecleaner.utils.AkUtils
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.google.android.material.button.MaterialButtonToggleGroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsFragment : BaseFragment() {

    /**
     * Holds the view binding once onCreateView runs; binding dereferences it with !!, so reading
     * binding before onCreateView has assigned it throws.
     */
    private var _binding: FragmentSettingBinding? = null
    val binding get() = _binding!!

    /**
     * Last unit emitted by the data store; it is only compared against "F" and "C".
     */
    var temperatureUnit = ""
    /**
     * Last theme string from the data store; only "system", "light" and "dark" change a label or a
     * radio button, and any other string changes neither.
     */
    var themeMode: String = ""

   /**
    * Assigned only in setSelectedTempUnitValue, and only when the host is MainActivity; any read
    * before that assignment throws UninitializedPropertyAccessException.
    */
   lateinit var preferenceDataStore: PreferenceDataStore

    /**
     * Created on the first showThemeDialog call and reused afterwards, so its views and radio
     * states carry over between openings.
     */
    var themeDialog: Dialog? = null


    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned root
     * itself; the cast to MainActivity for the analytics call throws ClassCastException under any
     * other host.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("setting_frag")



        return binding.root
    }

    /**
     * Re-reads the switch state and the antivirus label on every resume, so a package installed or
     * a flag changed while another screen was showing is reflected on return.
     */
    override fun onResume() {
        super.onResume()

        val utils = AkPref(requireContext())
        binding.switchNotiSrvc.isChecked = utils.getboolean(utils.getNotificationServiceKey())
        setAntiVirusInstallView()
    }



    /**
     * The call order matters: setSelectedTempUnitValue creates preferenceDataStore, which
     * setSelectedThemeValue and the listeners from initClickListeners then read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSelectedTempUnitValue()
        setSelectedThemeValue()
        initClickListeners()

        val languageList = arrayListOf(
            "English", "French", "Hindi", "Spanish", "Arabic", "Bengali",
            "Czech", "German", "Persian", "Indonesian", "Italian", "Japanese",
            "Korean", "Malay", "Dutch", "Polish", "Portuguese", "Russian",
            "Swedish", "Thai", "Turkish", "Ukrainian", "Urdu", "Vietnamese",
            "Chinese", "Tamil"
        )


        // The stored index picks a name by position, e.g. 2 gives "Hindi"; the default -1 or an
        // index past the end makes getOrNull return null, leaving the label as inflated.
        context?.let {
            val sharedPref = it.getSharedPreferences("PC_SP_File", Context.MODE_PRIVATE)
            val languageIndex = sharedPref.getInt("Language_Index", -1)
            languageList.getOrNull(languageIndex)?.let { binding.languageValueTv.text = it }
        }

    }

    private fun initClickListeners() {
        val utils = AkPref(requireContext())

        // isChecked is read after the click has already flipped it, so true means the user just
        // turned the service on; the flag is saved before the service is started or stopped.
        binding.switchNotiSrvc.setOnClickListener{
            if (binding.switchNotiSrvc.isChecked){
                utils.setboolean(utils.getNotificationServiceKey(), true)
                AkUtils().runService(requireContext(), NotificationService::class.java)
            }else{
                utils.setboolean(utils.getNotificationServiceKey(), false)
                AkUtils().breakService(requireContext(), NotificationService::class.java)
            }
        }

        // Opens the lock activity only while the navigation graph is still on this fragment, so a
        // tap arriving after navigation has already moved away does nothing; the extra marks the
        // launch as coming from settings.
        binding.appLockSettingsBtn.setOnOneClickListener(requireContext(), "settings_frag_lock_settings_btn") {


            val mActivity = activity
            if (mActivity != null && mActivity is MainActivity) {
                val curr = findNavController().currentDestination
                if (curr != null && curr.id == R.id.settingFragment) {
                    mActivity.startActivity(
                        Intent(mActivity, LockActivity::class.java)
                            .putExtra("messageIntent", "intentFromAppSettings")
                    )
                }
            }
        }



        binding.textWidgetSettings.setOnClickListener {
            navigateToFragment(R.id.addWidgetFragment)
        }



        binding.rateUsBtn.setOnOneClickListener(requireContext(), "settings_frag_rate_us_btn") {
            rateUsDialog()
        }

        binding.themeBtn.setOnOneClickListener(requireContext(), "settings_frag_theme_btn") {
            showThemeDialog()
        }

        // Passes fromSettings=true to the onboarding destination, behind the same
        // current-destination check as the lock button.
        binding.languageBtn.setOnOneClickListener(requireContext(), "settings_frag_language_btn") {
            val bundle = bundleOf(
                Pair(
                    "fromSettings",
                    true
                )
            )
            val curr = findNavController().currentDestination
            if (curr != null && curr.id == R.id.settingFragment) {
                findNavController().navigate(R.id.onBoardingFragment, bundle, null)
            }
        }



        binding.textScheduleCleanup.setOnClickListener {
            navigateToFragment(R.id.scheduleFragment)
        }

        binding.notificationSettingsBtn.setOnOneClickListener(requireContext(), "settings_frag_notification_btn") {
            navigateToFragment(R.id.notificationFragment, null)
        }

        binding.feedbackBtn.setOnOneClickListener(requireContext(), "settings_frag_feedback_btn") {
            navigateToFragment(R.id.feedbackFragment, null)
        }

        // Shares only when hosted by MainActivity, with a fixed subject line and no chooser title.
        binding.textView13.setOnOneClickListener(requireContext(), "settings_frag_share_btn") {
            activity?.let {
                if (it is MainActivity) {
                    shareApp(it, null, "Hey, Try this new cleaner app")
                }
            }
        }

        // Opens the privacy policy in whatever app handles a VIEW intent for a web address, and
        // only under MainActivity.
        binding.textView17.setOnOneClickListener(requireContext(), "settings_frag_privacy_policy_click") {
            activity?.let {
                if (it is MainActivity) {
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")))
                }
            }
        }

        // The branch is picked by the id of the button that fired. The chosen button gets the
        // highlight background and white text, the other gets the theme color and normal text, and
        // then "C" or "F" is saved on a new IO coroutine that is not tied to the view lifecycle.
        // The check calls in setSelectedTempUnitValue also land here.
        binding.segmentedButtons.addOnButtonCheckedListener(
            MaterialButtonToggleGroup.OnButtonCheckedListener { group, checkedId, isChecked ->
                when (checkedId) {
                    binding.celsiusBtn.id -> {

                        binding.celsiusBtn.setBackgroundColor(Color.parseColor("#1AA1CB"))
                        binding.celsiusBtn.setTextColor(resources.getColor(R.color.white,resources.newTheme()))

                        binding.fahrenheitBtn.setBackgroundColor(resources.getColor(R.color.themeColor,resources.newTheme()))
                        binding.fahrenheitBtn.setTextColor(resources.getColor(R.color.text_color,resources.newTheme()))

                        CoroutineScope(Dispatchers.IO).launch {
                            preferenceDataStore.editTemperatureUnit("C")
                        }

                    }
                    binding.fahrenheitBtn.id -> {

                        binding.fahrenheitBtn.setBackgroundColor(Color.parseColor("#1AA1CB"))
                        binding.fahrenheitBtn.setTextColor(resources.getColor(R.color.white,resources.newTheme()))

                        binding.celsiusBtn.setBackgroundColor(resources.getColor(R.color.themeColor,resources.newTheme()))
                        binding.celsiusBtn.setTextColor(resources.getColor(R.color.text_color,resources.newTheme()))

                        CoroutineScope(Dispatchers.IO).launch {
                            preferenceDataStore.editTemperatureUnit("F")
                        }

                    }
                }
            }
        )



        // Opens the antivirus app if its package is installed, otherwise its store page; the same
        // package name drives the label in setAntiVirusInstallView.
        binding.textAntivirusInstalled.setOnClickListener {
            activity?.let { itActivity ->
                if (AkUtils().isPackageInstalled("com.antivirus.mobilesecurity.viruscleaner", itActivity)) {
                    AkUtils().openApp("com.antivirus.mobilesecurity.viruscleaner", itActivity)
                } else {
                    AkUtils().openAppInPlayStore(itActivity, "com.antivirus.mobilesecurity.viruscleaner")
                }
            }
        }

        binding.back.setOnOneClickListener(requireContext(), "settings_frag_back_btn") {
            onBackPress()
        }

        // System back pops the stack directly, without the destination check that onBackPress
        // applies to the on-screen button.
        configureBackPress {
            findNavController().popBackStack()
        }
    }

    /**
     * Pops only while the current destination is this fragment, so repeated taps cannot pop a
     * screen further down the stack.
     */
    private fun onBackPress() {
        val curr = findNavController().currentDestination
        if (curr != null && curr.id == R.id.settingFragment){
            findNavController().popBackStack()
        }
    }

    /**
     * Tries the store app's market scheme first; if no activity handles it, startActivity throws
     * ActivityNotFoundException and the same listing opens through the web store address instead.
     */
    private fun rateUs() {
        val marketUri =
            Uri.parse("market://details?id=com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner")
        val rateUsIntent = Intent(Intent.ACTION_VIEW, marketUri)

        // NO_HISTORY keeps the store page out of the activity history once the user leaves it.
        rateUsIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )

        try {
            startActivity(rateUsIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner")
                )
            )
        }
    }

    /**
     * The transparent window background lets the layout's own shape show. The dialog closes on the
     * cancel text, on back, or on the first rating change.
     */
    private fun rateUsDialog(): Dialog {
        val dialog = Dialog(requireContext())

        // Hide the title bar of the dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set if the Dialog should be cancellable
        dialog.setCancelable(true)

        dialog.window?.let {
            it.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT))
        }

        // Inflate and set the layout for the dialog

        dialog.setContentView(R.layout.rate_us_dialog)

        val ratingBar: RatingBar = dialog.findViewById(R.id.ratingBar)
        val cancelButton: TextView = dialog.findViewById(R.id.remindMeLater)


        cancelButton.setOnOneClickListener(requireContext(), "settings_rate_ud_dialog_cancel_btn") {
            dialog.dismiss()
        }

        var ratingProgress = 0
        // Uses the bar's raw progress, not the star rating: progress 8 opens the store through
        // rateUs, progress 5 opens the feedback screen, and 0 only closes the dialog.
        ratingBar.setOnRatingBarChangeListener { ratingbar, progress, fromUser ->
            ratingProgress = ratingbar.progress

            dialog.dismiss()

            val rateProgress = ratingProgress.toFloat()
            if (rateProgress != 0.0f && rateProgress > 7.0f) {
                rateUs()
            } else if (rateProgress > 0.0f) {
                navigateToFragment(R.id.feedbackFragment, null)

            }

        }

        dialog.show()
        return dialog
    }

    /**
     * Recomputed on every onResume; skipped when the fragment has no activity.
     */
    private fun setAntiVirusInstallView(){

        activity?.let { itActivity ->
            binding.textViewAVinstall.text = if (AkUtils().isPackageInstalled("com.antivirus.mobilesecurity.viruscleaner",itActivity)){
                "Installed"
            }else{
                "Not installed"
            }
        }
    }

    private fun setSelectedTempUnitValue()  {

        val mActivity = activity
        if (mActivity != null && mActivity is MainActivity) {
            // The only assignment of preferenceDataStore; a non-MainActivity host leaves it
            // uninitialised for every later reader.
            preferenceDataStore = PreferenceDataStore(mActivity)

            // The view's lifecycleScope cancels this collection when the view is destroyed. Each
            // emitted unit is applied on the main thread, and values other than "F" and "C" leave
            // the buttons as they are.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // catch keeps upstream errors from reaching the coroutine; after an error the
                    // flow completes, and no later unit is applied.
                    preferenceDataStore.temperatureUnit
                        .catch {
                            // Errors are ignored
                        }
                        .collect { value ->
                            withContext(Dispatchers.Main) {
                                // Update the UI here
                                temperatureUnit = value

                                if (temperatureUnit == "F") {

                                    // check fires the segmentedButtons listener from
                                    // initClickListeners, which recolors both buttons and writes
                                    // the same unit back to the store.
                                    binding.segmentedButtons.check( binding.fahrenheitBtn.id)

                                }else if (temperatureUnit == "C"){

                                    binding.segmentedButtons.check( binding.celsiusBtn.id)


                                }

                            }
                        }


                }
        }

    }

    /**
     * Collects the theme mode for the lifetime of the view and sets the label text; it needs
     * preferenceDataStore to be assigned already.
     */
    private fun setSelectedThemeValue(){
        val itActivity = activity
        if (itActivity != null && itActivity is MainActivity) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    preferenceDataStore.themeMode
                        .catch {
                            // Errors are ignored
                        }.collect { value ->

                            if (isVisible && !isDetached){
                                // While the fragment is visible and attached, the label is updated
                                // directly.
                                withContext(Dispatchers.Main) {
                                    themeMode = value

                                    when (themeMode) {

                                        "system" -> {

                                            binding.themeValueTv.text =
                                                itActivity.resources.getString(R.string.system)
                                        }
                                        "light" -> {

                                            binding.themeValueTv.text =
                                                itActivity.resources.getString(R.string.light)
                                        }
                                        "dark" -> {

                                            binding.themeValueTv.text =
                                                itActivity.resources.getString(R.string.dark)
                                        }
                                    }
                                }


                            }else{
                                // Otherwise the same label update runs inside a try block, and any
                                // exception it raises is dropped.
                                try {
                                    withContext(Dispatchers.Main) {
                                        themeMode = value

                                        when (themeMode) {

                                            "system" -> {

                                                binding.themeValueTv.text =
                                                    itActivity.resources.getString(R.string.system)
                                            }
                                            "light" -> {

                                                binding.themeValueTv.text =
                                                    itActivity.resources.getString(R.string.light)
                                            }
                                            "dark" -> {

                                                binding.themeValueTv.text =
                                                    itActivity.resources.getString(R.string.dark)
                                            }
                                        }


                                    }
                                }catch (e:Exception){

                                }

                            }

                        }
                }

        }
    }



    /**
     * Builds a plain-text share intent whose text is the store listing for this app's own package
     * name; any exception is printed and not rethrown.
     */
    private fun shareApp(context: Context, chooserTitle: String? = null, subject: String) {
        try {
            val appPackageName: String = context.packageName
            val appUrl = "https://play.google.com/store/apps/details?id=$appPackageName"

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, appUrl)
            }

            context.startActivity(Intent.createChooser(intent, chooserTitle))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

   private fun showThemeDialog(){
       activity?.let { itActivity ->
           if (itActivity is MainActivity) {

               // Built once with cancelling turned off, so only the cancel and apply texts close
               // it; its window spans the full width with a transparent background.
               if (themeDialog == null){

                   themeDialog = Dialog(itActivity)
                   themeDialog?.setContentView(R.layout.theme_change_dialog)
                   themeDialog?.setCancelable(false)
                   themeDialog?.setCanceledOnTouchOutside(false)
                   themeDialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
                   themeDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
               }

               // Looked up again on each call, but from the same reused dialog, so these are the
               // same view objects every time.
               val systemRadioBtn = themeDialog?.findViewById<RadioButton>(R.id.system)
               val lightRadioBtn = themeDialog?.findViewById<RadioButton>(R.id.light)
               val darkRadioBtn = themeDialog?.findViewById<RadioButton>(R.id.dark)
               val cancelBtn = themeDialog?.findViewById<TextView>(R.id.cancel)
               val applyBtn = themeDialog?.findViewById<TextView>(R.id.apply)

               // take(1) reads only the current stored mode and ends the collection. The matching
               // radio is checked, and an unknown value leaves the radios as they were.
               viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                       preferenceDataStore.themeMode
                           .catch {
                               // Errors are ignored
                           }
                           .take(1)
                           .collect { value ->
                               withContext(Dispatchers.Main) {
                                   // Update the UI here
                                   themeMode = value

                                   when(themeMode){
                                       "system" -> {
                                           systemRadioBtn?.isChecked = true
                                       }
                                       "light" -> {
                                           lightRadioBtn?.isChecked = true
                                       }
                                       "dark" ->{
                                           darkRadioBtn?.isChecked = true
                                       }
                                   }


                               }
                           }


                   }


               // On apply, the dialog closes and each checked radio's mode string is saved on a
               // fresh IO coroutine. AppCompatDelegate.setDefaultNightMode then applies the
               // matching night mode to the app's AppCompat activities.
               applyBtn?.setOnOneClickListener(requireContext(), "settings_frag_theme_dialog_apply_btn") {
                   themeDialog?.dismiss()

                  if ( systemRadioBtn?.isChecked == true){
                      CoroutineScope(Dispatchers.IO).launch {
                          preferenceDataStore.editThemeMode("system")
                      }
                      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                  }
                  if (lightRadioBtn?.isChecked == true){
                      themeDialog?.dismiss()
                      CoroutineScope(Dispatchers.IO).launch {
                          preferenceDataStore.editThemeMode("light")
                      }
                      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

                  }
                  if (darkRadioBtn?.isChecked == true){
                      themeDialog?.dismiss()
                      CoroutineScope(Dispatchers.IO).launch {
                          preferenceDataStore.editThemeMode("dark")
                      }
                      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

                  }




                   cancelBtn?.setOnOneClickListener(requireContext(), "settings_frag_theme_dialog_cancel_btn") {
                       themeDialog?.dismiss()
                   }
               }

               // Cancel only dismisses the dialog; the stored theme and the current night mode
               // stay as they were.
               cancelBtn?.setOnOneClickListener(requireContext(), "settings_frag_theme_dialog_apply_btn") {
                   themeDialog?.dismiss()
               }


               // Shows the same dialog instance whether it was just built or reused.
               themeDialog?.show()

           }


        }
   }



}
