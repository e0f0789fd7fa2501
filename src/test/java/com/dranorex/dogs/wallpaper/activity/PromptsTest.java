/*
 * Drives MainActivity and AboutUsActivity under Robolectric and checks which intents they start
 * and which dialogs they show. Each test first starts the local server through Host.server().
 * launch() builds a fully set-up MainActivity from an intent. rater() reads the "apprater"
 * preferences, where the rate prompt keeps its first-launch time and launch count. Each launch
 * both reads and updates those preferences, so the rate tests depend on the order of their
 * launches and on the edits made between them.
 */
package com.dranorex.dogs.wallpaper.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dranorex.dogs.wallpaper.Host;
import com.dranorex.dogs.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launch extras, the rate prompt and About.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    /**
     * Milliseconds in one hour, used to move the stored first-launch time back by more or less
     * than the one-hour wait.
     */
    private static final long HOUR = 3600000L;

    @Before
    public void startServer() {
        Host.server();
    }

    private static MainActivity launch(Intent intent) {
        // setup() runs create, start, resume and the first layout, so the extras have already been
        // handled, and any started intent is queued, by the time get() returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static SharedPreferences rater() {
        // Same file name and mode 0 as the code under test, so an edit made here changes what the
        // next launch sees.
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    @Test
    public void launchExtrasOpenTheStoreInstagramOrACategory() {
        // Each started intent is read from that activity's own shadow; getNextStartedActivity also
        // removes it from the queue.
        MainActivity rate = launch(new Intent().putExtra("rate", "com.dranorex.dogs.wallpaper"));
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals("market://details?id=com.dranorex.dogs.wallpaper", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        // rateApp alone opens the store page of the app's own package, giving the same market URL
        // as naming the package in rate.
        Intent own = shadowOf(launch(new Intent().putExtra("rateApp", true))).getNextStartedActivity();
        assertEquals("market://details?id=com.dranorex.dogs.wallpaper", own.getDataString());

        MainActivity insta = launch(new Intent().putExtra("insta", "https://instagram.example/dogs").putExtra("instaWeb", "https://web.example/dogs"));
        Intent app = shadowOf(insta).getNextStartedActivity();
        assertEquals("https://instagram.example/dogs", app.getDataString());
        assertEquals("com.instagram.android", app.getPackage());

        // A url extra opens ListWallpActivity and passes both title and url through unchanged.
        MainActivity url = launch(new Intent().putExtra("url", "http://localhost:8089/category/huskies").putExtra("title", "Huskies"));
        Intent list = shadowOf(url).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Huskies", list.getStringExtra("title"));
        assertEquals("http://localhost:8089/category/huskies", list.getStringExtra("url"));

        // After Host.browserOnly() the same extras are expected to end in the web: rate becomes
        // the rate_us_url string with the package appended, and insta opens the instaWeb address
        // instead of the app link.
        Host.browserOnly();
        Intent web = shadowOf(launch(new Intent().putExtra("rateApp", true).putExtra("rate", "com.dranorex.dogs.wallpaper"))).getNextStartedActivity();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rate_us_url) + "com.dranorex.dogs.wallpaper", web.getDataString());
        Intent instaWeb = shadowOf(launch(new Intent().putExtra("insta", "https://instagram.example/dogs").putExtra("instaWeb", "https://web.example/dogs"))).getNextStartedActivity();
        assertEquals("https://web.example/dogs", instaWeb.getDataString());
    }

    @Test
    public void ratePromptCountsLaunchesAndWaitsAnHour() {
        // Launches one and two set date_firstlaunch and raise launch_count to 2, and neither shows
        // the dialog.
        assertFalse(launch().ratingDialog.isShowing());
        long first = rater().getLong("date_firstlaunch", 0);
        assertTrue(first > 0);
        assertFalse(launch().ratingDialog.isShowing());
        assertEquals(2, rater().getLong("launch_count", 0));

        // Half an hour since the first launch is not enough, even at count 3.
        rater().edit().putLong("date_firstlaunch", System.currentTimeMillis() - HOUR / 2).commit();
        assertFalse(launch().ratingDialog.isShowing());
        assertEquals(3, rater().getLong("launch_count", 0));

        // With the first launch two hours back, the fourth launch shows the dialog, and the close
        // icon dismisses it.
        rater().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * HOUR).commit();
        MainActivity main = launch();
        assertTrue(main.ratingDialog.isShowing());
        assertEquals(4, rater().getLong("launch_count", 0));
        ((ImageButton) main.ratingDialog.findViewById(R.id.icon_close_btn)).performClick();
        assertFalse(main.ratingDialog.isShowing());
    }

    @Test
    public void rateSheetSubmitsOnceRatedAndStopsPrompting() {
        // Seeding count 2 and a first launch two hours ago makes this launch the third, and the
        // dialog appears at once.
        rater().edit().putLong("launch_count", 2).putLong("date_firstlaunch", System.currentTimeMillis() - 2 * HOUR).commit();
        MainActivity main = launch();
        Button submit = main.ratingDialog.findViewById(R.id.submit_rate_btn);
        // Submit stays disabled and drawn at alpha 0.2 until a rating is set; setting 4 stars
        // enables it at full alpha.
        assertFalse(submit.isEnabled());
        assertEquals(0.2f, submit.getAlpha(), 0.001f);
        ((RatingBar) main.ratingDialog.findViewById(R.id.dialog_rating_bar)).setRating(4);
        assertTrue(submit.isEnabled());
        assertEquals(1.0f, submit.getAlpha(), 0.001f);
        submit.performClick();
        assertFalse(main.ratingDialog.isShowing());
        assertEquals("market://details?id=com.dranorex.dogs.wallpaper", shadowOf(main).getNextStartedActivity().getDataString());

        // After a submit, the next launch neither shows the dialog nor counts: launch_count stays
        // at 3.
        assertFalse(launch().ratingDialog.isShowing());
        assertEquals(3, rater().getLong("launch_count", 0));
    }

    @Test
    public void aboutShowsTheVersionRatesMailsAndCloses() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("Version 2.1.0", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());
        about.rateButton.performClick();
        assertEquals("market://details?id=com.dranorex.dogs.wallpaper", shadowOf(about).getNextStartedActivity().getDataString());
        about.emailButton.performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        // The mail intent uses ACTION_SENDTO with a bare mailto: URI and carries the address and
        // the subject in extras.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{about.getString(R.string.email_txt)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(about.getString(R.string.about_us_txt), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Pressing the home (up) item finishes the activity.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
