/*
 * Builds a URL by appending the intent's link extra to a fixed sound folder, keeps it in a field,
 * and shows a static layout.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.os.Bundle;

public class Sound_Artical_1 extends Activity {

	Bundle extras;
	String link="http://www.files.example/truthmessage_Ando/soundandarticle/sound/";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound_artical_1);
		
		extras = getIntent().getExtras();
		if (extras != null) {
            link+=extras.getString("link");
           
        }
		
	}

}
