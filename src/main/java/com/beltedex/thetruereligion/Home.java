/*
 * Builds the main menu. Each of the ten image buttons gets a click listener that starts one other
 * activity with an explicit intent, and no extras are passed to any of the started screens.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

public class Home extends Activity {
	ImageButton info, video, theholequran, soundartical, Iklas,
			learnaboutislam, whymuslim, liveshow, usfullink, contactus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Fills screenSize with the default display's size and density; the values are held only
		// in this local object.
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics screenSize = new DisplayMetrics();
		display.getMetrics(screenSize);
		video = findViewById(R.id.video);
		theholequran = findViewById(R.id.theholequran);
		soundartical = findViewById(R.id.soundArtical);
		Iklas = findViewById(R.id.Iklas);
		learnaboutislam = findViewById(R.id.learnaboutIslam);
		whymuslim = findViewById(R.id.whyIbecomemuslim);
		usfullink = findViewById(R.id.usefullink);
		liveshow = findViewById(R.id.live);
		contactus = findViewById(R.id.contactus);
		// The info button is the only one found by a generic id, so it is the layout entry with
		// imageButton1.
		info = findViewById(R.id.imageButton1);

		contactus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Home.this, ContactUs.class);
				startActivity(intent);
			}
		});
		// The live, useful-link and contact entries each open their own activity, and any external
		// pages are opened from those screens.
		liveshow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Home.this, LiveTv.class);
				startActivity(intent);
			}
		});
		usfullink.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Home.this, UsefulLink.class);
				startActivity(intent);
			}
		});

		info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Home.this, AboutQuran.class);
				startActivity(intent);
			}
		});

		video.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Here video refers to the class named video, not to the field of the same name,
				// because a class literal always resolves to a type.
				Intent intent = new Intent(Home.this, video.class);
				startActivity(intent);
			}
		});

		theholequran.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Home.this, TheHolyQuran.class);
				startActivity(intent);
			}
		});

		soundartical.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Home.this, Sound_Artical.class);
				startActivity(intent);
			}
		});
		Iklas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Ikhlas entry goes to the audio screen first, and its text screen is reached
				// from there.
				Intent intent = new Intent(Home.this, Eklahs1.class);
				startActivity(intent);
			}
		});
		learnaboutislam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Home.this,
						LearnAboutIslam.class);
				startActivity(intent);
			}
		});
		whymuslim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This entry and the video entry start different classes, video2 and video.
				Intent intent = new Intent(Home.this, video2.class);
				startActivity(intent);
			}
		});
	}
}
