package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import backend.AppServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/** The backend stand-in's real work, reached as the app reaches it: its own address, through the host setting. */
public class BackendTest {
    private static final String PHONE = "09120000001";

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        AppServer.reset();
        AppServer.bankPaid = code -> false;
    }

    /** Posts a form; gives back the HTTP code and the body. */
    private static String[] post(String path, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://app-server.example/Naslejadid/" + path).openConnection();
        c.setDoOutput(true);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String[]{String.valueOf(c.getResponseCode()), read(c)};
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(json);
        assertTrue(key + " in " + json, m.find());
        return m.group(1);
    }

    @Test
    public void aBankPurchaseShowsInCheckBuyMyCoursesAndAllPurchasesOncePaid() throws Exception {
        String code = field(post("SetBuy.php", "phone", PHONE, "id_fasl", "1")[1], "tracking_code");
        assertEquals("1", field(post("GetAllUserBuy.php", "phone", PHONE)[1], "status"));
        assertEquals("no", post("CheckBuy.php", "Auth", code)[1]);
        assertFalse(post("GetMyBuy.php", "phone", PHONE)[1].contains("\"id\":\"1\""));
        AppServer.bankPaid = code::equals;
        assertEquals("ok", post("CheckBuy.php", "Auth", code)[1]);
        assertEquals("2", field(post("GetAllUserBuy.php", "phone", PHONE)[1], "status"));
        assertTrue(post("GetMyBuy.php", "phone", PHONE)[1].contains("\"id\":\"1\""));
        assertEquals("1", field(post("GetShowFile.php", "id", "1", "phone", PHONE)[1], "buy_user"));
    }

    @Test
    public void aWalletBuyLowersTheBalanceAndAFreeCourseIsRegistered() throws Exception {
        long before = Long.parseLong(field(post("GetWallet.php", "phone", PHONE)[1], "wallet"));
        assertEquals("ok", post("SetBuyWallet.php", "phone", PHONE, "id_fasl", "6")[1]);
        assertEquals(before - 102000, Long.parseLong(field(post("GetWallet.php", "phone", PHONE)[1], "wallet")));
        assertEquals("no", post("SetBuyWallet.php", "phone", PHONE, "id_fasl", "3")[1]);
        assertEquals("Ok", post("SetFreeBuy.php", "phone", PHONE, "id_fasl", "2")[1]);
        assertEquals("NoUserBasket", post("SetFreeBuy.php", "phone", PHONE, "id_fasl", "1")[1]);
        String mine = post("GetMyBuy.php", "phone", PHONE)[1];
        assertTrue(mine.contains("\"id\":\"6\"") && mine.contains("\"id\":\"2\""));
    }

    @Test
    public void aChatMessageAndAnUploadComeBack() throws Exception {
        assertEquals("NoGetMessageYet", post("GetChat.php", "phone", PHONE, "type", "all")[1]);
        assertEquals("ok", post("SetChat.php", "phone", PHONE, "text", "سلام", "typefile", "1")[1]);
        assertEquals("سلام", field(post("GetChat.php", "phone", PHONE, "type", "all")[1], "matn"));

        HttpURLConnection c = (HttpURLConnection) new URL("https://app-server.example/Naslejadid/UploadFile.php?FileName=a.txt&Folder=UploderFolder").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.txt\"\r\n\r\nfile body\r\n--XyZ--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        HttpURLConnection back = (HttpURLConnection) new URL("https://app-server.example/Naslejadid/UploderFolder/a.txt").openConnection();
        assertEquals("file body", read(back));
    }

    @Test
    public void aProfileEditShowsInTheNextProfileReply() throws Exception {
        assertEquals("ok", post("SetNameUser.php", "phone", PHONE, "name", "رضا", "sen", "30", "ostan", "فارس", "city", "شیراز")[1]);
        assertEquals("ok", post("SetImgProfile.php", "phone", PHONE, "aks", "https://app-server.example/Naslejadid/UploderUser/p.jpg")[1]);
        String profile = post("GetProfileUser.php", "phone", PHONE)[1];
        assertEquals("رضا", field(profile, "name"));
        assertEquals("شیراز", field(profile, "city"));
        assertTrue(field(profile, "aks").endsWith("UploderUser/p.jpg"));
    }

    @Test
    public void viewsCommentsLoginAndTheDailyReward() throws Exception {
        long views = Long.parseLong(field(post("GetShowFile.php", "id", "1")[1], "bazdid"));
        assertEquals("ok", post("SetBazdid.php", "id", "101")[1]);
        assertEquals(views + 1, Long.parseLong(field(post("GetShowFile.php", "id", "1")[1], "bazdid")));
        assertEquals("ok", post("SetNazar.php", "id", "1", "phone", PHONE, "matn", "عالی بود")[1]);
        assertTrue(post("GetNazar.php", "id", "1")[1].contains("عالی بود"));
        assertEquals("ok", post("GetLogin.php", "phone", PHONE)[1]);
        assertEquals("no", post("SetFaalLogin.php", "phone", PHONE, "code", "x")[1]);
        assertEquals("ok", post("SetFaalLogin.php", "phone", PHONE, "code", AppServer.smsOutbox.get(PHONE))[1]);
        assertEquals("ok", post("SetRouzaneWallet.php", "phone", PHONE)[1]);
        assertEquals("no", post("SetRouzaneWallet.php", "phone", PHONE)[1]);
        assertEquals("ok", post("SetBazdidUser.php", "phone", PHONE, "type", "1")[1]);
        assertEquals("ok", post("SetCrashList.php", "error", "e")[1]);
    }

    @Test
    public void aRequestWithoutANeededFieldIsAnError() throws Exception {
        assertEquals("400", post("SetChat.php", "phone", PHONE)[0]);
        assertEquals("400", post("GetShowFile.php")[0]);
        assertEquals("404", post("GetShowFile.php", "id", "999")[0]);
    }
}
