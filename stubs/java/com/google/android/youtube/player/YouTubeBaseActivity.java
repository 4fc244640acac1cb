// Stand-in: the YouTube Player API needs the YouTube app.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Adds nothing to Activity in this stub, unlike the real class, which manages its player views.
 */
public class YouTubeBaseActivity extends Activity {
}
