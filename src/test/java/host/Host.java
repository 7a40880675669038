package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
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

    public static LegacyMediaStore setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        LegacyMediaStore mediaStore = Robolectric.setupContentProvider(LegacyMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return mediaStore;
    }

    /** WhatsApp's statuses folder in the emulated storage, made when missing. */
    public static File statuses() {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        return folder;
    }

    public static File downloads() {
        return new File(Environment.getExternalStorageDirectory(), "StatusSaverDownloader");
    }

    /** Runs the main looper, with a little time for work on other threads, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
