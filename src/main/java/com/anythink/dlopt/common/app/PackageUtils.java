/*
 * Static helpers for apps in an ad download flow. They read package names from APK files, query
 * the installer, launch apps, detect installed packages, and choose a download status and button
 * label for an ad. updateDownloadStatus combines them. It checks installation first, then an APK
 * file on disk under the ad's download key, and only then the stored download record, which it
 * reads on a background task. Most helpers catch failures and return "" or false instead of
 * throwing.
 */
package com.anythink.dlopt.common.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.anythink.basead.common.util.FileChecker;
import com.anythink.core.common.db.DownloadDao;
import com.anythink.core.common.entity.AdConfig;
import com.anythink.core.common.entity.AdInfo;
import com.anythink.core.common.entity.DownloadRecord;
import com.anythink.core.common.entity.ExtendedAdInfo;
import com.anythink.core.common.manager.SdkManager;
import com.anythink.core.common.util.DownloadKeyUtil;
import com.anythink.core.common.util.ResourceUtil;
import com.anythink.core.common.util.thread.TaskManager;
import com.anythink.dlopt.common.model.DownloadInfo;
import com.anythink.dlopt.common.model.DownloadTask;

import java.io.File;

public class PackageUtils {
    public static String TAG = "a";

    /**
     * A null context gives "". An unparsable file has null archive info and a null file fails on
     * getAbsolutePath; both throw inside the try and also give "".
     */
    public static String getArchivePackageName(Context context, File file) {
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES).packageName;
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    /**
     * The "it_src" switch is checked first, so when it is disabled the result is "" even for a
     * valid package. A null context falls back to the SDK's stored context and an empty name gives
     * "". A package that is not installed makes the platform call throw, which is caught and also
     * yields "".
     */
    public static String getInstallerPackage(Context context, String packageName) {
        if (SdkManager.getInstance().isDisabled("it_src")) {
            return "";
        }
        if (context == null) {
            context = SdkManager.getInstance().getContext();
        }
        try {
            return TextUtils.isEmpty(packageName) ? "" : context.getPackageManager().getInstallerPackageName(packageName);
        } catch (Exception e) {
            return "";
        }
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // A missing package or one without a launcher activity yields a null intent, so
            // nothing starts. NEW_TASK lets a non-Activity context start the activity.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                // getPackageInfo throws for an unknown package, and the catch turns that into
                // false.
                if (packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS) != null) {
                    return true;
                }
            } catch (Throwable th) {
                // treated as not installed
            }
        }
        return false;
    }

    public static boolean isSupportedPackage(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The package name is the key into ApkPaths, and the file found there must also pass
        // FileChecker.isValid.
        String apkPath = ApkPaths.getApkPath(str);
        return !TextUtils.isEmpty(apkPath) && FileChecker.isValid(apkPath);
    }

    public static void updateDownloadStatus(Context context, AdInfo adInfo, AdConfig adConfig) {
        // Only configurations whose type prints as "0" are checked. skipStatusCheck, or an
        // ExtendedAdInfo with a non-empty extra, also leaves the ad's status unchanged.
        if (!TextUtils.equals(String.valueOf(adConfig.type), "0")) {
            return;
        }
        if (adConfig.skipStatusCheck) {
            return;
        }
        if ((adInfo instanceof ExtendedAdInfo) && !TextUtils.isEmpty(((ExtendedAdInfo) adInfo).getExtra())) {
            return;
        }
        String downloadKey = DownloadKeyUtil.getDownloadKey(adInfo);
        String packageName = adInfo.getPackageName();
        // An installed package wins over a downloaded file, so if both exist the status becomes 2,
        // not 5.
        if (!TextUtils.isEmpty(packageName) && isPackageInstalled(context, packageName)) {
            adInfo.resetDownloadState();
            adInfo.setDownloadStatus(2);
        } else if (new File(ApkPaths.getApkPath(downloadKey)).exists()) {
            adInfo.resetDownloadState();
            adInfo.setDownloadStatus(5);
        } else {
            // The database read runs through TaskManager with 13, so the status is still the old
            // value when this method returns. It is set later to the stored record's status, or to
            // 0 when no record exists.
            TaskManager.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    DownloadRecord record = DownloadDao.getInstance(context).query(downloadKey);
                    if (record != null) {
                        adInfo.setDownloadStatus(record.getStatus());
                    } else {
                        adInfo.setDownloadStatus(0);
                    }
                }
            }, 13);
        }
    }

    public static String getButtonText(Context context, DownloadInfo.Status status) {
        String buttonText;
        if (context == null || status == null) {
            return "";
        }
        switch (status) {
            case LOADING:
                buttonText = context.getResources().getString(ResourceUtil.getResId(context, "cta_downloading", "string"));
                break;
            case PAUSE:
            // Paused, stopped and failed downloads share one label, and any status not listed here
            // gives "".
            case STOP:
            case FAIL:
                buttonText = context.getResources().getString(ResourceUtil.getResId(context, "cta_download_paused", "string"));
                break;
            case FINISH:
                buttonText = context.getResources().getString(ResourceUtil.getResId(context, "cta_download_finished", "string"));
                break;
            case INSTALLED:
                buttonText = context.getResources().getString(ResourceUtil.getResId(context, "cta_download_installed", "string"));
                break;
            default:
                buttonText = "";
                break;
        }
        return buttonText;
    }

    public static boolean isDownloadExpired(DownloadTask task) {
        if (task == null) {
            return false;
        }
        AdInfo adInfo = task.adInfo;
        if (!(adInfo == null || adInfo.getSetting() == null)) {
            long createTime = task.getCreateTime();
            long expireDuration = task.adInfo.getSetting().getExpireDuration();
            // A duration of zero or less never expires. Example: created at 1,000,000 with
            // duration 60,000 and checked at 1,070,000, 1,060,000 < 1,070,000, so the download is
            // expired.
            if (expireDuration > 0 && createTime + expireDuration < System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }
}
