/*
 * Renders a list of content blocks, each either an HTML fragment or an image, in one row layout
 * that holds both an ImageView and a WebView. The block's type picks which view is shown and hides
 * the other, so a recycled row never shows both. Images come from the server's media path at the
 * 700 size and get pinch zoom through Zoomy. HTML is wrapped in a small page whose text color
 * follows the app's dark-theme preference, then loaded into the WebView.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ablanco.zoomy.Zoomy;
import com.bumptech.glide.Glide;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.other.Content;
import com.example.salamnewsupdate.utilits.StaticVariables;

import java.util.ArrayList;

public class AdapterContent extends RecyclerView.Adapter<AdapterContent.ViewHolder> {
    private FragmentActivity activity;
    private Context context;
    private ArrayList<Content> contents;
    /**
     * Scratch space for the page built in the latest bind; each HTML bind overwrites it before
     * use.
     */
    private String html;

    public AdapterContent(Context context, FragmentActivity activity, ArrayList<Content> contents){
        this.context = context;
        this.activity = activity;
        this.contents = contents;

    }
    @NonNull
    @Override
    public AdapterContent.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        return new AdapterContent.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterContent.ViewHolder holder, int position) {
        // Any type other than exactly "html" is treated as an image whose data is a media path.
        if (!contents.get(holder.getAdapterPosition()).getType().equals("html")) {
            holder.image.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            new Zoomy.Builder(activity)
                    .target(holder.image)
                    .enableImmersiveMode(false)
                    .animateZooming(false)
                    .register();
            // For data "/a/b" the URL is BASE_URL followed by "/api/media/a/b-700.jpg".
            Glide.with(context).load(Network.BASE_URL +
                    "/api/media" + contents.get(holder.getAdapterPosition()).getData() + "-700.jpg").into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.VISIBLE);

            // Only the body text color differs, white for the dark theme and black otherwise.
            // Links keep the same red, underlined, normal-weight style in both cases.
            if(StaticVariables.preferences.isDarkTheme()){
                html = "<html><head>" + "<style type=\"text/css\"> body{color: #fff; } a { color:#DF2F2F !important; text-decoration:underline; font-weight:normal;" + "</style></head>" + "<body>" + contents.get(holder.getAdapterPosition()).getData() + "</body></html>";
            }else {
                html = "<html><head>" + "<style type=\"text/css\"> body{color: #000; } a { color:#DF2F2F !important; text-decoration:underline; font-weight:normal;" + "</style></head>" + "<body>" + contents.get(holder.getAdapterPosition()).getData() + "</body></html>";
            }
            Log.e("HTML", "onBindViewHolder: " + html);
            webView(html, holder.contentText);
        }
    }

    /**
     * The transparent background lets the row's own background show behind the page.
     * loadDataWithBaseURL with an empty base URL renders the string as UTF-8 HTML.
     */
    private void webView(String html, WebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    @Override
    public int getItemCount() {
        // One row per content block, whatever its type.
        return contents.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private WebView contentText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.content_img);
            contentText = itemView.findViewById(R.id.content_text);
        }
    }
}
