/*
 * Holds app-wide string keys, small integer row-type codes, a private-constructor singleton
 * INSTANCE and one mutable static icon value.
 */
package com.android.phonecleaner.constants;

public final class Constants {

    public static final String appSharedPrefFile = "PC_SP_File";
    public static final String appLanguageIndex = "Language_Index";
    /**
     * The media and junk codes reuse the values 0 and 1, and HEADER is 2, which differs from both.
     */
    public static final int PARENT_MEDIA = 0;
    public static final int CHILD_MEDIA = 1;
    public static final int PARENT_JUNK = 0;
    public static final int CHILD_JUNK = 1;
    public static final int HEADER = 2;
    public static final Constants INSTANCE = new Constants();

    private Constants() {}

    /**
     * The field is static, so reading or writing it through INSTANCE or any other path sees one
     * shared value, which is 0 until set.
     */
    public final int getHome_colored_icon() {
        return home_colored_icon;
    }

    public final void setHome_colored_icon(int home_colored_icon) {
        Constants.home_colored_icon = home_colored_icon;
    }

    public static int home_colored_icon;
}
