/*
 * Builds the server addresses the app calls. A base host is kept in the static field sUrlMain.
 * getHostFromSharedPre loads it from shared preferences, and setHost or setUrlMain replace it.
 * getAbsoluteUrl deletes every space from one of the many relative path constants and puts that
 * host in front of it, or the mock host instead when develop mode and mocking are both on.
 * getVideoUrl, getFlowChatUrl and getDownLoadUrlByGet are thin builders over getAbsoluteUrl. The
 * chat and outside-workers addresses are read from preferences on each call and never pass through
 * sUrlMain. Because sUrlMain starts with no host, the load or set step must run before any URL is
 * built.
 */
package com.velvenor.manageproject.common;

import android.content.Context;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import java.net.URLEncoder;

/**
 * Holds only static state and static members. The mutable fields sMockUrlMain, sUrlMain and
 * URL_QUERY_LIST_PERSON_COUNT are shared by every caller in the process. A change made through
 * setHost or setUrlMain therefore alters every URL built after it, wherever it is built.
 */
public class ApiConst {
    /**
     * Mock host that getAbsoluteUrl uses only when MyUtils.isDevelopMode and MyUtils.isMockEnabled
     * both return true. It is private and no method here assigns it, so the mock target can only
     * be changed by editing this initializer. It already carries a path of its own, and the
     * relative path is appended after that path rather than after a bare host.
     */
    private static String sMockUrlMain = "http://192.168.1.140:38080/app/mock/18/post";
    /**
     * Base host that getAbsoluteUrl puts in front of every relative path. It starts with no host,
     * so until getHostFromSharedPre, setHost or setUrlMain runs, getAbsoluteUrl returns the
     * relative path alone; URL_LOGIN, for example, would come back as just /mobileLogin.ht. It is
     * public and not final, so code outside this class can also assign it directly and skip the
     * preference write.
     */
    public static String sUrlMain = "";
    /**
     * Fallback host that getHostFromSharedPre stores in sUrlMain when no URL_MAIN preference has
     * been saved. It has no trailing slash, which fits the leading slash the relative paths carry
     * once their spaces are removed. A trailing slash here would produce a double slash in every
     * request path.
     */
    public static final String sDefualtHost = "http://203.0.113.10";

    /**
     * Returns the in-memory host exactly as it stands. It loads nothing, so before
     * getHostFromSharedPre or a setter has run it may not yet hold a host.
     */
    public static String getUrlMain() {
        return sUrlMain;
    }

    /**
     * Changes only the in-memory host. Unlike setHost it writes nothing to preferences, so the
     * next getHostFromSharedPre call replaces this value with the saved host or with sDefualtHost.
     */
    public static void setUrlMain(String sUrlMain) {
        ApiConst.sUrlMain = sUrlMain;
    }

    /**
     * Loads the host saved under the preference key URL_MAIN into sUrlMain and falls back to
     * sDefualtHost when the key is absent. Despite the get in its name it returns nothing and
     * works only by side effect. Call it before building URLs, because getAbsoluteUrl reads
     * sUrlMain directly and never loads it on demand.
     */
    public static void getHostFromSharedPre(Context context) {
        sUrlMain = SharedPreferencesUtil.getString(context, "URL_MAIN", sDefualtHost);
    }

    /**
     * Sets the in-memory host and persists it under URL_MAIN, so it applies to the next
     * getAbsoluteUrl call and is what a later getHostFromSharedPre reads back. The value is stored
     * as given with no trimming or checks. A host that ends in a slash would give a double slash
     * once a path such as /mobileLogin.ht is appended.
     */
    public static void setHost(String host, Context context) {
        sUrlMain = host;
        SharedPreferencesUtil.putString(context, "URL_MAIN", host);
    }

    /**
     * The chat server's websocket address: the setting URL_WEBSOKET_CHAT, by default the fixed
     * address URL_WEBSOKET_CHAT.
     */
    public static String getChatUrl(Context context) {
        // Reads preferences on every call instead of caching in a field, so a value written by
        // setChatUrl is returned by the very next call.
        return SharedPreferencesUtil.getString(context, "URL_WEBSOKET_CHAT", URL_WEBSOKET_CHAT);
    }

    /**
     * Persists the chat address under the same key that getChatUrl reads. No field is changed and
     * getAbsoluteUrl is not involved. The value therefore has to be a complete address with its
     * own scheme, like the ws-scheme default.
     */
    public static void setChatUrl(String url, Context context) {
        SharedPreferencesUtil.putString(context, "URL_WEBSOKET_CHAT", url);
    }

    /**
     * The outside workers' server: the setting URL_EPIBOLY, by default the fixed address.
     */
    public static String getEpibolyUrl(Context context) {
        // Returns a complete address read from preferences, not a path; passing it through
        // getAbsoluteUrl would put sUrlMain in front of a full address. No method in this class
        // writes URL_EPIBOLY, so from here only the fixed default comes back unless that key is
        // set by other code.
        return SharedPreferencesUtil.getString(context, "URL_EPIBOLY", "http://www.app-server.example");
    }

    /**
     * Turns a relative path into a full URL by plain string concatenation. No slash is inserted
     * and nothing is URL-encoded, so the path must begin with a slash once its spaces are removed,
     * and any query value it carries must already be encoded. Trace with
     * URL_QUERY_LIST_PROJECT_PERSON_IN, which starts with a space: the space is deleted, leaving a
     * path that starts with /velvenorUI, and the result is the chosen host followed by that path.
     */
    public static String getAbsoluteUrl(String relativeUrl) {
        // Space removal is skipped whenever MyStringUtil.isEmpty reports the argument as empty. In
        // that case the argument is concatenated to the host unchanged.
        if (!MyStringUtil.isEmpty(relativeUrl)) {
            // replaceAll takes a regular expression, but a single space matches itself literally.
            // Every ordinary space anywhere in the string is removed, while tabs and other
            // whitespace stay. This deletion is what turns constants stored with leading or
            // trailing spaces, such as URL_RETAIL_IN_BILL or URL_UPDATE_RUN_SEALUSE, into usable
            // paths. It also removes spaces inside any query value a caller has already appended.
            relativeUrl = relativeUrl.replaceAll(" ", "");
        }

        // 调试且开启模拟接口时走模拟地址
        if (MyUtils.isDevelopMode(MyApplication.getAppContext()) && MyUtils.isMockEnabled()) {
            // Both checks must hold for the mock host to be used. The application context comes
            // from MyApplication rather than a parameter, so a static caller needs no context of
            // its own. Under this branch URL_LOGIN becomes the mock address with /mobileLogin.ht
            // appended.
            return ApiConst.sMockUrlMain + relativeUrl;
        } else {
            // sUrlMain is read at call time. A host changed by setHost or setUrlMain therefore
            // affects every URL built afterwards, but not strings that callers built earlier and
            // kept.
            return ApiConst.sUrlMain + relativeUrl;
        }
    }

    /**
     * Builds a URL under the /image/ path. The two-element array goes to MyStringUtil.concat, and
     * the joined path goes through getAbsoluteUrl, so a name written as a b.mp4 arrives as ab.mp4
     * once spaces are deleted. The name is not encoded, so any character that would need escaping
     * reaches the server raw.
     */
    public static String getVideoUrl(String name) {
        String[] strs = {"/image/", name};
        return getAbsoluteUrl(MyStringUtil.concat(strs));
    }

    /**
     * Ends with a question mark so that getFlowChatUrl can append a single key=value pair directly
     * after it.
     */
    private static final String URL_BPM_IMAGE = "/bpmImage?";

    /**
     * The flag picks the query key: true gives taskId and false gives runId. With id 88 and true
     * the path is /bpmImage?taskId=88, which getAbsoluteUrl then prefixes with the current host.
     * The id is neither checked nor encoded, and string concatenation turns a null id into the
     * literal text null.
     */
    public static String getFlowChatUrl(boolean isTaskId, String id) {
        return isTaskId ? getAbsoluteUrl(URL_BPM_IMAGE + "taskId=" + id) : getAbsoluteUrl(URL_BPM_IMAGE + "runId=" + id);
    }

    /**
     * Makes the file-download address absolute first, then appends the fixed query
     * get=get&selcurFile= and the encoded file name. Because the name is added after
     * getAbsoluteUrl, its spaces are encoded rather than stripped.
     */
    public static String getDownLoadUrlByGet(String fileName) {
        String url = getAbsoluteUrl(URL_DOWNLOAD_FILE) + "?get=get&selcurFile=";
        // The name is encoded twice in UTF-8. For a b, the first pass gives a+b and the second
        // gives a%2Bb, and any percent sign produced by the first pass becomes %25 in the second.
        // The catch covers the checked UnsupportedEncodingException that encode declares, plus any
        // other exception raised while encoding.
        try {
            // 文件名需要编码两次
            url = url + URLEncoder.encode(URLEncoder.encode(fileName, "utf-8"), "utf-8");
        } catch (Exception e) {
            // After printing the stack trace the method still returns the URL built so far, which
            // ends in selcurFile= with no file name.
            ThrowableExtension.printStackTrace(e);
        }
        return url;
    }

    /**
     * Full address with scheme and host rather than a relative path. Passing it through
     * getAbsoluteUrl would put sUrlMain in front of a complete address, so it only works used as
     * it is.
     */
    public static final String URL_WEJIA_HOST = "http://pub.partner-host.example";
    /**
     * Like URL_WEJIA_HOST, a complete host with no trailing slash, so a relative path from this
     * class can be joined to it by plain concatenation. It does not follow setHost.
     */
    public static final String HOST_GONGDI = "http://www.site-host.example";
    /**
     * Relative path; like every plain path constant here it becomes a request address only after
     * getAbsoluteUrl adds the current host, and it follows that host whenever setHost changes it.
     */
    public static final String URL_GUIDE_MENU = "/platform/console/getSysRoleResMobile.ht";

    /**
     * Worked trace: with host H in sUrlMain and mocking off, getAbsoluteUrl(URL_LOGIN) returns H
     * followed by /mobileLogin.ht. With develop mode and mocking both on, it returns the mock
     * address followed by the same path.
     */
    public static final String URL_LOGIN = "/mobileLogin.ht";
    public static final String URL_USER_INFO = "/platform/mobile/mobileUserInfo/getUserInfo.ht";
    /**
     * These menu paths sit under the /ZTree/TreeNodeData/ controller, as do many tree lookups
     * further down such as URL_STAFF_TREE, URL_DISTRICT and URL_MONITOR. Moving that controller on
     * the server means editing every constant that starts with this prefix.
     */
    public static final String URL_FIRST_LIST = "/ZTree/TreeNodeData/getFirstMenu.ht";
    public static final String URL_SECOND_LIST = "/ZTree/TreeNodeData/getSecondMenu.ht";
    public static final String URL_FIRST_MY_LIST = "/ZTree/TreeNodeData/getMyTreeNodeDate.ht";
    public static final String URL_SECOND_MY_LIST = "/ZTree/TreeNodeData/getMyTreeNodeDateSecond.ht";
    public static final String URL_ADVICE_KIND = "/ZTree/TreeNodeData/AdviceKind.ht";  //建议分类
    /**
     * Path under /servlet/ rather than a .ht action, unlike almost every other path here, as is
     * URL_PHONE_LOGIN_CODE. getAbsoluteUrl still joins it to the host in the same way.
     */
    public static final String URL_TEST_CODE = "/servlet/ValidPhoneCode";//写入测试验证码
    public static final String URL_PHONE_LOGIN_CODE = "/servlet/loginValidPhoneCode";//手机号登录，写入测试验证码
    /**
     * Same path string as URL_QUERY_LIST_SYSORG, so both names reach one server action. Editing
     * one without the other makes them diverge.
     */
    public static final String URL_SERVICE_UNIT = "/platform/system/sysOrg/getCurrentOrgUnitOrgManageViga.ht";  //当前登录人所属服务单位的接口
    public static final String URL_ADDRESS_CUSTOMER = "/velvenorUI/customerRelationship/standard/customer/rCustomerAddress/getList.ht";  //联系人地址


    /**
     * The send and receive lists share the messageSend controller with URL_SEND_MESSAGE,
     * URL_MESSAGE_DETAIL and URL_MESSAGE_UPLAOD. All five paths change together if that
     * controller's path moves.
     */
    public static final String URL_MASSAGE_SENDlIST = "/platform/system/messageSend/sendList.ht";
    public static final String URL_MASSAGE_RECEIVE = "/platform/system/messageSend/receiveList.ht";

    /**
     * The task paths from here through URL_TIME_INTERNAL share the prefix
     * /platform/mobile/mobileTask/. So do later constants such as URL_ATTEND_TYPE,
     * URL_REQUISITION_LIST and URL_PLAN_DETAIL_LIST.
     */
    public static final String URL_TASK_LIST = "/platform/mobile/mobileTask/pendingMatters.ht";
    public static final String URL_HAS_DONE = "/platform/mobile/mobileTask/alreadyMatters.ht";
    public static final String URL_MY_COMPLETED = "/platform/mobile/mobileTask/myCompleted.ht";
    public static final String URL_MY_REQUEST = "/platform/mobile/mobileTask/myRequest.ht";
    public static final String URL_FORM_INFO = "/platform/mobile/mobileTask/getFormInfoByTaskId.ht";
    public static final String URL_EXAMINE_HISTORY = "/platform/mobile/mobileTask/getMobileFlowOptionsByTaskId.ht";
    public static final String URL_TIME_INTERNAL = "/platform/mobile/mobileTask/getGPSLocatInteval.ht";
    public static final String URL_SEND_MESSAGE = "/platform/system/messageSend/sendMsg.ht";
    /**
     * Targets oEnterpriseforumSub/save under oaManagement, the controller shared with
     * URL_GET_FORUM_ANSWER_LIST and URL_DELETE_FORUM_ANSWER. It is not one of the
     * intelligentFarmbyWJ forum paths held by the URL_KNOWLEDGEFORUM_ constants.
     */
    public static final String URL_REPLY = "/velvenorUI/oaManagement/standard/announcementManage/oEnterpriseforumSub/save.ht";

    /**
     * Despite the plain name, this targets deleteInfo on rExpenseInExpMain. That controller also
     * serves URL_TRAVEL_LIST_SAVE, URL_START_UP, URL_CONTRACT and URL_PESONAL_SAVE.
     */
    public static final String URL_DELETE = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/deleteInfo.ht";
    /**
     * Uses the wJERPOEnterpriseforumMain controller, shared with the URL_KNOWLEDGEFORUM_POST_
     * constants, URL_TOPIC_POSTCOUNT and URL_UPDATE_TOPIC_TAG.
     */
    public static final String URL_CIRCLE_TOPIC = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/getCollectByCircleId.ht";
    /**
     * Reads rSignInData, while the sign, sign list, delete and query paths further down use
     * attendanceCheck. All of them share the prefix
     * /velvenorUI/hrManagement/standard/attendanceManage/.
     */
    public static final String URL_ATTTENDANCE_LIST = "/velvenorUI/hrManagement/standard/attendanceManage/rSignInData/getList.ht"; //考勤列表
    public static final String URL_ATTENDANCE_SUMMARY_QUERY = "/velvenorUI/hrManagement/standard/flowManage/rAttendHolyApp/getAttendSummary.ht";
    public static final String URL_ATTENDANCE_SUMMARY_LIST = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getProjectAttendGather.ht";
    public static final String URL_QUERY_LIST_ATTENDANCE_QUERY = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriodProject.ht";  // 考勤查询
    public static final String URL_QUERY_LIST_MONITOR_CHANNEL = "/velvenorUI/projectManagement/standard/nvr/rNvrIfo/getList.ht";  // 监控通道
    public static final String URL_QUERY_LIST_MONITOR_FILE = "/velvenorUI/projectManagement/standard/projectPic/rProjectPicSub/getList.ht";  // 图像监控
    public static final String URL_QUERY_LIST_PERSONAL_RECORD = "/velvenorUI/hrManagement/standard/baseManage/cStaffArchivesCode/getDongTaiDanganApp.ht";  // 人事档案动态档案
    public static final String URL_COLLECT_TOPIC = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myCollect/showMyCollectId.ht"; //收藏的帖子id

    /**
     * Reads baseManage/expotInfo. The expert list, follow, unfollow and my-experts paths that
     * follow use the staffForumPoints and myFriendOrFollow controllers under
     * knowledgeMessageManage instead.
     */
    public static final String URL_EXPERT = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/expotInfo/appGetList.ht"; //专家信息
    public static final String URL_EXPERTLIST = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/staffForumPoints/getExpert.ht";
    public static final String URL_EXPERT_ATTENTION = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myFriendOrFollow/addToMyFriend.ht";
    public static final String URL_EXPERT_CANCLE_ATTENTION = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myFriendOrFollow/cancelFollow.ht";
    public static final String URL_MY_EXPERTLIST = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myFriendOrFollow/showMyCollectExpert.ht";

