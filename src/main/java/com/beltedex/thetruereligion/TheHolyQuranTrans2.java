/*
 * Shows the "title" and "body" extras and lets two buttons grow or shrink the body text one sp at
 * a time, starting from 16 sp.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class TheHolyQuranTrans2 extends Activity{
	TextView title;
	TextView body;
	Bundle extras; 
	/**
	 * Current body size in sp. Each button applies size plus or minus one and then updates this
	 * field, so it always matches what is shown; nothing limits how far it goes.
	 */
	int size=16;
	ImageButton bigfont;
	ImageButton smallfont;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		extras=getIntent().getExtras();
		bigfont=findViewById(R.id.imageButton1);
		smallfont=findViewById(R.id.imageButton2);
		title=findViewById(R.id.title);
		body=findViewById(R.id.body);
		body.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		if(extras!=null){
			title.setText(extras.getString("title"));
			body.setText(extras.getString("body"));
		}
		bigfont.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// From 16, one press sets 17 sp and leaves size at 17.
				body.setTextSize(TypedValue.COMPLEX_UNIT_SP, size+1);
				size++;
			}
		});
		
		smallfont.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				body.setTextSize(TypedValue.COMPLEX_UNIT_SP, size-1);
				size--;
			}
		});
		
		
	}

	
}
