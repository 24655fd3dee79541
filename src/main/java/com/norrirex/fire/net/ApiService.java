/*
 * Declares the Retrofit contract for the app's backend: each method maps to one POST endpoint, and
 * calling it returns an RxJava Observable that emits the reply parsed into HttpResponse around the
 * type argument. Methods marked @FormUrlEncoded send their @Field arguments as form pairs, the
 * ones without fields post no parameters, and uploadImage sends a multipart part instead.
 * Instances come from Retrofit's create on this interface in HttpApi, so the host, headers and
 * JSON parsing are set there, not here.
 */
package com.norrirex.fire.net;

import com.norrirex.fire.net.bean.AddReportModel;
import com.norrirex.fire.net.bean.AllOrderModel;
import com.norrirex.fire.net.bean.ChangeRecordsModel;
import com.norrirex.fire.net.bean.ClassesModel;
import com.norrirex.fire.net.bean.CompanyAddressItem;
import com.norrirex.fire.net.bean.CompanyItemModel;
import com.norrirex.fire.net.bean.CourseModel;
import com.norrirex.fire.net.bean.CreateLessionOrderModel;
import com.norrirex.fire.net.bean.CreatePayOrderModel;
import com.norrirex.fire.net.bean.FireHiddenModel;
import com.norrirex.fire.net.bean.HiddenDetailsModel;
import com.norrirex.fire.net.bean.HomeCourseModel;
import com.norrirex.fire.net.bean.HomeInfoItemModel;
import com.norrirex.fire.net.bean.HomeInfoTypeModel;
import com.norrirex.fire.net.bean.IdentityResultModel;
import com.norrirex.fire.net.bean.InvitationRespModel;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.net.bean.MemberManagerListModel;
import com.norrirex.fire.net.bean.MemberModel;
import com.norrirex.fire.net.bean.NoticeTypeModel;
import com.norrirex.fire.net.bean.NoticesModel;
import com.norrirex.fire.net.bean.PayModel;
import com.norrirex.fire.net.bean.PptModel;
import com.norrirex.fire.net.bean.QuestionDetailsModel;
import com.norrirex.fire.net.bean.QuestionListModel;
import com.norrirex.fire.net.bean.QuestionModel;
import com.norrirex.fire.net.bean.RechargeModel;
import com.norrirex.fire.net.bean.RechargeTypeModel;
import com.norrirex.fire.net.bean.SubjectModel;
import com.norrirex.fire.net.bean.TrainCourseListModel;
import com.norrirex.fire.net.bean.TrainCourseModel;
import com.norrirex.fire.net.bean.VersionModel;
import com.norrirex.fire.ui.tic.bean.LessonMemberModle;
import com.norrirex.fire.ui.tic.bean.RecordModle;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * api版本校验
     */
    @POST("/pub/v1/checkVersion")
    Observable<HttpResponse<VersionModel>> checkVersion();
    /**
     * Posts to /user/v1/removeUser with no parameters, so nothing in the body names the account;
     * through the api() client the request still carries the AuthToken and AuthUser headers that
     * HttpApi adds once a user is logged in. The data is typed as Object, so Gson parses it into
     * generic maps, lists or primitives.
     */
    @POST("/user/v1/removeUser")
    Observable<HttpResponse<Object>> destoryAccount();
    /**
     * getCode
     */
    @FormUrlEncoded
    @POST("/pub/v1/sendSmsCode")
    Observable<HttpResponse> getCode(@Field("mobile")String phone, @Field("action")String action);

    /**
     * accountLogin
     */
    @FormUrlEncoded
    @POST("/auth/v1/loginBySmsCode")
    Observable<HttpResponse<LoginModel>> accountLoginSms(@Field("mobile")String phone, @Field("smsCode")String smsCode);

    /**
     * 获取消息提醒枚举
     */
    @POST("/common/v1/getNoticeType")
    Observable<HttpResponse<List<NoticeTypeModel>>> getNoticeTypeLists();


    /**
     * 获取隐患上报列表
     */
    @FormUrlEncoded
    @POST("/report/v1/getReportListForFireMan")
    Observable<HttpResponse<List<FireHiddenModel>>> getReportListForFireMan(@Field("page")int page, @Field("size")int size, @Field("status")Integer status);

    /**
     * 获取隐患上报详情
     */
    @FormUrlEncoded
    @POST("/report/v1/reportDetail")
    Observable<HttpResponse<HiddenDetailsModel>> getReportDetail(@Field("reportMessageId")Long reportMessageId);

    /**
     * 新增隐患上报
     */
    @FormUrlEncoded
    @POST("/report/v1/addReport")
    Observable<HttpResponse<AddReportModel>> getAddReport(@Field("address")String address
            ,@Field("longitude")String longitude
            ,@Field("latitude")String latitude
            ,@Field("type")Integer type
            ,@Field("imgs")String imgs
            ,@Field("remark")String remark
    );

    /**
     * 公司身份认证
     */
    @FormUrlEncoded
    @POST("/company/v1/companyIdentity")
    Observable<HttpResponse<Object>> getCompanyIdentity(@Field("contactName")String contactName, @Field("img")String img);

    /**
     * 获取公司认证结果
     */
    @POST("/company/v1/getIdentityResult")
    Observable<HttpResponse<IdentityResultModel>> getIdentityResult();


    /**
     * 获取课程详情
     */
    @FormUrlEncoded
    @POST("/lesson/v1/lessonDetail")
    Observable<HttpResponse<CourseModel>> getLessonDetail(@Field("lessonId")Long lessonId);

    /**
     * 获取模拟课程详情
     */
    @FormUrlEncoded
    @POST("/lesson/v1/lessonDetail")
    Observable<HttpResponse<TrainCourseModel>> FireLessonDetail(@Field("lessonItemId")Long lessonItemId);

    /**
     * 获取通知列表
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/getNotices")
    Observable<HttpResponse<List<NoticesModel>>> getNoticeLists(@Field("classId")String classId, @Field("type")String type, @Field("page")String page, @Field("size")String size);

    /**
     * 获取教师通知列表
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/getNoticesForTeacher")
    Observable<HttpResponse<List<NoticesModel>>> getNoticesForTeacher(@Field("classId")String classId, @Field("page")String page, @Field("size")String size);

    /**
     * 发布通知
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/addNotice")
    Observable<HttpResponse<Object>> publishNotice(@Field("classId")String classId
            , @Field("noticeType")String noticeType
            , @Field("noticeTypeName")String noticeTypeName
            , @Field("content")String content
            , @Field("imgs")String imgs
    );

    /**
     * 获取通知详情
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/getNoticeInfo")
    Observable<HttpResponse<NoticesModel>> getNoticeInfo(@Field("noticeId")Long noticeId);

    /**
     * 获取公共课程
     */
    @FormUrlEncoded
    @POST("/lesson/v1/publicLessonList")
    Observable<HttpResponse<List<HomeCourseModel>>> getHomeCourseLists(@Field("type")int type, @Field("page")int page, @Field("size")int size);

    /**
     * 获取模拟训练课程
     */
    @FormUrlEncoded
    @POST("/lesson/v1/lessonList")
    Observable<HttpResponse<TrainCourseListModel>> getTrainLists(@Field("type")int type, @Field("page")int page, @Field("size")int size);

    /**
     * 获取课程
     */
    @FormUrlEncoded
    @POST("/lesson/v1/lessonList")
    Observable<HttpResponse<List<CourseModel>>> getLessonLists(@Field("type")Integer type, @Field("classId")Long classId, @Field("page")int page, @Field("size")int size);

    /**
     * 获取资讯列表
     */
    @FormUrlEncoded
    @POST("/news/v1/page")
    Observable<HttpResponse<List<HomeInfoItemModel>>> getInformationList(@Field("categoryId")String categoryId, @Field("page")int page, @Field("size")int size);


    /**
     * 获取资讯分类数据
     */
    @POST("/news/v1/category")
    Observable<HttpResponse<List<HomeInfoTypeModel>>> getInformationType();

    /**
     * 设置所在班级
     */
    @FormUrlEncoded
    @POST("/user/v1/setCurrentClass")
    Observable<HttpResponse<Object>> selectClass(@Field("classId")Long classId);

    /**
     * 获取订单数据
     */
    @FormUrlEncoded
    @POST("/order/v1/lessonOrderList")
    Observable<HttpResponse<List<AllOrderModel>>> getLessonOrderList(@Field("type")Integer type, @Field("page")int page, @Field("size")int size);
    /**
     * Returns the signed-in user as a LoginModel, the same type the SMS login, getUserSig and
     * getFireUserSig replies parse into. No fields are posted; the only user identity in the
     * request is the auth headers HttpApi attaches.
     */
    @POST("/user/v1/info")
    Observable<HttpResponse<LoginModel>> getUserInfo();

    /**
     * 发布课程
     */
    @FormUrlEncoded
    @POST("/lesson/v1/addLesson")
    Observable<HttpResponse<CourseModel>> publishLesson(@Field("type")Integer type, @Field("title")String title
            , @Field("createName")String createName
            , @Field("outline")String outline
            , @Field("price")String price
            , @Field("startTime")String startTime
            , @Field("endTime")String endTime
            , @Field("subject")String subject
            , @Field("subjectName")String subjectName
            , @Field("classIds")String classIds
    );

    /**
     * 编辑课程
     */
    @FormUrlEncoded
    @POST("/lesson/v1/editLesson")
    Observable<HttpResponse<Object>> editLesson(@Field("lessonId")Long lessonId
            , @Field("title")String title
            , @Field("createName")String createName
            , @Field("outline")String outline
            , @Field("price")String price
            , @Field("startTime")String startTime
            , @Field("endTime")String endTime
            , @Field("subject")String subject
            , @Field("subjectName")String subjectName
            , @Field("classIds")String classIds
    );
    /**
     * 新增关联班级
     */
    @FormUrlEncoded
    @POST("/lesson/v1/addStudentIntoLesson")
    Observable<HttpResponse<Object>> getAddStudentIntoLesson(@Field("lessonId")Long lessonId, @Field("classIds")String classIds);
    /**
     * 发布课程
     */
    @FormUrlEncoded
    @POST("/lesson/v1/releaseLesson")
    Observable<HttpResponse<Object>> releaseLesson(@Field("lessonId")Long lessonId);

    /**
     * 获取上课正在进行时考勤人员
     */
    @FormUrlEncoded
    @POST("/lesson/v1/attendLessonMember")
    Observable<HttpResponse<List<LessonMemberModle>>> getAttendLessonMember(@Field("lessonId")Long lessonId);

    /**
     * 获取用户拥有的班级
     */
    @FormUrlEncoded
    @POST("/class/v1/list")
    Observable<HttpResponse<List<ClassesModel>>> getClassLists(@Field("page")int page, @Field("size")int size);


    /**
     * 按角色获取用户拥有的班级
     */
    @FormUrlEncoded
    @POST("/class/v1/listByRole")
    Observable<HttpResponse<List<ClassesModel>>> getClassListsByRole(@Field("userRoles")String userRoles, @Field("page")int page, @Field("size")int size);

    /**
     * 创建班级
     */
    @FormUrlEncoded
    @POST("/class/v1/add")
    Observable<HttpResponse<ClassesModel>> createNewClass(@Field("className")String className);

    /**
     * 获取用户当前教室信息
     */
    @POST("/class/v1/current")
    Observable<HttpResponse<MemberManagerListModel>> getUserCurrentClassInfo();

    /**
     * 获取班级信息、人员数量
     */
    @FormUrlEncoded
    @POST("/class/v1/info")
    Observable<HttpResponse<MemberManagerListModel>> getMemberLists(@Field("classId")Long classId);

    /**
     * 获取班级教师名单
     */
    @FormUrlEncoded
    @POST("/class/v1/teachers")
    Observable<HttpResponse<List<MemberModel>>> getTeacherLists(@Field("classId")Long classId, @Field("page")int page, @Field("size")int size);


    /**
     * 获取班级学生名单
     */
    @FormUrlEncoded
    @POST("/class/v1/students")
    Observable<HttpResponse<List<MemberModel>>> getStudentLists(@Field("classId")Long classId, @Field("page")int page, @Field("size")int size);

    /**
     * 获取科目枚举
     */
    @POST("/common/v1/getSubject")
    Observable<HttpResponse<List<SubjectModel>>> getSubjectLists();

    /**
     * 获取通过邀请码入群信息
     */
    @FormUrlEncoded
    @POST("/invite/v1/checkInviteCode")
    Observable<HttpResponse<InvitationRespModel>> checkInvitationCode(@Field("inviteCode")String inviteCode);

    /**
     * 通过邀请码入群
     */
    @FormUrlEncoded
    @POST("/class/v1/applyJoinClass")
    Observable<HttpResponse<Object>> joinClassFromInvitationCode(@Field("inviteCode")String inviteCode,@Field("nickname")String nickname);

    /**
     * 生成课程内的邀请码
     */
    @FormUrlEncoded
    @POST("/invite/v1/generateInviteText")
    Observable<HttpResponse<String>> getInvitationCode(@Field("classId")String classId,@Field("lessonId")Long lessonId);

    /**
     * 生成课程内的邀请链接
     */
    @FormUrlEncoded
    @POST("/invite/v1/generateInviteUrl")
    Observable<HttpResponse<String>> generateInviteUrl(@Field("classId")String classId,@Field("lessonId")Long lessonId);


    /**
     * 修改用户扮演的角色
     */
    @FormUrlEncoded
    @POST("/class/v1/changeClassMemberRole")
    Observable<HttpResponse<Object>> changeClassMemberRole(@Field("classId")Long classId, @Field("memberId")Long memberId
            , @Field("userRole")Integer userRole);


    /**
     * 班级申请加入许可
     */
    @FormUrlEncoded
    @POST("/class/v1/grantMember")
    Observable<HttpResponse<Object>> grantMember(@Field("classId")Long classId, @Field("memberId")Long memberId
            , @Field("grantResult")Integer grantResult);

    /**
     * 班级成员移除班级
     */
    @FormUrlEncoded
    @POST("/class/v1/removeClassMember")
    Observable<HttpResponse<Object>> removeClassMember(@Field("classId")Long classId
            , @Field("removeUserId")Long removeUserId);

    /**
     * 获取充值类型枚举
     */
    @POST("/common/v1/getRechargeType")
    Observable<HttpResponse<List<RechargeTypeModel>>> getRechargeType();

    /**
     * 线上充值
     */
    @FormUrlEncoded
    @POST("/wallet/v1/recharge")
    Observable<HttpResponse<RechargeModel>> getRecharge(@Field("rechargeId")String rechargeId);

    /**
     * 线上提现
     */
    @FormUrlEncoded
    @POST("/wallet/v1/withDraw")
    Observable<HttpResponse<Object>> getWithDraw(@Field("amount")String amount);

    /**
     * 获取资金流水
     */
    @FormUrlEncoded
    @POST("/wallet/v1/getChangeRecords")
    Observable<HttpResponse<List<ChangeRecordsModel>>> getChangeRecords(@Field("page")int page, @Field("size")int size);

    /**
     * 获取课程共享班级
     */
    @FormUrlEncoded
    @POST("/lesson/v1/getRestClassByLesson")
    Observable<HttpResponse<List<ClassesModel>>> getRestClassByLesson(@Field("lessonId")Long lessonId
            ,@Field("subjectName")String subjectName
            ,@Field("page")int page, @Field("size")int size);

    /**
     * 获取问题列表
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/questionList")
    Observable<HttpResponse<QuestionListModel>> getQuestionList(@Field("type")int type, @Field("classId")Long classId, @Field("role")int role, @Field("page")int page, @Field("size")int size);

    /**
     * 获取课程问题列表
     */
    @FormUrlEncoded
    @POST("/lesson/v1/questionList")
    Observable<HttpResponse<List<QuestionDetailsModel>>> FirequestionList(@Field("lessonId")Long lessonId, @Field("page")int page, @Field("size")int size);
    /**
     * 获取问题详情
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/questionDetail")
    Observable<HttpResponse<QuestionModel>> getQuestionDetail(@Field("questionId")Long questionId);

    /**
     * 按课程删除问题
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/deleteQuestion")
    Observable<HttpResponse<Object>> getDeleteQuestion(@Field("lessonId")Long lessonId, @Field("page")int page, @Field("size")int size);

    /**
     * 提问
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/addQuestion")
    Observable<HttpResponse<Object>> publishQuestion(@Field("classId")Long classId, @Field("teacherUserId")Long teacherUserId, @Field("question")String question, @Field("img")String img);

    /**
     * 课程中题目提问
     */
    @FormUrlEncoded
    @POST("/lesson/v1/addQuestion")
    Observable<HttpResponse<Object>> addQuestion(@Field("lessonId")Long lessonId, @Field("question")String question);


    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/order/v1/createLessonOrder")
    Observable<HttpResponse<CreateLessionOrderModel>> createLessonOrder(@Field("lessonId")Long lessonId);
    /**
     * Sends exactly the same request as createLessonOrder above, a lessonId form field posted to
     * /order/v1/createLessonOrder, and parses the reply into the same CreateLessionOrderModel.
     */
    @FormUrlEncoded
    @POST("/order/v1/createLessonOrder")
    Observable<HttpResponse<CreateLessionOrderModel>> createLessonOrders(@Field("lessonId")Long lessonId);

    /**
     * 获取模拟课程用户签名
     */
    @FormUrlEncoded
    @POST("/lesson/v1/getUserSig")
    Observable<HttpResponse<LoginModel>> getFireUserSig(@Field("lessonItemId")Long lessonItemId);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("/order/v1/cancelOrder")
    Observable<HttpResponse<Object>> getCancelOrder(@Field("orderId")String orderId);

    /**
     * 拉起支付获取支付参数
     */
    @FormUrlEncoded
    @POST("/pay/v1/pay")
    Observable<HttpResponse<PayModel>> getPay(@Field("orderId")String orderId);

    /**
     * 创建支付订单
     */
    @FormUrlEncoded
    @POST("/pay/v1/createPayOrder")
    Observable<HttpResponse<CreatePayOrderModel>> createPayOrder( @Field("logWalletId")Long logWalletId, @Field("type")Integer type, @Field("orderId")Long orderId);

    /**
     * 问题详情答疑
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/addAnswer")
    Observable<HttpResponse<Object>> answerQuestion(@Field("questionId")Long questionId, @Field("answer")String answer, @Field("img")String img, @Field("video")String video);

    /**
     * 删除问题
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/deleteQuestion")
    Observable<HttpResponse<Object>> deleteQuestion(@Field("questionId")Long questionId);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/user/v1/feedback")
    Observable<HttpResponse<Object>> feedback(@Field("contactName")String contactName, @Field("contactMobile")String contactMobile, @Field("content")String content);


    /**
     * 结束讲解问题
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/finishRecordQuestion")
    Observable<HttpResponse<Object>> getFinishRecordQuestion(@Field("questionId")Long questionId);

    /**
     * 登录IM
     */
    @POST("/record/v1/getUserSig")
    Observable<HttpResponse<LoginModel>> getUserSig();

    /**
     * 重命名
     */
    @FormUrlEncoded
    @POST("/user/v1/changeNickname")
    Observable<HttpResponse<Object>> changeNickName(@Field("classId")String classId, @Field("nickname")String nickname);

    /**
     * 开始上课
     */
    @FormUrlEncoded
    @POST("/lesson/v1/startLesson")
    Observable<HttpResponse<Object>> getStartLesson(@Field("lessonItemId")Long lessonItemId, @Field("ratio")String ratio, @Field("width")Integer width, @Field("height")Integer height);

    /**
     * 结束上课
     */
    @FormUrlEncoded
    @POST("/lesson/v1/finishLesson")
    Observable<HttpResponse<Object>> getFinishLesson(@Field("lessonItemId")Long lessonItemId);

    /**
     * 开始讲解问题
     */
    @FormUrlEncoded
    @POST("/classBusiness/v1/startRecordQuestion")
    Observable<HttpResponse<Object>> getStartRecordQuestion(@Field("questionId")Long questionId, @Field("ratio")String ratio, @Field("width")Integer width, @Field("height")Integer height);

    /**
     * 开始录制
     */
    @FormUrlEncoded
    @POST("/record/v1/startRecord")
    Observable<HttpResponse<RecordModle>> getStartRecord(@Field("roomId")Long roomId);

    /**
     * 停止录制
     */
    @FormUrlEncoded
    @POST("/record/v1/stopRecord")
    Observable<HttpResponse<Object>> getStopRecord(@Field("taskId")String taskId);

    /**
     * 保存课件到讲义服务器
     */
    @FormUrlEncoded
    @POST("/lesson/ware/v1/prepareUploadLessonWare")
    Observable<HttpResponse<Object>> prepareUploadLessonWare(@Field("lessonId")Long lessonId, @Field("token")String token);

    /**
     * 存储讲义结果
     */
    @FormUrlEncoded
    @POST("/lesson/ware/v1/updateLessonWare")
    Observable<HttpResponse<Object>> updateLessonWare(@Field("lessonId")Long lessonId, @Field("wareUrl")String wareUrl);

    /**
     * 获取讲义列表
     */
    @FormUrlEncoded
    @POST("/lesson/ware/v1/getWareListByUserId")
    Observable<HttpResponse<List<PptModel>>> getWareListByUserId(@Field("lessonId")Long lessonId);

    /**
     * 获取讲义
     */
    @FormUrlEncoded
    @POST("/lesson/ware/v1/getWareListByLessonId")
    Observable<HttpResponse<List<PptModel>>> getWareListByLessonId(@Field("lessonId")Long lessonId);

    /**
     * 暂停录制
     */
    @POST("/record/v1/pauseRecord")
    Observable<HttpResponse<Object>> getPauseRecord();

    /**
     * 恢复录制
     */
    @POST("/record/v1/resumeRecord")
    Observable<HttpResponse<Object>> getResumeRecord();

    /**
     * 已读消息
     */
    @FormUrlEncoded
    @POST("/report/v1/readReport")
    Observable<HttpResponse<Object>> getReadReport(@Field("reportMessageId")Long reportMessageId);

    /**
     * 添加消防地点
     */
    @FormUrlEncoded
    @POST("/company/v1/addCompanyLocation")
    Observable<HttpResponse<Object>> addCompanyLocation(@Field("address")String address, @Field("longitude")String longitude
            , @Field("latitude")String latitude);

    /**
     * 获取消防地点列表
     */
    @FormUrlEncoded
    @POST("/company/v1/getLocationList")
    Observable<HttpResponse<List<CompanyAddressItem>>> getLocationList(@Field("page")int page, @Field("size")int size);

    /**
     * 删除消防地址
     */
    @FormUrlEncoded
    @POST("/company/v1/deleteCompanyLocation")
    Observable<HttpResponse<Object>> deleteCompanyLocation(@Field("locationId")Long locationId);
    /**
     * 删除课程训练
     */
    @FormUrlEncoded
    @POST("/lesson/v1/deleteLesson")
    Observable<HttpResponse<Object>> deleteLesson(@Field("lessonId")Long lessonId);

    /**
     * 添加消防巡查记录
     */
    @FormUrlEncoded
    @POST("/company/v1/addCompanyLocationPatrol")
    Observable<HttpResponse<Object>> addCompanyLocationPatrol(@Field("locationId")String locationId, @Field("imgs")String imgs);

    /**
     * 获取消防巡查记录列表
     */
    @FormUrlEncoded
    @POST("/company/v1/getPatrolList")
    Observable<HttpResponse<List<CompanyItemModel>>> getPatrolList(@Field("page")int page, @Field("size")int size);

    /**
     * 上传图片（表单字段 file），data 为图片地址
     */
    @Multipart
    @POST("/common/v1/uploadImage")
    Observable<HttpResponse<String>> uploadImage(@Part MultipartBody.Part file);
}