    public static final String URL_COMMONMESSAGE_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/rwjmessagepublic/appGetList.ht";

    public static final String URL_COLLECT_TYPE = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myCollect/showMyCollectType.ht";  //知识点 收藏

    /**
     * Same path as URL_QUERY_LIST_PROJECT_TYPE_TREE. URL_QUERY_LIST_PROJECT_TYPE_TREE_V293 points
     * at the separate getProjectCodeTree_v293 action, so the choice of constant decides which of
     * the two actions answers.
     */
    public static final String URL_TOPIC_KIND = "/ZTree/TreeNodeData/getProjectCodeTree.ht"; //发帖时行业分类

    public static final String URL_FORUM_CIRCLE_LIST = "/ZTree/TreeNodeData/getCropTypeTree.ht"; //作物种类树
    public static final String URL_CROPTYPE_ADD = "/ZTree/TreeNodeData/addCropType.ht"; //作物种类添加
    public static final String URL_CROPTYPE_QUERY = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/findLikeCropType.ht"; //作物种类查询
    public static final String URL_LABEL_ADD = "/ZTree/TreeNodeData/addLabelType.ht"; //标签添加
    /**
     * The circle paths use two controllers. circle holds getMyAddCircle and addCircle, while
     * circleExt holds getCircleList, addToCircle and quitCircle, and each constant must keep its
     * own controller segment.
     */
    public static final String URL_MY_CIRCLE_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/circle/getMyAddCircle.ht";
    public static final String URL_MY_COLLECTION_ADD = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myCollect/addToMyCollect.ht";
    public static final String URL_MY_COLLECTION_CANCLE = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myCollect/cancelCollect.ht";
    public static final String URL_MY_CIRCLE_MEMBER = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/circleExt/getCircleList.ht";
    public static final String URL_MY_CIRCLE_ADD_MEMBER = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/circleExt/addToCircle.ht";
    public static final String URL_MY_CIRCLE_OUT = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/circleExt/quitCircle.ht";
    public static final String URL_MY_CIRCLE_ADD = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/circle/addCircle.ht";
    /**
     * The friend paths use myFriendOrFollow, the same controller as the expert follow, unfollow
     * and followed-expert list paths above.
     */
    public static final String URL_MY_FRIEND_SEARCH = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myFriendOrFollow/findUserByAccount.ht";
    public static final String URL_MY_MESSAGE_LIS = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myFriendOrFollow/getToAddMeList.ht";
    public static final String URL_MY_MESSAGE_AGREE = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myFriendOrFollow/AgreetoaddFriend.ht";
    public static final String URL_MY_FRIEND = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/myFriendOrFollow/getFriendlist.ht";
    /**
     * The rPlanManagerOther paths spell the module planAndAssessInCloud, while the rPlanExcOther
     * paths below spell it planAndAssessInCould. The server matches each string exactly as
     * written, and a text search for one spelling will miss the other group.
     */
    public static final String URL_PLAN_MANAGE_LIST = "/velvenorUI/planAndAssessInCloud/standard/scheduleManager/rPlanManagerOther/getListRplanManagerOther.ht";
    public static final String URL_PLAN_MANAGE_ADD = "/velvenorUI/planAndAssessInCloud/standard/scheduleManager/rPlanManagerOther/appSaveRPlanManagerOther.ht";
    public static final String URL_PLAN_MANAGE_DELETE = "/velvenorUI/planAndAssessInCloud/standard/scheduleManager/rPlanManagerOther/appDeleteById.ht";
    public static final String URL_PLAN_PROGRESS_LIST = "/velvenorUI/planAndAssessInCould/standard/scheduleManager/rPlanExcOther/appGetByMainid.ht";
    public static final String URL_PLAN_PROGRESS_DELETE = "/velvenorUI/planAndAssessInCould/standard/scheduleManager/rPlanExcOther/appDeleteById.ht";
    public static final String URL_PLAN_PROGRESS_ADD = "/velvenorUI/planAndAssessInCould/standard/scheduleManager/rPlanExcOther/appSaveRPlanExcOther.ht";
    /**
     * The reminder list, close and delay paths all target sysMessageTipLog under
     * planAndAssessInCloud. Close and delay are two different update-by-id actions on that
     * controller.
     */
    public static final String URL_PLAN_MYREMIND_LIST = "/velvenorUI/planAndAssessInCloud/standard/scheduleManager/sysMessageTipLog/appGetListSysMessageTipLog.ht";
    public static final String URL_PLAN_REMIND_CLOSE = "/velvenorUI/planAndAssessInCloud/standard/scheduleManager/sysMessageTipLog/appUpdateRemindShutById.ht";
    public static final String URL_MY_PLAN_PROGRESS_LIST = "/velvenorUI/planAndAssessInCould/standard/scheduleManager/rPlanExcOther/appGetListRegInfo.ht";
    public static final String URL_MY_MESSAGE_PROGRESS_LIST = "/velvenorUI/planAndAssessInCould/standard/scheduleManager/rPlanExcOther/appGetListStaffInfo.ht";
    public static final String URL_PLAN_MANAGE_NUMBER = "/velvenorUI/planAndAssessInCould/standard/scheduleManager/rPlanExcOther/appGetExcCount.ht";
    public static final String URL_PLAN_REMIND_DELAY = "/velvenorUI/planAndAssessInCloud/standard/scheduleManager/sysMessageTipLog/appUpdateTiptimeById.ht";
    /**
     * The reply list and reply save share rPlanReplyOther; the list is keyed by the appGetByExcId
     * action rather than a plain list action.
     */
    public static final String URL_PLAN_REPLY_LIST = "/velvenorUI/planAndAssessInCloud/standard/scheduleManager/rPlanReplyOther/appGetByExcId.ht";
    public static final String URL_PLAN_REPLY = "/velvenorUI/planAndAssessInCloud/standard/scheduleManager/rPlanReplyOther/appSave.ht";
    //公共模块结束
    public static final String URL_KNOWLEDGEFORUM_POST_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/getList.ht"; //论坛列表
    /**
     * Post save and delete share the wJERPOEnterpriseforumMain prefix with the post list above.
     * The reply list, save and delete below mirror them on wJERPOEnterpriseforumSub, each with the
     * same action name.
     */
    public static final String URL_KNOWLEDGEFORUM_POST_UPDATE = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/save.ht";
    public static final String URL_KNOWLEDGEFORUM_POST_DELETE = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/del.ht";
    public static final String URL_KNOWLEDGEFORUM_REPLY_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumSub/getList.ht"; //论坛回复列表
    public static final String URL_KNOWLEDGEFORUM_REPLY_UPDATE = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumSub/save.ht";
    public static final String URL_KNOWLEDGEFORUM_REPLY_DELETE = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumSub/del.ht";
    public static final String URL_TOPIC_POSTCOUNT = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/getNeedMyPostCount.ht";//主页面未解决帖子数

    /**
     * Both per-person lists use a ByJobNo action. Replies come from the Sub controller and topics
     * from the Main controller.
     */
    public static final String URL_PERSON_REPLY_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumSub/showAnswerByJobNo.ht";
    public static final String URL_PERSON_TOPIC_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/showPostByJobNo.ht";

    //公告通知
    public static final String URL_ANNOUNCE_LIST = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/getListForMobile.ht";
    /**
     * Recording a read posts to rDocKnowledgeAccesslog, the same controller as
     * URL_UPDATE_READ_RECEIPT. Listing, starting, deleting, saving and publishing announcements
     * use rDocKnowledgeMain.
     */
    public static final String URL_ANNOUNCE_READ = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeAccesslog/insertAccessLog.ht";
    public static final String URL_ANNOUNCE_START = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/run.ht";
    /**
     * Plain dictionary tree. URL_QUERY_LIST_ZTREE_NODE uses getDictionaryTreeMobile and
     * URL_CUSTOMER_UNIT_STATE uses getDictionaryTree_andriod, so these are three distinct server
     * paths.
     */
    public static final String URL_DATA_DICTIONARY_LIST = "/ZTree/TreeNodeData/getDictionaryTree.ht";
    public static final String URL_PROGRESS_MATERIAL = "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/getByProjectId.ht";

    /**
     * Same path string as ULR_GET_PERSONAL_SCORE, so the two names reach one server action.
     */
    public static final String URL_GETE_FILL_SCOR = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/getList.ht";    //填报分数的列表
    /**
     * The save, edit and delete score paths use saveForAndroid, updateForAndroid and delForAndroid
     * on rDyrewardValueList. The two rank paths go through a separate, all-lowercase
     * rdyrewardvaluesum segment.
     */
    public static final String URL_Fill_SCORE = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/saveForAndroid.ht";
    public static final String URL_FILL_SCORE_EDIT = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/updateForAndroid.ht";
    public static final String URL_DELETE_SCORE = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/delForAndroid.ht";
    public static final String URL_SCORE_MSG_LIST = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/getRecordInfo.ht";
    /**
     * The lowercase u that starts this name is part of the identifier, so references must spell it
     * uRL_SCORE_TYPE_CONTENT exactly.
     */
    public static final String uRL_SCORE_TYPE_CONTENT = "/velvenorUI/hrManagement/standard/baseManage/rDyrewardValueStd/getList.ht";  //获取奖惩细则
    public static final String URL_GET_ALL_SCORE = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueLimit/getCurLimitValue.ht";  //获取所有的总分
    public static final String URL_SCORE_RANK_LIST = "/velvenorUI/hrManagement/standard/rdyrewardvaluesum/rDyrewardValueSum/getlistsumrank.ht";
    public static final String URL_SCORE_MONTH_ASSIGN = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/getStaffValue.ht";
    public static final String URL_SCORE_SUBMIT = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/setDataStatus.ht";
    public static final String URL_SCORE_RANK_SELF = "/velvenorUI/hrManagement/standard/rdyrewardvaluesum/rDyrewardValueSum/getlistforwebsum.ht";

    //联系人
    public static final String URL_CUSTOMER_CONTACT_LIST = "/velvenorUI/customerRelationship/standard/customer/rCustomerContactSub/getList_andriod.ht";
    /**
     * The contact list, delete, add and statistics paths all sit on rCustomerContactSub, as does
     * URL_QUERY_LIST_CUSTOMER_CONTRACT_STATISTICS. List and add use the _andriod suffix, while
     * delete uses plain del.
     */
    public static final String URL_DELETE_CUSTOMER_CONTACT = "/velvenorUI/customerRelationship/standard/customer/rCustomerContactSub/del.ht";
    public static final String URL_ADD_CUSTOMER_CONTACT = "/velvenorUI/customerRelationship/standard/customer/rCustomerContactSub/save_andriod.ht";
    public static final String URL_QUERY_LIST_STATISTICS_CUSTOMER_CONTACT = "/velvenorUI/customerRelationship/standard/customer/rCustomerContactSub/appGetContact.ht";  // 联系人统计

    //产品
    public static final String URL_PRODUCT_LIST = "/velvenorUI/customerRelationship/standard/products/rProductsListMain/getList.ht";
    /**
     * Same path as URL_QUERY_LIST_SALE_ORDER_PRICE, so both names reach one server action.
     */
    public static final String URL_PRICE_LIST = "/velvenorUI/customerRelationship/standard/products/rProductPriceSub/getList.ht";
    /**
     * Same path as URL_ORDERNUMBER_LIST. The outManage/rOutappMain controller also serves
     * URL_ORDER_CODE, URL_SAVE_ORDER, URL_SUBMIT_ORDER, URL_RETAIL_OUT_SAVE, URL_NOSUBMI_ORDER and
     * URL_RETAIL_OUT_DEL.
     */
    public static final String URL_ORDER_LIST = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/getList.ht";
    public static final String URL_BILL_LIST = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/getDetialByContract.ht";
    public static final String URL_ORDER_CODE = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/getMoutbillNoForAndroid.ht";
    /**
     * URL_MATERIE_LOM and URL_BUY_MATERIE_LOM are two different tree paths, getMaterialKindTree
     * and getAppMaterialKindTree.
     */
    public static final String URL_MATERIE_LOM = "/ZTree/TreeNodeData/getMaterialKindTree.ht";
    public static final String URL_BUY_MATERIE_LOM = "/ZTree/TreeNodeData/getAppMaterialKindTree.ht";
    public static final String URL_ORDERNUMBER_LIST = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/getList.ht";
    /**
     * saveBatch2 on rOutappSub is distinct from saveBatch on rOutappMain, used by URL_SAVE_ORDER,
     * and from plain save on rOutappSub, used by URL_OUT_MATERIE_SAVE.
     */
    public static final String URL_MATERIE_SAVE = "/velvenorUI/inSalesManagement/standard/outManage/rOutappSub/saveBatch2.ht";
    /**
     * Purchase paths on matPurchaseManage/rBuyappMain continue with URL_BUY_APPLY_SUBMIT,
     * URL_BUY_APPLY_STATUS, URL_BUY_APPLY_DEL and URL_BUY_APPLY_SAVE. The detail save goes to
     * rBuyappSub through URL_BUY_DETAIL_SAVE.
     */
    public static final String URL_BUY_LIST = "/velvenorUI/inSalesManagement/standard/matPurchaseManage/rBuyappMain/appGetList.ht";
    public static final String URL_BUY_DETAIL_LIST = "/velvenorUI/inSalesManagement/standard/matPurchaseManage/rBuyappMain/appGetListSub.ht";
    public static final String URL_BUY_DETAIL_DEL = "/velvenorUI/inSalesManagement/standard/matPurchaseManage/rBuyappMain/delBySubIds.ht";
    public static final String URL_IN_NUMBER = "/velvenorUI/inSalesManagement/standard/outManage/rOutappSub/getPlanData.ht";
    public static final String URL_WAREHOUSE = "/velvenorUI/inSalesManagement/standard/baseManage/oListStorage/getList.ht";
    public static final String URL_MATERIE_LIST = "/velvenorUI/inSalesManagement/standard/outManage/rOutappSub/getList.ht";
    /**
     * The rDistributionMain controller also backs URL_DELIVERY_LIST, URL_DELIVERY_RUN,
     * URL_DELIVERY_DELETE and URL_UPDATE_SIGN_REVIEVE. The sign-delivery paths use
     * rDistributionSub instead.
     */
    public static final String URL_DELIVERT_SAVE = "/velvenorUI/inSalesManagement/standard/outManage/rDistributionMain/save.ht";
    public static final String URL_SAVE_ORDER = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/saveBatch.ht";
    public static final String URL_SUBMIT_ORDER = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/run.ht";

    //扫码出库
    public static final String URL_RETAIL_OUT_SAVE = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/add.ht";
    //客户
    public static final String URL_CUSTOMER_LIST = "/velvenorUI/customerRelationship/standard/customer/rCustomerMain/getList_andriod.ht";
    /**
     * Customer paths on rCustomerMain mix the _andriod list and save actions with plain del and
     * with approve, the last used by URL_CUSTOMER_SUBMIT.
     */
    public static final String URL_CUSTOMER_SAVE = "/velvenorUI/customerRelationship/standard/customer/rCustomerMain/save_andriod.ht";
    public static final String URL_CUSTOMER_DELETE = "/velvenorUI/customerRelationship/standard/customer/rCustomerMain/del.ht";
    /**
     * Same path as URL_SECTORTREE, so both names reach one server action.
     */
    public static final String URL_STAFF_TREE = "/ZTree/TreeNodeData/getStaffTreeByMobile.ht";
    public static final String URL_DELIVERY_LIST = "/velvenorUI/inSalesManagement/standard/outManage/rDistributionMain/getList.ht";


    //代办人树
    public static final String URL_TODO_DEPT = "/ZTree/TreeNodeData/getOrgStaffTreeByMemCode.ht";

    //客户
    public static final String URL_CUSTOMER_DEAL_SAVE = "/velvenorUI/customerRelationship/standard/customer/rComplainFaultDealSub/saveForAndriod.ht";
    /**
     * Department save and delete, together with URL_CUSTOMER_RELATION_DEPARTMENT and
     * URL_DEARTMENT_CHECK, use rCustomerOrgList. Their staff counterparts use rCustomerStaffList.
     */
    public static final String URL_DEPARTMENT_SAVE = "/velvenorUI/customerRelationship/standard/customer/rCustomerOrgList/save_andriod.ht";

    /**
     * getMemberGroupTree differs by one letter from the getMemeberGroupTree path of
     * URL_ANNOUNCE_DEPT. They are two distinct strings and each reaches whatever the server maps
     * to it.
     */
    public static final String URL_PROJECT_SELECT = "/ZTree/TreeNodeData/getMemberGroupTree.ht";

