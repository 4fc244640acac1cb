/*
 * Runs the app under Robolectric against the local feed. It starts FeedServer, opens the video
 * screen, waits for rows and thumbnails, prints each row, then taps one and prints what the player
 * shows. The videos property picks the data file and tap picks the row, default 0. open, row and
 * player are reused by VideoScreensTest.
 */
package ec.com.omu.hinchaamarillo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.net.URL;

/** The start, as the README tells. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		ListView rows = open(System.getProperty("videos", "stubs/videos.txt"));
		for (int i = 0; i < rows.getChildCount(); i++) {
			System.out.println(row(rows, i));
		}
		rows.getChildAt(Integer.getInteger("tap", 0)).performClick();
		// getNextStartedActivity returns the intent the tap started, which is then opened as
		// VideoDetails.
		System.out.println("player: " + player(shadowOf((VideoFeed) rows.getContext()).getNextStartedActivity()));
	}

	/** Serves the videos (null: none) at FEED_URL, opens VideoFeed, waits up to 5 s for its rows. */
	static ListView open(String videos) throws Exception {
		HttpServer server = videos == null ? null : FeedServer.start(new URL(VideoList.FEED_URL).getPort(), videos);
		VideoFeed feed = Robolectric.buildActivity(VideoFeed.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		ListView rows = feed.findViewById(R.id.video_list);
		// Pumps the main looper every 20 ms, because AsyncTask results are posted there. It stops
		// once the adapter exists, layout is done and there is a bitmap for every visible row.
		// After 5 s it returns whatever is shown.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (feed.videoListAdapter != null && !rows.isLayoutRequested()
					&& VideoList.Get().bitmaps.size() >= rows.getChildCount()) {
				break;
			}
		}
		if (server != null) {
			// Stopped only after the wait, so every feed and thumbnail request made during it was
			// served.
			server.stop(0);
		}
		return rows;
	}

	static String row(ListView rows, int position) {
		View row = rows.getChildAt(position);
		ImageView image = row.findViewById(R.id.news_image);
		// Compares by identity: a row reads "downloaded" only if its ImageView holds exactly the
		// bitmap stored for that list position.
		return ((TextView) row.findViewById(R.id.news_title)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.news_date)).getText() + " | "
				+ (((BitmapDrawable) image.getDrawable()).getBitmap() == VideoList.Get().bitmaps.get(position)
						? "downloaded" : "no_pic");
	}

	static CharSequence player(Intent intent) {
		return ((TextView) Robolectric.buildActivity(VideoDetails.class, intent).setup().get()
				.findViewById(R.id.youtube_view)).getText();
	}
}
