/*
 * Clears the shared storage folder and copies the given files into the statuses folder. It then
 * builds the splash activity from a launcher intent and advances the main looper by the splash
 * delay, so the splash's timed hand-off runs. The intent the splash started is turned into the
 * main activity by hand, and each page of the pager is brought up to count its grid. Once the last
 * visible picture cell has an image, the decor view is drawn into a bitmap and saved as PNG.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import inc.infinityedge.statussaver.Activity.MainActivity;
import inc.infinityedge.statussaver.Activity.SplashActivity;
import inc.infinityedge.statussaver.R;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android starts its launcher activity, with the files of -Dstatuses=DIR as
 * WhatsApp's statuses, prints the main screen it reaches and writes it to target/main-screen.png.
 * Run it with: mvn test -Dtest=Launcher -Dstatuses=DIR
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        Host.setUp();
        String statuses = System.getProperty("statuses");
        // Without the property nothing is copied, and the main screen is reached with an empty
        // statuses folder.
        if (statuses != null) {
            for (File file : new File(statuses).listFiles()) {
                FileUtils.copyFileToDirectory(file, Host.statuses());
            }
        }

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash's start of the main screen runs only once the looper clock has moved on by
        // its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", started " + next.getComponent().getShortClassName());
        // Robolectric records started activities without launching them, so the main screen is
        // built from that recorded intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        TabLayout tabs = main.findViewById(R.id.tabs);
        MediaPagerAdapter adapter = (MediaPagerAdapter) main.viewPager.getAdapter();
        StringBuilder screen = new StringBuilder("Main screen tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            screen.append(" [").append(tabs.getTabAt(i).getText()).append("]");
        }
        System.out.println(screen);
        // Pages are walked from last to first so the pager ends on the first page, which is the
        // one the picture then shows.
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            main.viewPager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = adapter.fragments.findFragmentByTag(adapter.tags.get(i));
            // The grid is taken to be the first child of the page's root view.
            RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) page.getView()).getChildAt(0);
            System.out.println("  " + adapter.getPageTitle(i) + ": " + grid.getAdapter().getItemCount() + " items"
                    + (page.getView().findViewById(R.id.cryingEmoji).getVisibility() == View.VISIBLE ? " (empty state shown)" : ""));
        }

        RecyclerView pictures = main.findViewById(R.id.picturesRecView);
        // An empty grid ends the wait at once; Host.idleUntil returns after its 200 rounds even if
        // the image never arrives.
        Host.idleUntil(() -> pictures.getChildCount() == 0
                || ((android.widget.ImageView) pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.imageView)).getDrawable() != null);
        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
