/*
 * InstituteServer: a stand-in for the coaching institute's JSON server (NOT the real one), for running and
 * testing the LittleStar app without it. Endpoints and fields follow shared/API.md. The data comes from
 * stubs/data.json (directory from system property "stub.dir", default "stubs"); files from stubs/files/.
 * Every endpoint is a POST with a form-encoded body and answers HTTP 200 with
 * {"status": int, "message": text, "result": ...}. Device tokens, complaints and OTPs are kept in memory only;
 * sendStudentLoginOtp.json stands in for the SMS gateway by writing the "SMS" to System.out.
 * HTTP and HTTPS (self-signed, stubs/stub-keystore.p12) listeners on 127.0.0.1 serve the same things;
 * homework PDF URLs point at the HTTPS one. Only the JDK and Gson are used.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class InstituteServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final char[] STORE_PASSWORD = "littlestar".toCharArray();
    private static final DateTimeFormatter LENIENT_DATE = DateTimeFormatter.ofPattern("uuuu-M-d");

    private final Path dir;
    private final Path filesDir;
    private final JsonObject data;
    private final List<JsonObject> complaints = new ArrayList<>();
    private final Map<Integer, JsonObject> deviceTokens = new LinkedHashMap<>();
    private final Map<String, String> sentOtps = new LinkedHashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private int nextDeviceId = 1;
    private int nextComplaintId = 1;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    /** One endpoint: builds the whole reply from the form; list endpoints answer [] instead of null on failure. */
    private interface Endpoint { JsonObject call(Map<String, String> form); }
    private static final class BadInput extends RuntimeException { private static final long serialVersionUID = 1L; BadInput(String m) { super(m); } }

    private InstituteServer(Path dir) throws IOException {
        this.dir = dir;
        this.filesDir = dir.resolve("files").toAbsolutePath().normalize();
        try (Reader r = Files.newBufferedReader(dir.resolve("data.json"), StandardCharsets.UTF_8)) {
            this.data = GSON.fromJson(r, JsonObject.class);
        }
        registerEndpoints();
    }

    public static InstituteServer start(int httpPort, int httpsPort) throws Exception {
        InstituteServer s = new InstituteServer(Paths.get(System.getProperty("stub.dir", "stubs")));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(s.dir.resolve("stub-keystore.p12"))) { ks.load(in, STORE_PASSWORD); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        s.executor = Executors.newFixedThreadPool(4);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        s.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        s.https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[]{s.http, s.https}) {
            server.createContext("/", s::handle);
            server.setExecutor(s.executor);
            server.start();
        }
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public String httpsUrl() { return "https://127.0.0.1:" + https.getAddress().getPort() + "/"; }
    /** The live data (tests may change it; requests read it each time). */
    public JsonObject data() { return data; }
    public synchronized List<JsonObject> complaints() { return new ArrayList<>(complaints); }
    /** userId -> {token, deviceId, userId, branchId}. */
    public synchronized Map<Integer, JsonObject> deviceTokens() { return new LinkedHashMap<>(deviceTokens); }
    /** mobNo -> the last OTP "sent" by SMS to it. */
    public synchronized Map<String, String> sentOtps() { return new LinkedHashMap<>(sentOtps); }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 8443;
        InstituteServer s = start(httpPort, httpsPort);
        System.out.println("Institute stub server (not the real one): " + s.url() + " (https: " + s.httpsUrl() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) { serveFile(ex, path.substring("/files/".length())); return; }
            Endpoint e = endpoints.get(path.substring(1));
            if (e == null) { send(ex, 404, "text/plain; charset=UTF-8", "Not found\n".getBytes(StandardCharsets.UTF_8)); return; }
            if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain; charset=UTF-8", "POST only\n".getBytes(StandardCharsets.UTF_8)); return; }
            Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject reply;
            synchronized (this) { reply = e.call(form); }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception x) {
            x.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", ("Error: " + x + "\n").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String rel) throws IOException {
        Path f = filesDir.resolve(rel).normalize();
        if (!f.startsWith(filesDir) || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", "No such file\n".getBytes(StandardCharsets.UTF_8)); return; }
        String n = f.getFileName().toString().toLowerCase();
        String type = n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4"
                : n.endsWith(".json") ? "application/json" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private void on(String name, boolean list, Endpoint e) {
        endpoints.put(name, form -> {
            try { return e.call(form); }
            catch (BadInput b) { return reply(400, b.getMessage(), list ? new JsonArray() : JsonNull.INSTANCE); }
        });
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject reply(int status, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("result", result);
        return o;
    }
    private static JsonObject ok(JsonElement result) { return reply(200, "Success", result); }
    private static JsonObject notFound(String message) { return reply(404, message, JsonNull.INSTANCE); }
    private static JsonObject list(List<JsonObject> rows, String noneMessage) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return rows.isEmpty() ? reply(404, noneMessage, a) : ok(a);
    }

    private static String text(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.trim().isEmpty()) throw new BadInput("Missing " + key);
        return v.trim();
    }
    private static int num(Map<String, String> f, String key) {
        String v = text(f, key);
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new BadInput("Invalid " + key + ": " + v); }
    }
    private static LocalDate date(String v, String what) {
        try { return LocalDate.parse(v.trim(), LENIENT_DATE); } catch (RuntimeException e) { throw new BadInput("Invalid " + what + ": " + v); }
    }
    private static String s(JsonObject o, String key) { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    private static int i(JsonObject o, String key) { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }

    private Stream<JsonObject> rows(String table) {
        JsonArray a = data.getAsJsonArray(table);
        if (a == null) return Stream.empty();
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l.stream();
    }
    private JsonObject find(String table, Predicate<JsonObject> p) { return rows(table).filter(p).findFirst().orElse(null); }
    private JsonObject byId(String table, String key, int id) { return find(table, r -> i(r, key) == id); }
    private JsonObject student(Map<String, String> f) { return byId("students", "addmissionId", num(f, "addmissionId")); }
    /** batchId from the form if given, else the student's. */
    private int batchOf(Map<String, String> f, JsonObject st) { return f.containsKey("batchId") ? num(f, "batchId") : i(st, "batchId"); }
    private String subDesc(JsonObject r) { JsonObject sub = byId("subjects", "subId", i(r, "subId")); return sub == null ? "" : s(sub, "subDesc"); }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }
    private static <T> List<T> map(Stream<JsonObject> rows, Function<JsonObject, T> f) { return rows.map(f).collect(Collectors.toList()); }

    private String fileUrl(String file) { return url() + "files/" + file; }
    /** yyyy-MM-dd (start of day, system zone) -> epoch millis as a string; anything else is passed through. */
    private static String millis(String v) {
        if (!v.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return v;
        return String.valueOf(LocalDate.parse(v, LENIENT_DATE).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    private JsonObject loginResult(JsonObject st) {
        JsonObject o = pick(st, "userId", "enquiryId", "firstName", "middleName", "lastName", "mobNo", "emailId", "enquiryDob",
                "fatherName", "fatherOccupation", "fatherMobNo", "motherName", "motherOccupation", "motherMobNo",
                "branchId", "addmissionId", "batchId");
        o.addProperty("profilePic", s(st, "profilePic").isEmpty() ? "" : fileUrl(s(st, "profilePic")));
        return o;
    }

    private JsonObject homework(JsonObject hw, boolean withFiles) {
        JsonObject o = pick(hw, "homeworkId", "homeDate", "targetDate", "homeworkDesc", "status");
        o.addProperty("subDesc", subDesc(hw));
        if (withFiles) {
            String pdf = s(hw, "pdf"), img = s(hw, "image");
            o.addProperty("homeWorkpdf", pdf.isEmpty() ? "" : httpsUrl() + "files/homework/" + pdf);
            o.addProperty("image", img.isEmpty() ? "" : fileUrl("homework/" + img));
        }
        return o;
    }

    private List<JsonObject> installments(int admissionId, boolean unpaidOnly) {
        return rows("installments").filter(r -> i(r, "addmissionId") == admissionId)
                .filter(r -> !unpaidOnly || !"Paid".equalsIgnoreCase(s(r, "status")))
                .sorted(Comparator.comparingInt(r -> i(r, "installmentNo"))).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- endpoints (shared/API.md)

    private void registerEndpoints() {
        on("studentLogin.json", false, f -> {
            String user = text(f, "userName"), pass = text(f, "password");
            JsonObject st = find("students", r -> s(r, "userName").equals(user) && s(r, "password").equals(pass));
            return st == null ? reply(401, "Invalid user name or password", JsonNull.INSTANCE) : ok(loginResult(st));
        });
        on("sendStudentLoginOtp.json", false, f -> {
            String mob = text(f, "mobNo"), otp = text(f, "otp");
            JsonObject st = find("students", r -> s(r, "mobNo").equals(mob));
            if (st == null) return notFound("No student with mobile number " + mob);
            sentOtps.put(mob, otp);
            System.out.println("SMS to " + mob + ": your OTP is " + otp);
            return ok(pick(st, "enquiryId", "mobNo"));
        });
        on("studentLoginUsingMobNo.json", false, f -> {
            int enquiryId = num(f, "enquiryId");
            String mob = text(f, "mobNo");
            JsonObject st = find("students", r -> i(r, "enquiryId") == enquiryId && s(r, "mobNo").equals(mob));
            if (st == null) return notFound("No student with that enquiry id and mobile number");
            JsonObject o = loginResult(st);
            JsonObject batch = byId("batches", "batchId", i(st, "batchId")), branch = byId("branches", "branchId", i(st, "branchId"));
            o.addProperty("studentRoll", s(st, "studentRoll"));
            o.addProperty("standDesc", batch == null ? "" : s(batch, "standDesc"));
            o.addProperty("branchName", branch == null ? "" : s(branch, "branchName"));
            o.addProperty("status", s(st, "status"));
            o.addProperty("loginStatus", true);
            o.addProperty("pass", "");   // the stub never echoes passwords
            o.addProperty("pass2", "");
            return ok(o);
        });
        on("checkUpdateInsertUserIdForFcm.json", false, f -> {
            String token = text(f, "token");
            int userId = num(f, "userId");
            JsonObject st = byId("students", "userId", userId);
            if (st == null) return notFound("No user " + userId);
            JsonObject old = deviceTokens.get(userId);
            JsonObject row = new JsonObject();
            row.addProperty("token", token);
            row.addProperty("deviceId", old != null ? i(old, "deviceId") : nextDeviceId++);
            row.addProperty("userId", userId);
            row.addProperty("branchId", f.containsKey("branchId") ? num(f, "branchId") : i(st, "branchId"));
            deviceTokens.put(userId, row);
            return reply(200, old != null ? "Token updated" : "Token inserted", pick(row, "token", "deviceId", "userId"));
        });
        on("getAllHomeWork.json", true, f -> {
            JsonObject st = student(f);
            if (st == null) return list(List.of(), "No such admission");
            int batch = batchOf(f, st);
            return list(map(rows("homework").filter(r -> i(r, "batchId") == batch)
                    .sorted(Comparator.comparing((JsonObject r) -> date(s(r, "homeDate"), "homeDate")).reversed()
                            .thenComparing(Comparator.comparingInt((JsonObject r) -> i(r, "homeworkId")).reversed())),
                    r -> homework(r, false)), "No homework found");
        });
        on("getHomeWork.json", true, f -> {
            LocalDate day = date(text(f, "homeDate"), "homeDate");
            JsonObject st = student(f);
            if (st == null) return list(List.of(), "No such admission");
            return list(map(rows("homework").filter(r -> i(r, "batchId") == i(st, "batchId") && date(s(r, "homeDate"), "homeDate").equals(day))
                    .sorted(Comparator.comparingInt(r -> i(r, "homeworkId"))), r -> homework(r, true)), "No homework on " + day);
        });
        on("getBatchWiseEventForAndroid.json", true, f -> {
            JsonObject st = student(f);
            if (st == null) return list(List.of(), "No such admission");
            int batch = batchOf(f, st);
            return list(map(rows("events").filter(r -> i(r, "batchId") == batch), r -> {
                JsonObject o = pick(r, "eventId", "title", "eventDesc");
                o.addProperty("fromDate", millis(s(r, "fromDate")));
                return o;
            }), "No events found");
        });
        on("getAllHolidays.json", true, f -> {
            JsonObject st = student(f);
            if (st == null) return list(List.of(), "No such admission");
            int branch = f.containsKey("branchId") ? num(f, "branchId") : i(st, "branchId");
            return list(map(rows("holidays").filter(r -> i(r, "branchId") == branch), r -> {
                JsonObject o = pick(r, "holidayId", "holidayTitle", "holidayDesc");
                o.addProperty("holidayDate", millis(s(r, "holidayDate")));
                return o;
            }), "No holidays found");
        });
        on("getFeesDetails.json", true, f -> {
            List<JsonObject> all = installments(num(f, "addmissionId"), false);
            BigDecimal total = BigDecimal.ZERO, remaining = BigDecimal.ZERO;
            for (JsonObject r : all) {
                BigDecimal amount = r.get("instAmount").getAsBigDecimal();
                total = total.add(amount);
                if (!"Paid".equalsIgnoreCase(s(r, "status"))) remaining = remaining.add(amount);
            }
            BigDecimal t = total, rem = remaining;
            return list(map(all.stream(), r -> {
                JsonObject o = pick(r, "installmentNo", "installmentDate", "instAmount");
                o.addProperty("status", "Paid".equalsIgnoreCase(s(r, "status")) ? "Paid" : "Unpaid");
                o.addProperty("totalFees", t);
                o.addProperty("remaingFees", rem);
                return o;
            }), "No fees details found");
        });
        on("getAddmissionWiseInstallmentList.json", true, f -> list(map(installments(num(f, "addmissionId"), true).stream(),
                r -> pick(r, "installmentNo", "installmentDate", "instAmount")), "No pending installments"));
        on("getAdmissionWiseInstallmentCountData.json", false, f -> {
            JsonObject st = student(f);
            if (st == null) return notFound("No such admission");
            JsonObject o = new JsonObject();
            o.addProperty("insCount", installments(i(st, "addmissionId"), true).size());
            return ok(o);
        });
        on("getBirthdayDetails.json", false, f -> {
            JsonObject st = student(f);
            if (st == null) return notFound("No such admission");
            String dob = s(st, "enquiryDob");
            boolean today = !dob.isEmpty() && MonthDay.from(date(dob, "enquiryDob")).equals(MonthDay.from(LocalDate.now()));
            return today ? ok(pick(st, "firstName", "enquiryDob")) : notFound("Today is not the student's birthday");
        });
        on("getAttendance.json", true, f -> {
            int admission = num(f, "addmissionId");
            return list(map(rows("attendance").filter(r -> i(r, "addmissionId") == admission)
                    .sorted(Comparator.comparing(r -> s(r, "attendanceDate"))), r -> pick(r, "attendanceDate", "status")), "No attendance found");
        });
        on("getInstituteDetails.json", false, f -> {
            JsonObject st = student(f);
            JsonObject branch = st == null ? null : byId("branches", "branchId", i(st, "branchId"));
            JsonObject inst = branch == null ? null : byId("institutes", "instituteId", i(branch, "instituteId"));
            if (inst == null) return notFound("No institute found");
            JsonObject m = pick(inst, "instName", "address", "contactNo", "emailId");
            m.addProperty("logo", s(inst, "logo").isEmpty() ? "" : fileUrl(s(inst, "logo")));
            JsonObject o = new JsonObject();
            o.add("instituteMaster", m);
            return ok(o);
        });
        on("getExamDetailsList.json", true, f -> {
            JsonObject st = student(f);
            if (st == null) return list(List.of(), "No such admission");
            int batch = batchOf(f, st);
            return list(map(rows("exams").filter(r -> i(r, "batchId") == batch).sorted(Comparator.comparing(r -> s(r, "examStarDate"))),
                    r -> pick(r, "examId", "examName", "examTypeId", "examStarDate", "examEndDate")), "No exams found");
        });
        on("getExamMarks.json", true, f -> {
            int admission = num(f, "addmissionId"), exam = num(f, "examId");
            return list(map(rows("marks").filter(r -> i(r, "addmissionId") == admission && i(r, "examId") == exam), r -> {
                JsonObject sub = byId("subjects", "subId", i(r, "subId"));
                JsonElement passing = r.has("passingMarks") ? r.get("passingMarks") : sub == null ? null : sub.get("passingMarks");
                boolean pass = passing == null || r.get("marks").getAsBigDecimal().compareTo(passing.getAsBigDecimal()) >= 0;
                JsonObject o = pick(r, "marks", "outOffMarks");
                o.addProperty("subDesc", subDesc(r));
                o.addProperty("passingStatus", pass ? "Pass" : "Fail");
                return o;
            }), "No marks found for exam " + exam);
        });
        on("getSubjectList.json", true, f -> {
            JsonObject st = student(f);
            if (st == null) return list(List.of(), "No such admission");
            return list(map(rows("subjects").filter(r -> i(r, "batchId") == i(st, "batchId")), r -> pick(r, "subId", "subDesc")), "No subjects found");
        });
        on("getNotesForAndroid.json", true, f -> {
            int sub = num(f, "subId");
            return list(map(rows("notes").filter(r -> i(r, "subId") == sub), r -> {
                JsonObject o = pick(r, "notesId");
                o.addProperty("notesDesc", fileUrl("notes/" + i(r, "notesId") + "-" + s(r, "name").replace("-", "") + ".pdf"));
                return o;
            }), "No notes found");
        });
        on("getVideoForAndroid.json", true, f -> {
            int sub = num(f, "subId");
            return list(map(rows("videos").filter(r -> i(r, "subId") == sub), r -> {
                JsonObject o = pick(r, "videoId");
                o.addProperty("url", fileUrl("video/" + i(r, "videoId") + "-" + s(r, "name").replace("-", "") + ".mp4"));
                return o;
            }), "No videos found");
        });
        on("getTimeTable.json", true, f -> {
            JsonObject st = student(f);
            if (st == null) return list(List.of(), "No such admission");
            return list(map(rows("timetable").filter(r -> i(r, "batchId") == i(st, "batchId")), r -> {
                JsonObject o = pick(r, "day", "fromTime", "toTime");
                o.addProperty("subDesc", subDesc(r));
                return o;
            }), "No time table found");
        });
        on("insertComplaint.json", false, f -> {
            int admission = num(f, "addmissionId");
            String desc = text(f, "complaintDesc");
            if (byId("students", "addmissionId", admission) == null) return notFound("No such admission");
            JsonObject c = new JsonObject();
            c.addProperty("complaintId", nextComplaintId++);
            c.addProperty("addmissionId", admission);
            c.addProperty("complaintDesc", desc);
            c.addProperty("complaintDate", LocalDate.now().toString());
            complaints.add(c);
            return reply(200, "Complaint registered", JsonNull.INSTANCE);
        });
    }
}
