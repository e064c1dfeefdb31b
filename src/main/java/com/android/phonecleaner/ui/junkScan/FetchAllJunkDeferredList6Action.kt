/*
 * It looks for per-app folders in external storage by walking installedAppList five times. Each
 * pass checks one location pattern and calls getDataFolders with the app's icon and label for each
 * folder that exists. Passes run in a fixed order: storage root, DCIM, Music, Pictures, then
 * Android/media. All matches of one location are therefore reported before the next location is
 * checked. An empty app list produces no calls.
 */
package com.android.phonecleaner.ui.junkScan

import android.os.Environment

import com.android.phonecleaner.pojo.AppInfoModel

import java.io.File

internal class FetchAllJunkDeferredList6Action(private val viewModel: JunkScanViewModel) :
    Function0<Unit> {
    override fun invoke() {

        // First pass: "<root>/<label>". For example, the label "Notes" checks "<root>/Notes". The
        // cast of label to String throws if the label is not a String at runtime.
        for (app: AppInfoModel in viewModel.installedAppList) {
            if (File(Environment.getExternalStorageDirectory().absolutePath + "/" + app.label).exists()) {
                viewModel.getDataFolders(
                    File(Environment.getExternalStorageDirectory().absolutePath + "/" + app.label),
                    icon = app.icon,
                    packageName = app.label as String
                )
            }
        }

        // Second pass: "<root>/DCIM/<label>". One app can trigger up to five getDataFolders calls,
        // one per matching location.
        for (app: AppInfoModel in viewModel.installedAppList) {
            if (File(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + app.label).exists()) {
                viewModel.getDataFolders(
                    File(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + app.label),
                    icon = app.icon,
                    packageName = app.label as String
                )
            }
        }

        // Third pass: "<root>/Music/<label>".
        for (app: AppInfoModel in viewModel.installedAppList) {

            if (File(Environment.getExternalStorageDirectory().absolutePath + "/Music/" + app.label).exists()) {
                viewModel.getDataFolders(
                    File(Environment.getExternalStorageDirectory().absolutePath + "/Music/" + app.label),
                    icon = app.icon,
                    packageName = app.label as String
                )
            }
        }

        // Fourth pass: "<root>/Pictures/<label>".
        for (app: AppInfoModel in viewModel.installedAppList) {
            if (File(Environment.getExternalStorageDirectory().absolutePath + "/Pictures/" + app.label).exists()) {
                viewModel.getDataFolders(
                    File(Environment.getExternalStorageDirectory().absolutePath + "/Pictures/" + app.label),
                    icon = app.icon,
                    packageName = app.label as String
                )
            }
        }
        for (app: AppInfoModel in viewModel.installedAppList) {


            // Here the path uses packageName instead of label. For example, "com.example.notes"
            // checks "<root>/Android/media/com.example.notes", but label is still passed as
            // packageName.
            if (File(Environment.getExternalStorageDirectory().absolutePath + "/Android/media/" + app.packageName).exists()) {
                viewModel.getDataFolders(
                    File(Environment.getExternalStorageDirectory().absolutePath + "/Android/media/" + app.packageName),
                    icon = app.icon,
                    packageName = app.label as String
                )
            }


        }

    }
}