    public static final String URL_DEPARTMENT_DELETE = "/velvenorUI/customerRelationship/standard/customer/rCustomerOrgList/delOrgById_andriod.ht";
    public static final String URL_STAFF_SAVE = "/velvenorUI/customerRelationship/standard/customer/rCustomerStaffList/save_andriod.ht";
    public static final String URL_STAFF_DELETE = "/velvenorUI/customerRelationship/standard/customer/rCustomerStaffList/delStaffById_andriod.ht";

    //修改密码
    public static final String MODIFY_PASSWORD = "/platform/system/sysUser/modifyPassword.ht";
    /**
     * The user-info save uses /platform/mobile/mobileUserInfo/ like URL_USER_INFO, while the
     * password change above sits under /platform/system/sysUser/ with URL_CHANGE_BIND.
     */
    public static final String MODIFY_USER_INFO = "/platform/mobile/mobileUserInfo/saveUserInfo.ht";

    //topiclist
    public static final String URL_TOPIC_SHARE = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/showReplyByApp.ht?collectId=";

    /**
     * The travel list is read from /platform/form/BpmFormField, while its save and delete
     * partners, URL_TRAVEL_LIST_SAVE and URL_DELETE_TRAVEL_LIST, live on rExpenseInExpMain.
     */
    public static final String URL_TRAVEL_LIST = "/platform/form/BpmFormField/mobileTrendsTableValue.ht";
    public static final String URL_TRAVEL_LIST_SAVE = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/mobileSaveExtends.ht";
    //待办
    public static final String URL_COMPLETED_FLOWTYPE = "/platform/system/globalType/getByCatKeyForBpmMyCompleted.ht?catKey=FLOW_TYPE";
    /**
     * Each flow-type path already carries the query catKey=FLOW_TYPE. A caller adding more
     * parameters must join them with an ampersand, not a second question mark.
     */
    public static final String URL_REQUEST_FLOWTYPE = "/platform/system/globalType/getByCatKeyForBpmMyRequest.ht?catKey=FLOW_TYPE";
    public static final String URL_DONE_FLOWTYPE = "/platform/system/globalType/getByCatKeyForBpmAlready.ht?catKey=FLOW_TYPE";
    public static final String URL_TODO_FLOWTYPE = "/platform/system/globalType/forPending.ht?catKey=FLOW_TYPE";
    public static final String URL_DONE_FLOWTYPE_ALL = "/platform/system/globalType/getAllByCatKeyForBpm.ht?catKey=FLOW_TYPE";
    public static final String URL_DONE_FLOWTYPE_COMPLETE = "/platform/system/globalType/getByCatKeyForBpmCompleted.ht?catKey=FLOW_TYPE";

    /**
     * URL_STAFF, URL_STAFF_SAVE, URL_STAFF_DELETE and URL_STAFF_CHECK together cover
     * rCustomerStaffList. Only the check path uses changeDataStatus with no Android suffix.
     */
    public static final String URL_STAFF = "/velvenorUI/customerRelationship/standard/customer/rCustomerStaffList/getList_andriod.ht";
    public static final String URL_DEARTMENT_CHECK = "/velvenorUI/customerRelationship/standard/customer/rCustomerOrgList/changeDataStatus.ht";
    public static final String URL_STAFF_CHECK = "/velvenorUI/customerRelationship/standard/customer/rCustomerStaffList/changeDataStatus.ht";
    /**
     * attendanceCheck serves save_andriod, save_offLineAndriod, getList_andriod and
     * savePhoto_andriod. URL_SIGN_OUT instead uses save_andriod on
     * AttendanceCheckOffLineController, a separate controller.
     */
    public static final String URL_SIGN = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/save_andriod.ht";
    public static final String URL_SIGN_OFFLINE = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/save_offLineAndriod.ht";
    public static final String URL_SIGN_LIST = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriod.ht";
    public static final String URL_SIGN_OUT = "/velvenorUI/hrManagement/standard/attendanceManage/AttendanceCheckOffLineController/save_andriod.ht";
    public static final String URL_SIGN_IMAGE = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/savePhoto_andriod.ht";
    public static final String URL_REST_DAYS = "/velvenorUI/hrManagement/standard/flowManage/rAttendHolyApp/getRestAndWageDays.ht";
    public static final String URL_ATTEND_TYPE = "/platform/mobile/mobileTask/getMobileRAttendType.ht";
    /**
     * Same path as URL_REQUISITION_WORKHOUR. The natural-day and overtime lookups use other
     * actions on the same /platform/worktime/workTime/ controller.
     */
    public static final String URL_REQUISITION_TRIP_WORKHOUR = "/platform/worktime/workTime/getByJobno_BeginDate_EndDate.ht";
    public static final String URL_REQUISITION_TRIP_NAUTRALHOUR = "/platform/worktime/workTime/getNaturalDays.ht";
    public static final String URL_REQUISITION_WORKHOUR = "/platform/worktime/workTime/getByJobno_BeginDate_EndDate.ht";
    public static final String URL_HOLY_TYPE = "/platform/mobile/mobileTask/getByDictFlagJsonMobile.ht";
    public static final String URL_NEW_HOLY_TYPE = "/velvenorUI/hrManagement/standard/flowManage/rAttendHolyApp/getHolyKindForMobile.ht";
    /**
     * Uses the hikvisionhg segment, whereas URL_GETCAMERAPREVIEWURL uses hikvision, so the two
     * preview paths are distinct.
     */
    public static final String URL_NEW_GETCAMERAPREVIEWURL = "/Util/hikvisionhg/getCameraPreViewUrl.ht";
    /**
     * Requisition list, detail and delete, like the attend-type and holy-type lookups, sit under
     * /platform/mobile/mobileTask/.
     */
    public static final String URL_REQUISITION_LIST = "/platform/mobile/mobileTask/getNewRAttendList.ht";
    public static final String URL_REQUISITION_DETAIL = "/platform/mobile/mobileTask/getEditFormInfo.ht";
    public static final String URL_REQUISITION_DELETE = "/platform/mobile/mobileTask/delNewAttendByIds.ht";
    public static final String URL_REQUISITION_OVER_WORKHOUR = "/platform/worktime/workTime/getOverTime.ht";


    /**
     * The overtime actions saveSubForMobile, delSubForMobile and getByPidForMobile mirror the
     * outwork paths URL_OUT_SAVE, URL_OUT_DEL and URL_OUT_LIST. The two sets differ only in the
     * controller segment, rAttendOverTimeApp versus rAttendOutworkApp.
     */
    public static final String URL_OVERSUB_SAVE = "/velvenorUI/hrManagement/standard/flowManage/rAttendOverTimeApp/saveSubForMobile.ht";
    public static final String URL_OVERSUB_DELETE = "/velvenorUI/hrManagement/standard/flowManage/rAttendOverTimeApp/delSubForMobile.ht";
    public static final String URL_OVER_LIST = "/velvenorUI/hrManagement/standard/flowManage/rAttendOverTimeApp/getByPidForMobile.ht";
    public static final String URL_APPOBJECT = "/ZTree/TreeNodeData/getSubOrgStaffCheckedTree.ht";
    public static final String URL_OVER_DELSUB = "/velvenorUI/hrManagement/standard/flowManage/rAttendOverTimeTotal/delOppositeSub.ht";
    public static final String URL_IF_ALLOW = "/velvenorUI/hrManagement/standard/flowManage/rAttendOutworkApp/checkIfAllowSupplement.ht";
    public static final String URL_HAS_SETTLED = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/appGetPayedList.ht";
    /**
     * Workflow action under /platform/bpm/, alongside URL_BAT_AGREE, URL_BAT_DISAGREE,
     * URL_COMPLETE, URL_STOP_TASK and the processRun paths.
     */
    public static final String URL_CHANGE_HANDLE = "/platform/bpm/bpmTaskExe/assignSave.ht";
    public static final String URL_CHANGE_BIND = "/platform/system/sysUser/updateIdentifyNumber.ht";
    //合同
    public static final String URL_CONTRACT = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/mobileContractList.ht";
    /**
     * Same path as URL_CONTRACT_LIST_RECEIPT and URL_QUERY_LIST_SALE_ORDER, so three names reach
     * one server action. Editing any one of them leaves the other two on the old path.
     */
    public static final String URL_CONTRACT_LIST = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/getDatagridList.ht";

    //周计划
    public static final String URL_PLAN_LIST = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getChargedList.ht";
    /**
     * Progress save and plan approval use planAndAssessInCloud/standard/basicManager.
     * URL_QUERY_LIST_WORK_PROCESS and URL_DELETE_WORK_PROCESS use the same module on rPlanExcSub.
     */
    public static final String URL_PROGRESS = "/velvenorUI/planAndAssessInCloud/standard/basicManager/rPlanExcSub/save.ht";
    public static final String URL_PLAN_APPROVE = "/velvenorUI/planAndAssessInCloud/standard/basicManager/rPlanCheckSub/check.ht";
    public static final String URL_PROJECTPLACETREE = "/ZTree/TreeNodeData/getProjectPlaceTree.ht";

    /**
     * getByDictFlagAndMemCode here is a separate action from getByDictFlagAndMemCodeApp, which
     * URL_GETBYDICTFLAGANDMEMCODEAPP and URL_QUERY_LIST_DICTIONARY both use.
     */
    public static final String URL_FINANCE_FIND_TYPE = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCode.ht";
    public static final String URL_FINANCE_FIND_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/Cconfigintroduct/getlistforapp.ht";
    public static final String URL_AGRICULTURAL_GROOM = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/Cconfiggroom/getlistforapp.ht";
    /**
     * getList_app on dynamicDisConf; URL_QUERY_LIST_SALE_ORDER_DYNAMIC_SUB uses getListForApp on
     * the same controller.
     */
    public static final String URL_DYNAMIC_CONFIG = "/velvenorUI/runManagement/standard/disConf/dynamicDisConf/getList_app.ht";
    public static final String URL_STOCK_MATERIAL = "/velvenorUI/inSalesManagement/standard/inBillManage/rStockMaterial/getSumForApp.ht";

    //新员工入职
    public static final String URL_GETAPPUSERINFOLIST = "/velvenorUI/hrManagement/standard/baseManage/rEmployApplicationDocSub/getAppUserInfoList.ht";

    //送货
    public static final String URL_DELIVERY_RUN = "/velvenorUI/inSalesManagement/standard/outManage/rDistributionMain/run.ht";

    /**
     * The app-side out paths use getListForApp on both rOutappMain and rOutappSub, and plain save
     * on rOutappSub. The config path reads rStockRequiredMain under baseManage.
     */
    public static final String URL_OUT_MAIN_LIST = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/getListForApp.ht";
    public static final String URL_OUT_SUB_LIST = "/velvenorUI/inSalesManagement/standard/outManage/rOutappSub/getListForApp.ht";
    public static final String URL_OUT_MATERIE_SAVE = "/velvenorUI/inSalesManagement/standard/outManage/rOutappSub/save.ht";
    public static final String URL_OUT_MAIN_CONFIG = "/velvenorUI/inSalesManagement/standard/baseManage/rStockRequiredMain/getInsalesRequiredListForApp.ht";

    /**
     * The four camera paths sit under /Util/hikvision/ and differ only in the final action name.
     */
    public static final String URL_GETCAMERACONTROL = "/Util/hikvision/getCameraControl.ht"; //对讲控制
    public static final String URL_GETCAMERAPREVIEWURL = "/Util/hikvision/getCameraPreViewUrl.ht"; //预览rtspurl
    public static final String URL_GETCAMERATALKURL = "/Util/hikvision/getCameraTalkUrl.ht";// rtspurl
    public static final String URL_GETCAMERAPLAYBACKURL = "/Util/hikvision/getCameraPlayBackUrl.ht";// rtsp 回放url

    /**
     * Batch approve and batch reject both post to /platform/bpm/task/, using batComplte and
     * batBack respectively.
     */
    public static final String URL_BAT_AGREE = "/platform/bpm/task/batComplte.ht";

    public static final String URL_BAT_DISAGREE = "/platform/bpm/task/batBack.ht";

    //附件上传
    public static final String URL_UPLOAD_FILE = "/Util/FileDownUploadController/fileUpload.ht";
    /**
     * Used by getDownLoadUrlByGet, which adds the query itself, and the same path string as
     * URL_MESSAGE_DOWNLOAD. It is referenced above its declaration, which Java allows because the
     * use is inside a method body. Upload, delete and ULR_STAGE_PROPERTY_FILESAVE use the same
     * controller.
     */
    public static final String URL_DOWNLOAD_FILE = "/Util/FileDownUploadController/fileDown.ht";
    public static final String URL_DELETE_FILE = "/Util/FileDownUploadController/fileDelete.ht";

    /**
     * Version lookup and APK download both go through mobileVersionManager under orgAndAuthority.
     */
    public static final String URL_LATEST_VERSION = "/velvenorUI/orgAndAuthority/standard/MobileManager/mobileVersionManager/getLatestVersionDesc.ht";
    public static final String URL_DOWNLOAD_APK = "/velvenorUI/orgAndAuthority/standard/MobileManager/mobileVersionManager/downLoadApkFile.ht";

    /**
     * URL_GAODE_MAP and URL_HDMAP sit beside this map path under
     * intelligentFarmbyWJ/standard/baseManage/.
     */
    public static final String URL_DRAW_MAP = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/drawLand.ht";
    //字典表
    public static final String URL_QUERY_LIST_WEATHER = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getWeatherType.ht";


    public static final String URL_CHART_PATH = "/velvenorUI/orgAndAuthority/standard/BaseManage/getFineReport.ht";
    public static final String URL_TEMPLAN_DELETE = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/del.ht";
    public static final String URL_RELATE_CONTRACT = "/velvenorUI/oaManagement/standard/contractManage/rContractProjectRelation/saveRelation.ht";
    public static final String URL_RELATE_CONTRACT_LIST = "/velvenorUI/oaManagement/standard/contractManage/rContractProjectRelation/getList.ht";
    public static final String URL_RELATE_CONTRACT_DEL = "/velvenorUI/oaManagement/standard/contractManage/rContractProjectRelation/deleteInfo.ht";
    /**
     * Recover and urge act on /platform/bpm/processRun/, the controller that URL_RESTART_UP also
     * uses with deleteByRunId.
     */
    public static final String URL_TASK_RECOVER = "/platform/bpm/processRun/recover.ht";
    public static final String URL_TASK_REMINDERS = "/platform/bpm/processRun/urgeSubmit.ht";
    public static final String URL_STOP_TASK = "/platform/bpm/task/mobileEndTask.ht";
    public static final String URL_SEND_SMS = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/sendShortMessage.ht";


    public static final String URL_QUERY_LIST_NM_MENU = "/ZTree/TreeNodeData/getHgSafetyBusinessconfigMobileMenu.ht";
    /**
     * Detail, save, delete, start and many other project paths share rProjectListMain under
     * projectManagement/standard/project/. Searching for that segment finds the whole set.
     */
    public static final String URL_QUERY_DETAIL_PROJECT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/get.ht"; //项目详细信息
    /**
     * Same path as ULR_PROJECT_LEDGER_SAVE, so both names reach one server action.
     */
    public static final String NM_ADD_PROJECT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/save.ht";
    /**
     * Same path as ULR_PROJECT_LEDGER_DEL.
     */
    public static final String NM_DELETE_PROJECT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/del.ht";
    public static final String NM_ADD_SELECT_TYPE = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMainId.ht";
    public static final String NM_GET_ROLE = "/velvenorUI/orgAndAuthority/standard/SysRoleManage/sysRoleVelveNor/getRoleTypeByCurResAndUser.ht"; //获取所有人的角色
    public static final String ULR_PROJECT_CHECKED = "/velvenorUI/projectManagement/standard/project/rProjectListMain/updateIfAccept.ht";

    public static final String URL_PROJECT_LIST = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";

    /**
     * Same path as ULR_PROJECT_LEDGER_PROPERTY_LIST. URL_QUERY_LIST_PROJECT_FILE uses appGetList
     * on the same controller instead.
     */
    public static final String ULR_STAGE_PROPERTY_LIST = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/getList.ht";
    public static final String ULR_STAGE_PROPERTY_FILESAVE = "/Util/FileDownUploadController/fileUploadX.ht";
    public static final String ULR_STAGE_PROPERTY_SAVE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/save.ht";
    /**
     * Same path as ULR_PROJECT_LEDGER_PROPERTY_DEL and URL_DELETE_WORK_DIARY_FILE, so three names
     * reach one server action.
     */
    public static final String ULR_STAGE_PROPERTY_DEL = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/del.ht";
    /**
     * The product-development paths on rProductExpense and the product-sales paths below on
     * rProductSales use identical action names, so each pair differs only in that controller
     * segment. The BACK paths use changeDataStatus_bak and the SUBMIT paths use changeDataStatus.
     */
    public static final String ULR_PRODUCTDEVELOP_COUNT = "/velvenorUI/customerRelationship/standard/products/rProductExpense/getSumList_andriod.ht";
    public static final String ULR_PRODUCTDEVELOP_LIST = "/velvenorUI/customerRelationship/standard/products/rProductExpense/getSumAll_andriod.ht";
    public static final String ULR_PRODUCTDEVELOP_SAVE = "/velvenorUI/customerRelationship/standard/products/rProductExpense/save_andriod.ht";
    public static final String ULR_PRODUCTDEVELOP_DELETE = "/velvenorUI/customerRelationship/standard/products/rProductExpense/delById_andriod.ht";
    public static final String ULR_PRODUCTDEVELOP_SUBMIT = "/velvenorUI/customerRelationship/standard/products/rProductExpense/changeDataStatus.ht";
    public static final String ULR_PRODUCTDEVELOP_BACK = "/velvenorUI/customerRelationship/standard/products/rProductExpense/changeDataStatus_bak.ht";

