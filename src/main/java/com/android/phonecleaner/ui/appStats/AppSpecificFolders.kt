/*
 * Looks for an app's own folders on shared external storage and hands each one that exists to the
 * view model's getDataFolders. Five places are tried under the app name: the storage root, DCIM,
 * Music, Pictures and Movies. A sixth, Android/media, is tried under the package name. The checks
 * are independent, so any number of folders, from none to all six, can be passed on. Each folder
 * is tagged with the package name, or an empty string when the package is null.
 */
package com.android.phonecleaner.ui.appStats

import android.os.Environment

import com.android.phonecleaner.pojo.AppsData

import java.io.File

internal fun collectAppSpecificFolders(
    viewModel: CoreViewModel,
    appInfoModel: AppsData,
) {

    // For example, with root /storage/emulated/0 and app name Camera, the first path is
    // /storage/emulated/0/Camera and the DCIM path is /storage/emulated/0/DCIM/Camera.
    if(File(Environment.getExternalStorageDirectory().absolutePath+"/"+appInfoModel.appName).exists()){
        viewModel.getDataFolders(File(Environment.getExternalStorageDirectory().absolutePath+"/"+appInfoModel.appName), appInfoModel.appPackage.orEmpty())
    }

    if(File(Environment.getExternalStorageDirectory().absolutePath+"/DCIM/"+appInfoModel.appName).exists()){
        viewModel.getDataFolders(File(Environment.getExternalStorageDirectory().absolutePath+"/DCIM/"+appInfoModel.appName), appInfoModel.appPackage.orEmpty())
    }

    if(File(Environment.getExternalStorageDirectory().absolutePath+"/Music/"+appInfoModel.appName).exists()){
        viewModel.getDataFolders(File(Environment.getExternalStorageDirectory().absolutePath+"/Music/"+appInfoModel.appName), appInfoModel.appPackage.orEmpty())
    }

    if(File(Environment.getExternalStorageDirectory().absolutePath+"/Pictures/"+appInfoModel.appName).exists()){
        viewModel.getDataFolders(File(Environment.getExternalStorageDirectory().absolutePath+"/Pictures/"+appInfoModel.appName), appInfoModel.appPackage.orEmpty())
    }

    if(File(Environment.getExternalStorageDirectory().absolutePath+"/Movies/"+appInfoModel.appName).exists()){
        viewModel.getDataFolders(File(Environment.getExternalStorageDirectory().absolutePath+"/Movies/"+appInfoModel.appName), appInfoModel.appPackage.orEmpty())
    }

    // Unlike the checks above, this folder is named after the package, not the app name.
    if(File(Environment.getExternalStorageDirectory().absolutePath+"/Android/media/"+appInfoModel.appPackage).exists()){
        viewModel.getDataFolders(File(Environment.getExternalStorageDirectory().absolutePath+"/Android/media/"+appInfoModel.appPackage), appInfoModel.appPackage.orEmpty())
    }

}
