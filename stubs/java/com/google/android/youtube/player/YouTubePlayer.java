// Stand-in: the YouTube Player API needs the YouTube app.
package com.google.android.youtube.player;

/**
 * Only cueVideo and play exist here, far fewer than the real interface has.
 */
public interface YouTubePlayer {

	void cueVideo(String videoId);

	void play();

	interface Provider {
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}
}
