/*
 * Clears the Capacitor WebView cache and reloads once per installed version code, remembering the
 * last handled version in private shared preferences.
 */
package pe.jalbetor.app;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("peru_league_app", MODE_PRIVATE);
        // Stays 0 if the lookup throws, which skips the cache clear entirely.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception ignored) {}

        // Clear the WebView cache once after each app update
        if (versionCode > 0 && prefs.getInt("cached_version", 0) != versionCode) {
            if (getBridge() != null) {
                getBridge().getWebView().clearCache(true);
                // Recorded only when the bridge exists, so a launch without one retries next time.
                prefs.edit().putInt("cached_version", versionCode).apply();
                getBridge().getWebView().reload();
            }
        }
    }
}
