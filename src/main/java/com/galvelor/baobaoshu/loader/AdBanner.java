/*
 * Shows remote images in ImageViews: a cached bitmap is shown at once, and otherwise a placeholder
 * is shown while a single background thread loads the image. Display calls push loads onto a
 * shared stack, and the thread pops them newest first. Each load tries the disk cache, then
 * downloads, can reshape the image to a circle or rounded rectangle, writes it to disk and decodes
 * a downsampled bitmap. viewUrls records the latest URL per view, so a finished load reaches the
 * UI thread only if its view still wants that URL.
 */
package com.galvelor.baobaoshu.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.galvelor.baobaoshu.R;
import com.galvelor.baobaoshu.cache.BitmapMemoryCache;
import com.galvelor.baobaoshu.cache.ImageDiskCache;
import com.galvelor.baobaoshu.e.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

public class AdBanner {

	/**
	 * This is the decode bound of the latest display call that passed a positive size. Each queued
	 * load keeps the bound and shape that were current when it was queued.
	 */
	private int maxImageSize = 70;
	private BitmapMemoryCache bitmapCache;
	private ImageDiskCache fileCache;
	/**
	 * Shape mode read when a task is queued: "2" crops to a circle, "1" rounds the corners, and
	 * any other value keeps the image as downloaded. Only the six-argument display sets it, and
	 * the value stays in force for later calls of the five-argument one.
	 */
	private String imageType = "0";
	private int placeholderRes;
	/**
	 * Holds the latest URL requested per view, so the loader thread can drop results for views
	 * reused for another URL. Weak keys let views that are no longer referenced fall out, and the
	 * wrapper synchronizes UI-thread writes with loader-thread reads.
	 */
	private Map<ImageView, String> viewUrls = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());

	public AdBanner(Context context) {
		placeholderRes = R.drawable.stub;
		bitmapCache = new BitmapMemoryCache();
		fileCache = new ImageDiskCache(context);
		// Runs the loader one step below normal priority, so downloads yield to the UI thread when
		// both are runnable.
		loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
	}

	public void display(String url, Activity activity, ImageView imageView,
			int imageSize, int resId) {
		// A size of zero or less keeps the previous bound, which starts at 70.
		if (imageSize > 0)
			maxImageSize = imageSize;
		// placeholderRes is instance-wide, so a failed load shows the latest call's placeholder.
		// Each load keeps this call's maxImageSize and imageType.
		placeholderRes = resId;
		// Recorded before the cache lookup, so a load still running for this view's older URL is
		// discarded when it finishes, even on a memory hit.
		viewUrls.put(imageView, url);
		Bitmap bitmap = bitmapCache.getBitmap(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			enqueue(url, activity, imageView);
			imageView.setImageResource(placeholderRes);
		}
	}

	/**
	 * Same as the five-argument form, but also sets the shape mode for this load and for later
	 * ones.
	 */
	public void display(String url, Activity activity, ImageView imageView,
			int imageSize, int resId, String imageType) {

		if (imageSize > 0)
			maxImageSize = imageSize;
		placeholderRes = resId;
		this.imageType = imageType;

		viewUrls.put(imageView, url);
		Bitmap bitmap = bitmapCache.getBitmap(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			enqueue(url, activity, imageView);
			imageView.setImageResource(placeholderRes);
		}
	}

	TaskStack taskStack = new TaskStack();
	TaskThread loaderThread = new TaskThread();

	private void enqueue(String url, Activity activity, ImageView imageView) {
		// Drops queued tasks for this view so a recycled view loads only its newest URL. A task
		// the thread has already popped is not affected; viewUrls filters it when it finishes.
		taskStack.removeTasksFor(imageView);
		ImageTask imgRef = new ImageTask(url, imageView, imageType, maxImageSize);
		synchronized (taskStack.tasks) {
			taskStack.tasks.push(imgRef);
			taskStack.tasks.notifyAll();
		}
		// Thread.start may be called only once, so the thread is started on the first enqueue and
		// later calls only notify it.
		if (loaderThread.getState() == Thread.State.NEW)
			loaderThread.start();
	}

	/**
	 * Decodes the disk cache file if it yields a bitmap, otherwise downloads the image. Any
	 * exception, including a network error, gives null.
	 */
	private Bitmap loadBitmap(String url, String imageType, int maxImageSize) {
		Bitmap bitmap = null;
		File imageFile = fileCache.fileFor(url);
		bitmap = decodeFile(imageFile, maxImageSize);
		if (bitmap == null) {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url)
						.openConnection();
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				InputStream inputStream = conn.getInputStream();

				// The shaped image is re-encoded as PNG and written to the disk cache in place of
				// the original. Later loads of this URL therefore get the shaped version, whatever
				// mode they ask for.
				if ("2".equals(imageType)) {
					// 转圆形
					byte[] temp = StreamUtils.readBytes(inputStream);
					Bitmap imgBitmap = BitmapFactory.decodeByteArray(temp, 0,
							temp.length);
					bitmap = toCircle(imgBitmap);

					ByteArrayOutputStream output = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
					inputStream = new ByteArrayInputStream(output.toByteArray());
				}

				if ("1".equals(imageType)) {
					// 转圆角
					byte[] temp = StreamUtils.readBytes(inputStream);
					Bitmap imgBitmap = BitmapFactory.decodeByteArray(temp, 0,
							temp.length);
					bitmap = roundCorners(imgBitmap);

					ByteArrayOutputStream output = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
					inputStream = new ByteArrayInputStream(output.toByteArray());
				}

				StreamUtils.copyToFile(inputStream, imageFile);
				inputStream.close();
				// Decoding the file just written applies the size bound and gives the same result
				// a later disk-cache hit would.
				bitmap = decodeFile(imageFile, maxImageSize);
			} catch (Exception ex) {
				ex.printStackTrace();
				bitmap = null;
			} finally {
				if (conn != null)
					conn.disconnect();
			}
		}
		return bitmap;
	}

	/**
	 * Halves the dimensions while at least one half is still at or above maxImageSize, doubling
	 * the sample size each time. For example, 400x300 with bound 70 goes to 200x150 (scale 2),
	 * then 100x75 (scale 4); 50x37 is below the bound on both sides, so it stops at scale 4 and
	 * gives about 100x75. A missing or unreadable file gives null.
	 */
	private Bitmap decodeFile(File f, int maxImageSize) {
		try {
			// decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			// The first pass reads only the dimensions without allocating pixels, so the stream is
			// reopened for the real decode.
			o.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(f);
			BitmapFactory.decodeStream(in, null, o);
			in.close();
			int width_tmp = o.outWidth, height_tmp = o.outHeight;
			int scale = 1;
			while (true) {
				if (width_tmp / 2 < maxImageSize
						&& height_tmp / 2 < maxImageSize)
					break;
				width_tmp /= 2;
				height_tmp /= 2;
				scale *= 2;
			}

			// decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			in = new FileInputStream(f);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, o2);
			in.close();
			return bitmap;
		} catch (IOException e) {
		}
		return null;
	}

	// 处理已下载图片
	class BitmapDisplayer implements Runnable {
		Bitmap bitmap;
		ImageView imageView;

		public BitmapDisplayer(Bitmap b, ImageView i) {
			bitmap = b;
			imageView = i;
		}

		public void run() {
			if (bitmap != null)
				imageView.setImageBitmap(bitmap);
			else
				imageView.setImageResource(placeholderRes);
		}
	}

	/**
	 * Loops until interrupted: waits while the stack is empty, pops the most recently pushed task,
	 * loads it, caches the result under its URL, and posts it to the view's activity if the view
	 * still maps to that URL.
	 */
	class TaskThread extends Thread {
		public void run() {
			try {
				while (true) {
					// Checked under the lock, so a push and notify cannot fall between the check
					// and the wait.
					synchronized (taskStack.tasks) {
						if (taskStack.tasks.size() == 0)
							taskStack.tasks.wait();
					}

					// Rechecked because the wait can return with an empty stack, for example after
					// removeTasksFor has removed the only task.
					if (taskStack.tasks.size() != 0) {
						ImageTask imageToLoad;
						synchronized (taskStack.tasks) {
							imageToLoad = taskStack.tasks.pop();
						}

						Bitmap bmp = loadBitmap(imageToLoad.url, imageToLoad.imageType,
								imageToLoad.maxImageSize);
						// Cached even when the view has moved on, so a later display of the same
						// URL can hit memory.
						bitmapCache.putBitmap(imageToLoad.url, bmp);

						String imgUrl = viewUrls.get(imageToLoad.view);
						if (imgUrl != null && imgUrl.equals(imageToLoad.url)) {
							BitmapDisplayer bd = new BitmapDisplayer(bmp,
									imageToLoad.view);
							// The view's context must be an Activity, since the result is posted
							// through runOnUiThread.
							Activity a = (Activity) imageToLoad.view
									.getContext();
							a.runOnUiThread(bd);
						}
					}

					// The interrupt flag is checked after each task. An interrupt during the wait
					// ends the loop through the catch below.
					if (Thread.interrupted())
						break;
				}
			} catch (InterruptedException e) {
			}
		}
	}

	class TaskStack {
		private Stack<ImageTask> tasks = new Stack<ImageTask>();

		/**
		 * Removes every queued task for the view, matched by identity. The index advances only
		 * when nothing was removed, because each removal shifts later entries down.
		 */
		public void removeTasksFor(ImageView view) {
			synchronized (tasks) {
				int i = 0;
				while (i < tasks.size()) {
					if (tasks.get(i).view == view)
						tasks.remove(i);
					else
						i++;
				}
			}
		}
	}

	private class ImageTask {
		public String url;
		public ImageView view;
		public String imageType;
		public int maxImageSize;

		public ImageTask(String u, ImageView v, String t, int s) {
			url = u;
			view = v;
			imageType = t;
			maxImageSize = s;
		}
	}

	/*
	 * 方圆形
	 */
	public static Bitmap roundCorners(Bitmap bitmap) {
		// Draws a rounded rectangle with 10-pixel radii as a mask, then draws the source with
		// SRC_IN so only pixels inside the mask remain. The corners become transparent in an
		// ARGB_8888 output of the same size.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = 10;
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * Crops a square whose side is the shorter dimension and masks it with a circle of half that
	 * side. A portrait image keeps its top square, e.g. 100x150 takes source (0,0)-(100,100). A
	 * landscape image is centred, e.g. 200x100 takes (50,0)-(150,100). Both give a 100x100 output
	 * with radius 50.
	 */
	public Bitmap toCircle(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float drawLeft = 0.0f;
		float drawTop = 0.0f;
		float drawRight = 0.0f;
		float drawBottom = 0.0f;
		float radius = 0.0f;

		if (width <= height) {
			radius = width / 2;
			drawLeft = 0.0f;
			drawRight = width;
			// drawTop and drawBottom take the values 0 and width, which makes the source square
			// the top of the image.
			drawTop = drawLeft;
			drawBottom = drawRight;
			height = width;
		} else {
			radius = height / 2;
			drawLeft = (width - height) / 2;
			drawRight = width - drawLeft;
			drawTop = 0.0f;
			drawBottom = height;
			width = height;
		}
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final Paint paint = new Paint();
		final Rect src = new Rect((int) drawLeft, (int) drawTop,
				(int) drawRight, (int) drawBottom);
		final Rect dst = new Rect(0, 0, width, height);
		final RectF rectF = new RectF(dst);
		final float roundPx = radius;
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
		return output;
	}
}
