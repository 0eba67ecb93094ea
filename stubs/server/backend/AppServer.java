// Stands in for the app's server, which can't be had: https://app-server.example/ + Naslejadid/ or NaslejadidAr/
// + *.php (uriclass). A JDK HttpServer on 127.0.0.1 serves every endpoint that the app posts to or loads from, both
// folders from one store, seeded from seed.txt beside this class. What the app sends changes the store. UserID and
// Key are not checked. Compiled with the tests and the start, not with the app.
//
// Requests: form fields (application/x-www-form-urlencoded, UTF-8) and/or the query string; any method.
// A missing needed field gives HTTP 400 (the app's onerror); an unknown id or path gives 404.
// All JSON values are strings. B = https://app-server.example/ + the folder the request came in on.
//
// endpoint (in the folder)    fields                           reply
// GetMainBanner.php           [phone]                          [{type "1".."4", user_time, wallet, distext, count_buy,
//                                                                update_app, info_banner:[{id, link_poster, id_or_link,
//                                                                type_in_out ("1" course id, "2" link)}]}]
// GetListMain.php             -                                [{type "1" new|"2" free|"3" most viewed, info_edication:[item]}]
// GetListDoureha.php          -                                [{type "1" paid|"2" free, info_edication:[item]}]
// GetListNokat.php            -                                [item] of the tips (id_category 2)
// GetShowCat.php              [id] (category; none = all but tips)  [item]
// GetMainCat.php              -                                [{id, name, photo}]
// GetMyBuy.php                phone                            [item] of the phone's courses
// GetAllUserBuy.php           phone                            [{onvan, price, date, status "1" unpaid|"2" paid, tracking_code}]
// GetShowFile.php, GetInfoIndex.php  id, [type "0"|"3" offer course|"4" banner course], [phone]
//                                                              {id, onvan, teacher, description, caver, profile_teacher,
//                                                               price, discount, padiscount, id_category, bazdid, user_time,
//                                                               share_post, count_nazarat, count_danesh, buy_user,
//                                                               buy_user_free, wallet, distext, count_buy,
//                                                               Teaser:[{type "1" image|"2" video, aks_or_teaser, caver_teaser}],
//                                                               files:[{link_file, id, onvan, time}]}
// SetBuy.php                  phone, id_fasl [price, wallet, price_kol]  {tracking_code} (pending purchase) | NoUserBasket
// Pay/request.php             Auth                             HTML page of the bank: paid or not paid
// CheckBuy.php                Auth                             ok (paid: the purchase is marked paid) | no
// SetFreeBuy.php              phone, id_fasl                   Ok | NoUserBasket (unknown or not free)
// SetBuyWallet.php            phone, id_fasl                   ok (balance lowered) | no (unknown, balance too low)
// GetWallet.php               phone                            {wallet, reward, reward_taken "1" today|"0"}
// SetRouzaneWallet.php        phone                            ok (daily reward added) | no (already today)
// GetChat.php                 phone, [type "all"|other = last] NoGetMessageYet | [{id, text_or_file "1" text|"2" file,
//                                                               matn, type "1" user|"2" support, date_fa}]
// SetChat.php                 phone, text, typefile            ok
// UploadFile.php?FileName=X&Folder=UploderFolder|UploderUser   multipart file  ok; then served at B+Folder+"/"+X
// GetProfileUser.php          phone                            {name, city, ostan, sen, aks ("" = none)}
// SetNameUser.php             phone, name [sen, ostan, city]   ok
// SetImgProfile.php           phone, aks                       ok
// SetBazdid.php               id (course or lesson)            ok | no
// SetBazdidUser.php           phone, type ("1" online, else exit)  ok
// SetCrashList.php            error [stack, model, android]    ok
// GetNazar.php                id (course)                      [{name, matn, date}]
// SetNazar.php                id, phone, matn [name]           ok | no (unknown course); name "" when the user has none
// GetAbout.php                -                                {text}
// GetNotific.php              -                                [{onvan, matn, date}]
// GetLogin.php                phone                            ok (code sent to smsOutbox) | no (empty phone)
// SetFaalLogin.php            phone, code                      ok (matches) | no
// guide                       -                                HTML page
// item = {id, onvan, poster, price, discount, bazdid, time_kol}
// Files: B+images/<kind>/<name>.jpg|png (a solid colour per name), B+files/<lesson id>.mp4 and
// B+files/teaser<course>_<n>.mp4 (a few bytes), B+UploderFolder/X, B+UploderUser/X (uploads),
// https://app-server.example/imageApp/no-profile.jpg, https://app-server.example/course?id=N (share page).
// The bank: bankPaid answers whether a tracking code was paid; false here, only test code replaces it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Serves every request through one handler that parses form fields, dispatches on the path below
 * the Naslejadid or NaslejadidAr folder and answers from a single in-memory Store. start creates
 * the server once and builds the Store from the seed lines only if none exists yet; reset swaps in
 * a fresh Store and clears the SMS outbox. Each request runs route while holding the AppServer
 * class lock, the lock that start and reset also take, so requests change the Store one at a time.
 * Replies are plain text, right-to-left HTML, generated images or JSON from a small writer that
 * renders every scalar as a string.
 */
