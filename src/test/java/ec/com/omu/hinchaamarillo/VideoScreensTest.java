/*
 * Checks the video screen against the local feed: row order, date text, thumbnails, the tap into
 * the player, the no-server case, a list already in memory, and the footer buttons. The shared
 * VideoList is cleared before each test so one test's videos do not leak into the next.
 */
package ec.com.omu.hinchaamarillo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

	@Before
	public void emptyList() {
		VideoList.Get().list.clear();
		VideoList.Get().bitmaps.clear();
	}

	@Test
	public void listShowsTheFeedAndTapOpensTheVideo() throws Exception {
		// FeedServer sorts the dates as strings, newest first. "ayer" starts with a lowercase
		// letter, which sorts after any digit, so it beats both 2013 dates and Previa lands in row
		// 0.
		ListView rows = Launch.open(Files.writeString(Files.createTempFile("videos", ""),
				"a1|2013-04-28T21:30:00.000Z|Goles\nb2|2013-05-02T18:00:00.000Z|Resumen\nc3|ayer|Previa").toString());
		assertEquals("Previa |  | downloaded", Launch.row(rows, 0)); // its date does not parse
		// The dates are shown as Spanish weekday, day, abbreviated month and year; 2013-05-02
		// appears as "jue, 02 may. 2013".
		assertEquals("Resumen | jue, 02 may. 2013 | downloaded", Launch.row(rows, 1));
		assertEquals("Goles | dom, 28 abr. 2013 | downloaded", Launch.row(rows, 2));

		// Tapping the title in row 1 must start VideoDetails with that row's id, b2, and the
		// player stub then shows "playing b2".
		rows.getChildAt(1).findViewById(R.id.news_title).performClick();
		Intent intent = shadowOf((VideoFeed) rows.getContext()).getNextStartedActivity();
		assertEquals(".VideoDetails", intent.getComponent().getShortClassName());
		assertEquals("playing b2", Launch.player(intent));
	}

	@Test
	public void listWithNoServerShowsNoRows() throws Exception {
		// With no server the feed request fails, the list stays empty and no rows are drawn.
		assertEquals(0, Launch.open(null).getChildCount());
	}

	@Test
	public void listAlreadyLoadedIsShownWithoutAFetch() {
		VideoList.Get().list.add(new VideoList.Video());
		// Only create() runs here, so the adapter count of 1 comes from the video already in the
		// list, with no feed involved.
		assertEquals(1, Robolectric.buildActivity(VideoFeed.class).create().get().videoListAdapter.getCount());
	}

	@Test
	public void footerOpensTheOtherTabs() {
		VideoFeed feed = Robolectric.buildActivity(VideoFeed.class).setup().get();
		String started = "";
		for (int footer : new int[] { R.id.footer1, R.id.footer2, R.id.footer3, R.id.footer4 }) {
			feed.findViewById(footer).performClick();
			Intent intent = shadowOf(feed).getNextStartedActivity();
			// A footer that starts nothing is recorded as " -"; only footer2 does, because it
			// belongs to the screen that is already open.
			started += intent == null ? " -" : " " + intent.getComponent().getShortClassName();
		}
		assertEquals(" .NewsFeed - .Championship .Downloads", started);
		ImageView footer2 = feed.findViewById(R.id.footer2);
		// getCreatedFromResId shows that footer2 draws the video_selected image, marking the
		// current tab.
		assertEquals(R.drawable.video_selected, shadowOf(footer2.getDrawable()).getCreatedFromResId());
	}
}
