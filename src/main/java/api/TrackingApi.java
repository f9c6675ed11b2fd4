package api;

import com.network.requests.TrackingRequest;
import com.network.responses.TrackingResponse;

import retrofit2.b_2;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingApi {
    @POST("tracking")
    b_2<TrackingResponse> track(@Body TrackingRequest request);
}
