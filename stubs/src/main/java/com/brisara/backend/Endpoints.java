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
import static com.brisara.backend.StubBackend.OK;
import static com.brisara.backend.StubBackend.fin;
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
    }

    // ---- business leads ----

    private static void registerLeads(final StubBackend b) {
    }

    // ---- follow-ups ----

    private static void registerFollowups(final StubBackend b) {
    }

    // ---- the mine tab, settings, payments ----

    private static void registerMine(final StubBackend b) {
    }

    // ---- messages and push ----

    private static void registerMessages(final StubBackend b) {
    }

    // ---- common role ----

    private static void registerCommon(final StubBackend b) {
        b.on("/uaa/captcha", r -> {
            String mobile = r.s("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(ERR, "手机号码格式不正确");
            if (b.find("commonUsers", "mobile", mobile) == null) throw new Fail(ERR, "该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            b.smsCodes.put(mobile, code);
            System.out.println("[backend] SMS to " + mobile + ": " + code);
            Map<String, Object> captcha = new LinkedHashMap<>();
            captcha.put("random", UUID.randomUUID().toString());
            captcha.put("mobile", mobile);
            b.t("captchas").add(captcha);
            return ok(captcha);
        });
        b.on("/uaa/clm/signin", r -> {
            String mobile = r.s("userAccount");
            Map<String, Object> captcha = b.find("captchas", "random", r.s("randomMobile"));
            if (captcha == null || !str(captcha.get("mobile")).equals(mobile) || !str(r.s("captchaMobile")).equals(b.smsCodes.get(mobile))) {
                throw new Fail(ERR, "验证码错误");
            }
            Map<String, Object> u = b.find("commonUsers", "mobile", mobile);
            if (u == null) throw new Fail(ERR, "该手机号未注册");
            b.t("captchas").remove(captcha);
            b.smsCodes.remove(mobile);
            u.put("accessToken", UUID.randomUUID().toString());
            return ok(signIn(u));
        });
        b.on("/lz-unioncar/appInfo/getStatisticsAppInfo", r -> {
            final String dealer = str(commonUser(b, r).get("userCode"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("passCount", count(b, "orders", o -> dealer.equals(str(o.get("dealerCode"))) && in(o.get("appStatus"), "2")));
            info.put("approvalCount", count(b, "orders", o -> dealer.equals(str(o.get("dealerCode"))) && in(o.get("appStatus"), "3")));
            info.put("loanCount", count(b, "orders", o -> dealer.equals(str(o.get("dealerCode"))) && in(o.get("appStatus"), "4")));
            info.put("refuseCount", count(b, "orders", o -> dealer.equals(str(o.get("dealerCode"))) && in(o.get("appStatus"), "6")));
            return ok(info);
        });
        b.on("/lz-unioncar/appInfo/queryDeatilPage", r -> {
            // mark: 1 待提交, 2 进行中, 3 已结束; the range holds whole days
            final String statuses = r.s("mark") == null ? null : new String[]{"5", "1,2,3", "4,6"}[Integer.parseInt(r.s("mark")) - 1];
            final String from = str(r.s("startDate"));
            final String to = r.s("endDate") == null ? "9" : r.s("endDate");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : b.t("orders")) {
                String day = str(o.get("createTime")).substring(0, 10);
                if (str(o.get("dealerCode")).equals(r.s("dealerCode")) && in(o.get("appStatus"), statuses)
                        && day.compareTo(from) >= 0 && day.compareTo(to) <= 0 && str(o.get("proppserName")).contains(str(r.s("proppserName")))) rows.add(o);
            }
            rows.sort(Comparator.comparing((Map<String, Object> o) -> str(o.get("createTime"))).reversed());
            Object pageInfo = r.json == null ? null : r.json.get("pageInfo");
            int pn = pageInfo instanceof Map ? (int) Math.max(1, num(((Map<?, ?>) pageInfo).get("pn"))) : 1;
            int start = Math.min(rows.size(), (pn - 1) * 10);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("count", rows.size());
            item.put("start", start);
            item.put("length", 10);
            item.put("items", new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + 10))));
            return ok(item);
        });
        b.on("/notifylayer/notifynews/notreadcount/ALL", r -> ok(count(b, "notices", n -> !in(n.get("read"), "1"))));
        b.on("/notifylayer/notifynews/list", r -> {
            // a listed notice counts as read
            List<Map<String, Object>> rows = select(b, "notices", n -> true, "createTime");
            int current = Math.max(1, r.i("page", 1));
            int size = r.i("size", 10);
            List<Map<String, Object>> records = new ArrayList<>(rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size)));
            for (Map<String, Object> n : records) n.put("read", 1);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("records", records);
            record.put("total", rows.size());
            record.put("size", size);
            record.put("current", current);
            record.put("pages", (rows.size() + size - 1) / size);
            return ok(record);
        });
        b.on("/interface/getUnused", r -> ok(b.find("quotas", "userCode", commonUser(b, r).get("userCode"))));
    }

    /** The signed-in common user, known by the token the signed services add or the access token the app passes. */
    private static Map<String, Object> commonUser(StubBackend b, StubBackend.Req r) {
        Map<String, Object> u = r.s("token") != null ? b.find("commonUsers", "token", r.s("token"))
                : r.s("access_token") != null ? b.find("commonUsers", "accessToken", r.s("access_token")) : null;
        if (u == null) throw new Fail(ERR, "登录已失效，请重新登录");
        return u;
    }

    // ---- finance loan flow ----

    private static void registerFinance(final StubBackend b) {
        b.on("/clm/crm/getSales", r -> fin(true, OK, "成功", select(b, "sales", s -> str(s.get("dealerCode")).equals(str(commonUser(b, r).get("userCode"))), "saleId")));
        b.on("/lz-unioncar/dict/getDictionaryList", r -> {
            List<Map<String, Object>> dicts = new ArrayList<>();
            for (Map<String, Object> d : b.t("dicts")) if (in(d.get("type"), r.s("types"))) dicts.add(d);
            return fin(true, OK, "成功", dicts);
        });
        b.on("/lz-unioncar/quickApply/queryInfo", r -> fin(true, OK, "成功", application(b, r)));
        b.on("/lz-unioncar/quickApply/saveInfo", r -> {
            saveForm(application(b, r), r);
            return fin(true, OK, "保存成功", str(r.s("appCode")));
        });
        b.on("/lz-unioncar/quickApply/quickApply", r -> {
            Map<String, Object> app = application(b, r);
            if (!"1".equals(str(app.get("isbindCards"))) && !"1".equals(str(app.get("faceStatus")))) throw new Fail(ERR, "请先完成银行卡绑定或人脸识别");
            if ("1".equals(r.s("ksCreditSignMethod")) && !"1".equals(str(app.get("authStatus")))) throw new Fail(ERR, "请先完成电子签约");
            saveForm(app, r);
            // the quick check: applicants aged 18 to 60 on the ID number's birth date pass
            int age = java.time.Period.between(LocalDate.parse(str(app.get("idno")).substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now()).getYears();
            boolean pass = age >= 18 && age <= 60;
            app.put("quickStatus", pass ? "2" : "0");
            b.find("orders", "appCode", app.get("appCode")).put("appStatus", pass ? 2 : 6);
            return fin(true, OK, "提交成功", str(app.get("appCode")));
        });
        b.on("/lz-unioncar/appInfo/queryQuickStatus", r -> fin(true, OK, "成功", str(application(b, r).get("quickStatus"))));
        b.on("/lz-unioncar/annexNew/queryForQuickApply", r -> {
            Map<String, Object> app = application(b, r);
            Map<String, Object> annex = new LinkedHashMap<>();
            List<Object> face = new ArrayList<>();
            if ("1".equals(r.s("isElectron"))) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("status", app.get("faceStatus"));
                f.put("targetType", "1");
                f.put("phaseCode", "10");
                f.put("userName", app.get("proppserName"));
                f.put("idno", app.get("idno"));
                f.put("remainCount", app.get("faceRemain"));
                face.add(f);
            }
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("authStatus", app.get("authStatus"));
            sign.put("sealStatus", app.get("authStatus"));
            sign.put("targetType", "1");
            sign.put("idno", app.get("idno"));
            sign.put("mobile", app.get("mobile"));
            sign.put("userName", app.get("proppserName"));
            annex.put("faceData", face);
            annex.put("signData", new ArrayList<>(Arrays.asList(sign)));
            return fin(true, OK, "成功", annex);
        });
        b.on("/lz-unioncar/appInfo/getBankInfoByCardBin", r -> {
            Map<String, Object> bin = b.find("cardBins", "cardBin", r.s("cardBin"));
            if (bin == null) throw new Fail(ERR, "未查询到发卡行");
            return fin(true, OK, "成功", bin);
        });
        b.on("/lz-unioncar/etopsmart/cardIdentify", r -> {
            // the card number is read from the code printed on the photographed card
            String number;
            try {
                java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(str(r.s("image")))));
                int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
                number = new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                        new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
            } catch (Exception e) {
                throw new Fail(ERR, "未识别到银行卡号");
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("CardNum", number);
            Map<String, Object> bin = b.find("cardBins", "cardBin", number.length() >= 6 ? number.substring(0, 6) : number);
            card.put("BankName", bin == null ? null : bin.get("bankName"));
            card.put("CardType", "借记卡");
            return fin(true, OK, "识别成功", card);
        });
        b.on("/lz-unioncar/quickApply/saveBankCard", r -> {
            Map<String, Object> app = application(b, r);
            if (!str(r.s("bankCardNo")).matches("\\d{12,19}")) throw new Fail(ERR, "银行卡号格式不正确");
            for (String k : Arrays.asList("cardType", "bankCardNo", "bankMobile", "bankCardName")) app.put(k, r.s(k));
            app.put("isbindCards", "1");
            return fin(true, OK, "保存成功", null);
        });
        b.on("/lz-unioncar/annexNew/authAccess", r -> {
            Map<String, Object> app = application(b, r);
            List<Object> slots = new ArrayList<>();
            for (int i = 0; i < r.i("num", 0); i++) {
                String key = UUID.randomUUID().toString();
                Map<String, Object> upload = new LinkedHashMap<>();
                upload.put("token", key);
                upload.put("appCode", app.get("appCode"));
                b.t("uploads").add(upload);
                Map<String, Object> headers = new LinkedHashMap<>();
                headers.put("Content-Type", "application/octet-stream");
                headers.put("x-oss-meta-author", "brisara");
                Map<String, Object> slot = new LinkedHashMap<>();
                slot.put("url", b.url() + "/oss/put?key=" + key);
                slot.put("token", key);
                slot.put("headerMap", headers);
                slots.add(slot);
            }
            return fin(true, OK, "成功", slots);
        });
        b.on("/oss/put", r -> {
            Map<String, Object> upload = b.find("uploads", "token", r.s("key"));
            if (upload == null || !"PUT".equals(r.method) || r.files.get("body") == null) throw new Fail(ERR, "签名无效");
            upload.put("bytes", r.files.get("body"));
            return ok(null);
        });
        b.on("/lz-unioncar/annexNew/saveImage", r -> {
            Object list = r.json == null ? null : r.json.get("saveImageList");
            if (!(list instanceof List) || ((List<?>) list).isEmpty()) throw new Fail(ERR, "没有可保存的图片");
            for (Object o : (List<?>) list) {
                Map<?, ?> image = (Map<?, ?>) o;
                Map<String, Object> upload = b.find("uploads", "token", image.get("token"));
                if (upload == null || upload.get("bytes") == null || !str(upload.get("appCode")).equals(str(image.get("orderId")))) throw new Fail(ERR, "图片未上传");
                upload.put("code", image.get("code"));
            }
            return fin(true, OK, "保存成功", null);
        });
        b.on("/lz-unioncar/faceVerify/faceVerify", r -> {
            Map<String, Object> app = application(b, r);
            if (num(app.get("faceRemain")) <= 0) throw new Fail(ERR, "人脸识别次数已超限");
            app.put("faceRemain", (long) num(app.get("faceRemain")) - 1);
            // passes when the saved photos of this application exist and the face data names its applicant
            boolean saved = count(b, "uploads", u -> str(u.get("appCode")).equals(str(app.get("appCode"))) && u.get("code") != null) > 0;
            boolean pass = saved && r.json.get("imageMap") instanceof Map && !((Map<?, ?>) r.json.get("imageMap")).isEmpty()
                    && str(app.get("idno")).equals(r.s("idno")) && r.s("delta") != null;
            if (pass) app.put("faceStatus", "1");
            return fin(true, OK, pass ? "识别通过" : "人脸比对未通过", pass);
        });
        b.on("/lz-unioncar/electronic/contractList", r -> {
            Map<String, Object> app = application(b, r);
            List<Object> contracts = new ArrayList<>();
            for (Map<String, Object> c : b.t("contracts")) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("url", b.url() + "/contracts/" + c.get("code"));
                contracts.add(row);
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userName", app.get("proppserName"));
            user.put("idNo", app.get("idno"));
            user.put("mobile", app.get("mobile"));
            user.put("appCode", app.get("appCode"));
            user.put("flowPeriod", r.s("flowPeriod"));
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("contractInfoList", contracts);
            list.put("contractUser", user);
            return fin(true, OK, "成功", list);
        });
        b.on("/lz-unioncar/electronic/sendSms", r -> {
            application(b, r);
            String mobile = r.s("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(ERR, "手机号码格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            b.smsCodes.put(mobile, code);
            System.out.println("[backend] " + ("1".equals(r.s("isSendVoice")) ? "voice call" : "SMS") + " to " + mobile + ": " + code);
            return fin(true, OK, "发送成功", null);
        });
        b.on("/lz-unioncar/electronic/confirm", r -> {
            Map<String, Object> app = application(b, r);
            if (r.s("mobile") == null || !str(r.s("checkCode")).equals(b.smsCodes.get(r.s("mobile")))) throw new Fail(ERR, "验证码错误");
            b.smsCodes.remove(r.s("mobile"));
            app.put("authStatus", "1");
            return fin(true, OK, "签约成功", null);
        });
    }

    /** The application the request names by appCode, as a row of the signed-in common user's orders. */
    private static Map<String, Object> application(StubBackend b, StubBackend.Req r) {
        Map<String, Object> order = b.find("orders", "appCode", r.s("appCode"));
        Map<String, Object> app = b.find("applications", "appCode", r.s("appCode"));
        if (order == null || app == null || !str(order.get("dealerCode")).equals(str(commonUser(b, r).get("userCode")))) throw new Fail(ERR, "申请记录不存在");
        return app;
    }

    /** Keeps the form fields the app sends with a save or a submit. */
    private static void saveForm(Map<String, Object> app, StubBackend.Req r) {
        for (String k : Arrays.asList("isOld", "isLcv", "mobile", "ksCreditSignMethod")) {
            if (r.s(k) != null) app.put(k, r.s(k));
        }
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
