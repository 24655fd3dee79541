/*
 * Holds the app's ARouter page paths and one static helper per page that opens it. Each helper
 * starts from ARouter.getInstance().build(path), adds extras under fixed key names, sets intent
 * flags and calls navigation() without a Context. ARouter then launches from the context it was
 * initialised with, so ARouter.init in MyApplication.onCreate must have run before any helper is
 * called. The helpers keep no state. A target page only gets its data if it reads each extra under
 * the exact key and type used here.
 */
package com.norrirex.fire.global;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrirex.fire.net.bean.TrainCourseModel;

/**
 * Every member is a static constant or a static method, so the class is used without creating an
 * instance.
 */
public class RouteTable {


    public static final String Pub_Splash = "/pub/splash";// 启动页

    public static final String Pub_Login = "/pub/login";// 验证码登录
    public static final String Pub_LoginCode = "/pub/login/code";// 验证码登录

    public static final String Login_Token = "/login/token"; // 密码登录



    public static final String Main_Window = "/main/window"; // 主页
    public static final String Search_Info = "/search/info"; // 添加查询
    public static final String Company_Location_List = "/company/location/list"; // 添加企业管理员

    public static final String Classes_List = "/classes/list"; // 添加机构
    public static final String New_Class = "/new/class"; // 新建机构

    //群管理 /group/manager
    public static final String Find_PPT = "/find/ppt"; // 导入PPT
    public static final String Group_Manager = "/group/manager"; // 群管理
    public static final String Enterprise_Certification = "/enterprise/certification"; // 企业认证

    //课程管理 /course/manager
    public static final String Course_Manager = "/course/manager"; // 课程管理
    public static final String Course_Detail = "/course/detail"; // 课程详情
    public static final String Course_Publish = "/course/publish"; // 课程发布
    public static final String Open_Course_Publish = "/open/course/publish"; // 公开课程发布
    public static final String Upload_Step_One = "/Upload/Step/One"; // 第一步上传视频
    public static final String Upload_PPT = "/Upload/PPT"; // 上传PPT

    public static final String Notice_Detail = "/notice/detail"; // 课程通知
    public static final String Notice_Manager = "/notice/manager"; // 课程通知列表
    public static final String Notices_Publish = "/notices/publish"; // 课程添加
    //在线答疑
    public static final String Online_QandA = "/online/qanda"; // 在线答疑
    public static final String To_Question = "/to/question"; // 提问
    public static final String QandA_Detail = "/qanda/detail"; // 问答详情
    public static final String Answer_Question = "/answer/question"; // 回答
    public static final String Hidden_Details = "/hidden/details"; // 隐患详情
    public static final String Zxing_Capture = "/Zxing/Capture"; //扫码
    public static final String My_Feedback = "/my/feedback"; //意见反馈
    // 隐患巡查 /patrol/report
    public static final String Patrol_Report = "/patrol/report"; // 隐患巡查
    public static final String Company_Details = "/company/details"; // 安全企业单位信息详情

    public static final String New_Add_Address = "/new/add/address"; // 添加位置

    public static final String Edit_DefaultNickName = "/edit/defaultnickname";//修改默认昵称
    public static final String My_Setting = "/my/setting";//设置
    public static final String My_About = "/my/about";//关于我们
    //意见反馈
    public static final String Publish_Opinion = "/publish/opinion";//新建

    public static final String Supply_Marketing = "/supply/marketing";//营销服务-选择服务
    public static final String Account_Note = "/account/note";//营销服务-选择服务
    //课程直播
    public static final String Class_Room = "/class/room";//选中课程，带进入课程直播页面
    public static final String Tic_Main = "/tic/main";//腾讯课堂首页
    public static final String Initiate_Have_Class = "/initiate/have/class";//正式上课
    public static final String TIC_Login = "/tic/login";//vip 登录
    public static final String TIC_Class_Manager = "/tic/class/manager";//课堂管理
    public static final String TIC_ADD_CLASS = "/tic/add/class";//创建课堂


    public static final String Pub_Webview = "/pub/webview";//web风格
    public static final String Pub_Fragmnt = "/pub/fragment";
    public static final String Pub_Register = "/pub/register";// 注册
    public static final String Pub_Forget = "/pub/forget";// 忘记密码

    //我的钱包

