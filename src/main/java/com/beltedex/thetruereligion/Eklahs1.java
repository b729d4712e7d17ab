/*
 * Plays a bundled MP3 asset, with one button toggling play and pause and swapping its own icon to
 * match, and opens two other screens. The asset descriptor is opened once in onCreate and reused
 * by every play press, and the player is created once for the life of the activity. When playback
 * completes, the player is reset to idle, so the next press sets the data source and prepares
 * again from the start.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import java.io.IOException;

public class Eklahs1 extends Activity {
	ImageButton meaning, playsound, playvideo;
	MediaPlayer mp;
	/**
	 * Stays null if the asset cannot be opened, which is why onDestroy checks it before closing.
	 */
	AssetFileDescriptor afd = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eklahs1);
		meaning = findViewById(R.id.imageButton1);
		playsound = findViewById(R.id.imageButton2);
		playvideo = findViewById(R.id.imageButton3);
		try {
			afd = getAssets().openFd("112.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
		mp = new MediaPlayer();

		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
			 
				// Returning to the idle state is what lets the next play press call setDataSource
				// again, and it restarts the track from the beginning.
				mp.reset();
				playsound.setImageResource(R.drawable.a23);

			}
		});

		meaning.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Eklahs1.this, Eklahs2.class);
				startActivity(intent);
			}
		});

		playsound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!(mp.isPlaying())) {
					// Fails with IllegalStateException when resuming a paused player; start() then resumes it
					try {
						mp.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// prepare is synchronous, so start runs only after it has returned or thrown.
					mp.start();
					playsound.setImageResource(R.drawable.aa23);
				} else {
					playsound.setImageResource(R.drawable.a23);
					mp.pause();

				}
			}
		});

		playvideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Eklahs1.this, Soundlisten.class);
				// Passes a URI to this app's own raw resource, built from the package name and the
				// resource id, under the key link.
				intent.putExtra(
						"link",
						"android.resource://" + getPackageName() + "/" + R.raw.ikhlas);
				startActivity(intent);
			}
		});
	}

	// Leaving the screen stops the audio and frees the player and the asset's file.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp.release();
		if (afd != null) {
			try {
				afd.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
