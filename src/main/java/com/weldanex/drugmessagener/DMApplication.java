/*
 * Application subclass that stores itself in a static field from its constructor, so getContext
 * and onEvent can reach the application context from anywhere. On startup it works out which
 * process it runs in through currentProcess. Only in the main process does it configure the
 * Universal Image Loader, call GDLocationManager's sendLocation and initialise Baidu statistics.
 * onLowMemory uses the same check before clearing the image memory cache, since the loader is only
 * initialised in that process.
 */
package com.weldanex.drugmessagener;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.mobstat.StatService;
import com.weldanex.drugmessagener.custom_view.ImageDownloader;
import com.weldanex.drugmessagener.manager.GDLocationManager;
import com.weldanex.drugmessagener.manager.SdCardManager;
import com.weldanex.drugmessagener.utils.CommonUtils;
import com.weldanex.drugmessagener.utils.LogUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class DMApplication extends Application {

    static final String TAG = "DMApplication";

    /**
     * Set in the constructor, before onCreate runs; getContext throws a NullPointerException if it
     * is called before the application object exists.
     */
    private static DMApplication mInstance;

    private static int currentProcess = -1;

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    public DMApplication() {
        super();
        mInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the app skip the image loader, location and statistics setup
        // entirely.
        if (currentProcess() == 1) {
            initImageLoader();
            GDLocationManager.getInstance().sendLocation();
            initBaiduStatService();
        }
    }

    /**
     * 统计组件的初始化
     */
    private final void initBaiduStatService() { // 初始化统计需要的数据
        StatService.setAppKey("YOUR_BAIDU_APP_KEY");// 设置appkey
        StatService.setDebugOn(true);// 是否调试模式
        // The numeric channel code is passed as its decimal string.
        StatService.setAppChannel(this, String.valueOf(CommonUtils.getChannelCode()),
                true);
        StatService.setOn(this, 1);
    }

    /**
     * 点击一次需要统计的数据
     */
    public static void onEvent(String eventId, String label) {
        StatService.onEvent(getContext(), eventId, label);
    }

    @Override
    public void onLowMemory() {
        if (currentProcess() == 1) {
            ImageLoader.getInstance().clearMemoryCache();
        }
        super.onLowMemory();
    }

    private final void initImageLoader() {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration
                .Builder(getApplicationContext());
        // Keeps a single decoded size per image URI in the memory cache instead of one per target
        // view size.
        builder.denyCacheImageMultipleSizesInMemory();
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory at
        // the cost of alpha. Views are reset before each load so a recycled view does not keep
        // showing its previous image.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .build();
        builder.defaultDisplayImageOptions(options);
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Memory cache size in megabytes is one eighth of the per-app heap class minus 4, clamped
        // to 2..8. A 64 MB class gives 8-4=4 MB, 256 MB gives 28 and clamps to 8, and 32 MB gives
        // 0 and rises to 2.
        int imageMemSize = activityManager.getMemoryClass() / 8 - 4;
        if (imageMemSize > 8) imageMemSize = 8;
        else if (imageMemSize < 2) imageMemSize = 2;
        builder.memoryCacheSize(imageMemSize * 1024 * 1024);
        // Disk-cached images go in the IMAGES directory from SdCardManager, with file names
        // derived from the URI's hash code.
        builder.diskCache(new UnlimitedDiscCache(new File(SdCardManager.getDirectoryPath(SdCardManager.GlobalDir.IMAGES)),
                null,
                new HashCodeFileNameGenerator()));//无限制的硬盘缓存
        builder.diskCacheSize(50 * 1024 * 1024);
        builder.imageDownloader(new ImageDownloader(this));
        ImageLoader.getInstance().init(builder.build());
    }

    /**
     * Resolves the process code once and caches it: 1 for "com.weldanex", 2 for "com.weldanex:remote", 3 for
     * "com.weldanex:tool". An unrecognised name leaves -1, so the lookup repeats on every call and no
     * main-process work runs.
     */
    public static int currentProcess() {
        if (currentProcess == -1) {
            String currentProcessName = CommonUtils.getCurProcessName(getContext());
            LogUtils.debug("curProcessName" + currentProcessName);
            if ("com.weldanex".equals(currentProcessName)) {
                currentProcess = 1;
            } else if ("com.weldanex:remote".equals(currentProcessName)) {
                currentProcess = 2;
            } else if ("com.weldanex:tool".equals(currentProcessName)) {
                currentProcess = 3;
            }
        }
        return currentProcess;
    }

    public static boolean isMainProcess() {
        return currentProcess() == 1;
    }
}
