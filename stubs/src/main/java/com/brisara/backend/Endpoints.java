// Stand-in for the app's back ends: the handlers of StubBackend, one per path, each computing its answer from the request and the held tables.
package com.brisara.backend;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import com.google.gson.reflect.TypeToken;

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
                        rows.add(clueRow(b, c, b.find("users", "tid", who)));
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
            car.put("images", images(c));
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
            // the caller's dealer's customers who want this kind of car within their budget (万元)
            return page(select(b, "customers", u -> str(me.get("dealerCode")).equals(str(u.get("dealerCode")))
                    && in(info.get("hasOld"), str(u.get("hasOld"))) && !(num(info.get("retailPrice")) / 10000 > num(u.get("budget")))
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
        item.putIfAbsent("carModelLib", new LinkedHashMap<>());
        item.put("carCondition", part(c, "carInfo").get("carConditionLevel"));
        item.put("hasEval", str(part(c, "evalInfo").get("reportUrl")).isEmpty() ? 0 : 1);
        item.put("hasMain", in(part(c, "carInfo").get("hasWb"), "1") ? 1 : 0);
        item.put("libraryAge", libraryAge(c));
        // the lists' logo is the car's first photo, by the key the lists add to the image address
        for (Object g : images(c)) {
            for (Object image : (List<?>) ((Map<?, ?>) g).get("images")) item.putIfAbsent("carLogo", ((Map<?, ?>) image).get("imgKey"));
        }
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

    /** A car's photos grouped by type: those of the form's flat imageList, else the groups it was seeded with. */
    private static List<?> images(Map<String, Object> c) {
        return c.get("imageList") instanceof List || !(c.get("images") instanceof List) ? imageGroups(c.get("imageList")) : (List<?>) c.get("images");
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
        b.on("/fileplatform/image/", r -> {
            // /fileplatform/image/<key> and the sized /fileplatform/image/<w>/<h>/<key> both answer the bytes as uploaded
            Map<String, Object> file = b.find("files", "key", r.path.substring(r.path.lastIndexOf('/') + 1));
            if (file == null) throw new Fail(ERR, "图片不存在");
            return Base64.getDecoder().decode(str(file.get("bytes")));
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
        b.on(APP + "car/getCarManager", r -> {
            final Map<String, Object> me = b.me(r);
            Map<String, Object> s = new LinkedHashMap<>();
            for (String k : Arrays.asList("unRelease", "release", "reserve", "sold", "drafts", "suningcount")) s.put(k, 0);
            for (Map<String, Object> c : b.t("cars")) {
                if (!managed(me, c, r.i("type", 1) == 1) || in(c.get("delStatus"), "1")) continue;
                boolean draft = in(c.get("status"), "0");
                String k = draft ? "drafts" : in(c.get("hasRelease"), "1") ? "release" : "unRelease";
                s.put(k, (int) s.get(k) + 1);
                if (in(c.get("status"), "3")) s.put("reserve", (int) s.get("reserve") + 1);
                if (in(c.get("status"), "2")) s.put("sold", (int) s.get("sold") + 1);
                if (!draft && synced(b, c, "suning")) s.put("suningcount", (int) s.get("suningcount") + 1);
            }
            return ok(s);
        });
        b.on(APP + "car/getMyCarList", r -> myCars(b, r, true));
        b.on(APP + "car/getMyDealerCarList", r -> myCars(b, r, false));
        b.on(APP + "car/deleteByIds", r -> {
            Map<String, Object> me = b.me(r);
            int n = 0;
            for (String id : str(r.s("ids")).split(",")) {
                Map<String, Object> c = b.find("cars", "tid", id);
                if (c != null && mine(me, c) && in(c.get("status"), "0") && !in(c.get("delStatus"), "1")) {
                    c.put("delStatus", 1);
                    n++;
                }
            }
            if (n == 0) throw new Fail(ERR, "没有可删除的草稿");
            return done("已删除" + n + "条草稿");
        });
        b.on(APP + "car/updateAuthQd", r -> {
            Map<String, Object> params = StubBackend.GSON.fromJson(r.s("params"), new TypeToken<Map<String, Object>>() {}.getType());
            Map<String, Object> c = ownCar(b, r, params.get("tid"));
            if (!(params.get("authQdList") instanceof List) || ((List<?>) params.get("authQdList")).isEmpty()) throw new Fail(ERR, "请选择发布渠道");
            c.put("authQdList", params.get("authQdList"));
            c.put("updateTime", System.currentTimeMillis());
            return done("发布渠道已修改");
        });
        b.on(APP + "car/saveCarSoldResult", r -> {
            Map<String, Object> c = ownCar(b, r, r.s("carId"));
            boolean sale = "1".equals(r.s("status"));
            if (!in(c.get("status"), "1,3") || !sale && !in(c.get("status"), "1")) throw new Fail(ERR, "该车当前不能" + (sale ? "售出" : "预定"));
            if (sale ? r.s("dealPrice") == null : r.s("deposit") == null) throw new Fail(ERR, sale ? "请输入成交价" : "请输入定金");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("tid", b.nextId("carSales", "tid"));
            for (String k : Arrays.asList("carId", "status", "dealPrice", "deposit", "payMode", "dealTime", "customerName", "customerMobile")) row.put(k, r.s(k));
            row.put("userId", b.me(r).get("tid"));
            row.put("createTime", System.currentTimeMillis());
            b.t("carSales").add(row);
            c.put("status", sale ? 2 : 3);
            c.put("updateTime", System.currentTimeMillis());
            return done(sale ? "已售出" : "已预定");
        });
        b.on(APP + "car/downCarInfoCard", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> c = b.find("cars", "tid", r.s("tid"));
            if (c == null || !managed(me, c, false)) throw new Fail(ERR, "车辆不存在");
            return infoCard(c, str(r.s("data")));
        });

        // ---- external sites ----
        b.on(APP + "outnet/getDealerOutnet", r -> ok(outnets(b, ownCar(b, r, r.s("carId")))));
        b.on(APP + "outnet/syncOutnet", r -> {
            Map<String, Object> c = ownCar(b, r, r.s("carId"));
            Map<String, Object> site = outnet(b, c, r.s("outnetCode"));
            if (site == null) throw new Fail(ERR, "门店未开通该渠道");
            if (!in(site.get("authorized"), "1")) {
                Map<String, Object> auth = new LinkedHashMap<>();
                auth.put("authUrl", b.url() + APP + "outnet/authorize?account=" + site.get("account"));
                Map<String, Object> m = StubBackend.fail("12", "请先授权" + site.get("outnetName") + "账号");
                m.put("data", auth);
                return m;
            }
            List<?> label = (List<?>) site.get("label");
            if (label.contains("c") && r.s("fiveEightId") == null || label.contains("b") && r.s("brandCode") == null) throw new Fail(ERR, "请选择车型");
            Map<String, Object> sync = outnetSync(b, c, r.s("outnetCode"));
            if (sync == null) b.t("outnetSyncs").add(sync = new LinkedHashMap<>());
            for (String k : Arrays.asList("carId", "outnetCode", "name", "phone", "fiveEightId", "brandCode", "brandName", "account")) sync.put(k, r.s(k));
            sync.put("syncStatus", 1);
            sync.put("url", site.get("carUrl") + str(c.get("tid")));
            sync.put("refreshTime", System.currentTimeMillis());
            outnetCounts(b, c);
            return done("发布成功");
        });
        b.on(APP + "outnet/refreshOutnet", r -> {
            Map<String, Object> sync = outnetSync(b, ownCar(b, r, r.s("carId")), r.s("outnetCode"));
            if (sync == null || !in(sync.get("syncStatus"), "1")) throw new Fail(ERR, "该车未在此渠道发布");
            sync.put("refreshTime", System.currentTimeMillis());
            return done("刷新成功");
        });
        b.on(APP + "outnet/cancelOutnet", r -> {
            Map<String, Object> c = ownCar(b, r, r.s("carId"));
            Map<String, Object> sync = outnetSync(b, c, r.s("outnetCode"));
            if (sync == null || !in(sync.get("syncStatus"), "1")) throw new Fail(ERR, "该车未在此渠道发布");
            sync.put("syncStatus", 0);
            outnetCounts(b, c);
            return done("已下架");
        });
        b.on(APP + "outnet/clearAuth", r -> {
            Map<String, Object> account = b.find("outnets", "account", r.s("account"));
            if (account == null || !str(account.get("dealerCode")).equals(str(b.me(r).get("dealerCode")))) throw new Fail(ERR, "账号不存在");
            account.put("authorized", 0);
            return done("已清除授权");
        });
        // the site's authorisation page that syncOutnet's code "12" points to
        b.on(APP + "outnet/authorize", r -> {
            Map<String, Object> account = b.find("outnets", "account", r.s("account"));
            if (account == null) throw new Fail(ERR, "账号不存在");
            account.put("authorized", 1);
            return done("授权成功");
        });
        b.on(APP + "outnet/getBrand", r -> ok(outnetRows(b.t("outnet58"), r, "brandCode", "brandName", "firstWord")));
        b.on(APP + "outnet/getSeriesByBrand", r -> ok(outnetRows(b.t("outnet58"), r, "familyName")));
        b.on(APP + "outnet/getVehicle", r -> ok(outnetRows(b.t("outnet58"), r, "fiveEightId", "brandName", "vehicleName")));
        b.on("/publish/suning/brand", r -> ok(outnetRows(b.t("suningBrands"), r, "brandCode", "brandName", "firstWord")));
    }

    /** A success answer with no data and this message. */
    private static Map<String, Object> done(String msg) {
        Map<String, Object> m = ok(null);
        m.put("msg", msg);
        return m;
    }

    /** A car of my own (mine) or of my store. */
    private static boolean managed(Map<String, Object> me, Map<String, Object> c, boolean mine) {
        return mine ? mine(me, c) : str(me.get("dealerCode")).equals(str(c.get("dealerCode")));
    }

    /** The caller's own car with this tid. */
    private static Map<String, Object> ownCar(StubBackend b, StubBackend.Req r, Object tid) {
        Map<String, Object> c = b.find("cars", "tid", tid);
        if (c == null || in(c.get("delStatus"), "1") || !mine(b.me(r), c)) throw new Fail(ERR, "车辆不存在");
        return c;
    }

    /** My cars (or my store's): drafts only when status 0 is asked for, with the list filters and a channel the car is published on. */
    private static Map<String, Object> myCars(StubBackend b, StubBackend.Req r, boolean mine) {
        final Map<String, Object> me = b.me(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : select(b, "cars", c -> managed(me, c, mine) && !in(c.get("delStatus"), "1")
                && (r.s("status") == null ? !in(c.get("status"), "0") : in(c.get("status"), r.s("status")))
                && in(c.get("hasRelease"), r.s("hasRelease")) && (r.s("outnetCode") == null || synced(b, c, r.s("outnetCode")))
                && carMatches(c, r) && in(part(c, "carInfo").get("sourceDealerCode"), r.s("sourceDealerCode")), "updateTime")) {
            outnetCounts(b, c);
            Map<String, Object> item = carListItem(c);
            item.putIfAbsent("authQdList", new ArrayList<>());
            rows.add(item);
        }
        return page(rows, r);
    }

    /** The account the car's store holds on an external site. */
    private static Map<String, Object> outnet(StubBackend b, Map<String, Object> c, String outnetCode) {
        for (Map<String, Object> a : b.t("outnets")) {
            if (str(a.get("dealerCode")).equals(str(c.get("dealerCode"))) && str(a.get("outnetCode")).equals(outnetCode)) return a;
        }
        return null;
    }

    private static Map<String, Object> outnetSync(StubBackend b, Map<String, Object> c, String outnetCode) {
        for (Map<String, Object> s : b.t("outnetSyncs")) {
            if (str(s.get("carId")).equals(str(c.get("tid"))) && str(s.get("outnetCode")).equals(outnetCode)) return s;
        }
        return null;
    }

    /** Keeps on the car how many external sites its store has and on how many it is published, as car/getCarInfo answers them. */
    private static void outnetCounts(StubBackend b, Map<String, Object> c) {
        c.put("totalOutnetCount", count(b, "outnets", a -> str(a.get("dealerCode")).equals(str(c.get("dealerCode")))));
        c.put("syncOutnetCount", count(b, "outnetSyncs", s -> str(s.get("carId")).equals(str(c.get("tid"))) && in(s.get("syncStatus"), "1")));
    }

    private static boolean synced(StubBackend b, Map<String, Object> c, String outnetCode) {
        Map<String, Object> s = outnetSync(b, c, outnetCode);
        return s != null && in(s.get("syncStatus"), "1");
    }

    /** One CarSync per site the car's store has an account on: the car's state there and the actions it allows. */
    private static List<Object> outnets(StubBackend b, Map<String, Object> c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> site : b.t("outnets")) {
            if (!str(site.get("dealerCode")).equals(str(c.get("dealerCode")))) continue;
            Map<String, Object> sync = outnetSync(b, c, str(site.get("outnetCode")));
            boolean on = sync != null && in(sync.get("syncStatus"), "1");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("outnetCode", site.get("outnetCode"));
            row.put("outnetName", site.get("outnetName"));
            row.put("label", site.get("label"));
            row.put("account", site.get("account"));
            row.put("cityAccount", site.get("cityAccount"));
            row.put("syncStatus", on ? 1 : 0);
            row.put("url", sync == null ? null : sync.get("url"));
            List<Object> ops = new ArrayList<>();
            for (Object[] op : on ? new Object[][]{{3, "刷新"}, {2, "下架"}, {4, "查看"}} : new Object[][]{{1, "发布"}}) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("code", op[0]);
                o.put("msg", op[1]);
                ops.add(o);
            }
            if (in(site.get("authorized"), "1") && ((List<?>) site.get("label")).contains("c")) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("code", 5);
                o.put("msg", "清除授权");
                ops.add(o);
            }
            row.put("operations", ops);
            list.add(row);
        }
        return list;
    }

    /** The rows matching every request parameter they hold, cut to the given keys, without repeats, in firstWord order when they have one. */
    private static List<Map<String, Object>> outnetRows(List<Map<String, Object>> table, StubBackend.Req r, String... keys) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : table) {
            boolean match = true;
            for (String k : t.keySet()) match &= r.s(k) == null || r.s(k).equals(str(t.get(k)));
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : keys) row.put(k, t.get(k));
            if (match && !rows.contains(row)) rows.add(row);
        }
        rows.sort(Comparator.comparing((Map<String, Object> row) -> str(row.get("firstWord"))));
        return rows;
    }

    /** The car info sheet: a one-page PDF with the car's data and the chosen slogans. */
    private static byte[] infoCard(Map<String, Object> c, String slogans) {
        Map<String, Object> info = part(c, "carInfo"), lib = part(c, "carModelLib");
        List<String> lines = new ArrayList<>(Arrays.asList("车辆信息表", str(lib.get("showName")), "车架号：" + str(info.get("vinNo")),
                "零售价：" + str(info.get("retailPrice")) + "元", "表显里程：" + str(info.get("mileages")) + "万公里", "门店：" + str(c.get("dealerName"))));
        lines.addAll(Arrays.asList(slogans.split(",")));
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 40 800 Td 24 TL\n");
        for (String line : lines) text.append('<').append(hex(line)).append("> Tj T*\n");
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [0 -200 1000 900] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 80 >>",
                "<< /Title <FEFF" + hex(str(lib.get("showName"))) + "> /Subject (" + str(info.get("vinNo")) + ") >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info ").append(objects.length)
                .append(" 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A text as UCS-2 hex, as the sheet's font and the PDF's text strings take it. */
    private static String hex(String s) {
        StringBuilder h = new StringBuilder();
        for (char ch : s.toCharArray()) h.append(String.format("%04X", (int) ch));
        return h.toString();
    }

    // ---- alliance customers ----

    private static void registerCustomers(final StubBackend b) {
        b.on(APP + "followup/insertSaleToCustomer", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> c = b.find("customers", "tid", r.s("customerId"));
            if (c == null) throw new Fail(ERR, "客户不存在");
            Map<String, Object> f = addFollowup(b, c, me, r.s("visitTime"), r.s("level"), r.s("content"), r.i("isFlowUp", 0), System.currentTimeMillis());
            // the visit rates the customer anew
            if (r.s("level") != null) c.put("level", Long.parseLong(r.s("level")));
            c.put("isFlowUp", f.get("isFlowUp"));
            return ok(null);
        });
        b.on(APP + "customer/getCustomerExist", r -> {
            Map<String, Object> c = b.find("customers", "mobile", r.s("mobile"));
            return ok(c == null ? "-1" : str(c.get("tid")));
        });
        b.on(APP + "customer/getCustomerLevel", r -> {
            // a won customer rates highest, a lost one lowest; otherwise the mean level of the checks chosen
            List<Map<String, Object>> chosen = StubBackend.GSON.fromJson(r.s("params"), new TypeToken<List<Map<String, Object>>>() {}.getType());
            double sum = 0;
            int n = 0;
            for (Map<String, Object> check : (List<Map<String, Object>>) b.one("config").get("customer_level_checks")) {
                for (Map<String, Object> child : (List<Map<String, Object>>) check.get("children")) {
                    for (Map<String, Object> c : chosen) {
                        if (str(c.get("tid")).equals(str(child.get("tid")))) {
                            sum += num(child.get("level"));
                            n++;
                        }
                    }
                }
            }
            if (n < 5) throw new Fail(ERR, "至少选中5项！");
            long level = "1".equals(r.s("hasSuccess")) ? 1 : "1".equals(r.s("hasFail")) ? 4 : Math.round(sum / n);
            Map<String, Object> follow = new LinkedHashMap<>();
            follow.put("level", String.valueOf(level));
            follow.put("levelName", levelName(b, level));
            follow.put("visitTime", LocalDate.now().plusDays(new int[]{1, 2, 7, 15}[(int) level - 1]).toString());
            return ok(follow);
        });
        b.on(APP + "customer/inputCustomer", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> p = StubBackend.GSON.fromJson(r.s("params"), new TypeToken<Map<String, Object>>() {}.getType());
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("tid", b.nextId("customers", "tid"));
            c.put("userId", me.get("tid"));
            c.put("pushStatus", 0);
            c.put("createTime", System.currentTimeMillis());
            putCustomer(c, p);
            b.t("customers").add(c);
            if (p.get("followList") instanceof List) {
                for (Map<String, Object> f : (List<Map<String, Object>>) p.get("followList")) {
                    addFollowup(b, c, me, f.get("visitTime"), f.get("level"), f.get("content"), c.get("isFlowUp"), c.get("createTime"));
                }
            }
            return ok(pushInfo(c));
        });
        b.on(APP + "customer/updateCustomer", r -> {
            Map<String, Object> p = StubBackend.GSON.fromJson(r.s("params"), new TypeToken<Map<String, Object>>() {}.getType());
            Map<String, Object> info = p.get("customerInfo") instanceof Map ? (Map<String, Object>) p.get("customerInfo") : new LinkedHashMap<String, Object>();
            Map<String, Object> c = b.find("customers", "tid", info.get("tid"));
            if (c == null || !mine(b.me(r), c) && !isStaff(b, b.me(r), c.get("userId"))) throw new Fail(ERR, "客户不存在");
            putCustomer(c, p);
            return ok(null);
        });
        b.on(APP + "customer/getCustomerById", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> c = b.find("customers", "tid", r.s("tid"));
            if (c == null) throw new Fail(ERR, "客户不存在");
            Map<String, Object> info = new LinkedHashMap<>(c);
            info.put("levelName", levelName(b, num(c.get("level"))));
            List<Map<String, Object>> follows = new ArrayList<>();
            for (Map<String, Object> f : select(b, "followups", f -> str(f.get("customerId")).equals(str(c.get("tid"))), "createTime")) {
                Map<String, Object> row = new LinkedHashMap<>(f);
                Map<String, Object> u = b.find("users", "tid", f.get("userId"));
                row.put("userName", u == null ? "" : u.get("realName"));
                row.put("levelName", levelName(b, num(f.get("level"))));
                follows.add(row);
            }
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("customerInfo", info);
            params.put("followList", follows);
            for (String k : Arrays.asList("customerMoreInfo", "buyMoreInfo", "buyColor", "carModellibList")) {
                params.put(k, c.get(k));
            }
            // the customer's own lead, pushed or not (a customer saved without a push has no clueId yet)
            Map<String, Object> clue = new LinkedHashMap<>();
            clue.put("clueId", str(c.get("clueId")));
            clue.put("userType", me.get("leaderId") == null ? 0 : 1);
            clue.put("belongToMe", mine(me, c) ? 1 : 0);
            clue.put("pushStatus", c.get("pushStatus"));
            params.put("clue", clue);
            return ok(params);
        });
        b.on(APP + "clue/push", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> c = b.find("customers", "tid", r.s("customerId"));
            if (c == null && r.s("clueId") != null) c = b.find("customers", "clueId", r.s("clueId"));
            if (c == null || !mine(me, c)) throw new Fail(ERR, "客户不存在");
            if (b.find("clues", "clueId", c.get("clueId")) != null) throw new Fail(ERR, "该客户已推送");
            if (c.get("clueId") == null) c.put("clueId", Long.parseLong(b.nextId("clues", "clueId")));
            Map<String, Object> clue = pushInfo(c);
            clue.remove("tid");
            clue.put("customerId", Long.parseLong(str(c.get("tid"))));
            clue.put("dealerCode", c.get("dealerCode"));
            clue.put("cluePublisher", me.get("tid"));
            b.t("clues").add(clue);
            c.put("pushStatus", 1);
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("customerId", str(c.get("tid")));
            push.put("userType", me.get("leaderId") == null ? 0 : 1);
            return ok(push);
        });
        b.on(APP + "clue/cancel", r -> {
            Map<String, Object> c = b.find("customers", "clueId", r.s("clueId"));
            Map<String, Object> clue = b.find("clues", "clueId", r.s("clueId"));
            if (c == null || clue == null || !mine(b.me(r), c)) throw new Fail(ERR, "商机不存在");
            b.t("clues").remove(clue);
            c.put("pushStatus", 0);
            return ok(null);
        });
        b.on(APP + "clue/share", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> c = b.find("customers", "tid", r.s("customerId"));
            if (c == null || b.find("clues", "clueId", c.get("clueId")) == null) throw new Fail(ERR, "请先推送商机");
            if (r.s("dealerCodes") == null) throw new Fail(ERR, "请选择车商");
            for (String code : r.s("dealerCodes").split(",")) {
                if (b.find("dealers", "dealerCode", code) == null) throw new Fail(ERR, "车商不存在");
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("clueId", c.get("clueId"));
                share.put("customerId", c.get("tid"));
                share.put("dealerCode", code);
                share.put("userId", me.get("tid"));
                share.put("createTime", System.currentTimeMillis());
                b.t("clueShares").add(share);
            }
            return ok(null);
        });
        b.on(APP + "common/getChe300Model", r -> {
            String vin = str(r.s("vinNo")).toUpperCase();
            if (vin.length() != 17) throw new Fail(ERR, "车架号有误");
            List<Map<String, Object>> models = new ArrayList<>();
            for (Map<String, Object> m : b.t("che300Models")) {
                if (vin.startsWith(str(m.get("vinPrefix")))) models.add(m);
            }
            if (models.isEmpty()) throw new Fail(ERR, "未找到匹配车型");
            return ok(models);
        });
        b.on(APP + "common/getChe300Eval", r -> {
            Map<String, Object> m = b.find("che300Models", "model_id", r.s("modelId"));
            if (m == null || r.s("regDate") == null || r.s("zone") == null) throw new Fail(ERR, "估价参数不全");
            // the new price loses 15% a year of age and 2% per 10,000 km
            double years = Math.max(0, LocalDate.now().toEpochDay() - LocalDate.parse(r.s("regDate"), java.time.format.DateTimeFormatter.ofPattern("y-M-d")).toEpochDay()) / 365.25;
            double price = num(m.get("model_price")) * Math.pow(0.85, years) * Math.max(0.3, 1 - 0.02 * Math.max(0, num(r.s("mile"))));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("tid", Long.parseLong(b.nextId("evals", "tid")));
            e.put("userId", str(b.me(r).get("tid")));
            e.put("vinNo", r.s("vinNo"));
            e.put("inParams", StubBackend.GSON.toJson(r.p));
            e.put("b2bPrice", String.format("%.2f", price * 0.95));
            e.put("b2cPrice", String.format("%.2f", price * 1.05));
            e.put("c2bPrice", String.format("%.2f", price * 0.9));
            e.put("reportUrl", "http://files.example/che300/report?id=" + e.get("tid"));
            e.put("createTime", System.currentTimeMillis());
            b.t("evals").add(e);
            return ok(e);
        });
        b.on(APP + "car/getMatchCar", r -> {
            final Map<String, Object> c = b.find("customers", "tid", r.s("customerId"));
            if (c == null) throw new Fail(ERR, "客户不存在");
            // a car for sale, new or used as the customer wants, of one of the customer's series, within the budget (万元)
            final List<String> families = new ArrayList<>();
            if (c.get("brandFamilyList") instanceof List) {
                for (Object f : (List<?>) c.get("brandFamilyList")) families.add(str(((Map<?, ?>) f).get("familyCode")));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> car : select(b, "cars", car -> in(car.get("status"), "1,3") && in(car.get("hasRelease"), "1") && !in(car.get("delStatus"), "1")
                    && in(part(car, "carInfo").get("hasOld"), str(c.get("hasOld"))) && families.contains(str(part(car, "carModelLib").get("familyCode")))
                    && !(num(part(car, "carInfo").get("retailPrice")) / 10000 > num(c.get("budget"))), "updateTime")) {
                rows.add(carListItem(car));
            }
            return page(rows, r);
        });
    }

    /** Adds a visit to the customer's follow-ups, in the followups table's row shape. */
    private static Map<String, Object> addFollowup(StubBackend b, Map<String, Object> customer, Map<String, Object> me, Object visitTime,
                                                   Object level, Object content, Object isFlowUp, Object createTime) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("tid", b.nextId("followups", "tid"));
        f.put("customerId", customer.get("tid"));
        f.put("userId", me.get("tid"));
        f.put("visitTime", str(visitTime));
        f.put("level", level);
        f.put("content", str(content));
        f.put("isFlowUp", isFlowUp);
        f.put("createTime", createTime);
        b.t("followups").add(f);
        return f;
    }

    /** Copies what the app posts (InputCustomerParams) into a customer row, with the list fields derived from it. */
    @SuppressWarnings("unchecked")
    private static void putCustomer(Map<String, Object> c, Map<String, Object> p) {
        if (p.get("customerInfo") instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) p.get("customerInfo")).entrySet()) {
                if (!e.getKey().equals("tid") && e.getValue() != null) c.put(e.getKey(), e.getValue());
            }
        }
        for (String k : Arrays.asList("customerMoreInfo", "buyMoreInfo", "buyColor", "carModellibList")) {
            c.put(k, p.get(k));
        }
        Map<String, Object> more = (Map<String, Object>) p.get("customerMoreInfo");
        c.put("nowCity", more == null ? null : more.get("nowCity"));
        Map<String, Object> color = (Map<String, Object>) p.get("buyColor");
        c.put("bodyColor", color == null ? null : color.get("bodyColor"));
        List<Object> families = new ArrayList<>();
        if (p.get("carModellibList") instanceof List) {
            for (Map<String, Object> m : (List<Map<String, Object>>) p.get("carModellibList")) {
                Map<String, Object> f = new LinkedHashMap<>();
                for (String k : Arrays.asList("brandName", "familyCode", "familyName")) f.put(k, m.get(k));
                families.add(f);
            }
        }
        c.put("brandFamilyList", families);
        c.put("updateTime", System.currentTimeMillis());
    }

    /** A customer as a lead (CustomerPush, the clues' shape). */
    private static Map<String, Object> pushInfo(Map<String, Object> c) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("tid", c.get("tid"));
        p.put("clueId", c.get("clueId"));
        p.put("customerName", c.get("realName"));
        for (String k : Arrays.asList("mobile", "level", "hasOld", "budget", "dealerName", "sex", "yearNum", "mileage", "intentionPaid", "payment", "bodyColor", "brandFamilyList")) {
            p.put(k, c.get(k));
        }
        p.put("customerUpdateTime", c.get("updateTime") != null ? c.get("updateTime") : c.get("createTime"));
        return p;
    }

    private static String levelName(StubBackend b, double level) {
        for (Map<String, Object> l : (List<Map<String, Object>>) b.one("config").get("customer_level")) {
            if (num(l.get("code")) == level) return str(l.get("name"));
        }
        return "";
    }

    // ---- business leads ----

    private static void registerLeads(final StubBackend b) {
        b.on(APP + "clue/page", r -> {
            final Map<String, Object> me = b.me(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : select(b, "clues", c -> {
                Map<String, Object> d = b.find("dealers", "dealerCode", c.get("dealerCode"));
                return !str(me.get("dealerCode")).equals(str(c.get("dealerCode"))) && in(c.get("level"), r.s("level"))
                        && in(c.get("dealerCode"), r.s("dealerCode")) && in(c.get("dealerName"), r.s("dealerName"))
                        && in(d == null ? null : d.get("province"), r.s("dealerProvince")) && in(d == null ? null : d.get("city"), r.s("dealerCity"))
                        && wants(c, r.s("brandName"), r.s("familyName"));
            }, "customerUpdateTime")) {
                rows.add(clueRow(b, c, me));
            }
            return page(rows, r);
        });
        b.on(APP + "clue/contact", r -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("clueId", clue(b, r).get("clueId"));
            row.put("userId", b.me(r).get("tid"));
            row.put("createTime", System.currentTimeMillis());
            b.t("clueContacts").add(row);
            return ok(null);
        });
        b.on(APP + "clue/leaveMsg", r -> {
            Map<String, Object> me = b.me(r);
            Map<String, Object> target = b.find("users", "tid", r.s("targetUserId"));
            if (r.s("content") == null) throw new Fail(ERR, "请输入留言内容");
            if (target == null) throw new Fail(ERR, "用户不存在");
            if (num(msgSet(b, target.get("tid")).get("acceptDealerMessage")) == 0) throw new Fail(ERR, "对方不接受车商留言");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tid", b.nextId("msgs", "tid"));
            m.put("userId", me.get("tid"));
            m.put("targetUserId", target.get("tid"));
            m.put("clueId", r.s("clueId"));
            m.put("content", r.s("content"));
            m.put("createTime", System.currentTimeMillis());
            m.put("read", 0);
            b.t("msgs").add(m);
            return ok(null);
        });
        b.on(APP + "clue/follow", r -> {
            Map<String, Object> c = clue(b, r);
            Map<String, Object> me = b.me(r);
            if (num(followState(b, c, me).get("attentionStatus")) == 0) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("clueId", c.get("clueId"));
                f.put("userId", me.get("tid"));
                b.t("clueFollows").add(f);
            }
            return ok(followState(b, c, me));
        });
        b.on(APP + "clue/cancelFollow", r -> {
            Map<String, Object> c = clue(b, r);
            Map<String, Object> me = b.me(r);
            b.t("clueFollows").removeIf(f -> str(f.get("clueId")).equals(str(c.get("clueId"))) && mine(me, f));
            return ok(followState(b, c, me));
        });
    }

    /** A lead as the lists show it: with its contact, message and follower counts and whether this user follows it. */
    private static Map<String, Object> clueRow(StubBackend b, Map<String, Object> c, Map<String, Object> me) {
        Map<String, Object> row = new LinkedHashMap<>(c);
        row.put("contactDealerNumber", count(b, "clueContacts", x -> str(x.get("clueId")).equals(str(c.get("clueId")))));
        row.put("messageNumber", count(b, "msgs", x -> str(x.get("clueId")).equals(str(c.get("clueId")))));
        row.putAll(followState(b, c, me));
        return row;
    }

    private static Map<String, Object> clue(StubBackend b, StubBackend.Req r) {
        Map<String, Object> c = b.find("clues", "clueId", r.s("clueId"));
        if (c == null) throw new Fail(ERR, "线索不存在");
        return c;
    }

    /** True when the clue's wished cars hold the brand and series asked for (either may be absent). */
    private static boolean wants(Map<String, Object> clue, String brand, String family) {
        if (brand == null && family == null) return true;
        if (clue.get("brandFamilyList") instanceof List) {
            for (Object o : (List<?>) clue.get("brandFamilyList")) {
                Map<?, ?> bf = (Map<?, ?>) o;
                if (in(bf.get("brandName"), brand) && in(bf.get("familyName"), family)) return true;
            }
        }
        return false;
    }

    /** The clue's follower count and whether the caller follows it (FollowBean). */
    private static Map<String, Object> followState(StubBackend b, Map<String, Object> clue, Map<String, Object> me) {
        String id = str(clue.get("clueId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("attentionNumber", count(b, "clueFollows", f -> id.equals(str(f.get("clueId")))));
        m.put("attentionStatus", count(b, "clueFollows", f -> id.equals(str(f.get("clueId"))) && mine(me, f)));
        return m;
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
        b.on(APP + "feedback/getFeedbackList", r -> {
            final Map<String, Object> me = b.me(r);
            return page(select(b, "feedbacks", f -> mine(me, f), "createTime"), r);
        });
        b.on(APP + "feedback/add", r -> {
            Map<String, Object> me = b.me(r);
            if (r.s("content") == null) throw new Fail(ERR, "请输入反馈内容");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("tid", b.nextId("feedbacks", "tid"));
            f.put("userId", me.get("tid"));
            for (String k : Arrays.asList("content", "appSysType", "sysVersion", "brand", "model")) {
                f.put(k, r.s(k));
            }
            f.put("createTime", System.currentTimeMillis());
            b.t("feedbacks").add(f);
            return ok(null);
        });
        b.on(APP + "clue/readSetUpMsg", r -> {
            String me = str(b.me(r).get("tid"));
            Map<String, Object> answer = page(select(b, "sysMsgs", m -> true, "createTime"), r);
            // the messages on the page the user reads no longer count as unread (clue/getMsgNumber)
            for (Object m : (List<?>) answer.get("data")) {
                Object msgId = ((Map<?, ?>) m).get("tid");
                boolean read = false;
                for (Map<String, Object> row : b.t("sysMsgReads")) {
                    read |= me.equals(str(row.get("userId"))) && str(msgId).equals(str(row.get("msgId")));
                }
                if (!read) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", me);
                    row.put("msgId", msgId);
                    b.t("sysMsgReads").add(row);
                }
            }
            return answer;
        });
        b.on(APP + "user/updatePwd", r -> {
            Map<String, Object> me = b.me(r);
            if (!str(me.get("tid")).equals(r.s("tid"))) throw new Fail(ERR, "用户不存在");
            if (!str(me.get("password")).equals(r.s("password"))) throw new Fail(ERR, "原密码错误");
            if (r.s("newPassword") == null || !r.s("newPassword").equals(r.s("confirmPassword"))) throw new Fail(ERR, "新密码两次输入不一致");
            me.put("password", r.s("newPassword"));
            return ok(null);
        });
        b.on(APP + "user/getDealer", r -> {
            Map<String, Object> d = b.find("dealers", "dealerCode", b.me(r).get("dealerCode"));
            if (d == null) throw new Fail(ERR, "车商不存在");
            return ok(d);
        });
        b.on(APP + "pay/getPayMethods", r -> ok(b.t("payMethods")));
        b.on(APP + "pay/getQrcode/wh", r -> ok(payRequest(b, r, "wh")));
        b.on(APP + "pay/getQrcode/sh", r -> ok(payRequest(b, r, "sh")));
        b.on(APP + "pay/getPayInfo", r -> {
            Map<String, Object> p = b.find("payments", "tid", r.s("payId"));
            if (p == null || !mine(b.me(r), p)) throw new Fail(ERR, "收款记录不存在");
            return ok(p);
        });
        b.on(APP + "pay/getPayList/wh", r -> payRecord(b, r, "wh"));
        b.on(APP + "pay/getPayList/sh", r -> payRecord(b, r, "sh"));
    }

    /** A new unpaid pay request of the caller (payAmount posted in yuan, kept in cents) with a pay URL on this back end. */
    private static Map<String, Object> payRequest(StubBackend b, StubBackend.Req r, String kind) {
        double yuan = num(r.s("payAmount"));
        if (!(yuan > 0)) throw new Fail(ERR, "金额不正确");
        Map<String, Object> p = new LinkedHashMap<>();
        String id = b.nextId("payments", "tid");
        p.put("tid", id);
        p.put("kind", kind);
        p.put("userId", b.me(r).get("tid"));
        for (String k : Arrays.asList("payTypeCode", "payTypeName", "licensedProvince", "licensedCity", "areaCode", "payerName",
                "payerMobile", "customerName", "businessNo", "remark", "payerIdno", "payerAge")) {
            p.put(k, r.s(k));
        }
        p.put("payAmount", Math.round(yuan * 100));
        p.put("payUrl", b.url() + "/pay/" + id);
        p.put("payStatus", 0);
        p.put("createTime", System.currentTimeMillis());
        b.t("payments").add(p);
        return p;
    }

    /** The caller's paid payments of one kind, newest first: a page of them with the count and sum (cents) of all. */
    private static Map<String, Object> payRecord(StubBackend b, StubBackend.Req r, final String kind) {
        final Map<String, Object> me = b.me(r);
        List<Map<String, Object>> paid = select(b, "payments", p -> mine(me, p) && kind.equals(p.get("kind")) && in(p.get("payStatus"), "1"), "tranTime");
        long total = 0;
        for (Map<String, Object> p : paid) total += (long) num(p.get("payAmount"));
        Map<String, Object> answer = page(paid, r);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("totalNum", paid.size());
        record.put("totalAmount", total);
        record.put("payList", answer.get("data"));
        answer.put("data", record);
        return answer;
    }

    // ---- messages and push ----

    private static void registerMessages(final StubBackend b) {
        b.on(APP + "clue/msgList", r -> {
            String me = str(b.me(r).get("tid"));
            Map<String, Map<String, Object>> talks = new LinkedHashMap<>();
            for (Map<String, Object> m : select(b, "msgs", m -> me.equals(str(m.get("userId"))) || me.equals(str(m.get("targetUserId"))), "createTime")) {
                String other = str(m.get(me.equals(str(m.get("userId"))) ? "targetUserId" : "userId"));
                if (talks.containsKey(other)) continue;
                Map<String, Object> u = b.find("users", "tid", other);
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("content", m.get("content"));
                t.put("dealerName", dealerName(b, u));
                t.put("targetUserName", u == null ? null : u.get("realName"));
                t.put("userType", u == null || u.get("dealerCode") == null ? 0 : 1);
                t.put("targetUserId", other);
                talks.put(other, t);
            }
            return ok(new ArrayList<>(talks.values()));
        });
        b.on(APP + "clue/deleteMsg", r -> {
            String me = str(b.me(r).get("tid"));
            String other = str(r.s("targetUserId"));
            b.t("msgs").removeIf(m -> between(m, me, other));
            return ok(null);
        });
        b.on(APP + "clue/msgDetailPage", r -> {
            String me = str(b.me(r).get("tid"));
            String other = str(r.s("targetUserId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : select(b, "msgs", m -> between(m, me, other), "createTime")) {
                if (me.equals(str(m.get("targetUserId")))) m.put("read", 1);
                Map<String, Object> sender = b.find("users", "tid", m.get("userId"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("msgId", m.get("tid"));
                row.put("msgUserId", m.get("userId"));
                row.put("msgUserName", sender == null ? null : sender.get("realName"));
                row.put("dealerCode", sender == null ? null : sender.get("dealerCode"));
                row.put("dealerName", dealerName(b, sender));
                row.put("userType", sender == null || sender.get("dealerCode") == null ? 0 : 1);
                row.put("messageType", 1);
                row.put("belongToMe", me.equals(str(m.get("userId"))) ? 1 : 2);
                row.put("content", m.get("content"));
                row.put("messageTime", m.get("createTime"));
                rows.add(row);
            }
            // a page holds the newest messages not yet seen, shown oldest first
            Map<String, Object> answer = page(rows, r);
            Collections.reverse((List<?>) answer.get("data"));
            return answer;
        });
        b.on(APP + "clue/msgSetQuery", r -> ok(msgSet(b, b.me(r).get("tid"))));
        b.on(APP + "clue/setMsg", r -> {
            String key = "1".equals(r.s("msgType")) ? "acceptDealerMessage" : "0".equals(r.s("msgType")) ? "acceptShareMessage" : null;
            if (key == null || !in(r.s("operate"), "0,1")) throw new Fail(ERR, "参数错误");
            msgSet(b, b.me(r).get("tid")).put(key, Integer.parseInt(r.s("operate")));
            return ok(null);
        });
    }

    /** The user's message settings (MessageSet), kept in "msgSets"; a user without a row accepts both kinds. */
    private static Map<String, Object> msgSet(StubBackend b, Object userId) {
        Map<String, Object> set = b.find("msgSets", "userId", userId);
        if (set == null) {
            set = new LinkedHashMap<>();
            set.put("userId", str(userId));
            set.put("acceptDealerMessage", 1);
            set.put("acceptShareMessage", 1);
            b.t("msgSets").add(set);
        }
        return set;
    }

    private static boolean between(Map<String, Object> m, String one, String other) {
        String from = str(m.get("userId"));
        String to = str(m.get("targetUserId"));
        return from.equals(one) && to.equals(other) || from.equals(other) && to.equals(one);
    }

    private static String dealerName(StubBackend b, Map<String, Object> user) {
        Map<String, Object> d = user == null ? null : b.find("dealers", "dealerCode", user.get("dealerCode"));
        return d == null ? null : str(d.get("dealerName"));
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
        b.on("/notifylayer/notifynews/notreadcount/ALL", r -> {
            final Object user = commonUser(b, r).get("userCode");
            return ok(count(b, "notices", n -> str(n.get("userCode")).equals(str(user)) && !in(n.get("read"), "1")));
        });
        b.on("/notifylayer/notifynews/list", r -> {
            // the caller's notices; a listed notice counts as read
            final Object user = commonUser(b, r).get("userCode");
            List<Map<String, Object>> rows = select(b, "notices", n -> str(n.get("userCode")).equals(str(user)), "createTime");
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
        b.on("/lz-unioncar/faceVerify/idCard", r -> {
            // the card's fields are read from the code printed on the photo of each side, as a bank card's number
            Map<String, Object> card = new LinkedHashMap<>();
            for (String side : Arrays.asList("front", "back")) {
                String text = code(r.s(side));
                if (text == null) throw new Fail(ERR, "未识别到身份证信息");
                card.putAll(StubBackend.GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType()));
            }
            return fin(true, OK, "识别成功", card);
        });
        b.on("/lz-unioncar/appInfo/existAppCode", r -> {
            commonUser(b, r);
            List<Object> codes = new ArrayList<>();
            for (Map<String, Object> o : b.t("orders")) {
                if (!str(o.get("idno")).equals(r.s("idNo")) || str(o.get("appCode")).equals(str(r.s("appCode")))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("appCode", o.get("appCode"));
                row.put("status", new String[]{"", "客户查询中", "客户查询通过", "审批中", "放款成功", "新建待提交", "已拒绝"}[(int) num(o.get("appStatus"))]);
                codes.add(row);
            }
            return fin(true, OK, "成功", codes);
        });
        b.on("/lz-unioncar/quickApply/getAppCode", r -> {
            // a new application of the posted ID card fields, under a new code, to be submitted (status 5) by the chosen salesperson
            Map<String, Object> me = commonUser(b, r);
            Map<String, Object> sale = b.find("sales", "saleId", r.s("saleUserId"));
            if (sale == null || !str(sale.get("dealerCode")).equals(str(me.get("userCode")))) throw new Fail(ERR, "请选择销售");
            String code = String.format("KS%s%05d", LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE), b.t("orders").size() + 1);
            Map<String, Object> app = new LinkedHashMap<>(r.json);
            app.put("appCode", code);
            app.put("sex", "男".equals(r.s("sex")) ? "1" : "女".equals(r.s("sex")) ? "0" : r.s("sex"));
            for (String k : Arrays.asList("isbindCards", "faceStatus", "authStatus")) app.put(k, "0");
            app.put("faceRemain", 3);
            b.t("applications").add(app);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("appCode", code);
            order.put("dealerCode", me.get("userCode"));
            order.put("saleUserId", sale.get("saleId"));
            order.put("trueName", sale.get("name"));
            order.put("proppserName", r.s("proppserName"));
            order.put("idno", r.s("idno"));
            order.put("appStatus", 5);
            order.put("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            b.t("orders").add(order);
            return fin(true, OK, "成功", code);
        });
        b.on("/lz-unioncar/etopsmart/cardIdentify", r -> {
            // the card number is read from the code printed on the photographed card
            String number = code(r.s("image"));
            if (number == null) throw new Fail(ERR, "未识别到银行卡号");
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
        b.on("/contracts/", r -> {
            // each agreement listed is served at /contracts/<code> as a page naming it and the applicant of the application the link names
            Map<String, Object> c = b.find("contracts", "code", r.path.substring(r.path.lastIndexOf('/') + 1));
            if (c == null) throw new Fail(ERR, "协议不存在");
            Map<String, Object> app = b.find("applications", "appCode", r.s("appCode"));
            if (app == null) throw new Fail(ERR, "申请记录不存在");
            return ("<html><head><meta charset=\"utf-8\"><title>" + c.get("name") + "</title></head><body><h1>" + c.get("name") + "</h1><p>申请人："
                    + app.get("proppserName") + "，身份证号：" + app.get("idno") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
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

    /** The text of the code printed on a photo sent in Base64, or null when none is read. */
    private static String code(String base64) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(str(base64))));
            int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            return new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
        } catch (Exception e) {
            return null;
        }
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
