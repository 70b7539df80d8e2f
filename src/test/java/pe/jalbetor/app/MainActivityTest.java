package pe.jalbetor.app;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsWithTheBridgeWebViewAsContent() {
        MainActivity activity = launch();
        assertEquals("pe.jalbetor.app", activity.getPackageName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.getBridge().getWebView(), content.getChildAt(0));
    }
}
