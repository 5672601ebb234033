/*
 * Home screen that shows a banner ad and routes button taps to the quiz, learn and score lists, or
 * to rating, social-page and share intents. The two handlers that open external apps try an
 * app-specific URI first and fall back to an https URL when no activity handles it. Other
 * exceptions in the external-app and share branches are printed and swallowed.
 */
package com.dalvano.csurender.mathcalculation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PlayActivity extends Activity{
	private AdView mAdView;
	/**
	 * Prepended to the store link in the share text.
	 */
	private String mSharetext = "Hey, I am using Country capital application. It is really good, please check out at below link ";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);
		// findViewById works here only because setContentView has already inflated the layout.
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * The view id picks the action, and unlisted ids do nothing.
	 */
	public void clickOptionOperation(View v){
		switch (v.getId()) {
		case R.id.button1:
			startActivity(new Intent(getApplicationContext(), QuizListActivity.class));
			break;
		case R.id.button2:
			startActivity(new Intent(getApplicationContext(), LearnListActivity.class));
			break;
		case R.id.button3:
			startActivity(new Intent(getApplicationContext(), ScoreListActivity.class));
			break;
		case R.id.button5:
			try {
			    // The market scheme opens this package's listing in the store app.
			    Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
			    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			    try {
			        startActivity(goToMarket);
					// Runs only if startActivity did not throw.
					Toast.makeText(PlayActivity.this, "Please Rate Country Capital Application", Toast.LENGTH_LONG).show();
			    } catch (ActivityNotFoundException e) {
					// With no store app installed, the listing opens over https instead.
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.dalvano.csurender.mathcalculation&hl=en")));
			    }
			} catch (Exception e) {
			    e.printStackTrace();
			}

			break;
		case R.id.facebook:
			try {
				String uri = "fb://profile/000000000000000";
			    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

			    try {
			        startActivity(intent);
			    } catch (ActivityNotFoundException e) {
			        String uriMobile = "https://www.facebook.com/example.page";
			        Intent i = new Intent(Intent.ACTION_VIEW,
			                Uri.parse(uriMobile));
			        startActivity(i);
			    }
			} catch (Exception e) {
			    e.printStackTrace();
			}

			break;
		case R.id.share:
		{
			try{
				
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				// Clears the share target from the task on reset, so relaunching from the launcher
				// returns here.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Country Capital");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, mSharetext + "\n \n https://play.google.com/store/apps/details?id=com.dalvano.csurender.mathcalculation&hl=en");
				// The chooser asks the user every time, even when a default app is set.
				startActivity(Intent.createChooser(intent, "How do you want to share?"));
			}
			catch(Exception  ex){
				ex.printStackTrace();
			}
			break;
		}
		default:
			break;
		}
	}
	
	
}
