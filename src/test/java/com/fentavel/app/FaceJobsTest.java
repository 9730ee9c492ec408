package com.fentavel.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ScrollView;

import com.chinaums.face.sdk.activity.AgreementActivity;
import com.chinaums.face.sdk.activity.FaceGuideActivity;
import com.chinaums.face.sdk.activity.FaceLivenessExpActivity;
import com.chinaums.face.sdk.activity.FaceRecActivity;
import com.chinaums.face.sdk.activity.FaceRecLivenessExpActivity;
import com.chinaums.face.sdk.handler.UmsFaceHandler;
import com.chinaums.face.sdk.util.Common;
import com.chinaums.opensdk.cons.OpenConst;
import com.chinaums.opensdk.net.Timeout;
import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.melraro.adset.Const;
import com.melraro.adset.FaceRecDemoActivity;
import com.melraro.adset.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The face SDK's jobs and its demo, against the stand-in face service. The service always refuses to register the
 * app, so the jobs behind registration start from the state a successful registration leaves.
 */
public class FaceJobsTest extends AppTest {

    private static final String NAME = "张三";
    private static final String ID = "110101199003074514";
    private static final String USER = "10001";
    private static final String TOKEN = "face-token-10001";

    @After
    public void forgetRegistration() throws Exception {
        UmsFaceHandler.merchantId = null;
        Const.isRegistered = false;
        timeout(30000);
    }

