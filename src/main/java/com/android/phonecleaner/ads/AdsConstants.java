/*
 * Holds ad settings for the whole process as mutable static fields with default values, plus four
 * fixed height constants. A Kotlin-style Companion object exposes each field through getters and
 * setters that read and write the statics directly. Each setter overwrites its field with no range
 * or format check, so one call changes the value every later reader sees. The Companion keeps no
 * state of its own. Java code can also read or assign the public statics directly and skip it.
 */
package com.android.phonecleaner.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdsConstants {
    /**
     * The single shared instance is built through the constructor that takes a marker; null is
     * passed because that constructor never reads its argument.
     */
    public static final AdsConstants.Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * The four height values are static final compile-time constants. They have getters but no
     * setters, and Java code that reads these fields directly gets the values inlined when it is
     * compiled.
     */
    public static final int height_native_6a = 600;
    public static final int height_native_6b = 601;
    public static final int height_native_7a = 700;
    public static final int height_native_7b = 701;
    /**
     * The defaults below hold until a setter or a direct assignment replaces them. The integers
     * are stored as given, and this class attaches no unit to them.
     */
    public static int interstitial_capping_time = 60;
    /**
     * The show_* values are ints, not booleans, and all but one default to 1. Nothing here limits
     * them to 0 or 1, so the code that reads them decides what each value means.
     */
    public static int show_cpu_done_interstitial = 1;
    public static int show_uninstall_done_interstitial = 1;
    public static int show_all_interstitial = 1;
    public static int show_boost_done_interstitial = 1;
    public static int show_junk_done_interstitial = 1;
    public static int show_media_done_interstitial = 1;
    public static int show_app_usage_done_interstitial = 1;
    public static int show_duplicate_delete_interstitial = 1;
    public static int inters_app_open_capping_time = 5;
    public static int app_open_capping_time = 5;
    public static int show_all_native = 1;
    /**
     * The only double among the tunables; its default is 0.3.
     */
    public static double cta_round_percent = 0.3D;
    /**
     * Starts as the empty string. Its setter is the only one here that rejects null, so writes
     * through the Companion keep it non-null. A direct assignment to this public static is not
     * checked.
     */
    public static String cta_color_code = "";
    public static int show_home_native = 1;
    /**
     * Each *_native_design field is a plain int, declared next to a show_* field for the same
     * screen name, and defaults to 1.
     */
    public static int home_native_design = 1;
    public static int show_boost_native = 1;
    public static int boost_native_design = 1;
    public static int show_cpu_native = 1;
    public static int cpu_native_design = 1;
    public static int show_uninstall_native = 1;
    public static int uninstall_native_design = 1;
    public static int show_junk_native = 1;
    public static int junk_native_design = 1;
    public static int show_media_native = 1;
    public static int show_duplicate_native = 1;
    public static int duplicate_native_design = 1;
    public static int show_on_boarding_clean_native = 1;
    public static int on_boarding_native_design = 1;
    public static int show_battery_native = 1;
    public static int battery_native_design = 1;
    public static int show_language_native = 1;
    public static int language_native_design = 1;
    /**
     * A plain int defaulting to 1; nothing in this class checks it against a list size or an index
     * range.
     */
    public static int on_boarding_native_position = 1;
    public static int show_home_banner = 1;
    /**
     * Defaults to 2, the only show_* field not starting at 1, so readers cannot assume the show_*
     * values are just on or off.
     */
    public static int show_native_collapsing = 2;
    /**
     * It has no initializer, so it starts at Java's default of 0, while every other
     * *_native_design field starts at 1.
     */
    public static int media_native_design;

    /**
     * A stateless accessor: each getter returns the current static and each setter assigns it. A
     * second Companion instance would therefore see and change the same values.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is never read; this constructor only delegates to the private one
         * with no arguments.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the static at the time of the call, so it returns the latest value written by the
         * setter below or by a direct assignment to the field.
         */
        public final int getApp_open_capping_time() {
            return AdsConstants.app_open_capping_time;
        }

        /**
         * Zero and negative values are stored unchanged, like every other int setter in this
         * object.
         */
        public final void setApp_open_capping_time(int value) {
            AdsConstants.app_open_capping_time = value;
        }


        public final int getBattery_native_design() {
            return AdsConstants.battery_native_design;
        }

        public final void setBattery_native_design(int value) {
            AdsConstants.battery_native_design = value;
        }


        public final int getBoost_native_design() {
            return AdsConstants.boost_native_design;
        }

        public final void setBoost_native_design(int value) {
            AdsConstants.boost_native_design = value;
        }


        public final int getCpu_native_design() {
            return AdsConstants.cpu_native_design;
        }

        public final void setCpu_native_design(int value) {
            AdsConstants.cpu_native_design = value;
        }


        public final String getCta_color_code() {
            return AdsConstants.cta_color_code;
        }

        /**
         * Intrinsics throws on null before the field is touched, so a failed call leaves the
         * previous colour code in place.
         */
        public final void setCta_color_code(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            AdsConstants.cta_color_code = value;
        }


        public final double getCta_round_percent() {
            return AdsConstants.cta_round_percent;
        }

        /**
         * Stores the value without clamping, so 1.5 or -0.2 are kept exactly as given.
         */
        public final void setCta_round_percent(double value) {
            AdsConstants.cta_round_percent = value;
        }


        public final int getDuplicate_native_design() {
            return AdsConstants.duplicate_native_design;
        }

        public final void setDuplicate_native_design(int value) {
            AdsConstants.duplicate_native_design = value;
        }


        /**
         * None of the four height getters has a setter, because the backing fields are final. They
         * return 600, 601, 700 and 701 respectively.
         */
        public final int getHeight_native_6a() {
            return AdsConstants.height_native_6a;
        }


        public final int getHeight_native_6b() {
            return AdsConstants.height_native_6b;
        }


        public final int getHeight_native_7a() {
            return AdsConstants.height_native_7a;
        }


        public final int getHeight_native_7b() {
            return AdsConstants.height_native_7b;
        }


        public final int getHome_native_design() {
            return AdsConstants.home_native_design;
        }

        public final void setHome_native_design(int value) {
            AdsConstants.home_native_design = value;
        }


        public final int getInters_app_open_capping_time() {
            return AdsConstants.inters_app_open_capping_time;
        }

        public final void setInters_app_open_capping_time(int value) {
            AdsConstants.inters_app_open_capping_time = value;
        }


        /**
         * The default of 60 stored here is separate from the two app-open capping values, which
         * both default to 5; each has its own setter.
         */
        public final int getInterstitial_capping_time() {
            return AdsConstants.interstitial_capping_time;
        }

        public final void setInterstitial_capping_time(int value) {
            AdsConstants.interstitial_capping_time = value;
        }


        public final int getJunk_native_design() {
            return AdsConstants.junk_native_design;
        }

        public final void setJunk_native_design(int value) {
            AdsConstants.junk_native_design = value;
        }


        public final int getLanguage_native_design() {
            return AdsConstants.language_native_design;
        }

        public final void setLanguage_native_design(int value) {
            AdsConstants.language_native_design = value;
        }


        /**
         * Returns 0 until setMedia_native_design runs, because the backing field has no
         * initializer.
         */
        public final int getMedia_native_design() {
            return AdsConstants.media_native_design;
        }

        public final void setMedia_native_design(int value) {
            AdsConstants.media_native_design = value;
        }


        public final int getOn_boarding_native_design() {
            return AdsConstants.on_boarding_native_design;
        }

        public final void setOn_boarding_native_design(int value) {
            AdsConstants.on_boarding_native_design = value;
        }


        public final int getOn_boarding_native_position() {
            return AdsConstants.on_boarding_native_position;
        }

        public final void setOn_boarding_native_position(int value) {
            AdsConstants.on_boarding_native_position = value;
        }


        /**
         * show_all_interstitial is a separate field from the per-screen *_done_interstitial flags.
         * This class never combines them, so any overall setting has to be applied by the code
         * that reads both.
         */
        public final int getShow_all_interstitial() {
            return AdsConstants.show_all_interstitial;
        }

        public final void setShow_all_interstitial(int value) {
            AdsConstants.show_all_interstitial = value;
        }


        /**
         * Like show_all_interstitial, this field is stored apart from the per-screen show_*_native
         * flags and is not combined with them here.
         */
        public final int getShow_all_native() {
            return AdsConstants.show_all_native;
        }

        public final void setShow_all_native(int value) {
            AdsConstants.show_all_native = value;
        }


        public final int getShow_app_usage_done_interstitial() {
            return AdsConstants.show_app_usage_done_interstitial;
        }

        public final void setShow_app_usage_done_interstitial(int value) {
            AdsConstants.show_app_usage_done_interstitial = value;
        }


        public final int getShow_battery_native() {
            return AdsConstants.show_battery_native;
        }

        public final void setShow_battery_native(int value) {
            AdsConstants.show_battery_native = value;
        }


        public final int getShow_boost_done_interstitial() {
            return AdsConstants.show_boost_done_interstitial;
        }

        public final void setShow_boost_done_interstitial(int value) {
            AdsConstants.show_boost_done_interstitial = value;
        }


        public final int getShow_boost_native() {
            return AdsConstants.show_boost_native;
        }

        public final void setShow_boost_native(int value) {
            AdsConstants.show_boost_native = value;
        }


        public final int getShow_cpu_done_interstitial() {
            return AdsConstants.show_cpu_done_interstitial;
        }

        public final void setShow_cpu_done_interstitial(int value) {
            AdsConstants.show_cpu_done_interstitial = value;
        }


        public final int getShow_cpu_native() {
            return AdsConstants.show_cpu_native;
        }

        public final void setShow_cpu_native(int value) {
            AdsConstants.show_cpu_native = value;
        }


        public final int getShow_duplicate_delete_interstitial() {
            return AdsConstants.show_duplicate_delete_interstitial;
        }

        public final void setShow_duplicate_delete_interstitial(int value) {
            AdsConstants.show_duplicate_delete_interstitial = value;
        }


        public final int getShow_duplicate_native() {
            return AdsConstants.show_duplicate_native;
        }

        public final void setShow_duplicate_native(int value) {
            AdsConstants.show_duplicate_native = value;
        }


        public final int getShow_home_banner() {
            return AdsConstants.show_home_banner;
        }

        public final void setShow_home_banner(int value) {
            AdsConstants.show_home_banner = value;
        }


        public final int getShow_home_native() {
            return AdsConstants.show_home_native;
        }

        public final void setShow_home_native(int value) {
            AdsConstants.show_home_native = value;
        }


        public final int getShow_junk_done_interstitial() {
            return AdsConstants.show_junk_done_interstitial;
        }

        public final void setShow_junk_done_interstitial(int value) {
            AdsConstants.show_junk_done_interstitial = value;
        }


        public final int getShow_junk_native() {
            return AdsConstants.show_junk_native;
        }

        public final void setShow_junk_native(int value) {
            AdsConstants.show_junk_native = value;
        }


        public final int getShow_language_native() {
            return AdsConstants.show_language_native;
        }

        public final void setShow_language_native(int value) {
            AdsConstants.show_language_native = value;
        }


        public final int getShow_media_done_interstitial() {
            return AdsConstants.show_media_done_interstitial;
        }

        public final void setShow_media_done_interstitial(int value) {
            AdsConstants.show_media_done_interstitial = value;
        }


        public final int getShow_media_native() {
            return AdsConstants.show_media_native;
        }

        public final void setShow_media_native(int value) {
            AdsConstants.show_media_native = value;
        }


        /**
         * Unlike the other show_* getters, this one returns 2 when nothing has been set.
         */
        public final int getShow_native_collapsing() {
            return AdsConstants.show_native_collapsing;
        }

        public final void setShow_native_collapsing(int value) {
            AdsConstants.show_native_collapsing = value;
        }


        public final int getShow_on_boarding_clean_native() {
            return AdsConstants.show_on_boarding_clean_native;
        }

        public final void setShow_on_boarding_clean_native(int value) {
            AdsConstants.show_on_boarding_clean_native = value;
        }


        public final int getShow_uninstall_done_interstitial() {
            return AdsConstants.show_uninstall_done_interstitial;
        }

        public final void setShow_uninstall_done_interstitial(int value) {
            AdsConstants.show_uninstall_done_interstitial = value;
        }


        public final int getShow_uninstall_native() {
            return AdsConstants.show_uninstall_native;
        }

        public final void setShow_uninstall_native(int value) {
            AdsConstants.show_uninstall_native = value;
        }


        public final int getUninstall_native_design() {
            return AdsConstants.uninstall_native_design;
        }

        public final void setUninstall_native_design(int value) {
            // As with every setter in this object, the new value replaces the old one for all
            // later readers, and nothing is kept of the earlier value.
            AdsConstants.uninstall_native_design = value;
        }
    }
}
