/*
 * Clears image caches and cached files, and measures folder sizes. clearAllCache first runs
 * clearImageCache, which clears Glide's disk and memory caches and the external
 * image_manager_disk_cache folder, and then deletes the app's internal cache tree. Each step
 * prints and swallows its own errors, so the later steps still run.
 */
package com.caldetia.android.utils;

import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.caldetia.android.ui.view.BaseActivity;

import java.io.File;

public final class ImageCacheUtils {

    public static volatile ImageCacheUtils instance;

    public static ImageCacheUtils getInstance() {
        if (instance == null) {
            synchronized (ImageCacheUtils.class) {
                if (instance == null) {
                    instance = new ImageCacheUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Alias of getInstance.
     */
    public static ImageCacheUtils getsInstance() {
        return getInstance();
    }

    /**
     * The image caches and everything else in the app's cache folder.
     */
    public void clearAllCache(BaseActivity context) {
        clearImageCache(context);
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            deleteRecursively(cacheDir.getAbsolutePath());
        }
    }

    public void clearImageCache(BaseActivity context) {
        try {
            try {
                // Glide requires the disk cache to be cleared off the main thread. On the main
                // thread the work goes to a new background thread; on any other thread it runs
                // inline and blocks the caller.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    new Thread(new GlideDiskCacheClearTask(context)).start();
                } else {
                    Glide.get(context).clearDiskCache();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Glide requires the memory clear to run on the main thread, so on any other
                // thread this step is skipped.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Glide.get(context).clearMemory();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String thirdIMUrl = context.getExternalCacheDir() + File.separator + "image_manager_disk_cache";
            deleteRecursively(thirdIMUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Sums file lengths under file, recursing into subfolders. A folder holding a 10-byte file and
     * a subfolder with a 5-byte file gives 15. If listFiles returns null, as for a plain file or
     * an unreadable folder, the exception is caught and that level adds 0.
     */
    public long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

        /**
         * Deletes children depth-first and then the entry itself. A folder is removed only if it
         * is empty afterward, so a child that could not be deleted keeps its parent. A null or
         * empty path does nothing.
         */
        public static void deleteRecursively(String filePath){
            if(TextUtils.isEmpty(filePath)){
                return;
            }
            try{
                File file=new File(filePath);
                if(file.isDirectory()){
                    File[] files=file.listFiles();
                    for(File child : files){
                        deleteRecursively(child.getAbsolutePath());
                    }
                }
                if(!file.isDirectory()){
                    file.delete();
                }else{
                    if(file.listFiles().length==0){
                        file.delete();
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
}
