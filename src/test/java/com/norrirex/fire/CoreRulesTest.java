/*
 * Checks rules of the session store and two helpers under Robolectric. The login test writes
 * through the SysInfo singleton and then reads through a separately built instance from restart(),
 * so passing proves the values came back from the preferences file and not from memory. restart()
 * works only in this order: flush the queued writes, drop the cached preferences, then construct.
 * The course-type and mobile-number tests feed fixed inputs and compare results case by case.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.ClassCommonDataUtils;
import com.norrirex.fire.utils.IdCheckUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Rules of bean/ and utils/ that the screens rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /**
     * As after a process restart: the pending writes reach the file, the preferences are read anew
     * from it, and a new SysInfo holds nothing in memory.
     */
    private static SysInfo restart() throws Exception {
        // apply() writes on a background queue; without this wait the file could still lack the
        // login when it is read again.
        ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        // ContextImpl keeps one SharedPreferences object per file, and clearing the cache makes
        // the next lookup load the XML from disk.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        // Bypasses getInstance, so any value this object returns had to be read from the file.
        return ReflectionHelpers.callConstructor(SysInfo.class);
    }

    @Test
    public void loginSurvivesARestartAndClearDropsIt() throws Exception {
        // Parsed with the app's own Gson, so the JSON keys must match LoginModel's serialized
        // names.
        SysInfo.getInstance().setLoginInfo(HttpApi.gson.fromJson("{\"userId\":7,\"token\":\"tk\",\"username\":\"张三\"}", LoginModel.class));
        // Set only to check later that clear() leaves it alone.
        SysInfo.getInstance().setProtocolShow(true);
        SysInfo info = restart();
        assertEquals(7, info.getLoginInfo().getUserId());
        assertEquals("tk", info.getLoginInfo().getToken());
        assertEquals("张三", info.getLoginInfo().getUsername());
        // isUserSelf compares the id with the stored userId, 7 here.
        assertTrue(info.isUserSelf(7));

        info.clear();
        // clear() empties memory at once, and the second restart shows that it empties the file
        // too.
        assertNull(info.getLoginInfo());
        info = restart();
        assertNull(info.getLoginInfo());
        assertFalse(info.isUserSelf(7));
        // The accepted-protocol flag outlives clear() and a restart.
        assertTrue(info.getProtocolShow());
    }

    @Test
    public void courseTypeIsFreePaidOrEnrolled() {
        // Type 0 (free) needs a zero price and no enrolment: "0" and "0.00" both count as zero,
        // and a null flag acts as 0.
        assertEquals(0, ClassCommonDataUtils.getCourseType(0, "0"));
        assertEquals(0, ClassCommonDataUtils.getCourseType(null, "0.00"));
        assertEquals(1, ClassCommonDataUtils.getCourseType(0, "9.90"));
        assertEquals(1, ClassCommonDataUtils.getCourseType(null, "19"));
        // An enrolment flag of 1 gives 2 whatever the price.
        assertEquals(2, ClassCommonDataUtils.getCourseType(1, "9.90"));
    }

    @Test
    public void mobileNumberCheck() {
        assertTrue(IdCheckUtil.isMobileNumber("13912345678"));
        assertTrue(IdCheckUtil.isMobileNumber("19900000000"));
        // Rejected: null and empty (false, no exception), a second digit of 2, a first digit other
        // than 1, 10 or 12 digits, a letter, and a space.
        for (String bad : new String[]{null, "", "12912345678", "23912345678", "1391234567", "139123456789", "1391234567a", "139 1234567"}) {
            // The failing input is the message, so a failure names its case.
            assertFalse(bad, IdCheckUtil.isMobileNumber(bad));
        }
    }
}
