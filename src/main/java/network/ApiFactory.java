/*
 * Builds one Retrofit instance on OkHttp, with Gson conversion and RxJava 3 calls subscribed on
 * the io pool, and creates service interfaces from it. The instance is rebuilt whenever baseUrl
 * has changed since it was made, so reassigning baseUrl redirects services created afterwards.
 * createBody turns a map into the JSON request body that those services post.
 */
package network;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import session.UserSession;

/**
 * Creates the Retrofit services of the app's server and the JSON bodies they post. Calls run on the
 * io pool; once logged in, each request carries the session's token in the "token" header.
 */
public class ApiFactory {
    /**
     * The server's base URL, the one setting that points the app at its server: the
     * "api.base.url" system property, else the server on this machine.
     */
    public static String baseUrl = System.getProperty("api.base.url", "http://127.0.0.1:8866/");

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static Retrofit retrofit;
    /**
     * The baseUrl the current retrofit was built with; each create compares it against baseUrl to
     * detect a change.
     */
    private static String retrofitUrl;

    public static synchronized <T> T create(Class<T> service) {
        // E.g. if baseUrl is set to another server after a first create, the strings differ and a
        // new client and Retrofit are built, while services made earlier keep using the old one.
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read on every request rather than once per create, so a token set at
                        // login also applies to services created before it.
                        String token = UserSession.token;
                        // A null or empty token sends the request without the header.
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
            retrofitUrl = baseUrl;
        }
        return retrofit.create(service);
    }

    public static RequestBody createBody(Map<String, Object> map) {
        // Gson writes the map as one JSON object, e.g. {"page":1}, and an empty map gives {}.
        return RequestBody.create(JSON, GSON.toJson(map));
    }
}