    public static final String My_Wallet = "/my/wallet";//我的钱包
    public static final String Recharge_Amount = "/recharge/amount";//充值金额
    public static final String Pay_Checkstand = "/pay/checkstand";//提交支付订单页面
    public static final String Pay_Detail = "/pay/detail";//明细
    public static final String Pay_Withdrawal = "/pay/withdrawal";//提现
    public static final String My_Order = "/my/order";//我的订单


    public static final String Fire_Call_Up = "/fire/call/up"; // 内部叫应
    public static final String Fire_Quick_Report = "/fire/quick/report"; // 快速上报
    public static final String Fire_Course_Detail = "/fire/course/detail"; // 培训课程
    public static final String Fire_Question = "/fire/question"; // 在线提问
    public static final String Fire_Reply = "/fire/reply"; // 隐患回复
    public static final String Audit_Status = "/audit/status"; // 审核状态
    public static final String Fire_Details = "/fire/details"; //重点防火部位详情
    public static final String Fire_Question_Details = "/fire/question/details";//在线提问详情

    public static void toMain() {
        // NEW_TASK together with CLEAR_TASK empties the current task before the main window
        // starts, so it becomes the root and Back does not return to earlier screens. SINGLE_TOP
        // has no visible effect once the task is cleared.
        ARouter.getInstance().build(Main_Window).withString("none", "none").withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    public static void toNoticeDetail(Long id) {

        // withLong takes a primitive long, so a null id is unboxed and throws NullPointerException
        // before anything is launched. With SINGLE_TOP, if this page is already on top, no new
        // instance is created. The existing one receives the new noticeId through onNewIntent
        // instead, and must read it there to show a different notice.
        ARouter.getInstance().build(Notice_Detail)
                .withLong("noticeId", id)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    } // 课程通知

    public static void toNoticeManager() {

        // Carries no extras, so the list page gets nothing beyond the flags.
        ARouter.getInstance().build(Notice_Manager)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    } // 课程通知列表

    //登录
    public static void toLogin(String phone) {

        // CLEAR_TASK with NEW_TASK drops every screen in the task, which leaves login as the only
        // page. The phone string is passed through unchanged, including null.
        ARouter.getInstance().build(Pub_Login)
                .withString("phone", phone)
                .withFlags(FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }


    /**
     * 密码登录
     *
     * @param phone
     */
    public static void toLoginCode(String phone) {

        // Uses the same "phone" key and the same task-clearing flags as toLogin; only the route
        // path differs.
        ARouter.getInstance().build(Pub_LoginCode)
                .withString("phone", phone)
                .withFlags(FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }


    /**
     * WebView
     *
     * @param zoom  0 竖向1横向
     * @param title
     * @param url
     */
    public static void toWebView(int zoom, String title, String url) {
        // Puts zoom, url, title and an empty "html" extra on the shared webview route. The target
        // chooses its layout from zoom as documented above (0 or 1).
        ARouter.getInstance().build(Pub_Webview)
                .withInt("zoom", zoom)
                .withString("url", url)
                .withString("title", title)
                .withString("html", "")
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * WebView
     *
     * @param title
     * @param url
     * @param productId
     * @param productName
     */
    public static void toWebView(String title, String url, int productId, String productName) {
        // Opens the same route as the other overload but sends productId and productName instead
        // of zoom. A target that reads "zoom" here therefore gets its own default value.
        ARouter.getInstance().build(Pub_Webview)
                .withString("url", url)
                .withString("title", title)
                .withString("html", "")
                .withInt("productId", productId)
                .withString("productName", productName)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 课程列表
     */
    public static void toClassesList() {
        ARouter.getInstance().build(Classes_List)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 新建机构
     */
    public static void toNewClass() {
        ARouter.getInstance().build(New_Class)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 群组管理
     */
    public static void toGroupManager(boolean show) {
        // Sends the flag under key "show", the same key toOnlineQandA uses for its own page.
        ARouter.getInstance().build(Group_Manager)
                .withBoolean("show", show)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 在线答疑
     */
    public static void toOnlineQandA(boolean show) {
        ARouter.getInstance().build(Online_QandA)
                .withBoolean("show", show)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 提问
     */
    public static void toToQuestion() {
        ARouter.getInstance().build(To_Question)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 问答详情
     */
    public static void toQandADetail(Long id) {
        // The id goes under "questionId", the same key toAnswer_Question uses. A null id throws
        // NullPointerException when unboxed to long.
        ARouter.getInstance().build(QandA_Detail)
                .withLong("questionId", id)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 回答
     */
    public static void toAnswer_Question(Long id, String questionContent, Long roomId) {
        // Both id and roomId are Long values unboxed by withLong, so a null in either throws
        // NullPointerException before navigation. questionContent is passed as a plain string, so
        // the answer page can show the question without loading it again.
        ARouter.getInstance().build(Answer_Question)
                .withLong("questionId", id)
                .withString("questionContent", questionContent)
                .withLong("roomId", roomId)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 课程管理
     */
    public static void toCourseManager() {
        ARouter.getInstance().build(Course_Manager)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 课程详情
     */
    public static void toCoursedetail(Long id) {
        // The key is spelled "lessionId". The publish and upload routes below use the same
        // spelling, while the classroom, PPT and fire question routes use "lessonId". Each target
        // must read the spelling its helper uses.
        ARouter.getInstance().build(Course_Detail)
                .withLong("lessionId", id)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 课程发布
     */
    public static void toCoursePublish(int isedit, long lessionid) {
        // Passes isedit and lessionId through unchanged. This helper does not check how the two
        // relate; the publish page reads both and decides.
        ARouter.getInstance().build(Course_Publish)
                .withInt("isedit", isedit)
                .withLong("lessionId", lessionid)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 公开课
     */
    public static void toOpenCoursePublish(int isedit, long lessionid) {
        // Sends exactly the same extras as toCoursePublish, only to the open course publish path,
        // so both pages can read them the same way.
        ARouter.getInstance().build(Open_Course_Publish)
                .withInt("isedit", isedit)
                .withLong("lessionId", lessionid)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 上传PPT 两个地址PPT
     */
    public static void toUploadPPT(int isedit, long lessionId, String coursePptUrlImg, String coursePptUrl) {
        // Sends two separate PPT address strings, an image form and a file form, along with the
        // edit flag and the lesson id.
        ARouter.getInstance().build(Upload_PPT)
                .withInt("isedit", isedit)
                .withLong("lessionId", lessionId)
                .withString("coursePptUrlImg", coursePptUrlImg)
                .withString("coursePptUrl", coursePptUrl)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 第一步上传视频
     */
    public static void toUploadStepOne(long lessionid) {
        // Only lessionId is sent, so the upload page must look up everything else about the lesson
        // itself.
        ARouter.getInstance().build(Upload_Step_One)
                .withLong("lessionId", lessionid)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 扫码
     */
    public static void toZxingCapture() {
        ARouter.getInstance().build(Zxing_Capture)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 发布通知
     */
    public static void toNoticesPublish() {
        ARouter.getInstance().build(Notices_Publish)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 意见反馈
     */
    public static void toFeedback() {
        ARouter.getInstance().build(My_Feedback)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 隐患巡查
     */
    public static void toPatrolReport() {
        ARouter.getInstance().build(Patrol_Report)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 加入企业位置
     */
    public static void toCompanyLocationList() {
        ARouter.getInstance().build(Company_Location_List)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 新增位置
     */
    public static void toNewAddAddress() {
        ARouter.getInstance().build(New_Add_Address)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 设置
     */
    public static void toSetting() {
        ARouter.getInstance().build(My_Setting)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 意见反馈
     * type  1图文问答
     */
    public static void toPublishOpinion(int type, long topicId, String question) {
        // type, topicId and question are passed through as given. This helper does no checking of
        // the type value described above.
        ARouter.getInstance().build(Publish_Opinion)
                .withInt("type", type)
                .withLong("topicId", topicId)
                .withString("question", question)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }





    /**
     * 添加查询
     */
    public static void toSearch() {
        ARouter.getInstance().build(Search_Info)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 营销服务-选择服务
     */
    public static void toAccountNote() {
        ARouter.getInstance().build(Account_Note)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 营销服务-选择服务
     */
    public static void toSupplyMarketing() {
        ARouter.getInstance().build(Supply_Marketing)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 课程直播
     */
    public static void toClassRoom() {
        ARouter.getInstance().build(Class_Room)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 腾讯课程首页
     */
    public static void toTicMain() {
        ARouter.getInstance().build(Tic_Main)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 正式上课
     */
    public static void toHaveClass(String userSig, String roomId, TrainCourseModel item) {
        // withSerializable needs TrainCourseModel to be Serializable. The model is marshalled into
        // the launch intent, so the class page gets its own copy, and changes made there do not
        // reach the caller's item. userSig and roomId are passed as strings.
        ARouter.getInstance().build(Initiate_Have_Class)
                .withString("userSig", userSig)
                .withString("roomId", roomId)
                .withSerializable("courseModel", item)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * vip登录
     */
    public static void toTICLogin() {
        ARouter.getInstance().build(TIC_Login)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 课堂管理
     */
    public static void toTICClassManager() {
        ARouter.getInstance().build(TIC_Class_Manager)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 创建课堂
     */
    public static void toTICAddClass(long lessonId) {
        // This route reads "lessonId", not the "lessionId" key used by the course routes.
        ARouter.getInstance().build(TIC_ADD_CLASS)
                .withLong("lessonId", lessonId)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 修改默认昵称
     */
    public static void toEditDefaultNickName() {
        ARouter.getInstance().build(Edit_DefaultNickName)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 关于
     */
    public static void toAbout() {
        ARouter.getInstance().build(My_About)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 我的钱包
     */
    public static void toWallet() {
        ARouter.getInstance().build(My_Wallet)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 充值金额
     */
    public static void toRechargeAmount(String balance) {
        // The balance goes as text, so any parsing or formatting is left to the recharge page.
        ARouter.getInstance().build(Recharge_Amount)
                .withString("balance", balance)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 支付界面
     */
    public static void toCheckstand(long orderId, String payfee) {
        // The order id is sent as a long and the fee as a string. The checkstand page receives
        // both exactly as the caller provided them.
        ARouter.getInstance().build(Pay_Checkstand)
                .withLong("orderId", orderId)
                .withString("payfee", payfee)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 明细
     */
    public static void toDetail() {
        ARouter.getInstance().build(Pay_Detail)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 提现
     */
    public static void toWithdrawal(String amount) {
        // The withdrawable amount is passed as text, just as the balance is in toRechargeAmount.
        ARouter.getInstance().build(Pay_Withdrawal)
                .withString("amount", amount)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 我的订单
     */
    public static void toMyOrder() {
        ARouter.getInstance().build(My_Order)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * PPT
     */
    public static void toFindPPT(long lessonId) {
        // Opens the import PPT page under key "lessonId".
        ARouter.getInstance().build(Find_PPT)
                .withLong("lessonId", lessonId)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 内部叫应
     */
    public static void toFireCallUp() {
        ARouter.getInstance().build(Fire_Call_Up)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 快速上报
     */
    public static void toFireQuickReport() {
        ARouter.getInstance().build(Fire_Quick_Report)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 企业认证
     */
    public static void toEnterpriseCertification() {
        ARouter.getInstance().build(Enterprise_Certification)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 培训课程详情
     */
    public static void toFireCourseDetail(long lessonItemId) {
        // Uses its own key, "lessonItemId", which is different from the lesson id keys on the
        // other routes.
        ARouter.getInstance().build(Fire_Course_Detail)
                .withLong("lessonItemId", lessonItemId)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 在线提问
     */
    public static void toFireQuestion(long lessonId) {
        // Shares the "lessonId" key with toFireQuestionDetails, so one id value can open either
        // page.
        ARouter.getInstance().build(Fire_Question)
                .withLong("lessonId", lessonId)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 隐患回复
     */
    public static void toFireReply() {
        ARouter.getInstance().build(Fire_Reply)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 审核状态
     */
    public static void toAuditStatus() {
        ARouter.getInstance().build(Audit_Status)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 安全企业单位信息详情
     */
    public static void toCompanyDetails() {
        ARouter.getInstance().build(Company_Details)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 重点部位防火详情  隐患整改
     */
    public static void toFireDetails(long reportMessageId) {
        // Sends "reportMessageId". toHiddenDetails uses the same key, so a caller can open either
        // detail page with one report id.
        ARouter.getInstance().build(Fire_Details)
                .withLong("reportMessageId",reportMessageId)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 隐患详情
     */
    public static void toHiddenDetails(long reportMessageId) {
        // Same extra and flags as toFireDetails; only the destination path differs.
        ARouter.getInstance().build(Hidden_Details)
                .withLong("reportMessageId",reportMessageId)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
    /**
     * 在线提问详情
     */
    public static void toFireQuestionDetails(long lessonId) {
        // Reads the same "lessonId" key that toFireQuestion sends, so both question pages are
        // addressed by lesson.
        ARouter.getInstance().build(Fire_Question_Details)
                .withLong("lessonId",lessonId)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

}
