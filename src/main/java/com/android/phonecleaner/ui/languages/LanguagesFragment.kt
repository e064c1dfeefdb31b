/*
 * Shows a searchable list of the app's supported languages and lets the user switch the app
 * language after confirming in a dialog. onCreateView wires the back handler and then initClick,
 * which builds the list, restores the stored choice from the "PC_SP_File" preferences and attaches
 * search, click and touch listeners. Typing in the search field filters a fixed list of names and
 * pushes the matches to LanguagesAdapter, which calls back into languageClicked and
 * addPlaceHolder. A confirmed choice is written as an index into the full list under
 * "Language_Index", and the activity is then recreated.
 */
package com.android.phonecleaner.ui.languages

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.LanguagesAdapter
import com.android.phonecleaner.databinding.FragmentLanguagesBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import java.util.Locale

/**
 * Acts as the adapter's LanguageListener, so row taps and placeholder changes arrive through
 * languageClicked and addPlaceHolder.
 */
class LanguagesFragment : Fragment(),LanguagesAdapter.LanguageListener{
    private lateinit var languageAdapter: LanguagesAdapter
    /**
     * Index into the full languageList order, not into the filtered rows; this is the value saved
     * as "Language_Index".
     */
    var selectedPos = 0
    private var langClickable = true

    /**
     * Set in onCreateView; binding throws if it is read while this is still null.
     */
    private var _binding:FragmentLanguagesBinding?=null
    private val binding:FragmentLanguagesBinding get() = _binding!!
    /**
     * Created in backPress; onPause, onResume and onDestroy check isInitialized before touching
     * it.
     */
    private lateinit var callback: OnBackPressedCallback

    /**
     * Order matters: a language's position here is the number stored in preferences, so reordering
     * entries would change what saved indexes mean.
     */
    private var languageList = ArrayList<String>()
    private var filterList = ArrayList<String>()
    /**
     * Holds the names that match the current query; it is empty whenever the search text is empty,
     * because afterTextChanged clears it on every edit.
     */
    private val searchedList = ArrayList<String>()

    /**
     * Becomes true once the user touches or clicks the search field while it is blank; nothing in
     * this class sets it back to false.
     */
    private var languageSearchHasFocus = false

    private fun initClick() {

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
            "Tamil"
        )

        filterList.addAll(languageList)
        // The stored index picks the active language's name, which is shown in selectedLang and
        // passed to the adapter as its current selection.
        context?.let { context->
            languageAdapter =
                LanguagesAdapter(context, languageList, this,
                    languageList[context.getSharedPreferences("PC_SP_File", Context.MODE_PRIVATE).getInt("Language_Index", -1)])
            binding.selectedLang.text = languageList[context.getSharedPreferences("PC_SP_File", Context.MODE_PRIVATE).getInt("Language_Index", -1)]
        }
        binding.languageRv.layoutManager =LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        binding.languageRv.adapter=languageAdapter

