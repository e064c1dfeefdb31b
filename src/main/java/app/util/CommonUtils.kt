/*
 * Bundles unrelated helpers into one class that has no instance state. Its instance methods answer
 * callbacks from the seven interfaces it implements. They turn a finished task into a Bundle or an
 * IOException, return a fixed result, write a ByteBuffer to a file and report success, and hand
 * out a provider or a fresh concurrent map. The companion object holds attribute-id arrays for
 * styled-attribute lookups, shared marker constants, and static helpers: finding the Application
 * behind a Context, getting or creating a lifecycle's coroutine scope, a binary search,
 * collection-to-array copying, byte escaping, argument checks, error-code naming and keyset
 * reading. The helpers work only on their arguments, except getLifecycleScope, which stores the
 * scope it creates in the lifecycle so that later calls share it.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import androidx.activity.r
import androidx.biometric.h0_2
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.w_2
import com.bumptech.glide.manager.g_2
import d8.i_2
import gd.t1
import h4.d_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import mb.j_2
import app.inject.k62
import app.inject.ky1
import app.inject.l82
import app.inject.n4_2
import app.inject.z82
import t7.hb_2
import z7.d1_2
import z7.f1_2

/**
 * The supertype list has no constructor call, so all seven entries are interfaces. The class
 * declares no properties, so every instance behaves the same and no override keeps data between
 * calls.
 */
class CommonUtils : d8.a_2, g_2, zb.a_2, d8.h_2, j_2, d_2, d1_2 {

    /**
     * Does nothing, so calling it any number of times, in any order, has no effect.
     */
    override fun b() {
    }

    @Throws(IOException::class)
    override fun a(task: i_2): Any? {
        // When task.o() is true, the result is task.k() cast to Bundle. A null value passes
        // through the nullable cast, but any other non-Bundle value throws ClassCastException
        // rather than IOException.
        if (task.o()) {
            return task.k() as Bundle?
        }

        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // Rpc tag.
        if (Log.isLoggable("Rpc", 3)) {
            // String.valueOf turns a null from task.j() into the text "null", so building the log
            // line cannot fail.
            val sb = StringBuilder(java.lang.String.valueOf(task.j()))
            Log.d("Rpc", "Error making request: ".plus(sb))
        }

        // Every call that did not return above ends here, whether or not logging ran.
        // SERVICE_NOT_AVAILABLE is the message and task.j() is attached as the cause, so callers
        // can inspect what went wrong.
        throw IOException("SERVICE_NOT_AVAILABLE", task.j())
    }

    override fun c(t: Any?): i_2 {
        // The cast succeeds for null. Any non-null argument that is not a Void throws
        // ClassCastException before the result is built.
        val ignored = t as Void?
        val result =  d8.l_2.e(true)
        return result
    }

