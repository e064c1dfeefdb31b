/*
 * Wraps the private SharedPreferences file "myCleanerPref" with typed get and set methods and a
 * set of fixed key names. Callers fetch a key string from a key getter and pass it to a typed
 * accessor, for example setboolean(getRamAlertKey(), true) and later getboolean(getRamAlertKey()).
 * Every setter opens its own editor and applies it, so each call is one asynchronous write whose
 * value readers see at once. Getters fall back to fixed defaults when a key is absent.
 */
package com.android.phonecleaner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AkPref {

    /**
     * The one store that every accessor reads and writes. getP also exposes it as-is for
     * operations this class does not wrap.
     */
    private final SharedPreferences p;

    private final String PREFERENCE_NAME;

    private final String isFtRtp;

    private final String notificationServiceKey;

    private final String ramAlertKey;

    private final String junkAlertKey;

    private final String junkAlertTimeKey;

    private final String ramReminderKey;

    private final String junkReminderKey;

    private final String junkCleanTimeKey;

    /**
     * Stored as "boost_clean_time", not a ram-based name. Saved values are found by these key
     * strings, so renaming any of them orphans existing data.
     */
    private final String ramCleanTimeKey;

    private final String junkReminderTimeKey;

    private final String ramReminderTimeKey;

    private final String sunKey;

    private final String monKey;

    private final String tueKey;

    private final String wedKey;

    private final String thuKey;

    private final String friKey;

    private final String satKey;

    private final String isScheduleOnKey;

    private final String scheduleTimeKey;

    private final String hourKey;

    private final String minKey;

    /**
     * Holds a key name only. isAlarmTriggered() returns this string, not the flag; read the flag
     * with getboolean(isAlarmTriggered()).
     */
    private final String isAlarmTriggered;

    public AkPref(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.PREFERENCE_NAME = "myCleanerPref";
        // The file name literal matches PREFERENCE_NAME set just
        // above, so change both together.
        this.p = context.getSharedPreferences("myCleanerPref", Context.MODE_PRIVATE);
        this.isFtRtp = "is_Ft_Rtp";
        this.notificationServiceKey = "noti_srvc";
        this.ramAlertKey = "ram_alert";
        this.junkAlertKey = "junk_alert";
        this.junkAlertTimeKey = "junk_alert_time";
        this.ramReminderKey = "ram_reminder";
        this.junkReminderKey = "junk_reminder";
        this.junkCleanTimeKey = "junk_clean_time";
        this.ramCleanTimeKey = "boost_clean_time";
        this.junkReminderTimeKey = "junk_reminder_time";
        this.ramReminderTimeKey = "ram_reminder_time";
        this.sunKey = "sun";
        this.monKey = "mon";
        this.tueKey = "tue";
        this.wedKey = "wed";
        this.thuKey = "thu";
        this.friKey = "fri";
        this.satKey = "sat";
        this.isScheduleOnKey = "schedule_on";
        this.scheduleTimeKey = "schedule_time";
        this.hourKey = "hour";
        this.minKey = "min";
        this.isAlarmTriggered = "alarm_triggered";
    }

    /**
     * Each setter rejects a null key with an exception before writing. apply queues the disk write
     * and reports no failure back.
     */
    public final void setFloat(String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editorEdit = this.p.edit();
        editorEdit.putFloat(key, value);
        editorEdit.apply();
    }

    public final void setInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editorEdit = this.p.edit();
        editorEdit.putInt(key, value);
        editorEdit.apply();
    }

    public final void setLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editorEdit = this.p.edit();
        editorEdit.putLong(key, value);
        editorEdit.apply();
    }

    /**
     * Also rejects a null value, so a stored string cannot be set to null through this method.
     */
    public final void setString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editorEdit = this.p.edit();
        editorEdit.putString(key, value);
        editorEdit.apply();
    }

    public final void setboolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editorEdit = this.p.edit();
        editorEdit.putBoolean(key, value);
        editorEdit.apply();
    }

    /**
     * Absent keys read as 1.0f, not 0. Reading a key stored with another type throws
     * ClassCastException, as with every typed getter here.
     */
    public final float getFloat(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.p.getFloat(key, 1.0f);
    }

    public final String getFriKey() {
        return this.friKey;
    }

    public final String getHourKey() {
        return this.hourKey;
    }

    /**
     * Absent keys read as 1, so callers cannot tell a stored 1 from a missing key.
     */
    public final int getInt(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.p.getInt(key, 1);
    }

    public final String getJunkAlertKey() {
        return this.junkAlertKey;
    }

    public final String getJunkAlertTimeKey() {
        return this.junkAlertTimeKey;
    }

    public final String getJunkCleanTimeKey() {
        return this.junkCleanTimeKey;
    }

    public final String getJunkReminderKey() {
        return this.junkReminderKey;
    }

    public final String getJunkReminderTimeKey() {
        return this.junkReminderTimeKey;
    }

    /**
     * Absent keys read as 0L, unlike the int and float getters, whose default is 1.
     */
    public final long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.p.getLong(key, 0L);
    }

    public final String getMinKey() {
        return this.minKey;
    }

    public final String getMonKey() {
        return this.monKey;
    }

    public final String getNotificationServiceKey() {
        return this.notificationServiceKey;
    }

    public final SharedPreferences getP() {
        return this.p;
    }

    /**
     * This is the same name the constructor passes as a literal to getSharedPreferences.
     */
    public final String getPREFERENCE_NAME() {
        return this.PREFERENCE_NAME;
    }

    public final String getRamAlertKey() {
        return this.ramAlertKey;
    }

    public final String getRamCleanTimeKey() {
        return this.ramCleanTimeKey;
    }

    public final String getRamReminderKey() {
        return this.ramReminderKey;
    }

    public final String getRamReminderTimeKey() {
        return this.ramReminderTimeKey;
    }

    public final String getSatKey() {
        return this.satKey;
    }

    public final String getScheduleTimeKey() {
        return this.scheduleTimeKey;
    }

    /**
     * Absent keys read as an empty string.
     */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.p.getString(key, "");
    }

    public final String getSunKey() {
        return this.sunKey;
    }

    public final String getThuKey() {
        return this.thuKey;
    }

    public final String getTueKey() {
        return this.tueKey;
    }

    public final String getWedKey() {
        return this.wedKey;
    }

    /**
     * Absent keys read as false.
     */
    public final boolean getboolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.p.getBoolean(key, false);
    }

    public final String isAlarmTriggered() {
        return this.isAlarmTriggered;
    }

    /**
     * Like isAlarmTriggered and isScheduleOnKey, this returns a key name rather than a stored
     * boolean.
     */
    public final String isFtRtp() {
        return this.isFtRtp;
    }

    public final String isScheduleOnKey() {
        return this.isScheduleOnKey;
    }
}
