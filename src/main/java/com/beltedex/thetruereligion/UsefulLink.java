/*
 * Downloads a CSV of links with AQuery, reads its first six records into videoList and lists each
 * title with its third field; tapping a row opens that row's URL with ACTION_VIEW. The download is
 * asynchronous, so videoList and the adapter exist only after the callback runs. A failed download
 * or read is reported in a toast.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

public class UsefulLink extends Activity {
	ListView video;
	/**
	 * Row 0 holds titles (CSV column 1), row 1 URLs (column 2), row 2 the text shown in the
	 * duration view (column 3).
	 */
	String[][] videoList;
	MyCustomAdapter videoAdapt;
	CsvReader products;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usefullink);

		AQuery aq = new AQuery(this);
		video = findViewById(R.id.listView1);
		String url = "http://www.media.example/truthmessage_Ando/usefullinks/usefullinks.csv";

		// No progress view is given. The callback gets a null file when the download fails, and
		// then shows the status error instead of a list.
		aq.progress(null).ajax(url, File.class, new AjaxCallback<File>() {
			@Override
			public void callback(String url, File file, AjaxStatus status) {
				if (file != null) {
					try {
						products = new CsvReader(new FileReader(file));
						// Six fixed slots, and no header is skipped, so the first CSV line counts
						// as a record. A four-record file still shows six rows, because the
						// adapter is backed by the whole array; the last two have null entries.
						videoList = new String[3][6];
						int i = 0;
						while (i < videoList[0].length && products.readRecord()) {
							videoList[0][i] = products.get(1);
							videoList[1][i] = products.get(2);
							videoList[2][i] = products.get(3);
							i++;

						}
						videoAdapt = new MyCustomAdapter(UsefulLink.this,
								R.layout.usefullinkitem, videoList[0]);
						video.setAdapter(videoAdapt);

						products.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(UsefulLink.this, "" + e.getMessage(),
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(UsefulLink.this, "" + status.getError(),
							Toast.LENGTH_LONG).show();
					Log.d("error ", "" + status.getError());
				}
			}
		});
		video.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// A blank row past the last record has no URL to open.
				if (videoList[1][position] == null)
					return;
				// Getting web page by specifying its URL.
				 startActivity(new Intent(Intent.ACTION_VIEW, Uri
						 .parse(videoList[1][position])));

			}
		});
	}

	private class MyCustomAdapter extends ArrayAdapter<String> {

		String[] objects;

		/**
		 * The array is kept, but getView reads videoList directly; both are the same title array.
		 */
		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
			this.objects = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.usefullinkitem, parent, false);
			TextView name = row.findViewById(R.id.title);
			name.setText(videoList[0][position]);
			TextView name2 = row.findViewById(R.id.duration);
			name2.setText(videoList[2][position]);
			return row;
		}
	}
}