    override fun f(data: Any?, file: File, options: h4.h_2): Boolean {
        // A null passes the nullable cast. Data of any other type throws ClassCastException here,
        // outside the try, so it is not turned into a false result.
        val buffer = data as ByteBuffer?
        var success = false
        try {
            // Only an IOException from c5.a_2.d is caught. Any other exception propagates to the
            // caller instead of producing false.
            c5.a_2.d(buffer, file)
            // Set only after the write call returns normally, so any caught IOException leaves the
            // result false.
            success = true
        } catch (e: IOException) {
            // The same level 3 (debug) guard as the Rpc log: the failure and its stack trace are
            // logged only when the ByteBufferEncoder tag allows debug output.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }
        return success
    }

    override fun zza_2(): Any? {
        val instances = f1_2.a
        // Nothing is cached, so every call repeats the hb_2.w.zza_5().b() lookup and returns
        // whatever it yields at that moment.
        val provider = hb_2.w.zza_5().b()
        return provider
    }

    override fun i(): Any {
        // Each call builds a new empty map, so callers never share state through this method. As
        // with any ConcurrentHashMap, null keys and null values throw NullPointerException.
        val map = ConcurrentHashMap<Any, Any>()
        return map
    }

    companion object {
        /**
         * Starts as null. As a JvmField in the companion, it is a single static slot read and
         * written directly by every caller.
         */
        @JvmField
        var dispatcher: r? = null

        /**
         * Shared instance of this stateless class. Because there are no fields, it can serve any
         * of the interface callbacks from any thread without setup.
         */
        @JvmField
        val INSTANCE = CommonUtils()

        /**
         * When an array like this is passed to obtainStyledAttributes, each id's position is the
         * index used to read its value back. Here index 0 is android background and index 4 is
         * expanded, out of 9 entries. Inserting or reordering entries shifts every later index for
         * all readers.
         */
        @JvmField
        val appBarLayoutAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            app.rive.runtime.kotlin.R.attr.elevation,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expanded,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.liftOnScroll,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.liftOnScrollColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.liftOnScrollTargetViewId,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.statusBarForeground
        )
        /**
         * Three layout-parameter ids for children: index 0 layout_scrollEffect, 1
         * layout_scrollFlags, 2 layout_scrollInterpolator. A reader using index 1 expects the
         * scroll flags.
         */
        @JvmField
        val appBarLayoutLayoutAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.layout_scrollEffect,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.layout_scrollFlags,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.layout_scrollInterpolator
        )
        /**
         * Twelve ids, all from the app's own attributes. Index 0 is backgroundColor and index 9 is
         * number, so reordering changes which value each index reads.
         */
        @JvmField
        val badgeAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.backgroundColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.badgeGravity,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.badgeRadius,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.badgeTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.badgeWidePadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.badgeWithTextRadius,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.horizontalOffset,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.horizontalOffsetWithText,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.maxCharacterCount,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.number,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.verticalOffset,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.verticalOffsetWithText
        )
        /**
         * Nine ids, with the platform's indeterminate at index 0 followed by eight app attributes.
         * trackThickness is last, at index 8.
         */
        @JvmField
        val progressIndicatorAttrs = intArrayOf(
            android.R.attr.indeterminate,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.hideAnimationBehavior,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.indicatorColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.minHideDelay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.showAnimationBehavior,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.showDelay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.trackColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.trackCornerRadius,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.trackThickness
        )
        /**
         * 24 ids. The three platform attributes come first: maxWidth 0, maxHeight 1, elevation 2.
         * Then come backgroundTint and the behavior_, system-window-inset and shape entries,
         * ending with shouldRemoveExpandedCorners at 23.
         */
        @JvmField
        val bottomSheetBehaviorAttrs = intArrayOf(
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            app.rive.runtime.kotlin.R.attr.backgroundTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_draggable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_expandedOffset,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_fitToContents,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_halfExpandedRatio,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_hideable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_peekHeight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_saveFlags,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_significantVelocityThreshold,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_skipCollapsed,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.gestureInsetBottomIgnored,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.marginLeftSystemWindowInsets,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.marginRightSystemWindowInsets,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.marginTopSystemWindowInsets,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.paddingBottomSystemWindowInsets,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.paddingLeftSystemWindowInsets,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.paddingRightSystemWindowInsets,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.paddingTopSystemWindowInsets,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shouldRemoveExpandedCorners
        )
        /**
         * Thirteen ids. Platform minWidth and minHeight take indices 0 and 1, and the card and
         * contentPadding attributes fill 2 to 12.
         */
        @JvmField
        val cardViewAttrs = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cardBackgroundColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cardCornerRadius,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cardElevation,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cardMaxElevation,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cardPreventCornerOverlap,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cardUseCompatPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingBottom,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingLeft,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingRight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingTop
        )
        /**
         * 42 ids. The seven platform attributes fill indices 0 to 6, in the order textAppearance,
         * textSize, textColor, ellipsize, maxWidth, text, checkable. The chip-specific attributes
         * start at 7 with checkedIcon and end at 41 with textStartPadding.
         */
        @JvmField
        val chipAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIcon,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIconEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIconVisible,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipBackgroundColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipCornerRadius,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipEndPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipIcon,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipIconEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipIconSize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipIconVisible,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipMinHeight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipMinTouchTargetSize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipStartPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipStrokeColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipStrokeWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipSurfaceColor,
            app.rive.runtime.kotlin.R.attr.closeIcon,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.closeIconEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.closeIconEndPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.closeIconSize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.closeIconStartPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.closeIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.closeIconVisible,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.ensureMinTouchTargetSize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.hideMotionSpec,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.iconEndPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.iconStartPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.rippleColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.showMotionSpec,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.textEndPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.textStartPadding
        )
        /**
         * Seven ids: checkedChip at 0, the three spacing attributes at 1 to 3, then
         * selectionRequired, singleLine and singleSelection at 4 to 6.
         */
        @JvmField
        val chipGroupAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedChip,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipSpacing,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipSpacingHorizontal,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.chipSpacingVertical,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.selectionRequired,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.singleLine,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.singleSelection
        )
        /**
         * Three ids read together: direction at 0, inset at 1 and size at 2.
         */
        @JvmField
        val circularProgressIndicatorAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.indicatorDirectionCircular,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.indicatorInset,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.indicatorSize
        )
        /**
         * Two ids: the face background color at index 0 and the number text color at index 1.
         */
        @JvmField
        val clockFaceAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.clockFaceBackgroundColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.clockNumberTextColor
        )
        /**
         * Three ids; materialCircleRadius at index 1 also appears alone in
         * materialCircleRadiusAttrs, where its index is 0.
         */
        @JvmField
        val clockHandAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.clockHandColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.materialCircleRadius,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.selectorSize
        )
        /**
         * 24 ids. The collapsed and expanded title attributes come first, the library's title
         * attribute sits at index 18, and toolbarId is last at 23.
         */
        @JvmField
        val collapsingToolbarAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.collapsedTitleGravity,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.collapsedTitleTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.collapsedTitleTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentScrim,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedTitleGravity,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedTitleMargin,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedTitleMarginBottom,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedTitleMarginEnd,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedTitleMarginStart,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedTitleMarginTop,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedTitleTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedTitleTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.extraMultilineHeightEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.forceApplySystemWindowInsetTop,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.maxLines,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.scrimAnimationDuration,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.scrimVisibleHeightTrigger,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.statusBarScrim,
            app.rive.runtime.kotlin.R.attr.title,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.titleCollapseMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.titleEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.titlePositionInterpolator,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.titleTextEllipsize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.toolbarId
        )
        /**
         * Two layout-parameter ids for children: collapse mode at 0 and parallax multiplier at 1.
         */
        @JvmField
        val collapsingToolbarChildAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.layout_collapseMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.layout_collapseParallaxMultiplier
        )
        /**
         * Two ids. behavior_autoHide at index 0 is shared with fabBehaviorAttrs, so both arrays
         * read it at the same index.
         */
        @JvmField
        val extendedFabBehaviorAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_autoHide,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_autoShrink
        )
        /**
         * A single id, so the only valid index is 0.
         */
        @JvmField
        val fabBehaviorAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_autoHide
        )
        /**
         * Two ids: item spacing at 0 and line spacing at 1.
         */
        @JvmField
        val flowLayoutAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.itemSpacing,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.lineSpacing
        )
        /**
         * Platform foreground and foregroundGravity at 0 and 1, then the app's
         * foregroundInsidePadding at 2.
         */
        @JvmField
        val foregroundLayoutAttrs = intArrayOf(
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.foregroundInsidePadding
        )
        /**
         * Six ids: platform inputType and popupElevation at 0 and 1, and four simpleItem
         * attributes at 2 to 5.
         */
        @JvmField
        val materialAutoCompleteAttrs = intArrayOf(
            android.R.attr.inputType,
            android.R.attr.popupElevation,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.simpleItemLayout,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.simpleItemSelectedColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.simpleItemSelectedRippleColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.simpleItems
        )
        /**
         * 22 ids mixing three sources. The platform background, four insets and checkable fill 0
         * to 5, then library tint, elevation and icon attributes are interleaved with app ones,
         * ending with toggleCheckedStateOnClick at 21.
         */
        @JvmField
        val materialButtonAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            app.rive.runtime.kotlin.R.attr.backgroundTint,
            app.rive.runtime.kotlin.R.attr.backgroundTintMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerRadius,
            app.rive.runtime.kotlin.R.attr.elevation,
            app.rive.runtime.kotlin.R.attr.icon,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.iconGravity,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.iconPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.iconSize,
            app.rive.runtime.kotlin.R.attr.iconTint,
            app.rive.runtime.kotlin.R.attr.iconTintMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.rippleColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.strokeColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.strokeWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.toggleCheckedStateOnClick
        )
        /**
         * Four ids, with the platform enabled at index 0 ahead of the three app selection
         * attributes.
         */
        @JvmField
        val materialButtonToggleGroupAttrs = intArrayOf(
            android.R.attr.enabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedButton,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.selectionRequired,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.singleSelection
        )
        /**
         * Ten ids. The platform windowFullscreen is at 0, followed by day, scroll, range and year
         * style attributes.
         */
        @JvmField
        val materialCalendarAttrs = intArrayOf(
            android.R.attr.windowFullscreen,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.dayInvalidStyle,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.daySelectedStyle,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.dayStyle,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.dayTodayStyle,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.nestedScrollable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.rangeFillColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.yearSelectedStyle,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.yearStyle,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.yearTodayStyle
        )
        /**
         * Ten ids: the four platform insets at 0 to 3, then the item fill, shape, stroke and text
         * attributes at 4 to 9.
         */
        @JvmField
        val navigationItemAttrs = intArrayOf(
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.itemFillColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.itemShapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.itemShapeAppearanceOverlay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.itemStrokeColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.itemStrokeWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.itemTextColor
        )
        /**
         * Thirteen ids: platform checkable at 0, then card foreground, checked-icon, ripple,
         * shape, state_dragged and stroke attributes.
         */
        @JvmField
        val materialCardViewAttrs = intArrayOf(
            android.R.attr.checkable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cardForegroundColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIcon,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIconGravity,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIconMargin,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIconSize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.rippleColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.state_dragged,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.strokeColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.strokeWidth
        )
        /**
         * Eleven ids: the platform button at 0, library buttonCompat at 1 and buttonTint at 5,
         * with app attributes between and after them.
         */
        @JvmField
        val materialCheckBoxAttrs = intArrayOf(
            android.R.attr.button,
            app.rive.runtime.kotlin.R.attr.buttonCompat,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.buttonIcon,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.buttonIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.buttonIconTintMode,
            app.rive.runtime.kotlin.R.attr.buttonTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.centerIfNoTextEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.checkedState,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorAccessibilityLabel,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorShown,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.useMaterialThemeColors
        )
        /**
         * Two ids that repeat entries of materialCheckBoxAttrs, but at indices 0 and 1 instead of
         * 5 and 10.
         */
        @JvmField
        val materialCheckBoxStatesAttrs = intArrayOf(
            app.rive.runtime.kotlin.R.attr.buttonTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.useMaterialThemeColors
        )
        /**
         * The shapeAppearance pair on its own, at indices 0 and 1.
         */
        @JvmField
        val materialShapeAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay
        )
        /**
         * Holds both the platform lineHeight at 1 and the library lineHeight at 2. These are
         * distinct ids, so each is read from its own index.
         */
        @JvmField
        val materialTextAttrs = intArrayOf(
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            app.rive.runtime.kotlin.R.attr.lineHeight
        )
        /**
         * Same as materialTextAttrs except index 0 is textAppearance instead of letterSpacing.
         */
        @JvmField
        val textAppearanceLineHeightAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            app.rive.runtime.kotlin.R.attr.lineHeight
        )
        /**
         * Five ids for logo, navigation icon tint and centering. titleCentered is last, at 4.
         */
        @JvmField
        val materialToolbarAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.logoAdjustViewBounds,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.logoScaleType,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.navigationIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.subtitleCentered,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.titleCentered
        )
        /**
         * A single id at index 0.
         */
        @JvmField
        val materialCircleRadiusAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.materialCircleRadius
        )
        /**
         * A single id at index 0.
         */
        @JvmField
        val overlapAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_overlapTop
        )
        /**
         * Ten ids: cornerFamily and its four per-corner variants at 0 to 4, then cornerSize and
         * its four per-corner variants at 5 to 9.
         */
        @JvmField
        val shapeableImageViewAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerFamily,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerFamilyBottomLeft,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerFamilyBottomRight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerFamilyTopLeft,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerFamilyTopRight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerSize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerSizeBottomLeft,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerSizeBottomRight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerSizeTopLeft,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.cornerSizeTopRight
        )
        /**
         * Eleven ids. Unlike cardViewAttrs, the contentPadding group here includes the End and
         * Start variants. Shape and stroke attributes follow.
         */
        @JvmField
        val materialCardViewContentAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingBottom,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingEnd,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingLeft,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingRight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingStart,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.contentPaddingTop,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.strokeColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.strokeWidth
        )
        /**
         * Eight ids sharing their first five entries, in the same order, with
         * bottomSheetBehaviorAttrs, so indices 0 to 4 mean the same thing in both.
         */
        @JvmField
        val bottomSheetContentAttrs = intArrayOf(
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            app.rive.runtime.kotlin.R.attr.backgroundTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.behavior_draggable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.coplanarSiblingViewId,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay
        )
        /**
         * Ten ids: platform maxWidth at 0, with library tint and elevation ids at 4 to 6 among the
         * app attributes.
         */
        @JvmField
        val snackbarAttrs = intArrayOf(
            android.R.attr.maxWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.actionTextColorAlpha,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.animationMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.backgroundOverlayColorAlpha,
            app.rive.runtime.kotlin.R.attr.backgroundTint,
            app.rive.runtime.kotlin.R.attr.backgroundTintMode,
            app.rive.runtime.kotlin.R.attr.elevation,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.maxActionInlineWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay
        )
        /**
         * 27 ids, all app tab attributes, from tabBackground at 0 to tabUnboundedRipple at 26.
         */
        @JvmField
        val tabLayoutAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabBackground,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabContentStart,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabGravity,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIconTintMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIndicator,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIndicatorAnimationDuration,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIndicatorAnimationMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIndicatorColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIndicatorFullWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIndicatorGravity,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabIndicatorHeight,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabInlineLabel,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabMaxWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabMinWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabPadding,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabPaddingBottom,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabPaddingEnd,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabPaddingStart,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabPaddingTop,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabRippleColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabSelectedTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabSelectedTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.tabUnboundedRipple
        )
        /**
         * Sixteen ids: twelve platform text attributes at 0 to 11, then library fontFamily,
         * fontVariationSettings, textAllCaps and textLocale at 12 to 15. The platform and library
         * fontFamily ids differ, so both can be read.
         */
        @JvmField
        val textAppearanceAttrs = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            app.rive.runtime.kotlin.R.attr.fontFamily,
            app.rive.runtime.kotlin.R.attr.fontVariationSettings,
            app.rive.runtime.kotlin.R.attr.textAllCaps,
            app.rive.runtime.kotlin.R.attr.textLocale
        )
        /**
         * A single id at index 0.
         */
        @JvmField
        val textInputLayoutFocusedRectAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.textInputLayoutFocusedRectEnabled
        )
        /**
         * 72 ids, the longest array here. Seven platform attributes fill 0 to 6 (enabled,
         * textColorHint, maxWidth, minWidth, hint, maxEms, minEms), and the box, counter, icon,
         * error, helper, hint, placeholder, prefix, shape and suffix attributes run to
         * suffixTextColor at 71.
         */
        @JvmField
        val textInputLayoutAttrs = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            android.R.attr.maxEms,
            android.R.attr.minEms,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxBackgroundColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxBackgroundMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxCollapsedPaddingTop,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxCornerRadiusBottomEnd,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxCornerRadiusBottomStart,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxCornerRadiusTopEnd,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxCornerRadiusTopStart,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxStrokeColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxStrokeErrorColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxStrokeWidth,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.boxStrokeWidthFocused,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.counterEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.counterMaxLength,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.counterOverflowTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.counterOverflowTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.counterTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.counterTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.endIconCheckable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.endIconContentDescription,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.endIconDrawable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.endIconMinSize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.endIconMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.endIconScaleType,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.endIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.endIconTintMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorAccessibilityLiveRegion,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorContentDescription,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorIconDrawable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorIconTintMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.errorTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.expandedHintEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.helperText,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.helperTextEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.helperTextTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.helperTextTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.hintAnimationEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.hintEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.hintTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.hintTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.passwordToggleContentDescription,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.passwordToggleDrawable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.passwordToggleEnabled,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.passwordToggleTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.passwordToggleTintMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.placeholderText,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.placeholderTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.placeholderTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.prefixText,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.prefixTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.prefixTextColor,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.shapeAppearanceOverlay,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.startIconCheckable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.startIconContentDescription,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.startIconDrawable,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.startIconMinSize,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.startIconScaleType,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.startIconTint,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.startIconTintMode,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.suffixText,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.suffixTextAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.suffixTextColor
        )
        /**
         * Three ids: platform textAppearance at 0, then the two enforce flags at 1 and 2.
         */
        @JvmField
        val materialThemeOverlayAttrs = intArrayOf(
            android.R.attr.textAppearance,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.enforceMaterialTheme,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.enforceTextAppearance
        )
        /**
         * Created once when the companion object is initialized and then shared by every reader of
         * this field, like the six constants that follow.
         */
        @JvmField
        val RESUME_TOKEN = ld.s_2("RESUME_TOKEN")
        /**
         * Each label gets its own ld.s_2 call, so EMPTY and the other markers here are separate
         * objects from RESUME_TOKEN.
         */
        @JvmField
        val EMPTY = ld.s_2("EMPTY")
        @JvmField
        val OFFER_SUCCESS = ld.s_2("OFFER_SUCCESS")
        @JvmField
        val OFFER_FAILED = ld.s_2("OFFER_FAILED")
        @JvmField
        val POLL_FAILED = ld.s_2("POLL_FAILED")
        @JvmField
        val ENQUEUE_FAILED = ld.s_2("ENQUEUE_FAILED")
        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = ld.s_2("ON_CLOSE_HANDLER_INVOKED")
        /**
         * Eleven ids: platform id at 0, then destination, four animation attributes,
         * launchSingleTop and the popUpTo and restore attributes.
         */
        @JvmField
        val navActionAttrs = intArrayOf(
            android.R.attr.id,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.destination,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.enterAnim,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.exitAnim,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.launchSingleTop,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.popEnterAnim,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.popExitAnim,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.popUpTo,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.popUpToInclusive,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.popUpToSaveState,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.restoreState
        )
        /**
         * Four ids: platform name and defaultValue at 0 and 1, argType at 2 and nullable at 3.
         */
        @JvmField
        val navArgumentAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.defaultValue,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.argType,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.nullable
        )
        /**
         * Four ids: platform autoVerify at 0, then action, mimeType and uri.
         */
        @JvmField
        val deepLinkAttrs = intArrayOf(
            android.R.attr.autoVerify,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.action,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.mimeType,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.uri
        )
        /**
         * A single id at index 0.
         */
        @JvmField
        val navGraphAttrs = intArrayOf(
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.startDestination
        )
        /**
         * Platform label at 0 and id at 1, then route at 2. Note that id is at index 1 here but at
         * 0 in navActionAttrs.
         */
        @JvmField
        val navNodeAttrs = intArrayOf(
            android.R.attr.label,
            android.R.attr.id,
            com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.attr.route
        )
        /**
         * A zero-length array shared by every empty result of toObjectArray. Callers can receive
         * the same object repeatedly, which is harmless because it has no slots to write.
         */
        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        /**
         * A second, separate object of the same stateless class. It behaves exactly like INSTANCE,
         * and only an identity comparison tells the two apart.
         */
        @JvmField
        val SECOND_INSTANCE = CommonUtils()

        @JvmStatic
        fun findApplication(context: Context): Application {
            // The argument itself is checked first, so passing the Application returns it without
            // any unwrapping.
            if (context is Application) {
                return context
            }

            var currentContext = context
            // Each pass replaces the context with its baseContext and tests that. The loop stops
            // at the first base that is an Application, or falls through once a base is not a
            // ContextWrapper. For example, a wrapper whose base is the Application returns after
            // one step.
            while (currentContext is ContextWrapper) {
                currentContext = currentContext.baseContext
                if (currentContext is Application) {
                    return currentContext
                }
            }

            // Reached when the chain ends without an Application. The message includes the
            // original context's toString so the failing caller can be identified.
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun getLifecycleScope(lifecycleOwner: w_2): LifecycleCoroutineScopeImpl {
            // The scope is stored in the lifecycle's a_5 reference, so every caller for the same
            // owner shares one scope.
            val lifecycle = lifecycleOwner.lifecycle
            var newScope: LifecycleCoroutineScopeImpl
            var stored: Boolean
            do {
                // Fast path: once any caller has stored a scope, later calls return it without
                // creating anything.
                val current = lifecycle.a_5.get() as LifecycleCoroutineScopeImpl?
                if (current != null) {
                    return current
                }

                stored = true
                // The scope's context is built from t1(null) combined with the dispatcher from
                // ld.l_2.a.w0(). A candidate built here is discarded if another caller stores
                // first.
                newScope = LifecycleCoroutineScopeImpl(
                    lifecycle,
                    oc.f_2.a_2.a_3.c(t1(null), ld.l_2.a.w0())
                )
                // The null-to-newScope swap means that only one candidate can ever be stored, even
                // when several threads race here.
                val atomicRef = lifecycle.a_5
                // If another caller stored a scope first, retry and return that one
                while (!atomicRef.compareAndSet(null, newScope)) {
                    // compareAndSet can fail while the slot is still null, so the inner loop
                    // retries the swap. Only a non-null slot ends it with stored set to false,
                    // which sends the outer loop back to read and return the winner.
                    if (atomicRef.get() != null) {
                        stored = false
                        break
                    }
                }
            } while (!stored)
            // Runs only for the caller whose swap succeeded, because losers loop back and return
            // the stored scope above. h0_2.p is therefore called once per stored scope, with the
            // same w0() dispatcher and the new scope.
            h0_2.p(newScope, ld.l_2.a.w0(), androidx.lifecycle.s_2(newScope, null), 2)
            // The winning caller returns the same object it just stored, so it and every later
            // caller see one scope.
            return newScope
        }

        // Binary search for n + 1 in the directory; yields the insertion point when it is absent
        @JvmStatic
        fun findSegment(table: be.w_2, n: Int): Int {
            // Searches indices 0 through table.z.size - 1 of table.A, so A must have at least as
            // many entries as z and must be sorted in ascending order.
            var low = 0
            var high = table.z.size - 1
            // The searched value is n + 1, not n. With A = [3, 5, 9] and n = 4, the key is 5.
            val key = n + 1

            while (low <= high) {
                // The unsigned shift halves low + high even if the sum overflows Int, so mid stays
                // valid for any array length.
                val mid = (low + high) ushr 1
                val comparison = table.A[mid]
                when {
                    // The middle entry is too small, so the key can only lie to its right.
                    comparison < key -> low = mid + 1
                    // The middle entry is too large, so the key can only lie to its left.
                    comparison > key -> high = mid - 1
                    else -> return mid
                }
            }

            // The key was not found, so low is where it would be inserted. With A = [3, 5, 9] and
            // n = 5, the key 6 moves low to 2 and high to 1, and 2 is returned.
            return low
        }

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            var result: Array<Any?>
            // The size is only a starting guess. The iterator decides how many elements end up in
            // the result, so a collection that changes during the copy is still handled.
            val size = collection.size
            // An empty collection skips all allocation and returns the shared EMPTY_OBJECT_ARRAY.
            if (size != 0) {
                val iterator = collection.iterator()
                // A nonzero size with an iterator that yields nothing also ends with
                // EMPTY_OBJECT_ARRAY.
                if (iterator.hasNext()) {
                    // Allocated at the reported size, so when the iterator yields exactly that
                    // many elements the array is returned without any copy.
                    result = arrayOfNulls(size)
                    var index = 0

                    while (true) {
                        result[index] = iterator.next()
                        // The array is full. More elements mean it must grow, otherwise it is
                        // returned as is.
                        if (++index >= result.size) {
                            // Checking hasNext before growing means an exact-size iteration
                            // returns the array directly.
                            if (!iterator.hasNext()) {
                                return result
                            }

                            // Grows by about half. With index 2 the new length is (7 >>> 1) = 3,
                            // and with index 10 it is 15.
                            var newCapacity = (index * 3 + 1).ushr(1)
                            // For very large arrays 3 * index + 1 wraps around. For example, index
                            // 1,500,000,000 gives 205,032,705, which halves to 102,516,352. That
                            // is not above index, so growth falls back to the cap.
                            if (newCapacity <= index) {
                                // The array is already at the 2,147,483,645 cap and elements
                                // remain, so an OutOfMemoryError is thrown rather than overflowing
                                // the length.
                                if (index >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                // Caps the new length at 2,147,483,645, two below Int.MAX_VALUE.
                                newCapacity = 2147483645
                            }

                            // The copy keeps all elements written so far and pads the new slots
                            // with null until they are filled.
                            result = Arrays.copyOf(result, newCapacity)
                            continue
                        }

                        // The iterator ran out before the array filled. For example, a reported
                        // size of 4 with only 2 elements yields a copy trimmed to length 2.
                        if (!iterator.hasNext()) {
                            result = Arrays.copyOf(result, index)
                            return result
                        }
                    }
                }
            }

            // Reached only when size is 0 or the iterator is empty from the start.
            result = EMPTY_OBJECT_ARRAY
            return result
        }

        // Escapes the bytes as a C-style literal, using octal for non-printable values
        @JvmStatic
        fun escapeBytes(byteString: l82): String {
            // The builder starts at the input length. Escapes grow it automatically, up to four
            // characters per byte.
            val escaped = StringBuilder(byteString.m())
            var index = 0

            while (index < byteString.m()) {
                // Reads the byte at index and then advances, so each byte is visited exactly once.
                when (val byteValue = byteString.g(index++).toInt()) {
                    // Values 7 through 13 get their named C escapes, so byte 10 becomes
                    // backslash-n instead of an octal form.
                    7 -> escaped.append("\\a")
                    8 -> escaped.append("\\b")
                    9 -> escaped.append("\\t")
                    10 -> escaped.append("\\n")
                    11 -> escaped.append("\\v")
                    12 -> escaped.append("\\f")
                    13 -> escaped.append("\\r")
                    // Quote, apostrophe and backslash are printable but escaped, so the output can
                    // sit inside either kind of quoted literal.
                    34 -> escaped.append("\\\"")
                    39 -> escaped.append("\\'")
                    92 -> escaped.append("\\\\")
                    else -> if (byteValue < 32 || byteValue > 126) {
                        // Any value below 32 or above 126 that has no named escape becomes a
                        // backslash and three octal digits. For example, 0 gives \000 and 127
                        // gives \177.
                        escaped.append('\\')
                        // The shifts and masks take bits 7-6, 5-3 and 2-0. For example, 200 gives
                        // digits 3, 1, 0, so the output is \310. A negative -56 gives the same
                        // \310, because only those low eight bits matter.
                        escaped.append((48 + ((byteValue ushr 6) and 3)).toChar())
                        escaped.append((48 + ((byteValue ushr 3) and 7)).toChar())
                        escaped.append((48 + (byteValue and 7)).toChar())
                    } else {
                        // Printable ASCII from 32 to 126, other than the three characters escaped
                        // above, is copied unchanged.
                        escaped.append(byteValue.toChar())
                    }
                }
            }

            return escaped.toString()
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            // When the given array is big enough it is filled and returned itself. Otherwise a new
            // array is used.
            var result: Array<Any?> = array
            val size = collection.size
            var index = 0
            // An empty collection leaves the array's contents unchanged except slot 0.
            if (size == 0) {
                // Nulls only the first slot as an end marker. A zero-length array is returned
                // untouched.
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // A new array is made only when the reported size exceeds the given array.
                    // Otherwise the caller's array is written in place.
                    if (size > array.size) {
                        // The new array keeps the given array's runtime element type. For example,
                        // passing a String array yields a String array of the collection's size.
                        val componentType = array.javaClass.componentType
                        // If an element does not match that element type, the store below throws
                        // ArrayStoreException.
                        result = java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
                    }

                    while (true) {
                        // Writes go into either the caller's array or the new one, depending on
                        // the size check above.
                        result[index] = iterator.next()
                        if (++index >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }

                            // Growth follows the same rule as toObjectArray: about 1.5 times the
                            // length, capped at 2,147,483,645, with OutOfMemoryError past the cap.
                            var newCapacity = (index * 3 + 1).ushr(1)
                            if (newCapacity <= index) {
                                if (index >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newCapacity = 2147483645
                            }

                            result = Arrays.copyOf(result, newCapacity)
                            continue
                        }

                        if (!iterator.hasNext()) {
                            // The caller's array had spare room. For example, a length-5 array
                            // with 3 elements gets null at index 3 and is returned.
                            if (result === array) {
                                // Only the slot right after the last element is nulled. Slots
                                // beyond it keep whatever the caller had there.
                                array[index] = null
                                return array
                            }

                            // A grown or newly created array that ended up larger than needed is
                            // trimmed to exactly index elements.
                            result = Arrays.copyOf(result, index)
                            return result
                        }
                    }
                } else if (array.size > 0) {
                    // The size was nonzero but the iterator yielded nothing, so the same single
                    // end marker is written as for an empty collection.
                    array[0] = null
                }
            }

            // Reached only on the empty paths, where result is still the caller's array.
            return result
        }

        @JvmStatic
        fun equalsNullable(str1: String?, str2: Any?): Boolean {
            // The identity test makes two nulls equal. A null str1 with a non-null str2 is false.
            // Otherwise String.equals decides, which is false for any non-String str2, such as "1"
            // compared with the Int 1.
            return str1 === str2 || (str1 != null && str1.equals(str2))
        }

        @JvmStatic
        fun errorCodeName(code: Int): String {
            // Only codes 2 through 8 have their own names.
            return when (code) {
                // Any other code, including 0, 1 and negatives, falls to WRONG_EXP_SETUP, so that
                // name alone cannot show which code came in.
                2 -> "CONTEXT_NOT_AN_ACTIVITY"
                3 -> "CONTEXT_NULL"
                4 -> "CCT_NOT_SUPPORTED"
                5 -> "CCT_READY_TO_OPEN"
                6 -> "ACTIVITY_NOT_FOUND"
                7 -> "EMPTY_URL"
                8 -> "UNKNOWN"
                else -> "WRONG_EXP_SETUP"
            }
        }

        @JvmStatic
        fun checkNonNegative(number: Int, name: String) {
            // Zero passes. For example, (-1, "count") throws IllegalArgumentException with the
            // message "count cannot be negative but was: -1".
            if (number < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $number")
            }
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readKeyset(keysetReader: n4_2): ky1 {
            // The finally block closes the reader's stream whether parsing returns or throws, so a
            // parse error still releases it. Passing the same reader here a second time would meet
            // a closed stream.
            val parsed = try {
                // The reader's w field must be an InputStream. It is parsed by k62.z together with
                // z82.c.
                k62.z(keysetReader.w as InputStream, z82.c)
            } finally {
                (keysetReader.w as InputStream).close()
            }
            // Only a successfully parsed value reaches ky1.a. IOException and
            // GeneralSecurityException from parsing or wrapping propagate, as the Throws
            // annotation declares for Java callers.
            return ky1.a(parsed)
        }
    }
}
