// Stand-in for the app's back ends: the handlers of StubBackend, one per path, each computing its answer from the request and the held tables.
package com.brisara.backend;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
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
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : select(b, "cars", c -> in(c.get("status"), "1,3") && in(c.get("hasRelease"), "1")
                    && !in(c.get("delStatus"), "1") && carMatches(c, r), "updateTime")) {
                rows.add(carListItem(c));
            }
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
        b.on(APP + "common/getCarBrandList", r -> ok(b.t("brands")));
        b.on(APP + "car/getHotCarBrand", r -> {
            // the brands with the most cars on sale first
            List<Map<String, Object>> hot = new ArrayList<>(b.t("brands"));
            hot.removeIf(brand -> carsOnSale(b, brand) == 0);
            hot.sort(Comparator.comparingInt((Map<String, Object> brand) -> carsOnSale(b, brand)).reversed());
            return ok(hot);
        });
        b.on(APP + "common/getCarSeriesByBrand", r -> {
            List<Map<String, Object>> series = new ArrayList<>();
            for (Map<String, Object> s : b.t("series")) if (str(s.get("makeCode")).equals(r.s("makeCode"))) series.add(s);
            return ok(series);
        });
        b.on(APP + "common/getAllDealerProvince", r -> {
            List<String> provinces = new ArrayList<>();
            for (Map<String, Object> d : b.t("dealers")) {
                if (!provinces.contains(str(d.get("province")))) provinces.add(str(d.get("province")));
            }
            return ok(provinces);
        });
        b.on(APP + "common/getAllDealerByProvince", r -> {
            Map<String, Map<String, Object>> cities = new LinkedHashMap<>();
            for (Map<String, Object> d : b.t("dealers")) {
                if (!str(d.get("province")).equals(r.s("province"))) continue;
                Map<String, Object> city = cities.computeIfAbsent(str(d.get("city")), k -> new LinkedHashMap<>());
                city.put("city", d.get("city"));
                Map<String, Object> dealer = new LinkedHashMap<>();
                dealer.put("dealerCode", d.get("dealerCode"));
                dealer.put("dealerName", d.get("dealerName"));
                ((List<Object>) city.computeIfAbsent("dealerList", k -> new ArrayList<>())).add(dealer);
            }
            return ok(new ArrayList<>(cities.values()));
        });
        b.on("/interface/generatorUrl", r -> {
            Map<String, Object> tool = b.find("webUrls", "name", r.s("api_code"));
            if (tool == null || r.s("code") == null || r.s("signature") == null) throw new Fail(ERR, "参数错误");
            return ok(tool.get("url") + "?code=" + r.s("code") + "&signature=" + r.s("signature"));
        });
        b.on(APP + "car/getCarInfo", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> c = b.find("cars", "tid", r.s("tid"));
            if (c == null || in(c.get("delStatus"), "1")) throw new Fail(ERR, "车源不存在");
            // the row holds the InputCarParams as posted; the server adds the state and the viewer's part
            Map<String, Object> car = new LinkedHashMap<>(c);
            Map<String, Object> info = new LinkedHashMap<>(part(c, "carInfo"));
            info.put("tid", c.get("tid"));
            info.put("status", c.get("status"));
            car.put("carInfo", info);
            // the form sends a flat imageList; the details screen reads images grouped by type
            if (c.get("imageList") instanceof List || !(car.get("images") instanceof List)) car.put("images", imageGroups(c.get("imageList")));
            if (!(car.get("authQdList") instanceof List)) car.put("authQdList", new ArrayList<>());
            Map<String, Object> seller = b.find("users", "tid", c.get("userId"));
            Map<String, Object> dealer = b.find("dealers", "dealerCode", c.get("dealerCode"));
            Map<String, Object> contact = new LinkedHashMap<>();
            contact.put("realName", seller != null ? seller.get("realName") : c.get("dealerName"));
            contact.put("mobile", seller != null ? seller.get("mobile") : dealer != null ? dealer.get("phone") : null);
            contact.put("dealerCode", c.get("dealerCode"));
            contact.put("dealerName", c.get("dealerName"));
            car.put("contactInfo", contact);
            car.put("hasBenMenDian", str(me.get("dealerCode")).equals(str(c.get("dealerCode"))));
            car.put("hasShowContacts", contact.get("mobile") != null);
            car.put("libraryAge", libraryAge(c));
            Map<String, Object> share = b.find("webUrls", "name", "carShare");
            car.put("shareUrl", share.get("url") + "?tid=" + c.get("tid"));
            car.put("shareTitle", part(c, "carModelLib").get("showName"));
            car.put("shareContent", c.get("dealerName") + " " + num(info.get("retailPrice")) / 10000 + "万");
            return ok(car);
        });
        b.on(APP + "car/getHotSearch", r -> ok(select(b, "hotSearches", h -> true, "count")));
        b.on(APP + "car/searchCarSeries", r -> {
            String words = str(r.s("searchData"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> s : b.t("series")) {
                Map<String, Object> brand = b.find("brands", "makeCode", s.get("makeCode"));
                String brandName = brand == null ? "" : str(brand.get("descriptionChinese"));
                if (!(brandName + " " + s.get("descriptionChinese")).contains(words)) continue;
                Map<String, Object> series = new LinkedHashMap<>();
                series.put("makeCode", s.get("makeCode"));
                series.put("brandName", brandName);
                series.put("familyCode", s.get("familyCode"));
                series.put("familyName", s.get("descriptionChinese"));
                found.add(series);
            }
            return ok(found);
        });
        b.on(APP + "car/saveHotSearch", r -> {
            Map<String, Object> hot = null;
            for (Map<String, Object> h : b.t("hotSearches")) {
                if (str(h.get("makeCode")).equals(str(r.s("makeCode"))) && str(h.get("familyCode")).equals(str(r.s("familyCode")))) hot = h;
            }
            if (hot == null) {
                hot = new LinkedHashMap<>();
                for (String k : Arrays.asList("makeCode", "brandName", "familyCode", "familyName")) hot.put(k, r.s(k));
                hot.put("count", 0L);
                b.t("hotSearches").add(hot);
            }
            hot.put("count", (long) num(hot.get("count")) + 1);
            return ok(null);
        });
        b.on(APP + "customer/getMatchCustomers", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> c = b.find("cars", "tid", r.s("carId"));
            if (c == null) throw new Fail(ERR, "车源不存在");
            final Map<String, Object> info = part(c, "carInfo");
            final Map<String, Object> lib = part(c, "carModelLib");
            // the caller's dealer's customers who want this kind of car at this price
            return page(select(b, "customers", u -> str(me.get("dealerCode")).equals(str(u.get("dealerCode")))
                    && in(info.get("hasOld"), str(u.get("hasOld"))) && in(num(info.get("retailPrice")) / 10000, str(u.get("budget")))
                    && wantsModel(u, lib), "createTime"), r);
        });
        b.on(APP + "car/findCarWbData", r -> ok(select(b, "carWbs", w -> str(w.get("vinNo")).equals(r.s("vinNo")), "wbTime")));
    }

    /** The customer's wanted brands and series include the car's series (or its brand, when no series is named). */
    private static boolean wantsModel(Map<String, Object> customer, Map<String, Object> lib) {
        if (!(customer.get("brandFamilyList") instanceof List)) return false;
        for (Object o : (List<?>) customer.get("brandFamilyList")) {
            Map<?, ?> want = o instanceof Map ? (Map<?, ?>) o : new LinkedHashMap<>();
            if (str(want.get("brandName")).equals(str(lib.get("brandName")))
                    && (str(want.get("familyName")).isEmpty() || str(want.get("familyName")).equals(str(lib.get("familyName"))))) return true;
        }
        return false;
    }

    /** The car/getCarList filters (as CarFragment sends them) that this car row passes. */
    static boolean carMatches(Map<String, Object> c, StubBackend.Req r) {
        Map<String, Object> info = part(c, "carInfo");
        Map<String, Object> params = part(c, "carParams");
        Map<String, Object> lib = part(c, "carModelLib");
        boolean qd = filter(r, "authQd") == null;
        if (c.get("authQdList") instanceof List) {
            for (Object a : (List<?>) c.get("authQdList")) qd |= a instanceof Map && in(((Map<?, ?>) a).get("tid"), filter(r, "authQd"));
        }
        double years = (System.currentTimeMillis() - num(info.get("firstRegDate"))) / (365.25 * 24 * 3600 * 1000);
        return qd && in(params.get("emissionStandard"), filter(r, "emissionStandard")) && in(params.get("tranCase"), filter(r, "tranCase"))
                && in(params.get("oilSupply"), filter(r, "oilSupply")) && in(num(info.get("mileages")), filter(r, "mile"))
                && in(years, filter(r, "carYear")) && in(num(info.get("retailPrice")) / 10000, filter(r, "price"))
                && in(params.get("carBody"), filter(r, "carBodyType")) && in(c.get("dealerProvince"), filter(r, "dealerProvince"))
                && in(c.get("dealerCity"), filter(r, "dealerCity")) && in(c.get("dealerCode"), filter(r, "dealerCode"))
                && in(c.get("dealerName"), filter(r, "dealerName")) && in(info.get("bodyColor"), filter(r, "bodyColor"))
                && in(lib.get("brandName"), filter(r, "brandName")) && in(lib.get("familyName"), filter(r, "familyName"))
                && in(info.get("stockType"), filter(r, "stockType")) && in(info.get("hasOld"), filter(r, "hasOld"));
    }

    /** A filter as sent, or null (no restriction) when it holds the "-1" (不限) item. */
    private static String filter(StubBackend.Req r, String key) {
        String v = r.s(key);
        return v == null || Arrays.asList(v.split("[,*]")).contains("-1") ? null : v;
    }

    /** A car row as a CarListBean: the car's info, other info and model with the server's fields. */
    static Map<String, Object> carListItem(Map<String, Object> c) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String group : Arrays.asList("carInfo", "carOtherInfo")) {
            for (Map.Entry<String, Object> e : part(c, group).entrySet()) {
                if (!str(e.getValue()).isEmpty()) item.put(e.getKey(), e.getValue());
            }
        }
        for (String k : Arrays.asList("tid", "userId", "dealerCode", "dealerName", "status", "hasRelease", "delStatus", "createTime",
                "updateTime", "releaseDate", "carModelLib", "authQdList", "syncOutnetCount", "totalOutnetCount")) {
            if (c.get(k) != null) item.put(k, c.get(k));
        }
        item.put("carCondition", part(c, "carInfo").get("carConditionLevel"));
        item.put("hasEval", str(part(c, "evalInfo").get("reportUrl")).isEmpty() ? 0 : 1);
        item.put("hasMain", in(part(c, "carInfo").get("hasWb"), "1") ? 1 : 0);
        item.put("libraryAge", libraryAge(c));
        return item;
    }

    /** One part of a car row (carInfo, carParams, ...), empty when the row has none. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> part(Map<String, Object> c, String key) {
        return c.get(key) instanceof Map ? (Map<String, Object>) c.get(key) : new LinkedHashMap<>();
    }

    private static int carsOnSale(StubBackend b, Map<String, Object> brand) {
        return count(b, "cars", c -> in(c.get("status"), "1,3") && in(c.get("hasRelease"), "1") && !in(c.get("delStatus"), "1")
                && str(brand.get("makeCode")).equals(str(part(c, "carModelLib").get("makeCode"))));
    }

    private static String libraryAge(Map<String, Object> c) {
        return (long) ((System.currentTimeMillis() - num(c.get("createTime"))) / (24 * 3600 * 1000)) + "天";
    }

    /** The form's flat image list grouped by image type, as car/getCarInfo answers images. */
    private static List<Object> imageGroups(Object imageList) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        if (imageList instanceof List) {
            for (Object o : (List<?>) imageList) {
                if (!(o instanceof Map)) continue;
                Map<?, ?> image = (Map<?, ?>) o;
                Map<String, Object> g = groups.computeIfAbsent(str(image.get("imgType")), k -> new LinkedHashMap<>());
                g.put("imgType", image.get("imgType"));
                g.put("imgTypeName", image.get("imgTypeName"));
                ((List<Object>) g.computeIfAbsent("images", k -> new ArrayList<>())).add(image);
            }
        }
        return new ArrayList<>(groups.values());
    }

    // ---- adding a car ----

    private static void registerCarInput(final StubBackend b) {
        b.on(APP + "common/getCarYears", r -> {
            List<String> years = new ArrayList<>();
            for (Map<String, Object> v : vehicles(b, r)) {
                if (!years.contains(str(v.get("carYear")))) years.add(str(v.get("carYear")));
            }
            years.sort(Comparator.reverseOrder());
            return ok(years);
        });
        b.on(APP + "common/getCarVehicle", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : vehicles(b, r)) {
                if (in(v.get("carYear"), r.s("carYear")) && in(v.get("yearGroup"), r.s("yearGroup"))) rows.add(v);
            }
            Map<String, Object> series = b.find("series", "familyCode", r.s("familyCode"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("seriesChinese", series == null ? null : series.get("descriptionChinese"));
            data.put("makeCode", r.s("makeCode"));
            data.put("familyCode", r.s("familyCode"));
            data.put("childrens", rows);
            data.put("engines", distinct(rows, "engineDescription"));
            data.put("inductions", distinct(rows, "inductionDescriptionChinese"));
            data.put("kerbWeights", distinct(rows, "kerbWeight"));
            data.put("gears", distinct(rows, "gearTypeDescriptionChinese"));
            return ok(data);
        });
        b.on(APP + "common/getProvinceAndCity", r -> {
            Map<String, List<String>> cities = new LinkedHashMap<>();
            for (Map<String, Object> d : b.t("dealers")) {
                List<String> list = cities.computeIfAbsent(str(d.get("province")), k -> new ArrayList<>());
                if (!list.contains(str(d.get("city")))) list.add(str(d.get("city")));
            }
            List<Object> provs = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : cities.entrySet()) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("province", e.getKey());
                p.put("citys", e.getValue());
                provs.add(p);
            }
            return ok(provs);
        });
        b.on(APP + "common/getDealerByProvinceAndCity", r -> page(select(b, "dealers", d -> in(d.get("province"), r.s("province"))
                && in(d.get("city"), r.s("city")) && str(d.get("dealerName")).contains(str(r.s("dealerName"))), "tid"), r));
        b.on(APP + "car/getAuthQdByStockType", r -> {
            // the channels the caller's dealer is authorised for; hasCheck 1 marks one the stock type always publishes to
            Map<String, Object> dealer = b.find("dealers", "dealerCode", b.me(r).get("dealerCode"));
            Object granted = dealer == null ? null : dealer.get("authQds");
            List<Object> qds = new ArrayList<>();
            for (Map<String, Object> q : b.t("authQds")) {
                if (!(granted instanceof List && ((List<?>) granted).contains(str(q.get("tid"))))) continue;
                Map<String, Object> auth = new LinkedHashMap<>(q);
                Object must = q.get("mustStockTypes");
                auth.put("hasCheck", must instanceof List && ((List<?>) must).contains(str(r.s("stockType"))) ? 1 : 0);
                qds.add(auth);
            }
            return ok(qds);
        });
        b.on(APP + "car/inputCar", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> car = StubBackend.GSON.fromJson(r.s("params"), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            String tid = b.nextId("cars", "tid");
            long now = System.currentTimeMillis();
            car.put("tid", tid);
            car.put("userId", me.get("tid"));
            car.put("delStatus", 0);
            car.put("createTime", now);
            saveCar(b, car, now);
            b.t("cars").add(car);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("carId", tid);
            out.put("outnetNeed", "1".equals(str(car.get("status"))) && b.find("outnets", "dealerCode", car.get("dealerCode")) != null ? 1 : 0);
            return ok(out);
        });
        b.on(APP + "car/updateCar", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> posted = StubBackend.GSON.fromJson(r.s("params"), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            Map<String, Object> car = b.find("cars", "tid", part(posted, "carInfo").get("tid"));
            if (car == null || "1".equals(str(car.get("delStatus")))) throw new Fail(ERR, "车源不存在");
            if (!str(me.get("dealerCode")).equals(str(car.get("dealerCode"))) && !str(me.get("tid")).equals(str(car.get("userId")))) throw new Fail(ERR, "无权修改该车源");
            car.putAll(posted);
            saveCar(b, car, System.currentTimeMillis());
            Map<String, Object> answer = ok(null);
            answer.put("msg", "修改成功");
            return answer;
        });
        b.on("/fileplatform/outer/upload", r -> {
            byte[] bytes = r.files.get("file");
            if (bytes == null || bytes.length == 0) throw new Fail(ERR, "请选择文件");
            String key = StubBackend.md5(new String(bytes, StandardCharsets.ISO_8859_1) + r.s("seqNo"));
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("key", key);
            file.put("seqNo", r.s("seqNo"));
            file.put("busiSysCode", r.s("busiSysCode"));
            file.put("fileContent", r.s("fileContent"));
            file.put("bytes", Base64.getEncoder().encodeToString(bytes));
            file.put("createTime", System.currentTimeMillis());
            b.t("files").add(file);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("key", key);
            return ok(result);
        });
        b.on(APP + "car/getCarExist", r -> {
            for (Map<String, Object> c : b.t("cars")) {
                if (!"1".equals(str(c.get("delStatus"))) && str(part(c, "carInfo").get("vinNo")).equals(r.s("vinNo"))) return ok(str(c.get("tid")));
            }
            return ok("");
        });
        b.on(APP + "car/getCarWbData", r -> ok(b.find("carWbs", "vinNo", str(r.s("vinNo"))) != null ? 1 : 0));
        b.on(APP + "car/saveCarEval", r -> {
            if (r.s("vinNo") == null || r.s("evaluation") == null) throw new Fail(ERR, "估价信息不完整");
            Map<String, Object> eval = new LinkedHashMap<>();
            eval.put("tid", b.nextId("carEvals", "tid"));
            eval.put("userId", b.me(r).get("tid"));
            eval.put("vinNo", r.s("vinNo"));
            eval.put("evaluation", r.s("evaluation"));
            eval.put("reportUrl", r.s("reportUrl"));
            eval.put("createTime", System.currentTimeMillis());
            b.t("carEvals").add(eval);
            return ok(null);
        });
    }

    /** The model rows of the requested make and family. */
    private static List<Map<String, Object>> vehicles(StubBackend b, StubBackend.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : b.t("vehicles")) {
            if (str(v.get("makeCode")).equals(str(r.s("makeCode"))) && str(v.get("familyCode")).equals(str(r.s("familyCode")))) rows.add(v);
        }
        return rows;
    }

    private static List<String> distinct(List<Map<String, Object>> rows, String key) {
        List<String> values = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (row.get(key) != null && !values.contains(str(row.get(key)))) values.add(str(row.get(key)));
        }
        return values;
    }

    /** The server's fields of a posted car: dates the form sends as yyyy-MM-dd kept as ms (as the app reads them), its id in carInfo, its store, status (0 draft, 1 published) and update time. */
    private static void saveCar(StubBackend b, Map<String, Object> car, long now) {
        for (String group : Arrays.asList("carInfo", "carProcedures", "carOtherInfo")) {
            for (Map.Entry<String, Object> e : part(car, group).entrySet()) {
                if (str(e.getValue()).matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                    String[] ymd = str(e.getValue()).split("-");
                    e.setValue(String.valueOf(LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]))
                            .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
                }
            }
        }
        Map<String, Object> info = part(car, "carInfo");
        Map<String, Object> dealer = b.find("dealers", "dealerCode", info.get("dealerCode"));
        if (dealer == null) throw new Fail(ERR, "请选择车辆所属门店");
        info.put("tid", car.get("tid"));
        car.put("carInfo", info);
        car.put("dealerCode", dealer.get("dealerCode"));
        car.put("dealerName", dealer.get("dealerName"));
        car.put("dealerProvince", dealer.get("province"));
        car.put("dealerCity", dealer.get("city"));
        car.put("status", (int) num(info.get("status")));
        car.put("hasRelease", "1".equals(str(info.get("status"))) ? 1 : 0);
        car.put("updateTime", now);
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