        //searchText
        binding.searchText.setText("")
        binding.searchText.clearFocus()
        // Opens the soft keyboard, then runs the search field's own click handler so the field
        // also takes focus.
        binding.btnSearchback.setOnOneClickListener(requireContext(), "language_frag_search_back_btn") {

            try {
                val imm: InputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            binding.searchText.performClick()
        }
        binding.searchText.setOnOneClickListener(requireContext(), "language_frag_search_tv") {
            binding.searchText.requestFocusFromTouch()

            if (binding.searchText.text.isBlank()) {
                languageSearchHasFocus = true
            }
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles focus and
        // cursor placement itself.
        binding.searchText.setOnTouchListener { v, event ->
            if (binding.searchText.text.isBlank()){
                languageSearchHasFocus = true
            }
            return@setOnTouchListener false
        }
        binding.btnBack.setOnOneClickListener(requireContext(), "language_frag_back_btn") {
            // Navigates only while this fragment is the current destination, so a second quick tap
            // cannot pop a screen further back.
            if (findNavController().currentDestination?.id == R.id.languagesFragment) {
                findNavController().navigateUp()
            }
        }
        binding.searchText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the query is cleared, the placeholder is hidden; the full list is restored
                // only after the field has been touched.
                if (s == null || s.isEmpty()) {
                    addPlaceHolder(false)
                    if (languageSearchHasFocus) {
                        languageAdapter.submitSearchList(
                            arrayListOf(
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
                            ), ""
                        )
                    }
                }
            }

            // An empty query leaves searchedList empty and submits nothing here; onTextChanged
            // handles that case.
            override fun afterTextChanged(s: Editable?) {
                searchedList.clear()
                if (s!!.isNotEmpty()) {
                    for (i in arrayListOf(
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
                    )) {
                        // Case-insensitive substring match; Locale.ROOT keeps lowercasing the same
                        // whatever the device locale is. For "ch", French, Czech, Dutch and
                        // Chinese match, in that order.
                        if (i.lowercase(Locale.ROOT)
                                .contains(s.toString().lowercase(Locale.ROOT))
                        ) {
                            searchedList.add(i)
                        }
                    }
                    // Shows the no-results image and text only when the query matches nothing.
                    if (searchedList.isEmpty()) {
                        addPlaceHolder(true)
                    } else {
                        addPlaceHolder(false)
                    }

                    // The adapter receives the matches along with the lowercased query.
                    languageAdapter.submitSearchList(
                        searchedList,
                        s.toString().lowercase(Locale.ROOT)
                    )
                }

            }

        })
    }

    /**
     * Turns selectedPos into a full-list index. With a query, it is treated as a row of
     * searchedList and looked up by name, falling back to 0 when it is out of range. Without a
     * query, it is returned unchanged.
     */
    private fun getPos(): Int {
        if(binding.searchText.text.length > 0){
            return if (searchedList.isNotEmpty() && selectedPos>=0 && selectedPos < searchedList.size) {
                val selectedString = searchedList[selectedPos]
                if (languageList.isNotEmpty()) {
                    languageList.indexOf(selectedString)
                } else{
                    0
                }
            } else{
                0
            }
        }else {
            return selectedPos
        }
    }

    /**
     * Toggles the no-results image and text together; it is called from the text watcher and, as
     * the listener, by the adapter.
     */
    override fun addPlaceHolder(addPlaceholder: Boolean) {
        if (addPlaceholder) {
            binding.noLangFoundImg.visibility = View.VISIBLE
            binding.noLangFoundText.visibility = View.VISIBLE
        } else {
            binding.noLangFoundImg.visibility = View.GONE
            binding.noLangFoundText.visibility = View.GONE
        }
    }

    override fun languageClicked(selectedPosition: Int) {
        // Ignores positions outside the adapter's current rows, and any tap while langClickable is
        // false.
        if (selectedPosition >= 0 && selectedPosition < languageAdapter.currentList().size && langClickable) {
            // While a search is active, the tapped position refers to the filtered rows, so it is
            // mapped back by name. Example: with query "ch", row 1 is "Czech", which becomes
            // selectedPos 6.
            if (searchedList.isNotEmpty()) {
                val selectedString = searchedList[selectedPosition]
                selectedPos = arrayListOf(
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
                ).indexOf(selectedString)
            } else {
                selectedPos = selectedPosition
            }
            context?.let {
                // The dialog appears only when the tapped language differs from the saved one, so
                // tapping the current language does nothing.
                if (it.getSharedPreferences(
                        "PC_SP_File",
                        Context.MODE_PRIVATE
                    ).getInt("Language_Index", -1) != selectedPos
                ) {
                    confirmationDialogue()
                }
            }
        }
    }

    /**
     * Asks the user to confirm the language change. The dialog is not cancelable, so back presses
     * and outside taps do not close it; only OK or Cancel does.
     */
    private fun confirmationDialogue() {
        val dialog =
            Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        // Turns off decor fitting, so the dialog content can draw under the system bars.
        dialog.window?.let { WindowCompat.setDecorFitsSystemWindows(it,false) }
        dialog.setContentView(R.layout.confirmation_dialog)


        val okClick = dialog.findViewById<TextView>(R.id.okClick)
        val cancelClick = dialog.findViewById<TextView>(R.id.cancelClick)
        val headingDelDis = dialog.findViewById<TextView>(R.id.headingDelDis)
        val subHeadingDelDis = dialog.findViewById<TextView>(R.id.subHeadingDelDis)


        // Saves the index before recreating the activity. apply() updates the in-memory
        // preferences at once, so the recreated activity reads the new value even if the disk
        // write is still pending.
        okClick.setOnOneClickListener(requireContext(), "language_frag_dialog_ok_btn") {
            dialog.dismiss()
            context?.let {
                it.getSharedPreferences("PC_SP_File",Context.MODE_PRIVATE)
                    .edit()
                    .putInt("Language_Index", selectedPos).apply()
                activity?.recreate()
            }
                }
        // Cancel only closes the dialog; selectedPos keeps the tapped index, but the saved
        // preference is unchanged.
        cancelClick.setOnOneClickListener(requireContext(), "language_frag_dialog_cancel_btn") { dialog.dismiss()}
        dialog.show()
    }
    /**
     * With an empty query, back leaves the screen. Otherwise, the first back press only clears the
     * search, restores the full list and hides the placeholder.
     */
    private fun backPress() {
        callback=object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (binding.searchText.text.isNullOrEmpty()){
                    if (findNavController().currentDestination?.id == R.id.languagesFragment) {
                        findNavController().navigateUp()
                    }
                }else {
                    binding.searchText.clearFocus()
                    // Clearing the text also fires the text watcher, which empties searchedList,
                    // so later taps are read as full-list positions.
                    binding.searchText.setText("")
                    languageAdapter.submitSearchList(
                        arrayListOf(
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
                        ), ""
                    )
                    binding.noLangFoundImg.visibility = View.GONE
                    binding.noLangFoundText.visibility = View.GONE
                }
            }
        }
        // Registered with the activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed; this fragment also removes it in onPause and onDestroy.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View?{
        // _binding must be set before initClick runs, because initClick reads binding throughout.
        _binding= FragmentLanguagesBinding.inflate(inflater)
        // The back callback is created here, so the lifecycle methods below find it initialized.
        backPress()
        initClick()

        (activity as MainActivity).postFragNameAnalytic("language_frag")

        return binding.root
    }

    /**
     * Disables the back callback and unregisters it, so it cannot run once this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(::callback.isInitialized){
            callback.isEnabled = false
            callback.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the callback that onPause removed. The isEnabled check stops it from being
        // added twice when resuming without a prior pause.
        if(::callback.isInitialized && !callback.isEnabled){
            callback.isEnabled = true
            requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
        }
    }

    /**
     * Hides the keyboard for this fragment's window, then unregisters the back callback until
     * onResume adds it again.
     */
    override fun onPause() {
        super.onPause()
        try {
            val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this.view?.windowToken, 0)
        }catch (e: Exception){
            e.printStackTrace()
        }
        if(::callback.isInitialized){
            callback.isEnabled = false
            callback.remove()
        }
    }

}
