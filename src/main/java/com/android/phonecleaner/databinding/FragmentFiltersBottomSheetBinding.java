/*
 * Binds the filters bottom-sheet layout. inflate builds the view tree from
 * R.layout.fragment_filters_bottom_sheet, optionally adds it to a parent, and passes the root to
 * bind. bind looks up every child view by id in a fixed order and packs them, with the root, into
 * an object whose fields never change. The first id that cannot be found stops the bind with a
 * NullPointerException naming that id, so a returned binding never has a null field. Callers get
 * the inflated view from getRoot and reach the chips, chip groups, labels and line views through
 * the public fields without casting.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

public final class FragmentFiltersBottomSheetBinding {
  /**
   * Private and exposed only through getRoot; bind fills it with the same view it searched, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the private constructor. bind reaches that
   * constructor only after every lookup has returned a non-null view, so none of these fields is
   * null on a returned binding.
   */
  @NonNull
  public final Chip allFoldersChip;

  @NonNull
  public final Chip allMediaFilterChip;

  @NonNull
  public final Chip audiosFilterChip;

  @NonNull
  public final Chip cameraFiltersChip;

  @NonNull
  public final Chip dateFilterChip;

  @NonNull
  public final Chip downloadsFilterChip;

  @NonNull
  public final ChipGroup fileTypeChipGroup;

  @NonNull
  public final TextView fileTypeTv;

  @NonNull
  public final ChipGroup filterByChipGroup;

  @NonNull
  public final TextView filterByTv;

  @NonNull
  public final TextView filtersTv;

  @NonNull
  public final ChipGroup foldersChipGroup;

  @NonNull
  public final TextView foldersTv;

  @NonNull
  public final Chip largeFilterChip;

  /**
   * The four line fields are typed as plain View and bind fetches them without a cast, so a view
   * of any class under these ids is accepted; only a missing id fails.
   */
  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final Chip nameFilterChip;

  @NonNull
  public final Chip noneFilterChip;

  @NonNull
  public final Chip oldFilterChip;

  @NonNull
  public final Chip photosFilterChip;

  @NonNull
  public final Chip sizeFilterChip;

  @NonNull
  public final Chip smallFilterChip;

  @NonNull
  public final ChipGroup sortByChipGroup;

  @NonNull
  public final TextView sortByTv;

  /**
   * Unlike the line fields, this one is cast to ImageView, so a view of another class under
   * top_horizontal_line makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView topHorizontalLine;

  @NonNull
  public final Chip videosFilterChip;

  /**
   * Private, so bind is the only way to build a binding. It stores its arguments without checks
   * because bind has already rejected nulls. The argument order must match the call at the end of
   * bind exactly, since many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentFiltersBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip allFoldersChip, @NonNull Chip allMediaFilterChip, @NonNull Chip audiosFilterChip,
      @NonNull Chip cameraFiltersChip, @NonNull Chip dateFilterChip,
      @NonNull Chip downloadsFilterChip, @NonNull ChipGroup fileTypeChipGroup,
      @NonNull TextView fileTypeTv, @NonNull ChipGroup filterByChipGroup,
      @NonNull TextView filterByTv, @NonNull TextView filtersTv, @NonNull ChipGroup foldersChipGroup,
      @NonNull TextView foldersTv, @NonNull Chip largeFilterChip, @NonNull View lineFour,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo,
      @NonNull Chip nameFilterChip, @NonNull Chip noneFilterChip, @NonNull Chip oldFilterChip,
      @NonNull Chip photosFilterChip, @NonNull Chip sizeFilterChip, @NonNull Chip smallFilterChip,
      @NonNull ChipGroup sortByChipGroup, @NonNull TextView sortByTv,
      @NonNull ImageView topHorizontalLine, @NonNull Chip videosFilterChip) {
    this.rootView = rootView;
    this.allFoldersChip = allFoldersChip;
    this.allMediaFilterChip = allMediaFilterChip;
    this.audiosFilterChip = audiosFilterChip;
    this.cameraFiltersChip = cameraFiltersChip;
    this.dateFilterChip = dateFilterChip;
    this.downloadsFilterChip = downloadsFilterChip;
    this.fileTypeChipGroup = fileTypeChipGroup;
    this.fileTypeTv = fileTypeTv;
    this.filterByChipGroup = filterByChipGroup;
    this.filterByTv = filterByTv;
    this.filtersTv = filtersTv;
    this.foldersChipGroup = foldersChipGroup;
    this.foldersTv = foldersTv;
    this.largeFilterChip = largeFilterChip;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.nameFilterChip = nameFilterChip;
    this.noneFilterChip = noneFilterChip;
    this.oldFilterChip = oldFilterChip;
    this.photosFilterChip = photosFilterChip;
    this.sizeFilterChip = sizeFilterChip;
    this.smallFilterChip = smallFilterChip;
    this.sortByChipGroup = sortByChipGroup;
    this.sortByTv = sortByTv;
    this.topHorizontalLine = topHorizontalLine;
    this.videosFilterChip = videosFilterChip;
  }

  /**
   * Returns the view bind was given. For objects made by inflate this is the newly inflated
   * layout, and when attachToParent was true it is the same view that was added to the parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent the inflater has no container to
   * create LayoutParams from, so the root's layout_* attributes are not applied until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static FragmentFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. attachToRoot is
    // false so that attaching stays a separate step below, and so that the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_filters_bottom_sheet, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; a null parent ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions: rootView must itself be a ConstraintLayout and must contain a view for every id
   * looked up below. Otherwise an exception is thrown and no binding is built.
   */
  @NonNull
  public static FragmentFiltersBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block that gives every failure a single exit. Any break jumps past the block to the
    // error lines, and the block never finishes normally because its last statement returns.
    missingId: {
      // Lookups run in the order below and stop at the first absent id, so only one missing id is
      // reported per call. If both line_two and sort_by_tv were absent, the message would name
      // line_two, and sort_by_tv would never be searched.
      id = R.id.all_folders_chip;
      Chip allFoldersChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (allFoldersChip == null) {
        break missingId;
      }

      id = R.id.all_media_filter_chip;
      Chip allMediaFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (allMediaFilterChip == null) {
        break missingId;
      }

      id = R.id.audios_filter_chip;
      Chip audiosFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (audiosFilterChip == null) {
        break missingId;
      }

      id = R.id.camera_filters_chip;
      Chip cameraFiltersChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (cameraFiltersChip == null) {
        break missingId;
      }

      id = R.id.date_filter_chip;
      Chip dateFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (dateFilterChip == null) {
        break missingId;
      }

      id = R.id.downloads_filter_chip;
      Chip downloadsFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (downloadsFilterChip == null) {
        break missingId;
      }

      id = R.id.file_type_chip_group;
      ChipGroup fileTypeChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (fileTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.file_type_tv;
      TextView fileTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileTypeTv == null) {
        break missingId;
      }

      id = R.id.filter_by_chip_group;
      ChipGroup filterByChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterByChipGroup == null) {
        break missingId;
      }

      id = R.id.filter_by_tv;
      TextView filterByTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterByTv == null) {
        break missingId;
      }

      id = R.id.filters_tv;
      TextView filtersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersTv == null) {
        break missingId;
      }

      id = R.id.folders_chip_group;
      ChipGroup foldersChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (foldersChipGroup == null) {
        break missingId;
      }

      id = R.id.folders_tv;
      TextView foldersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foldersTv == null) {
        break missingId;
      }

      id = R.id.large_filter_chip;
      Chip largeFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (largeFilterChip == null) {
        break missingId;
      }

      id = R.id.line_four;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.name_filter_chip;
      Chip nameFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (nameFilterChip == null) {
        break missingId;
      }

      id = R.id.none_filter_chip;
      Chip noneFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (noneFilterChip == null) {
        break missingId;
      }

      id = R.id.old_filter_chip;
      Chip oldFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (oldFilterChip == null) {
        break missingId;
      }

      id = R.id.photos_filter_chip;
      Chip photosFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (photosFilterChip == null) {
        break missingId;
      }

      id = R.id.size_filter_chip;
      Chip sizeFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (sizeFilterChip == null) {
        break missingId;
      }

      id = R.id.small_filter_chip;
      Chip smallFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (smallFilterChip == null) {
        break missingId;
      }

      id = R.id.sort_by_chip_group;
      ChipGroup sortByChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (sortByChipGroup == null) {
        break missingId;
      }

      id = R.id.sort_by_tv;
      TextView sortByTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortByTv == null) {
        break missingId;
      }

      id = R.id.top_horizontal_line;
      ImageView topHorizontalLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }

      id = R.id.videos_filter_chip;
      Chip videosFilterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (videosFilterChip == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root of the wrong class
      // is found last and surfaces as ClassCastException rather than as a missing-view message.
      return new FragmentFiltersBottomSheetBinding((ConstraintLayout) rootView, allFoldersChip,
          allMediaFilterChip, audiosFilterChip, cameraFiltersChip, dateFilterChip,
          downloadsFilterChip, fileTypeChipGroup, fileTypeTv, filterByChipGroup, filterByTv,
          filtersTv, foldersChipGroup, foldersTv, largeFilterChip, lineFour, lineOne, lineThree,
          lineTwo, nameFilterChip, noneFilterChip, oldFilterChip, photosFilterChip, sizeFilterChip,
          smallFilterChip, sortByChipGroup, sortByTv, topHorizontalLine, videosFilterChip);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name (for example one ending in id/line_two), so the message can be read without looking the
    // number up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers are not forced to catch it, and an
    // incomplete layout shows up as a crash that names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