    @Test
    public void theAppStartInitialisesTheSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(OpenConst.Environment.PROD, Common.currentEnvironment);
        assertEquals(Const.faceLicenseId, Common.faceLicenseId);
        assertEquals("YOUR_APP_ID", Const.getAppId());
    }

    @Test
    public void theRefusedRegistrationReachesTheDemoMenuWhichCarriesOn() throws Exception {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            settle();
        }
        assertEquals("1001:应用未授权", ShadowToast.getTextOfLatestToast());
        assertFalse(Const.isRegistered);
        assertNull(UmsFaceHandler.merchantId);
        menu.findViewById(R.id.faceBtn).performClick();
        assertEquals(HomeActivity.class, next(menu).getClass());
    }

    @Test
    public void nameAndIdCheckThenLivenessThenFaceAgainstTheIdPhoto() throws Exception {
        registered();
        Activity rec = Robolectric.buildActivity(FaceRecActivity.class, recIntent("1", NAME, ID)).setup().get();
        assertEquals(NAME, text(rec, R.id.nameEt));
        assertFalse(rec.findViewById(R.id.nameEt).isEnabled());
        rec.findViewById(R.id.confirmBtn).performClick();
        Activity guide = next(rec);
        assertEquals("0000", serviceResult("matchIdCardAndName").get("errCode"));
        liveness(guide, rec);
        Intent result = back(rec, null);
        assertEquals("人脸比对成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0000", result.getStringExtra("respCode"));
        assertEquals("100", result.getStringExtra("score"));
        assertEquals("80", result.getStringExtra("threshold"));
        assertEquals(result.getStringExtra("queryId"), serviceResult("matchIdCardAndPic").get("queryId"));
    }

    @Test
    public void theEditableFormChecksWhatTheUserTypes() throws Exception {
        registered();
        Activity rec = Robolectric.buildActivity(FaceRecActivity.class, recIntent("0", "", "")).setup().get();
        type(rec, R.id.nameEt, NAME);
        type(rec, R.id.idCardEt, "1101 0119 9003 0745 14");
        rec.findViewById(R.id.confirmBtn).performClick();
        Activity guide = next(rec);
        assertEquals(FaceGuideActivity.class, guide.getClass());
        assertEquals(NAME, guide.getIntent().getStringExtra("realName"));
        assertEquals(ID, guide.getIntent().getStringExtra("idCardNo"));
        assertEquals("0000", serviceResult("matchIdCardAndName").get("errCode"));
    }

    @Test
    public void aTimedOutNameAndIdCheckQueriesItsResult() throws Exception {
        registered();
        timeout(2000);
        server.face.delays.put("face/validate/v1", 2800L);
        Activity rec = Robolectric.buildActivity(FaceRecActivity.class, recIntent("1", NAME, ID)).setup().get();
        rec.findViewById(R.id.confirmBtn).performClick();
        Activity guide = next(rec);
        assertEquals(FaceGuideActivity.class, guide.getClass());
        assertEquals(ID, guide.getIntent().getStringExtra("idCardNo"));
        assertEquals(Arrays.asList("face/validate/v1", "face/query/v1"), server.face.actions);
    }

    @Test
    public void aTimedOutFaceCheckQueriesItsResult() throws Exception {
        registered();
        timeout(2000);
        server.face.delays.put("face/rec/v1", 2800L);
        Intent intent = new Intent().putExtra("realName", NAME).putExtra("idCardNo", ID);
        Activity liveness = Robolectric.buildActivity(FaceRecLivenessExpActivity.class, intent).setup().get();
        Intent result = back(liveness, null);
        assertEquals("0000", result.getStringExtra("respCode"));
        assertEquals("100", result.getStringExtra("score"));
        assertEquals(Arrays.asList("face/rec/v1", "face/query/v1"), server.face.actions);
    }

    @Test
    public void missingOrInvalidNameAndIdAreRefused() throws Exception {
        registered();
        assertRefused(recIntent("1", "", ID), "0009", "参数缺失");
        assertRefused(recIntent("1", NAME, "110101199003074515"), "0008", "身份证号码输入错误");
    }

    @Test
    public void anUnknownIdentifyTypeIsRefused() throws Exception {
        registered();
        assertRefused(recIntent("3", NAME, ID), "0009", "参数错误");
    }

    @Test
    public void withoutRegistrationTheFaceScreensAnswer406() throws Exception {
        assertRefused(recIntent("1", NAME, ID), "406", "未注册");
        Intent result = faceAction("UMS_FACE_ACTION_RECOGNITION", "", "");
        assertEquals("406", result.getStringExtra("respCode"));
    }

    @Test
    public void bindsAFaceFromTheAgreementScreen() throws Exception {
        registered();
        Intent result = faceAction("UMS_FACE_ACTION_BIND", USER, TOKEN);
        assertEquals("0000", result.getStringExtra("respCode"));
        assertEquals("人脸绑定成功", result.getStringExtra("respInfo"));
        assertEquals(photo(), server.face.faces.get(USER));
        RuntimeEnvironment.setQualifiers("w1000dp-h4000dp");
        Activity shortAgreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        settle();
        assertTrue(shortAgreement.findViewById(R.id.bt_agree).isClickable());
    }

    @Test
    public void updatesAFace() throws Exception {
        registered();
        server.face.faces.put(USER, "old");
        Intent result = faceAction("UMS_FACE_ACTION_UPDATE", USER, TOKEN);
        assertEquals("0000", result.getStringExtra("respCode"));
        assertEquals(photo(), server.face.faces.get(USER));
    }

    @Test
    public void recognisesAFace() throws Exception {
        registered();
        server.face.faces.put(USER, photo());
        Intent result = faceAction("UMS_FACE_ACTION_RECOGNITION", "", "");
        assertEquals("0000", result.getStringExtra("respCode"));
        assertEquals("人脸识别成功", result.getStringExtra("respInfo"));
    }

    @Test
    public void matchesAFaceAndHandsBackAToken() throws Exception {
        registered();
        server.face.faces.put(USER, photo());
        Intent result = faceAction("UMS_FACE_ACTION_MATCH", USER, "");
        assertEquals("0000", result.getStringExtra("respCode"));
        assertEquals(USER, server.face.tokens.get(result.getStringExtra("token")));
    }

    @Test
    public void afterAFailedMatchAgainRestartsTheDetection() throws Exception {
        registered();
        Intent intent = new Intent().putExtra("actionType", "UMS_FACE_ACTION_MATCH").putExtra("userId", USER);
        Activity liveness = Robolectric.buildActivity(FaceLivenessExpActivity.class, intent).setup().get();
        AlertDialog retry = null;
        for (int i = 0; i < 100 && retry == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            settle();
            retry = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertEquals("人脸比对不一致", shadowOf(retry).getMessage());
        server.face.faces.put(USER, photo());
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent result = back(liveness, null);
        assertEquals("0000", result.getStringExtra("respCode"));
        assertEquals(Arrays.asList("face/identifyMatch/v1", "face/identifyMatch/v1"), server.face.actions);
    }

    @Test
    public void aFaceActionWithoutItsTokenIsRefused() throws Exception {
        registered();
        Intent result = faceAction("UMS_FACE_ACTION_BIND", USER, "");
        assertEquals("0009", result.getStringExtra("respCode"));
        assertTrue(server.face.faces.isEmpty());
    }

    @Test
    public void theDemoMenuOpensTheFaceScreenWhichShowsTheResult() throws Exception {
        registered();
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.faceRecBtn).performClick();
        Activity demo = next(menu);
        assertEquals(FaceRecDemoActivity.class, demo.getClass());
        demo.findViewById(R.id.generatQueryIdBtn).performClick();
        assertTrue(text(demo, R.id.queryIdEt).startsWith(Const.getAppId() + "-"));
        type(demo, R.id.realName, NAME);
        type(demo, R.id.idCardNo, ID);
        type(demo, R.id.identifyType, "2");
        demo.findViewById(R.id.recBtn).performClick();
        Activity rec = next(demo);
        rec.findViewById(R.id.confirmBtn).performClick();
        Activity guide = next(rec);
        liveness(guide, rec);
        back(rec, demo);
        String shown = text(demo, R.id.resultEt);
        assertTrue(shown, shown.startsWith("respCode=0000\nrespInfo=人脸比对通过\nqueryId=" + Const.getAppId() + "-"));
        assertTrue(shown, shown.endsWith("\nscore=100\nthreshold=80"));
        assertEquals(Arrays.asList("face/rec/v1"), server.face.actions);
    }

    private static void registered() {
        UmsFaceHandler.merchantId = Const.getAppId();
        Const.isRegistered = true;
    }

    private static void timeout(int millis) throws Exception {
        Field value = Timeout.class.getDeclaredField("value");
        value.setAccessible(true);
        value.setInt(Timeout.NORMAL, millis);
    }

    private String photo() {
        return server.face.persons.get(ID).get("photo").getAsString();
    }

    private static Intent recIntent(String identifyType, String realName, String idCardNo) {
        return new Intent().putExtra("identifyType", identifyType).putExtra("realName", realName)
                .putExtra("idCardNo", idCardNo);
    }

    private Map<String, Object> serviceResult(String queryItem) {
        for (Map.Entry<String, Map<String, Object>> result : server.face.results.entrySet()) {
            if (result.getKey().endsWith(":" + queryItem)) {
                return result.getValue();
            }
        }
        return null;
    }

    private static void assertRefused(Intent intent, String respCode, String respInfo) throws Exception {
        Activity rec = Robolectric.buildActivity(FaceRecActivity.class, intent).setup().get();
        assertEquals(respInfo, ShadowToast.getTextOfLatestToast());
        Intent result = back(rec, null);
        assertEquals(respCode, result.getStringExtra("respCode"));
        assertEquals(respInfo, result.getStringExtra("respInfo"));
    }

    /** Runs a face action as its caller does: agree to the agreement, start the detection, blink. */
    private static Intent faceAction(String actionType, String userId, String token) throws Exception {
        Intent intent = new Intent().putExtra("actionType", actionType).putExtra("userId", userId)
                .putExtra("token", token);
        Activity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        settle();
        ScrollView agreementText = agreement.findViewById(R.id.sv_agreement);
        agreementText.scrollTo(0, agreementText.getChildAt(0).getMeasuredHeight() - agreementText.getHeight());
        assertTrue(agreement.findViewById(R.id.bt_agree).isClickable());
        agreement.findViewById(R.id.bt_agree).performClick();
        Activity detect = next(agreement);
        liveness(detect, agreement);
        return back(agreement, null);
    }

}
