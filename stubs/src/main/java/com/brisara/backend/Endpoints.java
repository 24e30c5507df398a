// Stand-in for the app's back ends: the handlers of StubBackend, one per path, each computing its answer from the request and the held tables.
package com.brisara.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import static com.brisara.backend.StubBackend.ERR;
import static com.brisara.backend.StubBackend.Fail;
import static com.brisara.backend.StubBackend.in;
import static com.brisara.backend.StubBackend.num;
import static com.brisara.backend.StubBackend.ok;
import static com.brisara.backend.StubBackend.page;
import static com.brisara.backend.StubBackend.str;

final class Endpoints {

    private static final String APP = "/app/";
    private static final Random RANDOM = new Random();

    private Endpoints() {
    }

    static void register(final StubBackend b) {
        // ---- start, login, registration ----
        b.on(APP + "common/getVersionData", r -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> v : b.t("versions")) {
                if (str(v.get("appType")).equals(str(r.s("appType"))) && (newest == null || num(v.get("versionCode")) > num(newest.get("versionCode")))) newest = v;
            }
            if (newest == null) throw new Fail(ERR, "暂无版本信息");
            return ok(newest);
        });
        b.on(APP + "common/getConfigData", r -> {
            Map<String, Object> config = b.one("config");
            if (str(config.get("version")).equals(r.s("version"))) throw new Fail("0", "配置无更新");
            return ok(config);
        });
        b.on(APP + "user/login", r -> {
            String name = r.s("userName");
            for (Map<String, Object> u : b.t("users")) {
                if ((str(u.get("userName")).equals(name) || str(u.get("mobile")).equals(name)) && str(u.get("password")).equals(r.s("password"))) {
                    return ok(signIn(u));
                }
            }
            throw new Fail(ERR, "账号或密码错误");
        });
        b.on(APP + "user/logout", r -> {
            b.me(r).put("token", null);
            return ok(null);
        });
        b.on(APP + "user/sendSms", r -> {
            String phone = r.s("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(ERR, "手机号码格式不正确");
            boolean known = b.find("users", "mobile", phone) != null;
            if ("1".equals(r.s("operate")) && known) throw new Fail(ERR, "该手机号已注册");
            if ("2".equals(r.s("operate")) && !known) throw new Fail(ERR, "该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            b.smsCodes.put(phone, code);
            System.out.println("[backend] SMS to " + phone + ": " + code);
            return ok(null);
        });
        b.on(APP + "user/checkCode", r -> {
            String phone = r.s("phone");
            if (phone == null || !str(r.s("code")).equals(b.smsCodes.get(phone))) throw new Fail(ERR, "验证码错误");
            b.verifiedPhones.add(phone);
            return ok(null);
        });
        b.on(APP + "user/getAllProvinceAndCity", r -> ok(b.t("provinces")));
        b.on(APP + "user/register", r -> {
            String phone = verified(b, r);
            if (b.find("users", "mobile", phone) != null) throw new Fail(ERR, "该手机号已注册");
            b.t("dealers").remove(b.find("dealers", "phone", phone));
            Map<String, Object> d = new LinkedHashMap<>();
            String id = b.nextId("dealers", "tid");
            d.put("tid", Long.parseLong(id));
            d.put("dealerCode", String.format("D%03d", Long.parseLong(id)));
            for (String k : Arrays.asList("dealerName", "companyName", "province", "provinceCode", "city", "cityCode", "address", "phone")) {
                d.put(k, r.s(k));
            }
            d.put("status", 1);
            b.t("dealers").add(d);
            return ok(null);
        });
        b.on(APP + "user/setPassword", r -> {
            String phone = verified(b, r);
            String name = r.s("userName");
            Map<String, Object> u = b.find("users", "mobile", phone);
            Map<String, Object> other = name == null ? null : b.find("users", "userName", name);
            if (other != null && other != u) throw new Fail(ERR, "账户名称已存在");
            if (u == null) {
                Map<String, Object> d = b.find("dealers", "phone", phone);
                if (name == null || d == null) throw new Fail(ERR, "该手机号未注册");
                u = new LinkedHashMap<>(b.one("userTemplate"));
                u.put("tid", b.nextId("users", "tid"));
                u.put("realName", name);
                u.put("mobile", phone);
                u.put("userCode", "U" + u.get("tid"));
                u.put("dealerCode", d.get("dealerCode"));
                Map<String, Object> dealer = new LinkedHashMap<>();
                for (String k : Arrays.asList("tid", "dealerCode", "dealerName", "province", "city", "address", "status")) {
                    dealer.put(k, d.get(k));
                }
                u.put("dealerList", new ArrayList<>(Arrays.asList(dealer)));
                b.t("users").add(u);
            }
            if (name != null) u.put("userName", name);
            u.put("password", r.s("password"));
            b.verifiedPhones.remove(phone);
            return ok(signIn(u));
        });

        // ---- main screen, home ----
        b.on(APP + "car/getAuthQdList", r -> {
            // the channels the caller's dealer is authorised for; a newly registered dealer has none yet
            Map<String, Object> dealer = b.find("dealers", "dealerCode", b.me(r).get("dealerCode"));
            Object granted = dealer == null ? null : dealer.get("authQds");
            List<Object> qds = new ArrayList<>();
            for (Map<String, Object> q : b.t("authQds")) {
                if (granted instanceof List && ((List<?>) granted).contains(str(q.get("tid")))) qds.add(q);
            }
            return ok(qds);
        });
        b.on(APP + "common/getHomePageData", r -> {
            final Map<String, Object> me = b.me(r);
            final String dealer = str(me.get("dealerCode"));
            final String today = LocalDate.now().toString();
            Map<String, Object> home = new LinkedHashMap<>(b.one("home"));
            home.put("inSaleCar", count(b, "cars", c -> dealer.equals(str(c.get("dealerCode"))) && in(c.get("status"), "1,3")));
            home.put("outSaleCar", count(b, "cars", c -> dealer.equals(str(c.get("dealerCode"))) && in(c.get("status"), "2")));
            List<Object> tiles = new ArrayList<>();
            for (Map<String, Object> tile : b.t("homeTiles")) {
                Map<String, Object> t = new LinkedHashMap<>(tile);
                String code = str(t.get("code"));
                int n = 0;
                if (code.equals("XS")) n = count(b, "followups", f -> mine(me, f) && str(f.get("visitTime")).startsWith(today));
                else if (code.equals("CG")) n = count(b, "purchases", p -> mine(me, p));
                else if (code.equals("YGGJ")) n = count(b, "followups", f -> isStaff(b, me, f.get("userId")));
                else if (code.equals("SJXS")) n = count(b, "clues", c -> !dealer.equals(str(c.get("dealerCode"))));
                else if (code.equals("XX")) n = count(b, "msgs", m -> str(me.get("tid")).equals(str(m.get("targetUserId"))) && !"1".equals(str(m.get("read"))));
                t.put("count", n);
                tiles.add(t);
            }
            home.put("followupData", tiles);
            return ok(home);
        });

        // ---- car stock ----
        b.on(APP + "car/getCarList", r -> {
            final double year = 365.25 * 24 * 3600 * 1000;
            final long now = System.currentTimeMillis();
            List<Map<String, Object>> rows = select(b, "cars", c -> {
                Map<?, ?> lib = c.get("carModelLib") instanceof Map ? (Map<?, ?>) c.get("carModelLib") : new LinkedHashMap<>();
                boolean qd = r.s("authQd") == null;
                if (c.get("authQdList") instanceof List) {
                    for (Object a : (List<?>) c.get("authQdList")) qd |= a instanceof Map && in(((Map<?, ?>) a).get("tid"), r.s("authQd"));
                }
                return in(c.get("status"), "1,3") && in(c.get("hasRelease"), "1") && !in(c.get("delStatus"), "1") && qd
                        && in(c.get("emissionStandard"), r.s("emissionStandard")) && in(c.get("tranCase"), r.s("tranCase"))
                        && in(c.get("oilSupply"), r.s("oilSupply")) && in(num(c.get("mileages")), r.s("mile"))
                        && in((now - num(c.get("firstRegDate"))) / year, r.s("carYear")) && in(num(c.get("retailPrice")) / 10000, r.s("price"))
                        && in(c.get("carBodyType"), r.s("carBodyType")) && in(c.get("dealerProvince"), r.s("dealerProvince"))
                        && in(c.get("dealerCity"), r.s("dealerCity")) && in(c.get("dealerCode"), r.s("dealerCode"))
                        && in(c.get("dealerName"), r.s("dealerName")) && in(c.get("bodyColor"), r.s("bodyColor"))
                        && in(lib.get("brandName"), r.s("brandName")) && in(lib.get("familyName"), r.s("familyName"))
                        && in(c.get("stockType"), r.s("stockType")) && in(c.get("hasOld"), r.s("hasOld"));
            }, "updateTime");
            return page(rows, r);
        });

        // ---- customers ----
        b.on(APP + "customer/getCustomerList", r -> {
            final Map<String, Object> me = b.me(r);
            return page(select(b, "customers", c -> (r.s("userIds") != null ? in(c.get("userId"), r.s("userIds")) : mine(me, c) || isStaff(b, me, c.get("userId")))
                    && in(c.get("level"), r.s("level")) && in(c.get("pushStatus"), r.s("pushStatus"))
                    && str(c.get("realName")).contains(str(r.s("realName"))) && str(c.get("mobile")).contains(str(r.s("mobile"))), "createTime"), r);
        });
        b.on(APP + "clue/flowCustomerPage", r -> {
            String who = r.s("userId") != null ? r.s("userId") : str(b.me(r).get("tid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : select(b, "clues", c -> in(c.get("level"), r.s("level"))
                    && str(c.get("customerName")).startsWith(str(r.s("surName"))), "customerUpdateTime")) {
                for (Map<String, Object> f : b.t("clueFollows")) {
                    if (who.equals(str(f.get("userId"))) && str(f.get("clueId")).equals(str(c.get("clueId")))) {
                        Map<String, Object> row = new LinkedHashMap<>(c);
                        row.put("attentionStatus", 1);
                        rows.add(row);
                    }
                }
            }
            return page(rows, r);
        });
        b.on(APP + "clue/getLaterUsers", r -> {
            Map<String, Object> me = b.me(r);
            List<Object> staff = new ArrayList<>();
            for (Map<String, Object> u : b.t("users")) {
                if (isStaff(b, me, u.get("tid"))) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("tid", u.get("tid"));
                    s.put("userName", u.get("userName"));
                    s.put("realName", u.get("realName"));
                    staff.add(s);
                }
            }
            return ok(staff);
        });

        // ---- mine ----
        b.on(APP + "clue/getMsgNumber", r -> {
            final String me = str(b.me(r).get("tid"));
            int unread = count(b, "sysMsgs", m -> {
                for (Map<String, Object> read : b.t("sysMsgReads")) {
                    if (me.equals(str(read.get("userId"))) && str(m.get("tid")).equals(str(read.get("msgId")))) return false;
                }
                return true;
            });
            Map<String, Object> sysMsg = new LinkedHashMap<>();
            sysMsg.put("flag", unread > 0 ? 1 : 0);
            sysMsg.put("msgCount", unread);
            return ok(sysMsg);
        });

        registerStock(b);
        registerCarInput(b);
        registerCarManage(b);
        registerCustomers(b);
        registerLeads(b);
        registerFollowups(b);
        registerMine(b);
        registerMessages(b);
        registerCommon(b);
        registerFinance(b);
    }

    // ---- home tab and stock browsing ----

    private static void registerStock(final StubBackend b) {
    }

    // ---- adding a car ----

    private static void registerCarInput(final StubBackend b) {
    }

    // ---- car management, drafts, own car actions ----

    private static void registerCarManage(final StubBackend b) {
    }

    // ---- alliance customers ----

    private static void registerCustomers(final StubBackend b) {
        b.on(APP + "followup/insertSaleToCustomer", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> c = b.find("customers", "tid", r.s("customerId"));
            if (c == null) throw new Fail(ERR, "客户不存在");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("tid", b.nextId("followups", "tid"));
            f.put("customerId", c.get("tid"));
            f.put("userId", me.get("tid"));
            f.put("visitTime", str(r.s("visitTime")));
            f.put("level", r.s("level"));
            f.put("content", str(r.s("content")));
            f.put("isFlowUp", r.i("isFlowUp", 0));
            f.put("createTime", System.currentTimeMillis());
            b.t("followups").add(f);
            // the visit rates the customer anew
            if (r.s("level") != null) c.put("level", Long.parseLong(r.s("level")));
            c.put("isFlowUp", f.get("isFlowUp"));
            return ok(null);
        });
    }

    // ---- business leads ----

    private static void registerLeads(final StubBackend b) {
    }

    // ---- follow-ups ----

    private static void registerFollowups(final StubBackend b) {
        b.on(APP + "followup/getSaleList", r -> {
            final Map<String, Object> me = b.me(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : select(b, "followups", f -> mine(me, f) && inTab(b, "followups", "customerId", f, r.i("type", 0)), "tid")) {
                Map<String, Object> c = b.find("customers", "tid", f.get("customerId"));
                Map<String, Object> row = new LinkedHashMap<>(f);
                LocalDate visit = day(f.get("visitTime"));
                row.put("visitTime", visit == null ? 0 : visit.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                row.put("overdueDay", overdueDay(f));
                Map<String, Object> params = customerParams(b, c, null);
                row.put("customerInfo", params.get("customerInfo"));
                row.put("customerMoreInfo", params.get("customerMoreInfo"));
                rows.add(row);
            }
            return page(rows, r);
        });
        b.on(APP + "followup/getSaleDetails", r -> {
            Map<String, Object> f = b.find("followups", "tid", r.s("tid"));
            if (f == null || !mine(b.me(r), f)) throw new Fail(ERR, "跟进记录不存在");
            return ok(customerParams(b, b.find("customers", "tid", r.s("customerId")), f.get("tid")));
        });
        b.on(APP + "followup/getSaleByManage", r -> {
            final Map<String, Object> me = b.me(r);
            final int type = r.i("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : select(b, "followups", f -> isStaff(b, me, f.get("userId")) && in(f.get("userId"), r.s("userId")) && in(f.get("level"), r.s("level"))
                    && (type == 1 ? in(f.get("hasHandle"), "1") : !in(f.get("hasHandle"), "1") && inTab(b, "followups", "customerId", f, type)), "tid")) {
                Map<String, Object> c = b.find("customers", "tid", f.get("customerId"));
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : Arrays.asList("tid", "customerId", "level", "createTime", "visitTime")) row.put(k, f.get(k));
                row.put("realName", c.get("realName"));
                row.put("mobile", c.get("mobile"));
                row.put("userName", b.find("users", "tid", f.get("userId")).get("realName"));
                row.put("overdueDay", overdueDay(f));
                rows.add(row);
            }
            r.p.put("pageNo", r.p.get("page"));
            return page(rows, r);
        });
        b.on(APP + "followup/getManageBySaleDetails", r -> {
            Map<String, Object> f = b.find("followups", "tid", r.s("tid"));
            if (f == null || !isStaff(b, b.me(r), f.get("userId"))) throw new Fail(ERR, "跟进记录不存在");
            f.put("hasRead", 1);
            return ok(customerParams(b, b.find("customers", "tid", r.s("customerId")), f.get("tid")));
        });
        b.on(APP + "followup/insertManageReply", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> f = b.find("followups", "tid", r.s("tid"));
            if (f == null || !isStaff(b, me, f.get("userId"))) throw new Fail(ERR, "跟进记录不存在");
            if (r.s("replyContent") == null) throw new Fail(ERR, "请输入回复内容");
            f.put("replyContent", r.s("replyContent"));
            f.put("replyUserId", me.get("tid"));
            f.put("replyUserName", me.get("realName"));
            f.put("replyTime", System.currentTimeMillis());
            f.put("hasHandle", 1);
            if (r.s("level") != null) {
                // the manager rates the customer anew
                f.put("level", r.s("level"));
                b.find("customers", "tid", f.get("customerId")).put("level", Long.parseLong(r.s("level")));
            }
            return ok(null);
        });
        b.on(APP + "followup/insertCarPurchase", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> in = (Map<String, Object>) StubBackend.GSON.fromJson(r.s("params"), Map.class);
            Map<String, Object> f = (Map<String, Object>) in.get("followupPurchase");
            if (f == null || str(f.get("visitTime")).isEmpty() || str(f.get("willPrice")).isEmpty()) throw new Fail(ERR, "请填写跟进时间和意向价格");
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("tid", b.nextId("purchases", "tid"));
            p.put("userId", me.get("tid"));
            p.put("hasEnd", 0);
            p.put("createTime", System.currentTimeMillis());
            putPurchase(p, in);
            b.t("purchases").add(p);
            addPurchaseFollow(b, p, me, str(f.get("visitTime")), "0", str(f.get("remarks")), str(f.get("willPrice")));
            return ok(null);
        });
        b.on(APP + "followup/updateCarPurchase", r -> {
            Map<String, Object> in = (Map<String, Object>) StubBackend.GSON.fromJson(r.s("params"), Map.class);
            Map<String, Object> p = b.find("purchases", "tid", in.get("carPurchase") instanceof Map ? ((Map<?, ?>) in.get("carPurchase")).get("tid") : null);
            if (p == null || !mine(b.me(r), p)) throw new Fail(ERR, "采购意向不存在");
            putPurchase(p, in);
            return ok(null);
        });
        b.on(APP + "followup/insertPurchase", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> p = b.find("purchases", "tid", r.s("carPurchaseId"));
            if (p == null || !mine(me, p)) throw new Fail(ERR, "采购意向不存在");
            if (in(p.get("hasEnd"), "1")) throw new Fail(ERR, "该意向已结束跟进");
            // result 0 is a visit; 1 to 3 end the follow-up with that reason
            if (!in(r.s("result"), "0,1,2,3")) throw new Fail(ERR, "请选择结束原因！");
            if ("0".equals(r.s("result")) && (r.s("visitTime") == null || r.s("willPrice") == null)) throw new Fail(ERR, "请填写跟进时间和意向价格");
            if (str(r.s("remarks")).length() > 500) throw new Fail(ERR, "评语备注最多500个字符！");
            addPurchaseFollow(b, p, me, str(r.s("visitTime")), r.s("result"), str(r.s("remarks")), str(r.s("willPrice")));
            if (!"0".equals(r.s("result"))) p.put("hasEnd", 1);
            return ok(null);
        });
        b.on(APP + "followup/getPurchaseList", r -> {
            final Map<String, Object> me = b.me(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : select(b, "purchaseFollows", f -> mine(me, f) && inTab(b, "purchaseFollows", "carPurchaseId", f, r.i("type", 0)), "tid")) {
                Map<String, Object> row = new LinkedHashMap<>(f);
                row.put("overdueDay", overdueDay(f));
                row.put("carPurchase", b.find("purchases", "tid", f.get("carPurchaseId")));
                rows.add(row);
            }
            return page(rows, r);
        });
        b.on(APP + "followup/getAllCarPurchases", r -> {
            final Map<String, Object> me = b.me(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : select(b, "purchases", p -> mine(me, p), "tid")) rows.add(purchaseDetails(b, p));
            return page(rows, r);
        });
        b.on(APP + "followup/getCarPurchase", r -> {
            Map<String, Object> p = b.find("purchases", "tid", r.s("carPurchaseId"));
            if (p == null || !mine(b.me(r), p)) throw new Fail(ERR, "采购意向不存在");
            Map<String, Object> f = b.find("purchaseFollows", "tid", r.s("tid"));
            if (f != null) f.put("hasRead", 1);
            return ok(purchaseDetails(b, p));
        });
    }

    /** Whether a follow-up is in a list tab: 1 made today; 2 due today or overdue, 3 due later, each only the latest row of its group. */
    private static boolean inTab(StubBackend b, String table, String group, Map<String, Object> row, int type) {
        LocalDate today = LocalDate.now();
        if (type == 1) return today.equals(java.time.Instant.ofEpochMilli((long) num(row.get("createTime"))).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
        for (Map<String, Object> o : b.t(table)) {
            if (str(o.get(group)).equals(str(row.get(group))) && num(o.get("tid")) > num(row.get("tid"))) return false;
        }
        LocalDate visit = day(row.get("visitTime"));
        return visit != null && (type == 2 ? !visit.isAfter(today) : type == 3 && visit.isAfter(today));
    }

    /** A "yyyy-MM-dd" date, or null when empty. */
    private static LocalDate day(Object v) {
        return str(v).isEmpty() ? null : LocalDate.parse(str(v).substring(0, 10));
    }

    private static String overdueDay(Map<String, Object> row) {
        LocalDate visit = day(row.get("visitTime"));
        return visit == null ? "0" : String.valueOf(Math.max(0, LocalDate.now().toEpochDay() - visit.toEpochDay()));
    }

    /** A customer with its follow-ups (InputCustomerParams): the given follow-up first, then the others newest first. */
    private static Map<String, Object> customerParams(StubBackend b, Map<String, Object> c, final Object firstTid) {
        if (c == null) throw new Fail(ERR, "客户不存在");
        List<Map<String, Object>> follows = select(b, "followups", f -> str(f.get("customerId")).equals(str(c.get("tid"))), "tid");
        follows.sort(Comparator.comparing((Map<String, Object> f) -> !str(f.get("tid")).equals(str(firstTid))));
        Map<String, Object> info = new LinkedHashMap<>(c);
        info.put("levelName", levelName(b, num(c.get("level"))));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("customerInfo", info);
        p.put("customerMoreInfo", c.get("customerMoreInfo") instanceof Map ? c.get("customerMoreInfo") : c);
        p.put("followList", follows);
        p.put("buyColor", c.get("buyColor"));
        p.put("carModellibList", c.get("carModellibList") instanceof List ? c.get("carModellibList") : c.get("brandFamilyList"));
        return p;
    }

    private static String levelName(StubBackend b, double level) {
        for (Map<String, Object> l : (List<Map<String, Object>>) b.one("config").get("customer_level")) {
            if (num(l.get("code")) == level) return str(l.get("name"));
        }
        return "";
    }

    /** Copies a posted intention (InputFollow: carPurchase, carModelLib, carParams) into a purchases row. */
    private static void putPurchase(Map<String, Object> p, Map<String, Object> in) {
        Map<String, Object> cp = (Map<String, Object>) in.get("carPurchase");
        if (cp == null || in.get("carModelLib") == null) throw new Fail(ERR, "请选择车型！");
        if (str(cp.get("carCity")).isEmpty()) throw new Fail(ERR, "请选择车辆所在地！");
        for (String k : Arrays.asList("carProvince", "carCity", "plateNumberCity", "mileages", "contacts", "contactsMobile", "firstRegDate", "bodyColor", "bodyColorCode")) {
            p.put(k, cp.get(k));
        }
        p.put("carModelLib", in.get("carModelLib"));
        p.put("carParams", in.get("carParams"));
        p.put("updateTime", System.currentTimeMillis());
    }

    /** Adds a record to an intention: a visit (result 0) or its end (result 1 to 3). */
    private static void addPurchaseFollow(StubBackend b, Map<String, Object> p, Map<String, Object> me, String visitTime, String result, String remarks, String willPrice) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("tid", b.nextId("purchaseFollows", "tid"));
        f.put("carPurchaseId", p.get("tid"));
        f.put("userId", me.get("tid"));
        f.put("visitTime", visitTime);
        f.put("result", Long.parseLong(result));
        f.put("remarks", remarks);
        f.put("willPrice", willPrice.isEmpty() ? null : num(willPrice));
        f.put("hasRead", 0);
        f.put("createTime", System.currentTimeMillis());
        b.t("purchaseFollows").add(f);
        p.put("updateTime", f.get("createTime"));
    }

    /** An intention with its records, newest first (CarPurchase, AllCarPurchase). */
    private static Map<String, Object> purchaseDetails(StubBackend b, Map<String, Object> p) {
        Map<String, Object> d = new LinkedHashMap<>(p);
        d.put("followupList", select(b, "purchaseFollows", f -> str(f.get("carPurchaseId")).equals(str(p.get("tid"))), "tid"));
        return d;
    }

    // ---- the mine tab, settings, payments ----

    private static void registerMine(final StubBackend b) {
    }

    // ---- messages and push ----

    private static void registerMessages(final StubBackend b) {
    }

    // ---- common role ----

    private static void registerCommon(final StubBackend b) {
    }

    // ---- finance loan flow ----

    private static void registerFinance(final StubBackend b) {
    }

    /** The user as the app keeps it: a fresh token, no password. */
    private static Map<String, Object> signIn(Map<String, Object> u) {
        u.put("token", UUID.randomUUID().toString());
        Map<String, Object> copy = new LinkedHashMap<>(u);
        copy.remove("password");
        return copy;
    }

    private static String verified(StubBackend b, StubBackend.Req r) {
        String phone = r.s("phone");
        if (phone == null || !b.verifiedPhones.contains(phone)) throw new Fail(ERR, "请先验证手机号");
        return phone;
    }

    private static boolean mine(Map<String, Object> me, Map<String, Object> row) {
        return str(me.get("tid")).equals(str(row.get("userId")));
    }

    private static boolean isStaff(StubBackend b, Map<String, Object> me, Object userId) {
        Map<String, Object> u = b.find("users", "tid", userId);
        return u != null && str(me.get("tid")).equals(str(u.get("leaderId")));
    }

    private static int count(StubBackend b, String table, Predicate<Map<String, Object>> p) {
        int n = 0;
        for (Map<String, Object> row : b.t(table)) if (p.test(row)) n++;
        return n;
    }

    /** Rows matching p, newest first by the given time field. */
    static List<Map<String, Object>> select(StubBackend b, String table, Predicate<Map<String, Object>> p, final String timeKey) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : b.t(table)) if (p.test(row)) rows.add(row);
        rows.sort(Comparator.comparingDouble((Map<String, Object> row) -> num(row.get(timeKey))).reversed());
        return rows;
    }
}
