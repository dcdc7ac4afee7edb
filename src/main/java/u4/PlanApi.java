/*
 * A Retrofit interface with a single POST. The caller builds the JSON body, e.g. with
 * ApiFactory.createBody, and gets back the wrapped MainTempBean as an Observable.
 */
package u4;

import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.bean.MainTempBean;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The template categories and one page of a category's templates, from the app's server.
 */
public interface PlanApi {
    @POST("api/template/list")
    Observable<LibBaseResponse<MainTempBean>> request(@Body RequestBody body);
}
