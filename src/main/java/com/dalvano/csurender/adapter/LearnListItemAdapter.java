/*
 * Builds one list row per LearnListHolder item, showing its level and question count, and wires
 * the row's button to open QuestionActivity. Rows are inflated once and later reused through a
 * ViewHolder kept in the view's tag. The button passes the row's list index as the "LevelPressed"
 * extra, and every row gets the same blue background.
 */
package com.dalvano.csurender.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvano.csurender.dataholder.LearnListHolder;
import com.dalvano.csurender.mathcalculation.QuestionActivity;
import com.dalvano.csurender.mathcalculation.R;

import java.util.List;

public class LearnListItemAdapter extends ArrayAdapter<LearnListHolder>{

	
	private LayoutInflater inflater;
	private Context mContext;
	private List<LearnListHolder> data;
	
	public LearnListItemAdapter(Context context, List<LearnListHolder> objects) {
		super(context, R.layout.learn_list_items, objects);
		inflater=LayoutInflater.from(context);
		data = objects;
		mContext = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		// A null convertView means the list has no spare row to reuse, so one is inflated and its
		// child views are looked up once. Reused rows take the cached holder from their tag
		// instead.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.learn_list_items, null);

			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.level);
			holder.count = (TextView) convertView.findViewById(R.id.numberofquestions);
			holder.mStart = (Button) convertView.findViewById(R.id.button1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.name.setText(data.get(position).getLevel());
		holder.count.setText("Number of question "+Integer.toString(data.get(position).getNumberOfQuestions()));
		// The listener is replaced on every bind so that a reused button starts the activity for
		// the row it now shows.
		holder.mStart.setOnClickListener(new View.OnClickListener(){
			@Override	
			public void onClick(View v) {
				
				Intent mLevelInfo = new Intent(mContext, QuestionActivity.class);
				// The extra is the list index, so tapping the third row sends 2.
				mLevelInfo.putExtra("LevelPressed", position);
				mContext.startActivity(mLevelInfo);				
			}
			
		});
		
			convertView.setBackgroundResource(R.drawable.blue_button);
		
		
		return convertView;
	}
	
	/**
	 * Caches a row's child views. mLock is never assigned here.
	 */
	static class ViewHolder {
		
		ImageView mLock;
		Button mStart;
		TextView name,count;
	}
	
}
