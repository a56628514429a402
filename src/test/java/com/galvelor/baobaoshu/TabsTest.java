/*
 * Exercises TabBottomActivity and AdBanner against a fresh AppHost. The four bottom radio buttons
 * switch the tab host. The launch ad loads its data, shows its image, opens the web screen on a
 * tap and then hides. The image loader keeps each queued request's own size and caches nothing
 * from a download that breaks off. Work off the main thread is awaited through AppHost.idleUntil
 * on a condition the test can observe.
 */
package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.galvelor.baobaoshu.cache.ImageDiskCache;
import com.galvelor.baobaoshu.loader.AdBanner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The four tabs, and the launch ad over them. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	@Before
	public void host() throws Exception {
		AppHost.start();
	}

	@Test
	public void bottomRadiosSwitchTabs() {
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		// The two arrays run in step, and the tags do not follow the radio names: radio_shopping
		// leads to "health", radio_store to "nine", radio_me to "me" and radio_nine to "main".
		int[] radios = { R.id.radio_shopping, R.id.radio_store, R.id.radio_me, R.id.radio_nine };
		String[] tags = { "health", "nine", "me", "main" };
		for (int i = 0; i < radios.length; i++) {
			tabs.findViewById(radios[i]).performClick();
			assertEquals(tags[i], tabs.getTabHost().getCurrentTabTag());
		}
	}

	@Test
	public void launchAdShowsOpensAndHidesAfterFourSeconds() throws Exception {
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		AppHost.idleUntil(() -> tabs.adData != null);
		assertEquals("开机特卖", tabs.adData.getTitle());
		assertEquals(View.VISIBLE, tabs.adLayout.getVisibility());
		// Waits until the ad image itself has been decoded; the image the host serves here comes
		// out 30 pixels wide.
		AppHost.idleUntil(() -> ((BitmapDrawable) tabs.adBlinkView.getDrawable()).getBitmap().getWidth() == 30);
		tabs.adBlinkView.performClick();
		Intent web = shadowOf(tabs).getNextStartedActivity();
		// The ad tap opens the web screen with flag "adb" and the ad's own url.
		assertEquals("adb", web.getStringExtra("flag"));
		assertEquals("http://cloud.example/ad/launch.html", web.getStringExtra("url"));
		// The loop waits until the ad hides itself with no further input.
		AppHost.idleUntil(() -> tabs.adLayout.getVisibility() == View.GONE);
	}

	@Test
	public void eachQueuedImageKeepsItsOwnSize() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdBanner banner = new AdBanner(activity);
		ImageView large = new ImageView(activity);
		ImageView small = new ImageView(activity);
		// Two requests are queued on one banner with sizes 100 and 10; each view must come out at
		// its own width, 30 for the first and 15 for the second, not both at the size queued last.
		banner.display("http://img.example/t/large.png", activity, large, 100, R.drawable.stub);
		banner.display("http://img.example/t/small.png", activity, small, 10, R.drawable.stub);
		// A drawable not made from the stub resource means the real image has replaced the
		// placeholder.
		AppHost.idleUntil(() -> shadowOf(large.getDrawable()).getCreatedFromResId() != R.drawable.stub
				&& shadowOf(small.getDrawable()).getCreatedFromResId() != R.drawable.stub);
		assertEquals(30, ((BitmapDrawable) large.getDrawable()).getBitmap().getWidth());
		assertEquals(15, ((BitmapDrawable) small.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void imageBrokenOffMidDownloadIsNotCached() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Counts down on every resource or bitmap set, so reaching zero means the placeholder and
		// the result of the broken download have both reached the view.
		CountDownLatch shown = new CountDownLatch(2);
		ImageView view = new ImageView(activity) {
			@Override
			public void setImageResource(int resId) {
				super.setImageResource(resId);
				shown.countDown();
			}

			@Override
			public void setImageBitmap(Bitmap bitmap) {
				super.setImageBitmap(bitmap);
				shown.countDown();
			}
		};
		// The host cuts its next response off partway, so the image body arrives incomplete.
		AppHost.breakOffNextAnswer();
		new AdBanner(activity).display("http://img.example/t/cut.png", activity, view, 100, R.drawable.stub);
		AppHost.idleUntil(() -> shown.getCount() == 0);
		// No cache file for the address means the partial bytes were not kept.
		assertFalse(new ImageDiskCache(activity).fileFor("http://img.example/t/cut.png").exists());
	}

	@Test
	public void closeButtonHidesAd() {
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		// The close button hides the ad at once, with no idling needed.
		tabs.findViewById(R.id.closed_iv).performClick();
		assertEquals(View.GONE, tabs.adLayout.getVisibility());
	}

	@Test
	public void adOfAnInstalledPackageIsHidden() throws Exception {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.launchad";
		// The ad's package is registered as installed before the tabs start, so the ad check finds
		// it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		AppHost.idleUntil(() -> tabs.adData != null);
		// A short idle lets the ad's display step run; after that the layout must end up hidden
		// because the package is present.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		AppHost.idleUntil(() -> tabs.adLayout.getVisibility() == View.GONE);
	}
}
