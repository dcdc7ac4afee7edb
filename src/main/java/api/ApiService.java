/*
 * Retrofit interface listing the app's server calls: login and profile, SMS verification and phone
 * binding, feedback and support contacts, plan lists and rules, payment, order history and
 * refunds, and the photo-effect requests. Each method posts its body to a relative path and
 * returns an RxJava Observable that carries the parsed envelope. The type argument of
 * LibBaseResponse tells what lands in data; the calls that declare none leave data untyped, so
 * only code and msg matter for them.
 */
package api;

import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.bean.AliPayInfoBean;
import com.branedex.obnonia.content.bean.AppCustomBean;
import com.branedex.obnonia.content.bean.MainTempDesc;
import com.branedex.obnonia.content.bean.MemberCommentBean;
import com.branedex.obnonia.content.bean.MemberHistoryBean;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.bean.PersonInfo;
import com.branedex.obnonia.content.bean.RulesBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's server. Every call posts one signed JSON body (network.ApiFactory.createBody) and
 * answers a LibBaseResponse.
 */
public interface ApiService {
    @POST("api/user/login")
    Observable<LibBaseResponse<PersonInfo>> loginApp(@Body RequestBody body);

    @POST("api/user/info")
    Observable<LibBaseResponse<PersonInfo>> getUserInfo(@Body RequestBody body);

    /**
     * Declares a raw LibBaseResponse, so the caller reads only code and msg; data is not given a
     * type here.
     */
    @POST("api/sms/send")
    Observable<LibBaseResponse> sendSmsCode(@Body RequestBody body);

    /**
     * Answers with a PersonInfo, so a verified code can give the caller a profile straight away.
     */
    @POST("api/sms/verify")
    Observable<LibBaseResponse<PersonInfo>> verifyCode(@Body RequestBody body);

    @POST("api/user/bindPhone")
    Observable<LibBaseResponse<PersonInfo>> bindPhone(@Body RequestBody body);

    @POST("api/feedback")
    Observable<LibBaseResponse> feedback(@Body RequestBody body);

    @POST("api/custom/clients")
    Observable<LibBaseResponse<List<AppCustomBean>>> getCustomClients(@Body RequestBody body);

    @POST("api/custom/qq")
    Observable<LibBaseResponse<String>> getQqCustomer(@Body RequestBody body);

    /**
     * The method name is bare, but the path and the answer type show that it fetches the plan
     * rules.
     */
    @POST("api/member/rules")
    Observable<LibBaseResponse<List<RulesBean>>> get(@Body RequestBody body);

    @POST("api/user/report")
    Observable<LibBaseResponse> sendReport(@Body RequestBody body);

    @POST("api/member/list")
    Observable<LibBaseResponse<List<MemberInfo>>> getMemberList(@Body RequestBody body);

    @POST("api/member/tags")
    Observable<LibBaseResponse<List<String>>> getTagList(@Body RequestBody body);

    @POST("api/member/comments")
    Observable<LibBaseResponse<MemberCommentBean>> getMemberComment(@Body RequestBody body);

    /**
     * data is a String here rather than a bean; the caller decides what that text holds.
     */
    @POST("api/pay/vip")
    Observable<LibBaseResponse<String>> payVip(@Body RequestBody body);

    @POST("api/pay/alipay")
    Observable<LibBaseResponse<List<AliPayInfoBean>>> getAliPayInfo(@Body RequestBody body);

    @POST("api/order/history")
    Observable<LibBaseResponse<MemberHistoryBean>> getMemberHistory(@Body RequestBody body);

    @POST("api/order/refund")
    Observable<LibBaseResponse> submitRefund(@Body RequestBody body);

    @POST("api/template/desc")
    Observable<LibBaseResponse<MainTempDesc>> getTempDesc(@Body RequestBody body);

    /**
     * The three effect calls share one shape: the request goes in the body and the result comes
     * back as a String in data.
     */
    @POST("api/effect/old")
    Observable<LibBaseResponse<String>> requestOldPhoto(@Body RequestBody body);

    @POST("api/effect/age")
    Observable<LibBaseResponse<String>> requestAgePhoto(@Body RequestBody body);

    @POST("api/effect/style")
    Observable<LibBaseResponse<String>> requestStylePhoto(@Body RequestBody body);
}
