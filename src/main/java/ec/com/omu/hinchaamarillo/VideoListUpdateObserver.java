/*
 * Callback told when a VideoList update ends and whether it succeeded.
 */
package ec.com.omu.hinchaamarillo;

interface VideoListUpdateObserver {

	public void VideoUpdateFinished(boolean success);

}
