package multiple.account.cloneapp.components.ui;

import android.app.Activity;

import com.cytazo.account.exit.ExitAppDialog;

/**
 * The main screen. Back asks before leaving the app.
 */
public class MainActivity extends Activity {

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity stays open while the dialog shows.
        new ExitAppDialog(this).show();
    }
}
