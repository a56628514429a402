package com.galvelor.baobaoshu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 2 and 3: the four tabs, and the launch ad over them. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	@Before
	public void host() throws Exception {
		AppHost.start();
	}

	@Test
	public void bottomRadiosSwitchTabs() {
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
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
		AppHost.idleUntil(() -> ((BitmapDrawable) tabs.adBlinkView.getDrawable()).getBitmap().getWidth() == 30);
		tabs.adBlinkView.performClick();
		Intent web = shadowOf(tabs).getNextStartedActivity();
		assertEquals("adb", web.getStringExtra("flag"));
		assertEquals("http://cloud.example/ad/launch.html", web.getStringExtra("url"));
		AppHost.idleUntil(() -> tabs.adLayout.getVisibility() == View.GONE);
	}

	@Test
	public void closeButtonHidesAd() {
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		tabs.findViewById(R.id.closed_iv).performClick();
		assertEquals(View.GONE, tabs.adLayout.getVisibility());
	}

	@Test
	public void adOfAnInstalledPackageIsHidden() throws Exception {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.launchad";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
		TabBottomActivity tabs = Robolectric.buildActivity(TabBottomActivity.class).setup().get();
		AppHost.idleUntil(() -> tabs.adData != null);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		AppHost.idleUntil(() -> tabs.adLayout.getVisibility() == View.GONE);
	}
}