    public static final String ULR_PRODUCTSALES_COUNT = "/velvenorUI/customerRelationship/standard/products/rProductSales/getSumList_andriod.ht";
    public static final String ULR_PRODUCTSALES_LIST = "/velvenorUI/customerRelationship/standard/products/rProductSales/getSumAll_andriod.ht";
    public static final String ULR_PRODUCTSALES_SAVE = "/velvenorUI/customerRelationship/standard/products/rProductSales/save_andriod.ht";
    public static final String ULR_PRODUCTSALES_DELETE = "/velvenorUI/customerRelationship/standard/products/rProductSales/delById_andriod.ht";
    public static final String ULR_PRODUCTSALES_SUBMIT = "/velvenorUI/customerRelationship/standard/products/rProductSales/changeDataStatus.ht";
    public static final String ULR_PRODUCTSALES_BACK = "/velvenorUI/customerRelationship/standard/products/rProductSales/changeDataStatus_bak.ht";

    public static final String ULR_CHANGR_STATUS = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/changeProjectStageRealDataStatus.ht";
    //项目地址 查询条件
    public static final String URL_PROJECT_LACATION_LIST = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectPersonList.ht";
    /**
     * Start uses run.ht and stop uses overFlowStatus.ht. The purchase paths URL_BUY_APPLY_SAVE and
     * URL_BUY_APPLY_STATUS use the same pair of actions on rBuyappMain.
     */
    public static final String ULR_PROJECT_LEDGER_START = "/velvenorUI/projectManagement/standard/project/rProjectListMain/run.ht";
    public static final String ULR_PROJECT_LEDGER_STOP = "/velvenorUI/projectManagement/standard/project/rProjectListMain/overFlowStatus.ht";
    /**
     * Scene image list, delete and save use appGetList, appDel and appSave on rProjectLocale, the
     * app action trio that recurs in many groups below.
     */
    public static final String URL_SCENE_IMGLIST = "/velvenorUI/projectManagement/standard/project/rProjectLocale/appGetList.ht";
    public static final String URL_SCENE_IMGDEL = "/velvenorUI/projectManagement/standard/project/rProjectLocale/appDel.ht";
    public static final String URL_SCENE_IMGSAVE = "/velvenorUI/projectManagement/standard/project/rProjectLocale/appSave.ht";

    /**
     * Same path as URL_GETE_FILL_SCOR.
     */
    public static final String ULR_GET_PERSONAL_SCORE = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/getList.ht";
    public static final String URL_WEEK_PLAN = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/preAddWeekPlan.ht";
    public static final String URL_WEEK_APPOINTER = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/getMyLeader.ht";
    public static final String URL_START_UP = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/run.ht";
    //自己管理的人员
    public static final String URL_GET_MANAGE_STAFF = "/ZTree/TreeNodeData/getOrgStaffChargedTree_mobile.ht";
    /**
     * The first-menu constant with the _NEW name points at a separately suffixed action, so
     * switching between it and URL_GUIDE_FIRST_MENU changes which server action answers.
     */
    public static final String URL_GUIDE_FIRST_MENU = "/platform/mobile/mobileUserInfo/getFirstElements.ht";
    public static final String URL_GUIDE_FIRST_MENU_NEW = "/platform/mobile/mobileUserInfo/getFirstElements_v180628.ht";
    public static final String URL_GUIDE_SECOND_MENU = "/platform/mobile/mobileUserInfo/getSecondElements.ht";

    //客户图表统计
    public static final String URL_QUREY_LIST_CHART_SALE_CONTRACT = "/platform/mobile/fineReport/getFineReportStatistics.ht";

    //智慧工地
    public static final String URL_RPROJECTDUTYPERSONMAIN = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonMain/getList.ht";
    public static final String URL_RPROJECTDUTYPERSONSUB_SAVEINFO = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/saveInfo.ht";
    //隐患排查清单
    public static final String URL_HIDDENDANAGERLISTSUB_APPGETLIST = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appGetList.ht";
    /**
     * The hidden-danger group mixes rHiddenDanagerListMain and rHiddenDanagerListSub paths, and
     * the names do not always follow the path. URL_HIDDENDANAGERLISTSUB_APPGETLIST points at Sub
     * while URL_RHIDDENDANAGERLISTSUB_APPGETLIST points at Main, so choose by the path string.
     */
    public static final String URL_RHIDDENDANAGERLISTMAIN_APPSAVE = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSave.ht";
    public static final String URL_HIDDENDANAGERLISTSUBAPPSAVE = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appSave.ht";
    /**
     * Same path as URL_HIDDENDANAGERLISTMAIN_APPSUBMIT.
     */
    public static final String URL_RHIDDENDANAGERLISTMAIN_APPSUBMIT = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSubmit.ht";
    /**
     * Excel export path; getAbsoluteUrl returns it like any other relative path, with no
     * parameters attached.
     */
    public static final String URL_HIDDENDANAGERLISTMAIN_EXPORTEXCEL = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/exportExcel.ht";
    public static final String URL_HIDDENDANAGERLISTSUB_APPDEL = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appDel.ht";
    public static final String URL_HIDDENDANAGERLISTMAIN_APPDELETE = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appDelete.ht";
    public static final String URL_HIDDENDANAGERLISTMAIN_APPSUBMIT = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSubmit.ht";
    public static final String URL_RPROJECTLISTMAIN_SUBMIT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/submit.ht";
    public static final String URL_RPROJECTLISTMAIN_APPSAVE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/appSave.ht";
    public static final String URL_RPROJECTLISTMAIN_APPGETBYID = "/velvenorUI/projectManagement/standard/project/rProjectListMain/appGetById.ht";
    //工地安全签到标签
    public static final String URL_RPROJECTSAFEMARK_DELETEINFO = "/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/deleteInfo.ht";
    public static final String URL_RPROJECTSAFEMARK_GETLIST = "/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/getList.ht";
    public static final String URL_RPROJECTSAFEMARK_SAVEINFO = "/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/saveInfo.ht";
    /**
     * Although named as a Sub list, this path is rHiddenDanagerListMain/appGetList.
     */
    public static final String URL_RHIDDENDANAGERLISTSUB_APPGETLIST = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appGetList.ht";
    //消息
    public static final String URL_HINT_NUMBER = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht";
    //监控相关
    public static final String URL_RNVRIFOAPPGETLIST = "/velvenorUI/projectManagement/standard/nvr/rNvrIfo/appGetList.ht";
    //质量问题反馈 质量问题的列表
    public static final String URL_PROBLEM_BACK_LIST = "/velvenorUI/customerRelationship/standard/customer/sysErrorFeedback/getList.ht";
    /**
     * The feedback list above and the delete, start and add paths here share sysErrorFeedback,
     * while the reply list uses sysErrorReply.
     */
    public static final String URL_PROBLEM_BACK_DEL = "/velvenorUI/customerRelationship/standard/customer/sysErrorFeedback/delForAndroid.ht";
    public static final String URL_PROBLEM_BACK_START = "/velvenorUI/customerRelationship/standard/customer/sysErrorFeedback/run.ht";
    public static final String URL_PROBLEM_BACK_SUB = "/velvenorUI/customerRelationship/standard/customer/sysErrorFeedback/add.ht";
    //质量问题的回复列表
    public static final String URL_PROBLEM_BACK_REPLYLIST = "/velvenorUI/customerRelationship/standard/customer/sysErrorReply/getList.ht";
    //投诉故障  文件反馈
    public static final String URL_FILE_REPORT_LIST = "/velvenorUI/customerRelationship/standard/customer/rComplainFaultFile/getListForAndriod.ht";
    /**
     * The complaint-file paths use ForAndriod-suffixed actions, as do the fitting paths on
     * rComplainDealFitting below.
     */
    public static final String URL_FILE_REPORT_SAVE = "/velvenorUI/customerRelationship/standard/customer/rComplainFaultFile/saveForAndriod.ht";
    public static final String URL_FILE_REPORT_DEL = "/velvenorUI/customerRelationship/standard/customer/rComplainFaultFile/delForAndriod.ht";
    //投诉故障的列表
    public static final String URL_CUSTOMER_PROBLEM_LIST = "/velvenorUI/customerRelationship/standard/customer/rComplainFault/getListForAndriod.ht";
    //投诉故障 投诉故障的处理列表
    public static final String URL_CUSTOMER_PROBLEM_DEALLIST = "/velvenorUI/customerRelationship/standard/customer/rComplainFaultDealSub/getListForAndriod.ht";
    /**
     * selfBack and delForAndriod act on rComplainFaultDealSub, the controller shared with
     * URL_CUSTOMER_DEAL_SAVE, URL_CUSTOMER_PROBLEM_DEALLIST and URL_CUSTOMER_DEAL_SUB.
     */
    public static final String URL_CUSTOMER_DEAL_BACK = "/velvenorUI/customerRelationship/standard/customer/rComplainFaultDealSub/selfBack.ht";
    public static final String URL_CUSTOMER_DEAL_DEL = "/velvenorUI/customerRelationship/standard/customer/rComplainFaultDealSub/delForAndriod.ht";
    //投诉故障  配件
    public static final String URL_FITTING_USED_LIST = "/velvenorUI/customerRelationship/standard/customer/rComplainDealFitting/getListForAndriod.ht";
    public static final String URL_FITTING_USED_SAVE = "/velvenorUI/customerRelationship/standard/customer/rComplainDealFitting/saveForAndriod.ht";
    public static final String URL_FITTING_USED_DEL = "/velvenorUI/customerRelationship/standard/customer/rComplainDealFitting/delForAndriod.ht";
    public static final String URL_CUSTOMER_DEAL_SUB = "/velvenorUI/customerRelationship/standard/customer/rComplainFaultDealSub/dealSubSubmit.ht";
    //回款记录列表         合同收款
    public static final String URL_GATHER_PAY__CONTRACT_LIST = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/queryStaticForMobile.ht";
    public static final String URL_GATHER_PAY_LIST = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/queryContractOrderForMobile.ht";
    public static final String URL_EVENTS_CATEGORY = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getEventCategory.ht";
    /**
     * The events list and child list use companyMemorabilia. URL_QUERY_LIST_COMPANYMEMORABILIAZI,
     * URL_UPDATE_COMPANYMEMORABILIAZI and URL_DELETE_COMPANYMEMORABILIAZI use the lowercase
     * companymemorabiliazi controller, a different path.
     */
    public static final String URL_COMPANY_EVENTS_LIST = "/velvenorUI/oaManagement/standard/announcementManage/companyMemorabilia/appGetList.ht";
    public static final String URL_COMPANY_EVENTS_PICS = "/velvenorUI/oaManagement/standard/announcementManage/picture_upload_sub/appGetListById.ht";
    public static final String URL_COMPANY_EVENTS_CHILDLIST = "/velvenorUI/oaManagement/standard/announcementManage/companyMemorabilia/appGetByIdList.ht";

    public static final String URL_PROJECT_CODE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectNum.ht";
    /**
     * appSaveExcel on ruserInoutSub, the controller that also serves the PROJECT_PERSON_IN list,
     * save and delete paths.
     */
    public static final String URL_BATCH_UPDATE_PROJECT_PERSON_IN = "/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appSaveExcel.ht";

    //出差首页的接口
    public static final String ULR_TRIP_LIST = "/velvenorUI/hrManagement/standard/flowManage/rAttendBusinessTripApp/getList.ht";
    public static final String ULR_OFF_DAYS = "/velvenorUI/hrManagement/standard/attendanceManage/rAttendPayHolySub/getWageDaysAndRestDays.ht";
    public static final String URL_CHECKEDOFF_LIST = "/velvenorUI/hrManagement/standard/attendanceManage/rAttendPayHolySub/getDatagridList.ht";
    public static final String URL_MATERIAL_TYPE_LIST = "/velvenorUI/projectManagement/standard/wisdomSite/rMaterialTypeArea/getList.ht";   // 主材类别信息
    /**
     * The three _V286 constants use v286_-prefixed actions on /platform/system/sysFile/. The
     * prefix is part of each path, so leaving it out would reach a different action.
     */
    public static final String URL_RESET_PASSWORD_V286 = "/platform/system/sysFile/v286_mobileResetPassword.ht";
    public static final String URL_TEST_CODE_V286 = "/platform/system/sysFile/v286_validPhone.ht";
    public static final String URL_QUERY_RELATED_PHONE_V286 = "/platform/system/sysFile/v286_getUserInfo.ht";
    public static final String URL_GETATTENDANCE_STAFF = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/mobileAttendUserList.ht";
    public static final String ULR_DEPT_LIST = "/platform/system/sysOrg/getUserDeptList.ht"; //查询部门
    /**
     * Saves to oEnterpriseforumMain, the same controller as URL_GET_FORUM_LIST and
     * URL_DELETE_FORUM_TOPIC.
     */
    public static final String ULR_FORUM_PUBLISH = "/velvenorUI/oaManagement/standard/announcementManage/oEnterpriseforumMain/save.ht";
    public static final String ULR_DEPT_COLLECT_LIST = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/getTabulateStatistics.ht";  //查询部门费用
    /**
     * The three stock statistics paths sit on rMaterialInOrOutStatistic, each with an _andriod
     * suffix.
     */
    public static final String ULR_ORDER_COLLECT = "/velvenorUI/inSalesManagement/standard/stockManage/rMaterialInOrOutStatistic/getList_andriod.ht";
    public static final String ULR_COLLECT_DATE = "/velvenorUI/inSalesManagement/standard/stockManage/rMaterialInOrOutStatistic/statistic_andriod.ht"; //出入库日期汇总
    public static final String ULR_ORDER_COUNT = "/velvenorUI/inSalesManagement/standard/stockManage/rMaterialInOrOutStatistic/getSumList_andriod.ht";
    //智慧工地
    public static final String URL_CAR_APPLY_SOURCE = "/velvenorUI/projectManagement/standard/project/rProjectResourceList/appGetResourceTree.ht";
    public static final String URL_BUY_APPLY_SUBMIT = "/velvenorUI/inSalesManagement/standard/matPurchaseManage/rBuyappMain/submit.ht";
    public static final String URL_BUY_APPLY_STATUS = "/velvenorUI/inSalesManagement/standard/matPurchaseManage/rBuyappMain/overFlowStatus.ht";
    public static final String URL_BUY_APPLY_DEL = "/velvenorUI/inSalesManagement/standard/matPurchaseManage/rBuyappMain/delIds.ht";
    public static final String URL_BUY_APPLY_SAVE = "/velvenorUI/inSalesManagement/standard/matPurchaseManage/rBuyappMain/run.ht";
    /**
     * Same path as URL_CONTRACT_LIST and URL_QUERY_LIST_SALE_ORDER.
     */
    public static final String URL_CONTRACT_LIST_RECEIPT = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/getDatagridList.ht";
    /**
     * The work convert, distribute save and distribute delete paths act on rPlanManager under
     * RPlanManager, a controller many other plan paths share.
     */
    public static final String URL_WORK_CONVERT = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/toDoWork.ht";//业务流程转换
    public static final String URL_WORK_DISTRIBUTR_SAVE = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/saveTaskAssignForApp.ht";
    public static final String URL_WORK_DISTRIBUTR_DEL = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/delTaskAssignForApp.ht";
    //收发票模块
    public static final String URL_RECEIPT_LIST = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecd/getByQuery.ht";
    /**
     * Receipt list, save, start and delete, plus the invoice-code check, use rProInvoiceRecd. The
     * detail paths below use rProInvoiceRecdSub.
     */
    public static final String URL_RECEIPT_SAVE = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecd/save.ht";
    public static final String URL_RECEIPT_START = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecd/run.ht";
    public static final String URL_RECEIPT_DELETE = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecd/delById.ht";
    //收发票取发票代码重复的列表
    public static final String URL_INVOICE_UNIQUE = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecd/validInvoiceCode.ht";
    //收发票添加物资明细
    public static final String URL_RECEIPT_DETAIL_SAVE = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecdSub/saveBatchForAndroid.ht";
    /**
     * getList and getMaterialDetailsById are two different actions on rProInvoiceRecdSub.
     */
    public static final String URL_RECEIPT_DETAIL_LIST_DATEBASE = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecdSub/getList.ht";
    public static final String URL_RECEIPT_DETAIL_LIST_GENERATE = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecdSub/getMaterialDetailsById.ht";
    public static final String URL_RECEIPT_DETAIL_DELETE = "/velvenorUI/projectManagement/standard/project/rProInvoiceRecdSub/delById.ht";
    //用户指南模块
    public static final String URL_QUERY_LIST_USER_GUIDE = "/velvenorUI/runManagement/standard/typicalIssue/oTypticalIssue/appGetList.ht";
    /**
     * getList on enterpriseList; URL_QUERY_LIST_ENTERPRISE uses getListAll on the same controller.
     */
    public static final String URL_ENTERPRISE_LIST = "/velvenorUI/customerRelationship/standard/customer/enterpriseList/getList.ht";
    //客户需求
    public static final String URL_CUSTOMER_NEED_LIST = "/velvenorUI/customerRelationship/standard/customer/rCustomerNeedListMain/getList_andriod.ht";
    /**
     * rCustomerNeedListMain offers both a save_andriod and a save_andriod_v290 action, which are
     * separate. Likewise getList_andriod and this plain getList are two different list actions.
     */
    public static final String URL_CUSTOMER_NEED = "/velvenorUI/customerRelationship/standard/customer/rCustomerNeedListMain/getList.ht"; //PC端
    public static final String URL_ADD_CUSTOMER_NEED = "/velvenorUI/customerRelationship/standard/customer/rCustomerNeedListMain/save_andriod.ht";
    public static final String URL_ADD_CUSTOMER_NEED_V290 = "/velvenorUI/customerRelationship/standard/customer/rCustomerNeedListMain/save_andriod_v290.ht";
    public static final String URL_DELETE_CUSTOMER_NEED = "/velvenorUI/customerRelationship/standard/customer/rCustomerNeedListMain/del.ht";
    public static final String URL_QUERY_DETAIL_CUSTOMER_NEED = "/velvenorUI/customerRelationship/standard/customer/rCustomerNeedListMain/getOneById.ht";

