/*
 * Robolectric tests for the screens that need no download. Each test builds its activity, clicks a
 * button and checks the started intent, the view state or the media player state. click and text
 * are shared helpers that DownloadListsTest and QuranSearchTest import statically.
 */
package com.beltedex.thetruereligion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/**
 * The screens that work without the content servers: each button's job, started by a click.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// This returns the next intent that Robolectric recorded, one per call, or null when the
		// click started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutQuranShowsItsText() {
		AboutQuran about = Robolectric.buildActivity(AboutQuran.class).setup().get();
		assertEquals(about.getString(R.string.about_quran), text(about, R.id.textView1));
	}

	@Test
	public void contactUsWritesAnEmail() {
		ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();
		Intent mail = click(contact, R.id.imageButton1);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The expected address is the value of the contact_email string resource.
		assertEquals("mailto:info@files.example", mail.getDataString());
	}

	@Test
	public void eklahs1OpensMeaningPlaysAndPausesAndShowsTheVideo() {
		ActivityController<Eklahs1> controller = Robolectric.buildActivity(Eklahs1.class).setup();
		Eklahs1 surah = controller.get();
		assertEquals(Eklahs2.class.getName(),
				click(surah, R.id.imageButton1).getComponent().getClassName());

		// The asset that afd points to is registered with a 2000 ms duration and no preparation
		// delay. Robolectric's MediaPlayer rejects a data source that has no registered MediaInfo.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(surah.afd.getFileDescriptor(),
				surah.afd.getStartOffset(), surah.afd.getLength()),
				new ShadowMediaPlayer.MediaInfo(2000, 0));
		ImageButton play = (ImageButton) surah.findViewById(R.id.imageButton2);
		// The first click starts playback and swaps the icon to aa23; the second pauses and
		// restores a23.
		play.performClick();
		assertTrue(surah.mp.isPlaying());
		assertEquals(R.drawable.aa23, shadowOf(play.getDrawable()).getCreatedFromResId());
		play.performClick();
		assertFalse(surah.mp.isPlaying());
		assertEquals(R.drawable.a23, shadowOf(play.getDrawable()).getCreatedFromResId());

		Intent video = click(surah, R.id.imageButton3);
		assertEquals(Soundlisten.class.getName(), video.getComponent().getClassName());
		assertEquals("android.resource://com.beltedex.thetruereligion/" + R.raw.ikhlas,
				video.getStringExtra("link"));

		// Playback is restarted before destroy, to check that onDestroy releases a playing player
		// and leaves it in END.
		play.performClick();
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(surah.mp).getState());
	}

	@Test
	public void eklahs2SharesTheMeaningAndViewsThePdf() {
		Eklahs2 meaning = Robolectric.buildActivity(Eklahs2.class).setup().get();
		Intent chooser = click(meaning, R.id.imageButton3);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(meaning.getString(R.string.meaning), share.getStringExtra(Intent.EXTRA_TEXT));

		Intent pdf = click(meaning, R.id.imageButton2);
		assertEquals(Intent.ACTION_VIEW, pdf.getAction());
		// %5b and %5d are the encoded brackets of the file name, so the URI is compared in its
		// encoded form.
		assertEquals("http://www.files.example/truthmessage_Ando/alikhlas/Surah%20Al-Ikhlaas%5bE%5d.pdf",
				pdf.getDataString());
	}

	@Test
	public void liveTvViewsEachChannel() {
		LiveTv live = Robolectric.buildActivity(LiveTv.class).setup().get();
		assertEquals("http://m.ustream.tv/channel/huda-tv-live",
				click(live, R.id.imageButton1).getDataString());
		assertEquals("http://www.youtube.com/watch?v=jTUMAex_1Yo",
				click(live, R.id.imageButton2).getDataString());
		assertEquals("http://www.peacetv.tv/", click(live, R.id.imageButton3).getDataString());
	}

	@Test
	public void theHolyQuranTrans2ShowsTheExtrasAndResizesTheBody() {
		Intent extras = new Intent().putExtra("title", "Al-Ikhlas Vers 1").putExtra("body", "God is One.");
		TheHolyQuranTrans2 result = Robolectric.buildActivity(TheHolyQuranTrans2.class, extras)
				.setup().get();
		assertEquals("Al-Ikhlas Vers 1", text(result, R.id.title));
		assertEquals("God is One.", text(result, R.id.body));
		TextView body = (TextView) result.findViewById(R.id.body);
		result.findViewById(R.id.imageButton1).performClick();
		// One click on imageButton1 takes the body from 16 sp to 17. Then two clicks on
		// imageButton2 take it to 15, so each click changes the size by 1 sp.
		assertEquals(sp(result, 17), body.getTextSize(), 0.01);
		result.findViewById(R.id.imageButton2).performClick();
		result.findViewById(R.id.imageButton2).performClick();
		assertEquals(sp(result, 15), body.getTextSize(), 0.01);
	}

	static float sp(Activity activity, int size) {
		// COMPLEX_UNIT_SP scales by the display's scaledDensity, so the expected pixel size
		// follows the test device's font scale.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				activity.getResources().getDisplayMetrics());
	}

	@Test
	public void soundlistenPlaysTheLinkAndClosesAtTheEnd() {
		String link = "http://www.files.example/truthmessage_Ando/learnaboutislam/five_pillars.mp3";
		Soundlisten listen = Robolectric.buildActivity(Soundlisten.class,
				new Intent().putExtra("link", link)).setup().get();
		ShadowVideoView video = shadowOf((VideoView) listen.findViewById(R.id.soundlisten));
		assertEquals(link, video.getVideoURIString());
		// onCreate has already set the link as the VideoView's URI and started it.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		// Calling the completion listener directly ends playback, and the screen must then be
		// finishing.
		video.getOnCompletionListener().onCompletion((MediaPlayer) null);
		assertTrue(listen.isFinishing());
	}
}
