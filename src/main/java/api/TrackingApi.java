/*
 * Declares the single tracking call: a TrackingRequest is posted as the body and a
 * TrackingResponse carrying an interval comes back.
 */
package api;

import com.network.requests.TrackingRequest;
import com.network.responses.TrackingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingApi {
    @POST("tracking")
    Call<TrackingResponse> track(@Body TrackingRequest request);
}
