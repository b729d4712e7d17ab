package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class LiveTv extends Activity {

	ImageButton hudaTv;
	ImageButton youtube;
	ImageButton peaceTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live);

		hudaTv = findViewById(R.id.imageButton1);
		youtube = findViewById(R.id.imageButton2);
		peaceTv = findViewById(R.id.imageButton3);

		hudaTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://m.ustream.tv/channel/huda-tv-live")));
			}
		});

		youtube.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.youtube.com/watch?v=jTUMAex_1Yo")));
			}
		});

		peaceTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.peacetv.tv/")));
			}
		});
	}

}
