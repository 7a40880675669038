package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.g.a.E;
import d.g.a.J;
import d.g.a.K;
import d.g.a.z;

import inc.infinityedge.statussaver.Activity.PictureDetailActivity;
import inc.infinityedge.statussaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grid of image statuses read straight from the WhatsApp .Statuses folder, two columns.
 */
public class PicturesFragment extends c.m.a.g_2 {

    public RecyclerView recyclerView;
    public PicturesAdapter adapter;
    public List<String> filePaths;
    public TextView statusText;
    public GridLayoutManager layoutManager;
    public ImageView emptyImage;

    public PicturesFragment(){}

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_picture, viewGroup, false);
        recyclerView = inflate.findViewById(R.id.picturesRecView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(1048576);
        layoutManager = new GridLayoutManager(j(), 2);
        this.statusText = inflate.findViewById(R.id.statTxt2);
        this.emptyImage = inflate.findViewById(R.id.cryingEmoji);
        recyclerView.setLayoutManager(layoutManager);
        this.filePaths = new ArrayList();
        loadFiles();
        PicturesAdapter picturesAdapter = new PicturesAdapter((ArrayList)this.filePaths,j());
        this.adapter = picturesAdapter;
        recyclerView.setAdapter(picturesAdapter);
        return inflate;
    }

    public class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.PictureViewHolder> {
        public List<String> items = new ArrayList<>();
        final PicturesFragment fragment = PicturesFragment.this;
        class PictureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageButton downloadButton;
            public ImageView imageView;

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PicturesFragment.this.j(), PictureDetailActivity.class);
                // Sends the adapter position as a string under "pos", not a path; the detail
                // screen must list the same sorted folder for the index to match.
                intent.putExtra("pos", String.valueOf(c()));
                intent.setFlags(PendingIntent.FLAG_CANCEL_CURRENT);
                PicturesFragment.this.a(intent);
            }

            public PictureViewHolder(View view) {
                super(view);
                this.imageView = (ImageView) view.findViewById(R.id.imageView);
                this.downloadButton = (ImageButton) view.findViewById(R.id.imgBdon);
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
            Uri uri = Uri.parse((String) this.items.get(i));
            K load = E.a().a(new File((String) this.items.get(i)));
            // center crop with centered gravity
            J.a_2 requestBuilder = load.c;
            if (requestBuilder.h) {
                // Center crop and center inside cannot both be set on one request, so this check
                // fails early.
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }
            requestBuilder.f = true;
            // 17 is the Gravity.CENTER value, so the crop stays centered.
            requestBuilder.g = 17;
            // Loads offline only, so only the local file is used and nothing comes from the
            // network.
            load.a(z.OFFLINE);
            load.e = true;
            load.a(pictureViewHolder.imageView, new PictureLoadCallback(this));
            pictureViewHolder.downloadButton.setOnClickListener(new PictureDownloadClickListener(this, uri));
        }



    }

    @Override
    public void y() {
        this.F = true;
        this.filePaths.clear();
       loadFiles();
        // Works only because the adapter shares filePaths; loadFiles refills that same list.
        this.adapter.a.a();
    }

    @Override
    public void z() {
        this.F = true;
    }

    public final void loadFiles(){
        try {
            final String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
            Log.d("test", "onStart: " + absolutePath);
            final File[] listFiles = new File(absolutePath).listFiles();
            // A missing or unreadable folder gives null here; it is skipped, so the list stays
            // empty.
            if (listFiles != null) {
                Arrays.sort(listFiles, h.a.a.a.a.b_2.b);
                for (int i = 0; i < listFiles.length; i++) {
                    // Only ".jpg" and ".png" names, case-sensitive; ".mp4" statuses in the same
                    // folder go to the videos tab.
                    if (listFiles[i].getName().endsWith(".jpg") || listFiles[i].getName().endsWith(".png")) {
                        // There is no empty-state branch here, so the views keep their
                        // layout-defined visibility when nothing matches.
                        this.recyclerView.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.GONE);
                        this.filePaths.add(listFiles[i].getAbsolutePath());
                    }
                }
            }
        } catch (Exception ex) {
            // getMessage() can be null, and then this line throws from inside the handler.
            Toast.makeText(j(),ex.getMessage().toString(),1).show();
        }
    }


}
