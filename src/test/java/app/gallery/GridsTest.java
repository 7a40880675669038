/*
 * Robolectric tests for the three grids on the main screen. Before each test Host.setUp runs and
 * its LegacyMediaStore is kept for row checks; tests then usually copy the example statuses, start
 * MainActivity and reach pages through Host.select. They click views of grid items and check file
 * paths, item counts, visibility, toasts, media-store rows and the next started activity.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import host.Host;
import host.LegacyMediaStore;

import inc.infinityedge.statussaver.Activity.MainActivity;
import inc.infinityedge.statussaver.Activity.PictureDetailActivity;
import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;
import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;
import inc.infinityedge.statussaver.Activity.VideoDetailActivity;
import inc.infinityedge.statussaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GridsTest {

    /**
     * Its shadow records started activities, and its content resolver is queried for saved rows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private LegacyMediaStore mediaStore;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from Host's setup; the returned store is
        // kept for the row count check.
        mediaStore = Host.setUp();
    }

    /**
     * Fetches a child view of the item at an adapter position; if that holder is not laid out the
     * lookup throws NullPointerException.
     */
    private static View item(RecyclerView grid, int position, int id) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Pops the next started activity, checks its class by name and returns the named string extra;
     * with nothing started the intent is null and the call fails.
     */
    private String nextStarted(Class<?> screen, String extra) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(extra);
    }

    @Test
    public void gridsListTheStatusesNewestFirst() throws Exception {
        Host.copyExampleStatuses();
        MainActivity main = Host.startMain();
        PicturesFragment pictures = (PicturesFragment) Host.select(main, 0);
        assertEquals(Arrays.asList(new File(Host.statuses(), "status2.jpg").getPath(), new File(Host.statuses(), "status1.jpg").getPath()), pictures.filePaths);
        assertEquals(1, ((VideosFragment) Host.select(main, 1)).adapter.getItemCount());
        DownloadsFragment downloads = (DownloadsFragment) Host.select(main, 2);
        assertEquals(0, downloads.adapter.getItemCount());
        assertEquals(View.VISIBLE, downloads.emptyImage.getVisibility());
        assertEquals(View.VISIBLE, downloads.statusText.getVisibility());
    }

    @Test
    public void missingStatusesFolderLeavesTheGridsEmpty() {
        MainActivity main = Host.startMain();
        assertEquals(0, ((PicturesFragment) Host.select(main, 0)).adapter.getItemCount());
        assertEquals(0, ((VideosFragment) Host.select(main, 1)).adapter.getItemCount());
    }

    @Test
    public void savingFromTheGridsFillsDownloads() throws Exception {
        Host.copyExampleStatuses();
        MainActivity main = Host.startMain();
        PicturesFragment pictures = (PicturesFragment) Host.select(main, 0);
        // Download button of picture 0, which is status2.jpg because of the newest-first order.
        item(pictures.recyclerView, 0, R.id.imgBdon).performClick();
        assertEquals("Downloaded Successfully.", ShadowToast.getTextOfLatestToast());
        VideosFragment videos = (VideosFragment) Host.select(main, 1);
        // The video grid's only item, status3.mp4.
        item(videos.recyclerView, 0, R.id.imgVBtnDown).performClick();

        assertTrue(new File(Host.downloads(), "status2.jpg").exists());
        assertTrue(new File(Host.downloads(), "status3.mp4").exists());
        // Only the video table is queried; the test expects the copy's path in column 0 and the
        // type in column 1.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(rows.moveToFirst());
            assertEquals(new File(Host.downloads(), "status3.mp4").getPath(), rows.getString(0));
            assertEquals("video/mp4", rows.getString(1));
        }
        DownloadsFragment downloads = (DownloadsFragment) Host.select(main, 2);
        assertEquals(2, downloads.adapter.getItemCount());
        // The order of the downloads is not fixed, so the video's index is found by extension; for
        // example filePaths [status3.mp4, status2.jpg] gives video 0 and picture 1.
        int video = downloads.filePaths.get(0).endsWith(".mp4") ? 0 : 1;
        assertEquals(View.VISIBLE, item(downloads.recyclerView, video, R.id.play_image_view).getVisibility());
        assertEquals(View.GONE, item(downloads.recyclerView, 1 - video, R.id.play_image_view).getVisibility());
    }

    @Test
    public void savingAVanishedStatusToastsTheError() throws Exception {
        Host.copyExampleStatuses();
        PicturesFragment pictures = (PicturesFragment) Host.select(Host.startMain(), 0);
        // Removing the file after the grid is built makes the copy fail; the toast carries the
        // exception message naming the file and no row is inserted.
        new File(Host.statuses(), "status2.jpg").delete();
        item(pictures.recyclerView, 0, R.id.imgBdon).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("status2.jpg"));
        assertEquals(0, mediaStore.rows.size());
    }

    @Test
    public void tappingItemsOpensTheirScreens() throws Exception {
        Host.copyExampleStatuses();
        MainActivity main = Host.startMain();
        item(((PicturesFragment) Host.select(main, 0)).recyclerView, 1, R.id.imageView).performClick();
        // Tapping picture 1 passes its index as the pos extra, as a string, while the video passes
        // its path as dataKey.
        assertEquals("1", nextStarted(PictureDetailActivity.class, "pos"));
        item(((VideosFragment) Host.select(main, 1)).recyclerView, 0, R.id.videoView).performClick();
        assertEquals(new File(Host.statuses(), "status3.mp4").getPath(), nextStarted(VideoDetailActivity.class, "dataKey"));

        item(((PicturesFragment) Host.select(main, 0)).recyclerView, 0, R.id.imgBdon).performClick();
        item(((VideosFragment) Host.select(main, 1)).recyclerView, 0, R.id.imgVBtnDown).performClick();
        DownloadsFragment downloads = (DownloadsFragment) Host.select(main, 2);
        // Each download opens the saved detail screen that matches its extension, with its own
        // path as dataKey.
        for (int i = 0; i < 2; i++) {
            item(downloads.recyclerView, i, R.id.downloadImageView).performClick();
            String path = downloads.filePaths.get(i);
            assertEquals(path, nextStarted(path.endsWith(".mp4") ? SavedVideoItemDetailActivity.class : SavedPictureItemDetailActivity.class, "dataKey"));
        }
    }
}
