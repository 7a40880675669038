/*
 * Shows .jpg and .png files from a .Statuses folder on external storage in a two-column grid,
 * newest first. loadFiles() scans the folder and appends absolute paths to filePaths, which
 * PicturesAdapter holds as items. Because they share that list, onResume() can clear it, rescan
 * and call notifyDataSetChanged() to refresh the grid. Each bound cell loads its image with
 * Picasso and sends download-button taps to PictureDownloadClickListener. A tap on the image opens
 * PictureDetailActivity with the cell's position.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;
import inc.infinityedge.statussaver.R;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PicturesFragment extends Fragment {

    public RecyclerView recyclerView;
    public PicturesAdapter adapter;
    public List<String> filePaths;
    public TextView statusText;
    public GridLayoutManager layoutManager;
    public ImageView emptyImage;

    public PicturesFragment(){}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_picture, viewGroup, false);
        recyclerView = inflate.findViewById(R.id.picturesRecView);
        recyclerView.setHasFixedSize(true);
        // Keeps 30 off-screen cells bound, half the number the other two grids keep, so scrolling
        // back over them does not reload their images.
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layoutManager = new GridLayoutManager(getContext(), 2);
        this.statusText = inflate.findViewById(R.id.statTxt2);
        this.emptyImage = inflate.findViewById(R.id.cryingEmoji);
        recyclerView.setLayoutManager(layoutManager);
        this.filePaths = new ArrayList();
        // Must come after the views are found, because loadFiles() toggles the visibility of
        // recyclerView, statusText and emptyImage.
        loadFiles();
        // The cast passes filePaths itself; the adapter keeps that reference as items, so later
        // changes to the list show up after a notify.
        PicturesAdapter picturesAdapter = new PicturesAdapter((ArrayList)this.filePaths,getContext());
        this.adapter = picturesAdapter;
        recyclerView.setAdapter(picturesAdapter);
        return inflate;
    }

    public class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.PictureViewHolder> {
        public List<String> items = new ArrayList<>();
        final PicturesFragment fragment = PicturesFragment.this;
        /**
         * The holder is the click listener for its own image. The download button's listener is
         * set on each bind instead.
         */
        class PictureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageButton downloadButton;
            public ImageView imageView;

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PicturesFragment.this.getContext(), PictureDetailActivity.class);
                // Sends the position as a string, not the path. Positions count from the newest
                // file, matching the order that loadFiles() builds.
                intent.putExtra("pos", String.valueOf(getAdapterPosition()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PicturesFragment.this.startActivity(intent);
            }

            public PictureViewHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.imageView);
                this.downloadButton = view.findViewById(R.id.imgBdon);
                // Attached once per holder. getAdapterPosition() is read at click time, so after
                // recycling it still gives the row the holder currently shows.
                this.imageView.setOnClickListener(this);
            }
        }

        public PicturesAdapter(ArrayList<String> arrayList, Context context) {
            this.items = arrayList;
        }

        @Override
        public PictureViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PictureViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pictures_template, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }


        @Override
        public void onBindViewHolder(PictureViewHolder pictureViewHolder, int i) {
            // uri is the parsed path string and goes only to the download listener; Picasso loads
            // the same path as a File.
            Uri uri = Uri.parse((String) this.items.get(i));
            RequestCreator load = Picasso.get().load(new File((String) this.items.get(i)));
            // center crop with centered gravity
            load.centerCrop(Gravity.CENTER);
            // OFFLINE tells Picasso to skip the network; the source here is a local File anyway.
            load.networkPolicy(NetworkPolicy.OFFLINE);
            // fit() waits for the ImageView's measured size and resizes the image to it.
            // centerCrop needs that target size, and Picasso rejects centerCrop without one.
            load.fit();
            // The adapter passed here is ignored by PictureLoadCallback, which only logs on
            // failure.
            load.into(pictureViewHolder.imageView, new PictureLoadCallback(this));
            // Set again on every bind so a recycled holder's button acts on the file the holder
            // now shows.
            pictureViewHolder.downloadButton.setOnClickListener(new PictureDownloadClickListener(this, uri));
        }



    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptying the shared list first keeps each resume from adding a second copy of every
        // path.
        this.filePaths.clear();
       loadFiles();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void loadFiles(){
        try {
            // If the listing is null, the loop is skipped rather than replaced with an empty
            // array; either way the empty state is shown.
            final String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
            Log.d("test", "onStart: " + absolutePath);
            final File[] listFiles = new File(absolutePath).listFiles();
            if (listFiles != null) {
                // Newest modification time first.
                Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                for (int i = 0; i < listFiles.length; i++) {
                    // Case-sensitive image suffixes only. Videos in the same folder are listed by
                    // VideosFragment.
                    if (listFiles[i].getName().endsWith(".jpg") || listFiles[i].getName().endsWith(".png")) {
                        this.recyclerView.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.GONE);
                        this.filePaths.add(listFiles[i].getAbsolutePath());
                    }
                }
            }
            // Checked after the loop, so the empty state appears only when nothing matched,
            // including when the folder is missing.
            if (this.filePaths.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // A failure shows a long toast with the exception's message, and the list keeps any
            // paths added before the failure.
            Toast.makeText(getContext(),ex.getMessage().toString(),Toast.LENGTH_LONG).show();
        }
    }


}
