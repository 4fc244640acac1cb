/*
 * Turns a click on a list row into an observer call that carries the row's position, so each row
 * needs its own instance holding its position.
 */
package ec.com.omu.hinchaamarillo;

import android.view.View;

class ClickableVideo implements View.OnClickListener {
	private final int position;
	private final VideoClickedObserver observer;

	public ClickableVideo(int position, VideoClickedObserver observer) {
		this.position = position;
		this.observer = observer;
	}

	@Override
	public void onClick(View view) {
		observer.VideoClicked(position);
	}
}