public class AppServer {
    /**
     * Links in replies are built on this prefix plus the request's folder, not on the address the
     * server listens on.
     */
    public static final String BASE = "https://app-server.example/";
    /**
     * today and now read the clock in this zone, so the daily reward and the timestamps change day
     * at midnight in Tehran, whatever the JVM's default zone.
     */
    static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");

    /** The bank behind Pay/request.php: is the purchase with this tracking code paid? */
    public static volatile Predicate<String> bankPaid = code -> false;
    /** The SMS gateway: the last text sent to each phone (the login code). */
    public static final Map<String, String> smsOutbox = Collections.synchronizedMap(new HashMap<>());

    /**
     * Null until the first start; afterwards start hands back this instance, and reset leaves it
     * running.
     */
    private static HttpServer server;
    /**
     * The live store; start only seeds it when it is still null, so a store assigned before start
     * is kept.
     */
    static Store db;

    /**
     * Port 0 lets the system pick a free port, which the caller reads from the returned server's
     * address.
     */
    public static HttpServer start() throws IOException {
        return start(0);
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized HttpServer start(int port) throws IOException {
        // A later call with another port still returns the first server on its original port.
        if (server != null)
            return server;
        // Set before any image is made so the image code runs in headless mode, with no display
        // needed.
        System.setProperty("java.awt.headless", "true");
        if (db == null)
            reset();
        // Binds only the loopback address; a backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // A single context on the root receives every path, and route does all dispatching itself.
        server.createContext("/", AppServer::handle);
        server.start();
        return server;
    }

    /** Empties the store and loads the seed again. */
    public static synchronized void reset() throws IOException {
        // The new store is built before anything is changed, so a seed that fails to read or parse
        // leaves the old store and the outbox as they were.
        db = new Store(seedLines());
        smsOutbox.clear();
    }

    /**
     * Reads seed.txt from the class path next to this class and, when it is not packaged there,
     * from the source tree relative to the working directory.
     */
    static List<String> seedLines() throws IOException {
        InputStream in = AppServer.class.getResourceAsStream("seed.txt");
        if (in == null)
            return Files.readAllLines(Paths.get("stubs/server/backend/seed.txt"), StandardCharsets.UTF_8);
        try (InputStream s = in) {
            // Splitting on an optional carriage return accepts both Windows and Unix line endings.
            return List.of(new String(s.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n"));
        }
    }

    // ---- the store ----

    static class Course {
        /**
         * kind "2" marks a tip, which the general lists leave out, and kind "3" gets the timed
         * offer price; discount and padiscount are percentages used by Store.price, and bazdid is
         * the view counter.
         */
        String id, kind, cat, title, teacher, description;
        long price, discount, padiscount, bazdid;
        /**
         * One entry per teaser in seed order, holding its type, "1" image or "2" video; the
         * position, counted from 1, names its files.
         */
        List<String> teasers = new ArrayList<>();
        List<Lesson> lessons = new ArrayList<>();
    }

    static class Lesson {
        /**
         * course is the owning course's id; time is parsed by seconds as h:mm:ss, m:ss or minutes.
         */
        String id, course, time, title;
    }

    static class User {
        /**
         * Profile fields start empty, never null, so the profile reply and the SetNazar fallback
         * name always have a string.
         */
        String name = "", sen = "", ostan = "", city = "", aks = "";
        /**
         * firstSeen is taken when Store.user first creates the entry, which starts the phone's
         * offer clock; wallet is then set to start_wallet.
         */
        long wallet, firstSeen = System.currentTimeMillis();
        /**
         * rewardDay holds the Tehran date of the last daily reward; online and lastSeen are set by
         * SetBazdidUser; loginCode stays null unless a code is waiting to be confirmed.
         */
        String rewardDay = "", online = "0", lastSeen = "", loginCode;
        boolean active;
        List<Map<String, Object>> chat = new ArrayList<>();
    }

    static class Purchase {
        /**
         * status is "1" while pending and "2" once paid; code is the tracking code and date a
         * Persian date string.
         */
        String code, phone, course, status, date;
        /**
         * amount is the full price charged and walletPart the share of it taken from the wallet,
         * the rest going through the bank.
         */
        long amount, walletPart;
    }

    static class Store {
        /**
         * Raw setting strings; numeric ones are read through setting, text ones straight from the
         * map.
         */
        Map<String, String> settings = new HashMap<>();
        List<String[]> cats = new ArrayList<>();
        /**
         * Insertion order is the seed order, which the list replies keep, including the newest row
         * of GetListMain.
         */
        Map<String, Course> courses = new LinkedHashMap<>();
        Map<String, Lesson> lessons = new HashMap<>();
        List<String[]> banners = new ArrayList<>();
        List<Map<String, Object>> notifics = new ArrayList<>();
        /**
         * Comment lists keyed by course id; a course with no comments has no entry.
         */
        Map<String, List<Map<String, Object>>> comments = new HashMap<>();
        Map<String, User> users = new HashMap<>();
        List<Purchase> purchases = new ArrayList<>();
        /**
         * Uploaded bytes keyed by folder, slash and file name, the same form as the request path
         * below the app folder.
         */
        Map<String, byte[]> uploads = new HashMap<>();
        List<Map<String, Object>> crashes = new ArrayList<>();
        /**
         * Message id counter shared by every user's chat, so ids are unique across the store.
         */
        int nextId = 1;

        /**
         * Each non-comment line is a tag followed by fields separated by |. teaser and lesson
         * lines look up their course, so they must come after its course line or the lookup gives
         * null and the constructor throws; an unknown tag also throws.
         */
        Store(List<String> lines) {
            for (String line : lines) {
                if (line.isBlank() || line.startsWith("#"))
                    continue;
                // The two-character sequence backslash-n becomes a real newline before splitting,
                // so a field can span lines; String.split drops trailing empty fields, so a line
                // ending in empty fields comes out shorter and indexing it throws.
                String[] f = line.replace("\\n", "\n").split("\\|");
                switch (f[0]) {
                    case "setting": settings.put(f[1], f[2]); break;
                    case "cat": cats.add(new String[]{f[1], f[2]}); break;
                    case "course": {
                        Course c = new Course();
                        // Field order for a course: id, kind, category, price, discount, offer
                        // discount, views, title, teacher, description.
                        c.id = f[1]; c.kind = f[2]; c.cat = f[3];
                        c.price = Long.parseLong(f[4]); c.discount = Long.parseLong(f[5]);
                        c.padiscount = Long.parseLong(f[6]); c.bazdid = Long.parseLong(f[7]);
                        c.title = f[8]; c.teacher = f[9]; c.description = f[10];
                        courses.put(c.id, c);
                        break;
                    }
                    case "teaser": courses.get(f[1]).teasers.add(f[2]); break;
                    case "lesson": {
                        Lesson l = new Lesson();
                        l.id = f[1]; l.course = f[2]; l.time = f[3]; l.title = f[4];
                        lessons.put(l.id, l);
                        courses.get(l.course).lessons.add(l);
                        break;
                    }
                    // A banner keeps id, group type, in/out type and target in that order, as
                    // banners reads them.
                    case "banner": banners.add(new String[]{f[1], f[2], f[3], f[4]}); break;
                    // A notice line gives the date first, then title and text.
                    case "notific": notifics.add(obj("onvan", f[2], "matn", f[3], "date", f[1])); break;
                    // A comment line gives course id, date, name and text.
                    case "comment":
                        comments.computeIfAbsent(f[1], k -> new ArrayList<>()).add(obj("name", f[3], "matn", f[4], "date", f[2]));
                        break;
                    default: throw new IllegalArgumentException("seed: " + line);
                }
            }
        }

        /**
         * A missing key reaches Long.parseLong as null and throws NumberFormatException, which
         * handle turns into a 500 reply.
         */
        long setting(String key) {
            return Long.parseLong(settings.get(key));
        }

        /**
         * Any phone, even an empty one, gets an entry on first use with the start_wallet balance,
         * so read-only endpoints create users too.
         */
        User user(String phone) {
            return users.computeIfAbsent(phone, k -> {
                User u = new User();
                u.wallet = setting("start_wallet");
                return u;
            });
        }

        /** Seconds left of the phone's timed offer: it runs offer_seconds from the phone's first request, and
         *  ends at its first paid purchase. */
        long userTime(String phone) {
            if (countBuy(phone) > 0)
                return 0;
            // Example: offer_seconds 3600 and a first request 600.7 s ago leave 3600 - 600 = 3000;
            // once the time runs out the value stays at 0 instead of going negative.
            return Math.max(0, setting("offer_seconds") - (System.currentTimeMillis() - user(phone).firstSeen) / 1000);
        }

        /**
         * Counts paid purchases with a positive amount, so free courses and pending ones neither
         * raise count_buy nor end the offer.
         */
        long countBuy(String phone) {
            return purchases.stream().filter(p -> p.phone.equals(phone) && p.status.equals("2") && p.amount > 0).count();
        }

        /** The price the phone pays: the discount, or in the offer time the offer discount of a kind-3 course. */
        long price(Course c, String phone) {
            // Example: price 200000 at discount 25 gives round(200000 * 75 / 100.0) = 150000; a
            // discount of 100 gives 0, which SetFreeBuy needs.
            long d = c.kind.equals("3") && userTime(phone) > 0 ? c.padiscount : c.discount;
            return Math.round(c.price * (100 - d) / 100.0);
        }

        /**
         * Only paid purchases count, and the earliest one found is returned; pending ones give
         * null.
         */
        Purchase owned(String phone, String course) {
            for (Purchase p : purchases)
                if (p.phone.equals(phone) && p.course.equals(course) && p.status.equals("2"))
                    return p;
            return null;
        }

        Purchase add(String phone, Course c, long amount, long walletPart, String status) {
            Purchase p = new Purchase();
            // Codes follow the list size, so the first purchase of a store is NJ10001; purchases
            // are never removed, so codes stay unique until reset.
            p.code = "NJ" + (10000 + purchases.size() + 1);
            p.phone = phone; p.course = c.id; p.amount = amount; p.walletPart = walletPart;
            p.status = status; p.date = now();
            purchases.add(p);
            return p;
        }
    }

    // ---- HTTP ----

    static class Reply {
        /**
         * HTTP status, Content-Type value and body bytes; an empty body is sent with no body at
         * all.
         */
        int code;
        String type;
        byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code; this.type = type; this.body = body;
        }
    }

    /**
     * Thrown by need and by the upload checks; handle answers it with 400 and the message.
     */
    static class Missing extends RuntimeException {
        Missing(String name) {
            super("missing field " + name);
        }
    }

    /**
     * The body is read before taking the lock, so a slow upload does not hold up other requests;
     * route then runs under the AppServer class lock shared with start and reset, so a reset never
     * swaps the store mid-request. Missing becomes 400 with its message and any other exception
     * 500 with its text.
     */
    static void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (AppServer.class) {
                r = route(ex, body);
            }
        } catch (Missing e) {
            r = text(400, e.getMessage());
        } catch (Exception e) {
            r = text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        // HttpServer reads -1 as no body and 0 as a chunked body of unknown length, so an empty
        // reply must send -1.
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    static Reply route(HttpExchange ex, byte[] body) throws IOException {
        // Drops the leading slash, so /Naslejadid/GetWallet.php becomes Naslejadid/GetWallet.php.
        String path = ex.getRequestURI().getPath().substring(1);
        // Query fields come first and url-encoded body fields are added over them, so a body field
        // wins over a query field of the same name.
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        // String.valueOf turns a missing header into the text null, so the prefix checks here and
        // in multipartFile need no null test.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded"))
            p.putAll(form(new String(body, StandardCharsets.UTF_8)));
        // These two paths sit at the root, outside the app folders, so they are checked before the
        // folder test.
        if (path.startsWith("imageApp/"))
            return image(path);
        if (path.equals("course"))
            return coursePage(need(p, "id"));
        int slash = path.indexOf('/');
        // A path with no slash gives an empty folder and so a 404; rest keeps any further slashes,
        // which is how Pay/request.php and file paths reach the switch.
        String folder = slash < 0 ? "" : path.substring(0, slash);
        if (!folder.equals("Naslejadid") && !folder.equals("NaslejadidAr"))
            return text(404, "not found");
        String b = BASE + folder + "/";
        String rest = path.substring(slash + 1);
        Store s = db;
        switch (rest) {
            // An absent phone becomes the empty phone, which still gets its own user entry through
            // Store.user.
            case "GetMainBanner.php": return json(banners(s, b, p.getOrDefault("phone", "")));
            case "GetListMain.php": return json(listMain(s, b));
            case "GetListDoureha.php": return json(doureha(s, b));
            case "GetListNokat.php": {
                List<Object> l = new ArrayList<>();
                for (Course c : s.courses.values())
                    if (c.kind.equals("2"))
                        l.add(item(c, b));
                return json(l);
            }
            case "GetShowCat.php": {
                // With an id, courses are matched on their category field, tips included if their
                // category matches; without one, every course but the tips.
                String cat = p.get("id");
                List<Object> l = new ArrayList<>();
                for (Course c : s.courses.values())
                    if (cat == null ? !c.kind.equals("2") : c.cat.equals(cat))
                        l.add(item(c, b));
                return json(l);
            }
            case "GetMainCat.php": {
                List<Object> l = new ArrayList<>();
                for (String[] c : s.cats)
                    l.add(obj("id", c[0], "name", c[1], "photo", b + "images/cat/" + c[0] + ".png"));
                return json(l);
            }
            case "GetMyBuy.php": {
                String phone = need(p, "phone");
                List<Object> l = new ArrayList<>();
                List<String> seen = new ArrayList<>();
                for (Purchase pu : s.purchases)
                    if (pu.phone.equals(phone) && pu.status.equals("2") && !seen.contains(pu.course)) {
                        seen.add(pu.course);
                        l.add(item(s.courses.get(pu.course), b));
                    }
                return json(l);
            }
            case "GetAllUserBuy.php": {
                String phone = need(p, "phone");
                List<Object> l = new ArrayList<>();
                for (Purchase pu : s.purchases)
                    if (pu.phone.equals(phone))
                        l.add(0, obj("onvan", s.courses.get(pu.course).title, "price", pu.amount, "date", pu.date,
                                "status", pu.status, "tracking_code", pu.code));
                return json(l);
            }
            case "GetShowFile.php":
            case "GetInfoIndex.php": {
                String t = p.getOrDefault("type", "0");
                // Types 3 and 4 ignore any id and use the course named by a setting; other types
                // need id. A missing setting yields a null id and so the 404 below.
                String id = t.equals("3") ? s.settings.get("offer_course") : t.equals("4") ? s.settings.get("banner_course") : need(p, "id");
                Course c = s.courses.get(id);
                if (c == null)
                    return text(404, "no course " + id);
                return json(coursePage(s, c, b, p.getOrDefault("phone", "")));
            }
            case "SetBuy.php": {
                String phone = need(p, "phone");
                Course c = s.courses.get(need(p, "id_fasl"));
                if (c == null)
                    return text(200, "NoUserBasket");
                long amount = s.price(c, phone);
                // Each call adds a new pending purchase, even for a course already owned.
                // walletPart is fixed now but the wallet is not charged until CheckBuy: with 30000
                // in the wallet and a price of 150000, walletPart is 30000 and the bank page asks
                // for 120000.
                Purchase pu = s.add(phone, c, amount, Math.min(s.user(phone).wallet, amount), "1");
                return json(obj("tracking_code", pu.code));
            }
            case "Pay/request.php": {
                Purchase pu = find(s, need(p, "Auth"));
                if (pu == null)
                    return text(404, "no purchase");
                // Already paid, or reported paid by the bank; this page only shows the state, and
                // only CheckBuy marks the purchase paid.
                boolean paid = pu.status.equals("2") || bankPaid.test(pu.code);
                return html(paid ? "پرداخت انجام شد" : "پرداخت انجام نشد",
                        "کد پیگیری: " + pu.code + "\nمبلغ: " + (pu.amount - pu.walletPart) + " تومان\n"
                                + (paid ? "پرداخت با موفقیت انجام شد." : "این پرداخت انجام نشده است."));
            }
            case "CheckBuy.php": {
                Purchase pu = find(s, need(p, "Auth"));
                if (pu == null)
                    return text(200, "no");
                // Only a pending purchase the bank reports paid changes, and only once. The wallet
                // share is taken at this point and capped by the current balance, which may have
                // dropped since SetBuy: a walletPart of 30000 against a balance of 10000 takes
                // 10000 and leaves 0.
                if (pu.status.equals("1") && bankPaid.test(pu.code)) {
                    User u = s.user(pu.phone);
                    u.wallet -= Math.min(pu.walletPart, u.wallet);
                    pu.status = "2";
                }
                return text(200, pu.status.equals("2") ? "ok" : "no");
            }
            case "SetFreeBuy.php": {
                String phone = need(p, "phone");
                Course c = s.courses.get(need(p, "id_fasl"));
                // Free means the price this phone pays is 0: a price of 0, a discount of 100, or a
                // kind 3 course with an offer discount of 100 while the offer lasts.
                if (c == null || s.price(c, phone) != 0)
                    return text(200, "NoUserBasket");
                // Calling again for an owned course adds nothing and still answers Ok.
                if (s.owned(phone, c.id) == null)
                    s.add(phone, c, 0, 0, "2");
                return text(200, "Ok");
            }
            case "SetBuyWallet.php": {
                String phone = need(p, "phone");
                Course c = s.courses.get(need(p, "id_fasl"));
                if (c == null)
                    return text(200, "no");
                // An owned course answers ok without charging again.
                if (s.owned(phone, c.id) != null)
                    return text(200, "ok");
                User u = s.user(phone);
                long amount = s.price(c, phone);
                // The balance must cover the whole price; there is no partial wallet payment here.
                if (u.wallet < amount)
                    return text(200, "no");
                u.wallet -= amount;
                // Paid at once with walletPart equal to amount; a positive amount counts in
                // countBuy and so ends the timed offer, while a zero price records a free
                // enrolment.
                s.add(phone, c, amount, amount, "2");
                return text(200, "ok");
            }
            case "GetWallet.php": {
                User u = s.user(need(p, "phone"));
                return json(obj("wallet", u.wallet, "reward", s.setting("daily_reward"),
                        "reward_taken", u.rewardDay.equals(today()) ? "1" : "0"));
            }
            case "SetRouzaneWallet.php": {
                User u = s.user(need(p, "phone"));
                // One reward per Tehran calendar day; a second call the same day changes nothing.
                if (u.rewardDay.equals(today()))
                    return text(200, "no");
                u.rewardDay = today();
                u.wallet += s.setting("daily_reward");
                return text(200, "ok");
            }
            case "GetChat.php": {
                User u = s.user(need(p, "phone"));
                if (u.chat.isEmpty())
                    return text(200, "NoGetMessageYet");
                // A missing type means all; any other value returns a one-element list with only
                // the newest message.
                if (p.getOrDefault("type", "all").equals("all"))
                    return json(u.chat);
                return json(List.of(u.chat.get(u.chat.size() - 1)));
            }
            case "SetChat.php": {
                User u = s.user(need(p, "phone"));
                // Messages from this endpoint are always marked type 1, the user's side;
                // text_or_file takes typefile as sent.
                u.chat.add(obj("id", s.nextId++, "text_or_file", need(p, "typefile"), "matn", need(p, "text"),
                        "type", "1", "date_fa", now()));
                return text(200, "ok");
            }
            case "UploadFile.php": {
                String name = need(p, "FileName"), dir = need(p, "Folder");
                // && binds tighter than ||, so this rejects any other folder and any name with a
                // slash, answering 400 through Missing.
                if (!dir.equals("UploderFolder") && !dir.equals("UploderUser") || name.contains("/"))
                    throw new Missing("Folder/FileName");
                // The file comes from the raw body, since a multipart body is not parsed by form.
                byte[] file = multipartFile(type, body);
                if (file == null)
                    throw new Missing("file");
                // A second upload with the same folder and name replaces the first.
                s.uploads.put(dir + "/" + name, file);
                return text(200, "ok");
            }
            case "GetProfileUser.php": {
                User u = s.user(need(p, "phone"));
                return json(obj("name", u.name, "city", u.city, "ostan", u.ostan, "sen", u.sen, "aks", u.aks));
            }
            case "SetNameUser.php": {
                User u = s.user(need(p, "phone"));
                // name is required; the other profile fields keep their old values when absent.
                u.name = need(p, "name");
                u.sen = p.getOrDefault("sen", u.sen);
                u.ostan = p.getOrDefault("ostan", u.ostan);
                u.city = p.getOrDefault("city", u.city);
                return text(200, "ok");
            }
            case "SetImgProfile.php": {
                User u = s.user(need(p, "phone"));
                // Stored as sent; an empty value clears the photo, which GetProfileUser then
                // reports as an empty string.
                u.aks = need(p, "aks");
                return text(200, "ok");
            }
            case "SetBazdid.php": {
                String id = need(p, "id");
                Lesson l = s.lessons.get(id);
                // An id that is a course id counts for that course; otherwise a lesson id counts
                // for its course, and any other id finds no course.
                Course c = s.courses.get(l != null && !s.courses.containsKey(id) ? l.course : id);
                if (c == null)
                    return text(200, "no");
                c.bazdid++;
                return text(200, "ok");
            }
            case "SetBazdidUser.php": {
                User u = s.user(need(p, "phone"));
                // Only "1" sets online; every other type value sets offline.
                u.online = need(p, "type").equals("1") ? "1" : "0";
                u.lastSeen = now();
                return text(200, "ok");
            }
            case "SetCrashList.php":
                // Only error is required; the other fields default to empty text.
                s.crashes.add(obj("error", need(p, "error"), "stack", p.getOrDefault("stack", ""),
                        "model", p.getOrDefault("model", ""), "android", p.getOrDefault("android", ""), "date", now()));
                return text(200, "ok");
            case "GetNazar.php": {
                String id = need(p, "id");
                // An unknown course is a 404, while a known course with no comments gives an empty
                // list.
                if (!s.courses.containsKey(id))
                    return text(404, "no course " + id);
                return json(s.comments.getOrDefault(id, List.of()));
            }
            case "SetNazar.php": {
                String id = need(p, "id"), phone = need(p, "phone"), matn = need(p, "matn");
                if (!s.courses.containsKey(id))
                    return text(200, "no");
                String name = p.getOrDefault("name", "");
                // Without a name in the request the profile name is used, which may itself be
                // empty.
                if (name.isEmpty())
                    name = s.user(phone).name;
                s.comments.computeIfAbsent(id, k -> new ArrayList<>()).add(obj("name", name, "matn", matn, "date", now()));
                return text(200, "ok");
            }
            case "GetAbout.php": return json(obj("text", s.settings.get("about")));
            case "GetNotific.php": return json(s.notifics);
            case "GetLogin.php": {
                String phone = need(p, "phone");
                // need accepts an empty value, so the empty phone is turned away here instead.
                if (phone.isEmpty())
                    return text(200, "no");
                User u = s.user(phone);
                // nextInt(9000) gives 0 to 8999, so the code is always four digits, 1000 to 9999.
                u.loginCode = String.valueOf(1000 + new Random().nextInt(9000));
                // A new request replaces the phone's code both here and in the user, so an earlier
                // code no longer matches.
                smsOutbox.put(phone, u.loginCode);
                return text(200, "ok");
            }
            case "SetFaalLogin.php": {
                User u = s.user(need(p, "phone"));
                // A wrong code leaves the waiting code in place; a right one is cleared below, so
                // each code works once.
                if (u.loginCode == null || !u.loginCode.equals(need(p, "code")))
                    return text(200, "no");
                u.loginCode = null;
                u.active = true;
                return text(200, "ok");
            }
            case "guide": return html("راهنما", s.settings.get("guide"));
            default:
                // Below the folder, images/ and files/ are generated, and anything else is looked
                // up as an upload key such as UploderUser/x.jpg.
                if (rest.startsWith("images/"))
                    return image(rest);
                if (rest.startsWith("files/"))
                    return lessonFile(s, rest.substring(6));
                byte[] up = s.uploads.get(rest);
                if (up != null)
                    return new Reply(200, type(rest), up);
                return text(404, "not found");
        }
    }

    // ---- replies built from the store ----

    static Map<String, Object> item(Course c, String b) {
        // Sums the lesson times and rounds up to whole minutes: lessons of 10:30 and 5 give 630 +
        // 300 = 930 s, and (930 + 59) / 60 = 16.
        long seconds = 0;
        for (Lesson l : c.lessons)
            seconds += seconds(l.time);
        // price and discount are the catalogue values, not the per-phone price from Store.price.
        return obj("id", c.id, "onvan", c.title, "poster", b + "images/poster/" + c.id + ".jpg", "price", c.price,
                "discount", c.discount, "bazdid", c.bazdid, "time_kol", (seconds + 59) / 60 + " دقیقه");
    }

    /**
     * Groups banners by their group type in first-seen order. Each group repeats the same
     * per-phone values, and reading them creates the phone's user if needed.
     */
    static List<Object> banners(Store s, String b, String phone) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String[] ban : s.banners) {
            // A course target (type 1) and an absolute http link stay as they are; anything else
            // is made relative to the folder, so a target of guide points at the folder's guide,
            // which route serves as HTML.
            String target = ban[2].equals("1") || ban[3].startsWith("http") ? ban[3] : b + ban[3];
            groups.computeIfAbsent(ban[1], k -> new ArrayList<>()).add(obj("id", ban[0],
                    "link_poster", b + "images/banner/" + ban[0] + ".jpg", "id_or_link", target, "type_in_out", ban[2]));
        }
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet())
            l.add(obj("type", g.getKey(), "user_time", s.userTime(phone), "wallet", s.user(phone).wallet,
                    "distext", s.settings.get("distext"), "count_buy", s.countBuy(phone),
                    "update_app", s.settings.get("latest_version"), "info_banner", g.getValue()));
        return l;
    }

    static List<Object> listMain(Store s, String b) {
        List<Course> all = new ArrayList<>();
        // Tips are left out of all three rows.
        for (Course c : s.courses.values())
            if (!c.kind.equals("2"))
                all.add(c);
        List<Object> newest = new ArrayList<>(), free = new ArrayList<>(), viewed = new ArrayList<>();
        // menu3 lays a row out from the left, shows it from its right end and ranks the last item 1: the top comes last
        for (int i = 0; i < all.size(); i++)
            newest.add(item(all.get(i), b));
        // Free here means a catalogue price of 0, whatever the discount.
        for (Course c : all)
            if (c.price == 0)
                free.add(item(c, b));
        // Ascending views put the most viewed course last; List.sort is stable, so ties keep seed
        // order. The sort must follow the two loops above because it reorders the list they read.
        all.sort((x, y) -> Long.compare(x.bazdid, y.bazdid));
        for (Course c : all)
            viewed.add(item(c, b));
        return List.of(obj("type", "1", "info_edication", newest), obj("type", "2", "info_edication", free),
                obj("type", "3", "info_edication", viewed));
    }

    static List<Object> doureha(Store s, String b) {
        List<Object> paid = new ArrayList<>(), free = new ArrayList<>();
        // Split by catalogue price, so a course free only through its discount is listed as paid.
        for (Course c : s.courses.values())
            if (!c.kind.equals("2"))
                (c.price == 0 ? free : paid).add(item(c, b));
        return List.of(obj("type", "1", "info_edication", paid), obj("type", "2", "info_edication", free));
    }

    /**
     * buy_user and buy_user_free both come from the first paid purchase that owned finds, split by
     * whether its amount is above 0; count_danesh counts distinct phones with any paid purchase,
     * free ones included.
     */
    static Map<String, Object> coursePage(Store s, Course c, String b, String phone) {
        Purchase own = s.owned(phone, c.id);
        List<Object> teasers = new ArrayList<>(), files = new ArrayList<>();
        for (int i = 0; i < c.teasers.size(); i++) {
            // Teasers are numbered from 1: the second teaser of course 7 is 7_2, with its cover at
            // images/teaser/7_2.jpg and, for a video, its file at files/teaser7_2.mp4, which
            // lessonFile accepts.
            String name = c.id + "_" + (i + 1), cover = b + "images/teaser/" + name + ".jpg";
            // An image teaser uses its cover as the teaser itself.
            teasers.add(obj("type", c.teasers.get(i), "aks_or_teaser",
                    c.teasers.get(i).equals("1") ? cover : b + "files/teaser" + name + ".mp4", "caver_teaser", cover));
        }
        for (Lesson l : c.lessons)
            files.add(obj("link_file", b + "files/" + l.id + ".mp4", "id", l.id, "onvan", l.title, "time", l.time));
        long students = s.purchases.stream().filter(p -> p.course.equals(c.id) && p.status.equals("2"))
                .map(p -> p.phone).distinct().count();
        String share = s.settings.get("share_post");
        return obj("id", c.id, "onvan", c.title, "teacher", c.teacher, "description", c.description,
                "caver", b + "images/cover/" + c.id + ".jpg", "profile_teacher", b + "images/teacher/" + c.id + ".jpg",
                "price", c.price, "discount", c.discount, "padiscount", c.padiscount, "id_category", c.kind,
                "bazdid", c.bazdid, "user_time", s.userTime(phone), "share_post", share,
                "count_nazarat", s.comments.getOrDefault(c.id, List.of()).size(), "count_danesh", students,
                "buy_user", own != null && own.amount > 0 ? "1" : "0", "buy_user_free", own != null && own.amount == 0 ? "1" : "0",
                "wallet", s.user(phone).wallet, "distext", s.settings.get("distext"), "count_buy", s.countBuy(phone),
                "Teaser", teasers, "files", files);
    }

    /**
     * The share page lives at the root with no folder, so it reads db directly; route calls it
     * under the same lock.
     */
    static Reply coursePage(String id) {
        Course c = db.courses.get(id);
        if (c == null)
            return text(404, "no course " + id);
        return html(c.title, c.teacher + "\n" + c.description);
    }

    static Purchase find(Store s, String code) {
        for (Purchase p : s.purchases)
            if (p.code.equals(code))
                return p;
        return null;
    }

    static Reply lessonFile(Store s, String name) {
        // name is what follows files/; only a .mp4 name can succeed.
        String id = name.replaceAll("\\.mp4$", "");
        // A teaser name is teaser, the course id, an underscore and a position up to the course's
        // teaser count, so teaser7_2 needs course 7 with at least two teasers; course ids made of
        // anything but digits never match here.
        boolean teaser = id.matches("teaser\\d+_\\d+") && s.courses.containsKey(id.substring(6, id.indexOf('_')))
                && s.courses.get(id.substring(6, id.indexOf('_'))).teasers.size() >= Integer.parseInt(id.substring(id.indexOf('_') + 1));
        if (!name.endsWith(".mp4") || !teaser && !s.lessons.containsKey(id))
            return text(404, "not found");
        // The body is the ASCII text NJ-FILE- followed by the id, so each file's content names
        // what was asked for.
        return new Reply(200, "video/mp4", ("NJ-FILE-" + id).getBytes(StandardCharsets.US_ASCII));
    }

    /** A solid colour per file name, as PNG or JPEG. */
    static Reply image(String path) throws IOException {
        // Only the last path segment decides the format; an extension other than png, jpg or jpeg
        // gives 404.
        String name = path.substring(path.lastIndexOf('/') + 1);
        String format = name.endsWith(".png") ? "png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "jpg" : null;
        if (format == null)
            return text(404, "not found");
        // Teacher, category and imageApp pictures are 200 by 200; everything else is 480 by 270.
        boolean square = path.contains("/teacher/") || path.contains("/cat/") || path.startsWith("imageApp/");
        // TYPE_INT_RGB has no alpha channel, so the same image can be written as JPEG as well as
        // PNG.
        BufferedImage img = new BufferedImage(square ? 200 : 480, square ? 200 : 270, BufferedImage.TYPE_INT_RGB);
        // The low 16 bits of the path's hash pick the hue, with fixed saturation and brightness;
        // String.hashCode is fixed by the language, so a path gets the same colour on every run.
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++)
                img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return new Reply(200, format.equals("png") ? "image/png" : "image/jpeg", out.toByteArray());
    }

    // ---- small helpers ----

    static String need(Map<String, String> p, String name) {
        // Only an absent field throws; an empty value is returned as it is.
        String v = p.get(name);
        if (v == null)
            throw new Missing(name);
        return v;
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        // A null or empty query gives an empty map; the map is mutable so route can add body
        // fields to it.
        if (s == null || s.isEmpty())
            return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without = gets an empty value, and a later pair with the same key overwrites
            // an earlier one; URLDecoder also turns + into a space.
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The content of the first part of a multipart/form-data body, or null. */
    static byte[] multipartFile(String type, byte[] body) {
        // The boundary parameter may be quoted and followed by more parameters; quotes are removed
        // and the value ends at the first semicolon.
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0)
            return null;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char and back, so binary file content survives the
        // string search unchanged.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        // The content starts after the first blank line following the first boundary and ends
        // before the CRLF that leads the next boundary, so later parts are ignored; with no
        // boundary, first is -1 and the blank-line search starts at 0, which is why the check
        // below tests first too.
        int first = s.indexOf(boundary), start = s.indexOf("\r\n\r\n", first);
        int end = s.indexOf("\r\n" + boundary, start);
        if (first < 0 || start < 0 || end < 0)
            return null;
        return s.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * guessContentTypeFromName looks only at the extension; an unknown one falls back to
     * application/octet-stream.
     */
    static String type(String name) {
        String t = URLConnection.guessContentTypeFromName(name);
        return t == null ? "application/octet-stream" : t;
    }

    /**
     * ISO year-month-day text of the Tehran calendar day, compared as a string by the reward
     * checks.
     */
    static String today() {
        return LocalDate.now(TEHRAN).toString();
    }

    /** Now as a Persian (Jalali) date and time, e.g. 1403/02/10 14:05. */
    static String now() {
        LocalDateTime t = LocalDateTime.now(TEHRAN);
        int gy = t.getYear(), gm = t.getMonthValue(), gd = t.getDayOfMonth();
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // From March on the leap-day terms are counted up to the next year, so this year's
        // February 29 is included once it has passed.
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + before[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        // Offsets past 365 lie in a later year of the block: (days - 1) / 365 more years are added
        // and the remainder is the day within that year, counted from 0.
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // Below 186 the months have 31 days, so offset 185 is month 6 day 31; from 186 they have
        // 30, so offset 186 is month 7 day 1.
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        // Zero-padded as year/month/day hour:minute, so values of the same width compare correctly
        // as text.
        return String.format("%04d/%02d/%02d %02d:%02d", jy, jm, jd, t.getHour(), t.getMinute());
    }

    /** A lesson time in seconds: h:mm:ss, m:ss or minutes. */
    static long seconds(String time) {
        // Examples: 1:02:03 gives 3723, 2:30 gives 150, and a single field counts minutes, so 1.5
        // gives 90; a non-number throws NumberFormatException.
        String[] f = time.split(":");
        if (f.length == 1)
            return Math.round(Double.parseDouble(f[0]) * 60);
        long s = 0;
        for (String x : f)
            s = s * 60 + Long.parseLong(x);
        return s;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value; the LinkedHashMap keeps that order, which becomes the
        // key order in the JSON.
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Reply text(int code, String s) {
        return new Reply(code, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static Reply html(String title, String text) {
        // The text is escaped before newlines become <br>, so the tags added here are not escaped
        // themselves.
        String page = "<!DOCTYPE html><html dir=\"rtl\"><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1><p>" + esc(text).replace("\n", "<br>") + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        // & is replaced first so the entities added by the later replacements are not escaped
        // again; quotes are left as they are, which suffices for element content.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Reply json(Object v) {
        StringBuilder sb = new StringBuilder();
        write(sb, v);
        return new Reply(200, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Maps as objects, lists as arrays, anything else as a string. */
    static void write(StringBuilder sb, Object v) {
        if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                write(sb, e.getKey());
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                sb.append(sep);
                write(sb, o);
                sep = ",";
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char ch : String.valueOf(v).toCharArray()) {
                if (ch == '"' || ch == '\\')
                    sb.append('\\').append(ch);
                else if (ch == '\n')
                    sb.append("\\n");
                else if (ch < 0x20)
                    sb.append(String.format("\\u%04x", (int) ch));
                else
                    sb.append(ch);
            }
            sb.append('"');
        }
    }
}