    //项目费用列表(收款与项目费用)
    public static final String URL_QUREY_LIST_PROJECT_FEE_ACTUAL = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/getCostQuery.ht";
    public static final String URL_QUREY_LIST_PROJECT_FEE_ACTUAL_STATISTICS = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/doStatistic.ht";
    public static final String URL_QUREY_LIST_PROJECT_FEE_BUDGET = "/velvenorUI/projectManagement/standard/projectBudgetList/projectBudgetList/getList.ht";
    public static final String URL_QUREY_LIST_PROJECT_FEE_BUDGET_SUB = "/velvenorUI/projectManagement/standard/projectBudgetList/projectBudgetListSub/getList.ht";
    /**
     * Stored with a leading space, which getAbsoluteUrl deletes, so the request path starts with
     * /velvenorUI. Joined to a host without getAbsoluteUrl, the space would stay in the URL.
     */
    public static final String URL_QUREY_LIST_PROJECT_FEE_INTRODUCE = " /velvenorUI/projectManagement/standard/projectBudgetList/projectBudgetList/getTotalAmount.ht";
    //人员与账号绑定
    public static final String URL_QUERY_MEMBER = "/platform/system/sysOrg/getUserOrgOld.ht";
    /**
     * The WeChat, Alipay and offline pay paths and the two result queries all sit under
     * /order/pay/, not under /velvenorUI/ or /platform/.
     */
    public static final String URL_UPDATE_WECHAT_PREPAY = "/order/pay/tencentPay.ht";// 微信调prepay_id，第一步
    public static final String URL_UPDATE_WECHAT_PAY = "/order/pay/appPayWeixin.ht";// 微信支付成功通知服务器

    public static final String URL_UPDATE_ALI_PAY = "/order/pay/alipay.ht";// 阿里支付成功回调
    public static final String URL_UPDATE_OFFLINE_PAY = "/order/pay/appPayXianxia.ht";// 线下支付成功回调
    public static final String URL_QUERY_DETAIL_WECHAT_PAY_RESULT = "/order/pay/tencentPayQuery.ht";
    public static final String URL_QUERY_DETAIL_ALI_PAY_RESULT = "/order/pay/aliPayQuery.ht";

    //产品质量反馈
    public static final String URL_MATERIAL_QUALITY_FEEDBACK_LIST = "/velvenorUI/projectMaterialManage/standard/projectMaterialManage/rMaterialFeedback/getList.ht";
    /**
     * The feedback list, delete and save use the projectMaterialManage module. The reply paths
     * below use the projectManagement module and an rMaterialFeedbacksub controller, so the two
     * groups differ in module segment.
     */
    public static final String URL_MATERIAL_QUALITY_FEEDBACK_DEL = "/velvenorUI/projectMaterialManage/standard/projectMaterialManage/rMaterialFeedback/del.ht";
    public static final String URL_MATERIAL_QUALITY_FEEDBACK_SAVE = "/velvenorUI/projectMaterialManage/standard/projectMaterialManage/rMaterialFeedback/saveBathAndUpdete.ht";
    //产品质量回复
    public static final String URL_MATERIAL_QUALITY_REPLY_LIST = "/velvenorUI/projectManagement/standard/projectMaterialManage/rMaterialFeedbacksub/getList.ht";
    public static final String URL_MATERIAL_QUALITY_REPLY_SAVE = "/velvenorUI/projectManagement/standard/projectMaterialManage/rMaterialFeedbacksub/saveAndUpdate.ht";
    public static final String URL_MATERIAL_QUALITY_FREPLY_DEL = "/velvenorUI/projectManagement/standard/projectMaterialManage/rMaterialFeedbacksub/del.ht";
    /**
     * JWTAuthCenter serves this share link, URL_PROJECT_INFO_QRCODE and URL_GET_TOKEN.
     */
    public static final String URL_QUERY_DETAIL_PROJECT_LINK = "/platform/system/JWTAuthCenter/getProjectShareLink.ht";// 项目信息分享，分享通过项目ID

    public static final String URL_NOSUBMI_ORDER = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/changeStatus.ht";
    public static final String ULR_PROJECT_PROGRESS = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/getTreeGridListForMobile.ht";
    public static final String URL_DEL_ATTENDANCE = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/del.ht";
    public static final String ULR_PROJECT_REGIST = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/mobileLogCurrentRate.ht";
    public static final String URL_PROJECT_INFO_QRCODE = "/platform/system/JWTAuthCenter/getProjectShareLinkQRCode.ht";
    /**
     * Ends with projectId= so the caller's id is appended directly, as URL_TOPIC_SHARE does with
     * collectId=. Id 7 gives a path ending getProjectRecordsSummary.ht?projectId=7, and
     * getAbsoluteUrl then adds the host and removes any spaces in the id.
     */
    public static final String URL_PROJECT_RECORDS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectRecordsSummary.ht?projectId="; // 项目概况

    /**
     * The three download links are complete addresses meant to be used as they are; passing one
     * through getAbsoluteUrl would put sUrlMain in front.
     */
    public static final String URL_DOWNLOAD_LINK_NEIMENG = "http://package.app-downloads.example/wneu";
    public static final String URL_DOWNLOAD_LINK_MANAGE_PROJECT = "http://a.app.qq.com/o/simple.jsp?pkgname=com.velvenor.manageproject";
    public static final String URL_DOWNLOAD_LINK_TJ2 = "https://fir.im/6edb";


    /**
     * Person registration, company registration and upgrade share /platform/mobile/mobileUserInfo/
     * with URL_USER_INFO and the guide menu paths.
     */
    public static final String URL_REGISTER_PERSON = "/platform/mobile/mobileUserInfo/register.ht";// 普通用户注册
    public static final String URL_REGISTER_COMPANY = "/platform/mobile/mobileUserInfo/registerEnterprise.ht";// 公司注册
    public static final String URL_REGISTER_UPGRADE = "/platform/mobile/mobileUserInfo/upgrade.ht";

    /**
     * A complete address fixed to its own host, so setHost does not affect it, and getAbsoluteUrl
     * would put sUrlMain in front of it.
     */
    public static final String URL_GETTJSAFETYUSERORG = "http://www.platform-host.example/platform/system/sysOrg/getTJSafetyUserOrg.ht";// 得到主公司

    /**
     * The purchase and sale lists here use the getIn-prefixed rContractDetail actions.
     * URL_ORDER_CONTRACT_LIST and URL_ORDER_SALE_LIST call the matching actions without In.
     */
    public static final String URL_BUY_CONTRACT_LIST = "/velvenorUI/inSalesManagement/standard/contractManage/rContractDetail/getInContractDetailListWithContract.ht";//采购订单
    public static final String URL_BUY_SALE_LIST = "/velvenorUI/inSalesManagement/standard/contractManage/rContractDetail/getInIndentContractDetailListWithContract.ht"; //销售订单
    public static final String ULR_PROJECT_LEDGER_FEE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getprojectFee.ht";

    //智慧农业相关的工单、设备管理、自己的设备
    public static final String URL_QUERY_LIST_DEVICE = "/velvenorUI/equipmentAssetManagement/standard/baseManage/rDeviceList/appGetList.ht";
    /**
     * The loss-standard list uses wjDeviceAssessDamage, while the loss list, save, submit and
     * delete use wjDeviceAssessDamageSub.
     */
    public static final String URL_QUERY_LIST_LOSE_STANDARD = "/velvenorUI/intelligentFarmbyWJ/standard/WjDeviceCost/wjDeviceAssessDamage/appGetList.ht"; //定损标准
    public static final String URL_QUERY_LIST_LOSE = "/velvenorUI/intelligentFarmbyWJ/standard/WjDeviceCost/wjDeviceAssessDamageSub/appGetList.ht";
    public static final String URL_QUERY_DETAIL_PLANE = "/velvenorUI/equipmentAssetManagement/standard/baseManage/rDeviceList/appGetInfo.ht";
    public static final String URL_UPDATE_LOSE = "/velvenorUI/intelligentFarmbyWJ/standard/WjDeviceCost/wjDeviceAssessDamageSub/appSave.ht";
    public static final String URL_UPDATE_LOSE_STATUS = "/velvenorUI/intelligentFarmbyWJ/standard/WjDeviceCost/wjDeviceAssessDamageSub/appSubmit.ht";
    public static final String URL_DELETE_LOSE = "/velvenorUI/intelligentFarmbyWJ/standard/WjDeviceCost/wjDeviceAssessDamageSub/appDel.ht"; //定损删除
    /**
     * The equipment, task and locale-work paths share localeWorkQueryCount under
     * deviceMaintenanceManager. URL_HAS_SETTLED, URL_UPDATE_OPERATIONSUBLOG and
     * URL_QUERY_LIST_CMATERIALKIND use it too.
     */
    public static final String URL_EQUIPMENT_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/appGetDeviceKind.ht"; //设备类型列表
    public static final String URL_OPERATION_TASK_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/appGetList.ht"; //工作列表
    public static final String URL_OPERATION_TASK_DETAIL = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/appGetWorkDetail.ht"; //工作详情
    public static final String URL_UPDATE_LOCALE_WORK = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/saveOne.ht"; //代办的保存
    public static final String URL_DELETE_LOCALE_WORK = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/del.ht"; //删除代办
    public static final String URL_UPDATE_LOCALE_WORK_STATUS = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/submit.ht"; //代办的提交
    public static final String URL_UPDATE_OPERATIONSUBLOG = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/appConfirmCropCheck.ht";

    /**
     * The quality inspection list and check both use qualityInspetion.
     */
    public static final String URL_QUERY_LIST_QUALITYINSPETION = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/qualityInspetion/appGetList.ht";
    public static final String URL_UPDATE_QUALITYINSPETION = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/qualityInspetion/appCheckQuality.ht";
    /**
     * The remaining-material delete, save and list share surplusMaterial. The count, evaluate and
     * supply paths below use projectMaterial in the same module, as does
     * URL_QUERY_DETAIL_MATERIAL_MOUNT.
     */
    public static final String URL_DELETE_REMAIN_MATERIAL = "/velvenorUI/projectManagement/standard/projectMaterialManage/surplusMaterial/delete.ht";
    public static final String URL_UPDATE_REMAIN_MATERIAL = "/velvenorUI/projectManagement/standard/projectMaterialManage/surplusMaterial/save.ht";
    public static final String URL_QUERY_LIST_REMAIN_MATERIAL = "/velvenorUI/projectManagement/standard/projectMaterialManage/surplusMaterial/getList.ht";
    public static final String URL_MATERIAL_COUNT_LIST = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/collectMaterial.ht";
    public static final String URL_MATERIAL_EVALUATE = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/appEvaluate.ht";
    public static final String URL_MATERIAL_SUPPLY_LIST = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/getList.ht";
    public static final String URL_MATERIAL_SUPPLY_SAVE = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/saveOneProjectMaterial.ht";
    public static final String URL_MATERIAL_SUPPLY_DEL = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/deletOneProjectMaterial.ht";
    /**
     * appGetList on ddProjectSdefpropData; plain getList on the same controller is the path of
     * ULR_STAGE_PROPERTY_LIST.
     */
    public static final String URL_QUERY_LIST_PROJECT_FILE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/appGetList.ht";

    /**
     * getAbsoluteUrl deletes this leading space. The person-in paths use ruserInoutSub and the
     * batch paths use ruserInout, each as an appGetList, appSave and appDel triple.
     */
    public static final String URL_QUERY_LIST_PROJECT_PERSON_IN = " /velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appGetList.ht";
    public static final String URL_QUERY_LIST_PROJECT_PERSON_BATCH = "/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appGetList.ht";
    public static final String URL_UPDATE_PROJECT_PERSON_IN = "/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appSave.ht";
    public static final String URL_UPDATE_PROJECT_PERSON_BATCH = "/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appSave.ht";
    public static final String URL_DELETE_PROJECT_PERSON_IN = "/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appDel.ht";
    public static final String URL_DELETE_PROJECT_PERSON_BATCH = "/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appDel.ht";

    public static final String URL_QUERY_LIST_BUSINESS_RECORD_PERSON = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getUserBusinessCategoryList.ht"; //业务办理的列表

    public static final String URL_QUERY_LIST_BUSINESS_RECORD_MARKED = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/appGetGCLD.ht";//业务办理的已办列表
    public static final String URL_UPDATE_BUSINESS_RECORD = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/saveInfo.ht";
    /**
     * Same path as DELETE_DANGER.
     */
    public static final String URL_DELETE_BUSINESS_RECORD = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/deleteInfo.ht";
    /**
     * Begins with a space, as do URL_QUERY_LIST_BUSINESS_RECORD and
     * URL_UPDATE_BUSINESS_RECORD_EVALUATE. All three need getAbsoluteUrl to delete it.
     */
    public static final String URL_QUERY_DETAIL_BUSINESS_RECORD = " /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getDetail.ht";
    public static final String URL_QUERY_LIST_PROJECT_HINT_TYPE = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigMain/getExceptionInfo.ht";
    public static final String URL_QUERY_LIST_GROUP_PERSON = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getCurrentPersonList.ht";
    public static final String URL_QUERY_DETAIL_PROJECT_PERSON = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getCurrentPersonDetail.ht";
    public static final String URL_UPDATE_PROJECT_PERSON = "/velvenorUI/projectManagement/standard/project/rProjectListPersonSub/savePersonInfo.ht";
    public static final String URL_QUERY_LIST_BUSINESS_RECORD = " /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getList.ht";
    public static final String URL_QUERY_LIST_BUSINESS_RECORD_CONFIG = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigSub/getEditListForApp.ht";
    public static final String URL_UPDATE_BUSINESS_RECORD_EVALUATE = " /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/updateEvaStatus.ht";

    /**
     * Star save, delete and detail use rBusinessStar with appSave, appDel and appGetOne.
     */
    public static final String URL_UPDATE_BUSINESS_RECORD_STAR = "/velvenorUI/projectManagement/standard/wisdomSite/rBusinessStar/appSave.ht";
    public static final String URL_DELETE_BUSINESS_RECORD_STAR = "/velvenorUI/projectManagement/standard/wisdomSite/rBusinessStar/appDel.ht";
    public static final String URL_QUERY_DETAIL_BUSINESS_RECORD_STAR = "/velvenorUI/projectManagement/standard/wisdomSite/rBusinessStar/appGetOne.ht";
    public static final String URL_QUERY_LIST_COMMISSION_USER = "/velvenorUI/oaManagement/standard/oaManagement/rContractWavalueSub/getListMobile.ht";
    public static final String URL_QUERY_LIST_PERSONAL_COMMISSION = "/velvenorUI/oaManagement/standard/oaManagement/rContractWacc/getListMobile.ht";

