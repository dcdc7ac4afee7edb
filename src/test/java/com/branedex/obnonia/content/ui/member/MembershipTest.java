/*
 * Drives the membership flow end to end against the test server. setUp resets the mode, the
 * session and the stored person, then logs in a fresh user. tearDown clears PayTask's forced
 * answer so only the test that set it sees a paid result. openMembership waits for the plans,
 * comments and marquee to fill, and startNext checks and builds the activity the last screen
 * started. server.notifyPaid records a paid order for the device before the screens look.
 */
package com.branedex.obnonia.content.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.branedex.obnonia.content.bean.MemberHistoryBean;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.person.activity.BindPhoneActivity;
import com.branedex.obnonia.content.ui.person.activity.MemberHistoryActivity;
import com.branedex.obnonia.content.ui.person.viewmodel.PersonViewModel;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.obnonia.branedex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

import common.AppConfig;
import session.UserSession;
import stubserver.ApiServer;
import stubserver.TestServer;

/** The membership screen, its payment through the Alipay stand-in, the order history and the refund. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    /**
     * Kept from TestServer.start so tests can record paid orders on it.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // memberMode is set to 0 so every test starts from the same mode.
        AppConfig.memberMode = 0;
        UserSession.deviceId = UUID.randomUUID().toString();
        UserSession.token = null;
        // Cleared so the person seen in the asserts is always one fetched during this test.
        UserSession.personInfo = null;
        ViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(PersonViewModel.class).loginApp();
        TestServer.idleUntil(() -> UserSession.token != null);
    }

    @After
    public void tearDown() {
        PayTask.setTestResultStatus(null);
    }


    private static FastingVipActivity openMembership() {
        FastingVipActivity vip = Robolectric.buildActivity(FastingVipActivity.class).setup().visible().get();
        // Returns only once the plan list holds four plans and the comments and marquee both have
        // content.
        TestServer.idleUntil(() -> vip.planAdapter.getData().size() == 4 && vip.commentAdapter.getData().size() > 0
                && ((android.view.ViewGroup) vip.findViewById(R.id.marquee_view)).getChildCount() > 0);
        return vip;
    }

    private static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The next screen is built from the started intent itself, so its extras arrive as the app
        // sent them.
        return Robolectric.buildActivity(expected, next).setup().visible().get();
    }

    @Test
    public void listsTheServersPlansCheapestFirstWithTagsAndComments() {
        FastingVipActivity vip = openMembership();
        // The cheapest plan, id 102, comes first and is selected without a tap.
        assertEquals("102", vip.planAdapter.getData().get(0).getId());
        assertEquals("102", vip.selectedProductId);
        assertEquals(3, ((android.view.ViewGroup) vip.findViewById(R.id.marquee_view)).getChildCount());
        // The count label names all 4 comments while only 3 are listed; the more tap lists the
        // fourth and hides itself.
        assertEquals(vip.getString(R.string.comment_count_text, 4), ((TextView) vip.findViewById(R.id.tv_comment_count)).getText().toString());
        assertEquals(3, vip.commentAdapter.getData().size());
        vip.findViewById(R.id.tv_more_comment).performClick();
        assertEquals(4, vip.commentAdapter.getData().size());
        assertEquals(View.GONE, vip.findViewById(R.id.tv_more_comment).getVisibility());
    }

    @Test
    public void payingReachesTheAlipayStandInWhichAnswersUnpaid() {
        FastingVipActivity vip = openMembership();
        int before = PayTask.getPayCount();
        vip.findViewById(R.id.tv_pay).performClick();
        TestServer.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, PayTask.getPayCount());
        // one retry with the second order after 4 s, then no more
        assertEquals(1, vip.payRetryCount);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        TestServer.idleUntil(() -> vip.payRetryCount == 0);
        assertEquals(before + 2, PayTask.getPayCount());
        // Eight more seconds add no PayTask call, so the retry ran only once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8));
        assertEquals(before + 2, PayTask.getPayCount());
        assertEquals(0, vip.payRetryCount);
        // The user fetched after the unpaid answer has isVip 1, against 2 after the paid one in
        // the next tests.
        assertEquals(1, UserSession.personInfo.getIsVip());
    }

    @Test
    public void aRejectedPayOrderShowsTheServersWordAndFreesThePayButton() {
        MemberViewModel model = ViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MemberViewModel.class);
        AppCompatTextView payButton = new AppCompatTextView(RuntimeEnvironment.getApplication());
        // The button starts unclickable, as the pay flow leaves it, and the rejected order must
        // make it clickable again.
        payButton.setClickable(false);
        // The server refuses an unknown plan id with the toast text awaited below.
        model.createPayOrder("no-such-plan", payButton, 1);
        TestServer.idleUntil(() -> "套餐不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(payButton.isClickable());
    }

    @Test
    public void paidAnswerFetchesTheUserAndSendsItToBindAPhone() {
        FastingVipActivity vip = openMembership();
        // Forces PayTask to answer with status "9000", the paid result this test needs.
        PayTask.setTestResultStatus("9000");
        // The payment platform tells the server; the app learns of it by fetching the user.
        server.notifyPaid(UserSession.deviceId, "102");
        vip.findViewById(R.id.tv_pay).performClick();
        // The screen finishes once the fetched user shows the payment.
        TestServer.idleUntil(vip::isFinishing);
        assertEquals(2, UserSession.personInfo.getIsVip());
        startNext(vip, BindPhoneActivity.class);
    }

    @Test
    public void paidOrderShowsInHistoryAndItsRefundNeedsANameThenIsApplying() {
        // Recorded before the history opens, so its first load holds this one order.
        server.notifyPaid(UserSession.deviceId, "101");
        MemberHistoryActivity history = Robolectric.buildActivity(MemberHistoryActivity.class).setup().visible().get();
        TestServer.idleUntil(() -> history.adapter.getData().size() == 1);
        RecyclerView list = history.adapter.getRecyclerView();
        // A RecyclerView has no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.refund_status).performClick();
        FastingRefundActivity refund = startNext(history, FastingRefundActivity.class);

        ((EditText) refund.findViewById(R.id.user_phone)).setText("13800000003");
        refund.findViewById(R.id.submit_button).performClick();
        // The name is checked before any request is sent, so this toast shows synchronously.
        assertEquals("请输入您的称呼", ShadowToast.getTextOfLatestToast());

        ((EditText) refund.findViewById(R.id.user_name)).setText("张三");
        refund.findViewById(R.id.submit_button).performClick();
        TestServer.idleUntil(() -> "申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The 500 ms let the refund screen start its success screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        startNext(refund, RefundSuccessActivity.class);

        // The applied refund reloads the history, which now shows the order as applying.
        TestServer.idleUntil(() -> ((MemberHistoryBean.DataBean) history.adapter.getData().get(0)).getStatus() == 2);
        // Laid out again so the holder is rebound with the updated status.
        list.layout(0, 0, 1080, 1920);
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.refund_status);
        assertEquals(history.getString(R.string.applying), status.getText().toString());
    }
}
