/*
 * Shared settings: endpoint URLs built from HOST, share link prefixes, the WeChat app id, the
 * download folder, SharedPreferences and request keys, an intent key and list item types. It also
 * holds mutable static values that screens read and write to pass state between them. The mutable
 * fields live only in the process, so they return to the initial values shown here when the
 * process restarts.
 */
package com.gallerel.cardcloud.base;

import android.os.Environment;

public class Constants {
    // The one server setting; every base URL below is built from it.
    public static final String HOST = "http://localhost:8089/";

    /**
     * HOST ends in a slash and so does each path, so values join as HOST + "appgrade/" and further
     * segments can be appended directly.
     */
    public static final String APPGRADE = HOST + "appgrade/";
    public static final String BANK_LIST = HOST + "bank_list/";
    /**
     * Used as Retrofit's base in ApiModule; Retrofit requires a base URL that ends in a slash,
     * which this keeps.
     */
    public static final String BASE_URL = HOST + "base_url/";
    public static final String BeanMes = HOST + "beanmes/";
    public static final String CARDBANK = HOST + "cardbank/";
    public static final String CARDRIGHT = HOST + "cardright/";
    public static final String CARD_ORDER = HOST + "card_order/";
    public static final String CARD_VEDIO_LIST = HOST + "card_vedio_list/";
    public static final String CARD_VEDIO_TYPE_LIST = HOST + "card_vedio_type_list/";
    public static final String CERTIFICATION = HOST + "certification/";
    public static final String CHANGE_LOGIN_PWD = HOST + "change_login_pwd/";
    public static final String changeHeadPic = HOST + "changeheadpic/";
    public static final String DESK = HOST + "desk/";
    public static final String ECURITY = HOST + "ecurity/";
    public static final String HOME_BANNER = HOST + "home_banner/";
    public static final String INVITE_POSTER = HOST + "invite_poster/";
    public static final String JIFEN = HOST + "jifen/";
    public static final String LOGINCODE = HOST + "logincode/";
    public static final String LOGINPWD = HOST + "loginpwd/";
    public static final String MESSAGE_COUNT = HOST + "message_count/";
    public static final String MESSAGE_PUSH = HOST + "message_push/";
    public static final String MINE_TEAM = HOST + "mine_team/";
    public static final String MYINFor = HOST + "myinfor/";
    public static final String MY_PROBLEM = HOST + "my_problem/";
    public static final String MY_SERVICE = HOST + "my_service/";
    public static final String PERFORMANCE_DETAIL = HOST + "performance_detail/";
    public static final String PRIZE_LIST = HOST + "prize_list/";
    public static final String REGISTER = HOST + "register/";
    public static final String ScoreOrder = HOST + "scoreorder/";
    public static final String SENDNOTE = HOST + "sendnote/";
    public static final String TIXIAN = HOST + "tixian/";
    public static final String TOPICLIST = HOST + "topiclist/";
    public static final String UPLOAD = HOST + "upload/";
    public static final String VENOSADETAIL = HOST + "venosadetail/";
    public static final String VISABLE_ACTION = HOST + "visable_action/";
    public static final String WECHAT = HOST + "wechat/";
    public static final String WXPAY = HOST + "wxpay/";

    // Share and QR link prefixes; callers append the query.
    public static final String SHARE_POSTER = HOST + "share/poster?";
    /**
     * Because the prefix ends in "?", a query such as "id=5" follows directly, giving
     * ".../share/creditcard?id=5".
     */
    public static final String SHARE_CREDITCARD_URL = HOST + "share/creditcard?";
    public static final String SHARE_CREDITCARDList_URL = HOST + "share/creditcardlist?";

    // WeChat app id (pay).
    public static final String APP_ID = "wxcardclouddev0001";

    /**
     * Read from Environment once, when Constants is first loaded, so it does not follow later
     * storage changes.
     */
    public static final String DOWNLOAD_APK_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/cardcloud/download/";

    // SharedPreferences keys (APPTOKEN and WXID are request parameter names too).
    public static final String AES_KEY_RANDOM = "aes_key_random";
    public static final String APPTOKEN = "apptoken";
    public static final String CALLPHONE = "callphone";
    public static final String CodeLogin = "code_login";
    public static final String ISAUTO = "isauto";
    /**
     * Holds the string "1" for logged in and "0" otherwise. MainActivity writes "0" on a fresh
     * start and compares against "1".
     */
    public static final String ISLOGIN = "islogin";
    public static final String ISRED_NUM = "isred_num";
    public static final String PassWrod = "login_password";
    public static final String PhoneLogin = "phone_login";
    public static final String USERID = "userid";
    public static final String USERNAME = "login_name";
    public static final String WXID = "openid";

    // Intent extra key.
    public static final String CHANNELID = "channelId";

    // RecyclerView item types.
    public static final int Item_Choose = 1;
    /**
     * The two values, 1 and 2, differ, so they can serve as separate view types.
     */
    public static final int Item_NoChoose = 2;

    // Values kept between screens.
    public static int ERRCODE = 5;
    public static int BADEG_COUNT = 0;
    public static int MYSCORE = 0;
    public static Double MAXARCH = 1.0;
    public static Double MAXPRO = 1.0;
    /**
     * MainActivity sets this true when a login result comes back with ISLOGIN "1". While it is
     * false, a fresh MainActivity resets ISLOGIN to "0".
     */
    public static boolean IsFlag = false;
    public static String OrderListType = "out";
    public static String TrimMoney = "";
    public static String SCOREBANKNAME = "";
}
