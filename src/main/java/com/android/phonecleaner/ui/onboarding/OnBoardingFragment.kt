/*
 * Shows a searchable list of 26 language names and records the user's pick under "Language_Index"
 * in the "PC_SP_File" shared preferences. When opened with the fromSettings argument, the button
 * applies the pick, recreates the activity and pops back. Otherwise it clears the onboarding flag
 * and moves to firstCleanUpFragment. onCreateView builds the list, search field and back handling,
 * and onViewCreated wires the button and schedules a native ad. The adapter reports taps through
 * languageClicked with a position in whatever list it currently shows, and searchedList turns that
 * position back into an index in the full list. Nothing is stored until the button is pressed.
 */
package com.android.phonecleaner.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.OnBoardingAdapter
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.databinding.FragmentOnBoardingBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements OnBoardingAdapter.OnBoardingListener so the adapter can call back into
 * languageClicked and addPlaceHolder.
 */
class OnBoardingFragment : BaseFragment(), OnBoardingAdapter.OnBoardingListener {

    private var _binding: FragmentOnBoardingBinding? = null
    /**
     * Valid only after onCreateView has inflated _binding, because the getter force-unwraps it.
     */
    private val binding
        get() = _binding!!

    private lateinit var preferenceDataStore: PreferenceDataStore

    private lateinit var onBoardingAdapter: OnBoardingAdapter
    /**
     * Index into the full languageList, not into the adapter's possibly filtered list.
     */
    private var selectedPos : Int = 0
    private var langClickable :Boolean = true
    /**
     * Stays null until a tap records a language. While it is null, the button leaves the stored
     * index untouched.
     */
    private var langSelectedPosition: Int? = null

    /**
     * Set only when the search field is touched or clicked while blank. It lets onTextChanged
     * restore the full list once the text becomes empty again.
     */
    private var languageSearchHasFocus = false

    /**
     * Created in backPress. It is disabled and removed in both onPause and onDestroy, guarded by
     * isInitialized.
     */
    private lateinit var callback: OnBackPressedCallback

    private val TAG = "AmbLogs_OnBoarding"

    private var languageList = ArrayList<String>()
    private var filterList = ArrayList<String>()

    /**
     * Holds the matches for the current query in languageList order and is cleared on every text
     * change. languageClicked treats a non-empty list as meaning the adapter is showing filtered
     * results.
     */
    private val searchedList = ArrayList<String>()

    /**
     * Set by any tap in languageClicked, even one that is out of range. It makes
     * moveToNextFragment recreate the activity.
     */
    private var isLanguageChange: Boolean = false
    private var isFromSettings = false

    /**
     * Caches the ad handed back by NativeHelper, so a later showNativeAD call fills the view from
     * it instead of loading a new one.
     */
    private var nativeAdCopy: NativeAd? = null
    private var adRunnable: Runnable = Runnable {}
    /**
     * Runs on the main looper so the delayed ad runnable can touch views. Pending posts are
     * dropped in onDestroyView.
     */
    private val adHandler = Handler(Looper.getMainLooper())

