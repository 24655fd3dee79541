// Stand-in backend's routes (see FireServer): every path the app calls on either host, each answer computed
// from the Store and the request. Replies carry the field names and types of the app's beans (net/bean).
package com.norrirex.fire.stubserver;

import com.google.gson.JsonObject;
import com.norrirex.fire.stubserver.FireServer.Fail;
import com.norrirex.fire.stubserver.FireServer.Part;
import com.norrirex.fire.stubserver.FireServer.Req;
import com.norrirex.fire.stubserver.Store.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.norrirex.fire.stubserver.Store.map;
import static com.norrirex.fire.stubserver.Store.now;
import static com.norrirex.fire.stubserver.Store.page;

final class Api {

    interface Route {
        Object run(Req r);
    }

    static final int SMS_DIGITS = 6;
    static final long SMS_TTL_MS = 5 * 60 * 1000;

    private final Store s;
    private final Map<String, Route> routes = new HashMap<>();

    Api(Store store) {
        this.s = store;
        accountRoutes();
        newsRoutes();
        reportRoutes();
        companyRoutes();
        lessonRoutes();
        orderAndWalletRoutes();
        classroomRoutes();
        stubRoutes();
    }

    boolean has(String key) {
        return routes.containsKey(key);
    }

    private void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    Object call(Req r) {
        Route route = routes.get(r.method + " " + r.path);
        if (route == null) throw new Fail(404, "接口不存在：" + r.path);
        if (!r.path.startsWith("/pub/") && !r.path.startsWith("/auth/") && !r.path.startsWith("/stub/")) {
            String token = r.headers.getFirst("AuthToken");
            Long id = token == null ? null : s.sessions.get(token);
            User u = id == null ? null : s.user(id);
            if (u == null || !String.valueOf(u.userId).equals(r.headers.getFirst("AuthUser"))) {
                throw new Fail(401, "登录已过期，请重新登录");
            }
            r.user = u;
        }
        String now = Store.now(); // the server keeps the clock: a not-started lesson is live from its start time
        for (Lesson l : s.lessons) if (l.status == 0 && l.startTime.compareTo(now) <= 0) l.status = 1;
        return route.run(r);
    }

    private static Map<String, Object> ok() {
        return new java.util.LinkedHashMap<>();
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static List<String> splitList(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String x : csv.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            if (v.signum() > 0 && v.scale() <= 2) return v;
        } catch (RuntimeException ignored) {
        }
        throw new Fail(400, "请输入正确的金额");
    }

    // ---------------------------------------------------------------- account

    /** The LoginModel of a user (login, /user/v1/info on both hosts). */
    private Map<String, Object> login(User u, String token) {
        int role = s.role(u);
        return map("userId", u.userId, "token", token, "username", u.username, "nickname", u.nickname,
                "defaultNickname", u.defaultNickname, "mobile", u.mobile, "headPic", u.headPic, "userRole", role,
                "permissionList", role == 2 ? Arrays.asList("report") : role == 1 ? Arrays.asList("patrol") : new ArrayList<>(),
                "balance", Store.money(u.balance), "classId", u.classId, "className", u.className);
    }

