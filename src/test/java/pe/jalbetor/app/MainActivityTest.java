/*
 * Robolectric tests that launch MainActivity through its full create-start-resume setup and check
 * its bridge WebView. The first test checks that the WebView is the whole content view. The other
 * two check that the WebView cache is wiped only when the stored version code in the
 * "peru_league_app" preferences differs from the installed one, and never when the package lookup
 * fails.
 */
package pe.jalbetor.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; this is the preferences file whose "cached_version" key the tests
     * assert on.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("peru_league_app", 0);

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ShadowWebView launchedWebView() {
        return shadowOf(launch().getBridge().getWebView());
    }

    @Test
    public void startsWithTheBridgeWebViewAsContent() {
        MainActivity activity = launch();
        assertEquals("pe.jalbetor.app", activity.getPackageName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.getBridge().getWebView(), content.getChildAt(0));
    }

    @Test
    public void clearsTheCacheOncePerVersionCode() {
        ShadowWebView first = launchedWebView();
        assertTrue(first.wasClearCacheCalled() && first.didClearCacheIncludeDiskFiles());
        // After the clear, the page is reloaded exactly once, and version code 1 is stored.
        assertEquals(1, first.getReloadInvocations());
        assertEquals(1, prefs.getInt("cached_version", 0));
        // The second launch finds 1 already stored and leaves the cache alone.
        assertFalse(launchedWebView().wasClearCacheCalled());
    }

    @Test
    public void skipsTheClearWhenThePackageLookupFails() {
        // With the package gone, the version lookup fails, so no clear runs and no key is written.
        shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        assertFalse(launchedWebView().wasClearCacheCalled());
        assertFalse(prefs.contains("cached_version"));
    }
}
