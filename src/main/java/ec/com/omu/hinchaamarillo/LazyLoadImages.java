/*
 * Fetches one image off the main thread and hands the decoded bitmap, tagged with the caller's id,
 * to the observer on the main thread. Every call starts its own task, so results can arrive in any
 * order.
 */
package ec.com.omu.hinchaamarillo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/** On a failure nothing is called, so the row keeps no_pic. */
class LazyLoadImages {

	static void loadImageURL(int id, String url, ImageLoadedObserver observer) {
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try (InputStream in = new URL(url).openStream()) {
					// decodeStream gives null for data that is not an image, which then counts as
					// a failure.
					return BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bmp) {
				if (bmp != null) {
					observer.ImageLoadedForID(id, bmp);
				}
			}
		}.execute();
	}
}
