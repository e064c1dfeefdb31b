/*
 * Shows a feedback form where the user picks issue chips, may type a description and may attach up
 * to 20 images, then sends it all through an email share intent with device details and a
 * timestamp. onCreateView registers the image-picker result handler and the back-press callback,
 * then inflates the binding once and wires every listener through initilization. wholeList is the
 * shared state: the picker callback adds image URIs to it, the adapter's click callback removes
 * them by position, and submit sends it as the attachments. The thumbnail adapter is built on the
 * first batch of images and is given the same list again on later batches.
 */
package com.android.phonecleaner.ui.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.FeedbackHorizontalAdapter
import com.android.phonecleaner.databinding.FragmentFeedbackBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.google.android.material.chip.Chip
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Calendar

class FeedbackFragment : Fragment(), FeedbackHorizontalAdapter.ItemClickListener {
    /**
     * Kept in a field so onDestroy can disable and remove the same callback that myBackPress
     * registered.
     */
    private var callback: OnBackPressedCallback? = null
    lateinit var binding: FragmentFeedbackBinding
    /**
     * Checked in onCreateView so the layout is inflated and wired only once per fragment instance.
     * A later view creation returns the same root, so chip states and picked images stay in place.
     */
    private var _binding: FragmentFeedbackBinding? = null

    private var startForResult: ActivityResultLauncher<Intent>? = null
    private var recyclerImgHorizontalAdapter: FeedbackHorizontalAdapter? = null
    /**
     * Image URIs in the order they were picked. The result callback caps it at 20, and its indexes
     * match the adapter's positions.
     */
    private val wholeList = ArrayList<Uri>()
    private var uriList = ArrayList<Uri>()
    private var stringsArray: Array<String>? = null
    private var issuesSelected: List<Int> = ArrayList()

    /**
     * Passes the whole list each time instead of only the new URIs. On the first call the adapter
     * is built with wholeList itself.
     */
    private fun addImages() {
        if (recyclerImgHorizontalAdapter != null) {
            recyclerImgHorizontalAdapter!!.addNewData(wholeList)
        } else {
            setAdapterHorizontal(wholeList)
        }
    }

