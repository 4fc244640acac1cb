/*
 * Plays one YouTube video picked elsewhere in the app. onCreate starts the player view with this
 * activity as its listener. When the player is ready, onInitializationSuccess reads the video id
 * from the launching intent under VIDEO_URL_TAG, cues it and plays it. onStart reports the
 * activity to the analytics service, and the footer handlers open the other sections.
 */
package ec.com.omu.hinchaamarillo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.urbanairship.UAirship;

public class VideoDetails extends YouTubeBaseActivity implements
YouTubePlayer.OnInitializedListener {

	/**
	 * Extra key under which a caller such as VideoFeed puts the video id; onInitializationSuccess
	 * reads it back.
	 */
	public static final String VIDEO_URL_TAG = "video_url";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_details);

		YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
		ImageView footer2 = findViewById(R.id.footer2);
		footer2.setImageResource(R.drawable.video_selected);

	}

	@Override
	protected void onStart()
	{
		super.onStart();
		UAirship.shared().getAnalytics().activityStarted(this); 
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult youTubeInitializationResult) {

	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer youTubePlayer, boolean wasRestored) {
		// A restored player still holds its earlier video, so play alone resumes it; otherwise the
		// id from the intent must be cued first.
		if (!wasRestored) {
			Intent intent = getIntent();
			Bundle extras = intent.getExtras();
			String videoId = extras.getString(VIDEO_URL_TAG);
			youTubePlayer.cueVideo(videoId);
			youTubePlayer.play();
		} else {
			youTubePlayer.play();
		}
	}

	public void onFooter1(View view)
	{
		Intent intent = new Intent(this, NewsFeed.class);
		startActivity(intent);
	}
	/**
	 * Left empty because the video section is already the one shown, as the selected footer2 image
	 * marks.
	 */
	public void onFooter2(View view)
	{
	}
	public void onFooter3(View view)
	{
		Intent intent = new Intent(this, Championship.class);
		startActivity(intent);
	}
	public void onFooter4(View view)
	{
		Intent intent = new Intent(this, Downloads.class);
		startActivity(intent);
	}

}
