/*
 * Holds app-wide constants: time spans in milliseconds, integer request codes, action and type
 * strings, package names of other apps, display names with matching short tags, and byte sizes.
 * The primitive and String fields are compile-time constants, so Java callers inline them and must
 * be recompiled when a value changes. Companion exposes the package-name array to callers that go
 * through it.
 */
package com.android.phonecleaner.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AkConstants {

    public static final Companion Companion = new Companion(null);
    public static final int OneMilli = 1000;
    /**
     * These spans are built from the literal 1000 rather than from OneMilli, so changing OneMilli
     * alone leaves them unchanged. All four are int. OneDayMillis is 86,400,000, but multiplying
     * it by 25 or more in int arithmetic passes 2,147,483,647 and overflows, so widen to long
     * first.
     */
    public static final int OneMinuteMillis = 1000 * 60;
    public static final int OneHourMillis = OneMinuteMillis * 60;
    public static final int OneDayMillis = OneHourMillis * 24;

    public static final int RC_SCHEDULE = 31495;

    /** The FileProvider that shares the app's files (declared in the manifest, paths in xml/file_paths). */
    public static final String FILE_PROVIDER_AUTHORITY = "com.android.phonecleaner.fileprovider";



    public static final int RC_RAM_REMINDER = 9685;


    public static final int RC_JUNK_REMINDER = 9686;


    public static final int RC_RAM_ALERT = 9687;


    public static final int RC_JUNK_ALERT = 9689;


    public static final String ACTION_JUNK_REMINDER = "action_junk_reminder";


    /**
     * Unlike its neighbours, this value mixes upper and lower case. Intent actions are compared
     * exactly, so senders and receivers must both use this constant rather than retyped text.
     */
    public static final String ACTION_RAM_REMINDER = "action_Ram_Reminder";


    public static final String ACTION_RAM_ALERT = "action_ram_alert";


    public static final String ACTION_JUNK_ALERT = "action_junk_alert";


    public static final String TYPE_REMINDER = "type_reminder";


    public static final String TYPE_ALERT = "type_alert";


    /**
     * Category labels are capitalised plural words, a different style from the two snake_case type
     * values above.
     */
    public static final String TYPE_CACHE = "Cache";


    public static final String TYPE_AUDIO = "Audios";


    public static final String TYPE_IMAGE = "Images";


    public static final String TYPE_VIDEO = "Videos";

    public static final String TYPE_VOICE = "Voices";


    public static final String TYPE_ANIMATED = "Gifs";


    public static final String TYPE_DOCUMENT = "Documents";


    public static final String TYPE_STICKER = "Stickers";


    public static final String PKG_NAME_FB = "com.facebook.katana";


    public static final String PKG_NAME_FB_LITE = "com.facebook.lite";


    public static final String PKG_NAME_INSTA = "com.instagram.android";


    public static final String PKG_NAME_INSTA_LITE = "com.instagram.lite";


    public static final String PKG_NAME_YT = "com.google.android.youtube";


    public static final String PKG_NAME_TW = "com.twitter.android";


    public static final String PKG_NAME_TW_LITE = "com.twitter.android.lite";


    public static final String ANTIVRUS_PKG_NAME = "com.antivirus.mobilesecurity.viruscleaner";

    /**
     * Read directly by the Kotlin callers, and through Companion.getPKG_NAME_WAS().
     */
    public static final String[] PKG_NAME_WAS = {
            "com.whatsapp",
            "com.whatsapp.w4b",
            "com.gbwhatsapp",
            "com.gbwhatsapp3",
            "com.yowhatsapp",
            "com.gbwhatsapp.w4b",
            "com.gbwhatsapp3.w4b",
            "com.yowhatsapp.w4b"};



    public static final String APP_NAME_WA = "WhatsApp";


    public static final String APP_NAME_INSTA = "Instagram";


    public static final String APP_NAME_TT = "Tiktok";


    public static final String APP_NAME_MS = "Messenger";


    public static final String APP_NAME_FB = "Facebook";


    public static final String APP_NAME_TLG = "Telegram";


    public static final String APP_NAME_YT = "Youtube";


    public static final String APP_NAME_TW = "Twitter";


    public static final String APP_TAG_WA = "wa";


    public static final String APP_TAG_INSTA = "insta";


    public static final String APP_TAG_TT = "tt";


    public static final String APP_TAG_MS = "ms";


    public static final String APP_TAG_FB = "fb";


    public static final String APP_TAG_TLG = "tlg";


    public static final String APP_TAG_YT = "yt";


    public static final String APP_TAG_TW = "tw";
    public static final long ONE_KB = 1024;
    public static final long ONE_MB = 1024 * 1024;
    /**
     * The right side is evaluated in int and then widened. 1024 * 1024 * 1024 is 1,073,741,824 and
     * fits, but one more factor of 2 would overflow before widening unless an operand is written
     * as a long.
     */
    public static final long ONE_GB = 1024 * 1024 * 1024;

    public static final class Companion {


        /**
         * The marker argument is ignored; the only instance is the one built by the static
         * Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same array object that PKG_NAME_WAS holds, so both routes see the same eight
         * entries.
         */
        public final String[] getPKG_NAME_WAS() {
            return PKG_NAME_WAS;
        }



    }
}
