package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class LiveTv extends Activity {

	ImageButton e1;
	ImageButton e2;
	ImageButton e3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live);

		e1 = findViewById(R.id.imageButton1);
		e2 = findViewById(R.id.imageButton2);
		e3 = findViewById(R.id.imageButton3);

		e1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://m.ustream.tv/channel/huda-tv-live")));
			}
		});

		e2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.youtube.com/watch?v=jTUMAex_1Yo")));
			}
		});

		e3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.peacetv.tv/")));
			}
		});
	}

}
