/*
 * Inflates a layout and makes its text view scroll by dragging, so text longer than the view stays
 * reachable without a scroll container.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

public class AboutQuran extends Activity {

	TextView meaning;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_quran);
		meaning = findViewById(R.id.textView1);
		meaning.setMovementMethod(new ScrollingMovementMethod());
	}
}
