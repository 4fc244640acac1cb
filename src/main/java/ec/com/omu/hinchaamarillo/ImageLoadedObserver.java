/*
 * Callback that receives a downloaded thumbnail's bitmap along with the id it was requested under.
 */
package ec.com.omu.hinchaamarillo;

import android.graphics.Bitmap;

interface ImageLoadedObserver {

	public void ImageLoadedForID(int id, Bitmap bmp);

}
