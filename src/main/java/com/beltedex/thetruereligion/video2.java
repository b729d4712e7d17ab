/*
 * Downloads a CSV with AQuery, lists the titles it holds and, when an entry is tapped, asks a
 * video player to play the matching file from the same server folder. The ajax callback runs after
 * onCreate has returned, so videoList stays null until a download succeeds. The title row and the
 * file-name row share indices, which ties each list position to the file that a tap opens.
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

/**
 * The "Why I Became Muslim" videos. Works like video on its own CSV, with no fixed first entry.
 */
public class video2 extends Activity {
	ListView video;
	String[][] videoList;
	MyCustomAdapter videoAdapt;
	CsvReader products;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);

		AQuery aq = new AQuery(this);
		video = findViewById(R.id.listView1);
		String url = "http://www.media.example/truthmessage_Ando/whyibecomemuslim/whyibecomemuslim.csv";

		// progress(null) shows no progress view. With File.class, AQuery saves the response to a
		// file and passes it in, or passes null with the error in status.
		aq.progress(null).ajax(url, File.class, new AjaxCallback<File>() {
			@Override
			public void callback(String url, File file, AjaxStatus status) {
				if (file != null) {
					try {
						products = new CsvReader(new FileReader(file));
						// Row 0 holds titles (column 1) and row 1 file names (column 3), after
						// the header line.
						videoList = new String[2][12];
						// This consumes the first line, so the loop starts at the first data
						// record.
						products.readHeaders();
						int i = 0;
						// The loop stops at twelve records or at the end of the file. With five
						// records, indices 5 to 11 stay null, those rows show empty, and a tap on
						// one returns at the null check.
						while (i < videoList[0].length && products.readRecord()) {
							videoList[0][i] = products.get(1);
							videoList[1][i] = products.get(3);
							i++;
						}
						// The adapter gets the whole twelve-slot array, so the list always has
						// twelve rows, whatever the number of records read.
						videoAdapt = new MyCustomAdapter(video2.this,
								R.layout.videoitem, videoList[0]);
						video.setAdapter(videoAdapt);

						products.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(video2.this, "" + e.getMessage(),
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(video2.this, "" + status.getError(),
							Toast.LENGTH_LONG).show();
					Log.d("error ", "" + status.getError());
				}
			}
		});
		video.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// This guards the empty rows that are left when the CSV has fewer than twelve
				// records.
				if (videoList[1][position] == null)
					return;
				Uri path = Uri.parse("http://www.media.example/" +
						"truthmessage_Ando/whyibecomemuslim/" + videoList[1][position]);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(path, "video/*");
				startActivity(intent);
			}
		});
	}

	private class MyCustomAdapter extends ArrayAdapter<String> {

		String[] objects;

		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
			this.objects = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.videoitem, parent, false);
			TextView name = row.findViewById(R.id.duration);
			name.setText(objects[position]);
			return row;
		}
	}
}
