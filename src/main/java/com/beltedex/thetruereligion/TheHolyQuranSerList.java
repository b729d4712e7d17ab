/*
 * Searches the tafseer content table for the "word" extra, optionally narrowed to one sura or one
 * verse, lists the matches and opens a tapped match in TheHolyQuranTrans2. The database is created
 * first, then opened around each query and closed after it. Cursor rows are copied into result2
 * before the cursor closes, so the adapter and the click handler both read from that array by list
 * position.
 */
package com.beltedex.thetruereligion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class TheHolyQuranSerList extends Activity {
	TextView body;
	ArrayList<String> listItem;
	Bundle extras;
	int size = 16;
	String word;
	public DataBaseHelper DbHelper = new DataBaseHelper(this);
	TextView title;
	MyCustomAdapter custom;
	ListView result;
	/**
	 * Row 0 holds the sura id (column 1), row 1 the content text (column 5), row 2 the verse shown
	 * after "Vers" (column 2); column i is match i.
	 */
	String[][] result2;
	/**
	 * Zero means not given, which is also what getInt returns when the key is absent.
	 */
	int sura_id2 = 0, index_aya = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		
		try {
			DbHelper.createDataBase();

		} catch (IOException ioe) {
			// Without the database there is nothing to search: say why and close.
			Toast.makeText(this, "" + ioe.getMessage(), Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		title = findViewById(R.id.title);
		result = findViewById(R.id.listView1);

		extras = getIntent().getExtras();
		if (extras != null) {
			word = extras.getString("word");
			sura_id2=extras.getInt("sura_id2");
			index_aya=extras.getInt("index_aya");
		}

		DbHelper.open();
		Cursor c = null;

		// escape single quotes so the search word stays inside the SQL literal
		String safeWord = word == null ? null : word.replace("'", "''");
		
		// Picks the query scope. With sura 2 and verse 5 only that verse is searched; with sura 2
		// and verse 0 the whole sura is searched; with sura 0 the whole table is searched,
		// whatever the verse.
		if((sura_id2!=0)& (index_aya!=0)){
			 c = DbHelper.exe_SQL("SELECT * FROM tb_tafseer_content where content like '%"
						+ safeWord + "%' and (sura_id="+sura_id2+" and aya_id ="+index_aya+")");
		}
		else if(sura_id2==0) {
			 c = DbHelper
						.exe_SQL("SELECT * FROM tb_tafseer_content where content like '%"
								+ safeWord + "%' ");
		
		}else if((sura_id2!=0)&(index_aya==0)) {
			 c = DbHelper
						.exe_SQL("SELECT * FROM tb_tafseer_content where content like '%"
								+ safeWord + "%' and sura_id="+sura_id2);
		}

		// Sized by the match count so array columns line up with cursor rows; zero matches gives
		// empty arrays and an empty list.
		result2 = new String[3][c.getCount()];
		title.setText("Find " + c.getCount() + " Result");
		c.moveToFirst();
		for (int i = 0; i < c.getCount(); i++) {
			result2[0][i] = c.getString(1);
			result2[1][i] = c.getString(5);
			result2[2][i] = c.getString(2);
			c.moveToNext();
		}
		c.close();
		DbHelper.close();
		// The adapter is backed by the content row, so list positions equal result2 columns.
		custom = new MyCustomAdapter(this, R.layout.search_item, result2[1]);
		result.setAdapter(custom);
		custom.notifyDataSetChanged();
		result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				Intent intent = new Intent(TheHolyQuranSerList.this,
						TheHolyQuranTrans2.class);
				DbHelper.open();
				// Looks up the sura by the match's sura id and uses its column 1 as the name in
				// the title.
				Cursor c = DbHelper
						.exe_SQL("select * from tb_surat where id="
								+ result2[0][position]);
				c.moveToFirst();
				intent.putExtra("title", c.getString(1) + " Vers "
						+ result2[2][position]);
				c.close();
				DbHelper.close();
				intent.putExtra("body", result2[1][position]);
				startActivity(intent);
			}
		});
	};

	private class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				String[] strings) {
			super(context, textViewResourceId, strings);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.search_item, parent, false);
			TextView name = row.findViewById(R.id.textView1);
			// Longer text is cut for the list: an 80-character match shows its first 50 characters
			// followed by ".....", while the full text is passed on tap.
			if (result2[1][position].length() > 50) {
				name.setText(result2[1][position].substring(0, 50) + ".....");
			} else
				name.setText(result2[1][position]);

			TextView count = row.findViewById(R.id.textView2);
			// Labels use the zero-based position, so the first row reads "Re 0".
			count.setText("Re " + position);
			return row;
		}
	}

}
