/*
 * Finds the launcher activity through the package manager, as the manifest declares it, checks
 * that it is Home, then clicks each menu button in turn and checks the target class of the intent
 * it starts. The buttons and screens arrays pair by index, so a new menu entry needs an entry in
 * both arrays at the same position.
 */
package com.beltedex.thetruereligion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: Robolectric launches the manifest's launcher activity, and each menu button
 * starts and opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherStartsHomeAndEveryButtonOpensItsScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
				launch).setup().get();
		assertEquals(Home.class, home.getClass());

		int[] buttons = { R.id.video, R.id.theholequran, R.id.soundArtical, R.id.Iklas,
				R.id.learnaboutIslam, R.id.whyIbecomemuslim, R.id.usefullink, R.id.live,
				R.id.contactus, R.id.imageButton1 };
		Class<?>[] screens = { video.class, TheHolyQuran.class, Sound_Artical.class,
				Eklahs1.class, LearnAboutIslam.class, video2.class, UsefulLink.class,
				LiveTv.class, ContactUs.class, AboutQuran.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// Each started screen is also set up with its intent, so a screen that throws in
			// onCreate fails this test.
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
		}
	}
}
