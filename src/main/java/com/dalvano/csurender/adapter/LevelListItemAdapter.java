/*
 * Supplies the rows of a level list from LevelListHolder items, each showing the level name,
 * current score, a lock icon and a tinted background. Rows are inflated once and reused through a
 * ViewHolder stored in the view's tag. getView binds the item's data and installs a click listener
 * on the row's button. For row 0 the listener starts QuizActivity right away. For rows 1 to 10 it
 * starts QuizActivity only when the previous row's score is above that row's threshold, and
 * otherwise it shows a toast. The row index goes to QuizActivity as the "LevelPressed" extra.
 */
package com.dalvano.csurender.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvano.csurender.dataholder.LevelListHolder;
import com.dalvano.csurender.mathcalculation.QuizActivity;
import com.dalvano.csurender.mathcalculation.R;

import java.util.ArrayList;
import java.util.List;

public class LevelListItemAdapter extends BaseAdapter {

	
	private LayoutInflater inflater;
	private List<LevelListHolder> data;
	private ArrayList<Boolean> mLockState = new ArrayList<Boolean>();
	private Context mContext;
	public LevelListItemAdapter(Context context, List<LevelListHolder> objects) {
		
		// The inflater is taken from the context's system service, which is the same inflater
		// LayoutInflater.from returns.
		inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data = objects;
		mContext = context;
		
		
	}
		

	@Override
	public int getCount() {
		// The list is kept by reference and not copied, so the row count follows the caller's list
		// as it is at each call.
		return data.size();
	}

	@Override
	public Object getItem(int pos) {
		return data.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The id is just the position, so ids are not stable if the list is reordered.
		return pos;
		}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		
		ViewHolder holder=null;
		// When no reusable row is supplied, one is inflated and its four child views are looked up
		// once and cached in the tag. Reused rows read that cache back.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.level_list_items, null);

			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.level);
			holder.mStart = (Button) convertView.findViewById(R.id.button1);
			holder.mLock = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.score = (TextView)convertView.findViewById(R.id.score); 
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		LevelListHolder mLevelList = data.get(position);
		holder.name.setText(mLevelList.getLevel());
		holder.score.setText("Your current Score: "+Integer.toString(mLevelList.getLevelScore()));
		
		// A lock state of 1 hides the lock icon. Any other value shows it.
		if(mLevelList.getLockState()==1) {
			holder.mLock.setVisibility(View.INVISIBLE);
			
		}else
		holder.mLock.setVisibility(View.VISIBLE);
		// This statement is outside the else, so the lock drawable is set on every bind whether
		// the icon is visible or not.
		holder.mLock.setBackgroundResource(R.drawable.lock);
		
		Log.d("LevelListAdapter", "position "+position + "  mLevelList.getLevelScore() "+ mLevelList.getLevelScore() +" mLevelList.getLockState() "+mLevelList.getLockState());
		// The listener is rebuilt on each bind and captures the final position, so a reused button
		// acts for the row it now shows.
		holder.mStart.setOnClickListener(new View.OnClickListener(){
			@Override	
			public void onClick(View v) {
				
				// The first level has no earlier score to check, so it always starts.
				if(position==0)
				{
					Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
					mLevelInfo.putExtra("LevelPressed", position);
					mContext.startActivity(mLevelInfo);
				}
				// Each later level looks at the score stored in the row before it, using a strict
				// greater-than. For example, if row 0 holds 700, tapping row 1 shows the toast,
				// and 701 would start the quiz.
				if(position==1)
				{
					if(data.get(position-1).getLevelScore()>700)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 700 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				// The thresholds rise by 300 from 1000 at row 2 up to 2800 at row 8, then step to
				// 3000 and 3300.
				if(position==2)
				{
					if(data.get(position-1).getLevelScore()>1000)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 1000 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				if(position==3)
				{
					if(data.get(position-1).getLevelScore()>1300)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 1300 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				if(position==4)
				{
					if(data.get(position-1).getLevelScore()>1600)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 1600 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				if(position==5)
				{
					if(data.get(position-1).getLevelScore()>1900)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 1900 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				if(position==6)
				{
					if(data.get(position-1).getLevelScore()>2200)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 2200 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				if(position==7)
				{
					if(data.get(position-1).getLevelScore()>2500)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 2500 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				if(position==8)
				{
					if(data.get(position-1).getLevelScore()>2800)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 2800 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				if(position==9)
				{
					if(data.get(position-1).getLevelScore()>3000)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 3000 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				// Row 10 is the last index that is checked, so tapping any row past 10 does
				// nothing.
				if(position==10)
				{
					if(data.get(position-1).getLevelScore()>3300)
					{
						Intent mLevelInfo = new Intent(mContext, QuizActivity.class);
						mLevelInfo.putExtra("LevelPressed", position);
						mContext.startActivity(mLevelInfo);
					}else{
							Toast.makeText(v.getContext(), "Last level score should be more then 3300 to play new level, Please try again.", Toast.LENGTH_LONG).show();
					}
					
				}
				
			}
			
		});
		// Rows 0 to 4 and 5 to 9 use the same cycle of five drawables. Rows from 10 on match no
		// case, so they keep the background already on the view, which is the layout's own when it
		// was just inflated, or whatever an earlier bind set when the row is reused.
		switch(position) {
		case 0:
		{
			convertView.setBackgroundResource(R.drawable.red_button);
			break;
		}
		case 1:
		{
			convertView.setBackgroundResource(R.drawable.blue_button);
			break;
		}
		case 2:
		{
			convertView.setBackgroundResource(R.drawable.yellow_button);
			break;
		}
		case 3:
		{
			convertView.setBackgroundResource(R.drawable.green_button);
			break;
		}
		case 4:
		{
			convertView.setBackgroundResource(R.drawable.gray_button);
			break;
		}
		case 5:
		{
			convertView.setBackgroundResource(R.drawable.red_button);
			break;
		}
		case 6:
		{
			convertView.setBackgroundResource(R.drawable.blue_button);
			break;
		}
		case 7:
		{
			convertView.setBackgroundResource(R.drawable.yellow_button);
			break;
		}
		case 8:
		{
			convertView.setBackgroundResource(R.drawable.green_button);
			break;
		}
		case 9:
		{
			convertView.setBackgroundResource(R.drawable.gray_button);
			break;
		}
	
		}
		
		return convertView;
	}
	
	/**
	 * Caches the row's icon, button and two text views so that rebinding a reused row skips
	 * findViewById.
	 */
	static class ViewHolder {
		
		ImageView mLock;
		Button mStart;
		TextView name;
		TextView score;
	}
	
}
