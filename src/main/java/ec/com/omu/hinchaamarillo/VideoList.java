/*
 * Keeps the app's videos and thumbnails in one shared instance and fills the video list from the
 * uploads feed. Update downloads and parses the JSON on a background thread. It appends the result
 * to the list on the main thread in onPostExecute, then tells the observer whether it worked. Each
 * successful call adds to what is already there, so tests clear list and bitmaps themselves before
 * filling them.
 */
package ec.com.omu.hinchaamarillo;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The channel's videos, shared through Get(). Bitmaps are keyed by list position. */
class VideoList {
	/** The uploads feed, JSON-C; the feed stand-in serves it here. */
	static String FEED_URL = "http://localhost:8089/feeds/api/users/channel/uploads?v=2&alt=jsonc";

	/**
	 * Created eagerly when the class loads, so Get never returns null.
	 */
	private static final VideoList videoList = new VideoList();

	final List<Video> list = new ArrayList<>();
	final Map<Integer, Bitmap> bitmaps = new HashMap<>();

	/** A feed item; date as given, e.g. 2013-05-02T18:00:00.000Z. */
	static class Video {
		String id, title, date, smallImageURL;
	}

	static VideoList Get() {
		return videoList;
	}

	/** On a failure the list stays empty and the observer hears false. */
	void Update(VideoListUpdateObserver observer) {
		new AsyncTask<Void, Void, List<Video>>() {
			@Override
			protected List<Video> doInBackground(Void... params) {
				try (InputStream in = new URL(FEED_URL).openStream()) {
					// Expects {data:{items:[...]}}; a missing key in any item throws and fails the
					// whole update, so one bad item loses every video.
					JSONArray items = new JSONObject(new String(in.readAllBytes(), "UTF-8"))
							.getJSONObject("data").getJSONArray("items");
					List<Video> videos = new ArrayList<>();
					for (int i = 0; i < items.length(); i++) {
						JSONObject item = items.getJSONObject(i);
						Video video = new Video();
						video.id = item.getString("id");
						video.title = item.getString("title");
						video.date = item.getString("uploaded");
						video.smallImageURL = item.getJSONObject("thumbnail").getString("sqDefault");
						videos.add(video);
					}
					return videos;
				} catch (Exception e) {
					// null tells onPostExecute that the fetch failed.
					return null;
				}
			}

			@Override
			protected void onPostExecute(List<Video> videos) {
				if (videos != null) {
					// This runs on the main thread, so the list only changes there, never while
					// the background task is parsing.
					list.addAll(videos);
				}
				observer.VideoUpdateFinished(videos != null);
			}
		}.execute();
	}
}
