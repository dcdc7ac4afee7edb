/*
 * Exercises CommonDialog's builder inside a bare AppCompatActivity, using layouts and view ids
 * from the app's R class. One test shows a dialog and taps two registered views; the other checks
 * text and cancelability set on the builder. Views are reached through dialog.getView right after
 * show, so show must have inflated the layout by the time it returns.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnonia.branedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void shownDialogHoldsItsLayoutAndReportsEachTappedId() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> taps = new ArrayList<>();
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(activity, R.layout.dialog_exit_content)
                .addClickIds(R.id.close_button, R.id.confirm_button)
                .setOnViewClickListener((viewId, tapped) -> {
                    // The listener's second argument must be the very dialog that was shown, which
                    // ShadowDialog records as the latest.
                    assertSame(ShadowDialog.getLatestDialog(), tapped);
                    taps.add(viewId);
                })
                .show();
        // Runs tasks posted to the main looper, so anything show queued has run before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        dialog.getView(R.id.confirm_button).performClick();
        dialog.getView(R.id.close_button).performClick();
        // Taps come back in click order, confirm then close, not in the order addClickIds
        // registered them.
        assertEquals(List.of(R.id.confirm_button, R.id.close_button), taps);
    }

    @Test
    public void textAndCancelableSetOnTheBuilderHoldOnTheDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(activity, R.layout.dialog_member_no_risk)
                .setCancelable(false)
                .setText("¥0.01", R.id.pay_desc)
                .addClickIds(R.id.close_button)
                .show();
        assertEquals("¥0.01", ((TextView) dialog.getView(R.id.pay_desc)).getText().toString());
        // With setCancelable(false) on the builder, a back press must leave the dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
