/*
 * An activity with no behaviour of its own, started from the video screen's third footer button.
 */
package ec.com.omu.hinchaamarillo;

import android.app.Activity;

public class Championship extends Activity {
}
