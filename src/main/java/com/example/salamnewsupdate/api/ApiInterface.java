/*
 * Declares the app's Retrofit endpoints for news, categories, tenders, galleries, search,
 * bookmarks, login, registration, user data, profile editing and a token sent in an "fcm" header.
 * Each method returns a Call that the caller must execute or enqueue, with the response parsed
 * into the named data class. Endpoints tied to a signed-in user take the "authorization" header
 * value as their first argument.
 */
package com.example.salamnewsupdate.api;

import com.example.salamnewsupdate.api.data.DataBookmarkTender;
import com.example.salamnewsupdate.api.data.DataCategories;
import com.example.salamnewsupdate.api.data.DataLastNews;
import com.example.salamnewsupdate.api.data.DataNews;
import com.example.salamnewsupdate.api.data.DataOpenTender;
import com.example.salamnewsupdate.api.data.DataPhoto;
import com.example.salamnewsupdate.api.data.DataPinned;
import com.example.salamnewsupdate.api.data.DataPreview;
import com.example.salamnewsupdate.api.data.DataTemp;
import com.example.salamnewsupdate.api.data.DataUser;
import com.example.salamnewsupdate.api.data.DataVideo;
import com.example.salamnewsupdate.api.data.ResponseTender;
import com.example.salamnewsupdate.api.data.other.DataEdit;
import com.example.salamnewsupdate.api.data.other.DataStatus;
import com.example.salamnewsupdate.api.data.other.DataToken;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("get-single-last-news")
    Call<DataLastNews> getLastNews(@Query("limit") Integer limit, @Query("c_slug") String c_slug, @Query("page") int page);

    @GET("news/{news}")
    Call<DataPreview> getNews(@Header("authorization") String uuid, @Path("news") String news);

    @GET("get-categories")
    Call<DataCategories> getCategories();

    @GET("get-pinned")
    Call<DataPinned> getPinned();

    @GET("get-tenders")
    Call<ResponseTender> getTenders(@Query("category_id") Integer category_id, @Query("limit") Integer limit, @Query("page") int page);

    @GET("get-popular")
    Call<DataNews> getPopular(@Query("limit") Integer limit, @Query("s_c_slug") String s_c_slug, @Query("c_slug") String c_slug, @Query("sort") String sort, @Query("page") int page);

    @GET("get-tender/{tenderId}")
    Call<DataOpenTender> getOpenTender(@Header("authorization") String uuid, @Path("tenderId") int tender);

    @GET("get-video-gallery")
    Call<DataVideo> getVideoGallery(@Query("limit") Integer limit, @Query("page") Integer page);

    @GET("get-photo-gallery")
    Call<DataPhoto> getPhotoGallery(@Query("limit") Integer limit, @Query("page") Integer page);

    @GET("search")
    Call<DataNews> getSearch(@Query("q") String q, @Query("limit") Integer limit, @Query("page") Integer page);


    /**
     * The bookmark payload is sent as the JSON request body exactly as the caller built it.
     */
    @POST("api/user/add-bookmark")
    Call<DataStatus> addBookmark(@Header("authorization") String uuid, @Body JsonObject jsonObject);

    /**
     * Both bookmark methods call the same path; the "t" query selects the kind and the return type
     * decides how the body is parsed. The order of the limit and t parameters differs between the
     * two, so positional arguments are not interchangeable.
     */
    @GET("api/user/get-bookmarks")
    Call<DataNews> getBookmarkNews(@Header("authorization") String uuid, @Query("limit") Integer limit, @Query("t") String t, @Query("page") int page);

    @GET("api/user/get-bookmarks")
    Call<DataBookmarkTender> getBookmarkTender(@Header("authorization") String uuid, @Query("t") String t, @Query("limit") Integer limit, @Query("page") int page);

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path in the
     * base URL, whereas paths without it are appended to the base URL.
     */
    @POST("/api/login/user")
    Call<DataToken> login(@Body JsonObject data);

    @POST("/api/register/user")
    Call<DataToken> register(@Body JsonObject data);

    @POST("api/get-fairbase-token-andoid")
    Call<DataStatus> fcm(@Header("fcm") String uuid);

    @GET("api/get-temp")
    Call<DataTemp> getTemp();

    @GET("/api/get-user-data")
    Call<DataUser> getUser(@Header("authorization") String uuid);

    /**
     * Each RequestBody is sent as a form part named by its annotation, and the image Part carries
     * its own name and content; a null part is left out of the request body.
     */
    @Multipart
    @POST("/api/edit-profile")
    Call<DataEdit> editProfile(@Header("authorization") String uuid, @Part("f_name") RequestBody f_name, @Part("l_name") RequestBody l_name, @Part("email") RequestBody email, @Part("password") RequestBody password, @Part("conf_password") RequestBody conf_password, @Part("id") RequestBody id, @Part MultipartBody.Part image);

}
