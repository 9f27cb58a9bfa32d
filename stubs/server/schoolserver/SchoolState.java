package schoolserver;

import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * In-memory state and rules of the replacement of the school backend that the app talks to (the real
 * one can't be had here). It is seeded from seed.json, whose "${server}", "${day:N}" (today + N days)
 * and "${monday:N}" (this week's Monday + N days) are filled in at load. SMS and voice codes have no
 * gateway: they are printed as "[sms] phone purpose code" and kept here. What the back office does
 * (approving admissions) and what a payment gateway would confirm are methods for tests to call.
 */
public class SchoolState {
    public static final String REGISTER = "register", RESET = "reset", CHANGE = "change", BUCKET = "patriarch-oss";
    static final long CODE_LIFE = 5 * 60 * 1000L, KEY_LIFE = 60 * 60 * 1000L;

    /** A refusal the app shows: code 400 with a message for the user, or 401 when not logged in. */
    public static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters (query and form), its session cookie, and the cookie to set. */
    public static class Call {
        final SchoolState state;
        final Map<String, String> params;
        final String session;
        String setCookie;

        Call(SchoolState state, Map<String, String> params, String session) {
            this.state = state;
            this.params = params;
            this.session = session;
        }

        String p(String key) {
            return params.get(key);
        }

        long num(String key, long otherwise) {
            try {
                return Long.parseLong(p(key).trim());
            } catch (RuntimeException e) {
                return otherwise;
            }
        }

        Rec member() {
            Long id = session == null ? null : state.sessions.get(session);
            Rec m = id == null ? null : find(state.members, "id", id);
            if (m == null) throw new ApiError(401, "请先登录");
            return m;
        }
    }

    final String base;
    final Map<String, Function<Call, Object>> routes = new HashMap<>();
    public final Rec version, pay;
    public final List<Rec> classes, teachers, members, applications, notices, articles, banners, works, albums,
            recipes, plans, flowers, orders, cameras, medicines, leaves;
    public final List<Rec> attendance = new ArrayList<>(), mails = new ArrayList<>(), trades = new ArrayList<>();
    public final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>(), captchas = new LinkedHashMap<>(), ossKeys = new HashMap<>();
    final Map<String, Rec> codes = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    final SecureRandom random = new SecureRandom();
    final String signKey = hex(16);
    long nextId = 1000, shift;
    String lastCaptcha;

    /** base: the server's address without the trailing slash, e.g. "http://127.0.0.1:8080". */
    public SchoolState(String base, Path seedFile) throws IOException {
        this.base = base;
        LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
        Matcher m = Pattern.compile("\\$\\{(day|monday):(-?\\d+)}")
                .matcher(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("${server}", base));
        StringBuffer text = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(text, (m.group(1).equals("day") ? today : monday).plusDays(Long.parseLong(m.group(2))).toString());
        }
        m.appendTail(text);
        Rec seed = (Rec) Rec.of(new JsonParser().parse(text.toString()));
        version = (Rec) seed.get("version");
        pay = (Rec) seed.get("pay");
        classes = seed.list("classes");
        teachers = seed.list("teachers");
        members = seed.list("members");
        applications = seed.list("applications");
        notices = seed.list("notices");
        articles = seed.list("articles");
        banners = seed.list("banners");
        works = seed.list("works");
        albums = seed.list("albums");
        recipes = seed.list("recipes");
        plans = seed.list("plans");
        flowers = seed.list("flowers");
        orders = seed.list("orders");
        cameras = seed.list("cameras");
        medicines = seed.list("medicines");
        leaves = seed.list("leaves");
        // Each school day from the first of last month to today: absent 0 on the listed days, else 1.
        for (Rec a : seed.<Rec>list("attendance")) {
            for (LocalDate d = today.minusMonths(1).withDayOfMonth(1); !d.isAfter(today); d = d.plusDays(1)) {
                List<Object> off = a.list(d.getMonthValue() == today.getMonthValue() ? "thisMonthAbsent" : "lastMonthAbsent");
                if (d.getDayOfWeek().getValue() <= 5) {
                    attendance.add(new Rec("childId", a.get("childId"), "absentTime", d + " 08:30:00",
                            "absent", off.contains((long) d.getDayOfMonth()) ? 0L : 1L));
                }
            }
        }
        for (Map.Entry<String, Object> o : ((Rec) seed.get("objects")).entrySet()) {
            String v = (String) o.getValue();
            objects.put(o.getKey(), v.matches("#[0-9A-Fa-f]{6}") ? solidPng(Color.decode(v)) : v.getBytes(StandardCharsets.UTF_8));
        }
        routes();
    }

    void routes() {
        // accounts, codes and the session
        routes.put("/member/register/code", c -> sendCode(c, REGISTER));
        routes.put("/member/register/vmsCode", c -> sendCode(c, REGISTER));
        routes.put("/member/forget_password", c -> sendCode(c, RESET));
        routes.put("/member/forget_password_vms", c -> sendCode(c, RESET));
        routes.put("/member/changeAccountCode", c -> sendCode(c, CHANGE));
        routes.put("/member/registerVerifyCode", c -> verify(c, REGISTER));
        routes.put("/member/forget_password_advance", c -> verify(c, RESET));
        routes.put("/member/register", this::register);
        routes.put("/member/login", this::login);
        routes.put("/member/logout", c -> {
            c.member();
            sessions.remove(c.session);
            return new Rec();
        });
        routes.put("/member/setNewPassword", c -> {
            Rec m = find(members, "phone", c.p("phone"));
            if (!verified.remove(RESET + ":" + c.p("phone")) || m == null) throw fail("请先验证手机号");
            m.put("password", c.p("password"));
            return new Rec();
        });
        routes.put("/member/update_password", c -> {
            Rec m = c.member();
            if (!m.s("password").equals(c.p("oldPassword"))) throw fail("原密码错误");
            m.put("password", c.p("newPassword"));
            return new Rec();
        });
        routes.put("/member/changeAccount", c -> {
            Rec m = c.member();
            checkCode(CHANGE, c.p("phone"), c.p("verifyCode"), m.get("id"));
            if (find(members, "phone", c.p("phone")) != null) throw fail("该手机号已被使用");
            m.put("phone", c.p("phone"));
            return new Rec();
        });
        routes.put("/param/app_index", c -> version);
        // the member, the admission and the class
        routes.put("/member/queryInfo", c -> {
            Rec v = c.member().with();
            v.remove("password");
            return v;
        });
        routes.put("/member/updateUser", this::updateUser);
        routes.put("/member/admissionApply", this::admissionApply);
        routes.put("/memberAudit/read/memberList", c -> newest(mine(applications, c.member()), "createTime"));
        routes.put("/member/myTeachers", c -> {
            long cls = classOf(c.member());
            return filter(teachers, t -> t.n("classId") == cls);
        });
        routes.put("/ali/key/codeMobile", c -> {
            c.member();
            String id = "STS." + hex(8);
            ossKeys.put(id, now() + KEY_LIFE);
            return new Rec("endpoint", base, "bucketName", BUCKET, "accessKeyId", id, "accessKeySecret", hex(16),
                    "securityToken", hex(32), "expiration", Instant.ofEpochMilli(now() + KEY_LIFE).truncatedTo(ChronoUnit.SECONDS).toString());
        });
        routes.put("/principalMailbox/send", c -> {
            mails.add(new Rec("id", nextId++, "memberId", c.member().get("id"), "content", c.p("content"), "createTime", time()));
            return new Rec();
        });
        // home, notices and articles
        routes.put("/data/queryCornerNum", c -> new Rec("noticeNum", unread(c.member())));
        routes.put("/pic/query", c -> {
            Rec r = new Rec();
            String[] positions = {"top", "middle", "bottom"};
            for (int i = 0; i < 3; i++) {
                long position = i + 1;
                List<Rec> l = filter(banners, b -> b.n("position") == position);
                l.sort(Comparator.comparingLong(b -> b.n("order")));
                r.put(positions[i], l);
            }
            return r;
        });
        routes.put("/sys/article/read/list", c -> {
            long catalog = c.num("articleCatalogId", -1);
            return page(newest(filter(articles, a -> catalog == -1 || a.n("articleCatalogId") == catalog), "publicTime"), c);
        });
        routes.put("/sys/article/read/detail", c -> {
            Rec a = find(articles, "id", c.p("id"));
            if (a == null) throw fail("文章不存在");
            a.put("readNum", a.n("readNum") + 1);
            return new Rec();
        });
        routes.put("/notice/read/list", c -> {
            Rec m = c.member();
            List<Rec> l = new ArrayList<>();
            for (Rec n : newest(filter(notices, n -> visible(m, n)), "sendTime")) {
                l.add(new Rec("noticeId", n.get("noticeId"), "sendName", n.get("sendName"), "sendTime", n.get("sendTime"),
                        "content", n.get("content"), "status", n.list("readBy").contains(m.get("id")) ? 1L : 0L));
            }
            return new Rec("total", unread(m), "list", page(l, c));
        });
        routes.put("/notice/read/detail", c -> {
            Rec m = c.member(), n = find(notices, "noticeId", c.p("id"));
            if (n == null || !visible(m, n)) throw fail("通知不存在");
            if (!n.list("readBy").contains(m.get("id"))) n.list("readBy").add(m.get("id"));
            return new Rec("content", n.get("content"), "orgName", n.get("orgName"));
        });
        // class life
        routes.put("/medicineApplication/query", c -> {
            List<Rec> l = new ArrayList<>();
            for (Rec r : page(newest(mine(medicines, c.member()), "createTime"), c)) l.add(r.with("replyNum", (long) r.list("replies").size()));
            return l;
        });
        routes.put("/medicineApplication/update", c -> {
            List<Rec> imgs = new ArrayList<>();
            for (String url : String.valueOf(c.p("imgUrls")).split(",")) {
                if (!url.trim().isEmpty() && !url.equals("null")) imgs.add(new Rec("imgUrl", url.trim()));
            }
            medicines.add(new Rec("id", nextId++, "memberId", c.member().get("id"), "eatTime", c.p("eatTime"), "explanation", c.p("explanation"),
                    "imgs", imgs, "replies", new ArrayList<Rec>(), "createTime", time()));
            return new Rec();
        });
        routes.put("/medicineApplication/detailInfo", c -> own(medicines, c, "id", "记录不存在"));
        routes.put("/leaveLog/apply", c -> {
            Rec m = c.member();
            String start = c.p("startTime"), end = c.p("endTime");
            if (start != null && end != null && end.compareTo(start) < 0) throw fail("结束时间不能早于开始时间");
            leaves.add(new Rec("id", nextId++, "memberId", m.get("id"), "childName", m.get("childName"), "childSex", m.get("childSex"),
                    "childAvatar", m.get("childAvatar"), "childRelation", m.get("childRelation"), "startTime", start, "endTime", end,
                    "reason", c.p("reason"), "status", 0L, "sendTime", time(), "teacherName", "", "handleTime", "", "refuseReason", ""));
            return new Rec();
        });
        routes.put("/leaveLog/queryInfo", c -> {
            List<Rec> l = newest(mine(leaves, c.member()), "sendTime");
            return new Rec("total", (long) l.size(), "pend", (long) filter(l, r -> r.n("status") == 0).size(), "list", page(l, c));
        });
        routes.put("/attendance/read/detail", this::attendance);
        routes.put("/attendance/absentAll", c -> {
            c.member();
            String lastMonth = today().minusMonths(1).toString().substring(0, 7);
            List<Rec> l = new ArrayList<>();
            for (Rec k : members) {
                List<Rec> days = filter(attendance, a -> a.n("childId") == k.n("id") && a.s("absentTime").startsWith(lastMonth));
                if (!days.isEmpty() && filter(days, a -> a.n("absent") != 1).isEmpty()) {
                    l.add(new Rec("childId", k.s("id"), "childName", k.get("childName"), "childAvatar", k.get("childAvatar"), "className", k.get("className")));
                }
            }
            return l;
        });
        routes.put("/timetable/read/list", c -> {
            Rec m = c.member(), cls = find(classes, "id", classOf(m));
            String monday;
            try {
                monday = LocalDate.parse(c.p("schoolTime").substring(0, 10)).with(DayOfWeek.MONDAY).toString();
            } catch (RuntimeException e) {
                throw fail("日期格式不正确");
            }
            Rec r = new Rec("className", cls == null ? null : cls.get("name"), "scheduleType", 0L);
            for (Rec p : plans) if (cls != null && p.n("classId") == cls.n("id") && monday.equals(p.s("monday"))) r.putAll(p);
            return r;
        });
        routes.put("/recipes/read/detail", c -> {
            c.member();
            Rec r = find(recipes, "date", c.p("date"));
            return r != null ? r : new Rec("imgList", new ArrayList<Rec>());
        });
        routes.put("/studentOpus/read/list", c -> {
            Rec m = c.member();
            return page(newest(filter(works, w -> w.n("childId") == m.n("id")), "createTime"), c);
        });
        routes.put("/studentOpus/read/detail", c -> {
            Rec m = c.member(), w = work(c.p("id"));
            return w.with("laud", liked(w, m) ? 1L : 0L);
        });
        routes.put("/studentOpus/laudOpus", c -> {
            Rec m = c.member(), w = work(c.p("opusId"));
            if (liked(w, m)) throw fail("您已赞过该作品");
            String name = m.get("childName") == null ? m.s("phone") : m.s("childName") + (m.get("childRelation") == null ? "家长" : m.s("childRelation"));
            w.list("likes").add(new Rec("memberId", m.get("id"), "operatorName", name, "laudTime", time()));
            return new Rec();
        });
        routes.put("/studentOpus/laudOpusLogs", c -> {
            c.member();
            return newest(work(c.p("opusId")).list("likes"), "laudTime");
        });
        routes.put("/flowerLog/read/list", c -> {
            Rec m = c.member();
            List<Rec> l = new ArrayList<>();
            for (Rec f : page(newest(filter(flowers, f -> f.n("receiveId") == m.n("id")), "createTime"), c)) {
                l.add(f.with("id_", f.s("id"), "receiveName", m.get("childName"), "receiveAvatar", m.get("childAvatar"), "receiveSex", m.get("childSex")));
            }
            return l;
        });
        routes.put("/flowerLog/queryRank", this::flowerRank);
        routes.put("/album/read/list", c -> {
            Rec m = c.member();
            List<Rec> l = new ArrayList<>();
            for (Rec a : newest(filter(albums, a -> visible(m, a)), "createTime")) {
                List<Rec> photos = newest(a.list("photos"), "createTime");
                l.add(new Rec("id", a.get("id"), "name", a.get("name"), "number", (long) photos.size(),
                        "background", photos.isEmpty() ? null : photos.get(0).get("imgUrl")));
            }
            return l;
        });
        routes.put("/album/read/detail", c -> {
            Rec m = c.member(), a = find(albums, "id", c.p("id"));
            if (a == null || !visible(m, a)) throw fail("相册不存在");
            return newest(a.list("photos"), "createTime");
        });
        routes.put("/liveBroadcast/read/list", c -> {
            Rec m = c.member(), cls = find(classes, "id", classOf(m));
            return new Rec("name", cls == null ? null : cls.get("name"), "liveList", filter(cameras, k -> visible(m, k)));
        });
        routes.put("/liveBroadcast/read/detail", c -> {
            Rec m = c.member(), k = find(cameras, "id", c.p("id"));
            if (k == null || !visible(m, k)) throw fail("直播不存在");
            k.put("number", k.n("number") + 1);
            return k;
        });
        // fees
        routes.put("/payOrder/queryList", c -> {
            boolean paid = c.num("payStatus", 0) == 2;
            return page(newest(filter(mine(orders, c.member()), o -> (o.n("payStatus") == 2) == paid), paid ? "payTime" : "sendTime"), c);
        });
        routes.put("/payOrder/detail", c -> own(orders, c, "id", "订单不存在"));
        routes.put("/payOrder/goToPayByWx", c -> {
            Rec t = newTrade(c, 1);
            Rec w = new Rec("appid", pay.get("wxAppId"), "mch_id", pay.get("wxMchId"), "noncestr", hex(16),
                    "prepay_id", "wx" + hex(14), "timestamp", String.valueOf(now() / 1000));
            w.put("sign", md5((w + "&key=" + signKey).getBytes(StandardCharsets.UTF_8)));
            w.put("tradeNo", t.get("tradeNo"));
            return w;
        });
        routes.put("/payOrder/goToPayByAli", c -> {
            Rec t = newTrade(c, 2), o = find(orders, "id", t.get("orderId"));
            String fee = String.format("%d.%02d", o.n("thisMonthFee") / 100, o.n("thisMonthFee") % 100);
            // In this stub the order fields are flat parameters and the sign is an MD5 hex over
            // the trade and signKey, unlike Alipay's app-pay order string, which carries the order
            // in biz_content and is signed with RSA or RSA2, named in sign_type.
            return "app_id=" + pay.get("aliAppId") + "&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + t.get("tradeNo")
                    + "&total_amount=" + fee + "&subject=" + URLEncoder.encode(o.s("paySubject"), StandardCharsets.UTF_8) + "&sign=" + md5((t + signKey).getBytes(StandardCharsets.UTF_8));
        });
        routes.put("/payOrder/checkPayStatue", c -> {
            Rec m = c.member(), t = find(trades, "tradeNo", c.p("tradeNo")), o = t == null ? null : find(orders, "id", t.get("orderId"));
            if (o == null || o.n("memberId") != m.n("id")) throw fail("交易不存在");
            return String.valueOf(o.n("payStatus"));
        });
    }

    Object sendCode(Call c, String purpose) {
        Rec m = purpose.equals(CHANGE) ? c.member() : null;
        String phone = c.p("phone"), captcha = String.valueOf(c.p("verifyCode")).trim().toUpperCase();
        Long expires = captchas.get(captcha);
        if (expires == null || expires < now()) throw fail("图片验证码错误");
        if (phone == null || phone.trim().isEmpty()) throw fail("请输入手机号码");
        Rec owner = find(members, "phone", phone);
        if (purpose.equals(RESET) && owner == null) throw fail("该手机号未注册");
        if (!purpose.equals(RESET) && owner != null) throw fail(purpose.equals(REGISTER) ? "该手机号已注册" : "该手机号已被使用");
        captchas.remove(captcha);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, new Rec("code", code, "expires", now() + CODE_LIFE, "memberId", m == null ? null : m.get("id")));
        System.out.println("[sms] " + phone + " " + purpose + " " + code);
        return new Rec();
    }

    void checkCode(String purpose, String phone, String code, Object memberId) {
        Rec r = codes.get(purpose + ":" + phone);
        if (r == null || code == null || !r.s("code").equals(code.trim()) || !Objects.equals(r.get("memberId"), memberId)) throw fail("验证码错误");
        if (r.n("expires") < now()) throw fail("验证码已过期，请重新获取");
        codes.remove(purpose + ":" + phone);
    }

    Object verify(Call c, String purpose) {
        checkCode(purpose, c.p("phone"), c.p("verifyCode"), null);
        verified.add(purpose + ":" + c.p("phone"));
        return new Rec();
    }

    Object register(Call c) {
        String phone = c.p("phone");
        if (!verified.contains(REGISTER + ":" + phone)) throw fail("请先验证手机号");
        if (find(members, "phone", phone) != null) throw fail("该手机号已注册");
        if (c.p("password") == null || c.p("password").isEmpty()) throw fail("请输入密码");
        verified.remove(REGISTER + ":" + phone);
        members.add(new Rec("id", nextId++, "phone", phone, "password", c.p("password"), "isReview", 0L, "memberParents", new ArrayList<Rec>()));
        return new Rec();
    }

    Object login(Call c) {
        Rec m = find(members, "phone", c.p("account") != null ? c.p("account") : c.p("phone"));
        if (m == null || !m.s("password").equals(c.p("password"))) throw fail("账号或密码错误");
        String token = hex(16);
        sessions.put(token, m.n("id"));
        c.setCookie = "SESSION=" + token + "; Path=/; HttpOnly";
        return new Rec("isReview", m.get("isReview"));
    }

    Object updateUser(Call c) {
        Rec m = c.member();
        for (String key : new String[]{"allergy", "Avatar", "address"}) if (c.p(key) != null) m.put(key.toLowerCase(), c.p(key));
        if (c.p("mps") != null) {
            List<Rec> parents = new ArrayList<>();
            for (String s : c.p("mps").split(",")) {
                int i = s.lastIndexOf('-');
                if (!s.trim().isEmpty()) parents.add(new Rec("childRelation", i < 0 ? s : s.substring(0, i), "phone", s.substring(i + 1)));
            }
            m.put("memberParents", parents);
        }
        return new Rec();
    }

    Object admissionApply(Call c) {
        Rec m = c.member(), t = find(teachers, "phone", c.p("teacherPhone"));
        if (t == null) throw fail("未找到该手机号对应的老师");
        Rec cls = find(classes, "id", t.get("classId"));
        m.put("isReview", 1L);
        m.put("childName", c.p("childName"));
        m.put("childSex", c.num("childSex", 0));
        m.put("childBirthday", c.p("childBirthday"));
        m.put("childRelation", c.p("childRelation"));
        applications.add(new Rec("id", nextId++, "memberId", m.get("id"), "classId", cls.get("id"), "className", cls.get("name"),
                "parkName", cls.get("parkName"), "childName", c.p("childName"), "sex", c.num("childSex", 0), "birthday", c.p("childBirthday"),
                "childRelation", c.p("childRelation"), "phone", c.p("teacherPhone"), "childAvatar", m.get("childAvatar"), "status", 1L,
                "auditName", "", "auditTime", "", "remark", "", "createTime", time()));
        return new Rec();
    }

    Object attendance(Call c) {
        Rec m = c.member();
        int year, month;
        try {
            String[] d = c.p("date").trim().split("\\D+");
            year = Integer.parseInt(d[0]);
            month = Integer.parseInt(d[1]);
        } catch (RuntimeException e) {
            throw fail("日期格式不正确");
        }
        LocalDate today = today(), monday = today.with(DayOfWeek.MONDAY);
        List<Rec> list = new ArrayList<>();
        long monthDay = 0, weekDay = 0, todayValue = 2;
        for (Rec a : filter(attendance, a -> a.n("childId") == m.n("id"))) {
            LocalDate day = LocalDate.parse(a.s("absentTime").substring(0, 10));
            boolean came = a.n("absent") == 1;
            if (day.getYear() == year && day.getMonthValue() == month) {
                list.add(new Rec("absentTime", a.get("absentTime"), "absent", a.get("absent")));
                if (came) monthDay++;
            }
            if (came && !day.isBefore(monday) && day.isBefore(monday.plusDays(7))) weekDay++;
            if (day.equals(today)) todayValue = a.n("absent");
        }
        return new Rec("weekDay", weekDay, "monthDay", monthDay, "today", todayValue, "list", list);
    }

    Object flowerRank(Call c) {
        Rec m = c.member();
        long cls = classOf(m), todayNum = 0, selfRank = 0;
        List<Rec> rank = new ArrayList<>();
        for (Rec k : filter(members, k -> cls > 0 && classOf(k) == cls)) {
            long sum = 0;
            for (Rec f : filter(flowers, f -> f.n("receiveId") == k.n("id"))) sum += f.n("number");
            rank.add(new Rec("id_", k.s("id"), "number", sum, "receiveAvatar", k.get("childAvatar"), "receiveId", k.s("id"),
                    "receiveName", k.get("childName"), "receiveSex", k.get("childSex")));
        }
        rank.sort(Comparator.comparingLong(r -> -r.n("number")));
        for (int i = 0; i < rank.size(); i++) {
            rank.get(i).put("order", i + 1L);
            if (rank.get(i).s("receiveId").equals(m.s("id"))) selfRank = i + 1;
        }
        for (Rec f : filter(flowers, f -> f.n("receiveId") == m.n("id") && f.s("createTime").startsWith(today().toString()))) todayNum += f.n("number");
        return new Rec("selfRank", selfRank, "selfId", m.s("id"), "todayNum", todayNum, "rankList", rank);
    }

    Rec newTrade(Call c, long payment) {
        Rec o = own(orders, c, "payOrderId", "订单不存在");
        if (o.n("payStatus") == 2) throw fail("该订单已支付");
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + (1000 + random.nextInt(9000));
        Rec t = new Rec("tradeNo", no, "orderId", o.get("id"), "payment", payment, "createTime", time());
        trades.add(t);
        return t;
    }

    // ---- back office, payment gateway and test hooks ----

    public synchronized void approveAdmission(String phone, String auditName) {
        audit(phone, auditName, 2, "");
    }

    public synchronized void refuseAdmission(String phone, String auditName, String remark) {
        audit(phone, auditName, -2, remark);
    }

    void audit(String phone, String auditName, long status, String remark) {
        Rec m = find(members, "phone", phone), a = null;
        for (Rec x : applications) if (m != null && x.n("memberId") == m.n("id") && x.n("status") == 1) a = x;
        if (a == null) throw new IllegalStateException("no pending admission of " + phone);
        a.put("status", status);
        a.put("auditName", auditName);
        a.put("auditTime", time());
        a.put("remark", remark);
        m.put("isReview", status);
        if (status == 2) {
            for (String key : new String[]{"classId", "className", "parkName"}) m.put(key, a.get(key));
        }
    }

    /** What a payment gateway's notice would do: the order of that trade becomes paid (2). */
    public synchronized void confirmPayment(String tradeNo) {
        Rec t = find(trades, "tradeNo", tradeNo), o = find(orders, "id", t.get("orderId"));
        o.put("payStatus", 2L);
        o.put("payment", t.get("payment"));
        o.put("payTime", time());
    }

    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    /** The SMS or voice code last sent for (purpose, phone) and not yet used, or null. */
    public synchronized String smsCode(String purpose, String phone) {
        Rec r = codes.get(purpose + ":" + phone);
        return r == null ? null : r.s("code");
    }

    public synchronized Rec member(String phone) {
        return find(members, "phone", phone);
    }

    /** Moves the server's clock forward, e.g. past the life of the codes. */
    public synchronized void passTime(long ms) {
        shift += ms;
    }

    synchronized byte[] newCaptcha() throws IOException {
        String chars = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(chars.charAt(random.nextInt(chars.length())));
        lastCaptcha = code.toString();
        captchas.put(lastCaptcha, now() + CODE_LIFE);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F5F8));
        g.fillRect(0, 0, 100, 40);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(150 + random.nextInt(100), 150 + random.nextInt(100), 150 + random.nextInt(100)));
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(random.nextInt(110), random.nextInt(110), random.nextInt(110)));
            g.drawString(lastCaptcha.substring(i, i + 1), 5 + i * 23, 26 + random.nextInt(8));
        }
        g.dispose();
        return png(img);
    }

    /**
     * In this stub only the access key id taken from an "OSS id:signature" header is checked,
     * against the ids handed out by /ali/key/codeMobile and their expiry; the signature part is
     * never verified, unlike Alibaba Cloud OSS, which recomputes the signature from the request
     * and the access key secret and refuses the request on a mismatch.
     */
    synchronized boolean ossKeyValid(String authorization) {
        Matcher m = Pattern.compile("OSS ([^:]+):.+").matcher(String.valueOf(authorization));
        Long expires = m.matches() ? ossKeys.get(m.group(1)) : null;
        return expires != null && expires > now();
    }

    // ---- helpers ----

    static ApiError fail(String msg) {
        return new ApiError(400, msg);
    }

    static Rec find(List<Rec> list, String key, Object value) {
        for (Rec r : list) if (value != null && String.valueOf(value).trim().equals(r.s(key))) return r;
        return null;
    }

    static List<Rec> filter(List<Rec> list, Predicate<Rec> p) {
        List<Rec> l = new ArrayList<>();
        for (Rec r : list) if (p.test(r)) l.add(r);
        return l;
    }

    static List<Rec> mine(List<Rec> list, Rec m) {
        return filter(list, r -> r.n("memberId") == m.n("id"));
    }

    static Rec own(List<Rec> list, Call c, String param, String missing) {
        Rec m = c.member(), r = find(list, "id", c.p(param));
        if (r == null || r.n("memberId") != m.n("id")) throw fail(missing);
        return r;
    }

    /** Newest first by the time in key (then by id). */
    static List<Rec> newest(List<Rec> list, String key) {
        List<Rec> l = new ArrayList<>(list);
        l.sort(Comparator.comparing((Rec r) -> String.valueOf(r.get(key))).thenComparingLong(r -> r.n("id")).reversed());
        return l;
    }

    /** The page (from 1) of rows; a page past the end is empty. */
    static List<Rec> page(List<Rec> list, Call c) {
        long rows = Math.max(1, c.num("rows", 10)), from = (Math.max(1, c.num("page", 1)) - 1) * rows;
        return from >= list.size() ? new ArrayList<Rec>() : new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + rows)));
    }

    /** The member's class once the admission is approved, else 0. */
    static long classOf(Rec m) {
        return m.n("isReview") == 2 ? m.n("classId") : 0;
    }

    /** Park-wide (class 0) or of the member's class; nothing before the admission is approved. */
    static boolean visible(Rec m, Rec x) {
        return classOf(m) > 0 && (x.n("classId") == 0 || x.n("classId") == classOf(m));
    }

    long unread(Rec m) {
        return filter(notices, n -> visible(m, n) && !n.list("readBy").contains(m.get("id"))).size();
    }

    Rec work(String id) {
        Rec w = find(works, "id", id);
        if (w == null) throw fail("作品不存在");
        return w;
    }

    static boolean liked(Rec work, Rec m) {
        return find(work.list("likes"), "memberId", m.get("id")) != null;
    }

    long now() {
        return System.currentTimeMillis() + shift;
    }

    LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now()));
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(data)) s.append(String.format("%02X", x));
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] solidPng(Color color) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(img);
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
