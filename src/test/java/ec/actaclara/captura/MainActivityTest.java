package ec.actaclara.captura;

import static org.junit.Assert.assertEquals;
import static org.mockito.Answers.RETURNS_MOCKS;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.ServiceWorkerController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Launches the app as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 24)
public class MainActivityTest {
    @Test
    public void launchLoadsWebApp() {
        // Static ServiceWorkerController calls return mocks only inside this block, and closing it
        // restores the real class for other tests.
        try (var serviceWorker = mockStatic(ServiceWorkerController.class, RETURNS_MOCKS)) {
            // setupActivity runs create, start and resume before returning.
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        }
    }
}
