// Stand-in: the YouTube Player API needs the YouTube app.
// The view is the player; it shows what it was told.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer {
	private String videoId;

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		// Succeeds at once with a null provider and ignores the key, unlike the real view, which
		// first connects to the YouTube service.
		listener.onInitializationSuccess(null, this, false);
	}

	public void cueVideo(String videoId) {
		this.videoId = videoId;
		setText("cued " + videoId);
	}

	public void play() {
		setText("playing " + videoId);
	}
}
