// Stand-in: the YouTube Player API needs the YouTube app.
package com.google.android.youtube.player;

/**
 * No constants in this stub, while the real enum lists the failure reasons.
 */
public enum YouTubeInitializationResult {
}
