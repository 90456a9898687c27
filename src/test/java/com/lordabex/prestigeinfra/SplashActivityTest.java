/*
 * Runs SplashActivity under Robolectric against the local API server inherited from ServerTest.
 * With the server up, the activity stores the social links it fetches, then starts MainActivity
 * and finishes once the splash time has passed. With the server stopped, it shows a connection
 * toast, finishes, and starts nothing.
 */
package com.lordabex.prestigeinfra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    @Test
    public void storesSocialLinksThenOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The links arrive asynchronously, so the test waits until the YouTube channel is
        // non-empty before checking any stored value.
        waitFor(() -> !PrestigeInfraStorage.getYoutubeChannel().isEmpty());
        // The expected values are the ones the server's data file gives for the "sociallinks"
        // action.
        assertEquals("1001", PrestigeInfraStorage.getFbId());
        assertEquals("prestigeinfra", PrestigeInfraStorage.getFbPage());
        assertEquals("+910000000001", PrestigeInfraStorage.getWhatsApp());
        assertEquals("prestigeinfra", PrestigeInfraStorage.getTwit());
        assertEquals("prestigeinfrachannel", PrestigeInfraStorage.getYoutubeChannel());

        // The splash reveal and its animations run as delayed posts on the main looper. Moving
        // that clock on by five seconds lets them finish, so animationsFinished can start the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noServerTellsTheUserAndCloses() {
        // The server is stopped before the activity is built, so the very first request fails.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals("Please Check Internet Connection and try again", ShadowToast.getTextOfLatestToast());
        // The full splash time passes here as well. Since the activity is already finishing, the
        // splash skips animationsFinished and no activity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
