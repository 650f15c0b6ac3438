/*
 * Starts MainActivity as Android would, under Robolectric. It checks that each of the five buttons
 * shows its own string resource, using a table that pairs each view id with its string id.
 */
package app_android.app_android;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts as Android starts it and shows the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheFiveMainButtons() {
        // setup() drives the activity through creation and resume, so the layout is already
        // inflated when the buttons are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[][] buttons = {
            {R.id.buttonTourZeiterfassung, R.string.buttonTourZeiterfassung},
            {R.id.buttonPersonalZeiterfassung, R.string.buttonPersonalZeiterfassung},
            {R.id.buttonReklamation, R.string.buttonReklamation},
            {R.id.buttonTanken, R.string.buttonTanken},
            {R.id.buttonWocheneubersicht, R.string.buttonWocheneubersicht},
        };
        for (int[] button : buttons) {
            Button view = activity.findViewById(button[0]);
            assertEquals(activity.getString(button[1]), view.getText().toString());
        }
        // The loop only compares each view with its own resource, so this line pins one literal
        // label, including the umlaut.
        assertEquals("Wochenübersicht", activity.getString(R.string.buttonWocheneubersicht));
    }
}
