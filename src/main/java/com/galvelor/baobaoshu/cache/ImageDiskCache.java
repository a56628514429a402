/*
 * Maps image URLs or file paths to cache files using the same scheme as DataDiskCache, in a
 * BaoBaoShuImgCache folder. It falls back to the internal cache directory when external storage is
 * not mounted. clear removes what that directory holds.
 */
package com.galvelor.baobaoshu.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 图片磁盘的缓存（外部存储的缓存文件）
 *
 */
public class ImageDiskCache {
	
	// 外部存储的缓存文件  
    private File directory;  
  
    public ImageDiskCache(Context context) {  
    	//判断外部存储是否存在  
        if (Environment.getExternalStorageState().equals(  
                Environment.MEDIA_MOUNTED)) {  
            directory = new File(Environment.getExternalStorageDirectory(),  
                    "BaoBaoShuImgCache");  
        } else {  
            directory = context.getCacheDir();  
        }  
  
        if (!directory.exists()) {  
            directory.mkdirs();  
        }  
    }  
  
    /** 
     * 获取URL对应的对应的缓存路径 
     *  
     * @param url 为资源路径，可以是图片的url也可以是文件路径 
     *  
     * @return 返回URL对应的对应的缓存路径 
     */  
    public File fileFor(final String url) { 
    	//以url的hashCode作为缓存文件名  
        String filename = String.valueOf(url.hashCode());  
        // The name is url.hashCode() in decimal, possibly negative; inputs with equal hash codes
        // share one file.
        File file = new File(directory, filename);  
        return file;  
    }  
  
    /** 
     * 清除缓存中所有的图片文件 
     */  
    public void clear() {  
        // listFiles returns null when the directory is missing or unreadable, and the loop then
        // throws a NullPointerException. When the internal cache directory is in use, every file
        // there is deleted, not only images.
        File[] files = directory.listFiles();  
        for (File f : files) {  
            // delete removes files and empty subdirectories only; non-empty subdirectories remain
            // and failures are ignored.
            f.delete();  
        }  
    }  

}
