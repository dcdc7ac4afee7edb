/*
 * Checks the base screen classes through two real screens, the history activity and the grid
 * fragment. Each test builds a screen with Robolectric and lets the test server answer through
 * TestServer.idleUntil. It then reads which child of the list's container is visible, and the
 * shown helper fails if two states are visible at once. The loading test moves the main looper's
 * clock by hand to check the 300 ms delay.
 */
package com.branedex.obnonia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.obnonia.content.bean.MainTempBean;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.person.activity.MemberHistoryActivity;
import com.branedex.obnonia.content.ui.plan.fragment.CBookGridFragment;
import com.branedex.obnonia.content.ui.plan.viewmodel.PlanViewModel;
import com.obnonia.branedex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.UUID;

import session.UserSession;
import stubserver.TestServer;

/** Screens started through the base classes: view models from the factory, hook order, load states. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Before
    public void setUp() {
        TestServer.start();
        // A random device id and no token make each test a new user on the test server, which is
        // why the history answers empty.
        UserSession.deviceId = UUID.randomUUID().toString();
        UserSession.token = null;
    }


    /** The one child of the load container that shows, the list's own view or a state's view. */
    private static View shown(RecyclerView list) {
        // The list's parent is taken as the container whose children are the list and each state
        // view.
        ViewGroup container = (ViewGroup) list.getParent();
        View shown = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                // A second visible child fails at once, so every call also checks that states
                // replace each other rather than stack.
                assertEquals("more than one state shows", null, shown);
                shown = container.getChildAt(i);
            }
        }
        return shown;
    }

    @Test
    public void historyScreenGetsItsViewModelAndShowsEmptyThenSuccess() {
        // setup() takes the activity to resumed, so its view model and hooks have all run before
        // the first assert.
        MemberHistoryActivity activity = Robolectric.buildActivity(MemberHistoryActivity.class).setup().get();
        assertTrue(activity.mViewModel instanceof MemberViewModel);
        RecyclerView list = activity.mBinding.historyRecycle;
        // The init state stands in for the list until the answer comes.
        assertTrue(shown(list) != list);

        // A new user has no orders: the empty state with the screen's text.
        TestServer.idleUntil(() -> shown(list).findViewById(R.id.textView4) != null);
        // The empty state is told apart by its textView4; the error state further down has none.
        TextView text = shown(list).findViewById(R.id.textView4);
        assertEquals("暂无开通记录", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());

        activity.showSuccessView(list);
        assertTrue(shown(list) == list);
    }

    @Test
    public void loadingShowsAfterItsDelayAndARetryTapLoadsAgain() {
        MemberHistoryActivity activity = Robolectric.buildActivity(MemberHistoryActivity.class).setup().get();
        RecyclerView list = activity.mBinding.historyRecycle;
        TestServer.idleUntil(() -> shown(list).findViewById(R.id.textView4) != null);
        activity.showSuccessView(list);

        activity.showLoadingView(list, "加载中");
        // At 100 ms into the 300 ms delay the list still shows. After 300 ms more, 400 in all and
        // past the delay, the loading view with its tip text must be up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("loading must wait 300 ms", shown(list) == list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView tip = shown(list).findViewById(R.id.tv_tip);
        assertEquals("加载中", tip.getText().toString());

        // A state shown before the delay ends cancels the pending loading view.
        activity.showLoadingView(list, "加载中");
        activity.showSuccessView(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(shown(list) == list);

        // A tap on the error state shows init and asks the server again, which answers empty.
        activity.showErrorView(list);
        View error = shown(list);
        // The error view is the visible one with no textView4, which keeps it apart from the empty
        // view.
        assertTrue(error != list && error.findViewById(R.id.textView4) == null);
        // The click itself must swap the error view out synchronously, before any answer arrives.
        error.performClick();
        assertTrue(shown(list) != error);
        TestServer.idleUntil(() -> shown(list).findViewById(R.id.textView4) != null);
        assertTrue(shown(list).findViewById(R.id.textView4) != null);
    }

    @Test
    public void gridPageLoadsTheCategoryItsViewSetUpBeforeLoading() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Category "2" is passed in. commitNow attaches the fragment synchronously, so its view
        // model exists for the next assert.
        CBookGridFragment page = CBookGridFragment.newInstance("2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(page.viewModel instanceof PlanViewModel);

        TestServer.idleUntil(() -> page.adapter.getData().size() > 0);
        // Category 2 holds templates 21 and 22 on the stand-in server.
        assertEquals(2, page.adapter.getData().size());
        for (MainTempBean.TemplateItemData item : page.adapter.getData()) {
            // The id is the failure message, so a stray item names itself; every id must begin
            // with the category's digit.
            assertTrue(item.getId(), item.getId().startsWith("2"));
        }
    }
}
