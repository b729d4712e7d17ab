/*
 * Runs tafseer searches end to end through the form, the result list and the verse screen, against
 * the database copied from the assets, so the expected counts and texts depend on that database's
 * content. Each search builds the form, fills its fields, takes the intent the search button
 * starts and builds TheHolyQuranSerList from it.
 */
package com.beltedex.thetruereligion;

import static com.beltedex.thetruereligion.ScreensTest.click;
import static com.beltedex.thetruereligion.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search of the tafseer database that ships in the assets: form, result list and reading.
 */
@RunWith(RobolectricTestRunner.class)
public class QuranSearchTest {

	@Test
	public void searchListsMatchesAndOpensOne() {
		TheHolyQuran form = Robolectric.buildActivity(TheHolyQuran.class).setup().get();
		((EditText) form.findViewById(R.id.editText1)).setText("mercy");
		TheHolyQuranSerList list = Robolectric.buildActivity(TheHolyQuranSerList.class,
				click(form, R.id.imageButton1)).setup().get();
		assertEquals("Find 1 Result", text(list, R.id.title));
		ListView result = (ListView) list.findViewById(R.id.listView1);
		View row = result.getAdapter().getView(0, null, result);
		// The row shows the text cut short with five dots at the end; the full text appears only
		// on the verse screen.
		assertEquals("Re 0", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
		assertEquals("The opening verse begins every reading in the name.....",
				((TextView) row.findViewById(R.id.textView1)).getText().toString());

		result.performItemClick(row, 0, 0);
		TheHolyQuranTrans2 verse = Robolectric.buildActivity(TheHolyQuranTrans2.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		assertEquals("Al-Fatiha Vers 1", text(verse, R.id.title));
		assertEquals("The opening verse begins every reading in the name of God, whose mercy reaches all.",
				text(verse, R.id.body));
	}

	@Test
	public void suraAndAyaNarrowTheSearch() {
		// Empty sura and aya fields reach the list as 0, the value that applies no filter.
		assertEquals("Find 4 Result", count("God", "", ""));
		assertEquals("Find 2 Result", count("God", "112", ""));
		assertEquals("Find 1 Result", count("God", "112", "2"));
		// without a sura the aya is ignored
		assertEquals("Find 4 Result", count("God", "", "2"));
		// A search word with an apostrophe in it must still run and find its one match.
		assertEquals("Find 1 Result", count("surah's", "", ""));
	}

	/**
	 * A fresh form is built on each call, so field values never carry over from an earlier search.
	 * The result is the title line of the result list.
	 */
	static String count(String word, String sura, String aya) {
		TheHolyQuran form = Robolectric.buildActivity(TheHolyQuran.class).setup().get();
		((EditText) form.findViewById(R.id.editText1)).setText(word);
		((EditText) form.findViewById(R.id.editText2)).setText(sura);
		((EditText) form.findViewById(R.id.editText3)).setText(aya);
		return text(Robolectric.buildActivity(TheHolyQuranSerList.class,
				click(form, R.id.imageButton1)).setup().get(), R.id.title);
	}
}
