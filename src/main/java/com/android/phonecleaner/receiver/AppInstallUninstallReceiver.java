/*
 * Forwards package broadcasts to a single static listener and, on removal, deletes that package's
 * folder under external storage's Android/media. onReceive reads the package name from the intent
 * data's scheme-specific part. It then collects the installed apps that have a launch intent and
 * checks whether the package is among them. That flag gates the callbacks: install and removal
 * events notify only for packages without a launcher entry, data-cleared only for packages with
 * one, and package-changed notifies either way. The listener is set through the Companion or the
 * static setter, and while it is null no callback fires.
 */
package com.android.phonecleaner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppInstallUninstallReceiver extends BroadcastReceiver {
   public static final AppInstallUninstallReceiver.Companion Companion = new AppInstallUninstallReceiver.Companion(null);
   /**
    * Static, so it is shared by every receiver instance; while null, events are handled but nobody
    * is told.
    */
   private static AppInstallUninstallReceiver.AppInstallUninstallInterface appInstallUninstallInterface;

   /**
    * Removes children first, recursing into subdirectories and deleting plain files, then deletes
    * the given file or directory itself with Kotlin's deleteRecursively.
    */
   private final void deleteDirectory(File file) {
      if (file.isDirectory()) {
         File[] files = file.listFiles();
         int length = files.length;

         for(int i = 0; i < length; ++i) {
            if (files[i].isDirectory()) {
               File child = files[i];
               Intrinsics.checkNotNullExpressionValue(child, "files[i]");
               deleteDirectory(child);
            } else {
               FilesKt.deleteRecursively(files[i]);
            }
         }
      }

      FilesKt.deleteRecursively(file);
   }

   /**
    * Canonical paths resolve symlinks and ".." before comparing. The appended separator keeps a
    * sibling such as media/foo-bar from matching base media/foo, and means the base itself does
    * not count as inside.
    */
   private static boolean isInsideDirectory(File base, File file) throws IOException {
      String basePath = base.getCanonicalPath();
      String filePath = file.getCanonicalPath();
      return filePath.startsWith(basePath + File.separator);
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      Uri data;
      String encodedPackageName;
      if (intent != null && (data = intent.getData()) != null) {
         encodedPackageName = data.getEncodedSchemeSpecificPart();
      } else {
         encodedPackageName = null;
      }
      // String.valueOf turns a missing name into the text "null", so later lookups and callbacks
      // receive that string, never a null.
      String packageName = String.valueOf(encodedPackageName);

      PackageManager packageManager;
      Iterable<ApplicationInfo> installedApplications;
      if (context != null && (packageManager = context.getPackageManager()) != null) {
         installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
      } else {
         installedApplications = null;
      }
      // A missing context or package manager gives an empty list, which leaves isLaunchable false.
      Iterable applications = installedApplications == null ? EmptyList.INSTANCE : installedApplications;

      // Keep only the apps that have a launcher entry
      ArrayList<ApplicationInfo> launchableApps = new ArrayList<>();
      Iterator iterator = applications.iterator();
      while (iterator.hasNext()) {
         ApplicationInfo info = (ApplicationInfo) iterator.next();
         PackageManager launchManager;
         Intent launchIntent;
         // An app with no launch intent, or any app when there is no context, is left out of
         // launchableApps.
         if (context != null && (launchManager = context.getPackageManager()) != null) {
            launchIntent = launchManager.getLaunchIntentForPackage(info.packageName);
         } else {
            launchIntent = null;
         }

         if (launchIntent != null) {
            launchableApps.add(info);
         }
      }

      boolean isLaunchable = false;
      for (ApplicationInfo info : launchableApps) {
         if (Intrinsics.areEqual(info.packageName, packageName)) {
            isLaunchable = true;
            break;
         }
      }

      if (intent != null) {
         if (Intrinsics.areEqual("android.intent.action.PACKAGE_ADDED", intent.getAction())) {
            // Failures here, such as NameNotFoundException for an unknown package, are printed and
            // swallowed, so the listener call below still runs.
            try {
               PackageManager infoManager;
               ApplicationInfo applicationInfo;
               if (context != null && (infoManager = context.getPackageManager()) != null) {
                  applicationInfo = infoManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
               } else {
                  applicationInfo = null;
               }

               CharSequence label = null;
               if (context != null) {
                  PackageManager labelManager = context.getPackageManager();
                  if (labelManager != null) {
                     label = labelManager.getApplicationLabel(applicationInfo);
                  }
               }

               String.valueOf(label);
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
            } catch (Exception e) {
               e.printStackTrace();
            }

            if (appInstallUninstallInterface != null && !isLaunchable && appInstallUninstallInterface != null) {
               // Passes false for an install, while both removal branches below pass true.
               appInstallUninstallInterface.appInstallUninstallTrigger(packageName, false);
            }
         } else if (Intrinsics.areEqual("android.intent.action.PACKAGE_REMOVED", intent.getAction())) {
            if (appInstallUninstallInterface != null && !isLaunchable && appInstallUninstallInterface != null) {
               appInstallUninstallInterface.appInstallUninstallTrigger(packageName, true);
            }

            // Remove the media folder left behind by the removed package (not on an update, which
            // sends PACKAGE_REMOVED with EXTRA_REPLACING before re-adding the package)
            try {
               // Example: for package com.example.app the target is <external
               // storage>/Android/media/com.example.app.
               String mediaRoot = Environment.getExternalStorageDirectory().toString() + "/Android/media";
               String mediaPath = mediaRoot + "/" + packageName;
               File packageMediaDir = new File(mediaPath);
               // A package name that resolves outside the media root, for instance one containing
               // "..", fails the containment check and nothing is deleted.
               if (isInsideDirectory(new File(mediaRoot), packageMediaDir) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                  deleteDirectory(packageMediaDir);
               }
            } catch (Exception e) {
            }
         } else if (Intrinsics.areEqual("android.intent.action.PACKAGE_FULLY_REMOVED", intent.getAction())) {
            // An uninstall can bring both PACKAGE_REMOVED and this action, so the listener may
            // hear about the same package twice.
            if (!isLaunchable && appInstallUninstallInterface != null) {
               appInstallUninstallInterface.appInstallUninstallTrigger(packageName, true);
            }
         } else if (Intrinsics.areEqual("android.intent.action.PACKAGE_DATA_CLEARED", intent.getAction())) {
            // Only launchable packages are reported here, the reverse of the install and removal
            // branches.
            if (appInstallUninstallInterface != null && isLaunchable && appInstallUninstallInterface != null) {
               appInstallUninstallInterface.appDataClearedTrigger(packageName, true);
            }
         } else if (Intrinsics.areEqual("android.intent.action.PACKAGE_CHANGED", intent.getAction()) && appInstallUninstallInterface != null) {
            // Any component change reaches the listener through the data-cleared callback, with no
            // launchability check.
            appInstallUninstallInterface.appDataClearedTrigger(packageName, true);
         }
      }

   }

   /**
    * Kotlin-style accessor pair for the shared static listener; the DefaultConstructorMarker
    * constructor is the one used to build the Companion field above.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final AppInstallUninstallReceiver.AppInstallUninstallInterface getAppInstallUninstallInterface() {
         return AppInstallUninstallReceiver.appInstallUninstallInterface;
      }

      public final void setAppInstallUninstallInterface(AppInstallUninstallReceiver.AppInstallUninstallInterface appInstallUninstallInterface) {
         AppInstallUninstallReceiver.appInstallUninstallInterface = appInstallUninstallInterface;
      }
   }

   /** The Kotlin callers' static form of Companion.setAppInstallUninstallInterface. */
   public static void setAppInstallUninstallInterface(AppInstallUninstallReceiver.AppInstallUninstallInterface listener) {
      appInstallUninstallInterface = listener;
   }

   /**
    * In this receiver, the flag passed to appInstallUninstallTrigger is true for removals and
    * false for installs, and appDataClearedTrigger always gets true.
    */
   public interface AppInstallUninstallInterface {
      void appDataClearedTrigger(String packageName, boolean clearData);

      void appInstallUninstallTrigger(String packageName, boolean install);
   }
}
