/*
 * Shows one tender and lets the user bookmark or share it. After the view is created, a delayed
 * request fetches the tender by id with the stored token. A 200 response with a body fills the
 * header fields, the formatted creation date and an HTML body in a WebView, then reveals the
 * content; any other outcome shows the no-connection view. The isBookmark field is set from that
 * response and sent with each bookmark request, and every successful bookmark response flips both
 * the field and the icon. Pull-to-refresh and a tap on the no-connection view repeat the fetch.
 */
package com.example.salamnewsupdate.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataOpenTender;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.dto.TenderDTO;
import com.example.salamnewsupdate.api.data.other.DataStatus;
import com.example.salamnewsupdate.databinding.FragmentShowTenderBinding;
import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentShowTender  extends Fragment {

 /**
  * Set in onCreateView; every listener and network callback below reaches the views through it.
  */
 private FragmentShowTenderBinding binding;

 /**
  * Comes from the constructor, or from the arguments in onCreate when the system recreates the
  * fragment.
  */
 private int tenderId;
 private String html;
 /**
  * Last bookmark state known from the server, set by setResources and toggled by successful
  * bookmark responses.
  */
 private boolean isBookmark;

 /**
  * The id is also kept in the arguments Bundle, so a fragment recreated by the system through the
  * no-argument constructor reads it back in onCreate.
  */
 public FragmentShowTender(int tenderId) {
  this.tenderId = tenderId;
  Bundle args = new Bundle();
  args.putInt("tenderId", tenderId);
  setArguments(args);
 }

 /**
  * Used when the system recreates the fragment; tenderId is then restored from the arguments in
  * onCreate.
  */
 public FragmentShowTender() {
 }


 @Override
 public void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  if (getArguments() != null) tenderId = getArguments().getInt("tenderId");
 }

 @Override
 public void onResume() {
  super.onResume();
  // Runs on every resume, so the top bar clears the status bar and the main container clears the
  // navigation bar using the heights stored in StaticVariables.
  VerticalSeekBar.StaticMethods.setPadding(binding.topBar, 0, StaticVariables.statusBarHeight, 0, 0);
  VerticalSeekBar.StaticMethods.setPadding(binding.mainCons, 0, 0, 0, StaticVariables.navigationBarHeight);
 }

 @Nullable
 @Override
 public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
  binding  = FragmentShowTenderBinding.inflate(inflater,container,false);

  // The Handler is bound to the calling thread's looper, so the fetch runs on the main thread 100
  // ms later, after this method has returned the view.
  new Handler().postDelayed(new Runnable() {
   @Override
   public void run() {
    getTender( tenderId);
   }
  },100);

  initListeners();
  return binding.getRoot();
 }

 private void initListeners(){
  binding.icBack.setOnClickListener(view -> getActivity().onBackPressed());
  binding.share.setOnClickListener(view -> {
   try {
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "SalamNews");
    // For id 42 and language "en" this shares BASE_URL followed by "/en/tenders/category/post/42".
    sendIntent.putExtra(Intent.EXTRA_TEXT,  Network.BASE_URL+"/"+ ActivityMain.languageManager.getLanguage()+"/tenders/category/post" + "/" + tenderId);
    startActivity(Intent.createChooser(sendIntent, "choose one"));
   } catch(Exception e) {
    e.printStackTrace();
   }
  });
  binding.isBookmark.setOnClickListener(view -> {
   bookmark(tenderId);
  });
  binding.swipeRefresh.setOnRefreshListener(() -> {
   getTender( tenderId);
   // The swipe indicator is cleared straight away, not when the response arrives.
   binding.swipeRefresh.setRefreshing(false);

  });
  binding.noConnection.setOnClickListener(v -> {
   getTender( tenderId);
   binding.swipeRefresh.setRefreshing(false);

  });
 }


 /**
  * Builds a JSON body from the type, the tender id, the current isBookmark value and the stored
  * user id. It is sent only when the stored token is non-empty, so with no token the icon and flag
  * stay as they are. A failed call also leaves both unchanged.
  */
 private void bookmark(int tenderId){
  ApiInterface apiInterface = ApiClient.create(ApiInterface.class);
  JsonObject jsonObject = new JsonObject();
  jsonObject.addProperty("type","tender");
  jsonObject.addProperty("tender_id",tenderId);
  Log.e("Bookmark", "bookmark: "+isBookmark );
  jsonObject.addProperty("is_bookmark",isBookmark);
  jsonObject.addProperty("user_id",Preferences.newInstance(getContext()).getUserId());
  if (!Preferences.newInstance(getContext()).getToken().equals("")){
   apiInterface.addBookmark(Preferences.newInstance(getContext()).getToken(),jsonObject).enqueue(new RetrofitCallback<DataStatus>() {
    @Override
    public void onResponse(DataStatus response) {
     // The icon is set to the opposite of the old state before the flag is flipped to match it.
     if (isBookmark){
      binding.isBookmark.setImageResource(R.drawable.ic_bookmark);
      isBookmark = false;
     } else {
      binding.isBookmark.setImageResource(R.drawable.ic_bookmark_selected);
      isBookmark = true;
     }

    }

    @Override
    public void onFailure(Throwable t) {

    }
   });
  }
 }

 /**
  * Reads the token from StaticVariables.preferences. A 200 response with a body goes to
  * setResources, any other response goes to showError, and a transport failure shows the
  * no-connection view directly.
  */
 private void getTender(int tenderId) {
  ApiInterface apiInterface = ApiClient.createRequest(ApiInterface.class);
  apiInterface.getOpenTender(StaticVariables.preferences.getToken(), tenderId).enqueue(new Callback<DataOpenTender>() {
   @Override
   public void onResponse(Call<DataOpenTender> call, Response<DataOpenTender> response) {
    // A 200 response with a null body is treated as an error.
    if (response.code() == 200 && response.body()!=null){
     setResources(response.body().getData());
    }else {
showError(response.errorBody());
    }
   }
   @Override
   public void onFailure(Call<DataOpenTender> call, Throwable t) {
    response(false);
    Log.e("GetTenderBody", "onFailure: "+t.getMessage() );
   }
  });

 }
 private void showError(ResponseBody responseBody) {
  Log.e("GetTenderBody", "onFailure: "+responseBody );
  response(false);
 }
 private void setResources(TenderDTO dto) {
  // Returns without changing any visibility, so the progress view keeps its current state.
  if (dto == null) {
   return;
  }
  isBookmark=dto.isBookmark();
  binding.category.setText(dto.getName());
  binding.title.setText(dto.getTitle());
  String dateInString = dto.getCreatedAt();
  // Parses an ISO timestamp such as 2020-03-05T14:07:09.000Z as UTC, as its Z says, and the
  // output reads like "March 5,2020".
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
  sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
  SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM d,yyyy");
  Date date = null;
  try {
   date = sdf.parse(dateInString);
  } catch (ParseException e) {
   e.printStackTrace();
  }
  // an unparseable creation date leaves the field empty
  String date2 = date != null ? sdf2.format(date) : "";
  // The separator between the dates is hidden as soon as either date is missing.
  if (dto.getToDate()!=null){
   binding.toDate.setText(dto.getToDate()+" ");
  }else {
   binding.point.setVisibility(View.GONE);
   binding.toDate.setVisibility(View.GONE);
  }
  if (dto.getFromDate()!=null){
   binding.fromDate.setText(dto.getFromDate()+" ");
  }else {
   binding.point.setVisibility(View.GONE);
   binding.fromDate.setVisibility(View.GONE);
  }
  binding.createdAt.setText(date2);
  // Dark theme uses white body text and light theme uses black. Links are red and underlined in
  // both themes.
  if (StaticVariables.preferences.isDarkTheme())
   html = "<html><head><style type=\"text/css\"> body{color: #fff; } a { color:#DF2F2F !important; text-decoration:underline; font-weight:normal;</style></head><body>" + dto.getText() + "</body></html>";

  else
   html = "<html><head><style type=\"text/css\"> body{color: #000; } a { color:#DF2F2F !important; text-decoration:underline; font-weight:normal;</style></head><body>" + dto.getText() + "</body></html>";

  webView(html, binding.web);
  // Syncs the icon with the server state, which isBookmark already holds.
  setIsBookmark(dto.isBookmark());
  response(true);

 }

 /**
  * Both branches hide the progress view. True reveals the scrolling content, and false replaces it
  * with the no-connection view.
  */
 private void response(boolean status) {
  if (status) {
   binding.progress.setVisibility(View.GONE);
   binding.nestedScrool.setVisibility(View.VISIBLE);
   binding.noConnection.setVisibility(View.GONE);

  }else {
   binding.progress.setVisibility(View.GONE);
   binding.nestedScrool.setVisibility(View.GONE);
   binding.noConnection.setVisibility(View.VISIBLE);

  }
 }

 private void webView(String data, WebView web) {
  // A transparent background lets the fragment's own background show through, matching the text
  // colour picked for the theme.
  web.setBackgroundColor(Color.TRANSPARENT);
  web.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
 }
 /**
  * Shows the selected icon for true and the plain icon for false; the isBookmark field is not
  * changed here.
  */
 private void setIsBookmark(boolean isBookMark){
  if (!isBookMark){
   binding.isBookmark.setImageResource(R.drawable.ic_bookmark);
  }else {
   binding.isBookmark.setImageResource(R.drawable.ic_bookmark_selected);
  }
 }
}
