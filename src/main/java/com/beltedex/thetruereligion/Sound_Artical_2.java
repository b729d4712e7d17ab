/*
 * Downloads a text article whose file name arrives in the intent extra link, then reads it line by
 * line into one string and shows that in a scrollable text view. The URL is the fixed article
 * folder plus that name. If the download fails, a toast shows the status error and the view keeps
 * its layout text.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Sound_Artical_2 extends Activity {

	Bundle extras;
	String link = "http://www.files.example/truthmessage_Ando/soundandarticle/article/";

	TextView artical;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound_artical_2);
		AQuery aq = new AQuery(this);
		extras = getIntent().getExtras();
		if (extras != null) {
			// If the extras exist but hold no link, getString returns null, and string
			// concatenation appends the word null to the folder.
			link += extras.getString("link");
		}
		artical = findViewById(R.id.textView1);
		artical.setMovementMethod(new ScrollingMovementMethod());
		aq.progress(null).ajax(link, File.class, new AjaxCallback<File>() {
			public void callback(String url, File file, AjaxStatus status) {
				if (file != null) {
					StringBuilder text = new StringBuilder();

					try {
						BufferedReader br = new BufferedReader(
								new FileReader(file));
						String line;

						while ((line = br.readLine()) != null) {
							text.append(line);
							// readLine strips line endings, so a newline is added back after each
							// line, including the last one.
							text.append('\n');
						}
						br.close();
					} catch (IOException e) {
						// Show whatever was read before the error
					}

					artical.setText(text);
				} else {

					Toast.makeText(Sound_Artical_2.this, "" + status.getError(),
							Toast.LENGTH_LONG).show();
					Log.d("error ", "" + link);
					}

			}
		});

	}

}