    private void accountRoutes() {
        post("/pub/v1/sendSmsCode", r -> {
            String mobile = r.need("mobile", "请输入手机号码");
            if (!mobile.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号码");
            if (!"LOGIN".equals(r.str("action"))) throw new Fail(400, "不支持的验证码类型");
            Sms code = new Sms();
            code.code = s.digits(SMS_DIGITS);
            code.expiresAt = System.currentTimeMillis() + SMS_TTL_MS;
            s.sms.put(mobile, code);
            // The login code is only printed to the server console and kept in the Store for five
            // minutes. No text message is sent, so a tester reads the code from this console line.
            System.out.println("[SMS] " + mobile + " 登录验证码 " + code.code);
            return ok();
        });
        post("/auth/v1/loginBySmsCode", r -> {
            String mobile = r.need("mobile", "请输入手机号码");
            String code = r.need("smsCode", "请输入验证码");
            Sms sent = s.sms.get(mobile);
            if (sent == null) throw new Fail(400, "请先获取验证码");
            if (sent.expiresAt < System.currentTimeMillis()) {
                s.sms.remove(mobile);
                throw new Fail(400, "验证码已过期，请重新获取");
            }
            if (!sent.code.equals(code)) throw new Fail(400, "验证码错误");
            s.sms.remove(mobile);
            User u = s.userByMobile(mobile);
            if (u == null) {
                u = new User();
                u.userId = s.users.size() + 1;
                u.mobile = mobile;
                u.username = u.nickname = u.defaultNickname = "用户" + mobile.substring(7);
                for (ClassRoom c : s.classes) if (c.mobiles.contains(mobile)) { u.classId = c.classId; u.className = c.className; }
                s.users.add(u);
            }
            String token = s.token();
            s.sessions.put(token, u.userId);
            return login(u, token);
        });
        post("/user/v1/info", r -> login(r.user, r.headers.getFirst("AuthToken")));
        routes.put("GET /user/info", r -> map("name", r.user.username, "mobile", r.user.mobile));
        post("/user/v1/removeUser", r -> {
            r.user.deleted = true;
            s.sessions.values().removeIf(id -> id == r.user.userId);
            return ok();
        });
        post("/user/v1/feedback", r -> {
            String content = r.need("content", "请填写反馈内容");
            s.logs.add(map("log", "feedback", "userId", r.user.userId, "contactName", r.str("contactName"),
                    "contactMobile", r.str("contactMobile"), "content", content, "time", now()));
            return ok();
        });
        post("/user/v1/changeNickname", r -> {
            String name = r.need("nickname", "昵称不能为空");
            if (r.str("classId") == null || r.str("classId").isEmpty()) {
                r.user.username = r.user.defaultNickname = name;
            }
            r.user.nickname = name;
            return ok();
        });
        post("/user/stat", r -> {
            s.logs.add(map("log", "stat", "userId", r.user.userId, "action", r.str("action"), "os", r.str("os"),
                    "model", r.str("model"), "flag", r.str("flag"), "param", r.str("param"), "time", now()));
            return ok();
        });
        post("/pub/v1/checkVersion", r -> {
            String mine = r.headers.getFirst("AppVersion");
            boolean newer = mine != null && compare(s.version.versionName, mine) > 0;
            boolean forced = newer && compare(s.version.minVersion, mine) > 0;
            return map("ifUpgrade", newer ? 1 : 0, "forced", forced ? 1 : 0,
                    "content", newer ? s.version.content : "", "downloadUrl", newer ? s.version.downloadUrl : "");
        });
        routes.put("GET /pub/sysdict", r -> {
            List<Object> news = new ArrayList<>(), recharge = new ArrayList<>();
            for (Category c : s.categories) news.add(map("code", c.categoryId, "name", c.categoryName));
            for (RechargeType t : s.rechargeTypes) recharge.add(map("code", String.valueOf(t.rechargeId), "name", t.name));
            return map("newsCategory", news, "rechargeType", recharge);
        });
        post("/invite/v1/generateInviteUrl", r -> inviteUrl(r.user, r.str("classId"), r.optLong("lessonId")));
        post("/invite/v1/generateInviteText", r -> {
            Long lessonId = r.optLong("lessonId");
            String what = lessonId == null ? "消防课堂" : "课程《" + s.lesson(lessonId).title + "》";
            return r.user.username + "邀请您参加" + what + "，邀请码：" + inviteCode(r.user.userId, lessonId)
                    + "，点击链接加入：" + inviteUrl(r.user, r.str("classId"), lessonId);
        });
        post("/invite/v1/recordInviteLog", r -> {
            s.logs.add(map("log", "invite", "userId", r.user.userId, "hostUserId", r.str("hostUserId"),
                    "classId", r.str("classId"), "lessonId", r.str("lessonId"), "time", now()));
            return ok();
        });
        post("/class/v1/current", r -> map("classId", r.user.classId, "className", r.user.className,
                "nickname", r.user.nickname, "defaultNickName", r.user.defaultNickname, "userRole", s.role(r.user)));
    }

    private String inviteUrl(User u, String classId, Long lessonId) {
        return s.base + "/invite?u=" + u.userId + (classId == null || classId.isEmpty() ? "" : "&c=" + classId)
                + (lessonId == null ? "" : "&l=" + lessonId);
    }

    private static String inviteCode(long userId, Long lessonId) {
        return Long.toString(userId * 100003 + (lessonId == null ? 0 : lessonId), 36).toUpperCase();
    }

    /** Compares dotted version names numerically ("1.10" > "1.9"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String part) {
        String d = part.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    // ---------------------------------------------------------------- news

    private Article article(long id) {
        for (Article a : s.articles) if (a.articleId == id) return a;
        throw new Fail(404, "文章不存在");
    }

    private void newsRoutes() {
        post("/news/v1/category", r -> s.categories);
        post("/news/v1/page", r -> {
            String cat = r.str("categoryId");
            List<Article> list = new ArrayList<>();
            for (Article a : s.articles) if (cat == null || cat.isEmpty() || a.categoryId.equals(cat)) list.add(a);
            list.sort(Comparator.comparing((Article a) -> a.publishTime).thenComparing(a -> a.articleId).reversed());
            return page(list, r.page(), r.size());
        });
        post("/news/v1/addReadNum", r -> {
            article(r.lng("articleId")).readNum++;
            return ok();
        });
        post("/nong/like", r -> mark("like", r));
        post("/nong/collect", r -> mark("collect", r));
    }

    /** Sets (result 1) or clears (result 0) the user's like or collect on (type, id). */
    private Object mark(String kind, Req r) {
        String key = kind + "|" + r.need("type", "缺少参数：type") + "|" + r.need("id", "缺少参数：id") + "|" + r.user.userId;
        String result = r.str("result");
        if ("1".equals(result)) s.marks.add(key);
        else if ("0".equals(result)) s.marks.remove(key);
        else throw new Fail(400, "参数格式错误：result");
        return ok();
    }

    // ---------------------------------------------------------------- reports (hidden dangers, fires)

    private Report report(long id) {
        for (Report p : s.reports) if (p.reportMessageId == id) return p;
        throw new Fail(404, "上报信息不存在");
    }

    private void reportRoutes() {
        post("/report/v1/addReport", r -> {
            Long type = r.optLong("type");
            if (type == null || (type != 1 && type != 2)) throw new Fail(400, "上报类型错误");
            Report p = new Report();
            p.reportMessageId = (int) s.id();
            p.type = type.intValue();
            p.address = r.str("address") == null ? "" : r.str("address");
            p.longitude = r.str("longitude") == null ? "" : r.str("longitude");
            p.latitude = r.str("latitude") == null ? "" : r.str("latitude");
            p.remark = r.str("remark") == null ? "" : r.str("remark");
            p.imgs = splitList(r.str("imgs"));
            p.reporterUserId = r.user.userId;
            p.username = r.user.username;
            p.mobile = r.user.mobile;
            p.time1 = p.time2 = now();
            s.reports.add(p);
            return map("reportMessageId", p.reportMessageId);
        });
        post("/report/v1/getReportListForFireMan", r -> {
            Long status = r.optLong("status");
            List<Report> list = new ArrayList<>();
            for (Report p : newestFirst(s.reports)) if (status == null || p.status == status) list.add(p);
            return page(list, r.page(), r.size());
        });
        post("/report/v1/reportDetail", r -> {
            JsonObject o = FireServer.GSON.toJsonTree(report(r.lng("reportMessageId"))).getAsJsonObject();
            o.addProperty("onDuty", s.fireman(r.user) ? 1 : 0);
            return o;
        });
        post("/report/v1/readReport", r -> {
            Report p = report(r.lng("reportMessageId"));
            if (!s.fireman(r.user)) throw new Fail(403, "仅值班消防员可以处理");
            if (p.status == 0) {
                p.status = 1;
                p.handledBy = r.user.userId;
            }
            return ok();
        });
    }

    // ---------------------------------------------------------------- company: certification, locations, patrols

    private Location location(long id, User u) {
        for (Location l : s.locations) if (l.id == id && s.scope(l.ownerUserId).equals(s.scope(u.userId))) return l;
        throw new Fail(404, "地址不存在");
    }

    private void companyRoutes() {
        post("/company/v1/companyIdentity", r -> {
            Identity i = new Identity();
            i.contactName = r.need("contactName", "请填写联系人");
            i.img = r.need("img", "请上传营业执照");
            i.contactMobile = r.user.mobile;
            i.status = 0;
            i.userId = r.user.userId;
            s.identities.put(r.user.userId, i);
            return ok();
        });
        post("/company/v1/getIdentityResult", r -> {
            Identity i = s.identities.get(r.user.userId);
            return i != null ? i : map("status", -1, "companyName", "", "socialCode", "", "contactName", "",
                    "contactMobile", "", "img", "");
        });
        post("/company/v1/getLocationList", r -> {
            List<Location> list = new ArrayList<>();
            for (Location l : newestFirst(s.locations)) if (s.scope(l.ownerUserId).equals(s.scope(r.user.userId))) list.add(l);
            return page(list, r.page(), r.size());
        });
        post("/company/v1/addCompanyLocation", r -> {
            Location l = new Location();
            l.id = s.id();
            l.address = r.need("address", "请填写地址");
            l.longitude = r.str("longitude") == null ? "" : r.str("longitude");
            l.latitude = r.str("latitude") == null ? "" : r.str("latitude");
            l.ownerUserId = r.user.userId;
            s.locations.add(l);
            return ok();
        });
        post("/company/v1/deleteCompanyLocation", r -> {
            s.locations.remove(location(r.lng("locationId"), r.user));
            return ok();
        });
        post("/company/v1/addCompanyLocationPatrol", r -> {
            Location l = location(r.lng("locationId"), r.user);
            Identity i = s.identities.get(r.user.userId);
            Patrol p = new Patrol();
            p.id = s.id();
            p.locationId = l.id;
            p.address = l.address;
            p.imgs = splitList(r.str("imgs"));
            p.companyName = i != null && i.status == 1 ? i.companyName : "";
            p.username = r.user.username;
            p.uploadTime = now();
            p.userId = r.user.userId;
            s.patrols.add(p);
            return ok();
        });
        post("/company/v1/getPatrolList", r -> {
            List<Patrol> list = new ArrayList<>();
            for (Patrol p : newestFirst(s.patrols)) if (s.scope(p.userId).equals(s.scope(r.user.userId))) list.add(p);
            return page(list, r.page(), r.size());
        });
    }

    boolean review(String mobile, boolean approved, String companyName, String socialCode) {
        User u = s.userByMobile(mobile);
        Identity i = u == null ? null : s.identities.get(u.userId);
        if (i == null) return false;
        i.status = approved ? 1 : 2;
        i.companyName = companyName == null ? "" : companyName;
        i.socialCode = socialCode == null ? "" : socialCode;
        return true;
    }

    // ---------------------------------------------------------------- lessons and their Q&A

    /** TrainCourseModel (and CourseModel) of a lesson as this user sees it. */
    private JsonObject lessonJson(Lesson l, User u) {
        JsonObject o = FireServer.GSON.toJsonTree(l).getAsJsonObject();
        User teacher = s.userByMobile(l.teacherMobile);
        o.addProperty("creater", s.teacher(l, u));
        o.addProperty("payStatus", s.enrolled(l, u) || s.teacher(l, u) ? 1 : 0); // the teacher enters his own lesson
        if (!s.mayEnter(l, u)) o.addProperty("recordUrl", "");
        o.addProperty("userId", teacher == null ? 0 : teacher.userId);
        o.addProperty("createName", l.orgName);
        return o;
    }

    private List<Object> lessonsJson(List<Lesson> list, User u) {
        List<Object> out = new ArrayList<>();
        for (Lesson l : list) out.add(lessonJson(l, u));
        return out;
    }

    private Question question(long id) {
        for (Question q : s.questions) if (q.questionId == id) return q;
        throw new Fail(404, "问题不存在");
    }

    private void lessonRoutes() {
        post("/lesson/v1/lessonList", r -> {
            Long classId = r.optLong("classId");
            List<Lesson> living = new ArrayList<>(), other = new ArrayList<>();
            if (classId != null) { // getLessonLists: the lessons shared with that class, as an array
                for (Lesson l : s.lessons) if (l.classIds.contains(classId)) other.add(l);
                return lessonsJson(page(other, r.page(), r.size()), r.user);
            }
            Long type = r.optLong("type");
            if (type == null || (type != 1 && type != 2)) throw new Fail(400, "参数格式错误：type");
            for (Lesson l : s.lessons) {
                if (type == 1 && l.status == 1) living.add(l);
                if (type == 1 && l.status == 0 || type == 2 && l.status == 2) other.add(l);
            }
            other.sort(Comparator.comparing((Lesson l) -> l.startTime));
            if (type == 2) Collections.reverse(other);
            return map("livingList", lessonsJson(living, r.user), "otherList", lessonsJson(page(other, r.page(), r.size()), r.user));
        });
        post("/lesson/v1/lessonDetail", r -> {
            Long item = r.optLong("lessonItemId");
            return lessonJson(item != null ? s.lessonByItem(item) : s.lesson(r.lng("lessonId")), r.user);
        });
        post("/lesson/v1/questionList", r -> {
            long lessonId = r.lng("lessonId");
            List<Question> list = new ArrayList<>();
            for (Question q : newestFirst(s.questions)) if (q.lessonId == lessonId) list.add(q);
            return page(list, r.page(), r.size());
        });
        post("/lesson/v1/addQuestion", r -> {
            Lesson l = s.lesson(r.lng("lessonId"));
            Identity i = s.identities.get(r.user.userId);
            Question q = new Question();
            q.questionId = s.id();
            q.lessonId = l.lessonId;
            q.question = r.need("question", "提问不能为空");
            q.questionUserId = r.user.userId;
            q.questionUsername = r.user.username;
            q.questionHeadPic = r.user.headPic;
            q.company = i != null && i.status == 1 ? i.companyName : "";
            q.createTime = now();
            s.questions.add(q);
            return ok();
        });
        post("/classBusiness/v1/addAnswer", r -> {
            Question q = question(r.lng("questionId"));
            String answer = r.str("answer"), img = r.str("img"), video = r.str("video");
            if (isEmpty(answer) && isEmpty(img) && isEmpty(video)) throw new Fail(400, "回复内容不能为空");
            q.answer = answer == null ? "" : answer;
            q.answerImg = img == null ? "" : img;
            q.answerVideo = video == null ? "" : video;
            q.answerUserId = r.user.userId;
            q.answerUsername = r.user.username;
            q.answerHeadPic = r.user.headPic;
            return ok();
        });
        post("/classBusiness/v1/startRecordQuestion", r -> {
            question(r.lng("questionId")).recording = true;
            return ok();
        });
        post("/classBusiness/v1/finishRecordQuestion", r -> {
            question(r.lng("questionId")).recording = false;
            return ok();
        });
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }

    // ---------------------------------------------------------------- orders, pay orders, wallet

    private Order order(long orderId, User u) {
        for (Order o : s.orders) if (o.orderId == orderId && o.userId == u.userId) return o;
        throw new Fail(404, "订单不存在");
    }

    private PayOrder payOrder(long id) {
        for (PayOrder p : s.payOrders) if (p.orderId == id) return p;
        return null;
    }

    private void orderAndWalletRoutes() {
        post("/order/v1/createLessonOrder", r -> {
            Lesson l = s.lesson(r.lng("lessonId"));
            if (s.enrolled(l, r.user)) throw new Fail(400, "您已报名该课程");
            boolean free = new BigDecimal(l.price).signum() == 0;
            for (Order o : s.orders) { // a pending order of this lesson is reused
                if (!free && o.userId == r.user.userId && o.lessonId == l.lessonId && o.status == 1) return map("orderId", o.orderId);
            }
            Order o = new Order();
            o.orderId = s.id();
            o.userId = r.user.userId;
            o.lessonId = l.lessonId;
            o.lessonItemId = l.lessonItemId;
            o.title = l.title;
            o.img = l.img;
            o.price = l.price;
            o.amount = Store.money(new BigDecimal(l.price));
            o.status = free ? 2 : 1;
            o.createTime = now();
            s.orders.add(o);
            return map("orderId", o.orderId);
        });
        post("/order/v1/lessonOrderList", r -> {
            Long type = r.optLong("type");
            List<Order> list = new ArrayList<>();
            for (Order o : newestFirst(s.orders)) {
                if (o.userId == r.user.userId && (type == null || type == 0 || o.status == type)) list.add(o);
            }
            return page(list, r.page(), r.size());
        });
        post("/order/v1/cancelOrder", r -> {
            Order o = order(r.lng("orderId"), r.user);
            if (o.status != 1) throw new Fail(400, "该订单不能取消");
            o.status = 3;
            return ok();
        });
        post("/pay/v1/createPayOrder", r -> {
            Long orderId = r.optLong("orderId"), logId = r.optLong("logWalletId");
            PayOrder p = new PayOrder();
            p.orderId = s.id();
            p.userId = r.user.userId;
            Long type = r.optLong("type");
            p.type = type == null ? 1 : type.intValue();
            if (orderId != null) {
                Order o = order(orderId, r.user);
                if (o.status != 1) throw new Fail(400, o.status == 2 ? "订单已支付" : "订单已取消");
                p.lessonOrderId = o.orderId;
                p.amount = o.amount;
            } else if (logId != null) {
                WalletLog w = null;
                for (WalletLog x : s.walletLogs) if (x.logWalletId == logId && x.userId == r.user.userId) w = x;
                if (w == null) throw new Fail(404, "充值记录不存在");
                if (w.paid) throw new Fail(400, "该笔充值已完成");
                p.logWalletId = w.logWalletId;
                p.amount = w.amount;
            } else {
                throw new Fail(400, "缺少参数：orderId");
            }
            s.payOrders.add(p);
            return map("orderId", p.orderId, "payOrderId", p.orderId, "amount", p.amount);
        });
        post("/pay/v1/pay", r -> {
            PayOrder p = payOrder(r.lng("orderId"));
            if (p == null || p.userId != r.user.userId) throw new Fail(404, "支付订单不存在");
            if (p.paid) throw new Fail(400, "订单已支付");
            String nonce = s.token(), time = String.valueOf(System.currentTimeMillis() / 1000);
            // These fields have the shape of WeChat Pay and Alipay app-payment parameters, but
            // they are not real ones. In WeChat Pay, appId and partnerId come from the merchant
            // account, prepayId comes from its unified-order call, and sign is made with the
            // merchant key. Here appId and partnerId are fixed text, prepayId is "prepay" plus the
            // pay order id, and sign comes from s.userSig. Alipay's SDK expects a signed order
            // string with app_id, method and sign, while this orderString carries only
            // out_trade_no and total_amount.
            return map("orderId", p.orderId, "amount", p.amount, "type", p.type, "appId", "stub-pay",
                    "partnerId", "stub-partner", "prepayId", "prepay" + p.orderId, "packageValue", "Sign=WXPay",
                    "nonceStr", nonce, "timeStamp", time, "sign", s.userSig("pay" + p.orderId + nonce + time),
                    "orderString", "out_trade_no=" + p.orderId + "&total_amount=" + p.amount);
        });
        post("/common/v1/getRechargeType", r -> s.rechargeTypes);
        post("/wallet/v1/recharge", r -> {
            String id = r.need("rechargeId", "请选择充值金额");
            for (RechargeType t : s.rechargeTypes) {
                if (String.valueOf(t.rechargeId).equals(id)) {
                    WalletLog w = new WalletLog();
                    w.logWalletId = s.id();
                    w.amount = t.amount;
                    w.give = t.give;
                    w.userId = r.user.userId;
                    s.walletLogs.add(w);
                    return map("logWalletId", w.logWalletId, "amount", w.amount);
                }
            }
            throw new Fail(404, "充值金额不存在");
        });
        post("/wallet/v1/withDraw", r -> {
            BigDecimal v = amount(r.need("amount", "请输入提现金额"));
            if (v.compareTo(r.user.balance) > 0) throw new Fail(400, "余额不足");
            r.user.balance = r.user.balance.subtract(v);
            change(r.user, 2, "提现", Store.money(v));
            return ok();
        });
        post("/wallet/v1/getChangeRecords", r -> {
            List<Change> list = new ArrayList<>();
            for (Change c : newestFirst(s.changes)) if (c.userId == r.user.userId) list.add(c);
            return page(list, r.page(), r.size());
        });
    }

    private void change(User u, int type, String title, String amount) {
        Change c = new Change();
        c.id = s.id();
        c.userId = u.userId;
        c.type = type;
        c.title = title;
        c.remark = title + amount + "元";
        c.amount = amount;
        c.balance = Store.money(u.balance);
        c.createTime = now();
        s.changes.add(c);
    }

    /** The provider reports a pay order paid: the lesson order completes, or the recharge is credited. */
    boolean paid(long payOrderId) {
        PayOrder p = payOrder(payOrderId);
        if (p == null || p.paid) return false;
        User u = s.user(p.userId);
        if (u == null) return false;
        if (p.lessonOrderId != null) {
            Order o = order(p.lessonOrderId, u);
            if (o.status != 1) return false;
            o.status = 2;
        } else {
            for (WalletLog w : s.walletLogs) {
                if (w.logWalletId != p.logWalletId) continue;
                if (w.paid) return false;
                w.paid = true;
                BigDecimal credit = new BigDecimal(w.amount).add(new BigDecimal(w.give == null ? "0" : w.give));
                u.balance = u.balance.add(credit);
                change(u, 1, "充值", Store.money(credit));
            }
        }
        p.paid = true;
        return true;
    }

    // ---------------------------------------------------------------- live classroom

    private Lesson ownLesson(Lesson l, User u) {
        if (!s.teacher(l, u)) throw new Fail(403, "仅授课老师可以操作");
        return l;
    }

    private RecordTask task(String taskId, User u) {
        RecordTask found = null;
        for (RecordTask t : s.records) {
            if (t.userId == u.userId && !"stopped".equals(t.state) && (taskId == null || taskId.isEmpty() || t.taskId.equals(taskId))) found = t;
        }
        if (found == null) throw new Fail(404, "没有进行中的录制");
        return found;
    }

    private void classroomRoutes() {
        post("/lesson/v1/getUserSig", r -> {
            Lesson l = s.lessonByItem(r.lng("lessonItemId"));
            boolean teacher = s.teacher(l, r.user);
            if (!s.mayEnter(l, r.user)) throw new Fail(403, "请先报名该课程");
            Member m = new Member();
            m.userId = r.user.userId;
            m.username = r.user.username;
            m.className = r.user.className;
            m.canSpeak = m.canWrite = teacher;
            s.attendance.computeIfAbsent(l.lessonId, k -> new java.util.LinkedHashMap<>()).put(m.userId, m);
            return map("userId", r.user.userId, "userSig", s.userSig(String.valueOf(r.user.userId)));
        });
        post("/record/v1/getUserSig", r -> map("userId", r.user.userId, "userSig", s.userSig(String.valueOf(r.user.userId))));
        post("/lesson/v1/startLesson", r -> {
            Lesson l = ownLesson(s.lessonByItem(r.lng("lessonItemId")), r.user);
            if (l.status == 2) throw new Fail(400, "课程已结束");
            l.status = 1;
            l.ratio = r.str("ratio");
            l.width = r.optLong("width") == null ? null : r.optLong("width").intValue();
            l.height = r.optLong("height") == null ? null : r.optLong("height").intValue();
            return ok();
        });
        post("/lesson/v1/finishLesson", r -> {
            Lesson l = ownLesson(s.lessonByItem(r.lng("lessonItemId")), r.user);
            l.status = 2;
            s.attendance.remove(l.lessonId);
            for (RecordTask t : s.records) if (t.lessonId == l.lessonId) stopRecording(t, l);
            return ok();
        });
        post("/lesson/v1/attendLessonMember", r -> {
            Map<Long, Member> m = s.attendance.get(s.lesson(r.lng("lessonId")).lessonId);
            return m == null ? new ArrayList<>() : new ArrayList<>(m.values());
        });
        post("/record/v1/startRecord", r -> {
            String room = String.valueOf(r.lng("roomId"));
            Lesson l = null;
            for (Lesson x : s.lessons) if (room.equals(x.roomId)) l = x;
            if (l == null) throw new Fail(404, "课堂不存在");
            ownLesson(l, r.user);
            RecordTask t = new RecordTask();
            t.taskId = "rec" + s.id();
            t.lessonId = l.lessonId;
            t.userId = r.user.userId;
            t.state = "recording";
            s.records.add(t);
            return map("taskId", t.taskId);
        });
        post("/record/v1/stopRecord", r -> {
            RecordTask t = task(r.need("taskId", "缺少参数：taskId"), r.user);
            stopRecording(t, s.lesson(t.lessonId));
            return ok();
        });
        post("/record/v1/pauseRecord", r -> {
            RecordTask t = task(r.str("taskId"), r.user);
            if (!"recording".equals(t.state)) throw new Fail(400, "录制已暂停");
            t.state = "paused";
            return ok();
        });
        post("/record/v1/resumeRecord", r -> {
            RecordTask t = task(r.str("taskId"), r.user);
            if (!"paused".equals(t.state)) throw new Fail(400, "录制未暂停");
            t.state = "recording";
            return ok();
        });
        post("/lesson/v1/getRestClassByLesson", r -> {
            Lesson l = s.lesson(r.lng("lessonId"));
            List<ClassRoom> rest = new ArrayList<>();
            for (ClassRoom c : s.classes) if (!l.classIds.contains(c.classId)) rest.add(c);
            return page(rest, r.page(), r.size());
        });
        post("/lesson/v1/addStudentIntoLesson", r -> {
            Lesson l = ownLesson(s.lesson(r.lng("lessonId")), r.user);
            List<String> ids = splitList(r.need("classIds", "请选择班级"));
            for (String id : ids) {
                boolean known = false;
                for (ClassRoom c : s.classes) known |= String.valueOf(c.classId).equals(id);
                if (!known) throw new Fail(404, "班级不存在");
            }
            for (String id : ids) if (!l.classIds.contains(Long.valueOf(id))) l.classIds.add(Long.valueOf(id));
            return ok();
        });
        post("/lesson/ware/v1/prepareUploadLessonWare", r -> {
            Lesson l = ownLesson(s.lesson(r.lng("lessonId")), r.user);
            Ware w = new Ware();
            w.lessonId = l.lessonId;
            w.wareId = (int) s.id();
            w.wareName = r.need("token", "缺少参数：token");
            w.userId = r.user.userId;
            s.wares.add(w); // status 0 until updateLessonWare brings its URL
            return ok();
        });
        post("/lesson/ware/v1/updateLessonWare", r -> {
            Lesson l = ownLesson(s.lesson(r.lng("lessonId")), r.user);
            List<String> urls = splitList(r.need("wareUrl", "缺少参数：wareUrl"));
            Ware w = null;
            for (Ware x : s.wares) if (x.lessonId == l.lessonId && x.status == 0) w = x;
            if (w == null) {
                w = new Ware();
                w.lessonId = l.lessonId;
                w.wareId = (int) s.id();
                w.userId = r.user.userId;
                s.wares.add(w);
            }
            w.status = 1;
            w.wareUrl = urls.get(0);
            w.wareName = w.wareUrl.substring(w.wareUrl.lastIndexOf('/') + 1);
            w.pages = urls.size();
            w.itemList.clear();
            for (int i = 0; i < urls.size(); i++) {
                w.itemList.add(map("itemUrl", urls.get(i), "itemId", w.wareId * 100 + i + 1, "itemSeq", i + 1, "wareId", w.wareId));
            }
            return ok();
        });
        post("/lesson/ware/v1/getWareListByLessonId", r -> {
            long lessonId = s.lesson(r.lng("lessonId")).lessonId;
            List<Ware> list = new ArrayList<>();
            for (Ware w : s.wares) if (w.lessonId == lessonId) list.add(w);
            return list;
        });
        post("/lesson/ware/v1/getWareListByUserId", r -> {
            List<Ware> list = new ArrayList<>();
            for (Ware w : s.wares) if (w.userId == r.user.userId) list.add(w);
            return list;
        });
    }

    /** The cloud recording ends; its file becomes the lesson's replay. */
    private void stopRecording(RecordTask t, Lesson l) {
        if ("stopped".equals(t.state)) return;
        t.state = "stopped";
        l.recordUrl = s.base + "/files/" + t.taskId + ".mp4";
    }

    // ---------------------------------------------------------------- stand-ins: upload, payment, userSig, review

    private void stubRoutes() {
        post("/common/v1/uploadImage", r -> {
            if (r.files.isEmpty()) throw new Fail(400, "请选择要上传的图片");
            Part p = r.files.get(0);
            String name = p.filename.toLowerCase();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            String type = p.contentType != null && p.contentType.startsWith("image/") ? p.contentType
                    : ext.matches("jpe?g") ? "image/jpeg" : ext.matches("png|gif|webp|bmp") ? "image/" + ext : null;
            if (type == null) throw new Fail(400, "仅支持上传图片");
            if (p.bytes.length == 0) throw new Fail(400, "图片内容为空");
            if (p.bytes.length > 10 * 1024 * 1024) throw new Fail(400, "图片不能超过10M");
            Store.StoredFile f = new Store.StoredFile();
            f.contentType = type;
            f.bytes = p.bytes;
            String file = "img" + s.id() + "." + type.substring(6).replace("jpeg", "jpg");
            s.files.put(file, f);
            return s.base + "/files/" + file;
        });
        // Stands in for the payment provider's asynchronous notice. WeChat Pay and Alipay sign
        // their notices and the merchant verifies them. This route checks no signature and needs
        // no login, because /stub/ paths skip the token check in call. A prepayId is turned back
        // into the pay order id by dropping its first six characters, so "prepay42" settles pay
        // order 42. Without a usable prepayId, orderId is read instead.
        post("/stub/pay/notify", r -> {
            String prepay = r.str("prepayId");
            long id;
            try {
                id = prepay != null && prepay.startsWith("prepay") ? Long.parseLong(prepay.substring(6)) : r.lng("orderId");
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式错误：prepayId");
            }
            if (!paid(id)) throw new Fail(400, "支付订单不存在或已处理");
            return ok();
        });
        post("/stub/im/checkUserSig", r -> {
            String userId = r.need("userId", "缺少参数：userId");
            if (!s.userSig(userId).equals(r.str("userSig"))) throw new Fail(401, "userSig 校验失败");
            return ok();
        });
        post("/stub/identity/review", r -> {
            if (!review(r.need("mobile", "缺少参数：mobile"), "1".equals(r.str("status")), r.str("companyName"), r.str("socialCode"))) {
                throw new Fail(404, "认证申请不存在");
            }
            return ok();
        });
    }

    // ---------------------------------------------------------------- HTML pages (GET, no login)

    String html(String path, Map<String, String> q) {
        if (path.startsWith("/news/article/")) {
            Article a;
            try {
                a = article(Long.parseLong(path.substring(14)));
            } catch (RuntimeException e) {
                return null;
            }
            return htmlPage(a.title, "<p>" + a.categoryName + " · " + a.publishTime + " · 阅读 " + a.readNum + "</p><p>" + esc(a.content) + "</p>");
        }
        if (path.equals("/invite")) {
            User host = null;
            try {
                host = s.user(Long.parseLong(q.getOrDefault("u", "0")));
            } catch (NumberFormatException ignored) {
            }
            String lesson = "";
            try {
                if (q.containsKey("l")) lesson = "课程《" + esc(s.lesson(Long.parseLong(q.get("l"))).title) + "》";
            } catch (RuntimeException ignored) {
            }
            return host == null ? null : htmlPage("邀请", "<p>" + esc(host.username) + " 邀请您加入消防课堂" + lesson + "</p>");
        }
        if (path.equals("/app/download")) {
            return htmlPage("版本更新", "<p>最新版本 " + esc(s.version.versionName) + "</p><p>" + esc(s.version.content) + "</p>");
        }
        return null;
    }

    private static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
