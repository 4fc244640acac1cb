/*
 * Lists the shared VideoList's videos and serves as every callback the list needs. onCreate passes
 * itself to VideoList.Update when the list is empty; if items are already held, it builds the
 * adapter at once through VideoUpdateFinished. Rows ask for thumbnails through NeedImageForID,
 * which passes the URL to LazyLoadImages. ImageLoadedForID stores each loaded bitmap and draws it
 * on its row if that row is on screen. Tapping a row opens VideoDetails with that item's id.
 */
package ec.com.omu.hinchaamarillo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.urbanairship.UAirship;

public class VideoFeed extends Activity implements VideoClickedObserver,
		VideoImageSupplier, ImageLoadedObserver, VideoListUpdateObserver {

	VideoListAdapter videoListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_feed);
		VideoList videoList = VideoList.Get();
		if (videoList.list.isEmpty()) {
			videoList.Update(this);
		} else {
			VideoUpdateFinished(true);
		}
		ImageView footer2 = findViewById(R.id.footer2);
		footer2.setImageResource(R.drawable.video_selected);

	}

	@Override
	protected void onStart() {
		super.onStart();
		UAirship.shared().getAnalytics().activityStarted(this);
	}

	public void onFooter1(View view) {
		Intent intent = new Intent(this, NewsFeed.class);
		startActivity(intent);
	}

	public void onFooter2(View view) {
	}

	public void onFooter3(View view) {
		Intent intent = new Intent(this, Championship.class);
		startActivity(intent);
	}

	public void onFooter4(View view) {
		Intent intent = new Intent(this, Downloads.class);
		startActivity(intent);
	}

	@Override
	public void ImageLoadedForID(int id, Bitmap bmp) {
		videoListAdapter.setBitmapForID(id, bmp);
		// need to set the image on the view, if it's loaded
		ListView lv = findViewById(R.id.video_list);
		// Only visible rows have child views, so the item position is shifted by the first visible
		// position. For example, item 7 with first visible 5 is child 2, and an item off screen
		// gives null.
		View v = lv.getChildAt(id - lv.getFirstVisiblePosition());
		if (v != null) {
			ImageView img = v.findViewById(R.id.news_image);
			img.setImageBitmap(bmp);
			img.invalidate();
		}

	}

	@Override
	public void VideoClicked(int id) {
		if (VideoList.Get().list != null && VideoList.Get().list.get(id) != null) {
			Intent intent = new Intent(this, VideoDetails.class);
			intent.putExtra(VideoDetails.VIDEO_URL_TAG,
					VideoList.Get().list.get(id).id);
			startActivity(intent);
		}
	}

	@Override
	public void NeedImageForID(int id) {
		LazyLoadImages.loadImageURL(id,
				VideoList.Get().list.get(id).smallImageURL, this);
	}

	@Override
	public void VideoUpdateFinished(boolean success) {
		ListView lv = findViewById(R.id.video_list);
		// A fresh adapter is built on each call and reads VideoList directly. This activity serves
		// as both its click observer and its image supplier.
		videoListAdapter = new VideoListAdapter(this, this, this);
		lv.setAdapter(videoListAdapter);
	}

}
