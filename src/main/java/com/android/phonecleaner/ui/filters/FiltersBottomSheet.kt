/*
 * Shows a bottom sheet of chips where the user picks one value in each of four groups (file type,
 * sort order, filter and folder) and stores each pick in a FiltersViewModel shared with the host
 * activity. onViewCreated first puts a checked-change listener on every chip, then observes the
 * view model's four LiveData values. A listener whose chip becomes checked restores the idle
 * colours of the group's last highlighted chip and highlights its own chip. It then posts its
 * group's shortHand and a true filterValueChanged, but only when the stored value differs. Each
 * observer maps the stored shortHand back to its chip, checks it and colours it, so a sheet opened
 * again shows the picks the activity-scoped view model still holds. The two paths feed each other:
 * an observer's check runs the chip's listener when it changes the chip's state, and a value
 * posted by a listener comes back through the observer.
 */
package com.android.phonecleaner.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentFiltersBottomSheetBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import kotlin.jvm.internal.Ref

/**
 * Dialog fragment holding no filter state of its own beyond the view binding and the per-group
 * highlight holders made in initFilterChips; every selection lives in the shared view model.
 */
class FiltersBottomSheet : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, not to this fragment, so the picks outlive dismissing the sheet, and
     * any fragment of the same activity that asks activityViewModels for this type gets the same
     * instance.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    /**
     * Backing field for binding, assigned in onCreateView.
     */
    private var _binding: FragmentFiltersBottomSheetBinding? = null
    /**
     * Non-null access to _binding; the !! makes any read before onCreateView has assigned it throw
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the fragment builds its dialog, which happens after onCreate,
        // so the SheetDialog theme is applied to the sheet from here.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework attaches the returned root itself. The
        // analytic call that follows casts the host to MainActivity, so hosting this sheet in any
        // other activity throws ClassCastException.
        _binding = FragmentFiltersBottomSheetBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("filter_bottom_sheet")
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners must be in place before the observers below deliver, so that when an observer
        // checks a chip that was unchecked, that chip's listener runs and moves the group's
        // highlight off the default chip.
        initFilterChips()
        // LiveData delivers current values only once the view lifecycle reaches started, which is
        // after this method returns, so the chips are restored from the view model when the view
        // starts.
        initializeFiltersChipsValue()
    }


    /**
     * Wires four independent single-pick groups. Each group keeps one Ref.ObjectRef that its
     * listeners capture and share; the box is needed because a lambda cannot reassign a captured
     * local val, but it can change the box's element. Each holder starts at its group's default
     * chip, so until a listener moves it, that chip counts as highlighted even if the view model
     * holds another value.
     */
    private fun initFilterChips() {

        // Highlighted chip of each group; it is restyled when another chip of the group gets checked.
        val previousFileTypeChip = Ref.ObjectRef<Chip>()
        // Seeded with the all-media chip. If the stored type is PHOTOS, the observer checks
        // photosFilterChip, and its listener finds the holder still at allMediaFilterChip, gives
        // that chip idle colours and moves the holder to photosFilterChip.
        previousFileTypeChip.element = binding.allMediaFilterChip

        // Every listener in this method runs the same steps in the same order: log the tap, drop
        // events from the chip already held, reset the held chip, record and colour the new one,
        // then post only a real change.
        binding.allMediaFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_all_media_btn")
            // The analytic above runs before this check, so an event on the chip already
            // highlighted is still logged, though it changes nothing else.
            if (previousFileTypeChip.element == compoundButton) return@setOnCheckedChangeListener
            // activity is null once the fragment is detached, and then the event changes no colour
            // and posts nothing; while attached, the activity also serves as the Context for
            // colour lookups.
            activity?.let { context ->
                if (b) {
                    // Only a check event reaches this point. An uncheck event does nothing, so the
                    // old chip loses its highlight only through this reset, run by the handler of
                    // the chip that gets checked.
                    previousFileTypeChip.element?.let {
                        // chip_bg_color with text_color is the idle look; main_blue_color with
                        // white text marks the selected chip, the same pair the observers apply.
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousFileTypeChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    // The holder must be reassigned after both resets; doing it first would give
                    // idle colours to the chip just checked and leave the old one highlighted. The
                    // cast holds because this listener is set on a Chip.
                    previousFileTypeChip.element = compoundButton as Chip
                    binding.allMediaFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.allMediaFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // This comparison keeps the observer path from posting again: when the
                    // observer checks this chip, the stored value already equals ALL_MEDIA.
                    // Example: stored PHOTOS, user taps all media; the values differ, so ALL_MEDIA
                    // is posted and filterValueChanged becomes true.
                    if (filtersViewModel.mediaFileTypeValue.value != MediaFileType.ALL_MEDIA.shortHand) {
                        // postValue hands the value to the main thread later, so the observer in
                        // initializeFiltersChipsValue runs after this handler returns; it finds
                        // the chip already checked and only re-applies the highlight.
                        filtersViewModel.mediaFileTypeValue
                            .postValue(MediaFileType.ALL_MEDIA.shortHand)
                        // filterValueChanged is only ever set to true in this class, and only on a
                        // real change; nothing here sets it back.
                        filtersViewModel.filterValueChanged
                            .postValue(true)
                    }
                }
            }
        }

        // Same steps as the all-media handler, writing PHOTOS into mediaFileTypeValue.
        binding.photosFilterChip.setOnCheckedChangeListener { compoundButton, isCheck ->
            postAnalytic("filter_btm_sheet_photo_btn")
            // Shares previousFileTypeChip with the other three file-type listeners, so a check
            // here clears whichever file-type chip that holder last pointed to.
            if (previousFileTypeChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (isCheck) {
                    previousFileTypeChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousFileTypeChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousFileTypeChip.element = compoundButton as Chip
                    binding.photosFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.photosFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Example: stored AUDIOS, user taps photos; AUDIOS differs from PHOTOS, so
                    // PHOTOS is posted with filterValueChanged true, and the observer later
                    // highlights photosFilterChip again.
                    if (filtersViewModel.mediaFileTypeValue.value != MediaFileType.PHOTOS.shortHand) {
                        filtersViewModel.mediaFileTypeValue.postValue(MediaFileType.PHOTOS.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // Writes AUDIOS into mediaFileTypeValue; like its siblings, it leaves the other three
        // groups' chips and holders untouched.
        binding.audiosFilterChip.setOnCheckedChangeListener { compoundButton, isCheck ->
            postAnalytic("filter_btm_sheet_audio_btn")
            if (previousFileTypeChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (isCheck) {
                    previousFileTypeChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousFileTypeChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousFileTypeChip.element = compoundButton as Chip
                    binding.audiosFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.audiosFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Re-checking audios after it already holds the stored value posts nothing, so
                    // filterValueChanged is not raised for a pick that did not change.
                    if (filtersViewModel.mediaFileTypeValue.value != MediaFileType.AUDIOS.shortHand) {
                        filtersViewModel.mediaFileTypeValue.postValue(MediaFileType.AUDIOS.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // Differs from the other file-type handlers only in its chip and the MediaFileType.VIDEOS
        // value it stores.
        binding.videosFilterChip.setOnCheckedChangeListener { compoundButton, isCheck ->
            postAnalytic("filter_btm_sheet_video_btn")
            if (previousFileTypeChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (isCheck) {
                    previousFileTypeChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousFileTypeChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousFileTypeChip.element = compoundButton as Chip
                    binding.videosFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.videosFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    if (filtersViewModel.mediaFileTypeValue.value != MediaFileType.VIDEOS.shortHand) {
                        filtersViewModel.mediaFileTypeValue.postValue(MediaFileType.VIDEOS.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // The sort-order group gets its own holder, seeded with the size chip and separate from
        // the file-type holder, so picks in one group never restyle chips of another.
        val previousSortByChip = Ref.ObjectRef<Chip>()
        previousSortByChip.element = binding.sizeFilterChip

        // Writes mediaSortByValue but raises the same filterValueChanged flag as every other
        // group, so the flag alone does not tell which group changed.
        binding.sizeFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_size_btn")
            // Because the holder is seeded with this chip, a SIZE value delivered by the observer
            // at start ends here if it fires this listener at all; the observer colours the chip
            // itself.
            if (previousSortByChip.element == compoundButton) return@setOnCheckedChangeListener

            activity?.let { context ->
                if (b) {
                    previousSortByChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousSortByChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousSortByChip.element = compoundButton as Chip
                    binding.sizeFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.sizeFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Example: stored NAME, user taps size; NAME differs from SIZE, so SIZE is
                    // posted along with filterValueChanged true.
                    if (filtersViewModel.mediaSortByValue.value != MediaSortBy.SIZE.shortHand) {
                        filtersViewModel.mediaSortByValue.postValue(MediaSortBy.SIZE.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // Handles the name pick in the sort-order group through previousSortByChip.
        binding.nameFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_name_btn")
            if (previousSortByChip.element == compoundButton) return@setOnCheckedChangeListener

            activity?.let { context ->
                if (b) {
                    previousSortByChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousSortByChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    // The holder now points at the name chip, so a later date or size check resets
                    // this chip's colours.
                    previousSortByChip.element = compoundButton as Chip
                    binding.nameFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.nameFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Example: stored DATE, user taps name; NAME is posted and the observer
                    // re-applies the name chip's highlight once the post lands.
                    if (filtersViewModel.mediaSortByValue.value != MediaSortBy.NAME.shortHand) {
                        filtersViewModel.mediaSortByValue.postValue(MediaSortBy.NAME.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // Handles the date pick in the sort-order group with the same steps as size and name.
        binding.dateFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_date_btn")
            if (previousSortByChip.element == compoundButton) return@setOnCheckedChangeListener

            activity?.let { context ->
                if (b) {
                    previousSortByChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousSortByChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousSortByChip.element = compoundButton as Chip
                    binding.dateFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.dateFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // If DATE is already stored, as when the observer checked this chip, no post
                    // happens.
                    if (filtersViewModel.mediaSortByValue.value != MediaSortBy.DATE.shortHand) {
                        filtersViewModel.mediaSortByValue.postValue(MediaSortBy.DATE.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // The filter-by group's holder is seeded with the none chip and shared by the none, large,
        // small and old listeners.
        val previousByFilterChip = Ref.ObjectRef<Chip>()
        previousByFilterChip.element = binding.noneFilterChip

        // NONE is handled like any other pick; choosing it after LARGE still posts and raises
        // filterValueChanged.
        binding.noneFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_none_btn")
            // Events from the none chip while it is held are dropped here after being logged.
            if (previousByFilterChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (b) {
                    previousByFilterChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousByFilterChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousByFilterChip.element = compoundButton as Chip
                    binding.noneFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.noneFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Example: stored OLD, user taps none; OLD differs from NONE, so NONE is
                    // posted with filterValueChanged true.
                    if (filtersViewModel.mediaFilterByValue.value != MediaFilterBy.NONE.shortHand) {
                        filtersViewModel.mediaFilterByValue
                            .postValue(MediaFilterBy.NONE.shortHand)
                        filtersViewModel.filterValueChanged
                            .postValue(true)
                    }
                }
            }
        }

        // Handles the large pick of the filter-by group, writing mediaFilterByValue.
        binding.largeFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_large_btn")
            if (previousByFilterChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (b) {
                    previousByFilterChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousByFilterChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    // Moving the holder here means a later none, small or old check gives this
                    // chip idle colours.
                    previousByFilterChip.element = compoundButton as Chip
                    binding.largeFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.largeFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    if (filtersViewModel.mediaFilterByValue.value != MediaFilterBy.LARGE.shortHand) {
                        filtersViewModel.mediaFilterByValue.postValue(MediaFilterBy.LARGE.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // Handles the small pick of the filter-by group.
        binding.smallFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_small_btn")
            if (previousByFilterChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (b) {
                    previousByFilterChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousByFilterChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousByFilterChip.element = compoundButton as Chip
                    binding.smallFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.smallFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Posting only on difference means a tap on small while SMALL is already
                    // stored changes no view-model value.
                    if (filtersViewModel.mediaFilterByValue.value != MediaFilterBy.SMALL.shortHand) {
                        filtersViewModel.mediaFilterByValue.postValue(MediaFilterBy.SMALL.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // Handles the old pick of the filter-by group.
        binding.oldFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_old_btn")
            if (previousByFilterChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (b) {
                    previousByFilterChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousByFilterChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousByFilterChip.element = compoundButton as Chip
                    binding.oldFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.oldFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Example: stored NONE, user taps old; OLD is posted and filterValueChanged
                    // becomes true.
                    if (filtersViewModel.mediaFilterByValue.value != MediaFilterBy.OLD.shortHand) {
                        filtersViewModel.mediaFilterByValue.postValue(MediaFilterBy.OLD.shortHand)
                        filtersViewModel.filterValueChanged.postValue(true)
                    }
                }
            }
        }

        // The folder group's holder is seeded with the all-folders chip and shared by the
        // all-folders, camera and downloads listeners.
        val previousByFolderChip = Ref.ObjectRef<Chip>()
        previousByFolderChip.element = binding.allFoldersChip

        // Writes ALL_FOLDERS into mediaFoldersValue when the all-folders chip becomes checked.
        binding.allFoldersChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_all_folders_btn")
            if (previousByFolderChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (b) {
                    previousByFolderChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousByFolderChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousByFolderChip.element = compoundButton as Chip
                    binding.allFoldersChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.allFoldersChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Example: stored CAMERA, user taps all folders; ALL_FOLDERS is posted with
                    // filterValueChanged true.
                    if (filtersViewModel.mediaFoldersValue.value != MediaFolders.ALL_FOLDERS.shortHand) {
                        filtersViewModel.mediaFoldersValue
                            .postValue(MediaFolders.ALL_FOLDERS.shortHand)
                        filtersViewModel.filterValueChanged
                            .postValue(true)
                    }
                }
            }
        }

        // Handles the camera pick of the folder group.
        binding.cameraFiltersChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_camera_btn")
            if (previousByFolderChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (b) {
                    previousByFolderChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousByFolderChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousByFolderChip.element = compoundButton as Chip
                    binding.cameraFiltersChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.cameraFiltersChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // When CAMERA is already stored, as after the observer checked this chip,
                    // neither value is posted.
                    if (filtersViewModel.mediaFoldersValue.value != MediaFolders.CAMERA.shortHand) {
                        filtersViewModel.mediaFoldersValue
                            .postValue(MediaFolders.CAMERA.shortHand)
                        filtersViewModel.filterValueChanged
                            .postValue(true)
                    }
                }
            }
        }

        // Handles the downloads pick of the folder group with the same steps as its two siblings.
        binding.downloadsFilterChip.setOnCheckedChangeListener { compoundButton, b ->
            postAnalytic("filter_btm_sheet_all_downloads_btn")
            if (previousByFolderChip.element == compoundButton) return@setOnCheckedChangeListener
            activity?.let { context ->
                if (b) {
                    previousByFolderChip.element?.let {
                        it.chipBackgroundColor =
                            ContextCompat.getColorStateList(context, R.color.chip_bg_color)
                    }
                    previousByFolderChip.element?.let {
                        it.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color
                            )
                        )
                    }
                    previousByFolderChip.element = compoundButton as Chip
                    binding.downloadsFilterChip.chipBackgroundColor =
                        ContextCompat.getColorStateList(context, R.color.main_blue_color)
                    binding.downloadsFilterChip.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // Example: stored ALL_FOLDERS, user taps downloads; DOWNLOADS is posted and
                    // the observer later re-highlights downloadsFilterChip.
                    if (filtersViewModel.mediaFoldersValue.value != MediaFolders.DOWNLOADS.shortHand) {
                        filtersViewModel.mediaFoldersValue
                            .postValue(MediaFolders.DOWNLOADS.shortHand)
                        filtersViewModel.filterValueChanged
                            .postValue(true)
                    }
                }
            }
        }

    }

    /**
     * Observes the four selection LiveData with viewLifecycleOwner, so the observers go away with
     * the view and are added again for each new view. The first delivery after start restores the
     * saved picks onto the chips.
     */
    private fun initializeFiltersChipsValue() {
        // Setting isChecked to true runs the chip's listener from initFilterChips only if the chip
        // was not already checked. That listener clears the previous highlight, while the colour
        // lines here highlight the chip even when no listener runs.
        filtersViewModel.mediaFileTypeValue.observe(viewLifecycleOwner) { state ->
            activity?.let { context ->
                when (state) {
                    // A state that matches no branch leaves every chip of the group as it is,
                    // since the when has no else.
                    MediaFileType.ALL_MEDIA.shortHand -> {
                        binding.allMediaFilterChip.isChecked = true
                        binding.allMediaFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.allMediaFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    // Example: PHOTOS stored from an earlier opening of the sheet; this branch
                    // checks and colours photosFilterChip, and its listener moves the holder off
                    // allMediaFilterChip.
                    MediaFileType.PHOTOS.shortHand -> {
                        binding.photosFilterChip.isChecked = true
                        binding.photosFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.photosFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    MediaFileType.VIDEOS.shortHand -> {
                        binding.videosFilterChip.isChecked = true
                        binding.videosFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.videosFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    MediaFileType.AUDIOS.shortHand -> {
                        binding.audiosFilterChip.isChecked = true
                        binding.audiosFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.audiosFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                }
            }

        }

        // The sort-order observer has no branch that resets the other sort chips; that depends on
        // the listener the isChecked change runs.
        filtersViewModel.mediaSortByValue.observe(viewLifecycleOwner) { state ->
            activity?.let { context ->
                when (state) {
                    MediaSortBy.SIZE.shortHand -> {
                        binding.sizeFilterChip.isChecked = true
                        binding.sizeFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.sizeFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    MediaSortBy.NAME.shortHand -> {
                        binding.nameFilterChip.isChecked = true
                        binding.nameFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.nameFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    // DATE maps to dateFilterChip; the listener then finds DATE already stored and
                    // posts nothing back.
                    MediaSortBy.DATE.shortHand -> {
                        binding.dateFilterChip.isChecked = true
                        binding.dateFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.dateFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                }
            }
        }

        // The filter-by observer maps NONE, SMALL, LARGE and OLD to their chips; any other value
        // changes nothing.
        filtersViewModel.mediaFilterByValue.observe(viewLifecycleOwner) { state ->
            activity?.let { context ->
                when (state) {
                    MediaFilterBy.NONE.shortHand -> {
                        binding.noneFilterChip.isChecked = true
                        binding.noneFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.noneFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    MediaFilterBy.SMALL.shortHand -> {
                        binding.smallFilterChip.isChecked = true
                        binding.smallFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.smallFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    MediaFilterBy.LARGE.shortHand -> {
                        binding.largeFilterChip.isChecked = true
                        binding.largeFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.largeFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    // Checking oldFilterChip here runs its listener when the chip was unchecked,
                    // which gives the held chip, none at first, idle colours.
                    MediaFilterBy.OLD.shortHand -> {
                        binding.oldFilterChip.isChecked = true
                        binding.oldFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.oldFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                }
            }
        }

        // The folder observer maps the stored folder value to the all-folders, camera or downloads
        // chip.
        filtersViewModel.mediaFoldersValue.observe(viewLifecycleOwner) { state ->
            activity?.let { context ->
                when (state) {
                    MediaFolders.ALL_FOLDERS.shortHand -> {
                        binding.allFoldersChip.isChecked = true
                        binding.allFoldersChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.allFoldersChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    MediaFolders.CAMERA.shortHand -> {
                        binding.cameraFiltersChip.isChecked = true
                        binding.cameraFiltersChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.cameraFiltersChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    // DOWNLOADS restores downloadsFilterChip; its listener sees the value already
                    // stored, so filterValueChanged is not raised by this restore.
                    MediaFolders.DOWNLOADS.shortHand -> {
                        binding.downloadsFilterChip.isChecked = true
                        binding.downloadsFilterChip.chipBackgroundColor = ContextCompat
                            .getColorStateList(context, R.color.main_blue_color)
                        binding.downloadsFilterChip.setTextColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                }
            }
        }
    }

}
