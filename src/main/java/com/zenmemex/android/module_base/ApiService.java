/*
 * Declares the backend HTTP contract as a Retrofit interface, with one method per endpoint. Most
 * methods return an RxJava Observable. It sends its request when subscribed and emits the parsed
 * reply inside a BaseData envelope, or IoTBaseData for the /v1 network routes. Authenticated
 * methods take the Authorization header text as their first argument and send it unchanged, so
 * callers pass the full header value. Writes mostly use form-encoded bodies, and reads use query
 * and path parameters. The sign-in and registration methods return a Token.
 */
package com.zenmemex.android.module_base;

import com.zenmemex.android.module_base.model.achievement.Achievement;
import com.zenmemex.android.module_base.model.auth.activation.Activation;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.auth.user.User;
import com.zenmemex.android.module_base.model.connection.Connection;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealth;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformation;
import com.zenmemex.android.module_base.model.device.Device;
import com.zenmemex.android.module_base.model.feedback.Feedback;
import com.zenmemex.android.module_base.model.geofence.Geofence;
import com.zenmemex.android.module_base.model.invite_friend.InvitationCode;
import com.zenmemex.android.module_base.model.leader_board.LeaderBoard;
import com.zenmemex.android.module_base.model.loyalty.LoyaltyPoints;
import com.zenmemex.android.module_base.model.networks.Networks;
import com.zenmemex.android.module_base.model.pedometer.StepCount;
import com.zenmemex.android.module_base.model.product_plan.ProductPlan;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.report.ReportNetwork;
import com.zenmemex.android.module_base.model.reset_password.ResetPassword;
import com.zenmemex.android.module_base.model.server.Servers;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDValidity;
import com.zenmemex.android.module_base.model.total_geofences.TotalGeofences;
import com.zenmemex.android.module_base.model.track_record.TrackRecord;
import com.draroro.tymonlibrary.bean.BaseData;
import com.draroro.tymonlibrary.bean.IoTBaseData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Posts the credentials as a form body and parses the reply into a Token envelope.
     */
    @FormUrlEncoded
    @POST("/login")
    Observable<BaseData<Token>> login(@Field("email") String email,
                                      @Field("password") String password);

    /**
     * Registration posts the account details as form fields and gets back the same Token envelope
     * as login.
     */
    @FormUrlEncoded
    @POST("/register")
    Observable<BaseData<Token>> register(@Field("email")String email,
                                         @Field("password") String password,
                                         @Field("first_name") String firstName,
                                         @Field("last_name") String lastName,
                                         @Field("country") String country,
                                         @Field("city") String city);

    /**
     * Sends only the Facebook access token as access_token, with no email or password.
     */
    @FormUrlEncoded
    @POST("/facebook/login")
    Observable<BaseData<Token>> loginFaceBook(@Field("access_token") String accessToken);

    /**
     * Same shape as the Facebook sign-in, but posts an id_token field to the Google route.
     */
    @FormUrlEncoded
    @POST("/google/login")
    Observable<BaseData<Token>> loginGoogle(@Field("id_token") String idToken);

    /**
     * GET and POST share /verify-email. This GET carries nothing but the header, and verifyEmail
     * below posts the code to the same path.
     */
    @GET("/verify-email")
    Observable<BaseData<Token>> sendEmailVerificationCode(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/verify-email")
    Observable<BaseData<Token>> verifyEmail(@Header("Authorization") String token,
                                            @Field("code") String verifyCode);

    /**
     * The id is substituted into the path. Retrofit rejects a null id with an
     * IllegalArgumentException when it builds the request.
     */
    @GET("/users/{id}")
    Observable<BaseData<User>> getProfile(@Header("Authorization") String token,
                                          @Path("id")String id);

    /**
     * Unlike the other updates, every profile value travels in the URL query string of a PUT, not
     * in a form body. A null argument drops that parameter from the URL entirely.
     */
    @PUT("/users/{id}")
    Observable<BaseData<User>> updateProfile(@Header("Authorization") String token,
                                             @Path("id")String id,
                                             @Query("first_name")String firstName,
                                             @Query("last_name")String lastName,
                                             @Query("email") String email,
                                             @Query("avatar")String avatar,
                                             @Query("gender")String gender,
                                             @Query("phone")String phone,
                                             @Query("city")String city,
                                             @Query("country")String country,
                                             @Query("birthdate")String birthdate,
                                             @Query("community")String community);

    /**
     * Targets the fixed path users/me, so no id is passed. The boolean is form-encoded as the text
     * true or false.
     */
    @FormUrlEncoded
    @PUT("/users/me")
    Observable<BaseData<User>> activateUser(@Header("Authorization") String token,
                                            @Field("active")boolean isActivated,
                                            @Field("activation_date")String date);

    /**
     * This is the only ssids route without a leading slash, so it resolves relative to the base
     * URL's path. excludeBlocked is a String and is sent as given.
     */
    @GET("ssids")
    Observable<BaseData<List<SSID>>> getMyNetworks(@Header("Authorization") String token,
                                                   @Query("excludeBlocked")String excludeBlocked);

    /**
     * Sends a DELETE for one SSID id and parses the reply as a list of SSIDs rather than a single
     * one.
     */
    @DELETE("/ssids/{id}")
    Observable<BaseData<List<SSID>>> blockSSID(@Header("Authorization") String token,
                                                   @Path("id")String id);

    /**
     * All three feedback values are plain strings posted alongside the header.
     */
    @FormUrlEncoded
    @POST("/feedback")
    Observable<BaseData<Feedback>> addFeedback(@Header("Authorization") String token,
                                               @Field("user_name") String userName,
                                               @Field("user_contact") String userContact,
                                               @Field("user_message") String userMessage);

    /**
     * Adds a network with its location, security, venue and measurements. network_speed,
     * upload_speed and ping are primitive ints here, so they cannot be omitted and are always
     * sent. The String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("/ssids")
    Observable<BaseData<SSID>> addWiFi(@Header("Authorization") String token,
                                       @Field("name") String name,
                                       @Field("password") String password,
                                       @Field("mac") String mac,
                                       @Field("lat") String lat,
                                       @Field("lng") String lng,
                                       @Field("location") String location,
                                       @Field("security") String security,
                                       @Field("network_speed") int networkSpeed,
                                       @Field("upload_speed") int uploadSpeed,
                                       @Field("ping") int ping,
                                       @Field("link_speed") String linkSpeed,
                                       @Field("signal_level") String signalLevel,
                                       @Field("venue_name") String venueName,
                                       @Field("venue_type") String venueType,
                                       @Field("group") String group);

    /**
     * Returns a raw Call instead of an Observable, so nothing is sent until the caller runs
     * execute or enqueue. The body is not parsed into BaseData, and the caller has to read and
     * close the ResponseBody.
     */
    @FormUrlEncoded
    @PUT("/ssids/{id}")
    Call<ResponseBody> updateSSID(@Header("Authorization") String token,
                             @Path("id")String id,
                             @Field("name") String name,
                             @Field("mac") String mac,
                             @Field("security")String security,
                             @Field("password")String password,
                             @Field("venue_name")String venueName,
                             @Field("venue_type") String venueType,
                             @Field("location")String location);

    /**
     * The rating is a boxed Float, so a null rating leaves the form field out of the body.
     */
    @FormUrlEncoded
    @PUT("/ssids/{id}/rating")
    Observable<BaseData<SSID>> rateNetworkById(@Header("Authorization") String token,
                                                        @Path("id")String id,
                                                        @Field("rating")Float rating);

    /**
     * Uses the /update-speed path, not /ssids. Here upload_speed, network_speed and ping are
     * Strings, whereas addWiFi takes ints, but both end up as text in the form body.
     */
    @FormUrlEncoded
    @PUT("/update-speed/{id}")
    Observable<BaseData<SSID>> updateSSIDSpeed(@Header("Authorization") String token,
                                               @Path("id")String id,
                                               @Field("upload_speed") String uploadSpeed,
                                               @Field("network_speed") String networkSpeed,
                                               @Field("ping") String ping);

    /**
     * Looks up a network by its name and MAC together, passed as query parameters, and returns an
     * SSIDValidity.
     */
    @GET("/ssids/check-validity")
    Observable<BaseData<SSIDValidity>> validateNetworkBySSIDAndMac(@Header("Authorization") String token,
                                                                   @Query("name")String name,
                                                                   @Query("mac")String mac);

    /**
     * Three methods post to /trackrecords with the same user_id, lat and lng fields. This one
     * sends only those fields, while the next two each add one more.
     */
    @FormUrlEncoded
    @POST("/trackrecords")
    Observable<BaseData<TrackRecord>> createTrackRecords (
            @Header("Authorization") String token,
            @Field("user_id") String userId,
            @Field("lat") String lat,
            @Field("lng") String lng);

    /**
     * Unlike the /trackrecords posts, this PUT sends no user_id, only the header and the
     * coordinates.
     */
    @FormUrlEncoded
    @PUT("/mobile-trackrecords-latest")
    Observable<BaseData<TrackRecord>> uploadLiveUserLocation(@Header("Authorization") String token,
                                                               @Field("lat") String lat,
                                                               @Field("lng") String lng);

    /**
     * Same request as createTrackRecords plus created_at, so the caller can attach its own
     * timestamp string to the point.
     */
    @FormUrlEncoded
    @POST("/trackrecords")
    Observable<BaseData<TrackRecord>> updateTrackRecords (
            @Header("Authorization") String token,
            @Field("user_id") String userId,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("created_at") String timeStamp);
    /**
     * Same base fields as createTrackRecords plus network_code, which ties the point to a network.
     */
    @FormUrlEncoded
    @POST("/trackrecords")
    Observable<BaseData<TrackRecord>> uploadTrackRecordsInNetwork (
            @Header("Authorization") String token,
            @Field("user_id") String userId,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("network_code")String networkCode);

    /**
     * latLong is a single combined string rather than two numbers, and radius is also passed as
     * text.
     */
    @GET("/ssids/radius")
    Observable<BaseData<List<SSID>>> getSSIDsByRadius (
            @Header("Authorization") String token,
            @Query("latLong") String latLong,
            @Query("radius") String radius);

    /**
     * Sends no Authorization header, and the reply is parsed straight into Servers without a
     * BaseData envelope.
     */
    @GET("/speedtest-servers-static.php")
    Observable<Servers> getServerList();

    /**
     * Sends no Authorization header. The network id fills the path, and the reply uses the
     * IoTBaseData envelope like getNetworkList.
     */
    @GET("/v1/networks/{network_id}/geo/fencing")
    Observable<IoTBaseData<TotalGeofences>> getGeofencingArea(@Path("network_id")String networkId);

    /**
     * Coordinates go under user_lat and user_lng here, not lat and lng as in the track record
     * calls.
     */
    @FormUrlEncoded
    @POST("/campaigns/trigger-geofence")
    Observable<BaseData<Geofence>> triggerGeofence(@Header("Authorization") String token,
                                                 @Field("user_id")String userId,
                                                 @Field("fence_id")String fenceId,
                                                 @Field("user_lat")String lat,
                                                 @Field("user_lng")String lng);

    /**
     * A PUT with no parameters beyond the header, answered with a LoyaltyPoints payload.
     */
    @PUT("/loyalty/ad-watched")
    Observable<BaseData<LoyaltyPoints>> adWatched(@Header("Authorization") String token);

    /**
     * The date is sent as a string, and the step count is a primitive int, so it is always present
     * in the body.
     */
    @FormUrlEncoded
    @POST("/loyalty/steps")
    Observable<BaseData<StepCount>> addStepCountRecord(@Header("Authorization") String token,
                                                   @Field("date")String date,
                                                   @Field("steps_no")int stepsNo);

    @GET("/loyalty/history")
    Observable<BaseData<List<Achievement>>> getLoyaltyHistory(@Header("Authorization") String token);

    @GET("/leaderboard")
    Observable<BaseData<List<LeaderBoard>>> getLeaderBoard(@Header("Authorization") String token);

    /**
     * The payload type is a plain String rather than a model object.
     */
    @FormUrlEncoded
    @POST("/loyalty/invite")
    Observable<BaseData<String>> invite(@Header("Authorization") String token,
                                        @Field("email") String email);

    /**
     * Fetches a social invite code, which validateInviationCode later posts back as
     * invitation_code.
     */
    @GET("/loyalty/social-invite-code")
    Observable<BaseData<InvitationCode>> generateInviationCode(@Header("Authorization") String token);

    @GET("/campaigns/active-geofences")
    Observable<BaseData<List<Geofence>>> getActiveGeofencs(@Header("Authorization") String token);

    /**
     * Posts a social invite code for checking, and the reply payload is a plain String.
     */
    @FormUrlEncoded
    @POST("/loyalty/validate-social-invite")
    Observable<BaseData<String>> validateInviationCode(@Header("Authorization") String token,
                                                       @Field("invitation_code") String invitationCode);


    /**
     * Here the user id is a boxed Long, while most other methods pass ids as Strings. success,
     * error_no and fault_no are primitive ints and are always sent.
     */
    @FormUrlEncoded
    @POST("/ssidhealth")
    Observable<BaseData<ConnectionHealth>> addConnectionHealth(@Header("Authorization") String token,
                                                             @Field("user_id")Long userId,
                                                             @Field("ssid_name")String ssidName,
                                                             @Field("mac")String mac,
                                                             @Field("success")int success,
                                                             @Field("error_no")int errorNo,
                                                             @Field("fault_no")int faultNo);

    /**
     * Records a connection by SSID name and MAC, and the reply carries a Connection.
     */
    @FormUrlEncoded
    @POST("/ssid-connections")
    Observable<BaseData<Connection>> addConnection(@Header("Authorization") String token,
                                                   @Field("ssid_name") String ssidName,
                                                   @Field("mac") String mac);

    /**
     * Every count and time is a boxed Long, so any null value is simply left out of the form body.
     * connection_id links the statistics to a connection record.
     */
    @FormUrlEncoded
    @POST("/ssidconnectioninformation")
    Observable<BaseData<ConnectionInformation>> addUsageStatistics(@Header("Authorization") String token,
                                                   @Field("lat") String lat,
                                                   @Field("lng") String lng,
                                                   @Field("connection_id") Long connectionId,
                                                   @Field("upload_usage") Long usage_upload,
                                                   @Field("download_usage") Long usage_download,
                                                   @Field("ssid") String ssid,
                                                   @Field("ssid_mac") String ssid_mac,
                                                   @Field("connection_start_time") Long connection_start_time,
                                                   @Field("connection_end_time") Long connection_end_time);

    /**
     * Reports a network by its SSID name and MAC, together with the reporter's name, email and
     * description.
     */
    @FormUrlEncoded
    @POST("/ssids/report-form")
    Observable<BaseData<ReportNetwork>> reportNetwork(@Header("Authorization") String token,
                                                      @Field("ssid_name") String ssidName,
                                                      @Field("ssid_mac") String ssidMac,
                                                      @Field("name") String name,
                                                      @Field("email") String email,
                                                      @Field("description") String description);

    /**
     * Unauthenticated list call that uses the IoTBaseData envelope instead of BaseData.
     */
    @GET("/v1/networks")
    Observable<IoTBaseData<Networks>> getNetworkList();

    /**
     * Checks an activation code without any Authorization header and returns an Activation.
     */
    @FormUrlEncoded
    @POST("/code/verify")
    Observable<BaseData<Activation>> validActivation(@Field("code") String code);

    /**
     * Registration through an activation code. It sends the register fields plus code, app_type
     * and user_type, and returns a Token like register.
     */
    @FormUrlEncoded
    @POST("/code/register")
    Observable<BaseData<Token>> registerCode(@Field("code") String code,
                                                   @Field("email") String email,
                                                   @Field("password") String password,
                                                   @Field("first_name") String first_name,
                                                   @Field("last_name") String last_name,
                                                   @Field("country") String country,
                                                   @Field("city") String city,
                                                   @Field("app_type") String app_type,
                                                   @Field("user_type") String user_type);

    /**
     * Attaches an activation code to the already signed-in account identified by the header, and
     * returns the updated User.
     */
    @FormUrlEncoded
    @POST("/bond-activation-code")
    Observable<BaseData<User>> bondActivationCode(@Header("Authorization") String token,
                                          @Field("code") String code);

    /**
     * Sends no Authorization header, only the email and a type string.
     */
    @FormUrlEncoded
    @POST("/forgot-password")
    Observable<BaseData<ResetPassword>> forgotPassword(@Field("email") String email,
                                                       @Field("type") String type);

    /**
     * Registers a device MAC with a display name and an owner type string.
     */
    @FormUrlEncoded
    @POST("/devices")
    Observable<BaseData<Device>> uploadMac(@Header("Authorization") String token,
                                             @Field("mac")String mac,
                                             @Field("name")String name,
                                             @Field("owner_type")String type);

    /**
     * Returns the bound devices as a plain list of strings, not Device objects.
     */
    @GET("/devices/me")
    Observable<BaseData<List<String>>> getBindedDevices(@Header("Authorization") String token);

    /**
     * Sends no Authorization header. The user is identified only by the user_id form field, along
     * with the device uuid and platform.
     */
    @FormUrlEncoded
    @POST("/code/bind")
    Observable<BaseData<Device>> bindDevice(@Field("user_id") String id,
                                            @Field("uuid")String uuid,
                                            @Field("platform")String platform);

    /**
     * Takes the same three fields as bindDevice but posts to the unbind route.
     */
    @FormUrlEncoded
    @POST("/code/unbind")
    Observable<BaseData<Device>> unbindDevice(@Field("user_id") String id,
                                              @Field("uuid")String uuid,
                                              @Field("platform")String platform);
    
    /**
     * Posts to the product purchases route, with start_time passed as a String.
     */
    @FormUrlEncoded
    @POST("/mobile-product-purchases")
    Observable<BaseData<Purchase>> startTrial(@Header("Authorization") String token,
                                              @Field("user_id") String userId,
                                              @Field("product_id") String productId,
                                              @Field("start_time") String startTime);

    /**
     * Passes user_id as a query parameter next to the header.
     */
    @GET("/mobile-product-purchases-status")
    Observable<BaseData<PurchaseStatus>> getPurchaseStatus(@Header("Authorization") String token,
                                                           @Query("user_id")String userId);

    /**
     * Fetches the product plans, which ChurDatabase can store through its ProductPlan table.
     */
    @GET("/mobile-product-plans")
    Observable<BaseData<List<ProductPlan>>> getProductPlans(@Header("Authorization") String token);

    /**
     * A GET on the same path that savePurchase posts to, filtered by user_id.
     */
    @GET("/mobile-product-consumable-purchases")
    Observable<BaseData<List<Purchase>>> getPurchases(@Header("Authorization") String token,
                                                      @Query("user_id") String userId);

    /**
     * start_time is a primitive long here, where startTrial sends a String. Both are form-encoded
     * as text.
     */
    @FormUrlEncoded
    @POST("/mobile-product-consumable-purchases")
    Observable<BaseData<Purchase>> savePurchase(@Header("Authorization") String token,
                                                @Field("user_id") String userId,
                                                @Field("product_id") String productId,
                                                @Field("start_time") long startTime);

}