    /**
     * List and delete use rWeekList under /velvenorUI/, while detail and summary sit under
     * /mobileview/, a different top-level prefix.
     */
    public static final String URL_PROJECT_WEEK_LIST = "/velvenorUI/projectManagement/standard/project/rWeekList/appGetList.ht";
    public static final String URL_PROJECT_WEEK_DETAIL = "/mobileview/projectManagement/projectWeeklyReport.ht";
    public static final String URL_PROJECT_WEEK_SUM = "/mobileview/projectManagement/projectWeeklyReportSummary.ht";
    public static final String URL_PROJECT_WEEK_DEL = "/velvenorUI/projectManagement/standard/project/rWeekList/appDel.ht";
    /**
     * Not final, unlike its neighbours, so any code can reassign it. Every later read, including
     * one passed to getAbsoluteUrl, then sees the new value.
     */
    public static String URL_QUERY_LIST_PERSON_COUNT = "/velvenorUI/orgAndAuthority/standard/BaseManage/sysLoginLog/getList.ht";
    public static final String URL_QUERY_LIST_ZTREE_NODE = "/ZTree/TreeNodeData/getDictionaryTreeMobile.ht";

    /**
     * List, save and delete on localeWorkQueryCountSub use appGetList, saveOne and delById.
     */
    public static final String URL_QUERY_LIST_LOCALEWORKQUERYCOUNTSUB = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCountSub/appGetList.ht";
    public static final String URL_UPDATE_LOCALEWORKQUERYCOUNTSUB = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCountSub/saveOne.ht";
    public static final String URL_DELETE_LOCALEWORKQUERYCOUNTSUB = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCountSub/delById.ht";

    /**
     * The order paths are spread over bookOrderInfo, receviceOrderLog, evaluateLog, payMoneyLog
     * and operationSubLog under deviceMaintenanceManager. Each constant keeps its own controller
     * segment spelled exactly as it stands.
     */
    public static final String URL_QUERY_LIST_ENABLE_RECEIVE_ORDER = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getListByOrg.ht";
    public static final String URL_QUERY_LIST_ADDRESS = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getDistrict.ht";
    public static final String URL_QUERY_LIST_ALREADY_RECEIVE_ORDER = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/receviceOrderLog/appGetList.ht";
    public static final String URL_UPDATE_RECEIVE_ORDER = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/receive.ht";
    public static final String URL_UPDATE_CONFIRM_RECEIVE_ORDER = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/receviceOrderLog/confirmReceive.ht";
    public static final String URL_UPDATE_EVALUATE = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/evaluateLog/appSave.ht";
    public static final String URL_UPDATE_BACK_MONEY = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/payMoneyLog/appreturnmoney.ht";
    public static final String URL_QUERY_LIST_PAY_MONEY_LOG = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/payMoneyLog/getListForPhone.ht";
    public static final String URL_UPDATE_APPOINT_ORDER_STATUS = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/submit.ht";
    public static final String URL_QUERY_DETAIL_PAY_MONEY_LOG = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/payMoneyLog/getoneforphone.ht";
    /**
     * The v280_ prefix is part of the action name on payMoneyLog.
     */
    public static final String URL_UPDATE_PAY_INFO = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/payMoneyLog/v280_appSave.ht";
    public static final String URL_GET_LIST_PAY_AND_BACK = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/payMoneyLog/appGetList.ht";
    public static final String URL_GET_LIST_ORDER_OPERATION_DIARY = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/operationSubLog/appGetList.ht";
    public static final String URL_GET_APPOINT_ORDER_liST = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getListByJobNO.ht";
    public static final String URL_GET_APPOINT_ORDER_DETAIL = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/appGetListById.ht";
    public static final String URL_ADD_APPOINT_ORDER = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/appSave.ht";
    /**
     * Unlike the .ht paths, this one has no extension and no /velvenorUI/ or /platform/ prefix;
     * getAbsoluteUrl still joins it to the host in the same way.
     */
    public static final String URL_UPDATE_ALIYUN_TOKEN="/VodTokenTest/VodTokenManager";

    public static final String URL_QUERY_LIST_WORK_PROCESS = "/velvenorUI/planAndAssessInCloud/standard/basicManager/rPlanExcSub/getList.ht";
    public static final String URL_DELETE_WORK_PROCESS = "/velvenorUI/planAndAssessInCloud/standard/basicManager/rPlanExcSub/deleteForApp.ht";
    /**
     * The work-request sub paths use oDailyofficeCooperateSub, and the main list, start, save and
     * delete use oDailyofficeCooperate.
     */
    public static final String URL_WORKREQUEST_SUB_LIST = "/velvenorUI/oaManagement/standard/announcementManage/oDailyofficeCooperateSub/getByMainIdForMobile.ht";
    public static final String URL_WORKREQUEST_SUB_DETAIL = "/velvenorUI/oaManagement/standard/announcementManage/oDailyofficeCooperateSub/getByIdForMobile.ht";
    public static final String URL_WORKREQUEST_SUB_SAVE = "/velvenorUI/oaManagement/standard/announcementManage/oDailyofficeCooperateSub/saveForMobile.ht";
    public static final String URL_WORKREQUEST_SUB_DEL = "/velvenorUI/oaManagement/standard/announcementManage/oDailyofficeCooperateSub/del.ht";
    public static final String URL_GET_WORKREQUEST = "/velvenorUI/oaManagement/standard/announcementManage/oDailyofficeCooperate/getList.ht";
    public static final String URL_START_WORKREQUEST = "/velvenorUI/oaManagement/standard/announcementManage/oDailyofficeCooperate/run.ht";
    public static final String URL_SAVE_WORKREQUEST = "/velvenorUI/oaManagement/standard/announcementManage/oDailyofficeCooperate/save.ht";
    public static final String URL_DELITE_EORKREQUEST = "/velvenorUI/oaManagement/standard/announcementManage/oDailyofficeCooperate/del.ht";

    /**
     * Every seal-contract path shares dealerUserSealContract/dealerUserSealContract under
     * intelligentFarmbyWJ and ends in its own action, two of them QR-code actions.
     */
    public static final String URL_QUERY_DETAIL_SEAL_CONTRACT_INIT = "/velvenorUI/intelligentFarmbyWJ/standard/dealerUserSealContract/dealerUserSealContract/appInitData.ht";
    public static final String URL_QUERY_DETAIL_SEAL_CONTRACT = "/velvenorUI/intelligentFarmbyWJ/standard/dealerUserSealContract/dealerUserSealContract/appGetInfo.ht";
    public static final String URL_UPDATE_SEAL_CONTRACT = "/velvenorUI/intelligentFarmbyWJ/standard/dealerUserSealContract/dealerUserSealContract/appSave.ht";
    public static final String URL_QUERY_LIST_SEAL_CONTRACT = "/velvenorUI/intelligentFarmbyWJ/standard/dealerUserSealContract/dealerUserSealContract/appGetList.ht";
    public static final String URL_UPDATE_STATUS_SEAL_CONTRACT = "/velvenorUI/intelligentFarmbyWJ/standard/dealerUserSealContract/dealerUserSealContract/submit.ht";
    public static final String URL_QUERY_DETAIL_PLANE_STATUS = "/velvenorUI/intelligentFarmbyWJ/standard/dealerUserSealContract/dealerUserSealContract/appScanQrCode.ht";
    public static final String URL_QUERY_DETAIL_DEALER_CONTRACT_STATUS = "/velvenorUI/intelligentFarmbyWJ/standard/dealerUserSealContract/dealerUserSealContract/appDealerQrCode.ht";

    public static final String URL_UPDATE_SEAL_CONTRACT_STATUS = "/velvenorUI/intelligentFarmbyWJ/standard/dealerUserSealContract/dealerUserSealContract/updateDeviceStatus.ht";
    /**
     * Grain card list, bind, lookup and unbind use liangshiBankinfo under baseManage.
     */
    public static final String URL_QUERY_LIST_GRAIN_CARD = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/liangshiBankinfo/requestLiangshiCardInfo.ht";
    public static final String URL_UPDATE_GRAIN_CARD = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/liangshiBankinfo/bindcardInfoToUser.ht";
    public static final String URL_QUERY_DETAIL_USER_GRAIN_CARD = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/liangshiBankinfo/getCardNumByUser.ht";
    public static final String URL_DELETE_GRAIN_CARD = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/liangshiBankinfo/unbindcardInfoToUser.ht";

    public static final String URL_QUERY_LIST_PROJECT_TYPE_WITH_DETAIL = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getAllListByKindAndProject.ht"; // 根据项目类型查询项目名称
    public static final String URL_QUERY_DETAIL_PERSONAL_RECORD_BASIC = "/velvenorUI/hrManagement/standard/rEmployeeProtocolManage/rEmployeeProtocolManage/getDatagridListApp.ht";// 劳务合同动态档案

    /**
     * Both of these update paths use rProjectListMain, the controller shared with the project
     * list, detail, save, delete and start paths.
     */
    public static final String URL_SCENE_UPDATE_ADDRESS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/updateAddress.ht";  // 修改项目地址
    public static final String URL_UPDATE_NM_PROJECT_STATUS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/updateDataStatus.ht"; // 修改项目状态

    /**
     * The sub-order paths use rContractDetail under inSalesManagement, while the main-order paths
     * below use rContractListMain under oaManagement.
     */
    public static final String URL_DELETE_SALE_ORDER_SUB = "/velvenorUI/inSalesManagement/standard/contractManage/rContractDetail/deleteInfo.ht";
    public static final String URL_UPDATE_SALE_ORDER_SUB = "/velvenorUI/inSalesManagement/standard/contractManage/rContractDetail/save.ht";
    public static final String URL_QUERY_DETAIL_SALE_ORDER_SUB = "/velvenorUI/inSalesManagement/standard/contractManage/rContractDetail/getDetail.ht";
    public static final String URL_QUERY_LIST_SALE_ORDER_SUB = "/velvenorUI/inSalesManagement/standard/contractManage/rContractDetail/getAllAndRelation.ht";
    public static final String URL_QUERY_LIST_SALE_ORDER_SELECT = "/velvenorUI/inSalesManagement/standard/baseManage/rStockRequiredMain/getComValue.ht";
    public static final String URL_QUERY_LIST_SALE_ORDER_DYNAMIC_MAIN = "/velvenorUI/inSalesManagement/standard/baseManage/rStockRequiredMain/getList.ht";
    public static final String URL_QUERY_LIST_SALE_ORDER_DYNAMIC_SUB = "/velvenorUI/runManagement/standard/disConf/dynamicDisConf/getListForApp.ht"; //根据主从表查询动态管理信息

    /**
     * Main sale order delete, detail, save, run, list, dictionary and init paths all use
     * rContractListMain, which also backs URL_CONTRACT_LIST and URL_ANNOUNCE_CODE.
     */
    public static final String URL_DELETE_SALE_ORDER_MAIN = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/deleteInfo.ht";
    public static final String URL_QUERY_DETAIL_SALE_ORDER = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/getDetail.ht";
    public static final String URL_UPDATE_SALE_ORDER = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/saveInfo.ht";
    public static final String URL_UPDATE_SALE_ORDER_STATUS_RUN = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/run.ht";
    public static final String URL_QUERY_LIST_SALE_ORDER = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/getDatagridList.ht";

    public static final String URL_QUERY_LIST_SALE_ORDER_DICTIONARY_INVOICE_TYPE = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/getInvoiceTypeData.ht"; // 开票类型
    public static final String URL_QUERY_LIST_SALE_ORDER_DICTIONARY_STATUS = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/getDataStatusData.ht"; // 合同表的状态

    public static final String URL_QUERY_DETAIL_SALE_ORDER_INIT = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/initMobileData.ht";

    public static final String URL_QUERY_LIST_CUSTOMER_BILL = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/getAllList.ht";

    /**
     * The potential-project paths use rProjectStore, and their reply paths use rProjectStoreSub.
     * URL_SETPROJECTBID and URL_CANCELPROJECTBID also use rProjectStore.
     */
    public static final String URL_POTENTIAL_PROJECT_LIST = "/velvenorUI/projectManagement/standard/project/rProjectStore/getList.ht";
    public static final String URL_POTENTIAL_PROJECT_LEDGER_LIST = "/velvenorUI/projectManagement/standard/project/rProjectStore/appGetList.ht";
    public static final String URL_POTENTIAL_PROJECT_DEL = "/velvenorUI/projectManagement/standard/project/rProjectStore/appDel.ht";
    public static final String URL_POTENTIAL_PROJECT_END = "/velvenorUI/projectManagement/standard/project/rProjectStore/appOverFlowStatus.ht";
    public static final String URL_POTENTIAL_PROJECT_START = "/velvenorUI/projectManagement/standard/project/rProjectStore/appRun.ht";
    public static final String URL_POTENTIAL_PROJECT_SAVE = "/velvenorUI/projectManagement/standard/project/rProjectStore/appSaveList.ht";

    //潜在项目的回复列表
    public static final String URL_POTENTIAL_PROJECT_SUB_LIST = "/velvenorUI/projectManagement/standard/project/rProjectStoreSub/appGetList.ht";
    public static final String URL_POTENTIAL_PROJECT_SUB_DEL = "/velvenorUI/projectManagement/standard/project/rProjectStoreSub/appDel.ht";
    public static final String URL_POTENTIAL_PROJECT_SUB_SAVE = "/velvenorUI/projectManagement/standard/project/rProjectStoreSub/appSaveList.ht";
    public static final String URL_SETPROJECTBID = "/velvenorUI/projectManagement/standard/project/rProjectStore/setProjectBid.ht";
    public static final String URL_CANCELPROJECTBID = "/velvenorUI/projectManagement/standard/project/rProjectStore/cancelProjectBid.ht";

    /**
     * List on rFaultMain, the controller that also serves the fault save, latest-by-id and delete
     * paths below.
     */
    public static final String URL_GETFAULTLIST = "/velvenorUI/projectManagement/standard/faultManage/rFaultMain/getList.ht";

    /**
     * appGetListNow on projectStoreEvent, the controller of the stage record, stage evaluate and
     * stage time save paths.
     */
    public static final String URL_PROJECT_NOW_LIST = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetListNow.ht";

    public static final String URL_MATERIAL_MUNIT = "/velvenorUI/customerRelationship/standard/customer/rUnitConversion/getListWithStandard.ht";
    //故障报单
    public static final String URL_FAULT_SAVE_OR_MODIFY = "/velvenorUI/projectManagement/standard/faultManage/rFaultMain/saveOrModifyByOne.ht";
    public static final String URL_FAULT_LASTEST_BY_ID = "/velvenorUI/projectManagement/standard/faultManage/rFaultMain/getLatestUnhandledFaultByObjectId.ht";
    public static final String URL_FAULT_DELETE = "/velvenorUI/projectManagement/standard/faultManage/rFaultMain/delById.ht";

    /**
     * Kind count, map list and delay count all go to rProjectListMain.
     */
    public static final String URL_PROJECT_KIND_COUNT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectKindCountTree.ht";
    public static final String URL_PROJECT_LISTMAIN = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getListForMobileMap.ht";//地图上显示项目
    public static final String URL_PROJECT_DELAY_COUNT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectCountDelay.ht";

    public static final String URL_STAGE_EVALUATE = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appEvaluate.ht";
    /**
     * appGetList, appSave and appDel on rMaterialAheadList; URL_PROGRESS_MATERIAL uses
     * getByProjectId on the same controller.
     */
    public static final String URL_QUERY_LIST_MATERIAL_AHEAD = "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/appGetList.ht";
    public static final String URL_UPDATE_MATERIAL_AHEAD = "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/appSave.ht";
    public static final String URL_DELETE_MATERIAL_AHEAD = "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/appDel.ht";

    public static final String URL_STAGE_RECORD_LIST = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetList.ht";
    /**
     * Has a leading space that only getAbsoluteUrl removes.
     */
    public static final String URL_STAGE_RECORD_DETAIL = " /velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetData.ht";
    public static final String URL_STAGE_RECORD_SAVE = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appSave.ht";
    public static final String URL_STAGE_RECORD_DEL = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appDel.ht";

    /**
     * The car registration paths use vehicleUsageRegistration and the car apply paths use
     * vehicleUsageApply, where saving an apply calls run.ht.
     */
    public static final String URL_CAR_LIST_APPLY = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageRegistration/appGetRegistrationByApplyId.ht";// 申请下的用车登记
    public static final String URL_CAR_USED_APPLY_LIST = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageApply/appGetVehicleUsageApplyList.ht";// 用车申请列表
    public static final String URL_CAR_USED_APPLY_SAVE = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageApply/run.ht";
    public static final String URL_CAR_USED_APPLY_DEL = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageApply/appDeleteById.ht";
    public static final String URL_CAR_USED_APPLY_BACK = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageApply/appOverFlowStatus.ht";

