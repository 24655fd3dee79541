/*
 * Robolectric tests of enterprise certification. A contact fills the form, picks a licence photo
 * through the system picker and submits, and the audit screen then follows the status. Each status
 * is set directly on the server with reviewIdentity and read back by a refresh of the audit
 * screen.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.norrirex.fire.fireui.my.AuditActivity;
import com.norrirex.fire.fireui.my.CompanyDetailsActivity;
import com.norrirex.fire.fireui.my.EnterpriseCertificationActivity;
import com.norrirex.fire.global.RouteTable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Enterprise certification: the form with its licence photo, and the status screen for each status. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends ScreenSteps {
    /**
     * Base64 text of the picture that is written to a file and returned as the picked licence
     * photo.
     */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /**
     * Gives the visibility constant, so tests compare it with View.VISIBLE or View.GONE.
     */
    static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * autoRefresh starts the refresh as a pull would; settle then lets the request and the redraw
     * finish before any assertion.
     */
    static void refresh(Activity audit) {
        ((SmartRefreshLayout) audit.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        AppDriver.settle();
    }

    @Test
    public void formUploadsTheLicenceAndSubmitsThenTheStatusFollowsTheReview() throws Exception {
        View tab = MyTabTest.myTab("13700000041");
        Activity form = tap(tab.findViewById(R.id.tv_enterprise_certification));
        assertTrue(form instanceof EnterpriseCertificationActivity);
        type(form, R.id.et_contact_name, "王五");
        tap(form, R.id.tv_submit);
        // A contact name without a licence is refused with a toast.
        assertEquals("请上传营业执照", toast());

        // The photo is picked in the system's picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // tapToIntent returns the intent the tap sent rather than a screen; it must be the
        // GET_CONTENT picker.
        Intent pick = tapToIntent(form.findViewById(R.id.iv_license));
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The photo is put in the form's cache dir and sent back as a file Uri with RESULT_OK, as
        // a picker result would be.
        File photo = new File(form.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // settle lets the form handle the picked photo before the second submit.
        AppDriver.settle();

        // With a licence the submit succeeds and opens the audit screen in its under-review state.
        Activity audit = tap(form, R.id.tv_submit);
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(audit instanceof AuditActivity);
        assertEquals(View.VISIBLE, shown(audit, R.id.ll_under_review));
        assertEquals(View.GONE, shown(audit, R.id.ll_authentication_succeed));

        // An approval with company name and social code must show both, the contact name typed in
        // the form, and the top bar's right button.
        AppDriver.server().reviewIdentity("13700000041", true, "某消防器材公司", "91310000MA1");
        refresh(audit);
        assertEquals(View.VISIBLE, shown(audit, R.id.ll_authentication_succeed));
        assertEquals(View.GONE, shown(audit, R.id.ll_under_review));
        assertEquals("某消防器材公司", text(audit, R.id.tv_company_name));
        assertEquals("91310000MA1", text(audit, R.id.tv_social_code));
        assertEquals("王五", text(audit, R.id.tv_contact_name));
        assertEquals(View.VISIBLE, shown(audit, R.id.tv_topbar_right_btn));

        // A refusal switches the screen to the failure block, whose button reopens the form.
        AppDriver.server().reviewIdentity("13700000041", false, "", "");
        refresh(audit);
        assertEquals(View.VISIBLE, shown(audit, R.id.ll_authentication_failure));
        assertEquals(View.GONE, shown(audit, R.id.ll_authentication_succeed));
        assertTrue(tap(audit, R.id.btn_payment) instanceof EnterpriseCertificationActivity);
    }

    @Test
    public void companyDetailsOpensByItsRoute() {
        // The route alone must open company details, and its top-right button must lead to the
        // certification form.
        start("13700000042");
        RouteTable.toCompanyDetails();
        Activity details = AppDriver.settle();
        assertTrue(details instanceof CompanyDetailsActivity);
        assertTrue(tap(details, R.id.tv_topbar_right_btn) instanceof EnterpriseCertificationActivity);
    }
}
