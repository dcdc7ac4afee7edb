/*
 * Inflates every generated view binding and a list of layouts that the code inflates without a
 * binding, all inside an AppCompatActivity. In BINDINGS, each binding's generated static inflate
 * method is called by reflection; the generated code looks up its views, so a missing or mistyped
 * view makes the call throw. In LAYOUTS, each row holds a layout id followed by the view ids that
 * must exist in it. Adding a binding or layout means adding it to these arrays, or the test does
 * not cover it.
 */
package com.obnonia.branedex.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.obnonia.branedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * Every view binding inflates its layout in the app's theme: the layout holds each view the binding
 * looks up, under its id and class, and the root has the binding's root type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /**
     * Each class must declare the static inflate(LayoutInflater, ViewGroup, boolean) that the
     * second test calls.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityAboutUsBinding.class, ActivityAnimPersonViewBinding.class,
            ActivityBindPhoneBinding.class, ActivityBindPhoneCodeBinding.class,
            ActivityFastingSettingBinding.class, ActivityFastingVipBinding.class,
            ActivityFeedBackBinding.class, ActivityH5WebBinding.class,
            ActivityHumanControlBinding.class, ActivityLossWeightTipBinding.class,
            ActivityMainBinding.class, ActivityMemberHistoryBinding.class,
            ActivityNewTimeViewBinding.class, ActivityOldImageViewBinding.class,
            ActivityRefundFastingBinding.class, ActivityRefundSuccessBinding.class,
            ActivitySaveResultBinding.class, ActivitySplashBinding.class,
            ActivityStickerViewBinding.class, ActivityUipBinding.class,
            ActivityUnintallRetainBinding.class, ActivityVipTryBinding.class,
            DialogPrivacyBinding.class, DialogShowUninstallRetainBinding.class,
            DialogVipTimeCountDownBinding.class, DialogWarnTipLayoutBinding.class,
            FragmentCbookListBinding.class, FragmentPersonBinding.class,
            FragmentPlanBinding.class, FragmentSecondBinding.class,
            InitStatusLayoutBinding.class, ItemEditContentBinding.class,
            ItemEditContentPlusBinding.class, ItemEditTitleBinding.class,
            ItemHeadContentBinding.class, ItemMemberOrderLayoutBinding.class,
            ItemRuleLayoutBinding.class, LayoutMineMemberTypeBinding.class,
            LayoutMineOpenMemberBinding.class, LayoutTipFifthBinding.class,
            LayoutTipFourthBinding.class, LayoutTipOneBinding.class,
            LayoutTipSixthBinding.class, LayoutTipThreeBinding.class,
            LayoutTipTwoBinding.class, LoadingStatusLayoutBinding.class,
            MemberListItemBinding.class, SubmitLoadingLayoutBinding.class,
            ViewLoadMoreLayoutBinding.class,
    };

    /** Layouts the code inflates without a binding, each with the ids the code looks up in it. */
    private static final int[][] LAYOUTS = {
            {R.layout.dialog_exit_content, R.id.close_button, R.id.confirm_button},
            {R.layout.dialog_no_network_layout, R.id.confirm_button},
            {R.layout.dialog_member_no_risk, R.id.pay_desc, R.id.close_button, R.id.open_button,
                    R.id.select_icon},
            {R.layout.dialog_member_risk, R.id.close_button, R.id.cancel_button, R.id.open_button},
            {R.layout.dialog_show_retain, R.id.iv_close, R.id.fl_pay, R.id.tv_vip_time},
            {R.layout.dialog_pay_privacy_layout, R.id.close_btn, R.id.submit_btn, R.id.member_title,
                    R.id.member_desc, R.id.web_view},
            {R.layout.dialog_agree_rules, R.id.pay_btn, R.id.close_btn, R.id.rule_recycle},
            {R.layout.dialog_load, R.id.tv_loading},
            {R.layout.dialog_contact_customer, R.id.phone_number, R.id.close_btn, R.id.copy_phone,
                    R.id.refund, R.id.custom_time},
            {R.layout.comment_item_layout, R.id.user_name, R.id.answer_content},
            {R.layout.cbook_grid_item, com.bun.miitmdid.R.id.image},
            {R.layout.cbook_tab_item_center, R.id.tv},
            {R.layout.member_list_item, R.id.item_container, R.id.member_label,
                    R.id.member_origin_price, R.id.member_cycle, R.id.member_price},
            {R.layout.empty_status_layout, R.id.textView4, R.id.img_no_data},
            {R.layout.error_status_layout},
    };

    @Test
    public void everyLayoutHoldsTheViewsTheCodeLooksUp() {
        // An AppCompatActivity supplies the theme and context that AppCompat views in these
        // layouts need.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The parent lets each root resolve its layout params; the false argument keeps the root
        // from being attached to it.
        FrameLayout parent = new FrameLayout(activity);
        for (int[] layout : LAYOUTS) {
            View root = activity.getLayoutInflater().inflate(layout[0], parent, false);
            // The resource entry name makes a failure message say which layout lacks which id.
            String name = activity.getResources().getResourceEntryName(layout[0]);
            // The loop starts at 1 because slot 0 is the layout itself.
            for (int i = 1; i < layout.length; i++) {
                assertNotNull(name + " lacks " + activity.getResources().getResourceEntryName(layout[i]),
                        root.findViewById(layout[i]));
            }
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        for (Class<?> type : BINDINGS) {
            // getMethod throws NoSuchMethodException if a listed class lacks this signature.
            Method inflate = type.getMethod("inflate", LayoutInflater.class,
                    android.view.ViewGroup.class, boolean.class);
            ViewBinding binding;
            try {
                // The receiver is null because inflate is static.
                binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflection wrapper, so a failure names the binding and shows the
                // real inflation error.
                throw new AssertionError(type.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
            View root = binding.getRoot();
            assertNotNull(type.getSimpleName(), root);
        }
    }
}
