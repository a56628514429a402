/*
 * Keeps decoded bitmaps in memory keyed by URL, held through soft references so the garbage
 * collector may reclaim them under memory pressure.
 */
package com.galvelor.baobaoshu.cache;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 图片内存缓存，在程序运行时的缓存工作
 */
public class BitmapMemoryCache {
	
	private HashMap<String, SoftReference<Bitmap>> bitmaps = new HashMap<>();  
	  
    public Bitmap getBitmap(String url) {  
        // Returns null both for unknown URLs and for entries whose bitmap was collected; such
        // cleared entries stay in the map.
        return (!bitmaps.containsKey(url) ? null : bitmaps.get(url).get());  
    }  
  
    public void putBitmap(String url, Bitmap bitmap) {  
        // Putting the same URL again replaces the earlier reference.
        bitmaps.put(url, new SoftReference<>(bitmap));  
    }  

}
