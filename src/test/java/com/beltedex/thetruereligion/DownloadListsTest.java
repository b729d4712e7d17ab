/*
 * Robolectric tests for the list screens that download files. A local HTTP server is started once
 * for the class and serves files from stubs/www on port 80, so the screens' host names must
 * resolve to 127.0.0.1. Each test builds an activity and waits until its list has an adapter. It
 * then checks rows built by the adapter's getView, taps rows and checks the intent the screen
 * started. The helpers idle, loaded, row and tap are shared by every test here.
 */
package com.beltedex.thetruereligion;

import static com.beltedex.thetruereligion.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The screens that download their lists, each through the stand-in content server from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListsTest {
	static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The screens' URLs name no port, so the server has to listen on 80. It picks files by the
		// Host header, so one server answers every host name.
		server = ContentServer.start(80, new File("stubs/www"));
	}

	@AfterClass
	public static void stopServer() {
		// stop(0) closes at once, without waiting for exchanges that are still running.
		server.stop(0);
	}

	// AQuery posts its callback to the main looper: the waits below idle it, 10 s at most.
	static void idle() throws InterruptedException {
		// The sleep lets AQuery's background download progress before the looper runs what has
		// been posted.
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView loaded(Activity activity, int id) throws InterruptedException {
		ListView list = (ListView) activity.findViewById(id);
		// Each round sleeps 50 ms, so 200 rounds cap the wait. An adapter being set is the sign
		// that the screen's download callback has run.
		for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
			idle();
		}
		assertNotNull("no download in time", list.getAdapter());
		return list;
	}

	static String row(ListView list, int position, int id) {
		// getView is called directly with no convertView, so this checks what the adapter builds
		// without the list laying out its children.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id))
				.getText().toString();
	}

	static Intent tap(ListView list, int position) {
		// A null view is enough while the listener reads only the position, as video2's does. The
		// result is null if the tap started nothing.
		list.performItemClick(null, position, 0);
		return shadowOf((Activity) list.getContext()).getNextStartedActivity();
	}

	@Test
	public void videoListsTheFixedEntryThenTheCsvAndViewsATap() throws Exception {
		ListView list = loaded(Robolectric.buildActivity(video.class).setup().get(), R.id.listView1);
		// Row 0 is the fixed entry that comes before the CSV rows, so row 2 is the CSV's second
		// record.
		assertEquals("A Message from Jesus", row(list, 0, R.id.duration));
		assertEquals("The Purpose of Life", row(list, 1, R.id.duration));
		assertEquals("Who Is God", row(list, 2, R.id.duration));
		Intent view = tap(list, 2);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.media.example/truthmessage_Ando/video/who_is_god.3gp",
				view.getDataString());
		assertEquals("video/*", view.getType());
	}

	@Test
	public void video2ListsItsCsvAndViewsATap() throws Exception {
		ListView list = loaded(Robolectric.buildActivity(video2.class).setup().get(), R.id.listView1);
		assertEquals("A Teacher's Story", row(list, 0, R.id.duration));
		assertEquals("From Doubt to Faith", row(list, 1, R.id.duration));
		// Row 1 is the CSV's second record, and its column-3 file name is appended to the
		// whyibecomemuslim folder URL.
		Intent view = tap(list, 1);
		assertEquals("http://www.media.example/truthmessage_Ando/whyibecomemuslim/doubt_to_faith.3gp",
				view.getDataString());
		assertEquals("video/*", view.getType());
	}

	@Test
	public void learnAboutIslamPlaysATappedTalk() throws Exception {
		ListView list = loaded(Robolectric.buildActivity(LearnAboutIslam.class).setup().get(),
				R.id.listView1);
		assertEquals("The Five Pillars", row(list, 0, R.id.duration));
		assertEquals("Belief in One God", row(list, 1, R.id.duration));
		Intent listen = tap(list, 1);
		assertEquals(Soundlisten.class.getName(), listen.getComponent().getClassName());
		assertEquals("http://www.files.example/truthmessage_Ando/learnaboutislam/one_god.mp3",
				listen.getStringExtra("link"));
	}

	@Test
	public void soundArticalPlaysASoundAndReadsAnArticle() throws Exception {
		Sound_Artical screen = Robolectric.buildActivity(Sound_Artical.class).setup().get();
		ListView sounds = loaded(screen, R.id.listView1);
		ListView articles = loaded(screen, R.id.listView2);
		assertEquals("Kindness to Parents", row(sounds, 1, R.id.sound));
		assertEquals("Charity", row(articles, 1, R.id.artical));
		assertEquals("http://www.files.example/truthmessage_Ando/soundandarticle/sound/parents.mp3",
				tap(sounds, 1).getStringExtra("link"));

		Intent read = tap(articles, 0);
		assertEquals(Sound_Artical_2.class.getName(), read.getComponent().getClassName());
		Sound_Artical_2 article = Robolectric.buildActivity(Sound_Artical_2.class, read).setup().get();
		// Sound_Artical_2 downloads its text as well, so the wait repeats until textView1 is not
		// empty, under the same 200-round cap.
		for (int i = 0; i < 200 && text(article, R.id.textView1).isEmpty(); i++) {
			idle();
		}
		assertEquals("Fasting in Ramadan means no food or drink from dawn to sunset.\n"
				+ "It teaches patience and care for the hungry.\n", text(article, R.id.textView1));
	}

	@Test
	public void usefulLinkShowsTitleAndDurationAndViewsATap() throws Exception {
		ListView list = loaded(Robolectric.buildActivity(UsefulLink.class).setup().get(),
				R.id.listView1);
		assertEquals("Quran Search", row(list, 0, R.id.title));
		assertEquals("Read and search the Quran", row(list, 0, R.id.duration));
		Intent view = tap(list, 1);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.files.example/prayer/", view.getDataString());
		assertNull(tap(list, 5));
	}

	@Test
	public void aFileTheServerLacksShowsTheErrorToast() throws Exception {
		ActivityController<Sound_Artical> controller = Robolectric.buildActivity(Sound_Artical.class);
		// The url is set before setup so that onCreate uses it. The server answers that path with
		// 404, so listView2 still loads while listView1 gets no adapter and the error toast shows.
		controller.get().url = "http://www.files.example/truthmessage_Ando/soundandarticle/sound/missing.csv";
		loaded(controller.setup().get(), R.id.listView2);
		for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
			idle();
		}
		assertEquals("No Internet Conection", ShadowToast.getTextOfLatestToast());
		assertEquals(null, ((ListView) controller.get().findViewById(R.id.listView1)).getAdapter());
	}
}
