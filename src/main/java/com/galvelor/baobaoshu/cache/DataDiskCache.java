/*
 * Maps data URLs to cache files in one directory chosen at construction. It uses a
 * BaoBaoShuDataCache folder on external storage when that is mounted, otherwise the app's internal
 * cache directory. fileFor only builds a path; it neither creates nor reads the file.
 */
package com.galvelor.baobaoshu.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 数据磁盘缓存（外部存储的缓存文件）
 *
 */
public class DataDiskCache {
	// 外部存储的缓存文件  
    private File directory;  
  
    public DataDiskCache(Context context) {  
    	//判断外部存储是否存在  
        if (Environment.getExternalStorageState().equals(  
                Environment.MEDIA_MOUNTED)) {  
            directory = new File(Environment.getExternalStorageDirectory(),  
                    "BaoBaoShuDataCache");  
        } else {  
            directory = context.getCacheDir();  
        }  
  
        // The mkdirs result is ignored, so a failed creation shows up only when a file is later
        // written.
        if (!directory.exists()) {  
            directory.mkdirs();  
        }  
    }  
  
    /** 
     * 获取URL对应的对应的缓存路径 
     *  
     * @param url 数据的url 
     *  
     * @return 返回URL对应的对应的缓存路径 
     */  
    public File fileFor(final String url) { 
    	//以url的hashCode作为缓存文件名  
        String filename = String.valueOf(url.hashCode());  
        // The name is url.hashCode() in decimal, which can be negative, such as "-1234". URLs with
        // equal hash codes map to the same file.
        File file = new File(directory, filename);  
        return file;  
    }  

}
