/*
 * Shows the main screen by setting R.layout.main as the content when Android creates the activity.
 */
package app_android.app_android;

import android.app.Activity;
import android.os.Bundle;

/** The launcher: opens the main screen with its five buttons. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