    private fun backPress() {
        // With an empty search field, back leaves the screen: it pops when opened from settings
        // and finishes the activity otherwise. With text in the field, back only clears the search
        // and shows the full list again.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val inputText = binding.searchText.text
                if (inputText.isNullOrEmpty()) {
                    if (isFromSettings) {
                        moveBack()
                    } else {
                        activity?.finish()
                    }
                } else {
                    // setText("") also fires afterTextChanged with empty text, which empties
                    // searchedList, so later taps map straight into languageList.
                    binding.searchText.clearFocus()
                    binding.searchText.setText("")
                    val names = arrayListOf(
                        "English",
                        "French",
                        "Hindi",
                        "Spanish",
                        "Arabic",
                        "Bengali",
                        "Czech",
                        "German",
                        "Persian",
                        "Indonesian",
                        "Italian",
                        "Japanese",
                        "Korean",
                        "Malay",
                        "Dutch",
                        "Polish",
                        "Portuguese",
                        "Russian",
                        "Swedish",
                        "Thai",
                        "Turkish",
                        "Ukrainian",
                        "Urdu",
                        "Vietnamese",
                        "Chinese",
                        "Tamil"
                    )
                    onBoardingAdapter.submitSearchList(names, "")
                    addPlaceHolder(false)
                }
            }
        }
        // Registered against the activity as lifecycle owner, not the fragment's view, which is
        // why the callback is removed by hand in onPause and onDestroy.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            callback
        )
    }

    private fun initClick() {
         // The stored index is a position in this list, so its order matters: "Hindi" is stored as
         // 2 and "Tamil" as 25.
         languageList = arrayListOf(
            "English",
            "French",
            "Hindi",
             "Spanish",
             "Arabic",
             "Bengali",
             "Czech",
             "German",
             "Persian",
             "Indonesian",
             "Italian",
             "Japanese",
             "Korean",
             "Malay",
             "Dutch",
             "Polish",
             "Portuguese",
             "Russian",
             "Swedish",
             "Thai",
             "Turkish",
             "Ukrainian",
             "Urdu",
             "Vietnamese",
             "Chinese",
             "Tamil")

        filterList.addAll(languageList)

        context?.let {
            // A missing key yields -1, which coerceIn clamps to 0, so English is shown. An
            // out-of-range value such as 30 is clamped to 25 (Tamil).
            val langSetIndex = it.getSharedPreferences(
                "PC_SP_File",
                Context.MODE_PRIVATE
            ).getInt("Language_Index",-1).coerceIn(0, languageList.size - 1)

            binding.selectedLang.setText(languageList[langSetIndex])

            // The adapter receives the full list, this fragment as listener, and the current
            // language name.
            onBoardingAdapter = OnBoardingAdapter(it, languageList,this,languageList[langSetIndex])
        }

        binding.languageRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.languageRv.adapter = onBoardingAdapter
        binding.searchText.setText("")
        binding.searchText.clearFocus()

        // Forces the soft keyboard open, ignoring and printing any exception from the input
        // service. It then performs a click on the search field so that field's handler requests
        // focus.
        binding.btnSearchback.setOnOneClickListener(requireContext(), "language_frag_search_back_btn") {
            try {
                //Show keyboard
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.searchText.performClick()
        }
        // Both this click handler and the touch listener below arm languageSearchHasFocus only
        // when the text is blank.
        binding.searchText.setOnOneClickListener(requireContext(), "language_frag_search_tv") {
            binding.searchText.requestFocusFromTouch()
            val input = binding.searchText.text
            if (input.isBlank()) {
                languageSearchHasFocus = true
            }
        }
        binding.searchText.setOnTouchListener { _, _ ->
            val input = binding.searchText.text
            if (input.isBlank()) {
                languageSearchHasFocus = true
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles focus,
            // cursor and click itself.
            false
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the text becomes empty, for example because the last character was deleted,
                // this restores the full list with an empty query, but only once the field has
                // been armed by a touch or click.
                if ((s == null || s.isEmpty()) && languageSearchHasFocus) {
                    val names = arrayListOf(
                        "English",
                        "French",
                        "Hindi",
                        "Spanish",
                        "Arabic",
                        "Bengali",
                        "Czech",
                        "German",
                        "Persian",
                        "Indonesian",
                        "Italian",
                        "Japanese",
                        "Korean",
                        "Malay",
                        "Dutch",
                        "Polish",
                        "Portuguese",
                        "Russian",
                        "Swedish",
                        "Thai",
                        "Turkish",
                        "Ukrainian",
                        "Urdu",
                        "Vietnamese",
                        "Chinese",
                        "Tamil"
                    )
                    onBoardingAdapter.submitSearchList(names, "")
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Cleared first so that an empty text leaves searchedList empty, which switches
                // languageClicked back to direct positions.
                searchedList.clear()
                s!!.let {
                    if (it.isNotEmpty()) {
                        val names = arrayListOf(
                            "English",
                            "French",
                            "Hindi",
                            "Spanish",
                            "Arabic",
                            "Bengali",
                            "Czech",
                            "German",
                            "Persian",
                            "Indonesian",
                            "Italian",
                            "Japanese",
                            "Korean",
                            "Malay",
                            "Dutch",
                            "Polish",
                            "Portuguese",
                            "Russian",
                            "Swedish",
                            "Thai",
                            "Turkish",
                            "Ukrainian",
                            "Urdu",
                            "Vietnamese",
                            "Chinese",
                            "Tamil"
                        )
                        // Case-insensitive substring match using Locale.ROOT. The query "Ta" keeps
                        // [Italian, Tamil], so a tap on position 1 later resolves to Tamil, index
                        // 25.
                        for (name in names) {
                            if (name.lowercase(Locale.ROOT).contains(
                                    s.toString().lowercase(
                                        Locale.ROOT
                                    )
                                )
                            ) {
                                searchedList.add(name)
                            }
                        }
                        // addPlaceHolder has an empty body in this class, so these calls change
                        // nothing on screen here.
                        if (searchedList.isEmpty()) {
                            addPlaceHolder(true)
                        } else {
                            addPlaceHolder(false)
                        }
                        // The adapter receives the matches together with the lowercased query.
                        onBoardingAdapter.submitSearchList(
                            searchedList, s.toString().lowercase(
                                Locale.ROOT
                            )
                        )
                    }
                }
            }
        })
    }


    private fun moveBack() {
        // Acts only while this fragment is the current destination, so a repeated trigger after
        // leaving does nothing.
        if (findNavController().currentDestination?.id == R.id.onBoardingFragment) {
            findNavController().popBackStack()
        }
    }


    private fun moveToNextFragment() {
        if (findNavController().currentDestination?.id == R.id.onBoardingFragment) {
            // Sets AmbInterstitialHelper.isRecreated before recreating the activity, and only when
            // a language was tapped.
            if (isLanguageChange){
                AmbInterstitialHelper.isRecreated = true
                activity?.recreate()
            }
            findNavController().navigate(
                R.id.firstCleanUpFragment,
                null,
                null
            )
        }
    }

    /**
     * finishAffinity closes every activity in the task. From settings, it pops back instead.
     */
    private fun onBackPress() {
        if (isFromSettings) {
            findNavController().popBackStack()
        } else {
            activity?.finishAffinity()
        }
    }

    private fun setOnBoardingFalse() {
        activity?.let {
            // The write runs in a new IO scope that is not tied to the fragment, and navigation
            // does not wait for it. It is skipped entirely when no activity is attached.
            CoroutineScope(Dispatchers.IO).launch {
                preferenceDataStore.setIsOnBoarding(false)
            }
        }
    }

    override fun addPlaceHolder(show: Boolean) {
    }

    override fun languageClicked(langPosition: Int) {
        isLanguageChange = true
        // Bounds are checked against the adapter's current list, which may be filtered.
        if (langPosition < 0 || langPosition >= onBoardingAdapter.currentList().size) {
            return
        }
        if (langClickable) {
            // Example: with searchedList [Italian, Tamil], position 0 gives selectedPos =
            // languageList.indexOf("Italian") = 10.
            if (searchedList.isNotEmpty()) {
                val language = searchedList[langPosition]
                selectedPos = languageList.indexOf(language)
            } else {
                Log.i(TAG, "languageClicked: position: $langPosition")
                selectedPos = langPosition
                langSelectedPosition = selectedPos
            }
            val sharedPreferences =
                context?.getSharedPreferences("PC_SP_File", Context.MODE_PRIVATE)
            // langSelectedPosition is updated only when selectedPos differs from the stored index,
            // where a missing key counts as -1. So in the search branch, tapping the
            // already-stored language leaves langSelectedPosition as it was.
            if (sharedPreferences != null && sharedPreferences.getInt(
                    "Language_Index",
                    -1
                ) != selectedPos
            ) {
                Log.i(TAG, "languageClicked: pos : $selectedPos")

                langSelectedPosition = selectedPos

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOnBoardingBinding.inflate(inflater)

        // The back callback reads binding and onBoardingAdapter only when back is pressed, so
        // registering it before initClick is fine.
        backPress()
        initClick()

        configureBackPress {
            onBackPress()
        }
        (activity as MainActivity).postFragNameAnalytic("on_boarding_language_frag")

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending ad runnable so it cannot reach the binding after the view is gone.
        adHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard. The search-aware back callback is then removed, and backPress runs
        // again only from onCreateView.
        try {
            //Hide keyboard
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This flag picks the button's behavior and the back behavior.
        isFromSettings = arguments?.getBoolean("fromSettings", false) ?: false
        Log.i(TAG, "onViewCreated: isFromSettings: $isFromSettings")
        // Design 0 uses the 7a height and design 1 uses the 7b height. Any other value shows no
        // ad.
        adRunnable = Runnable {
            if (AdsConstants.language_native_design == 0)
                showNativeAD(AdsConstants.height_native_7a,getString(R.string.ad_mob_language_Native_id))
            else if (AdsConstants.language_native_design == 1)
                showNativeAD(AdsConstants.height_native_7b,getString(R.string.ad_mob_language_Native_id))
        }
        // Posted 300 ms after the view is created.
        adHandler.postDelayed(adRunnable, 300)
        if (isFromSettings) {
            binding.tvNext.text = getString(R.string.apply)
            binding.tvNext.setOnOneClickListener(context, "on_language_frag_apply") {
                Log.i(TAG, "onViewCreated: langSelected: $langSelectedPosition")
                Log.i(TAG, "onViewCreated: selectedPos: $selectedPos")
                val sharedPreferences =
                    context?.getSharedPreferences("PC_SP_File", Context.MODE_PRIVATE)
                // Writes only when a language was tapped, then recreates the activity and pops
                // back to settings.
                langSelectedPosition?.let {
                    sharedPreferences?.edit()?.putInt("Language_Index", it)?.apply()
                }
                activity?.recreate()
                moveBack()
            }
        } else {
            binding.tvNext.setOnOneClickListener(context, "on_boarding_frag_next") {

                val sharedPreferences =
                    context?.getSharedPreferences("PC_SP_File", Context.MODE_PRIVATE)
                langSelectedPosition?.let {
                    sharedPreferences?.edit()?.putInt("Language_Index", it)?.apply()
                }

                // The onboarding flag is cleared in the background before navigating.
                setOnBoardingFalse()
                moveToNextFragment()

            }
        }

        // preferenceDataStore is assigned here. The button handlers above use it only on click,
        // after this line has run.
        activity?.let {
            preferenceDataStore = PreferenceDataStore(
                it
            )
        }
    }

    private fun showNativeAD(
        heightNative: Int,
        adUnitId: String
    ) {
        val adContainer: ConstraintLayout
        val nativeContainer: FrameLayout
        // Position 0 uses the top container and 1 the bottom one, hiding the other. Any other
        // value uses the bottom containers without changing visibility.
        when (AdsConstants.on_boarding_native_position) {
            0 -> {
                adContainer = binding.nativeContainerTop
                nativeContainer = binding.admobNativeContainerTop
                binding.nativeContainerTop.visibility = View.VISIBLE
                binding.nativeContainer.visibility = View.GONE
            }
            1 -> {
                adContainer = binding.nativeContainer
                nativeContainer = binding.admobNativeContainer
                binding.nativeContainer.visibility = View.VISIBLE
                binding.nativeContainerTop.visibility = View.GONE
            }
            else -> {
                adContainer = binding.nativeContainer
                nativeContainer = binding.admobNativeContainer
            }
        }
        // Premium users get the chosen container hidden instead of an ad.
        if (!BillingUtilsIAP.isPremium()) {
            if (activity != null) {
                // The first call loads through NativeHelper, and the callback caches the ad for
                // later calls.
                if (nativeAdCopy == null) {
                    val nativeHelper: NativeHelper? = activity?.let {
                        NativeHelper(it)
                    }
                    if (activity != null) {
                        nativeHelper?.show(
                            adContainer,
                            nativeContainer,
                            heightNative,
                            AdsConstants.show_all_native,
                            AdsConstants.show_language_native,
                            adUnitId,
                            {
                                nativeAdCopy = it
                            }
                        )
                    }
                } else {
                    // With a cached ad, the view is refilled only while the "loading_ad" text is
                    // still visible, and that text is hidden first.
                    val textView = adContainer.findViewById<TextView?>(R.id.loading_ad)
                    if (textView != null) {
                        Log.i("NativeLogs", "onAdLoaded: textView not null ")
                        if (textView.visibility == View.VISIBLE) {
                            textView.visibility = View.GONE
                            NativeHelper(activity!!).populateUnifiedNativeAdView(
                                nativeAdCopy,
                                nativeContainer,
                                heightNative
                            )
                        }
                    } else {
                        Log.i("NativeLogs", "onAdLoaded: textView null ")
                    }
                }
            }
        } else {
            adContainer.visibility = View.GONE
        }

    }
}
