/*
 * Collects a search word and an optional sura and aya and, on the button click, starts
 * TheHolyQuranSerList with them as the extras word, sura_id2 and index_aya. The word is sent as
 * typed, while both numbers pass through number, so an empty field arrives as 0.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * Search form for the tafseer: a word, and optionally a sura number and an aya number. The results
 * open in TheHolyQuranSerList.
 */
public class TheHolyQuran extends Activity {
	EditText word, sura, aya;
	ImageButton search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theholyquran);
		word = findViewById(R.id.editText1);
		sura = findViewById(R.id.editText2);
		aya = findViewById(R.id.editText3);
		search = findViewById(R.id.imageButton1);

		search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TheHolyQuran.this,
						TheHolyQuranSerList.class);
				intent.putExtra("word", word.getText().toString());
				intent.putExtra("sura_id2", number(sura));
				intent.putExtra("index_aya", number(aya));
				startActivity(intent);
			}
		});
	}

	// A blank field gives 0, which TheHolyQuranSerList reads as no filter.
	private int number(EditText field) {
		String text = field.getText().toString();
		// "112" gives 112. Text that is not an int, such as "12a" or "3000000000", makes parseInt
		// throw NumberFormatException.
		return text.length() == 0 ? 0 : Integer.parseInt(text);
	}
}
