/*
 * An activity with no behaviour of its own, started from the video screen's fourth footer button.
 */
package ec.com.omu.hinchaamarillo;

import android.app.Activity;

public class Downloads extends Activity {
}
