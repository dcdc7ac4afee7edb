/*
 * Tests the plan tab of MainActivity: entry buttons and the template grid open the album picker,
 * and a picked photo opens the matching editor with its path in "agreement". pickWith stands in
 * for the album by answering the recorded start-for-result with a Photo list, then returns
 * whatever was started next. Payment is simulated by posting FastingVipActivity's "agreement"
 * value on the application's message LiveData, after which the tab restarts the pick it held back.
 * Template tests log in through SplashViewModel and wait for the server's categories and the first
 * page of templates to load.
 */
package com.branedex.obnonia.content.ui.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branedex.obnonia.content.LossWeightApplication;
import com.branedex.obnonia.content.ui.main.MainActivity;
import com.branedex.obnonia.content.ui.member.FastingVipActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.plan.fragment.CBookGridFragment;
import com.branedex.obnonia.content.ui.plan.fragment.PlanFragment;
import com.branedex.obnonia.content.ui.plan.human.HumanControlActivity;
import com.branedex.obnonia.content.ui.splash.viewmodel.SplashViewModel;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.obnonia.branedex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import session.UserSession;
import stubserver.ApiServer;
import stubserver.TestServer;

/** The plan tab: entry buttons through the album to their editors, the replay after paying, the result screen. */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {
    /**
     * Kept so a test can mark a device as paid with notifyPaid.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The session is static: each test starts as a new install that has not logged in.
        UserSession.deviceId = null;
        // vipStatus is reset too, so membership from an earlier test does not leak in.
        UserSession.token = null;
        UserSession.vipStatus = 0;
    }


    /** Taps button, checks that the album opened, picks path in it and returns what was started next. */
    static Intent pickWith(Activity activity, View button, String path) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the tap did not go through startActivityForResult, which the next line reports
        // as the album not opening.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("album not opened", album);
        assertEquals(EasyPhotosActivity.class.getName(), album.intent.getComponent().getClassName());
        ArrayList<Photo> photos = new ArrayList<>();
        // The Photo is built from the path alone, so the path is all the editors are checked
        // against.
        photos.add(new Photo(path));
        // Delivers RESULT_OK with the photo list under EasyPhotos.RESULT_PHOTOS to the activity's
        // result handling, as if the album had returned.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        // Runs whatever the result handler posted before the next launch is read.
        shadowOf(Looper.getMainLooper()).idle();
        // May return null if the pick started nothing; callers decide whether that is a failure.
        return shadowOf(activity).getNextStartedActivity();
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Waits until MainActivity has set planFragment and the fragment's view exists, so its
        // buttons can be found.
        TestServer.idleUntil(() -> activity.planFragment != null && activity.planFragment.getView() != null);
        return activity;
    }

    @Test
    public void eachEntryOpensThePickerAndThePickOpensItsEditor() {
        MainActivity activity = startMain();
        // The entries and editors arrays are paired by index; entries 5 and 6 both lead to
        // HumanControlActivity.
        int[] entries = {R.id.main_item1, R.id.main_item2, R.id.main_item3, R.id.main_item4, R.id.main_item5, R.id.main_item6};
        Class<?>[] editors = {StickerViewActivity.class, OldImageActivity.class, NewTimeActivity.class,
                AnimPersonActivity.class, HumanControlActivity.class, HumanControlActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each entry gets its own path, so every check proves it received its own pick.
            String path = "/sdcard/DCIM/photo" + i + ".jpg";
            // The same activity serves every round; each pickWith consumes the launches it
            // recorded, so the rounds do not see each other's launches.
            Intent editor = pickWith(activity, activity.planFragment.getView().findViewById(entries[i]), path);
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            assertEquals(path, editor.getStringExtra("agreement"));
        }
    }

    @Test
    public void aPickMadeBeforePayingIsReplayedWhenPaymentReportsBack() {
        MainActivity activity = startMain();
        PlanFragment plan = activity.planFragment;
        // Picking from main_item4 starts AnimPersonActivity; the tab also keeps this pick to
        // replay later.
        pickWith(activity, plan.getView().findViewById(R.id.main_item4), "/sdcard/DCIM/before.jpg");

        plan.getView().findViewById(R.id.main_vip_plan_view).performClick();
        // The VIP plan view opens FastingVipActivity, whose "agreement" extra is what gets posted
        // back after payment.
        Intent vip = shadowOf(activity).getNextStartedActivity();
        assertEquals(FastingVipActivity.class.getName(), vip.getComponent().getClassName());
        // What FastingVipActivity posts once the paid user's info is back: its "agreement" extra.
        LossWeightApplication.getInstance().getMessageLiveData().postValue(vip.getStringExtra("agreement"));
        shadowOf(Looper.getMainLooper()).idle();

        // After the post, the tab restarts the held pick: the same editor with the same path.
        Intent replay = shadowOf(activity).getNextStartedActivity();
        assertNotNull("pick not replayed", replay);
        assertEquals(AnimPersonActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/before.jpg", replay.getStringExtra("agreement"));
    }

    @Test
    public void resultScreenShowsTheImageAndReopensThePickerForTheSameEditor() throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "plan-result.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x6 bitmap is enough to check that the result screen loads a drawable from the
            // file.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("agreement", file.getAbsolutePath()).putExtra("cbook_index", 2)
                .putExtra("cId", "31").putExtra("bId", "584");
        // setClassName gives the Intent a component, as a real launch would.
        intent.setClassName("com.obnonia.branedex", SaveResultActivity.class.getName());
        SaveResultActivity activity = Robolectric.buildActivity(SaveResultActivity.class, intent).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.result_image)).getDrawable());

        Intent editor = pickWith(activity, activity.findViewById(R.id.save_image_work), "/sdcard/DCIM/again.jpg");
        // With cbook_index 2, save_image_work reopens the picker for HumanControlActivity and
        // passes cId and bId on.
        assertEquals(HumanControlActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/again.jpg", editor.getStringExtra("agreement"));
        assertEquals("31", editor.getStringExtra("cId"));
        assertEquals("584", editor.getStringExtra("bId"));
    }

    /** Logs in through the splash screen's view model, as the app does at start. */
    static void login() {
        // Uses the application's ViewModelFactory to build the same view model the splash screen
        // uses.
        SplashViewModel splash = ViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(SplashViewModel.class);
        // The token is cleared so the wait below ends only on this login's token.
        UserSession.token = null;
        splash.loginApp();
        TestServer.idleUntil(() -> UserSession.token != null && !UserSession.token.isEmpty());
    }

    static CBookGridFragment firstPage(PlanFragment plan) {
        TestServer.idleUntil(() -> {
            // "f0" is the tag ViewPager2's FragmentStateAdapter gives the page for item id 0, the
            // first category.
            CBookGridFragment page = (CBookGridFragment) plan.getChildFragmentManager().findFragmentByTag("f0");
            // The page counts as ready only once its adapter holds templates from the server.
            return page != null && page.adapter != null && !page.adapter.getData().isEmpty();
        });
        return (CBookGridFragment) plan.getChildFragmentManager().findFragmentByTag("f0");
    }

    static Intent tapFirstTemplate(MainActivity activity, CBookGridFragment page) {
        RecyclerView grid = page.getView().findViewById(R.id.recycler_view);
        // A 720x1280 layout makes the first grid holder exist so it can be tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return pickWith(activity, grid.findViewHolderForAdapterPosition(0).itemView, "/sdcard/DCIM/face.jpg");
    }

    @Test
    public void planTabShowsTheServersCategoriesAsTabsAndAPageOfTemplatesInTheGrid() {
        MainActivity activity = startMain();
        PlanFragment plan = activity.planFragment;
        CBookGridFragment page = firstPage(plan);
        LinearLayout tabs = ((TabLayoutScroll) plan.getView().findViewById(R.id.tablayout)).getTabContainer();
        // One tab per category the server returned, in the order checked below.
        assertEquals(3, tabs.getChildCount());
        String[] names = {"热门", "风景", "节日"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        }
        // The first page shows three templates, the first with id "11".
        assertEquals(3, page.adapter.getData().size());
        assertEquals("11", page.adapter.getData().get(0).getId());
    }

    @Test
    public void templateTapByANonMemberOpensMembershipAndReturnsToTheTemplateAfterPaying() {
        // Logged in but never paid, so the template tap leads to membership instead of the editor.
        login();
        MainActivity activity = startMain();
        CBookGridFragment page = firstPage(activity.planFragment);
        Intent vip = tapFirstTemplate(activity, page);
        assertEquals(FastingVipActivity.class.getName(), vip.getComponent().getClassName());
        // The VIP screen is started with "2" as its "agreement" extra, the value posted back
        // below.
        assertEquals("2", vip.getStringExtra("agreement"));

        // What FastingVipActivity posts once the paid user's info is back: its "agreement" extra.
        LossWeightApplication.getInstance().getMessageLiveData().postValue(vip.getStringExtra("agreement"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(HumanControlActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/face.jpg", editor.getStringExtra("agreement"));
        // The replayed editor keeps the tapped template's id as bId.
        assertEquals("11", editor.getStringExtra("bId"));
    }

    @Test
    public void templateTapByAMemberOpensTheHumanControlEditorWithThatTemplate() {
        login();
        // notifyPaid marks this device as paid, and the second login fetches the new vipStatus of
        // 2.
        server.notifyPaid(UserSession.deviceId, "101");
        login();
        assertEquals(2, UserSession.vipStatus);
        MainActivity activity = startMain();
        CBookGridFragment page = firstPage(activity.planFragment);
        Intent editor = tapFirstTemplate(activity, page);
        assertEquals(HumanControlActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/face.jpg", editor.getStringExtra("agreement"));
        // cId carries the page's cbookIndex, so the editor knows which category the template came
        // from.
        assertEquals(page.cbookIndex, editor.getStringExtra("cId"));
        assertEquals("11", editor.getStringExtra("bId"));
    }
}
