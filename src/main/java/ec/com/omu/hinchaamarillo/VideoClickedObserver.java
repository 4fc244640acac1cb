/*
 * Callback for a tapped video row; ClickableVideo passes the row's position as the id.
 */
package ec.com.omu.hinchaamarillo;

interface VideoClickedObserver {

	public void VideoClicked(int id);

}
