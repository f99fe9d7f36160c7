/*
 * Shared set-up for the danger, fault and worker screen tests. start() registers the stub server
 * through RecordSupport and then fills CurrentUser with a logged-in profile. danger(), fault() and
 * rows() build the JSON bodies that tests pass to StubServer.reply, and DICT, DANGERS and FAULTS
 * name the endpoints. fromHiddenMenu opens the hidden-danger menu screen and returns the intent
 * that one of its entries starts.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Set-up of the danger, fault and worker screens' tests (part E): a logged-in user with name, job number and departments. */
final class DangerSupport {
    /**
     * A static holder only, never instantiated.
     */
    private DangerSupport() {
    }

    static void start(StubServer server) throws Exception {
        RecordSupport.start(server);
        // The arguments follow the positional order of CurrentUser.update; the value 0001 also
        // appears as findStaffId in danger() and as finderJobno in fault().
        CurrentUser.newInstance(StartSupport.app()).update("zhangsan", "abc123", "张三", "10001", "M001", "0001", "", "",
                "D01", "", "运维部", "", "", "示例建设公司", "13800000000", "O01", "运维一班", false, false, "", true,
                "T", "T", "", "T", "");
    }

    /** The intent that an entry of the hidden-danger menu starts; the menu opened as Tj2SelectType 2051 (tj2 flavour) opens it. */
    static Intent fromHiddenMenu(int entry) {
        Tj2HiddenActivity menu = RecordSupport.launch(Tj2HiddenActivity.class, new Intent(StartSupport.app(), Tj2HiddenActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams()));
        // entry is a view id on the menu screen; the entry starts the next screen with
        // startActivity, and the test captures it rather than launching it.
        menu.findViewById(entry).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    static final String DICT = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht";
    static final String DANGERS = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appGetList.ht";

    /**
     * Builds the JSON by plain concatenation, so id, title and status must not contain quotes or
     * backslashes; every other field is fixed, and docList is empty.
     */
    static String danger(String id, String title, String status) {
        return "{\"id\":\"" + id + "\",\"hdTitle\":\"" + title + "\",\"findTime\":\"2020-06-01 09:00:00\",\"findStaffName\":\"张三\","
                + "\"findStaffId\":\"0001\",\"hdDesc\":\"盖板断裂\",\"hdKindCode\":\"T01\",\"hdKindName\":\"一般隐患\","
                + "\"hidCagetoryCode\":\"M01\",\"hidCagetoryName\":\"电缆\",\"hidStationCode\":\"S01\",\"hidStationName\":\"城东变电站\","
                + "\"hdPlace\":\"城东路\",\"regStaffName\":\"张三\",\"dataStatus\":\"" + status + "\",\"equipmentName\":\"1号盖板\","
                + "\"ifAffect\":\"否\",\"longitude\":\"111.6\",\"latitude\":\"40.8\",\"docList\":[]}";
    }

    static String rows(String... rows) {
        // total always equals the number of rows passed: rows(a, b) gives total 2 with rows [a,b],
        // and rows() gives total 0 with an empty array.
        return "{\"result\":1,\"message\":\"\",\"total\":" + rows.length + ",\"rows\":[" + String.join(",", rows) + "]}";
    }

    static final String FAULTS = "/velvenorUI/projectManagement/standard/faultManage/rFaultMain/getList.ht";

    /**
     * handled becomes ifHandle, which tests set to "F" or "T".
     */
    static String fault(String id, String description, String handled) {
        return "{\"id\":\"" + id + "\",\"objectId\":\"S01\",\"objectName\":\"城东变电站\",\"finderName\":\"张三\",\"finderJobno\":\"0001\","
                + "\"findTime\":\"2020-06-01 09:00:00\",\"address\":\"城东路\",\"latitude\":\"40.8\",\"longitude\":\"111.6\","
                + "\"description\":\"" + description + "\",\"ifHandle\":\"" + handled + "\",\"remark\":\"\",\"docList\":[]}";
    }
}
