/*
 * Issues two asynchronous downloads, one for a CSV of audio files and one for a CSV of articles,
 * and shows their titles in two lists on the same screen. Each download callback fills its own
 * two-row array, with titles from column 1 in row 0 and file names from column 3 in row 1, and
 * then sets that list's adapter. Tapping an audio row starts the player screen with a full URL.
 * Tapping an article row passes only the file name to Sound_Artical_2, which adds the folder
 * itself. The requests are independent, so either list may appear first or fail on its own.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.csvreader.CsvReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class Sound_Artical extends Activity {
	
	ListView sound;
	CsvReader products;
	ArrayList<String> listItem;
	MyCustomAdapter custom;
	MyCustomAdapter2 custom2;
	ListView artical;
	/**
	 * Titles are in row 0 and file names in row 1, across nine columns; the array is null until
	 * the sound download succeeds.
	 */
	String[][] soundList;
	CsvReader products2;
	/**
	 * Same layout as soundList but with six columns, filled by the second download.
	 */
	String[][] articalList;
	/**
	 * url and url2 are the two listings; each sound file's own address is built from url's folder
	 * in the click listener.
	 */
	String url="http://www.files.example/truthmessage_Ando/soundandarticle/sound/sound.csv";
	String url2="http://www.files.example/truthmessage_Ando/soundandarticle/article/article.csv";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound_artical);
		AQuery aq = new AQuery(this);
		sound = findViewById(R.id.listView1);
		artical = findViewById(R.id.listView2);
		
		aq.progress(null).ajax(url, File.class, new AjaxCallback<File>() {
		    public void callback(String url, File file, AjaxStatus status) {
		    	    if (file != null) {
		            try {
		            	products = new CsvReader(new FileReader(file));
						soundList=new String[2][9];
						int i=0;
		            	// Caps the list at nine records. With fewer records, the trailing entries
		            	// stay null, so the list still has nine rows and those rows show empty
		            	// text; for example, five records leave indexes 5 to 8 blank.
		            	while ( i < soundList[0].length && products.readRecord() == true )
					    {
					      soundList[0][i]= products.get(1);
					      soundList[1][i] = products.get(3);
					      i++;
					    }
					    custom = new MyCustomAdapter
					    		(Sound_Artical.this,R.layout.search_item, soundList[0]);
					    sound.setAdapter(custom);
					    // setAdapter already draws the rows, so this call only requests one more
					    // refresh.
					    custom.notifyDataSetChanged();
					    products.close();
		            } catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(Sound_Artical.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
					}
		    	    } else {
		        	
		            // Any failure to get the file is reported as a lost connection, whatever
		            // status.getError holds, and the actual error goes only to the log.
		            Toast.makeText(Sound_Artical.this, "No Internet Conection", Toast.LENGTH_LONG).show();
		            Log.d("error ", ""+status.getError());
		        }

		    }
		});
		
		aq.progress(null).ajax(url2, File.class, new AjaxCallback<File>() {
		    public void callback(String url, File file, AjaxStatus status) {
		    	    if (file != null) {
		            try {
		            	products2 = new CsvReader(new FileReader(file));
						articalList=new String[2][6];
						int i=0;
		            	// Caps the articles at six records, with the same null padding as the
		            	// sound list.
		            	while ( i < articalList[0].length && products2.readRecord() == true )
					    {
		            		articalList[0][i]= products2.get(1);
			      articalList[1][i] = products2.get(3);
			      i++;
					    }
					    custom2 = new MyCustomAdapter2
					    		(Sound_Artical.this,R.layout.search_item, articalList[0]);
					    artical.setAdapter(custom2);
					    custom2.notifyDataSetChanged();
					    products2.close();
		            } catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(Sound_Artical.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
					}
		    	    } else {
		        	
		            Toast.makeText(Sound_Artical.this, "No Internet Conection", Toast.LENGTH_LONG).show();
		            Log.d("error ", ""+status.getError());
		        }

		    }
		});
		sound.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A blank row past the last record has no file to play.
				if (soundList[1][position] == null)
					return;
				Intent intent = new Intent(Sound_Artical.this, Soundlisten.class);
				// Unlike the article click, this passes a complete URL built here from the sound
				// folder and the file name.
				intent .putExtra("link", "http://www.files.example/truthmessage_Ando/soundandarticle/sound/"+soundList[1][position]);
				startActivity(intent);
			}
		});
		
		artical.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A blank row past the last record has no article to read.
				if (articalList[1][position] == null)
					return;
				Intent intent = new Intent(Sound_Artical.this,
						Sound_Artical_2.class);
				// Only the file name goes in the extra, because Sound_Artical_2 prepends the
				// article folder itself; a full URL here would end up with the folder twice.
				intent.putExtra("link", articalList[1][position]);
				startActivity(intent);
			}
		});
	}

	private class MyCustomAdapter extends ArrayAdapter<String> {

		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] arr) {
			super(context, textViewResourceId, arr);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Each call inflates a new row from its own layout, and convertView is not reused.
			View row = getLayoutInflater().inflate(R.layout.sound_artical_sound_item,
					parent, false);
			TextView name = row.findViewById(R.id.sound);
			// Reads soundList directly instead of the adapter's items; the array given to the
			// constructor is soundList[0], so the positions match.
			name.setText(soundList[0][position]);

			return row;
		}
	}
	
	private class MyCustomAdapter2 extends ArrayAdapter<String> {

		public MyCustomAdapter2(Context context, int textViewResourceId,
				String[] arr) {
			super(context, textViewResourceId, arr);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = getLayoutInflater().inflate(R.layout.sound_artical_sound_item2,
					parent, false);
			TextView name = row.findViewById(R.id.artical);
			// Reads articalList directly. It is the array given to this adapter, so the positions
			// line up.
			name.setText(articalList[0][position]);
			return row;
		}
	}

	
}
