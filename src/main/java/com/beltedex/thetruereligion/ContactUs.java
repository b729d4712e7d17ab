/*
 * Shows the contact layout and, when its image button is clicked, starts an ACTION_SENDTO intent
 * with a mailto: URI built from the contact_email string resource, so only apps that handle that
 * scheme offer to write the message.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * Contact screen. The Email button opens the user's mail app with the app's address filled in.
 */
public class ContactUs extends Activity {
	ImageButton email;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contactus);
		email = findViewById(R.id.imageButton1);

		email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"
						+ getString(R.string.contact_email))));
			}
		});
	}

}
