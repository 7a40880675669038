/*
 * Each test starts from an emptied storage folder with the example statuses and storage granted,
 * then starts the main screen. It drives the screen through taps, tab selection, permission
 * results, back presses and dialog buttons, and checks views, recorded intents, toasts and
 * permission requests. The looper is idled after actions so posted work has run.
 */
package inc.infinityedge.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.gallery.DownloadsFragment;

import host.Host;

import inc.infinityedge.statussaver.Activity.InfoActivity;
import inc.infinityedge.statussaver.Activity.MainActivity;
import inc.infinityedge.statussaver.Activity.PrivacyPolicyActivity;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Host.copyExampleStatuses();
    }

    @Test
    public void tabsShowTheirPagesAndTheIndicatorFollowsPagesAndScroll() {
        MainActivity main = Host.startMain();
        assertEquals(3, main.tabLayout.getTabCount());
        assertEquals("Downloads", main.tabLayout.getTabAt(2).getText().toString());
        ViewGroup marks = main.findViewById(R.id.indicator);
        // There are three tabs and a separate row of indicator marks; the mark for the current
        // page is the selected one, starting with the first.
        assertTrue(marks.getChildAt(0).isSelected());

        Host.select(main, 1);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(marks.getChildAt(1).isSelected());
        assertFalse(marks.getChildAt(0).isSelected());
        main.tabLayout.onScrollChanged(40, 0, 0, 0);
        // A 40 px scroll of the tab strip moves the indicator row by the same 40.
        assertEquals(40f, marks.getTranslationX(), 0f);
    }

    @Test
    public void selectingDownloadsRereadsTheSavedFolder() throws Exception {
        MainActivity main = Host.startMain();
        Host.select(main, 1);
        // The file is copied while the second tab is showing, so a count of 1 shows the folder is
        // read again when the downloads tab is selected.
        FileUtils.copyFileToDirectory(new File(Host.statuses(), "status1.jpg"), Host.downloads());

        DownloadsFragment downloads = (DownloadsFragment) Host.select(main, 2);
        assertEquals(1, downloads.adapter.getItemCount());
    }

    @Test
    public void permissionDialogAsksAgainOrExplainsWhyItIsNeeded() {
        shadowOf(app).denyPermissions(STORAGE);
        MainActivity main = Host.startMain();
        // With storage denied no pages are set up, and a dialog about the permission is shown.
        assertNull(main.viewPager.getAdapter());

        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Statuses can't be shown without storage permission.", ShadowToast.getTextOfLatestToast());

        main = Host.startMain();
        press(DialogInterface.BUTTON_POSITIVE);
        // Request code 123 is the one the screen uses for its storage request, and the result
        // calls below pass it back.
        assertEquals(123, shadowOf(main).getLastRequestedPermission().requestCode);

        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        // A denial while a rationale should be shown brings the dialog back, and its positive
        // button asks again.
        main.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(123, shadowOf(main).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(STORAGE);
        // Only after the grant does a granted result build the three tabs.
        main.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.tabLayout.getTabCount());
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets the effects of the click show before the next assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOnceWarnsAndBackTwiceLeaves() {
        MainActivity main = Host.startMain();
        main.onBackPressed();
        assertEquals("Press back again to exit.", ShadowToast.getTextOfLatestToast());
        // Two seconds later the earlier warning no longer counts, so this press warns again
        // instead of leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // Pressing again at once, within the window, finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void headerOpensHelpInfoAndPrivacy() {
        MainActivity main = Host.startMain();
        main.findViewById(R.id.helpBtn).performClick();
        assertTrue(main.dialog.isShowing());
        main.dialog.findViewById(R.id.helpClose).performClick();
        assertFalse(main.dialog.isShowing());

        main.findViewById(R.id.infoBtn).performClick();
        // Started screens are only recorded, so each is built from its recorded intent to test its
        // back button.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.backBtn).performClick();
        assertTrue(info.isFinishing());

        main.findViewById(R.id.privacyBtn).performClick();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        privacy.findViewById(R.id.fback).performClick();
        assertTrue(privacy.isFinishing());
    }
}
