/*
 * Fills each list row with a ScoreListHolder's level text and its score over a blue button
 * background. getView inflates score_list_items only when no recycled row is passed in, and keeps
 * the row's two TextViews in a ViewHolder tag so reused rows skip the lookups.
 */
package com.dalvano.csurender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvano.csurender.dataholder.ScoreListHolder;
import com.dalvano.csurender.mathcalculation.R;

import java.util.List;

public class ScoreListItemAdapter extends ArrayAdapter<ScoreListHolder>{

	private LayoutInflater inflater;
	private List<ScoreListHolder> data;

	public ScoreListItemAdapter(Context context, List<ScoreListHolder> objects) {
		super(context, R.layout.score_list_items, objects);
		inflater=LayoutInflater.from(context);
		// getView reads rows from this list by position.
		data = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.score_list_items, null);

			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.level);
			holder.score = (TextView) convertView.findViewById(R.id.score);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.name.setText(data.get(position).getLevel());
		// For example, a level score of 7 shows as "Your Score : 7".
		holder.score.setText("Your Score : "+Integer.toString(data.get(position).getLevelScore()));
		// The background is set on every call, for new and recycled rows alike.
		convertView.setBackgroundResource(R.drawable.blue_button);

		return convertView;
	}

	static class ViewHolder {

		TextView name,score;
	}

}
