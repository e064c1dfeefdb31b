/*
 * Maps the view tree of the fragment_media layout onto typed, final fields, so callers can reach
 * each view directly instead of searching for it each time. A caller either inflates the layout
 * with one of the two inflate methods or passes an already-inflated root to bind. Both paths end
 * in bind, which looks up every required ID below the root, casts each match to its declared type
 * and hands them all to the private constructor. If any lookup returns null, bind stops at that ID
 * and throws a NullPointerException naming its resource. A binding that is returned therefore has
 * every field set. It only holds references and keeps the views reachable for as long as the
 * binding itself is reachable.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.phonecleaner.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Final and built only through the private constructor, so the sole ways to get an instance are
 * the static inflate and bind methods. Every public field is final, so a binding always points at
 * the one view tree it was made from. To show a freshly inflated layout, create a new binding
 * rather than reusing an old one.
 */
public final class FragmentMediaBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. It stays private and is exposed only
   * through getRoot. Every other field refers to a descendant of this view, because bind searches
   * below it.
   */
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.admob_native_container and cast to FrameLayout. If the layout declares that ID
   * on a different view class, bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  public final FrameLayout admobNativeContainer;

  /**
   * These five fields hold the audio block. Each is bound to the matching audios_* ID, with the
   * layout typed as ConstraintLayout and the four labels typed as TextView. Like every field here,
   * none of them is null once bind has returned.
   */
  public final ConstraintLayout audiosCountLayout;

  public final TextView audiosCountTv;

  public final TextView audiosScannedCounterTv;

  public final TextView audiosSizeTv;

  public final TextView audiosSizeUnitTv;

  /**
   * Bound to R.id.back_btn as a plain ImageView. This binding does nothing with it beyond the
   * lookup; any click handling has to be attached by the caller through this field.
   */
  public final ImageView backBtn;

  /**
   * Bound to R.id.duplicate_images_progressBar. That ID mixes underscores with a capital letter,
   * and the field name is its camel-case form. Renaming the ID in the layout removes the R
   * constant, so this lookup stops compiling rather than failing at run time.
   */
  public final ProgressBar duplicateImagesProgressBar;

  public final TextView duplicateScannedCounterTv;

  /**
   * These three fields, together with the second and third folder groups further down, each pair a
   * folder name label and a total-size label with their enclosing ConstraintLayout. The first
   * group is bound to the first_folder_* and first_media_folder_layout IDs.
   */
  public final TextView firstFolderTotalSizeTv;

  public final TextView firstFolderTv;

  public final ConstraintLayout firstMediaFolderLayout;

  /**
   * Bound to R.id.folders_scanned_counter_tv. It is a TextView, so whatever count a caller shows
   * must be converted to text before setText.
   */
  public final TextView foldersScannedCounterTv;

  public final TextView foldersTitleTv;

  /**
   * These three fields are bound to R.id.imageFilterView, imageFilterView2 and imageFilterView3.
   * They are typed as the ConstraintLayout ImageFilterView, which is an ImageView subclass, so
   * normal image-loading calls apply to them.
   */
  public final ImageFilterView imageFilterView;

  public final ImageFilterView imageFilterView2;

  public final ImageFilterView imageFilterView3;

  /**
   * This run of ImageView fields and the later run of numbered TextView fields are each bound to
   * the ID of the same name, from imageView10 through imageView9. Their names say nothing about
   * their role in the layout; to learn what each shows, look at the layout file rather than at
   * this class.
   */
  public final ImageView imageView10;

  public final ImageView imageView100;

  public final ImageView imageView1000;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView66;

  public final ImageView imageView68;

  public final ImageView imageView8;

  public final ImageView imageView844;

  public final ImageView imageView8444;

  public final ImageView imageView88;

  public final ImageView imageView888;

  public final ImageView imageView8888;

  public final ImageView imageView9;

  /**
   * These five fields are the image counterpart of the audio block. They are bound to the images_*
   * IDs, with one ConstraintLayout and four TextView labels.
   */
  public final ConstraintLayout imagesCountLayout;

  public final TextView imagesCountTv;

  public final TextView imagesScannedCounterTv;

  public final TextView imagesSizeTv;

  public final TextView imagesSizeUnitTv;

  /**
   * Bound to R.id.large_files_title_tv. Like the other title labels, it is only looked up here;
   * its text comes from the layout or from the caller.
   */
  public final TextView largeFilesTitleTv;

  /**
   * These three ImageFilterView fields are bound to the large_photo_first, second and third
   * placeholder IDs. They are followed by three CardView wrappers, the enclosing ConstraintLayout
   * and a size label, all matched to large_photos_* IDs. The card and placeholder numbering lines
   * up one to one.
   */
  public final ImageFilterView largePhotoFirstPlaceholder;

  public final ImageFilterView largePhotoSecondPlaceholder;

  public final ImageFilterView largePhotoThirdPlaceholder;

  public final CardView largePhotosCard1;

  public final CardView largePhotosCard2;

  public final CardView largePhotosCard3;

  public final ConstraintLayout largePhotosParentLayout;

  public final TextView largePhotosTotalSizeTv;

  /**
   * This is the video counterpart of the large photo block, with the same structure: three
   * ImageFilterView placeholders, three CardView cards, a parent ConstraintLayout and a total-size
   * TextView. They are bound to the large_video_* and large_videos_* IDs.
   */
  public final ImageFilterView largeVideoFirstPlaceholder;

  public final ImageFilterView largeVideoSecondPlaceholder;

  public final ImageFilterView largeVideoThirdPlaceholder;

  public final CardView largeVideosCard1;

  public final CardView largeVideosCard2;

  public final CardView largeVideosCard3;

  public final ConstraintLayout largeVideosParentLayout;

  public final TextView largeVideosTotalSizeTv;

  /**
   * Bound to R.id.loading_ad as a TextView. Showing or hiding it is left to the caller.
   */
  public final TextView loadingAd;

  /**
   * Bound to R.id.media_data_layout and typed as ScrollView. A ScrollView may hold only one direct
   * child, so anything added here from code has to go into that child, not into the ScrollView
   * itself.
   */
  public final ScrollView mediaDataLayout;

  /**
   * Bound to R.id.mid_guideline. A Guideline is a View that ConstraintLayout uses only for
   * positioning. Moving it from code means changing its layout params, for example with
   * setGuidelinePercent.
   */
  public final Guideline midGuideline;

  /**
   * Bound to R.id.native_container as a ConstraintLayout. It is a different view from
   * admobNativeContainer, which is a FrameLayout with its own ID.
   */
  public final ConstraintLayout nativeContainer;

  /**
   * Bound to R.id.no_media_layout. It sits in the same tree as mediaDataLayout; which of the two
   * is visible is decided by the caller, not by this binding.
   */
  public final ConstraintLayout noMediaLayout;

  /**
   * These fields form the old-photo block. There are three CardView fields bound to old_card_1 to
   * old_card_3, three ImageFilterView placeholders bound to old_photo_placeholder_1 to 3, a parent
   * ConstraintLayout and a total-size TextView.
   */
  public final CardView oldCard1;

  public final CardView oldCard2;

  public final CardView oldCard3;

  public final ImageFilterView oldPhotoPlaceholder1;

  public final ImageFilterView oldPhotoPlaceholder2;

  public final ImageFilterView oldPhotoPlaceholder3;

  public final ConstraintLayout oldPhotosParentLayout;

  public final TextView oldPhotosTotalSizeTv;

  public final TextView photosTitleTv;

  /**
   * Bound to R.id.pieChart_view and typed as the charting library's PieChart. The field name is
   * the camel-case form of that mixed-case ID. The chart starts with whatever the layout gives it;
   * data has to be supplied by the caller.
   */
  public final PieChart pieChartView;

  /**
   * These two fields are bound to R.id.placeholder_image and R.id.placeholder_text. They are an
   * ImageView and a TextView, found by ID anywhere below the root, not only among its direct
   * children.
   */
  public final ImageView placeholderImage;

  public final TextView placeholderText;

  /**
   * These three fields are bound to progress_bar_layout, progress_bar_media_scan and progress_tv.
   * The indicator is the Material CircularProgressIndicator, so progress has to be set through
   * that class's own API.
   */
  public final ConstraintLayout progressBarLayout;

  public final CircularProgressIndicator progressBarMediaScan;

  public final TextView progressTv;

  /**
   * Bound to R.id.scanning_path_tv as a TextView.
   */
  public final TextView scanningPathTv;

  /**
   * Second folder group, bound to the second_folder_* and second_media_folder_layout IDs. It has
   * the same shape as the first and third groups.
   */
  public final TextView secondFolderTotalSizeTv;

  public final TextView secondFolderTv;

  public final ConstraintLayout secondMediaFolderLayout;

  /**
   * Bound to R.id.show_all_folders_btn. Although the name ends in Btn, it is cast to TextView, so
   * the view in the layout must be a TextView or a subclass of it. Click handling is set by the
   * caller.
   */
  public final TextView showAllFoldersBtn;

  /**
   * These fields form the similar-photo block. There are three CardView fields, a parent
   * ConstraintLayout, three ImageFilterView placeholders and a total-size TextView, bound to the
   * similar_* IDs with matching 1 to 3 numbering.
   */
  public final CardView similarCard1;

  public final CardView similarCard2;

  public final CardView similarCard3;

  public final ConstraintLayout similarFilesParentLayout;

  public final ImageFilterView similarPhotoPlaceholder1;

  public final ImageFilterView similarPhotoPlaceholder2;

  public final ImageFilterView similarPhotoPlaceholder3;

  public final TextView similarPhotosTotalSizeTv;

  /**
   * This run of numbered TextView fields is each bound to the ID of the same name, from textView14
   * through textView8. As with the numbered image views, the layout, not this class, tells which
   * text each one shows.
   */
  public final TextView textView14;

  public final TextView textView2222;

  public final TextView textView22222;

  public final TextView textView24;

  public final TextView textView244;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView291;

  public final TextView textView292;

  public final TextView textView299;

  public final TextView textView3;

  public final TextView textView3000;

  public final TextView textView3001;

  public final TextView textView3111;

  public final TextView textView38;

  public final TextView textView382;

  public final TextView textView383;

  public final TextView textView4;

  public final TextView textView49;

  public final TextView textView52;

  public final TextView textView8;

  /**
   * Third folder group, bound to the third_folder_* and third_media_folder_layout IDs. It
   * completes the three folder slots.
   */
  public final TextView thirdFolderTotalSizeTv;

  public final TextView thirdFolderTv;

  public final ConstraintLayout thirdMediaFolderLayout;

  /**
   * Bound to R.id.toolbar and typed as ConstraintLayout, not as a toolbar widget class. Calls
   * meant for a toolbar widget are not available through this field.
   */
  public final ConstraintLayout toolbar;

  /**
   * These six fields form the used-space block. Each figure has a separate unit label, so callers
   * set the number and the unit through different TextViews. For example, a size shown as 1.5 GB
   * would put "1.5" into totalUsedSpaceTv and "GB" into totalUsedSpaceUnitTv. All are bound to the
   * matching total_used_space_*, used_space_* IDs.
   */
  public final TextView totalUsedSpaceTv;

  public final TextView totalUsedSpaceUnitTv;

  public final TextView usedSpaceByMediaTv;

  public final TextView usedSpaceByMediaUnitTv;

  public final ConstraintLayout usedSpaceParentLayout;

  public final TextView usedSpaceTv;

  /**
   * These five fields close the list as the video counterpart of the audio and image count blocks.
   * They are bound to the videos_* IDs, with one ConstraintLayout and four TextView labels.
   */
  public final ConstraintLayout videosCountLayout;

  public final TextView videosCountTv;

  public final TextView videosScannedCounterTv;

  public final TextView videosSizeTv;

  public final TextView videosSizeUnitTv;

  /**
   * Private, so only bind calls it, and only after every lookup has produced a non-null view. Many
   * parameters share the type TextView or ImageView. The order of arguments in bind's call must
   * therefore match this parameter order exactly: swapping two would still compile but would bind
   * a field to the wrong view.
   */
  private FragmentMediaBinding(ConstraintLayout rootView, FrameLayout admobNativeContainer,
      ConstraintLayout audiosCountLayout, TextView audiosCountTv,
      TextView audiosScannedCounterTv, TextView audiosSizeTv,
      TextView audiosSizeUnitTv, ImageView backBtn,
      ProgressBar duplicateImagesProgressBar, TextView duplicateScannedCounterTv,
      TextView firstFolderTotalSizeTv, TextView firstFolderTv,
      ConstraintLayout firstMediaFolderLayout, TextView foldersScannedCounterTv,
      TextView foldersTitleTv, ImageFilterView imageFilterView,
      ImageFilterView imageFilterView2, ImageFilterView imageFilterView3,
      ImageView imageView10, ImageView imageView100, ImageView imageView1000,
      ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView66, ImageView imageView68, ImageView imageView8,
      ImageView imageView844, ImageView imageView8444, ImageView imageView88,
      ImageView imageView888, ImageView imageView8888, ImageView imageView9,
      ConstraintLayout imagesCountLayout, TextView imagesCountTv,
      TextView imagesScannedCounterTv, TextView imagesSizeTv,
      TextView imagesSizeUnitTv, TextView largeFilesTitleTv,
      ImageFilterView largePhotoFirstPlaceholder,
      ImageFilterView largePhotoSecondPlaceholder,
      ImageFilterView largePhotoThirdPlaceholder, CardView largePhotosCard1,
      CardView largePhotosCard2, CardView largePhotosCard3,
      ConstraintLayout largePhotosParentLayout, TextView largePhotosTotalSizeTv,
      ImageFilterView largeVideoFirstPlaceholder,
      ImageFilterView largeVideoSecondPlaceholder,
      ImageFilterView largeVideoThirdPlaceholder, CardView largeVideosCard1,
      CardView largeVideosCard2, CardView largeVideosCard3,
      ConstraintLayout largeVideosParentLayout, TextView largeVideosTotalSizeTv,
      TextView loadingAd, ScrollView mediaDataLayout, Guideline midGuideline,
      ConstraintLayout nativeContainer, ConstraintLayout noMediaLayout,
      CardView oldCard1, CardView oldCard2, CardView oldCard3,
      ImageFilterView oldPhotoPlaceholder1, ImageFilterView oldPhotoPlaceholder2,
      ImageFilterView oldPhotoPlaceholder3, ConstraintLayout oldPhotosParentLayout,
      TextView oldPhotosTotalSizeTv, TextView photosTitleTv, PieChart pieChartView,
      ImageView placeholderImage, TextView placeholderText,
      ConstraintLayout progressBarLayout,
      CircularProgressIndicator progressBarMediaScan, TextView progressTv,
      TextView scanningPathTv, TextView secondFolderTotalSizeTv,
      TextView secondFolderTv, ConstraintLayout secondMediaFolderLayout,
      TextView showAllFoldersBtn, CardView similarCard1, CardView similarCard2,
      CardView similarCard3, ConstraintLayout similarFilesParentLayout,
      ImageFilterView similarPhotoPlaceholder1,
      ImageFilterView similarPhotoPlaceholder2,
      ImageFilterView similarPhotoPlaceholder3, TextView similarPhotosTotalSizeTv,
      TextView textView14, TextView textView2222, TextView textView22222,
      TextView textView24, TextView textView244, TextView textView25,
      TextView textView26, TextView textView28, TextView textView29,
      TextView textView291, TextView textView292, TextView textView299,
      TextView textView3, TextView textView3000, TextView textView3001,
      TextView textView3111, TextView textView38, TextView textView382,
      TextView textView383, TextView textView4, TextView textView49,
      TextView textView52, TextView textView8, TextView thirdFolderTotalSizeTv,
      TextView thirdFolderTv, ConstraintLayout thirdMediaFolderLayout,
      ConstraintLayout toolbar, TextView totalUsedSpaceTv,
      TextView totalUsedSpaceUnitTv, TextView usedSpaceByMediaTv,
      TextView usedSpaceByMediaUnitTv, ConstraintLayout usedSpaceParentLayout,
      TextView usedSpaceTv, ConstraintLayout videosCountLayout,
      TextView videosCountTv, TextView videosScannedCounterTv,
      TextView videosSizeTv, TextView videosSizeUnitTv) {
    // Stores references without checking for null or copying anything. The non-null rule rests
    // entirely on bind having already checked each view.
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.audiosCountLayout = audiosCountLayout;
    this.audiosCountTv = audiosCountTv;
    this.audiosScannedCounterTv = audiosScannedCounterTv;
    this.audiosSizeTv = audiosSizeTv;
    this.audiosSizeUnitTv = audiosSizeUnitTv;
    this.backBtn = backBtn;
    this.duplicateImagesProgressBar = duplicateImagesProgressBar;
    this.duplicateScannedCounterTv = duplicateScannedCounterTv;
    this.firstFolderTotalSizeTv = firstFolderTotalSizeTv;
    this.firstFolderTv = firstFolderTv;
    this.firstMediaFolderLayout = firstMediaFolderLayout;
    this.foldersScannedCounterTv = foldersScannedCounterTv;
    this.foldersTitleTv = foldersTitleTv;
    this.imageFilterView = imageFilterView;
    this.imageFilterView2 = imageFilterView2;
    this.imageFilterView3 = imageFilterView3;
    this.imageView10 = imageView10;
    this.imageView100 = imageView100;
    this.imageView1000 = imageView1000;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView66 = imageView66;
    this.imageView68 = imageView68;
    this.imageView8 = imageView8;
    this.imageView844 = imageView844;
    this.imageView8444 = imageView8444;
    this.imageView88 = imageView88;
    this.imageView888 = imageView888;
    this.imageView8888 = imageView8888;
    this.imageView9 = imageView9;
    this.imagesCountLayout = imagesCountLayout;
    this.imagesCountTv = imagesCountTv;
    this.imagesScannedCounterTv = imagesScannedCounterTv;
    this.imagesSizeTv = imagesSizeTv;
    this.imagesSizeUnitTv = imagesSizeUnitTv;
    this.largeFilesTitleTv = largeFilesTitleTv;
    this.largePhotoFirstPlaceholder = largePhotoFirstPlaceholder;
    this.largePhotoSecondPlaceholder = largePhotoSecondPlaceholder;
    this.largePhotoThirdPlaceholder = largePhotoThirdPlaceholder;
    this.largePhotosCard1 = largePhotosCard1;
    this.largePhotosCard2 = largePhotosCard2;
    this.largePhotosCard3 = largePhotosCard3;
    this.largePhotosParentLayout = largePhotosParentLayout;
    this.largePhotosTotalSizeTv = largePhotosTotalSizeTv;
    this.largeVideoFirstPlaceholder = largeVideoFirstPlaceholder;
    this.largeVideoSecondPlaceholder = largeVideoSecondPlaceholder;
    this.largeVideoThirdPlaceholder = largeVideoThirdPlaceholder;
    this.largeVideosCard1 = largeVideosCard1;
    this.largeVideosCard2 = largeVideosCard2;
    this.largeVideosCard3 = largeVideosCard3;
    this.largeVideosParentLayout = largeVideosParentLayout;
    this.largeVideosTotalSizeTv = largeVideosTotalSizeTv;
    this.loadingAd = loadingAd;
    this.mediaDataLayout = mediaDataLayout;
    this.midGuideline = midGuideline;
    this.nativeContainer = nativeContainer;
    this.noMediaLayout = noMediaLayout;
    this.oldCard1 = oldCard1;
    this.oldCard2 = oldCard2;
    this.oldCard3 = oldCard3;
    this.oldPhotoPlaceholder1 = oldPhotoPlaceholder1;
    this.oldPhotoPlaceholder2 = oldPhotoPlaceholder2;
    this.oldPhotoPlaceholder3 = oldPhotoPlaceholder3;
    this.oldPhotosParentLayout = oldPhotosParentLayout;
    this.oldPhotosTotalSizeTv = oldPhotosTotalSizeTv;
    this.photosTitleTv = photosTitleTv;
    this.pieChartView = pieChartView;
    this.placeholderImage = placeholderImage;
    this.placeholderText = placeholderText;
    this.progressBarLayout = progressBarLayout;
    this.progressBarMediaScan = progressBarMediaScan;
    this.progressTv = progressTv;
    this.scanningPathTv = scanningPathTv;
    this.secondFolderTotalSizeTv = secondFolderTotalSizeTv;
    this.secondFolderTv = secondFolderTv;
    this.secondMediaFolderLayout = secondMediaFolderLayout;
    this.showAllFoldersBtn = showAllFoldersBtn;
    this.similarCard1 = similarCard1;
    this.similarCard2 = similarCard2;
    this.similarCard3 = similarCard3;
    this.similarFilesParentLayout = similarFilesParentLayout;
    this.similarPhotoPlaceholder1 = similarPhotoPlaceholder1;
    this.similarPhotoPlaceholder2 = similarPhotoPlaceholder2;
    this.similarPhotoPlaceholder3 = similarPhotoPlaceholder3;
    this.similarPhotosTotalSizeTv = similarPhotosTotalSizeTv;
    this.textView14 = textView14;
    this.textView2222 = textView2222;
    this.textView22222 = textView22222;
    this.textView24 = textView24;
    this.textView244 = textView244;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView291 = textView291;
    this.textView292 = textView292;
    this.textView299 = textView299;
    this.textView3 = textView3;
    this.textView3000 = textView3000;
    this.textView3001 = textView3001;
    this.textView3111 = textView3111;
    this.textView38 = textView38;
    this.textView382 = textView382;
    this.textView383 = textView383;
    this.textView4 = textView4;
    this.textView49 = textView49;
    this.textView52 = textView52;
    this.textView8 = textView8;
    this.thirdFolderTotalSizeTv = thirdFolderTotalSizeTv;
    this.thirdFolderTv = thirdFolderTv;
    this.thirdMediaFolderLayout = thirdMediaFolderLayout;
    this.toolbar = toolbar;
    this.totalUsedSpaceTv = totalUsedSpaceTv;
    this.totalUsedSpaceUnitTv = totalUsedSpaceUnitTv;
    this.usedSpaceByMediaTv = usedSpaceByMediaTv;
    this.usedSpaceByMediaUnitTv = usedSpaceByMediaUnitTv;
    this.usedSpaceParentLayout = usedSpaceParentLayout;
    this.usedSpaceTv = usedSpaceTv;
    this.videosCountLayout = videosCountLayout;
    this.videosCountTv = videosCountTv;
    this.videosScannedCounterTv = videosScannedCounterTv;
    this.videosSizeTv = videosSizeTv;
    this.videosSizeUnitTv = videosSizeUnitTv;
  }

  /**
   * Returns the same ConstraintLayout that bind received. When the binding came from inflate, it
   * is the root of the inflated fragment_media layout. This is the view a caller hands to the
   * screen that shows it.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_* attributes are not applied until the view
   * is later added to a container.
   */
  public static FragmentMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used both for layout params and, when attachToParent is true, as the container
   * to add to. Passing attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  public static FragmentMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for attachment. This makes
    // inflate return the layout's own root rather than the parent, which bind needs so that it
    // searches the right tree and casts the right view.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      // Attaches by hand before binding. If bind then throws because an ID is missing, the
      // inflated root has already been added to the parent and stays there.
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view and cast rules of bind apply to them too.
    return bind(root);
  }

  /**
   * Accepts any view. Its lookups go through ViewBindings.findChildViewById, which searches below
   * rootView, and rootView itself is cast to ConstraintLayout only after every lookup has
   * succeeded. A missing ID throws a NullPointerException. A view of the wrong type, or a root
   * that is not a ConstraintLayout, throws a ClassCastException.
   */
  public static FragmentMediaBinding bind(View rootView) {
    // Holds the resource ID currently being looked up. Each step sets it before searching, so when
    // a lookup fails the code after the labeled block can name exactly that ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break.
    // Reaching the end of the block is impossible, because its last statement returns the new
    // binding.
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search. For example, if both
      // back_btn and toolbar were missing, only back_btn would be reported, because it is checked
      // first. The remaining IDs are not examined.
      id = R.id.admob_native_container;
      // The cast follows the search. If a view with this ID exists but is not a FrameLayout, a
      // ClassCastException is thrown here, and the error path below is never reached.
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.admob_native_container);
      if (admobNativeContainer == null) {
        // Leaves the block with id still set to R.id.admob_native_container. Every later check
        // follows this same pattern with its own ID.
        break missingId;
      }

      id = R.id.audios_count_layout;
      ConstraintLayout audiosCountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.audios_count_layout);
      if (audiosCountLayout == null) {
        break missingId;
      }

      id = R.id.audios_count_tv;
      TextView audiosCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.audios_count_tv);
      if (audiosCountTv == null) {
        break missingId;
      }

      id = R.id.audios_scanned_counter_tv;
      TextView audiosScannedCounterTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.audios_scanned_counter_tv);
      if (audiosScannedCounterTv == null) {
        break missingId;
      }

      id = R.id.audios_size_tv;
      TextView audiosSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.audios_size_tv);
      if (audiosSizeTv == null) {
        break missingId;
      }

      id = R.id.audios_size_unit_tv;
      TextView audiosSizeUnitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.audios_size_unit_tv);
      if (audiosSizeUnitTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      // The ID constant keeps the mixed-case name used in the layout, while the local variable and
      // field use camel case. Only the R.id name has to match the layout.
      id = R.id.duplicate_images_progressBar;
      ProgressBar duplicateImagesProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.duplicate_images_progressBar);
      if (duplicateImagesProgressBar == null) {
        break missingId;
      }

      id = R.id.duplicate_scanned_counter_tv;
      TextView duplicateScannedCounterTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.duplicate_scanned_counter_tv);
      if (duplicateScannedCounterTv == null) {
        break missingId;
      }

      id = R.id.first_folder_total_size_tv;
      TextView firstFolderTotalSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_folder_total_size_tv);
      if (firstFolderTotalSizeTv == null) {
        break missingId;
      }

      id = R.id.first_folder_tv;
      TextView firstFolderTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_folder_tv);
      if (firstFolderTv == null) {
        break missingId;
      }

      id = R.id.first_media_folder_layout;
      ConstraintLayout firstMediaFolderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.first_media_folder_layout);
      if (firstMediaFolderLayout == null) {
        break missingId;
      }

      id = R.id.folders_scanned_counter_tv;
      TextView foldersScannedCounterTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.folders_scanned_counter_tv);
      if (foldersScannedCounterTv == null) {
        break missingId;
      }

      id = R.id.folders_title_tv;
      TextView foldersTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.folders_title_tv);
      if (foldersTitleTv == null) {
        break missingId;
      }

      // The search covers the whole subtree below rootView, not just its direct children. These
      // ImageFilterView IDs are therefore found even when nested inside cards or inner layouts.
      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.imageFilterView);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.imageFilterView2;
      ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.imageFilterView2);
      if (imageFilterView2 == null) {
        break missingId;
      }

      id = R.id.imageFilterView3;
      ImageFilterView imageFilterView3 = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.imageFilterView3);
      if (imageFilterView3 == null) {
        break missingId;
      }

      // From here through imageView9 the numbered ImageView IDs are checked one after another. Any
      // one that the layout lacks stops binding with its own name in the message.
      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView10);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView100;
      ImageView imageView100 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView100);
      if (imageView100 == null) {
        break missingId;
      }

      id = R.id.imageView1000;
      ImageView imageView1000 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView1000);
      if (imageView1000 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView66;
      ImageView imageView66 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView66);
      if (imageView66 == null) {
        break missingId;
      }

      id = R.id.imageView68;
      ImageView imageView68 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView68);
      if (imageView68 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView844;
      ImageView imageView844 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView844);
      if (imageView844 == null) {
        break missingId;
      }

      id = R.id.imageView8444;
      ImageView imageView8444 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8444);
      if (imageView8444 == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView imageView88 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView88);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.imageView888;
      ImageView imageView888 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView888);
      if (imageView888 == null) {
        break missingId;
      }

      id = R.id.imageView8888;
      ImageView imageView8888 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8888);
      if (imageView8888 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.images_count_layout;
      ConstraintLayout imagesCountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.images_count_layout);
      if (imagesCountLayout == null) {
        break missingId;
      }

      id = R.id.images_count_tv;
      TextView imagesCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.images_count_tv);
      if (imagesCountTv == null) {
        break missingId;
      }

      id = R.id.images_scanned_counter_tv;
      TextView imagesScannedCounterTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.images_scanned_counter_tv);
      if (imagesScannedCounterTv == null) {
        break missingId;
      }

      id = R.id.images_size_tv;
      TextView imagesSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.images_size_tv);
      if (imagesSizeTv == null) {
        break missingId;
      }

      id = R.id.images_size_unit_tv;
      TextView imagesSizeUnitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.images_size_unit_tv);
      if (imagesSizeUnitTv == null) {
        break missingId;
      }

      id = R.id.large_files_title_tv;
      TextView largeFilesTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.large_files_title_tv);
      if (largeFilesTitleTv == null) {
        break missingId;
      }

      id = R.id.large_photo_first_placeholder;
      ImageFilterView largePhotoFirstPlaceholder = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.large_photo_first_placeholder);
      if (largePhotoFirstPlaceholder == null) {
        break missingId;
      }

      id = R.id.large_photo_second_placeholder;
      ImageFilterView largePhotoSecondPlaceholder = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.large_photo_second_placeholder);
      if (largePhotoSecondPlaceholder == null) {
        break missingId;
      }

      id = R.id.large_photo_third_placeholder;
      ImageFilterView largePhotoThirdPlaceholder = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.large_photo_third_placeholder);
      if (largePhotoThirdPlaceholder == null) {
        break missingId;
      }

      id = R.id.large_photos_card_1;
      CardView largePhotosCard1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.large_photos_card_1);
      if (largePhotosCard1 == null) {
        break missingId;
      }

      id = R.id.large_photos_card_2;
      CardView largePhotosCard2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.large_photos_card_2);
      if (largePhotosCard2 == null) {
        break missingId;
      }

      id = R.id.large_photos_card_3;
      CardView largePhotosCard3 = (CardView) ViewBindings.findChildViewById(rootView, R.id.large_photos_card_3);
      if (largePhotosCard3 == null) {
        break missingId;
      }

      id = R.id.large_photos_parent_layout;
      ConstraintLayout largePhotosParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.large_photos_parent_layout);
      if (largePhotosParentLayout == null) {
        break missingId;
      }

      id = R.id.large_photos_total_size_tv;
      TextView largePhotosTotalSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.large_photos_total_size_tv);
      if (largePhotosTotalSizeTv == null) {
        break missingId;
      }

      id = R.id.large_video_first_placeholder;
      ImageFilterView largeVideoFirstPlaceholder = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.large_video_first_placeholder);
      if (largeVideoFirstPlaceholder == null) {
        break missingId;
      }

      id = R.id.large_video_second_placeholder;
      ImageFilterView largeVideoSecondPlaceholder = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.large_video_second_placeholder);
      if (largeVideoSecondPlaceholder == null) {
        break missingId;
      }

      id = R.id.large_video_third_placeholder;
      ImageFilterView largeVideoThirdPlaceholder = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.large_video_third_placeholder);
      if (largeVideoThirdPlaceholder == null) {
        break missingId;
      }

      id = R.id.large_videos_card_1;
      CardView largeVideosCard1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.large_videos_card_1);
      if (largeVideosCard1 == null) {
        break missingId;
      }

      id = R.id.large_videos_card_2;
      CardView largeVideosCard2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.large_videos_card_2);
      if (largeVideosCard2 == null) {
        break missingId;
      }

      id = R.id.large_videos_card_3;
      CardView largeVideosCard3 = (CardView) ViewBindings.findChildViewById(rootView, R.id.large_videos_card_3);
      if (largeVideosCard3 == null) {
        break missingId;
      }

      id = R.id.large_videos_parent_layout;
      ConstraintLayout largeVideosParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.large_videos_parent_layout);
      if (largeVideosParentLayout == null) {
        break missingId;
      }

      id = R.id.large_videos_total_size_tv;
      TextView largeVideosTotalSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.large_videos_total_size_tv);
      if (largeVideosTotalSizeTv == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = (TextView) ViewBindings.findChildViewById(rootView, R.id.loading_ad);
      if (loadingAd == null) {
        break missingId;
      }

      // Cast to ScrollView. A view of another scrolling class under this ID would fail the cast,
      // even though it scrolls the same way.
      id = R.id.media_data_layout;
      ScrollView mediaDataLayout = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.media_data_layout);
      if (mediaDataLayout == null) {
        break missingId;
      }

      // A Guideline is found like any other view, so removing it from the layout makes binding
      // fail, even though it draws nothing.
      id = R.id.mid_guideline;
      Guideline midGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.mid_guideline);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.native_container);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.no_media_layout;
      ConstraintLayout noMediaLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.no_media_layout);
      if (noMediaLayout == null) {
        break missingId;
      }

      id = R.id.old_card_1;
      CardView oldCard1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.old_card_1);
      if (oldCard1 == null) {
        break missingId;
      }

      id = R.id.old_card_2;
      CardView oldCard2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.old_card_2);
      if (oldCard2 == null) {
        break missingId;
      }

      id = R.id.old_card_3;
      CardView oldCard3 = (CardView) ViewBindings.findChildViewById(rootView, R.id.old_card_3);
      if (oldCard3 == null) {
        break missingId;
      }

      id = R.id.old_photo_placeholder_1;
      ImageFilterView oldPhotoPlaceholder1 = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.old_photo_placeholder_1);
      if (oldPhotoPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.old_photo_placeholder_2;
      ImageFilterView oldPhotoPlaceholder2 = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.old_photo_placeholder_2);
      if (oldPhotoPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.old_photo_placeholder_3;
      ImageFilterView oldPhotoPlaceholder3 = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.old_photo_placeholder_3);
      if (oldPhotoPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.old_photos_parent_layout;
      ConstraintLayout oldPhotosParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.old_photos_parent_layout);
      if (oldPhotosParentLayout == null) {
        break missingId;
      }

      id = R.id.old_photos_total_size_tv;
      TextView oldPhotosTotalSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.old_photos_total_size_tv);
      if (oldPhotosTotalSizeTv == null) {
        break missingId;
      }

      id = R.id.photos_title_tv;
      TextView photosTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.photos_title_tv);
      if (photosTitleTv == null) {
        break missingId;
      }

      // Cast to the charting library's PieChart, so the layout must declare that same class or a
      // subclass under pieChart_view.
      id = R.id.pieChart_view;
      PieChart pieChartView = (PieChart) ViewBindings.findChildViewById(rootView, R.id.pieChart_view);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.placeholder_image);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = (TextView) ViewBindings.findChildViewById(rootView, R.id.placeholder_text);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.progress_bar_layout);
      if (progressBarLayout == null) {
        break missingId;
      }

      // Cast to the Material CircularProgressIndicator. A plain ProgressBar under this ID would
      // pass the search but fail this cast.
      id = R.id.progress_bar_media_scan;
      CircularProgressIndicator progressBarMediaScan = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_bar_media_scan);
      if (progressBarMediaScan == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress_tv);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.scanning_path_tv;
      TextView scanningPathTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.scanning_path_tv);
      if (scanningPathTv == null) {
        break missingId;
      }

      id = R.id.second_folder_total_size_tv;
      TextView secondFolderTotalSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_folder_total_size_tv);
      if (secondFolderTotalSizeTv == null) {
        break missingId;
      }

      id = R.id.second_folder_tv;
      TextView secondFolderTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_folder_tv);
      if (secondFolderTv == null) {
        break missingId;
      }

      id = R.id.second_media_folder_layout;
      ConstraintLayout secondMediaFolderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.second_media_folder_layout);
      if (secondMediaFolderLayout == null) {
        break missingId;
      }

      // Cast only to TextView. Any TextView subclass, including Button, passes, so the layout can
      // change between them without touching this code.
      id = R.id.show_all_folders_btn;
      TextView showAllFoldersBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.show_all_folders_btn);
      if (showAllFoldersBtn == null) {
        break missingId;
      }

      id = R.id.similar_card_1;
      CardView similarCard1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.similar_card_1);
      if (similarCard1 == null) {
        break missingId;
      }

      id = R.id.similar_card_2;
      CardView similarCard2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.similar_card_2);
      if (similarCard2 == null) {
        break missingId;
      }

      id = R.id.similar_card_3;
      CardView similarCard3 = (CardView) ViewBindings.findChildViewById(rootView, R.id.similar_card_3);
      if (similarCard3 == null) {
        break missingId;
      }

      id = R.id.similar_files_parent_layout;
      ConstraintLayout similarFilesParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.similar_files_parent_layout);
      if (similarFilesParentLayout == null) {
        break missingId;
      }

      id = R.id.similar_photo_placeholder_1;
      ImageFilterView similarPhotoPlaceholder1 = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.similar_photo_placeholder_1);
      if (similarPhotoPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.similar_photo_placeholder_2;
      ImageFilterView similarPhotoPlaceholder2 = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.similar_photo_placeholder_2);
      if (similarPhotoPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.similar_photo_placeholder_3;
      ImageFilterView similarPhotoPlaceholder3 = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.similar_photo_placeholder_3);
      if (similarPhotoPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.similar_photos_total_size_tv;
      TextView similarPhotosTotalSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.similar_photos_total_size_tv);
      if (similarPhotosTotalSizeTv == null) {
        break missingId;
      }

      // From here through textView8 the numbered TextView IDs are checked in turn. Each one is
      // required in the same way as the named views.
      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2222;
      TextView textView2222 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2222);
      if (textView2222 == null) {
        break missingId;
      }

      id = R.id.textView22222;
      TextView textView22222 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView22222);
      if (textView22222 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView244;
      TextView textView244 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView244);
      if (textView244 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView25);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView28);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView29);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView291;
      TextView textView291 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView291);
      if (textView291 == null) {
        break missingId;
      }

      id = R.id.textView292;
      TextView textView292 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView292);
      if (textView292 == null) {
        break missingId;
      }

      id = R.id.textView299;
      TextView textView299 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView299);
      if (textView299 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3000;
      TextView textView3000 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3000);
      if (textView3000 == null) {
        break missingId;
      }

      id = R.id.textView3001;
      TextView textView3001 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3001);
      if (textView3001 == null) {
        break missingId;
      }

      id = R.id.textView3111;
      TextView textView3111 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3111);
      if (textView3111 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView38);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView382;
      TextView textView382 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView382);
      if (textView382 == null) {
        break missingId;
      }

      id = R.id.textView383;
      TextView textView383 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView383);
      if (textView383 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView49);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView52);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.third_folder_total_size_tv;
      TextView thirdFolderTotalSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.third_folder_total_size_tv);
      if (thirdFolderTotalSizeTv == null) {
        break missingId;
      }

      id = R.id.third_folder_tv;
      TextView thirdFolderTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.third_folder_tv);
      if (thirdFolderTv == null) {
        break missingId;
      }

      id = R.id.third_media_folder_layout;
      ConstraintLayout thirdMediaFolderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.third_media_folder_layout);
      if (thirdMediaFolderLayout == null) {
        break missingId;
      }

      // This ID must belong to a ConstraintLayout; a toolbar widget under this ID would fail the
      // cast.
      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_used_space_tv;
      TextView totalUsedSpaceTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_used_space_tv);
      if (totalUsedSpaceTv == null) {
        break missingId;
      }

      id = R.id.total_used_space_unit_tv;
      TextView totalUsedSpaceUnitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_used_space_unit_tv);
      if (totalUsedSpaceUnitTv == null) {
        break missingId;
      }

      id = R.id.used_space_by_media_tv;
      TextView usedSpaceByMediaTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.used_space_by_media_tv);
      if (usedSpaceByMediaTv == null) {
        break missingId;
      }

      id = R.id.used_space_by_media_unit_tv;
      TextView usedSpaceByMediaUnitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.used_space_by_media_unit_tv);
      if (usedSpaceByMediaUnitTv == null) {
        break missingId;
      }

      id = R.id.used_space_parent_layout;
      ConstraintLayout usedSpaceParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.used_space_parent_layout);
      if (usedSpaceParentLayout == null) {
        break missingId;
      }

      id = R.id.used_space_tv;
      TextView usedSpaceTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.used_space_tv);
      if (usedSpaceTv == null) {
        break missingId;
      }

      id = R.id.videos_count_layout;
      ConstraintLayout videosCountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.videos_count_layout);
      if (videosCountLayout == null) {
        break missingId;
      }

      id = R.id.videos_count_tv;
      TextView videosCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.videos_count_tv);
      if (videosCountTv == null) {
        break missingId;
      }

      id = R.id.videos_scanned_counter_tv;
      TextView videosScannedCounterTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.videos_scanned_counter_tv);
      if (videosScannedCounterTv == null) {
        break missingId;
      }

      id = R.id.videos_size_tv;
      TextView videosSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.videos_size_tv);
      if (videosSizeTv == null) {
        break missingId;
      }

      // This is the last required ID. Passing this check means every lookup succeeded and
      // construction can go ahead.
      id = R.id.videos_size_unit_tv;
      TextView videosSizeUnitTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.videos_size_unit_tv);
      if (videosSizeUnitTv == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout is detected only
      // after all the child lookups have passed. The arguments follow the constructor's parameter
      // order one for one.
      return new FragmentMediaBinding((ConstraintLayout) rootView, admobNativeContainer,
          audiosCountLayout, audiosCountTv, audiosScannedCounterTv, audiosSizeTv,
          audiosSizeUnitTv, backBtn, duplicateImagesProgressBar, duplicateScannedCounterTv,
          firstFolderTotalSizeTv, firstFolderTv, firstMediaFolderLayout,
          foldersScannedCounterTv, foldersTitleTv, imageFilterView, imageFilterView2,
          imageFilterView3, imageView10, imageView100, imageView1000, imageView4, imageView5,
          imageView6, imageView66, imageView68, imageView8, imageView844, imageView8444,
          imageView88, imageView888, imageView8888, imageView9, imagesCountLayout,
          imagesCountTv, imagesScannedCounterTv, imagesSizeTv, imagesSizeUnitTv,
          largeFilesTitleTv, largePhotoFirstPlaceholder, largePhotoSecondPlaceholder,
          largePhotoThirdPlaceholder, largePhotosCard1, largePhotosCard2, largePhotosCard3,
          largePhotosParentLayout, largePhotosTotalSizeTv, largeVideoFirstPlaceholder,
          largeVideoSecondPlaceholder, largeVideoThirdPlaceholder, largeVideosCard1,
          largeVideosCard2, largeVideosCard3, largeVideosParentLayout,
          largeVideosTotalSizeTv, loadingAd, mediaDataLayout, midGuideline, nativeContainer,
          noMediaLayout, oldCard1, oldCard2, oldCard3, oldPhotoPlaceholder1,
          oldPhotoPlaceholder2, oldPhotoPlaceholder3, oldPhotosParentLayout,
          oldPhotosTotalSizeTv, photosTitleTv, pieChartView, placeholderImage, placeholderText,
          progressBarLayout, progressBarMediaScan, progressTv, scanningPathTv,
          secondFolderTotalSizeTv, secondFolderTv, secondMediaFolderLayout, showAllFoldersBtn,
          similarCard1, similarCard2, similarCard3, similarFilesParentLayout,
          similarPhotoPlaceholder1, similarPhotoPlaceholder2, similarPhotoPlaceholder3,
          similarPhotosTotalSizeTv, textView14, textView2222, textView22222, textView24,
          textView244, textView25, textView26, textView28, textView29, textView291, textView292,
          textView299, textView3, textView3000, textView3001, textView3111, textView38,
          textView382, textView383, textView4, textView49, textView52, textView8,
          thirdFolderTotalSizeTv, thirdFolderTv, thirdMediaFolderLayout, toolbar,
          totalUsedSpaceTv, totalUsedSpaceUnitTv, usedSpaceByMediaTv, usedSpaceByMediaUnitTv,
          usedSpaceParentLayout, usedSpaceTv, videosCountLayout, videosCountTv,
          videosScannedCounterTv, videosSizeTv, videosSizeUnitTv);
    }
    // Reached only through break, with id still holding the ID that failed. getResourceName turns
    // the number into the form package:type/entry, for example package:id/back_btn, which is
    // easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // receive a partly filled instance. The message ends with the resource name worked out just
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