    public static final String URL_CAR_USED_LIST = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageRegistration/appGetList.ht";// 用车登记列表
    public static final String URL_CAR_USED_SAVE = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageRegistration/appSave.ht";
    public static final String URL_CAR_USED_STATUS = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageRegistration/appSubmit.ht";
    public static final String URL_CAR_USED_DEL = "/velvenorUI/oaManagement/standard/announcementManage/vehicleUsageRegistration/delIds.ht";


    /**
     * The five work-area and plot-mapping paths use plotmappinginformation. Its status update
     * calls submit1.ht, the same action name as URL_KNOWLEDGE_STATUS and URL_PROBLEM_SUBMIT use on
     * their own controllers.
     */
    public static final String URL_QUERY_LIST_WORK_AREA = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/plotmappinginformation/appGetList.ht"; // 作业区域
    public static final String URL_QUERY_DETAIL_PLOT_MAPPING_INFORMATION = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/plotmappinginformation/appGetListById.ht"; // 地图数据复编辑
    public static final String URL_UPDATE_PLOT_MAPPING_INFORMATION = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/plotmappinginformation/appSave.ht"; // 地图保存数据
    public static final String URL_DELETE_PLOT_MAPPING_INFORMATION = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/plotmappinginformation/delIds.ht"; //地图删除数据
    public static final String URL_UPDATE_STATUS_PLOT_MAPPING_INFORMATION = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/plotmappinginformation/submit1.ht"; //地图提交数据

    //问答论坛
    public static final String URL_NEED_ANSWER_TOPIC = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/getNeedMyPost.ht"; //我的答疑值得评价的帖子
    public static final String URL_ANSWER_ADOPT = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumSub/whetherAdopt.ht"; //采纳

    /**
     * The UEL_ prefix is part of the identifier and must be written that way.
     */
    public static final String UEL_QUERY_SYSTEM_CONFIG = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/getSystemConstant.ht";// 查询系统参数

    public static final String URL_QUERY_LIST_WORK_PLAN = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/getList.ht"; // 计划列表
    public static final String URL_QUERY_DETAIL_WORK = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/getDetail.ht"; // 工作计划详情
    public static final String URL_GET_PLAN_DETAIL = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/getPlanDetailMobile.ht"; // 计划详情

    /**
     * Negative evaluation list and save use rProjectDutyPersonSub, as do
     * URL_RPROJECTDUTYPERSONSUB_SAVEINFO and URL_GETALLWITHDUTYSUB.
     */
    public static final String URL_QUERY_LIST_NEGATIVE_EVALUATION = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/getPagingNegativeList.ht";
    public static final String URL_UPDATE_NEGATIVE_EVALUATION = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/saveSingleNegativeInfo.ht";


    public static final String URL_MONITOR = "/ZTree/TreeNodeData/getNvrMemberTree.ht"; //监控tree
    public static final String URL_UPDATE_MONITOR_STATUS = "/velvenorUI/projectManagement/standard/nvr/rCameraLog/updateLoginStatus2020.ht";
    public static final String URL_UPDATE_MONITOR_UPLOAD_FILE = "/velvenorUI/projectManagement/standard/projectPic/rProjectPicSub/appSave.ht";

    public static final String URL_UPDATE_DEVICE_ALIAS = "/velvenorUI/projectManagement/standard/nvr/rNvrIfo/updatefieldValue.ht";

    public static final String URL_DISTRICT = "/ZTree/TreeNodeData/getDistrictTreeInMember.ht"; // 行政区域

    /**
     * Same path as URL_TOPIC_KIND.
     */
    public static final String URL_QUERY_LIST_PROJECT_TYPE_TREE = "/ZTree/TreeNodeData/getProjectCodeTree.ht";

    /**
     * Same path as URL_DELETE_BUSINESS_RECORD.
     */
    public static final String DELETE_DANGER = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/deleteInfo.ht";

    public static final String URL_SCORE_APPROVAL_LIST = "/velvenorUI/hrManagement/standard/rDyreward/rDyrewardValueList/getDispatchValueList.ht";

    public static final String URL_QUERY_LIST_WEEK_PROJECT_TYPE = "/ZTree/TreeNodeData/appWeekGetProjectTypeList.ht";

    public static final String URL_QUERY_LIST_WORK_RELATED_PLAN = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/getPlanProcessRelation.ht";

    /**
     * Progress notes use projectStageEvents and their files use projectStageEventsFilesub, both
     * under projectStageEvent.
     */
    public static final String URL_QUERY_LIST_PROGRESS_NOTE_FILE = "/velvenorUI/projectManagement/standard/projectStageEvent/projectStageEventsFilesub/getListForMobile.ht";
    public static final String URL_QUERY_DETAIL_PROGRESS_NOTE = "/velvenorUI/projectManagement/standard/projectStageEvent/projectStageEvents/getForMobile.ht";
    public static final String URL_QUERY_LIST_PROGRESS_NOTE = "/velvenorUI/projectManagement/standard/projectStageEvent/projectStageEvents/getListForMobile.ht";
    public static final String URL_DELETE_PROGRESS_NOTE = "/velvenorUI/projectManagement/standard/projectStageEvent/projectStageEvents/delForMobile.ht";
    public static final String URL_UPDATE_PROGRESS_NOTE_FILE = "/velvenorUI/projectManagement/standard/projectStageEvent/projectStageEventsFilesub/save.ht";
    public static final String URL_UPDATE_PROGRESS_NOTE = "/velvenorUI/projectManagement/standard/projectStageEvent/projectStageEvents/saveForMobile.ht";
    public static final String URL_DELETE_PROGRESS_NOTE_FILE = "/velvenorUI/projectManagement/standard/projectStageEvent/projectStageEventsFilesub/del.ht";

    public static final String ULR_TYPE_LIST = "/velvenorUI/oaManagement/standard/expenseManagement/cCertificateKindMain/getList.ht";

    public static final String URL_ADD_EMPLOYEE_LOAN_DETAIL = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/mobileInitInfo.ht";//员工借款

    public static final String URL_GET_TOKEN = "/platform/system/JWTAuthCenter/getToken.ht";

    /**
     * Same path as URL_STAFF_TREE.
     */
    public static final String URL_SECTORTREE = "/ZTree/TreeNodeData/getStaffTreeByMobile.ht";

