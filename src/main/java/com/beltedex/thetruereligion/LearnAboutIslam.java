/*
 * Downloads a CSV listing asynchronously, keeps the first four records as title and file-name
 * pairs, and shows the titles in a list. The download callback fills videoList and sets the
 * adapter. Later, the item click listener reads the same array to build a link, which it passes to
 * the player screen. If the download fails or the file cannot be read, a toast shows the message
 * and no adapter is set.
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

public class LearnAboutIslam extends Activity {

	CsvReader products;
	private MyCustomAdapter videoAdapt;
	ListView video;
	/**
	 * Two rows by four columns, allocated in the download callback, so it stays null until a
	 * download succeeds.
	 */
	String[][] videoList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learnaboutislam);
		AQuery aq = new AQuery(this);
		video = findViewById(R.id.listView1);

		String url = "http://www.files.example/truthmessage_Ando/learnaboutislam/learnaboutislam.csv";
		// File.class makes the library store the response body in a file and hand that file to the
		// callback; file is null when the request fails.
		aq.progress(null).ajax(url, File.class, new AjaxCallback<File>() {
			public void callback(String url, File file, AjaxStatus status) {
				if (file != null) {
					try {
						products = new CsvReader(new FileReader(file));
						// Row 0 holds titles (column 1), row 1 holds file names (column 3)
						videoList = new String[2][4];

						int i = 0;
						// Stops after four records, and every record counts toward them, including
						// a header line if the file has one. With fewer records, the remaining
						// slots stay null but the adapter still has four rows; for example, a
						// three-record file fills indexes 0 to 2 and leaves index 3 null.
						while (i < videoList[0].length
								&& products.readRecord() == true) {
							videoList[0][i] = products.get(1);
							videoList[1][i] = products.get(3);
							i++;
						}
						videoAdapt = new MyCustomAdapter(LearnAboutIslam.this,
								R.layout.videoitem, videoList[0]);
						video.setAdapter(videoAdapt);
						products.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(LearnAboutIslam.this, "" + e.getMessage(),
								Toast.LENGTH_LONG).show();
					}
				} else {

					Toast.makeText(LearnAboutIslam.this,
							"" + status.getError(), Toast.LENGTH_LONG).show();
					Log.d("error ", "" + status.getError());
				}

			}
		});

		video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View alert,
					int position, long id) {
				// A blank row past the last record has no file to play.
				if (videoList[1][position] == null)
					return;
				Intent intent = new Intent(LearnAboutIslam.this,
						Soundlisten.class);
				// The column-3 file name is appended to the folder URL as it is, with no encoding.
				intent
						.putExtra(
								"link",
								"http://www.files.example/truthmessage_Ando/learnaboutislam/"
										+ videoList[1][position]);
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
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Each call inflates a fresh row from videoitem3 rather than reusing convertView, and
			// the layout id given to the super constructor is not the one drawn here.
			View row = getLayoutInflater().inflate(R.layout.videoitem3, parent,
					false);

			TextView name = row.findViewById(R.id.duration);

			name.setText(objects[position]);

			return row;
		}
	}

}
