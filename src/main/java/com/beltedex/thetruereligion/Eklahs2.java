/*
 * Shows scrollable text and offers two actions. One shares a string resource as plain text through
 * the system chooser, and the other opens a remote PDF in whichever app handles a view intent for
 * that URL.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Eklahs2 extends Activity {

	TextView meaning;
	ImageButton share, readpdf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eklahs2);
		meaning = findViewById(R.id.textView1);
		share = findViewById(R.id.imageButton3);
		readpdf = findViewById(R.id.imageButton2);
		meaning.setMovementMethod(new ScrollingMovementMethod());

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The shared text is taken from the string resource, not from whatever the text
				// view currently shows.
				String shareBody = getResources().getString(R.string.meaning);
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
						"Meaning Behind Surah Al Ikhlas");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				// Wrapping the intent in a chooser makes the system ask each time instead of using
				// a default app.
				startActivity(Intent.createChooser(sharingIntent, "share with"));
			}
		});

		readpdf.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://www.files.example/truthmessage_Ando/alikhlas/Surah%20Al-Ikhlaas%5bE%5d.pdf")));
			}
		});

	}

}