    /**
     * Must run after binding is assigned, because every listener here reads binding views.
     */
    private fun initilization() {
        binding.backFeedback.setOnOneClickListener(requireContext(),"feedback_frag_back_btn") {
            // Pops only while the current destination is R.id.feedbackFragment. The back callback
            // in myBackPress uses the same guard.
            if(findNavController().currentDestination?.id== R.id.feedbackFragment)
                findNavController().popBackStack()
        }


        // Each of the seven chip listeners logs its own analytic event and then restyles its chip:
        // checked gives a main_blue_color background with white text, unchecked gives
        // light_grey_color. The first three chips keep white text when unchecked, and the last
        // four switch to text_color. The activity null check skips restyling while the fragment is
        // detached.
        binding.crashChip.setOnCheckedChangeListener { _, b ->
            postAnalytic("feedback_frag_crash_btn")
            val ctx = activity

            if (ctx != null) {
                if (b) {
                    binding.crashChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.main_blue_color)
                    binding.crashChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                } else {
                    binding.crashChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.light_grey_color)
                    binding.crashChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                }

            }
        }
        binding.appNotRespondingChip.setOnCheckedChangeListener { _, b ->
            postAnalytic("feedback_frag_not_resp_btn")
            val ctx = activity
            if (ctx != null) {
                if (b) {
                    binding.appNotRespondingChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.main_blue_color)
                    binding.appNotRespondingChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                } else {
                    binding.appNotRespondingChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.light_grey_color)
                    binding.appNotRespondingChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                }
            }
        }
        binding.premiumNotWorkingChip.setOnCheckedChangeListener { _, b ->
            postAnalytic("feedback_frag_premium_not_work_btn")
            val ctx = activity
            if (ctx != null) {
                if (b) {
                    binding.premiumNotWorkingChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.main_blue_color)
                    binding.premiumNotWorkingChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                } else {
                    binding.premiumNotWorkingChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.light_grey_color)
                    binding.premiumNotWorkingChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                }
            }
        }
        binding.tooMuchAdsChip.setOnCheckedChangeListener { _, b ->
            postAnalytic("feedback_frag_too_much_ads_btn")
            val ctx = activity
            if (ctx != null) {
                if (b) {
                    binding.tooMuchAdsChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.main_blue_color)
                    binding.tooMuchAdsChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                } else {
                    binding.tooMuchAdsChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.light_grey_color)
                    binding.tooMuchAdsChip.setTextColor(ContextCompat.getColor(ctx, R.color.text_color))

                }
            }
        }
        binding.donTKnowHowToUseChip.setOnCheckedChangeListener { _, b ->
            postAnalytic("feedback_frag_dont_know_btn")
            val ctx = activity
            if (ctx != null) {
                if (b) {
                    binding.donTKnowHowToUseChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.main_blue_color)
                    binding.donTKnowHowToUseChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                } else {
                    binding.donTKnowHowToUseChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.light_grey_color)
                    binding.donTKnowHowToUseChip.setTextColor(ContextCompat.getColor(ctx, R.color.text_color))

                }
            }
        }
        binding.othersChip.setOnCheckedChangeListener { _, b ->
            postAnalytic("feedback_frag_other_btn")
            val ctx = activity
            if (ctx != null) {
                if (b) {
                    binding.othersChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.main_blue_color)
                    binding.othersChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                } else {
                    binding.othersChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.light_grey_color)
                    binding.othersChip.setTextColor(ContextCompat.getColor(ctx, R.color.text_color))
                }
            }
        }
        binding.suggestionsChip.setOnCheckedChangeListener { _, b ->
            postAnalytic("feedback_frag_suggestion_btn")
            val ctx = activity
            if (ctx != null) {
                if (b) {
                    binding.suggestionsChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.main_blue_color)
                    binding.suggestionsChip.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                } else {
                    binding.suggestionsChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(ctx, R.color.light_grey_color)
                    binding.suggestionsChip.setTextColor(ContextCompat.getColor(ctx, R.color.text_color))
                }
            }

        }
        // Opens a content picker for images with multi-select allowed. The picks arrive in the
        // launcher callback from initStartForResult, so startForResult must already be registered.
        // With exactly 20 images held the picker still opens, and the callback then adds nothing.
        binding.uploadScreenShotClick.setOnOneClickListener(requireContext(),"feedback_frag_upload_screenshot_btn") {
            if (wholeList.size <= 20) {
                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                galleryIntent.type = "image/*"
                galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                startForResult!!.launch(
                    Intent.createChooser(
                        galleryIntent,
                        getString(R.string.select_picture)
                    )
                )
            }
        }


        binding.submitBtn.setOnOneClickListener(requireContext(),"feedback_frag_submit_btn") {


            // Submit needs at least one checked chip. Typed text alone shows the fill_fields toast
            // here, even though feedBackShare would accept it.
            if (binding.chipGroup.checkedChipIds.size == 0)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.fill_fields),
                    Toast.LENGTH_SHORT
                ).show()
            else
                feedBackShare(requireContext(),binding.chipGroup.checkedChipIds,wholeList)
        }

    }



    /**
     * The callback is created enabled and bound to the activity's lifecycle, not the fragment's,
     * so it stays active until onDestroy removes it. Any exception, such as requireActivity
     * failing while detached, is swallowed and no callback is added.
     */
    private fun myBackPress() {
        try {
            callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if(findNavController().currentDestination?.id== R.id.feedbackFragment)
                        findNavController().popBackStack()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback!!)
        } catch (e: Exception) {

        }
    }

    /**
     * Builds a horizontal thumbnail strip, with this fragment as the click listener that reports
     * removals through itemClickedForFeedBack.
     */
    private fun setAdapterHorizontal(list: List<Uri>) {
        recyclerImgHorizontalAdapter =
            FeedbackHorizontalAdapter(requireContext(), list, this@FeedbackFragment)
        binding.uploadScreenShot.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.uploadScreenShot.setHasFixedSize(true)
        binding.uploadScreenShot.adapter = recyclerImgHorizontalAdapter
    }
    /**
     * Sends if any chip is checked; with no chip checked, it also sends when the trimmed
     * description has at least 8 characters. For example, "too slow" (8 characters) passes and
     * "slow" does not. The checkedList and uris arguments fill the body and the attachments.
     */
    fun feedBackShare(context: Context, checkedList: List<Int>, uris:ArrayList<Uri>) {
        var isEmpty = true
        if (binding.chipGroup.checkedChipIds.size > 0) {
            isEmpty = false
        } else {
            if (binding.explain.text.trim().length >= 8) {
                isEmpty = false
            }
        }

        if (isEmpty) {
            Toast.makeText(
                requireContext(),
                getString(R.string.fill_fields),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            var userText = ""
            val currentDateTime: Calendar = Calendar.getInstance()
            // Uses the default locale and a full month name, so the month word in the footer
            // follows the device language.
            val dateFormat = SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss")
            val strDate = dateFormat.format(currentDateTime.time)
            var adsVersion = ""
            // Device details come from the platform Build fields and form the first block of the
            // message body.
            adsVersion = adsVersion + "Device Info:\n\n" +
                    "Device:" + Build.DEVICE + "\n" +
                    "Model:" + Build.MODEL + "\n" +
                    "brand:" + Build.BRAND + "\n" +
                    "manufacturer :" + Build.MANUFACTURER

            userText = "$adsVersion\n\n" +
                    "Issues marked by User:\n"
            // Each checked id is looked up in chipGroup and adds its chip label as one "-" line.
            // Two checked chips give two lines under the heading.
            for (id in checkedList)
                userText += "\n-" + "${(binding.chipGroup.findViewById<Chip>(id)).text}"

            // The description is added only if something is left after trimming, so
            // whitespace-only input adds no section.
            if (binding.explain.text.trim().length > 0) {
                userText += "\n\n"+"User Text feedback:\n\n"+"${binding.explain.text.trim()}"
            }
            // The timestamp is always the last line of the body.
            userText += "\n\n " + strDate
            try {
                Log.i("AmbLogs_feedback","feedBackShare: try ")
            // Multiple-send action so several image URIs can go in EXTRA_STREAM. With no images
            // the list is empty and only text is sent.
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            shareIntent.type = "plain/text/images"
            shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Phone Cleaner Feedback")
            shareIntent.putExtra(Intent.EXTRA_TEXT, userText)
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            // Limits the intent to one mail app package. If that app is missing, starting it
            // throws, and the catch sends the same intent without a package restriction.
            shareIntent.setPackage("com.google.android.gm")
            context.startActivity(shareIntent)
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Send email"
                )
            )
            }catch (e:Exception){
                Log.i("AmbLogs_feedback","feedBackShare: catch ")
                Log.i("AmbLogs_feedback",e.toString())

                // Same recipient, subject, body and attachments as above, but any app that handles
                // the action can receive it. An exception thrown here is not caught.
                val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                shareIntent.type = "plain/text/images"
                shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Phone Cleaner Feedback")
                shareIntent.putExtra(Intent.EXTRA_TEXT, userText)
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                context.startActivity(shareIntent)
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Send email"
                    )
                )
            }
        }
    }

    /**
     * Removes from wholeList and from the adapter at the same position so the two stay aligned.
     * Out-of-range positions from a stale click are ignored, so the list and the adapter are left
     * unchanged.
     */
    override fun itemClickedForFeedBack(pos: Int) {
        if (pos < wholeList.size && pos >= 0) {
            wholeList.removeAt(pos)
            if (recyclerImgHorizontalAdapter != null) {
                recyclerImgHorizontalAdapter!!.removeItem(pos)
            }
        }
    }

    /**
     * Every call registers a new result launcher and a new back callback, while the inflate and
     * wiring inside the null check happen only once.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initStartForResult()
        myBackPress()
        if (_binding == null) {
            _binding = FragmentFeedbackBinding.inflate(inflater)
            _binding?.let {
                binding = it
                initilization()
            }
        }
        (activity as MainActivity).postFragNameAnalytic("feedback_frag")

        return binding.root
    }

    /**
     * Disabling and removing the callback stops back presses from reaching a destroyed fragment
     * through the activity-scoped dispatcher.
     */
    override fun onDestroy() {
        if (callback != null) {
            callback!!.isEnabled = false
            callback!!.remove()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints submit blue while any chip is checked and grey when none are, matching the rule
        // the submit click enforces. This listener is set on each view creation, separately from
        // the once-only wiring in initilization.
        binding.chipGroup.setOnCheckedStateChangeListener { group, checkedId ->
            if (checkedId.size != 0) {
                binding.submitBtn.backgroundTintList = resources.getColorStateList(
                        R.color.main_blue_color, resources.newTheme()
                )
            } else {
                binding.submitBtn.backgroundTintList = resources.getColorStateList(
                        R.color.unselected_grey_color, resources.newTheme()
                )
            }
        }
    }

    /**
     * Must be registered before the fragment is started, so it is called from onCreateView. The
     * callback handles both result shapes: clipData for multi-select and data for a single image.
     */
    private fun initStartForResult() {
        startForResult = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                Log.d("feedback_frag_lock_fix","result code = ${result.resultCode}")
                // Cancelled or failed picks are ignored and change nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        var imageUri: Uri?
                        if (result.data?.clipData != null) {
                            val count: Int = result.data!!.clipData!!.itemCount
                            // Adds URIs until wholeList holds 20, then shows the limit toast and
                            // stops. For example, with 18 held and 5 picked, two are added and the
                            // toast appears on the third.
                            for (i in 0 until count) {
                                if (wholeList.size < 20) {
                                    imageUri = result.data?.clipData?.getItemAt(i)?.uri
                                    if (imageUri != null) {
                                        wholeList.add(imageUri)
                                    }
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        "Max limit of 20 reached!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    break
                                }
                            }
                            // Runs once after the loop, so the adapter is refreshed once per
                            // batch, even when the batch added nothing.
                            addImages()
                        } else {
                            imageUri = result.data?.data
                            // A single pick at the limit is dropped without a toast.
                            if (imageUri != null && wholeList.size < 20) {
                                wholeList.add(imageUri)
                                addImages()
                            }
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * The whole input must match the platform email pattern; a valid address with extra text
     * around it fails.
     */
    private fun isEmailValid(email: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
