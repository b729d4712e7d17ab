/*
 * Plays the media address passed in the "link" extra in a VideoView and closes the screen when
 * playback ends or back is pressed. The attached MediaController is changed so it never hides and
 * appears as soon as the player is bound.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.MediaController;
import android.widget.VideoView;

public class Soundlisten extends Activity {
	Bundle extras;
	String link = "";
	VideoView v;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listensound);
		extras = getIntent().getExtras();
		if (extras != null) {
			link += extras.getString("link");
		}
		
		 v = findViewById(R.id.soundlisten);
		 
		  // Controller that stays visible and closes the screen on back
		  v.setMediaController(new MediaController(this){
			    @Override
			    public void hide(){
			        // Any hide request re-shows the controller with a zero timeout, so it stays on
			        // screen.
			        show(0);
			    }

			    @Override
			    public void setMediaPlayer(MediaPlayerControl player){
			        super.setMediaPlayer(player);
			        // Shows the controller as soon as the VideoView binds its player, without
			        // waiting for a touch.
			        show();
			    }

			    @Override
			    public boolean dispatchKeyEvent(KeyEvent event) {
			        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			            finish();
			        }
			        // Returning true consumes every key, so back is the only key that does
			        // anything here.
			        return true;
			    }
			});
		  v.setVideoURI(Uri.parse(link));
		 
		  v.requestFocus();
		 
		 v.start();
		 // Playing to the end finishes the activity, returning to the previous screen.
		 v.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		 
	}

}
