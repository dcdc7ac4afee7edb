/*
 * Boots FaitService and UpbyService1 with Robolectric and calls onBind on each directly, once with
 * an intent built from Carval.decode and once with ACTION_VIEW. The returned binder's interface
 * descriptor is compared as a plain string, so the check needs no authenticator client.
 */
package com.quaradex.neurilematic.inhered.guly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;

import com.quaradex.neurilematic.vodun.Carval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The authenticator services hand out the account authenticator's binder for the action their
 * code checks, and nothing for another action.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServicesTest {

    @Test
    public void authenticatorServicesAnswerOnlyTheirAction() throws Exception {
        // Both services get this same intent, so both must accept the same action.
        Intent own = new Intent(Carval.decode("", new byte[0]));
        Intent other = new Intent(Intent.ACTION_VIEW);

        FaitService fait = Robolectric.setupService(FaitService.class);
        IBinder binder = fait.onBind(own);
        assertEquals("android.accounts.IAccountAuthenticator", binder.getInterfaceDescriptor());
        // ACTION_VIEW serves here as some other action; a null answer shows the service binds
        // nothing for it.
        assertNull(fait.onBind(other));

        UpbyService1 upby = Robolectric.setupService(UpbyService1.class);
        assertEquals("android.accounts.IAccountAuthenticator", upby.onBind(own).getInterfaceDescriptor());
        assertNull(upby.onBind(other));
    }
}
