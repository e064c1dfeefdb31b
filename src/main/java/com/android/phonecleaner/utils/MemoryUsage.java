/*
 * Reports storage figures for the filesystem holding the app's files directory. The two check
 * methods return raw byte counts as decimal strings. If the first StatFs fails they retry on the
 * external storage directory, and they return "...." if that fails too. The get methods turn those
 * strings into formatted sizes through AkUtils, and getUsedPercentOfMainStorage reads the files
 * directory directly to give a whole-number percentage.
 */
package com.android.phonecleaner.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

public final class MemoryUsage {

    /**
     * Returns the filesystem's total byte count as a string, or "...." when neither path can be
     * queried.
     */
    public final String checkinternalTotalSpacespace(Context context) {
        long totalspace;
        Log.i("chekc", "checkinternalspace: " + context.getFilesDir().getPath());


        try {
            // StatFs throws IllegalArgumentException for a path it cannot query; both catch arms
            // below run the same external-storage fallback.
            StatFs fs = new StatFs(context.getFilesDir().getPath());
            totalspace = fs.getTotalBytes();
            return String.valueOf(totalspace);
        } catch (IllegalArgumentException e) {
            // Fall back to the external storage directory
            try {
                StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                long totalspace2 = fs.getTotalBytes();
                return String.valueOf(totalspace2);
            } catch (Exception e2) {
                return "....";
            }
        } catch (Exception e) {
            try {
                StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                long totalspace2 = fs.getTotalBytes();
                return String.valueOf(totalspace2);
            } catch (Exception e2) {
                return "....";
            }
        }
    }

    public final String checkinternalusedeSpacespace(Context context) {
        long usedspace;
        Log.i("chekc", "checkinternalspace: " + context.getFilesDir().getPath());

        try {
            StatFs fs = new StatFs(context.getFilesDir().getPath());
            // Used bytes are total minus free; 64000000000 total and 20000000000 free give
            // "44000000000".
            usedspace = fs.getTotalBytes() - fs.getFreeBytes();
            return String.valueOf(usedspace);
        } catch (IllegalArgumentException e) {
            // Fall back to the external storage directory
            try {
                StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                long usedspace2 = fs.getTotalBytes() - fs.getFreeBytes();
                return String.valueOf(usedspace2);
            } catch (Exception e2) {
                return "....";
            }
        } catch (Exception e) {
            try {
                StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                long usedspace2 = fs.getTotalBytes() - fs.getFreeBytes();
                return String.valueOf(usedspace2);
            } catch (Exception e2) {
                return "....";
            }
        }
    }

    /**
     * A "...." result from the fallback is not numeric, so it is returned as is
     * instead of being parsed.
     */
    public final String getInternalTotalSpace(Context context) {
        String total = checkinternalTotalSpacespace(context);
        if ("....".equals(total)) {
            return total;
        }
        // The string is parsed as a double, then truncated to a long before formatting.
        double tspace = Double.parseDouble(total);
        return new AkUtils().memoryFormatter2((long) tspace);
    }

    public final String getInternalUsedSpace(Context context) {
        String used = checkinternalusedeSpacespace(context);
        if ("....".equals(used)) {
            return used;
        }
        double uSpace = Double.parseDouble(used);
        return new AkUtils().memoryFormatter2((long) uSpace);
    }

    public final int getUsedPercentOfMainStorage(Context context) {
        // This method has no fallback, so an exception from StatFs reaches the caller.
        StatFs stat = new StatFs(context.getFilesDir().getPath());
        // Sizes in GiB
        double sdAvailSize = stat.getBlockSizeLong()
                * stat.getAvailableBlocksLong()
                / (double) 1073741824;
        double sdTotalSize = stat.getBlockSizeLong()
                * stat.getBlockCountLong()
                / (double) 1073741824;
        double usedSize = sdTotalSize - sdAvailSize;
        // With 128 GiB total and 32 available, used is 96 and the result is 75; the int cast
        // truncates, so 74.9 would give 74.
        return (int) ((usedSize * 100) / sdTotalSize);
    }
}