    public static final String ULR_PROJECT_COLLECT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectWithStageStatus.ht";
    public static final String ULR_PROJECT_COUNT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/queryCount.ht";
    public static final String ULR_PROJECT_LEDGER_DEL = "/velvenorUI/projectManagement/standard/project/rProjectListMain/del.ht";
    public static final String ULR_PROJECT_LEDGER_PROPERTY_DEL = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/del.ht";
    public static final String ULR_PROJECT_LEDGER_PROPERTY_LIST = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/getList.ht";
    public static final String ULR_PROJECT_LEDGER_SAVE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/save.ht";
    /**
     * Stage registration delete, list and save use projectStageLog/projectStageLog.
     */
    public static final String ULR_STAGE_REGIST_DEL = "/velvenorUI/projectManagement/standard/projectStageLog/projectStageLog/del.ht";
    public static final String ULR_STAGE_REGIST_LIST = "/velvenorUI/projectManagement/standard/projectStageLog/projectStageLog/getList.ht";
    public static final String ULR_STAGE_REGIST_SAVE = "/velvenorUI/projectManagement/standard/projectStageLog/projectStageLog/save.ht";
    public static final String ULR_SUBMIT_FILE = "/velvenorUI/projectManagement/standard/project/ddProjectStageDocSub/updateData.ht";
    public static final String ULR_SUBMIT_FILE_LIST = "/velvenorUI/projectManagement/standard/project/ddProjectStageDocSub/getList.ht";
    /**
     * Carries a second path, unencoded, as the mappingPath query value. getAbsoluteUrl only
     * deletes spaces, so the slashes of the inner path reach the server as written.
     */
    public static final String URL_ADD_WORK = "/platform/mobile/mobileTask/mobileHtmlDisPatcher.ht?mappingPath=/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/mobileTempTaskAdd.ht";
    public static final String URL_ANNOUNCE_CODE = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/getContractCodeByRuleFlag.ht";
    public static final String URL_ANNOUNCE_DEPT = "/ZTree/TreeNodeData/getMemeberGroupTree.ht";
    public static final String URL_ANOUNCE_TYPE = "/ZTree/TreeNodeData/getKnowledgeKindTree.ht";
    public static final String URL_BUY_DETAIL_SAVE = "/velvenorUI/inSalesManagement/standard/matPurchaseManage/rBuyappSub/appSubSave.ht";
    public static final String URL_CABLELINEMAIN_GETMESHMENUFORMOBILE = "/velvenorUI/inspectionManagement/standard/cableManage/rCableLineMain/getMeshMenuForMobile.ht";
    /**
     * Same path as URL_UPDATE_TODO_REPLY.
     */
    public static final String URL_COMPLETE = "/platform/bpm/task/complete.ht";
    public static final String URL_CUSTOMER_PRODUCT_LIST = "/velvenorUI/customerRelationship/standard/products/rProductsListMain/getList_andriod.ht";
    public static final String URL_CUSTOMER_RELATION_DEPARTMENT = "/velvenorUI/customerRelationship/standard/customer/rCustomerOrgList/getList_andriod.ht";
    public static final String URL_CUSTOMER_SUBMIT = "/velvenorUI/customerRelationship/standard/customer/rCustomerMain/approve.ht";
    public static final String URL_CUSTOMER_UNIT_STATE = "/ZTree/TreeNodeData/getDictionaryTree_andriod.ht";
    public static final String URL_DELEGATETTASK_BACK = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/updatePlanStatusForAndriod.ht";
    public static final String URL_DELEGATETTASK_CHANGE_MAN = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/changeTaskMan.ht";
    public static final String URL_DELEGATETTASK_SCORE = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/updateEvaStatusForAndriod.ht";
    public static final String URL_DELETE_ANNOUNCE = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/del.ht";
    public static final String URL_DELETE_COMPANYMEMORABILIAZI = "/velvenorUI/oaManagement/standard/announcementManage/companymemorabiliazi/delIds.ht";
    /**
     * The fee-advance paths use rexpenserestrictedspending: delete here, with detail, list, save,
     * run and appOverFlowStatus further down.
     */
    public static final String URL_DELETE_FEE_ADVANCE = "/velvenorUI/oaManagement/standard/inExpManage/rexpenserestrictedspending/del.ht";
    public static final String URL_DELETE_FORUM_ANSWER = "/velvenorUI/oaManagement/standard/announcementManage/oEnterpriseforumSub/del.ht";
    public static final String URL_DELETE_FORUM_TOPIC = "/velvenorUI/oaManagement/standard/announcementManage/oEnterpriseforumMain/del.ht";
    public static final String URL_DELETE_LOCALE_WORK_CROP_INFO_SUB = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkCropInfoSub/delById.ht";
    public static final String URL_DELETE_PLAN_STAGE = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/appDel.ht";
    /**
     * Has a leading space that getAbsoluteUrl removes. In the same rSealsUseApp group,
     * URL_UPDATE_RUN_SEALUSE has two leading spaces and URL_UPDATE_STOP_SEALUSE has one.
     */
    public static final String URL_DELETE_SEALUSE = " /velvenorUI/oaManagement/standard/flowManage/rSealsUseApp/delWithProcessRunById.ht";
    public static final String URL_DELETE_TRAVEL_LIST = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/deleteExtends.ht";
    public static final String URL_DELETE_WORK_DIARY_FILE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/del.ht";
    public static final String URL_DELIVERY_DELETE = "/velvenorUI/inSalesManagement/standard/outManage/rDistributionMain/del.ht";
    public static final String URL_EARLY_WARNING_LIST = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/getProjectWarnInfo.ht";
    /**
     * Employee feedback end, delete, list, save and run all use rAadviseData under imsoa.
     */
    public static final String URL_EMPLOYEE_FEEDBACK_BACK = "/velvenorUI/oaManagement/standard/imsoa/rAadviseData/appEndStatus.ht";
    public static final String URL_EMPLOYEE_FEEDBACK_DEL = "/velvenorUI/oaManagement/standard/imsoa/rAadviseData/mobileDel.ht";
    public static final String URL_EMPLOYEE_FEEDBACK_LIST = "/velvenorUI/oaManagement/standard/imsoa/rAadviseData/getList.ht";
    public static final String URL_EMPLOYEE_FEEDBACK_SAVE = "/velvenorUI/oaManagement/standard/imsoa/rAadviseData/mobileSaveList.ht";
    public static final String URL_EMPLOYEE_FEEDBACK_SUB = "/velvenorUI/oaManagement/standard/imsoa/rAadviseData/run.ht";
    public static final String URL_FEEDBACK_LIST = "/velvenorUI/projectManagement/standard/projectInfoShare/rProjectFeedback/getListNoPaging.ht";
    public static final String URL_GAODE_MAP = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/gaodeMap.ht";
    public static final String URL_GETALLWITHDUTY = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonMain/getAllWithDuty.ht";
    public static final String URL_GETALLWITHDUTYSUB = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/getAllWithDutySub.ht";
    public static final String URL_GETBDZLIST = "/velvenorUI/projectManagement/standard/substationManage/rSubstationMain/getList.ht";
    public static final String URL_GETBYDICTFLAGANDMEMCODEAPP = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht";
    public static final String URL_GETLINEMENUFORMOBILE = "/velvenorUI/inspectionManagement/standard/cableManage/rCableLineMain/getLineMenuForMobile.ht";
    public static final String URL_GET_FORUM_ANSWER_LIST = "/velvenorUI/oaManagement/standard/announcementManage/oEnterpriseforumSub/getList.ht";
    public static final String URL_GET_FORUM_LIST = "/velvenorUI/oaManagement/standard/announcementManage/oEnterpriseforumMain/getList.ht";
    public static final String URL_HDMAP = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/hdMap.ht";
    public static final String URL_KNOWLEDGEBASE_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/knowledgebasemanagement/appGetList.ht";
    public static final String URL_KNOWLEDGE_DEL = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/knowledgebasemanagement/del.ht";
    public static final String URL_KNOWLEDGE_SAVE = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/knowledgebasemanagement/appSave.ht";
    public static final String URL_KNOWLEDGE_STATUS = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/knowledgebasemanagement/submit1.ht";
    public static final String URL_KNOWLEDGE_TYPE = "/ZTree/TreeNodeData/getKnowledgeKindTree2.ht";
    /**
     * Lease main paths use leaseMainList, equipment paths use leaseSubList and actual-device paths
     * use leaseRealHandleDeviceInfo, all under intelligentFarmbyWJ baseManage.
     */
    public static final String URL_LEASE_ACTUAL_DETAIL = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseRealHandleDeviceInfo/appGetListById.ht";
    public static final String URL_LEASE_ACTUAL_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseRealHandleDeviceInfo/getListByMainId.ht";
    public static final String URL_LEASE_CHANGESTATUS = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseMainList/submit.ht";
    public static final String URL_LEASE_DETAIL = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseMainList/appGetListById.ht";
    public static final String URL_LEASE_EQUIPMENT_DELETE = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseSubList/delApp.ht";
    public static final String URL_LEASE_EQUIPMENT_DETAIL = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseSubList/appGetListById.ht";
    public static final String URL_LEASE_EQUIPMENT_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseSubList/getListByMainId.ht";
    public static final String URL_LEASE_EQUIPMENT_UPDATE = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseSubList/appSave.ht";
    public static final String URL_LEASE_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseMainList/getListByJobNO.ht";
    public static final String URL_LEASE_UPDATE = "/velvenorUI/intelligentFarmbyWJ/standard/baseManage/leaseMainList/appSave.ht";
    public static final String URL_MESSAGE_DETAIL = "/platform/system/messageSend/msgView.ht";
    /**
     * Same path as URL_DOWNLOAD_FILE, but getDownLoadUrlByGet reads only URL_DOWNLOAD_FILE.
     */
    public static final String URL_MESSAGE_DOWNLOAD = "/Util/FileDownUploadController/fileDown.ht";
    public static final String URL_MESSAGE_READ = "/platform/system/messageRead/readMsg.ht";
    /**
     * Same path as URL_REPLYCONTEXT.
     */
    public static final String URL_MESSAGE_REPLY = "/platform/system/messageReply/replyMsg.ht";
    public static final String URL_MESSAGE_UPLAOD = "/platform/system/messageSend/sendMsgFile.ht";
    public static final String URL_MONTH_ATTENDANCE = "/velvenorUI/hrManagement/standard/flowManage/rAttendWageData/getAttendAll.ht";
    public static final String URL_MONTH_ATTENDANCE_DETAIL = "/velvenorUI/hrManagement/standard/flowManage/rAttendWageData/downloadExcel.ht";
    public static final String URL_ORDER_BACK_LIST = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappMain/getInListByOutappId_App.ht";
    /**
     * Begins with a space, as does URL_ORDER_OUT_LIST; both need getAbsoluteUrl to delete it.
     */
    public static final String URL_ORDER_BACK_MAIN = " /velvenorUI/inSalesManagement/standard/inBillManage/rInappMain/addReturnInbill_App.ht";
    public static final String URL_ORDER_CONTRACT_LIST = "/velvenorUI/inSalesManagement/standard/contractManage/rContractDetail/getContractDetailListWithContract.ht";
    public static final String URL_ORDER_OUT_LIST = " /velvenorUI/inSalesManagement/standard/inBillManage/rInappMain/getOutListByContractId_App.ht";
    public static final String URL_ORDER_SALE_LIST = "/velvenorUI/inSalesManagement/standard/contractManage/rContractDetail/getIndentContractDetailListWithContract.ht";
    public static final String URL_OTHER_COMPANY_STAFF_TREE = "/ZTree/TreeNodeData/getOtherStaffTreeByMobile.ht";
    public static final String URL_OUT_DEL = "/velvenorUI/hrManagement/standard/flowManage/rAttendOutworkApp/delSubForMobile.ht";
    public static final String URL_OUT_LIST = "/velvenorUI/hrManagement/standard/flowManage/rAttendOutworkApp/getByPidForMobile.ht";
    public static final String URL_OUT_SAVE = "/velvenorUI/hrManagement/standard/flowManage/rAttendOutworkApp/saveSubForMobile.ht";
    public static final String URL_PESONAL_SAVE = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/saveInfo.ht";
    public static final String URL_PLAN_DETAIL_LIST = "/platform/mobile/mobileTask/getMobilePlanExcList.ht";
    /**
     * The separator in this name is a full-width underscore, not the ASCII one, so code must
     * reference the identifier with that exact character.
     */
    public static final String URL_PLAN＿KIND = "/platform/mobile/mobileTask/getPlanKindCode.ht";
    /**
     * Problem delete, list, save and submit use wjuserproblemsummary, while the reply list uses
     * wjusersummaryzi.
     */
    public static final String URL_PROBLEM_DEL = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/wjuserproblemsummary/del.ht";
    public static final String URL_PROBLEM_LIST = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/wjuserproblemsummary/appGetList.ht";
    public static final String URL_PROBLEM_REPLY = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/wjusersummaryzi/appGetList.ht";
    public static final String URL_PROBLEM_SAVE = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/wjuserproblemsummary/appSave.ht";
    public static final String URL_PROBLEM_SUBMIT = "/velvenorUI/intelligentFarmbyWJ/standard/inExpManage/wjuserproblemsummary/submit1.ht";
    public static final String URL_PROJECT_RATE = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/getFinisheRate.ht";
    /**
     * Same path as URL_QUERY_LIST_PLAN_STAGE.
     */
    public static final String URL_PROJECT_STAGE_LIST = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/appGetList.ht";
    public static final String URL_PUBLISH_ANNOUNCE = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/changeDataStatus.ht";
    /**
     * The mixed-case name URL_Person_Expense must be written exactly as declared.
     */
    public static final String URL_Person_Expense = "/velvenorUI/oaManagement/standard/inExpManage/rExpenseInExpMain/mobilePersonExpenseList.ht";
    public static final String URL_QUERY_DETAIL_FEE_ADVANCE = "/velvenorUI/oaManagement/standard/inExpManage/rexpenserestrictedspending/getByIdApp.ht";
    public static final String URL_QUERY_DETAIL_LATEST_ANNOUNCEMENT_V290 = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePublicNoticeContent_v290.ht";
    public static final String URL_QUERY_DETAIL_LOCALE_WORK_CROP_INFO_SUB = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkCropInfoSub/appGetInfo.ht";
    public static final String URL_QUERY_DETAIL_MATERIAL_MOUNT = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/collectMaterialData.ht";
    public static final String URL_QUERY_DETAIL_SEALUSE = "/velvenorUI/oaManagement/standard/flowManage/rSealsUseApp/appGetById.ht";
    public static final String URL_QUERY_LIST_BANNER_IMAGES = "/velvenorUI/homepageconfig/standard/homepagemanage/appHomepageConfig/appGetList.ht";
    /**
     * Three separate business-record type trees: getsbusinessconfigmain,
     * getUserBusinessCategoryTree and getManagerSbusinessconfigMain.
     */
    public static final String URL_QUERY_LIST_BUSINESS_RECORD_TYPE = "/ZTree/TreeNodeData/getsbusinessconfigmain.ht";
    public static final String URL_QUERY_LIST_BUSINESS_RECORD_TYPE_FOR_PERSON = "/ZTree/TreeNodeData/getUserBusinessCategoryTree.ht";
    public static final String URL_QUERY_LIST_BUSINESS_RECORD_TYPE_TJ2 = "/ZTree/TreeNodeData/getManagerSbusinessconfigMain.ht";
    public static final String URL_QUERY_LIST_CMATERIALKIND = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkQueryCount/appGetLomTypeViga.ht";
    public static final String URL_QUERY_LIST_COMPANYMEMORABILIAZI = "/velvenorUI/oaManagement/standard/announcementManage/companymemorabiliazi/appGetListById.ht";
    public static final String URL_QUERY_LIST_CONSTRUCTION_MEMBER = "/velvenorUI/orgAndAuthority/standard/OMembersManage/oMembers/appGetList.ht";
    public static final String URL_QUERY_LIST_CUSTOMER_CLASSIFY_TREE = "/ZTree/TreeNodeData/getCustomerLeftTree.ht";
    public static final String URL_QUERY_LIST_CUSTOMER_CONTRACT_STATISTICS = "/velvenorUI/customerRelationship/standard/customer/rCustomerContactSub/appGetSumList.ht";
    public static final String URL_QUERY_LIST_CUSTOMER_CONTRACT_SUMMARY = "/velvenorUI/customerRelationship/standard/customer/rCustomerNeedListMain/appGetCountSum.ht";
    public static final String URL_QUERY_LIST_CUSTOMER_VISIT_HINT = "/velvenorUI/customerRelationship/standard/customer/rCustomerNeedListMain/getReminds.ht";
    public static final String URL_QUERY_LIST_DEPT = "/ZTree/TreeNodeData/getProjectMemberOrgStaffCheckedTree.ht";
    public static final String URL_QUERY_LIST_DEPT_TREE = "/ZTree/TreeNodeData/getAllDeptTree.ht";
    /**
     * Same path as URL_GETBYDICTFLAGANDMEMCODEAPP.
     */
    public static final String URL_QUERY_LIST_DICTIONARY = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht";
    public static final String URL_QUERY_LIST_ENTERPRISE = "/velvenorUI/customerRelationship/standard/customer/enterpriseList/getListAll.ht";
    public static final String URL_QUERY_LIST_EVALUATE = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/evaluateLog/appGetList.ht";
    public static final String URL_QUERY_LIST_FEE_ADVANCE = "/velvenorUI/oaManagement/standard/inExpManage/rexpenserestrictedspending/getListApp.ht";
    public static final String URL_QUERY_LIST_FEE_CATAGERY = "/ZTree/TreeNodeData/getPositionDrgryTree.ht";
    public static final String URL_QUERY_LIST_ISPAY = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getPayStatus.ht";
    public static final String URL_QUERY_LIST_JOB = "/platform/system/position/getByParam.ht";
    public static final String URL_QUERY_LIST_JOB_KIND = "/ZTree/TreeNodeData/getPositionLevelTree.ht";
    public static final String URL_QUERY_LIST_LATEST_ANNOUNCEMENT = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePublicNoticeList.ht";
    public static final String URL_QUERY_LIST_LATEST_ANNOUNCEMENT_V290 = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePublicNoticeList_v290.ht";
    public static final String URL_QUERY_LIST_LOCALE_WORK_CROP_INFO_SUB = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkCropInfoSub/appGetList.ht";
    public static final String URL_QUERY_LIST_MATERIAL = "/velvenorUI/projectManagement/standard/wisdomSite/rMaterialListMain/appGetList.ht";
    public static final String URL_QUERY_LIST_MATERIAL_NAME = "/velvenorUI/customerRelationship/standard/products/rProductsListMain/getListForMobile.ht";
    public static final String URL_QUERY_LIST_MODEL_WEEK = "/velvenorUI/projectManagement/standard/project/oWeekpsetmain/appGetList.ht";
    public static final String URL_QUERY_LIST_PLAN_STAGE = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/appGetList.ht";
    public static final String URL_QUERY_LIST_PROJECT_TYPE = "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    public static final String URL_QUERY_LIST_PROJECT_TYPE_TREE_V293 = "/ZTree/TreeNodeData/getProjectCodeTree_v293.ht";
    public static final String URL_QUERY_LIST_R_PRODUCTS_LIST_MAIN = "/velvenorUI/customerRelationship/standard/products/rProductsListMain/appGetList.ht";
    public static final String URL_QUERY_LIST_SAFE_PLAN_PROJECT_TYPE = "/ZTree/TreeNodeData/appGetOverHaulTypeList.ht";
    /**
     * Same path as URL_PRICE_LIST.
     */
    public static final String URL_QUERY_LIST_SALE_ORDER_PRICE = "/velvenorUI/customerRelationship/standard/products/rProductPriceSub/getList.ht";
    public static final String URL_QUERY_LIST_SEALUSE = "/velvenorUI/oaManagement/standard/flowManage/rSealsUseApp/appGetList.ht";
    public static final String URL_QUERY_LIST_SERVER_TYPE = "/velvenorUI/customerRelationship/standard/customer/rComplainFault/getCustomerServerType.ht";
    public static final String URL_QUERY_LIST_SHIPPING = "/velvenorUI/inSalesManagement/standard/outManage/rDistributionDetailSub/appGetList.ht";
    public static final String URL_QUERY_LIST_SIGN_DELIVERY = "/velvenorUI/inSalesManagement/standard/outManage/rDistributionSub/appGetList.ht";
    /**
     * Same path as URL_SERVICE_UNIT. URL_QUERY_LIST_SYSORG_BELONG drops the Viga ending and is a
     * separate action.
     */
    public static final String URL_QUERY_LIST_SYSORG = "/platform/system/sysOrg/getCurrentOrgUnitOrgManageViga.ht";
    public static final String URL_QUERY_LIST_SYSORG_BELONG = "/platform/system/sysOrg/getCurrentOrgUnitOrgManage.ht";
    public static final String URL_QUERY_LIST_TASK_DEAL = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getTaskArrangement.ht";
    public static final String URL_QUERY_LIST_WORK_TYPE = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getWorkType.ht";
    public static final String URL_QUERY_LIST_WORK_TYPE_DICT = "/ZTree/TreeNodeData/getPlanKindTree.ht";
    /**
     * Same path as URL_MESSAGE_REPLY.
     */
    public static final String URL_REPLYCONTEXT = "/platform/system/messageReply/replyMsg.ht";
    public static final String URL_RESTART_UP = "/platform/bpm/processRun/deleteByRunId.ht";
    /**
     * Ends with a trailing space that getAbsoluteUrl deletes. Most in-bill paths that follow use
     * _App actions on rInappMain and rInappSub.
     */
    public static final String URL_RETAIL_IN_BILL = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappMain/getMinbillNoForAndroid.ht ";
    public static final String URL_RETAIL_IN_MIAN_DEL = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappMain/delWithProcessRunById.ht";
    public static final String URL_RETAIL_IN_MIAN_LIST = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappMain/getList_App.ht";
    public static final String URL_RETAIL_IN_MIAN_RUN = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappMain/run_App.ht";
    public static final String URL_RETAIL_IN_MIAN_SAVE = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappMain/save_App.ht";
    public static final String URL_RETAIL_IN_SUB_DEL = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappSub/del_App.ht";
    public static final String URL_RETAIL_IN_SUB_LIST = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappSub/getList_App.ht";
    public static final String URL_RETAIL_IN_SUB_SAVE = "/velvenorUI/inSalesManagement/standard/inBillManage/rInappSub/save_App.ht";
    public static final String URL_RETAIL_OUT_DEL = "/velvenorUI/inSalesManagement/standard/outManage/rOutappMain/delWithProcessRunById.ht";
    public static final String URL_SAVE_ANNOUNCE = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/saveMobileAnnouncementInfo.ht";
    public static final String URL_STAGE_TIME_SAVE = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appAddReal.ht";
    public static final String URL_STAGE_TIME_STOP = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/updateStageStatus.ht";
    public static final String URL_STAGE_WORK_ACT_DEL = "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appDel.ht";
    public static final String URL_STAGE_WORK_ACT_LIST = "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appGetList.ht";
    public static final String URL_STAGE_WORK_ACT_SAVE = "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appSave.ht";
    public static final String URL_STAGE_WORK_PLAN_LIST = "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDone/appGetList.ht";
    public static final String URL_TEMPORARY_PLAN = "/velvenorUI/planAndAssessInCloud/standard/RPlanManager/rPlanManager/preAddTempPlan.ht";
    public static final String URL_UPDATE_ADD_BASE_ON_SALE_ORDER = "/velvenorUI/oaManagement/standard/contractManage/rContractListMain/createBaseOnSaleOrder.ht";
    /**
     * Run dispatches through /platform/mobile/mobileTask/, while stop uses endProcessForMobile
     * under /platform/bpm/task/.
     */
    public static final String URL_UPDATE_BUSINESS_RECORD_STATUS_RUN = "/platform/mobile/mobileTask/rAttendSaveAndRunDispatch.ht";
    public static final String URL_UPDATE_BUSINESS_RECORD_STATUS_STOP = "/platform/bpm/task/endProcessForMobile.ht";
    /**
     * Has a leading space that getAbsoluteUrl removes.
     */
    public static final String URL_UPDATE_BUTTON_STATUS = " /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/mobilePromptMessage.ht";
    public static final String URL_UPDATE_COMPANYMEMORABILIAZI = "/velvenorUI/oaManagement/standard/announcementManage/companymemorabiliazi/appSave.ht";
    public static final String URL_UPDATE_FEE_ADVANCE = "/velvenorUI/oaManagement/standard/inExpManage/rexpenserestrictedspending/saveApp.ht";
    public static final String URL_UPDATE_LOCALE_WORK_CROP_INFO_SUB = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/localeWorkCropInfoSub/saveOne.ht";
    public static final String URL_UPDATE_MEETING_SIGN = "/velvenorUI/oaManagement/standard/meetingManage/oMeetingManageMain/meetingSign.ht";
    public static final String URL_UPDATE_PLAN_STAGE = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/appSave.ht";
    public static final String URL_UPDATE_READ_RECEIPT = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeAccesslog/writeReadReceipt.ht";
    /**
     * Two leading spaces; replaceAll in getAbsoluteUrl deletes both.
     */
    public static final String URL_UPDATE_RUN_SEALUSE = "  /velvenorUI/oaManagement/standard/flowManage/rSealsUseApp/appRun.ht";
    public static final String URL_UPDATE_SEALUSE = "/velvenorUI/oaManagement/standard/flowManage/rSealsUseApp/appSave.ht";
    public static final String URL_UPDATE_SIGN_DELIVERY = "/velvenorUI/inSalesManagement/standard/outManage/rDistributionSub/appSave.ht";
    public static final String URL_UPDATE_SIGN_REVIEVE = "/velvenorUI/inSalesManagement/standard/outManage/rDistributionMain/signReceive.ht";
    public static final String URL_UPDATE_STATUS_FEE_ADVANCE_RUN = "/velvenorUI/oaManagement/standard/inExpManage/rexpenserestrictedspending/run.ht";
    public static final String URL_UPDATE_STATUS_FEE_ADVANCE_STOP = "/velvenorUI/oaManagement/standard/inExpManage/rexpenserestrictedspending/appOverFlowStatus.ht";
    public static final String URL_UPDATE_STOP_SEALUSE = " /velvenorUI/oaManagement/standard/flowManage/rSealsUseApp/appOverFlowStatus.ht";
    /**
     * Same path as URL_COMPLETE.
     */
    public static final String URL_UPDATE_TODO_REPLY = "/platform/bpm/task/complete.ht";
    public static final String URL_UPDATE_TOPIC_TAG = "/velvenorUI/intelligentFarmbyWJ/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/saveLabel.ht";
    public static final String URL_UPDATE_WORK_DIARY_FILE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht";
    /**
     * Complete websocket address with the ws scheme and a port. getChatUrl returns it when no
     * URL_WEBSOKET_CHAT preference exists. It does not depend on sUrlMain, so setHost leaves the
     * chat address unchanged.
     */
    public static final String URL_WEBSOKET_CHAT = "ws://203.0.113.10:1235";

}
