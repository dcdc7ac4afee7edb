/*
 * Static fields shared by the whole process; none of them is stored, so they hold nothing after a
 * restart until they are set again.
 */
package session;

import com.branedex.obnonia.content.bean.AppCustomBean;
import com.branedex.obnonia.content.bean.PersonInfo;

import java.util.List;

/** The signed-in user as the running app knows it; filled at login and after each refresh. */
public class UserSession {

    public static String deviceId;

    /**
     * ApiFactory sends this as the "token" header on every request while it is non-empty.
     */
    public static String token;

    public static PersonInfo personInfo;

    /** The profile's isVip value: 2 is a member. */
    public static int vipStatus;

    /** The customer-service contacts, once fetched. */
    public static List<AppCustomBean> customList;
}
