/*
 * Each test starts from an emptied storage folder holding the three example statuses, and opens a
 * detail screen through an intent with one string extra. Share and set-status taps are checked by
 * the intents they record, reading the attached stream back byte for byte against the file on
 * disk. Downloads and deletes are checked on the file system and by the latest toast.
 */
package inc.infinityedge.statussaver.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import app.gallery.DownloadsFragment;

import host.Host;

import inc.infinityedge.statussaver.R;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Host.copyExampleStatuses();
    }

    /**
     * Idling after setup runs the work the screen posted while starting, so its views are settled
     * when the test reads them.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A receiving app reads the file through the sent uri. */
    private void assertSends(String path, Intent intent) throws Exception {
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading through the resolver rather than the path is what a receiving app would do, so a
        // uri that no provider serves fails here.
        try (InputStream sent = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(FileUtils.readFileToByteArray(new File(path)), IOUtils.toByteArray(sent));
        }
    }

    /** Taps share, then WhatsApp, then WhatsApp again with WhatsApp missing, and checks what each sends. */
    private void checkShareAndWhatsApp(Activity screen, String path) throws Exception {
        screen.findViewById(R.id.Share).performClick();
        // Each getNextStartedActivity call takes one recorded intent off the queue, so the next
        // tap's intent is the one that comes next.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT, and that intent's stream is
        // what gets checked.
        assertSends(path, chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        screen.findViewById(R.id.SetStatus).performClick();
        Intent whatsapp = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertSends(path, whatsapp);

        // With activity checking on, starting an intent that no installed activity resolves
        // throws, as when the com.whatsapp package is absent. Checking is then switched off again
        // so later taps are recorded normally.
        shadowOf(app).checkActivities(true);
        screen.findViewById(R.id.SetStatus).performClick();
        assertEquals("WhatsApp have not been installed.", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
    }

    @Test
    public void pictureDetailShowsThePictureInViewAndActsOnIt() throws Exception {
        PictureDetailActivity detail = open(PictureDetailActivity.class, "pos", "1");
        assertEquals(1, detail.viewPager.getCurrentItem());
        // The pager's two children get their images only after later work, so the test waits until
        // both have drawables.
        Host.idleUntil(() -> ((ImageView) detail.viewPager.getChildAt(0)).getDrawable() != null
                && ((ImageView) detail.viewPager.getChildAt(1)).getDrawable() != null);
        for (int i = 0; i < 2; i++) {
            ImageView page = (ImageView) detail.viewPager.getChildAt(i);
            int pixel = ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(2, 2);
            // The page in view is the older, blue picture; the page before it the newer, red one.
            boolean inView = page.getLeft() == detail.viewPager.getScrollX();
            assertEquals(inView, Color.blue(pixel) > 150 && Color.red(pixel) < 100);
        }
        // Position 1 holds status1: copyExampleStatuses stamps it 10 s after its start time and
        // status2 20 s after, and the newer status2 comes first.
        File older = new File(Host.statuses(), "status1.jpg");
        checkShareAndWhatsApp(detail, older.getAbsolutePath());

        detail.findViewById(R.id.Download).performClick();
        assertTrue(new File(Host.downloads(), older.getName()).exists());
        assertEquals("Downloaded Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureDetailWithoutPermissionHasNothingToActOn() {
        // Storage stays granted from Host.setUp; only the rationale flag is changed, and with it
        // set none of the three buttons may start anything.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        PictureDetailActivity detail = open(PictureDetailActivity.class, "pos", "0");
        for (int button : new int[]{R.id.Download, R.id.Share, R.id.SetStatus}) {
            detail.findViewById(button).performClick();
        }
        // A null here means the three taps recorded neither a chooser nor a set-status intent.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void videoDetailSharesAndSavesItsVideo() throws Exception {
        String path = new File(Host.statuses(), "status3.mp4").getAbsolutePath();
        // Unlike the picture screen, the video screen is given the absolute file path rather than
        // a position.
        VideoDetailActivity detail = open(VideoDetailActivity.class, "dataKey", path);
        checkShareAndWhatsApp(detail, path);

        detail.findViewById(R.id.Download).performClick();
        assertTrue(new File(Host.downloads(), "status3.mp4").exists());
        assertEquals("Downloaded Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedItemsShareAndDeleteAndLeaveDownloads() throws Exception {
        // Both files are in the downloads folder before the main screen is built, so its downloads
        // tab, at position 2, starts with two items.
        File picture = new File(Host.downloads(), "status1.jpg");
        File video = new File(Host.downloads(), "status3.mp4");
        FileUtils.copyFile(new File(Host.statuses(), "status1.jpg"), picture);
        FileUtils.copyFile(new File(Host.statuses(), "status3.mp4"), video);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DownloadsFragment downloads = (DownloadsFragment) Host.select(main.get(), 2);
        assertEquals(2, downloads.adapter.getItemCount());

        SavedPictureItemDetailActivity savedPicture = open(SavedPictureItemDetailActivity.class, "dataKey", picture.getAbsolutePath());
        // idleUntil gives up silently after its rounds, so the assertion that follows is what
        // fails if the image never loads.
        Host.idleUntil(() -> ((ImageView) savedPicture.findViewById(R.id.imageView)).getDrawable() != null);
        assertNotNull(((ImageView) savedPicture.findViewById(R.id.imageView)).getDrawable());
        checkShareAndWhatsApp(savedPicture, picture.getAbsolutePath());
        savedPicture.findViewById(R.id.Delete).performClick();
        assertFalse(picture.exists());
        assertEquals("Deleted Successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(savedPicture.isFinishing());

        SavedVideoItemDetailActivity savedVideo = open(SavedVideoItemDetailActivity.class, "dataKey", video.getAbsolutePath());
        // The video view is handed the plain file path as its uri string.
        assertEquals(video.getAbsolutePath(), shadowOf(savedVideo.videoView).getVideoURIString());
        checkShareAndWhatsApp(savedVideo, video.getAbsolutePath());
        savedVideo.findViewById(R.id.Delete).performClick();
        assertFalse(video.exists());
        assertTrue(savedVideo.isFinishing());

        // Both saved files are gone, so the count drops to zero only if the downloads list is
        // reread when the main screen pauses and resumes.
        main.pause().resume();
        assertEquals(0, downloads.adapter.getItemCount());
    }
}
