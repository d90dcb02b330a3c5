/*
 * Stand-in for the remote MCQ API that the app calls (that server can't be had here). It serves
 * the endpoints of ServiceHelper.ApiList that the screens call and ApiInterface.insertFeedback,
 * from the small data set in api-data.json, and keeps what it is sent. It is built on okhttp's
 * MockWebServer, which the app reaches as its HTTPS proxy: it answers the proxy's CONNECT and then
 * speaks TLS with a certificate for the app's API hosts. start() points this JVM's proxy and trust
 * store settings at it; the app's URLs stay as they are. It speaks no plain HTTP.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class ApiServer {
    public static final String SUBJECTS = "getSubjectListByCourseIDBranchIDSemester/SubjectListOfCourseBranchSemester/GTUMCQ";
    public static final String UNITS = "getSubjectUnitListBySubjectID/UnitListOfSubject/GTUMCQ";
    public static final String UNIT_MCQS = "getMCQBySubjectUnitID/MCQOfUnit/GTUMCQ";
    public static final String VIEW_COUNT = "UpdateMCQViewCountByMCQID/IncreaseMCQViewCount/GTUMCQ";
    public static final String MCQ_QUERY = "SaveMCQQuery/RaiseMCQQuery/GTUMCQ";
    public static final String CONTACT_US = "SaveContactUs/InsertContactUs/GTUMCQ";
    public static final String RANDOM_MCQS = "getRandomMCQBySubjectID/RamdomMCQOfSubject/GTUMCQ";
    public static final String FEEDBACK = "PostAppFeedback/AppPostFeedback";

    /** The hosts in the app's API base URLs. */
    private static final String[] HOSTS = {"mcq-api.example", "api.quizapp.example", "api.mcqapp.example", "api.mcq.example",
            "webapi.mcq-service.example", "api.mcq-service.example"};

    /** One certificate a JVM: the app's feedback client keeps the trust it was first built with. */
    private static HandshakeCertificates serverCertificates;

    private final JsonArray subjects;
    private final JsonArray units;
    private final JsonArray mcqs;
    private final Map<Integer, Integer> viewCounts = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> saved = new ConcurrentHashMap<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final Map<String, MockResponse> overrides = new ConcurrentHashMap<>();
    private final MockWebServer https = new MockWebServer();

    public ApiServer() {
        try (Reader reader = new InputStreamReader(
                ApiServer.class.getClassLoader().getResourceAsStream("api-data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = new Gson().fromJson(reader, JsonObject.class);
            subjects = data.getAsJsonArray("subjects");
            units = data.getAsJsonArray("units");
            mcqs = data.getAsJsonArray("mcqs");
        } catch (IOException e) {
            throw new IllegalStateException("api-data.json not readable", e);
        }
    }

    /** Starts the server and points this JVM's HTTPS proxy at it. */
    public void start() throws Exception {
        https.useHttps(certificates().sslSocketFactory(), true);
        https.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getRequestLine().startsWith("CONNECT")) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
                return answer(request);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        https.start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(https.getPort()));
    }

    public void shutdown() throws IOException {
        https.shutdown();
    }

    /** The records sent to one saving endpoint (MCQ_QUERY, CONTACT_US, FEEDBACK), oldest first. */
    public List<Map<String, String>> saved(String endpoint) {
        return saved.computeIfAbsent(endpoint, k -> new CopyOnWriteArrayList<>());
    }

    public int viewCount(int mcqId) {
        return viewCounts.getOrDefault(mcqId, 0);
    }

    /** Answers every later call to endpoint with response in place of the data set, as a failing server would. */
    public void override(String endpoint, MockResponse response) {
        overrides.put(endpoint, response);
    }

    /** The endpoints called so far, in order. */
    public List<String> calls() {
        return calls;
    }

    private static synchronized HandshakeCertificates certificates() throws Exception {
        if (serverCertificates == null) {
            HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName(HOSTS[0]);
            for (String host : HOSTS) {
                builder.addSubjectAlternativeName(host);
            }
            HeldCertificate certificate = builder.build();
            serverCertificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            trustStore.load(null, null);
            trustStore.setCertificateEntry("mcq-api", certificate.certificate());
            File file = File.createTempFile("stand-in-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trustStore.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return serverCertificates;
    }

    /** Absolute-form request lines carry the whole URL: the path is what follows the host. */
    private MockResponse answer(RecordedRequest request) {
        String target = request.getRequestLine().split(" ")[1];
        String path = target.replaceFirst("^https?://[^/]+", "");
        String apiKey = request.getHeader("API_KEY");
        if (apiKey == null || apiKey.isEmpty()) {
            return envelope(0, "API_KEY missing", null).setResponseCode(401);
        }
        Map<String, String> form = parseForm(request.getBody().readUtf8());
        for (String endpoint : new String[]{SUBJECTS, UNITS, UNIT_MCQS, VIEW_COUNT, MCQ_QUERY, CONTACT_US, RANDOM_MCQS, FEEDBACK}) {
            if (path.endsWith("/" + endpoint)) {
                calls.add(endpoint);
                return overrides.containsKey(endpoint) ? overrides.get(endpoint) : handle(endpoint, form);
            }
        }
        return envelope(0, "No such endpoint: " + path, null).setResponseCode(404);
    }

    private MockResponse handle(String endpoint, Map<String, String> form) {
        switch (endpoint) {
            case SUBJECTS:
                return list(subjectsOf(number(form.get("CourseID")), number(form.get("BranchID")), number(form.get("Semester"))));
            case UNITS:
                return list(unitsOf(number(form.get("SubjectID"))));
            case UNIT_MCQS:
                return list(mcqsOfUnit(number(form.get("SubjectUnitID"))));
            case RANDOM_MCQS:
                return list(randomMcqs(number(form.get("SubjectID")), number(form.get("NoOfQuestions"))));
            case VIEW_COUNT: {
                int mcqId = number(form.get("MCQID"));
                if (find(mcqs, "MCQID", mcqId) == null) {
                    return envelope(0, "Question not found", null);
                }
                int count = viewCounts.merge(mcqId, 1, Integer::sum);
                return envelope(1, "View count is " + count, null);
            }
            case MCQ_QUERY:
                if (find(mcqs, "MCQID", number(form.get("MCQID"))) == null) {
                    return envelope(0, "Question not found", null);
                }
                return save(endpoint, form, "Your query has been sent.");
            case CONTACT_US:
                return save(endpoint, form, "Thank you for contacting us.");
            default:
                return save(endpoint, form, "Feedback saved.");
        }
    }

    private MockResponse save(String endpoint, Map<String, String> form, String message) {
        saved(endpoint).add(form);
        return envelope(1, message, null);
    }

    private List<JsonObject> subjectsOf(int courseId, int branchId, int semester) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject subject : objects(subjects)) {
            if (subject.get("CourseID").getAsInt() == courseId && subject.get("BranchID").getAsInt() == branchId
                    && subject.get("Sem").getAsInt() == semester) {
                JsonObject row = subject.deepCopy();
                row.remove("CourseID");
                row.remove("BranchID");
                List<JsonObject> subjectUnits = unitsOf(subject.get("SubjectID").getAsInt());
                int questions = 0;
                for (JsonObject unit : subjectUnits) {
                    questions += unit.get("NoOfQuestions").getAsInt();
                }
                row.addProperty("NoOfUnits", subjectUnits.size());
                row.addProperty("NoOfQuestions", questions);
                row.addProperty("IsGenral", false);
                result.add(row);
            }
        }
        result.sort((a, b) -> Double.compare(a.get("Sequence").getAsDouble(), b.get("Sequence").getAsDouble()));
        return result;
    }

    private List<JsonObject> unitsOf(int subjectId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject unit : objects(units)) {
            if (unit.get("SubjectID").getAsInt() == subjectId) {
                JsonObject row = unit.deepCopy();
                row.remove("SubjectID");
                row.addProperty("NoOfQuestions", mcqsOfUnit(unit.get("SubjectUnitID").getAsInt()).size());
                result.add(row);
            }
        }
        return result;
    }

    private List<JsonObject> mcqsOfUnit(int subjectUnitId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject mcq : objects(mcqs)) {
            if (mcq.get("SubjectUnitID").getAsInt() == subjectUnitId) {
                JsonObject row = mcq.deepCopy();
                row.remove("SubjectUnitID");
                row.addProperty("QuestionNoSerial", String.valueOf(result.size() + 1));
                row.addProperty("ViewCount", String.valueOf(viewCount(mcq.get("MCQID").getAsInt())));
                result.add(row);
            }
        }
        return result;
    }

    /** count questions drawn at random from the subject's chapters; all of them when it has fewer. */
    private List<JsonObject> randomMcqs(int subjectId, int count) {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject unit : unitsOf(subjectId)) {
            pool.addAll(mcqsOfUnit(unit.get("SubjectUnitID").getAsInt()));
        }
        Collections.shuffle(pool);
        return pool.subList(0, Math.max(0, Math.min(count, pool.size())));
    }

    private static MockResponse list(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return rows.isEmpty() ? envelope(0, "No record found", array) : envelope(1, "Success", array);
    }

    private static MockResponse envelope(int isResult, String message, JsonArray resultList) {
        JsonObject body = new JsonObject();
        body.addProperty("IsResult", isResult);
        body.addProperty("Message", message);
        body.add("ResultList", resultList == null ? new JsonArray() : resultList);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : array) {
            result.add(element.getAsJsonObject());
        }
        return result;
    }

    private static JsonObject find(JsonArray array, String key, int id) {
        for (JsonObject object : objects(array)) {
            if (object.get(key).getAsInt() == id) {
                return object;
            }
        }
        return null;
    }

    /** A field that is missing or not a number matches nothing. */
    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
