package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.adapter.MediaPagerAdapter;

import com.squareup.picasso.PicassoProvider;

import inc.infinityedge.statussaver.Activity.MainActivity;

import org.apache.commons.io.FileUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as Android does it before and around the app: the providers a device has
 * (Picasso's, and a media store that takes legacy "_data" rows), and the storage permission as
 * after the user allowed it.
 */
public final class Host {

    private Host() {
    }

    /**
     * Must run before any activity touches storage or images; returns the provider registered
     * under the "media" authority.
     */
    public static LegacyMediaStore setUp() {
        // One storage folder for every test, as on a device, since the file provider keeps the
        // roots it first read; it is emptied for each test.
        File storage = new File("target/storage").getAbsoluteFile();
        FileUtils.deleteQuietly(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Robolectric.setupContentProvider(PicassoProvider.class);
        LegacyMediaStore mediaStore = Robolectric.setupContentProvider(LegacyMediaStore.class, "media");
        // Granted for every test; tests of a denial revoke it afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return mediaStore;
    }

    /** WhatsApp's statuses folder in the emulated storage, made when missing. */
    public static File statuses() {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        return folder;
    }

    /** Copies the example statuses (two pictures, the second newest, and a video) into the statuses folder. */
    public static void copyExampleStatuses() throws IOException {
        // Starting a minute back and stepping 10 s per file keeps every file in the past and in
        // order: status1 at now−50 s, status2 at −40 s, status3 at −30 s.
        long time = System.currentTimeMillis() - 60_000;
        for (String name : new String[]{"status1.jpg", "status2.jpg", "status3.mp4"}) {
            File copy = new File(statuses(), name);
            FileUtils.copyFile(new File("example/statuses", name), copy);
            copy.setLastModified(time += 10_000);
        }
    }

    /** Starts the main screen as the splash does, and lets it lay out. */
    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Selects a tab of the main screen and returns its page's fragment. */
    public static Fragment select(MainActivity main, int position) {
        // Idling lets the pager create the page's fragment before it is looked up by tag.
        main.tabLayout.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPagerAdapter adapter = (MediaPagerAdapter) main.viewPager.getAdapter();
        return adapter.fragments.findFragmentByTag(adapter.tags.get(position));
    }

    public static File downloads() {
        return new File(Environment.getExternalStorageDirectory(), "StatusSaverDownloader");
    }

    /** Runs the main looper, with a little time for work on other threads, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, which is 10 s of looper time and about 4 s of real sleep; returns
        // even if the condition still fails, so callers assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // idleFor only moves the fake clock, so the sleep gives background threads real time
            // to finish.
            Thread.sleep(20);
        }
    }
}
