/*
 * Declares Retrofit endpoints that return raw response bodies, leaving parsing to the caller. Most
 * content endpoints come in pairs whose paths differ only in an "api/tm/" or "api/ru/" prefix,
 * with the second method of a pair named with an "Ru" or "RU" suffix. Besides the pairs it fetches
 * a UUID and the get-temp resource.
 */
package com.example.salamnewsupdate.api;

import com.example.salamnewsupdate.api.data.DataUUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterfaceTest {

    @GET("api/get-uuid")
    Call<DataUUID> getUUID();

    @GET("api/tm/get-last-news")
    Call<ResponseBody> getLastNews(@Query("limit") Integer limit, @Query("s_c_slug") String s_c_slug, @Query("c_slug") String c_slug);

    @GET("api/ru/get-last-news")
    Call<ResponseBody> getLastNewsRu(@Query("limit") Integer limit, @Query("s_c_slug") String s_c_slug, @Query("c_slug") String c_slug);


    @GET("api/tm/news/{news}")
    Call<ResponseBody> getNews(@Header("uuid") String uuid, @Path("news") String news);

    @GET("api/ru/news/{news}")
    Call<ResponseBody> getNewsRu(@Header("uuid") String uuid, @Path("news") String news);


    @GET("api/tm/get-pinned")
    Call<ResponseBody> getPinned();
    @GET("api/ru/get-pinned")
    Call<ResponseBody> getPinnedRu();


    @GET("api/tm/get-pinned-category-news")
    Call<ResponseBody> getPinnedCategoryNews();
    @GET("api/ru/get-pinned-category-news")
    Call<ResponseBody> getPinnedCategoryNewsRU();

    @GET("api/tm/date-news")
    Call<ResponseBody> getDate(@Query("date") String date, @Query("page") int page);
    @GET("api/ru/date-news")
    Call<ResponseBody> getDateRu(@Query("date") String date, @Query("page") int page);


    @GET("api/tm/get-categories")
    Call<ResponseBody> getCategories();
    @GET("api/ru/get-categories")
    Call<ResponseBody> getCategoriesRu();

    @GET("api/tm/get-marquee")
    Call<ResponseBody> getMarquee();
    @GET("api/ru/get-marquee")
    Call<ResponseBody> getMarqueeRu();



    @GET("api/tm/get-popular")
    Call<ResponseBody> getPopular(@Query("limit") Integer limit, @Query("s_c_slug") String c_id, @Query("c_slug") String c_slug, @Query("sort") String sort, @Query("page") int page);
    @GET("api/ru/get-popular")
    Call<ResponseBody> getPopularRu(@Query("limit") Integer limit, @Query("s_c_slug") String c_id, @Query("c_slug") String c_slug, @Query("sort") String sort, @Query("page") int page);


    @GET("api/tm/get-popular")
    Call<ResponseBody> getPopularAll(@Query("limit") Integer limit, @Query("sort") String sort, @Query("page") int page);
    @GET("api/ru/get-popular")
    Call<ResponseBody> getPopularAllRu(@Query("limit") Integer limit, @Query("sort") String sort, @Query("page") int page);

    @GET("api/tm/get-opinions")
    Call<ResponseBody> getOpinions();
    @GET("api/ru/get-opinions")
    Call<ResponseBody> getOpinionsRu();


    @GET("api/tm/get-video-gallery")
    Call<ResponseBody> getVideoGallery(@Query("limit") Integer limit, @Query("page") Integer page);
    @GET("api/ru/get-video-gallery")
    Call<ResponseBody> getVideoGalleryRu(@Query("limit") Integer limit, @Query("page") Integer page);

    @GET("api/tm/get-photo-gallery")
    Call<ResponseBody> getPhotoGallery(@Query("limit") Integer limit, @Query("page") Integer page);
    @GET("api/ru/get-photo-gallery")
    Call<ResponseBody> getPhotoGalleryRu(@Query("limit") Integer limit, @Query("page") Integer page);


    @GET("api/tm/search")
    Call<ResponseBody> getSearch(@Query("q") String q, @Query("limit") Integer limit, @Query("page") Integer page);
    @GET("api/ru/search")
    Call<ResponseBody> getSearchRu(@Query("q") String q, @Query("limit") Integer limit, @Query("page") Integer page);

    @GET("api/get-temp")
    Call<ResponseBody> getTemp();
}
